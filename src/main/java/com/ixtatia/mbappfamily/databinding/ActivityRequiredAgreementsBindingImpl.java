/*
 * Runs the dirty-flag cycle for the consent screen. setModel and the two observed LiveData fields
 * set bits, and executeBindings takes those bits under the lock and redoes only the parts they
 * reach, following the flag mapping at the end of the class. Every mask includes the model bit 0x4
 * and the full-rebind bit 0x8, so a new model refreshes everything, while a single LiveData change
 * touches only its own view. The listeners read mModel when they fire instead of keeping the model
 * they were created with.
 */
package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds activity_required_agreements to a RequiredAgreementsViewModel: the checkbox reports its
 * state to the model, the accept button follows acceptEnabled and confirms, the spinner follows
 * progressVisible. The document texts are set by the screen's code.
 */
public class ActivityRequiredAgreementsBindingImpl extends ActivityRequiredAgreementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView6;

    public ActivityRequiredAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the three texts at 1 to 3, the checkbox at 4, the button at
        // 5 and the spinner at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRequiredAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes btnAccept, cbConfirm, tvEula, tvPrivacy, tvProtection; 2
        // LiveData fields are observed (0 acceptEnabled, 1 progressVisible).
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[5]
            , (com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The spinner has no field in the base class, so it is kept here for executeBindings to
        // update.
        this.mboundView6 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[6];
        this.mboundView6.setTag(null);
        this.btnAccept.setTag(null);
        this.cbConfirm.setTag(null);
        this.tvEula.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvProtection.setTag(null);
        // Stores this binding on the root so that bind can find it later.
        setRootTag(root);
        // The first pass therefore sets the listeners, the enabled state and the spinner's
        // visibility together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask, so a plain assignment is
                // enough.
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
        // Any other variable id is refused, and the method returns false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies first, then schedules the pass that reads the new mModel.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only local fields 0 and 1, and only whole-object changes. For example, a
        // progressVisible change arrives as local field 1 and sets 0x2.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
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
            // Zeroing under the lock means changes made during this pass queue another rebind
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelAcceptEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        boolean modelAcceptEnabledGetValue = false;
        boolean modelProgressVisibleGetValue = false;

        // 0xd is 0x8, 0x4 and 0x1 together: a full rebind, a new model or an acceptEnabled change.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.acceptEnabled
                    modelAcceptEnabled = model.getAcceptEnabled();
                }
                // Points slot 0 at the current LiveData, or clears it when the model or its
                // LiveData is null.
                updateLiveDataRegistration(0, modelAcceptEnabled);
                if (modelAcceptEnabled != null) {
                    // A null value unboxes to false, so the button stays disabled until the model
                    // posts true.
                    modelAcceptEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAcceptEnabled.getValue());
                }
        }
        // 0xe is 0x8, 0x4 and 0x2. For example, if only progressVisible changed, the flags are
        // 0x2; 0x2 & 0xd is 0, so the accept block is skipped and only the spinner is updated.
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                updateLiveDataRegistration(1, modelProgressVisible);
                if (modelProgressVisible != null) {
                    modelProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
                }
        }
        // 0xc is 0x8 and 0x4, so the listeners are reset on a full rebind or a model change, never
        // on a LiveData change alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // The model is read at click time; with no model a click does nothing.
            this.btnAccept.setOnClickListener(v -> {
                com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel current = mModel;
                if (current != null) {
                    current.onConfirmClicked();
                }
            });
            // The listener fires on every change of checked state, including changes made from
            // code, and passes the new state to the model.
            this.cbConfirm.setOnCheckedChangeListener((button, checked) -> {
                com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel current = mModel;
                if (current != null) {
                    current.onConfirmStateChanged(checked);
                }
            });
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Updated under the same mask as the read above, so the value used here is never a
            // stale default.
            this.btnAccept.setEnabled(modelAcceptEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no value, the spinner gets the conversion of false.
            this.mboundView6.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.acceptEnabled
        flag 1 (0x2L): model.progressVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
