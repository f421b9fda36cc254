/*
 * Keeps the VIN information layout in step with its view model through dirty-flag bits. The
 * model's progressVisible LiveData is observed through one slot, and its changes set a bit that
 * the next binding pass turns into spinner visibility. A new model re-reads that LiveData and the
 * plain legal-button check. A full invalidation also installs the two click listeners, which
 * forward to the model by source id. Each pass takes and clears the bits under a lock, then
 * updates only the views whose masks match.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds an AssignVehicleVinInfoViewModel: the spinner, the legal button shown when allowed, and the VIN and legal buttons.
 */
public class FragmentAssignmentVinInfoBindingImpl extends FragmentAssignmentVinInfoBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the image and the description, which have ids but no binding expression, slots 4
        // and 5 in the lookup array.
        sViewsWithIds.put(R.id.image_paper, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentAssignmentVinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0, the legal button at 1, the VIN button at 2, the spinner
        // at 3 and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentVinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Requests one observer slot, which holds the progressVisible LiveData at local field id
        // 0.
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[5]
            );
        this.btnLegal.setTag(null);
        this.btnVin.setTag(null);
        this.progress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick: 1 forwards to the VIN action
        // and 2 to the legal action.
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of every mask in executeBindings, so setting it alone forces a
                // full pass.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is inside masks 0x7 and 0x6, so the spinner's and the legal button's
            // visibility are both recomputed. The listeners, under 0x4, stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot that executeBindings registers with
                // updateLiveDataRegistration.
                return onChangeModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        // A LiveData change arrives as BR._all and marks bit 0x1. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelProgressVisible = null;
        java.lang.Boolean modelProgressVisibleValue = null;

            if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                // Re-registers on every pass that covers this field. This moves the observer to
                // the new LiveData after a model change and drops it when the model or the
                // LiveData is null. LiveData is observed only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, modelProgressVisible);
                if (modelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleValue = modelProgressVisible.getValue();
                }
            }

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a missing value into false. For example, if the LiveData emits true,
            // bit 0x1 is set; 0x1 & 0x7 is nonzero but 0x1 & 0x6 is zero, so only the spinner is
            // updated.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelProgressVisibleValue)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // isLegalButtonAllowed is a plain call that is not observed, so it is re-read only on
            // a new model or a full invalidation.
            this.btnLegal.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model != null && model.isLegalButtonAllowed()));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnVin.setOnClickListener(mCallback1);
            this.btnLegal.setOnClickListener(mCallback2);

        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is taken at click time, and with no model set the click is ignored.
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoViewModel model = mModel;
        if (model != null) {
            switch(sourceId) {
                case 1: {
                    // model.onVinClicked()
                    model.onVinClicked();
                    break;
                }
                case 2: {
                    // model.onLegalClicked()
                    model.onLegalClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
