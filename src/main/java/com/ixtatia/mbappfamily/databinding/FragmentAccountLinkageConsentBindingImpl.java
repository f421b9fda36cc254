/*
 * Drives the consent screen from an AccountLinkageConsentViewModel. Five LiveData values fill the
 * header, the progress bar, the error text and the enabled state of the accept button, and two
 * click callbacks route accept and decline back to the model. setModel or a change in an observed
 * value sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits
 * under the lock and touches only the views whose mask they hit. Clicks read mModel at click time,
 * so they reach whichever model is current then.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds fragment_account_linkage_consent: the group's header with the question, progress, error, and the answers.
 */
public class FragmentAccountLinkageConsentBindingImpl extends FragmentAccountLinkageConsentBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * Null tables mean no included layouts and no id-only views; every bound view is found by its
     * binding tag.
     */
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
    /**
     * Each callback carries a source id, 1 for accept and 2 for decline, that
     * _internalCallbackOnClick switches on; both forward to this binding as their Listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAccountLinkageConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots in tag order: the root LinearLayout, header, progress, tvError, btnAccept
        // and btnDecline, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLinkageConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, 0 to 4, one for each LiveData the layout reads.
        super(bindingComponent, root, 5
            , (com.ixtatia.mbappfamily.views.AccountLinkageHeaderView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.progress.setTag(null);
        this.tvError.setTag(null);
        this.btnAccept.setTag(null);
        this.btnDecline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // The callbacks are built after the views are mapped and before invalidateAll, so the
        // first pass can attach them.
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the model bit. It is in every mask, including the one that attaches
                // the click listeners, so this redoes all bindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; other ids return false, and a wrongly typed model fails the
        // cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model re-reads all five values and moves each observer onto the new model's
            // LiveData; the click listeners are attached again too, though they are the same
            // objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 model.headerTitle, 1 model.headerDescription, 2 model.progressVisible, 3 model.errorMessage, 4 model.consentPossible.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                // Example: consentPossible (slot 4) changing sets 1L << 4 = 0x10, and only the
                // 0x30 mask contains it, so only the accept button's enabled state is redone.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock first means a change during the pass sets a
        // new bit for the next pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> model0Obj = null;
        java.lang.String model0 = null;
        // With a null model each getter is skipped and updateLiveDataRegistration(i, null) removes
        // the observer on the old model's value, so the views fall back to null text, hidden
        // progress and error, and a disabled accept button.
        if ((dirtyFlags & 0x21L) != 0) {
                if (model != null) {
                    // read model.headerTitle
                    model0Obj = model.getHeaderTitle();
                }
                updateLiveDataRegistration(0, model0Obj);
                if (model0Obj != null) {
                    model0 = model0Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model1Obj = null;
        java.lang.String model1 = null;
        if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    // read model.headerDescription
                    model1Obj = model.getHeaderDescription();
                }
                updateLiveDataRegistration(1, model1Obj);
                if (model1Obj != null) {
                    model1 = model1Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> model2Obj = null;
        java.lang.Boolean model2 = null;
        if ((dirtyFlags & 0x24L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    model2Obj = model.getProgressVisible();
                }
                updateLiveDataRegistration(2, model2Obj);
                if (model2Obj != null) {
                    model2 = model2Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model3Obj = null;
        java.lang.String model3 = null;
        if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // read model.errorMessage
                    model3Obj = model.getErrorMessage();
                }
                updateLiveDataRegistration(3, model3Obj);
                if (model3Obj != null) {
                    model3 = model3Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> model4Obj = null;
        java.lang.Boolean model4 = null;
        if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.consentPossible
                    model4Obj = model.getConsentPossible();
                }
                updateLiveDataRegistration(4, model4Obj);
                if (model4Obj != null) {
                    model4 = model4Obj.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            this.header.setHeaderTitle(model0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.header.setHeaderDescription(model1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.progress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(model2) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, model3);
            this.tvError.setVisibility(model3 != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox maps a null consentPossible to false, so accept stays disabled until the
            // model reports true; decline is never disabled here.
            this.btnAccept.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(model4));
        }
        // Listeners are attached only on a model pass, since the callback objects never change; a
        // pass caused by a LiveData change alone leaves them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnAccept.setOnClickListener(mCallback1);
            this.btnDecline.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mModel is read when the click happens, so a click after setModel(newModel) reaches the
        // new model even before the rebind has run.
        com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentViewModel model = mModel;
        // With no model the click does nothing.
        if (model == null) {
            return;
        }
        // A source id other than 1 or 2 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                model.onAcceptClicked();
                break;
            }
            case 2: {
                model.onDeclineClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.headerTitle
        flag 1 (0x2L): model.headerDescription
        flag 2 (0x4L): model.progressVisible
        flag 3 (0x8L): model.errorMessage
        flag 4 (0x10L): model.consentPossible
        flag 5 (0x20L): model
    flag mapping end*/
}
