/*
 * Keeps the TAN screen in step with its view model. executeBindings pushes five LiveData values
 * into the views and observes them. A text watcher writes typed input back into model.tan, and two
 * click callbacks call verifyTan and requestTan. setModel, onFieldChange and invalidateAll only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * all bits at once and runs each block whose mask hits one.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds a TanVerificationViewModel to the TAN screen. Bits of mDirtyFlags: 0x1 tan, 0x2 sentTo,
 * 0x4 progressVisible, 0x8 resendEnabled, 0x10 resendCountDown, 0x20 model, 0x40 full rebind.
 */
public class FragmentTanVerificationBindingImpl extends FragmentTanVerificationBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback2;
    // two-way: the entered TAN goes back to model.tan
    private androidx.databinding.InverseBindingListener tanInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tanInput);
            com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelTan = model.getTan();
                if (modelTan != null) {
                    modelTan.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTanVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings found seven views: index 0 is the root LinearLayout and 1 to 6 go to the base
     * class in its field order.
     */
    private FragmentTanVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData of the model are observed: tan, sentTo, progressVisible, resendEnabled, resendCountDown.
        super(bindingComponent, root, 5
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.resendButton.setTag(null);
        this.tanInput.setTag(null);
        this.textResendCountDown.setTag(null);
        this.textSentTo.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // listeners: 1 verify, 2 new TAN
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every LiveData mask contains 0x40, so one full rebind
                // refreshes all five views and also attaches the watcher and click listeners.
                mDirtyFlags = 0x40L;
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
            // Any other id returns false, so the caller can tell the variable is not part of this
            // layout; a value of the wrong type fails the cast.
            setModel((com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every LiveData mask but not in the 0x40 block, so a new model re-reads
            // and re-registers all five LiveData while the watcher and listeners stay attached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (BR._all) of slots 0 to 4 count. Example: resendEnabled is slot
        // 3, so its change sets 1L << 3 = 0x8, and of the five masks only 0x68 matches, so only
        // the resend button's enabled state is refreshed.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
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
            // Copying and clearing under the lock means a change arriving while views update sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTan = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSentTo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelResendEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelResendCountDown = null;

        if (model != null) {
            modelTan = model.getTan();
            modelSentTo = model.getSentTo();
            modelProgressVisible = model.getProgressVisible();
            modelResendEnabled = model.getResendEnabled();
            modelResendCountDown = model.getResendCountDown();
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Re-registers slot 0 on the current tan LiveData, replacing any observation left from
            // a previous model; LiveData observation needs a lifecycle owner on the binding. The
            // adapter's setText skips unchanged text, so echoing typed input back does not start
            // another round.
            updateLiveDataRegistration(0, modelTan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tanInput, modelTan != null ? modelTan.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateLiveDataRegistration(1, modelSentTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSentTo, modelSentTo != null ? modelSentTo.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateLiveDataRegistration(2, modelProgressVisible);
            // safeUnbox turns a null Boolean into false, so an unset LiveData is treated like
            // false.
            boolean visible = modelProgressVisible != null && androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(visible));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateLiveDataRegistration(3, modelResendEnabled);
            this.resendButton.setEnabled(modelResendEnabled != null && androidx.databinding.ViewDataBinding.safeUnbox(modelResendEnabled.getValue()));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateLiveDataRegistration(4, modelResendCountDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textResendCountDown, modelResendCountDown != null ? modelResendCountDown.getValue() : null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners are set once, on a full rebind; they look up mModel when fired, so
            // they need no refresh when the model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tanInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tanInputandroidTextAttrChanged);
            this.verifyButton.setOnClickListener(mCallback1);
            this.resendButton.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so clicks reach the current model; source ids other than 1 and 2 do
        // nothing.
        com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel model = mModel;
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                model.verifyTan();
                break;
            }
            case 2: {
                model.requestTan();
                break;
            }
        }
    }
}
