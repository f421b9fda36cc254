/*
 * Shows or hides the onboarding error screen and picks its image, title and message from two
 * Boolean variables. setVisible raises bit 0x1 and setNetworkError raises bit 0x2, and each then
 * requests a rebind. executeBindings takes the flags under the lock, reapplies visibility when bit
 * 0x1 or 0x4 is set, and reapplies the three views that depend on networkError when bit 0x2 or 0x4
 * is set. invalidateAll sets 0x4, the full-rebind bit, so the constructor's call makes the first
 * pass apply every binding.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;

public class LayoutOnboardingErrorBindingImpl extends LayoutOnboardingErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout and these ids fill slots 1 to 3; the base
        // constructor receives them in the order image, message, title, that is slots 1, 3 and 2.
        sViewsWithIds.put(R.id.adapter_information_image, 1);
        sViewsWithIds.put(R.id.adapter_information_title, 2);
        sViewsWithIds.put(R.id.adapter_information_message, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOnboardingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOnboardingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            // Both casts throw ClassCastException for values that are not Boolean; any other id
            // returns false and leaves the flags unchanged.
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.networkError == variableId) {
            setNetworkError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setNetworkError(@Nullable java.lang.Boolean NetworkError) {
        this.mNetworkError = NetworkError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        java.lang.Boolean networkError = mNetworkError;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null visible into false, so if visible was never set, false is
            // passed to setVisibility.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.mboundView0, ViewDataBinding.safeUnbox(visible));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // networkError is passed still boxed, so setOnboardingErrorImage receives null as
            // null.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setOnboardingErrorImage(this.adapterInformationImage, networkError);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null or false networkError unboxes to false and selects the service-check title;
            // only true selects the no-internet title. For example, setNetworkError(true) leaves
            // the flags at 0x2, which matches mask 0x6 but not 0x5, so the image, title and
            // message update while visibility is untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterInformationTitle, ViewDataBinding.safeUnbox(networkError) ? this.adapterInformationTitle.getResources().getString(R.string.no_internet_error_title) : this.adapterInformationTitle.getResources().getString(R.string.start_screen_title_service_check_error));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Makes the same choice as the title, between the no-internet and service-check
            // message strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterInformationMessage, ViewDataBinding.safeUnbox(networkError) ? this.adapterInformationMessage.getResources().getString(R.string.no_internet_error_message) : this.adapterInformationMessage.getResources().getString(R.string.start_screen_subtitle_service_check_error));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): networkError
        flag 2 (0x4L): null
    flag mapping end*/
}
