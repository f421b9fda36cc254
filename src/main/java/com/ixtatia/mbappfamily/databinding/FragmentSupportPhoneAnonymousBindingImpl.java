/*
 * Connects SupportPhoneAnonymousViewModel to the anonymous phone support layout, one way only. The
 * model's cacPhoneNumber LiveData fills the number text, and callButtonEnabled enables or disables
 * the call button. A click on that button calls the model's callButtonClick. LiveData updates,
 * setModel and invalidateAll each OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears the bits and updates only what they select.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds SupportPhoneAnonymousViewModel to the anonymous phone support layout. Dirty bits: 0x1
 * cacPhoneNumber changed, 0x2 callButtonEnabled changed, 0x4 model replaced, 0x8 full rebind.
 */
public class FragmentSupportPhoneAnonymousBindingImpl extends FragmentSupportPhoneAnonymousBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    /**
     * A single callback id, 1, is enough here, since the call button is the only clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSupportPhoneAnonymousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, read below as 0 the root, 1 the phone-number TextView and 2
        // the call button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSupportPhoneAnonymousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give the observed slots, 0 for cacPhoneNumber and 1 for
        // callButtonEnabled; they are only watched once a lifecycle owner is set on the binding.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSupportCall.setTag(null);
        this.tvSupportPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x8, so the first pass attaches the click
        // listener and reads both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // A variable of another type makes this cast throw ClassCastException.
            setModel((com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model makes the next pass read both
            // LiveData values again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData(fieldId, 0x1L);
            case 1 :
                return onChangeModelLiveData(fieldId, 0x2L);
        }
        return false;
    }
    private boolean onChangeModelLiveData(int fieldId, long flag) {
        // LiveData registrations report with BR._all; true tells the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change arriving mid-pass
            // sets new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelCacPhoneNumber = null;
        java.lang.String modelCacPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelCallButtonEnabled = null;
        boolean safeUnboxModelCallButtonEnabledGetValue = false;

        // 0xd is 0x1, 0x4 and 0x8 together. For dirtyFlags 0x2, an enabled-state change alone, 0x2
        // & 0xd is 0, so the number text is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.cacPhoneNumber
                    modelCacPhoneNumber = model.getCacPhoneNumber();
                }
                // Moves slot 0 to the current LiveData, or drops the old registration when there
                // is no model.
                updateLiveDataRegistration(0, modelCacPhoneNumber);
                if (modelCacPhoneNumber != null) {
                    modelCacPhoneNumberGetValue = modelCacPhoneNumber.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.callButtonEnabled
                    modelCallButtonEnabled = model.getCallButtonEnabled();
                }
                updateLiveDataRegistration(1, modelCallButtonEnabled);
                if (modelCallButtonEnabled != null) {
                    // safeUnbox turns a null Boolean into false; the default above also stays
                    // false without a model or LiveData, so the button is disabled in those cases.
                    safeUnboxModelCallButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelCallButtonEnabled.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the handler reads mModel at click time, so a model
            // swap needs no new listener.
            this.btnSupportCall.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.btnSupportCall.setEnabled(safeUnboxModelCallButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSupportPhoneNumber, modelCacPhoneNumberGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because id 1 is the only callback; a click with no model set
        // does nothing.
        com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel model = mModel;
        if (model != null) {
            model.callButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
