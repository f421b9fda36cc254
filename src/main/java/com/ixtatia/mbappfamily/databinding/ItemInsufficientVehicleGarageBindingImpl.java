/*
 * Binds the card of a vehicle that lacks the needed connectivity to a
 * GarageInsufficientVehicleItem. setModel observes the item as field 0 and sets bit 0x1, and any
 * reported change sets the same bit. executeBindings writes the name and details, then gives the
 * delete view its listener and the item's GarageVehicle. When the delete view calls back with a
 * vehicle, the handler passes that vehicle to the bound model's onDeleteVehicle.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the card of a vehicle without the needed connectivity to its item.
 */
public class ItemInsufficientVehicleGarageBindingImpl extends ItemInsufficientVehicleGarageBinding implements com.ixtatia.mbappfamily.generated.callback.GarageDeleteVehicleListener.Listener {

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
    // callbacks or Inverse binding adapters
    private final com.ixtatia.mbappfamily.views.GarageDeleteVehicleView.GarageDeleteVehicleListener mCallback1;

    public ItemInsufficientVehicleGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is the root LinearLayout, 1 the name, 2 the details and 3 the delete
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInsufficientVehicleGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the slot setModel registers the item in.
        super(bindingComponent, root, 1
            , (com.ixtatia.mbappfamily.views.GarageDeleteVehicleView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.deleteView.setTag(null);
        this.tvDetails.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.GarageDeleteVehicleListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x1, replacing the all-ones start value; 0x1 is the only bit this
                // class reads.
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
            setModel((com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem Model) {
        // Stops observing the previous item and observes the new one at index 0; with null, it
        // only removes the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    // callback impls
    public final void _internalCallbackOnDeleteVehicle(int sourceId , com.ixtatia.mbappfamily.vehicleselection.GarageVehicle vehicle) {
        com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem model = mModel;
        // The vehicle comes from the view's callback, not from the model. With no model bound, the
        // delete request is dropped.
        if (model != null) {
            // (vehicle) -> model.onDeleteVehicle(vehicle)
            model.onDeleteVehicle(vehicle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model, an observable item: any change of it binds it anew.
        if (localFieldId != 0) {
            // Only index 0 is registered; other ids are refused.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule a rebind for the changed item.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock, so a change during binding sets a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelDetails = null;
        com.ixtatia.mbappfamily.vehicleselection.GarageVehicle modelVehicle = null;
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null model, both texts are cleared and the delete view is given a null
            // vehicle.
            if (model != null) {
                modelName = model.getName();
                modelDetails = model.getDetails();
                modelVehicle = model.getVehicle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, modelDetails);
            // Both the listener and the vehicle are pushed on each pass, so the delete view always
            // holds the vehicle of the item bound now.
            this.deleteView.setListener(mCallback1);
            this.deleteView.setGarageVehicle(modelVehicle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
