/*
 * Keeps the profile views in step with a ProfileViewModel. setModel and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits in one locked step and updates only the views whose inputs changed. Two observed slots are
 * used: slot 0 for the progressVisible LiveData and slot 1 for userName. A model change re-reads
 * both and moves the observers onto the new model's LiveData. The delete button's click passes
 * through a callback wrapper into _internalCallbackOnClick, which calls whatever model is current
 * at that moment.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds a ProfileViewModel to the profile screen. Bits of mDirtyFlags: 0x1 progressVisible, 0x2
 * userName, 0x4 model, 0x8 full rebind. Warnings, fields and picture are added by the fragment.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only carry ids are placed by mapBindings at indices 4 to 6, after the tagged
        // views 0 to 3, so the array of 7 covers all of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_picture, 4);
        sViewsWithIds.put(R.id.ll_warnings, 5);
        sViewsWithIds.put(R.id.ll_profile_fields, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, which matches ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[2]
            );
        // Clears the tag that marked the view for mapBindings, once the view has been captured in
        // its field.
        this.btnDeleteAccount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the click listener and both views get set even before any
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 alone is enough, because every mask in executeBindings
                // contains it (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. For any other id nothing changes, and returning false tells
        // the caller the variable is unknown.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.ProfileViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so the next pass re-reads progressVisible and
            // userName from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and reported as not
        // handled.
        if (fieldId != BR._all) {
            return false;
        }
        // Slot 0 maps to bit 0x1 (progressVisible) and slot 1 to bit 0x2 (userName). Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.profile.ProfileViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserName = null;
        boolean ModelProgressVisibleGet = false;
        java.lang.String ModelUserNameGet = null;

        // Example: only progressVisible changed, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so
        // progress is refreshed; 0x1 & 0xe is zero, so the user name is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    ModelProgressVisible = model.getProgressVisible();
                }
                // Registering null when there is no model drops the observer on the previous
                // model's LiveData.
                updateLiveDataRegistration(0, ModelProgressVisible);
                if (ModelProgressVisible != null) {
                    // safeUnbox turns a null LiveData value into false.
                    ModelProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelProgressVisible.getValue());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.userName
                    ModelUserName = model.getUserName();
                }
                updateLiveDataRegistration(1, ModelUserName);
                if (ModelUserName != null) {
                    ModelUserNameGet = ModelUserName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind. The callback reads mModel at click time, so a later
            // setModel needs no re-wiring.
            this.btnDeleteAccount.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ModelProgressVisibleGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing model or a null LiveData value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, ModelUserNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model.onDeleteAccountClicked()
        com.ixtatia.mbappfamily.profile.ProfileViewModel model = mModel;
        // With no model bound, a click does nothing.
        if (model != null) {
            model.onDeleteAccountClicked();
        }
    }
}
