/*
 * The constructor maps four view slots and builds one click callback with source id 1.
 * invalidateAll then sets bit 0x2, so the first executeBindings attaches that callback to the
 * button. A click runs OnClickListener, then _internalCallbackOnClick, then the current view
 * model. setViewModel sets bit 0x1, notifies observers and requests a rebind. executeBindings acts
 * only on 0x2, though, so a model change leaves the button's listener as it was.
 */
package com.ixtatia.ris.driverlog.android.ui_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.ris.driverlog.android.ui_login.BR;
import com.ixtatia.ris.driverlog.android.ui_login.R;
import com.ixtatia.ris.driverlog.android.ui_login.generated.callback.OnClickListener;

/**
 * Binds fragment_digital_key: the button calls onDigitalKeyButtonClicked on the view model.
 */
public class FragmentDigitalKeyBindingImpl extends FragmentDigitalKeyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1L has every bit set. invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slots 0 and 1 are found by their layout tags, slots 2 and 3 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.digital_key_title, 2);
        sViewsWithIds.put(R.id.digital_key_message, 3);
    }

    public FragmentDigitalKeyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
        // 4 is the slot count: root, button, title and message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalKeyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The argument order follows the base constructor: slot 1 is the button, slot 3 the
        // message, slot 2 the title.
        super(bindingComponent, root, 0
            , (MBPrimaryButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        // The root and the button are the views located by their tags. Both tags are cleared once
        // mapping has read them.
        this.digitalKeyButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click. It is not read, since this binding has
        // only one callback.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.viewModel.
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. executeBindings tests only 0x2, which is enough
            // because the click path reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding for BR.viewModel are notified before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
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
        // The listener reads the current view model on each click, so it is set only once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.digitalKeyButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * Neither sourceId nor the clicked view is used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel viewModel = mViewModel;
        // A click that arrives before a view model is set is ignored.
        if (viewModel != null) {
            viewModel.onDigitalKeyButtonClicked();
        }
    }
}
