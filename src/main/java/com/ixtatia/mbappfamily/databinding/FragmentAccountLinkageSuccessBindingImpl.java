/*
 * Binds the success screen to an AccountLinkageSuccessViewModel without observing anything. The
 * message is a plain value read once per model, so only setModel, through bit 0x1, triggers a
 * pass; that pass sets the text and attaches the done click callback. A click reads mModel at that
 * moment and calls onDoneClicked on it.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds fragment_account_linkage_success: the message that the account is connected, and the button that ends the flow.
 */
public class FragmentAccountLinkageSuccessBindingImpl extends FragmentAccountLinkageSuccessBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAccountLinkageSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots in tag order: the root LinearLayout, tvMessage and btnDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLinkageSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: the message comes from a plain getter, so a later change inside the
        // same model reaches the view only after setModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.btnDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The model bit is the only flag, so invalidateAll and setModel leave the same
                // pending state.
                mDirtyFlags = 0x1L;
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: none.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > -1) {
            // With no observed slots this guard refuses every id: a negative id fails the first
            // bound and any other fails localFieldId > -1, so the method always returns false.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel model = mModel;
        java.lang.String model0 = null;
        // The message is read only when the model bit is set and the model is non-null; otherwise
        // it binds as null and clears the text.
        if ((dirtyFlags & 0x1L) != 0 && model != null) {
                // read model.message
                model0 = model.getMessage();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, model0);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The same callback object is attached on every model pass and forwards to
            // _internalCallbackOnClick with source id 1.
            this.btnDone.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the model current at the click gets it; with a null model the
        // click is ignored.
        com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel model = mModel;
        // With no model the click does nothing.
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                model.onDoneClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
