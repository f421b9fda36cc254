/*
 * Ties the forced agreements screen to a ForceLdssoAgreementsViewModel through three dirty bits.
 * Bit 0 marks the loading LiveData, bit 1 the model, and bit 2 is set only by invalidateAll.
 * executeBindings swaps the bits out under the lock and refreshes the spinner and the accept
 * button's enabled state for any of the three bits. It reinstalls the four click listeners for
 * bits 1 and 2. Loading and accept stay coupled: a true loading value disables accept.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the forced LDSSO agreements to a ForceLdssoAgreementsViewModel: the spinner while loading
 * (accept disabled meanwhile), and accept, decline, legal and support forwarding their clicks.
 */
public class FragmentForceLdssoAgreementsBindingImpl extends FragmentForceLdssoAgreementsBinding  {

    /**
     * Both null: no included layouts and no extra id table for this layout.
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
    /**
     * The spinner is held only here, not on the base binding; its visibility follows the loading
     * value.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView1;

    public FragmentForceLdssoAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views fill slots 0 to 5: the root, the spinner, then accept, decline, legal and
        // support.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForceLdssoAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData field is observed (0 loading).
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[1];
        this.mboundView1.setTag(null);
        this.btnAccept.setTag(null);
        this.btnDecline.setTag(null);
        this.btnLegal.setTag(null);
        this.btnSupport.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4. That bit passes both the 0x7
        // and 0x6 checks, so the first pass sets the spinner, the accept state and all four
        // listeners.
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
        // Any id other than BR.model returns false, telling the caller the variable was not taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 lies in both masks, so a new model re-reads loading and reinstalls the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is a single observed slot, so any other slot or any specific property id is
        // ignored.
        if (fieldId != BR._all || localFieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a loading change that arrives during this pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        boolean modelLoadingGetValue = false;

        // 0x7 covers the loading bit, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // Registration runs even when modelLoading is null, so slot 0 follows whichever
                // loading LiveData the current model has.
                updateLiveDataRegistration(0, modelLoading);
                if (modelLoading != null) {
                    // A null value unboxes to false, which leaves accept enabled.
                    modelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading.getValue());
                }
            this.mboundView1.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelLoadingGetValue));
            // Accept cannot be pressed while loading is true.
            this.btnAccept.setEnabled(!modelLoadingGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The model is read at click time; with no model a click does nothing.
            this.btnAccept.setOnClickListener(v -> { com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel current = mModel; if (current != null) current.onAcceptClicked(); });
            this.btnDecline.setOnClickListener(v -> { com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel current = mModel; if (current != null) current.onDeclineClicked(); });
            this.btnLegal.setOnClickListener(v -> { com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel current = mModel; if (current != null) current.onLegalClicked(); });
            this.btnSupport.setOnClickListener(v -> { com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel current = mModel; if (current != null) current.onSupportClicked(); });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loading
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
