/*
 * Drives the user name step from an MBLoginViewModel. The user name field shows model.userName and
 * writes edits back to it, and progressVisible both shows the spinner and disables the request
 * button. The button click calls sendTan. setModel and onFieldChange set bits, and executeBindings
 * later takes and clears them under the lock and updates only the views whose masks match.
 * LiveData slot 0 is userName and slot 1 is progressVisible.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the MBLoginViewModel to the user name step of the login. Bits of mDirtyFlags: 0x1 userName,
 * 0x2 progressVisible, 0x4 model, 0x8 full rebind.
 */
public class FragmentCredentialsBindingImpl extends FragmentCredentialsBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // two-way: the entered user name goes back to model.userName
    private androidx.databinding.InverseBindingListener etUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change of etUserName. With a null model or a null userName the
            // text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserName);
            com.ixtatia.mbappfamily.login.MBLoginViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = model.getUserName();
                if (modelUserName != null) {
                    // LiveData.setValue must be called on the main thread.
                    modelUserName.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCredentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots the layout yields; the constructor takes slots 0, 2, 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCredentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData of the model are observed: userName, progressVisible.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            );
        // The tags served only to place views in the bindings array and are cleared once the
        // fields hold the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnRequestTan.setTag(null);
        this.etUserName.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners: 1 send TAN
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Runs a first full pass: bit 0x8 matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, because the masks 0xd and 0xe both include it, so a full
                // rebind still refreshes the text and the spinner.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.login.MBLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.login.MBLoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new model refreshes every bound value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value LiveData changes for slot 0 or 1 count; anything else returns false and
        // leaves the flags untouched.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2, matching the bits in the masks below.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.login.MBLoginViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;

        // Both LiveData are read on every pass, even when only one bit is dirty; they are only
        // registered and applied inside the matching branch.
        if (model != null) {
            modelUserName = model.getUserName();
            modelProgressVisible = model.getProgressVisible();
        }
        // 0xd is 0x1 userName, 0x4 model and 0x8 full rebind. Example: flags 0x2 skip this block
        // and update only the spinner and the button.
        if ((dirtyFlags & 0xdL) != 0) {
            // A null LiveData unregisters whatever a previous model had in slot 0.
            updateLiveDataRegistration(0, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserName, modelUserName != null ? modelUserName.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, modelProgressVisible);
            // A null model, a null LiveData or a null value all count as not visible.
            boolean visible = modelProgressVisible != null && androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(visible));
            // The button is disabled while the spinner shows. Example: progressVisible true gives
            // a visible spinner and setEnabled(false).
            this.btnRequestTan.setEnabled(!visible);
        }
        // Only invalidateAll and the initial all-ones value set 0x8, so the watcher and click
        // listener are attached once, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserNameandroidTextAttrChanged);
            this.btnRequestTan.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.mbappfamily.login.MBLoginViewModel model = mModel;
        // A click with no model set is ignored.
        if (model == null) {
            return;
        }
        // sourceId is not checked; mCallback1, with id 1, is the only click callback created here.
        model.sendTan();
    }
}
