/*
 * Connects one vehicle item to the card views and routes taps back to that item. setModel
 * registers the item as observed field 0 and sets flag 0x1, and onFieldChange sets the same flag
 * when the item reports a change. A rebind then runs executeBindings, which reads each item
 * property once and pushes it to the views. Three click listeners and one delete listener are
 * built once in the constructor; each carries a source id and calls back into this binding, which
 * forwards to whatever item is current at tap time. mDirtyFlags is read and written only under the
 * binding's own lock.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the card of an assigned vehicle to its item; the item is observable, and any change of
 * it (image, services, top view) binds the card anew.
 */
public class ItemVehicleGarageBindingImpl extends ItemVehicleGarageBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener, com.ixtatia.mbappfamily.generated.callback.GarageDeleteVehicleListener.Listener {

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
    private final android.widget.ScrollView mboundView0;
    // callbacks or Inverse binding adapters
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Delete callback with source id 4; the vehicle it delivers is passed unchanged to the item's
     * onDeleteVehicle.
     */
    private final com.ixtatia.mbappfamily.views.GarageDeleteVehicleView.GarageDeleteVehicleListener mCallback4;

    public ItemVehicleGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 is the root scroll view and 1 to 12 are the child views, cast to
        // their field types by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemVehicleGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (com.ixtatia.mbappfamily.views.GaragePreferredDealerView) bindings[8]
            , (com.ixtatia.mbappfamily.views.GaragePreferredDealerView) bindings[9]
            , (com.ixtatia.mbappfamily.views.GarageDeleteVehicleView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixtatia.mbappfamily.views.VehicleTopViewImageView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView) bindings[4]
            );
        // The root at slot 0 has no public field; here it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears each bound view's tag now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.btnSelect.setTag(null);
        this.btnSync.setTag(null);
        this.btnUsers.setTag(null);
        this.dealerSales.setTag(null);
        this.dealerService.setTag(null);
        this.deleteView.setTag(null);
        this.ivVehicle.setTag(null);
        this.llServices.setTag(null);
        this.topView.setTag(null);
        this.tvDetails.setTag(null);
        this.tvName.setTag(null);
        this.tvSelected.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 match the cases of _internalCallbackOnClick: select, users and
        // sync.
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixtatia.mbappfamily.generated.callback.GarageDeleteVehicleListener(this, 4);
        // Marks the binding dirty so the first pass binds the views even if setModel is never
        // called, leaving the card in its null-item state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x1 is the only flag this binding uses, so
                // overwriting loses nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; taking the lock keeps this read in step with
            // writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem Model) {
        // Moves the change listener from the previous item to this one before storing it, so
        // notifications from an old item no longer reach onFieldChange; null only removes the
        // registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's model property and then schedules executeBindings;
        // the flag is set first so that pass sees it.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read at tap time, not when the listener was created, so a tap after
        // setModel(null) does nothing.
        com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem model = mModel;
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // model.onSelectClicked()
                model.onSelectClicked();
                break;
            }
            case 2: {
                // model.onUsersClicked()
                model.onUsersClicked();
                break;
            }
            case 3: {
                // model.onSyncClicked()
                model.onSyncClicked();
                break;
            }
        }
    }
    /**
     * Reached only through the delete listener, so sourceId is always 4 here and is not examined.
     */
    public final void _internalCallbackOnDeleteVehicle(int sourceId , com.ixtatia.mbappfamily.vehicleselection.GarageVehicle vehicle) {
        com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem model = mModel;
        if (model != null) {
            // (vehicle) -> model.onDeleteVehicle(vehicle)
            model.onDeleteVehicle(vehicle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model, an observable item: any change of it binds it anew.
        if (localFieldId != 0) {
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during this pass sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem model = mModel;
        // With no dirty bit there is nothing to refresh, and the views keep their last values.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
        // Defaults used when the item is null: no image, no text, not selected, users and sync
        // hidden, and null handed to the top view, services, dealer and delete views.
        android.graphics.Bitmap modelImage = null;
        java.lang.String modelName = null;
        java.lang.String modelDetails = null;
        boolean modelSelected = false;
        boolean modelUsersAvailable = false;
        boolean modelSyncAvailable = false;
        java.lang.String modelVehicleFinOrVin = null;
        com.ixtatia.mbappfamily.topview.VehicleConfig modelTopViewConfig = null;
        java.util.List<com.ixtatia.mbcarkit.business.model.services.Service> modelServices = null;
        com.ixtatia.mbappfamily.vehicleselection.GarageVehicle modelVehicle = null;
        com.ixtatia.mbcarkit.business.model.vehicle.DealerRole modelSalesRole = null;
        com.ixtatia.mbcarkit.business.model.vehicle.DealerRole modelServiceRole = null;
        com.ixtatia.mbappfamily.vehicleselection.items.GarageItemListener modelListener = null;
        kotlin.jvm.functions.Function1<com.ixtatia.mbcarkit.business.model.services.Service, kotlin.Unit> onServiceClick = null;
        if (model != null) {
            modelImage = model.getImage();
            modelName = model.getName();
            modelDetails = model.getDetails();
            modelSelected = model.getSelected();
            modelUsersAvailable = model.getUsersAvailable();
            modelSyncAvailable = model.getSyncAvailable();
            modelVehicle = model.getVehicle();
            // Calls getFinOrVin on the vehicle directly, so any non-null item has to supply a
            // vehicle.
            modelVehicleFinOrVin = modelVehicle.getFinOrVin();
            modelTopViewConfig = model.getTopViewConfig();
            modelServices = model.getServices();
            modelSalesRole = model.getSalesRole();
            modelServiceRole = model.getServiceRole();
            modelListener = model.getListener();
            // The lambda captures this item instead of reading mModel, so a service tap reaches
            // the item bound during this pass; it returns Unit.INSTANCE because Function1 needs a
            // value.
            final com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem item = model;
            // (service) -> model.onServiceClicked(service)
            onServiceClick = service -> { item.onServiceClicked(service); return kotlin.Unit.INSTANCE; };
        }
        this.ivVehicle.setImageBitmap(modelImage);
        // The image view collapses when there is no bitmap; for example, a null item or getImage()
        // returning null gives GONE.
        this.ivVehicle.setVisibility(modelImage != null ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, modelDetails);
        // Selection swaps two views: selected true shows tvSelected and hides btnSelect, false
        // does the reverse, so exactly one of them is visible.
        this.tvSelected.setVisibility(modelSelected ? View.VISIBLE : View.GONE);
        this.btnSelect.setVisibility(modelSelected ? View.GONE : View.VISIBLE);
        // The same listener objects are set on every pass, so repeated binding creates no new
        // ones.
        this.btnSelect.setOnClickListener(mCallback1);
        // showTopView receives the FIN or VIN and the top-view config; with a null item both are
        // null.
        com.ixtatia.mbappfamily.vehicleselection.GarageBindingsKt.showTopView(this.topView, modelVehicleFinOrVin, modelTopViewConfig);
        com.ixtatia.mbappfamily.vehicleselection.GarageBindingsKt.showServices(this.llServices, modelServices, onServiceClick);
        // Both dealer views get the same listener and vehicle; only the role differs, sales here
        // and service for dealerService.
        this.dealerSales.setDealerListener(modelListener);
        this.dealerSales.setDealerType(modelSalesRole);
        this.dealerSales.setGarageVehicle(modelVehicle);
        this.dealerService.setDealerListener(modelListener);
        this.dealerService.setDealerType(modelServiceRole);
        this.dealerService.setGarageVehicle(modelVehicle);
        // The users and sync buttons appear only when the item reports them available, and both
        // are hidden for a null item.
        this.btnUsers.setVisibility(modelUsersAvailable ? View.VISIBLE : View.GONE);
        this.btnUsers.setOnClickListener(mCallback2);
        this.btnSync.setVisibility(modelSyncAvailable ? View.VISIBLE : View.GONE);
        this.btnSync.setOnClickListener(mCallback3);
        // deleteView gets the vehicle and the delete callback; the callback forwards whatever
        // vehicle the view delivers, not modelVehicle.
        this.deleteView.setListener(mCallback4);
        this.deleteView.setGarageVehicle(modelVehicle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
