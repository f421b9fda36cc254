/*
 * Binds the stage-selector layout to a StageSelectorViewModel. It feeds the model's items list to
 * the region/stage RecyclerView, checks the CIAM or KEYCLOAK radio button according to
 * selectedAuthenticationType, and reports radio taps back through onAuthenticationTypeSelected.
 * Changes from setModel, from either observed LiveData or from invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and updates only the
 * views whose mask they hit: 0xd for the list, 0xe for the radio buttons, 0x8 for the click
 * listeners.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityStageSelectorBindingImpl extends ActivityStageSelectorBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_authentication is the only view found by resource id, landing in slot 4. Slots 0 to 3
        // are found through their tags.
        sViewsWithIds.put(R.id.tv_authentication, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback109;

    public ActivityStageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 is rbCiam, 2 is rbKeycloak, 1 is regionStageList, 4 is tvAuthentication.
        // The 2 is the number of observer slots: 0 for items, 1 for selectedAuthenticationType.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used by mapBindings. tvAuthentication is skipped because it was located
        // by id.
        this.rbCiam.setTag(null);
        this.rbKeycloak.setTag(null);
        this.regionStageList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, which sits inside both the 0xd and 0xe masks, so the first pass binds the
        // list, the checked states and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a queued change has not yet reached the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 lies in both 0xd and 0xe, so a new model re-registers both observers and refreshes
     * the list and the radio buttons.
     */
    public void setModel(@Nullable com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Slot 0 carries the items list and slot 1 the selected authentication type, matching the
     * updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItems((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.stageselector.BaseStageItem>) object, fieldId);
            case 1 :
                return onChangeModelSelectedAuthenticationType((androidx.lifecycle.MutableLiveData<com.ixtatia.mbingresskit.common.authentication.AuthenticationType>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) marks flag 0x1, which only the 0xd mask contains, so just
     * the list is rebound.
     */
    private boolean onChangeModelItems(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.stageselector.BaseStageItem> ModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 appears in 0xe but not in 0xd, so a selection change refreshes only the radio
     * buttons.
     */
    private boolean onChangeModelSelectedAuthenticationType(androidx.lifecycle.MutableLiveData<com.ixtatia.mbingresskit.common.authentication.AuthenticationType> ModelSelectedAuthenticationType, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and reset happen together under the lock, so bits set during binding are kept
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel model = mModel;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.stageselector.BaseStageItem> modelItems = null;
        com.ixtatia.mbingresskit.common.authentication.AuthenticationType modelSelectedAuthenticationTypeGetValue = null;
        boolean modelSelectedAuthenticationTypeGetValueEqualsCiam = false;
        boolean modelSelectedAuthenticationTypeGetValueEqualsKeycloak = false;
        androidx.lifecycle.MutableLiveData<com.ixtatia.mbingresskit.common.authentication.AuthenticationType> modelSelectedAuthenticationType = null;

        // Mask 0xd means items changed, the model changed or a full refresh is due. With a null
        // model, modelItems stays null and slot 0 is registered with null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                }
                updateLiveDataRegistration(0, modelItems);


                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItems.getValue();
                }
        }
        // Mask 0xe means the selection changed, the model changed or a full refresh is due.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.selectedAuthenticationType
                    modelSelectedAuthenticationType = model.getSelectedAuthenticationType();
                }
                updateLiveDataRegistration(1, modelSelectedAuthenticationType);


                // Enum values are compared by identity. When the value or the model is null, both
                // comparisons are false and neither radio button is checked. For example, CIAM
                // yields rbCiam true and rbKeycloak false.
                if (modelSelectedAuthenticationType != null) {
                    // read model.selectedAuthenticationType.getValue()
                    modelSelectedAuthenticationTypeGetValue = modelSelectedAuthenticationType.getValue();
                }


                // read (model.selectedAuthenticationType.getValue()) == (AuthenticationType.CIAM)
                modelSelectedAuthenticationTypeGetValueEqualsCiam = (modelSelectedAuthenticationTypeGetValue) == (com.ixtatia.mbingresskit.common.authentication.AuthenticationType.CIAM);
                // read (model.selectedAuthenticationType.getValue()) == (AuthenticationType.KEYCLOAK)
                modelSelectedAuthenticationTypeGetValueEqualsKeycloak = (modelSelectedAuthenticationTypeGetValue) == (com.ixtatia.mbingresskit.common.authentication.AuthenticationType.KEYCLOAK);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The LiveData list object itself, not its current value, is handed to setItems, which
            // may be null.
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.regionStageList, modelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both buttons are set in the same pass, so the two checked states always come from
            // one snapshot of the selection.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCiam, modelSelectedAuthenticationTypeGetValueEqualsCiam);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbKeycloak, modelSelectedAuthenticationTypeGetValueEqualsKeycloak);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // rbCiam gets the wrapper with id 2 and rbKeycloak the one with id 1. These ids select
            // the case in _internalCallbackOnClick.
            this.rbCiam.setOnClickListener(mCallback110);
            this.rbKeycloak.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from rbKeycloak and selects KEYCLOAK. Case 2 comes from rbCiam and selects
        // CIAM.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel model = mModel;



                // Uses a single local read of mModel, so a concurrent setModel cannot slip between
                // the null check and the call.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.onAuthenticationTypeSelected(AuthenticationType.KEYCLOAK)
                    model.onAuthenticationTypeSelected(com.ixtatia.mbingresskit.common.authentication.AuthenticationType.KEYCLOAK);
                }
                break;
            }
            // The CIAM branch mirrors the KEYCLOAK one and likewise does nothing when no model is
            // set.
            case 2: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.onAuthenticationTypeSelected(AuthenticationType.CIAM)
                    model.onAuthenticationTypeSelected(com.ixtatia.mbingresskit.common.authentication.AuthenticationType.CIAM);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.selectedAuthenticationType
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
