/*
 * Copies values from AssignVehicleActionsViewModel into the overview container, the help section
 * and the stage indicator, and wires the later and legal buttons back to the model. The shared
 * state is one dirty-flag word: setModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings reads and clears that word under the instance lock before it touches any view.
 * Model values are refreshed when either bit is set, but click listeners are attached only on a
 * 0x2 pass, which the constructor triggers. A click then returns through _internalCallbackOnClick
 * with the id its listener was built with.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class FragmentAssignVehicleActionsBindingImpl extends FragmentAssignVehicleActionsBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expression to their slots in the bindings
        // array. Slots 6 to 8 follow the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 6);
        sViewsWithIds.put(R.id.assign_instruction_overview_title, 7);
        sViewsWithIds.put(R.id.assign_instruction_overview_explanation, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * mCallback6 carries id 1 and is set on btnLater. mCallback7 carries id 2 and is set on
     * btnLegal. These ids choose the branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback6;

    public FragmentAssignVehicleActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover indexes 0 to 8: the root layout in slot 0, five bound views in slots 1
        // to 5, and the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAssignVehicleActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields of the model are tracked, which
        // is also why onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[8]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[7]
            , (com.ixtatia.mbappfamily.views.AssignmentOverviewView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixtatia.mbappfamily.views.MBStageIndicatorLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            );
        // The binding tags on these views exist only so mapBindings can find them, so each tag is
        // cleared once its view sits in a field.
        this.assignmentOverviewContainer.setTag(null);
        this.btnLater.setTag(null);
        this.btnLegal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootHelp.setTag(null);
        this.rootStages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets bit 0x2. The first binding pass therefore attaches both click
        // listeners and reads the model, which is still null at this point, so default values
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. The model is
                // still re-read because 0x2 also passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is pending. The initial value of all ones also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled. Any other id changes nothing and returns false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActionsViewModel Model) {
        // The field is written before the flag is raised, so the pass that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every field change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setModel that arrives during this
            // pass sets a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActionsViewModel model = mModel;
        // These are the defaults when model is null. QR and VIN are passed false, the help section
        // gets whatever visibility convertBooleanToVisibility returns for false, and the stage
        // config and listener are passed as null.
        java.lang.Boolean modelInitialAssignment = false;
        boolean modelQrAssignmentAvailable = false;
        com.ixtatia.mbappfamily.vehiclestage.StageConfig modelStageConfig = null;
        boolean modelVinAssignmentAvailable = false;
        com.ixtatia.mbappfamily.views.AssignmentOverviewView.AssignmentOverviewListener modelAssignmentListener = null;

        // Mask 0x3 matches either bit. For example, after setModel alone the flags are 0x1, and
        // 0x1 & 0x3 = 0x1, which is nonzero, so every getter is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.vinAssignmentAvailable
                modelVinAssignmentAvailable = model.getVinAssignmentAvailable();
                // read model.initialAssignment
                modelInitialAssignment = model.getInitialAssignment();
                // read model.stageConfig
                modelStageConfig = model.getStageConfig();
                // read model.qrAssignmentAvailable
                modelQrAssignmentAvailable = model.getQrAssignmentAvailable();
                // read model.assignmentListener
                modelAssignmentListener = model.getAssignmentListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.assignmentOverviewContainer.setQrVisible(modelQrAssignmentAvailable);
            this.assignmentOverviewContainer.setVinVisible(modelVinAssignmentAvailable);
            this.assignmentOverviewContainer.setListener(modelAssignmentListener);
            // getInitialAssignment yields a Boolean. safeUnbox turns a null result into false
            // instead of throwing.
            this.rootHelp.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(safeUnbox(modelInitialAssignment)));
            this.rootStages.setStageConfig(modelStageConfig);
        }
        // The listeners do not depend on the model, so they are set only on a full invalidation. A
        // later setModel gives 0x1 & 0x2 = 0 and leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLater.setOnClickListener(mCallback6);
            this.btnLegal.setOnClickListener(mCallback7);
        }
    }




    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is mCallback6 on btnLater. In both branches, the model is read once into a local
        // and checked, and a click that arrives before any model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model

                com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActionsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLaterClicked();
                }
                break;
            }
            // Id 2 is mCallback7 on btnLegal.
            case 2: {
                // localize variables for thread safety
                // model

                com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActionsViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLegalClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
