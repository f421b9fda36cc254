/*
 * Declares the typed handle to the inflated vehicle card: twelve non-null view references, the
 * bindable item and static factories. Every inflate overload ends in inflateInternal with the
 * item_vehicle_garage layout, and the bind overloads attach to a view already inflated from that
 * layout. Overloads without a component argument fall back to DataBindingUtil's default component.
 * Subclasses fill the view fields through the constructor and implement setModel, which stores the
 * item that getModel reads back.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;

/**
 * Base binding for item_vehicle_garage: the card of an assigned vehicle: image, name, plate and VIN, selection, top view, services, preferred dealers, users, synchronisation and removal.
 */
public abstract class ItemVehicleGarageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnSelect;
    @NonNull
    public final android.widget.Button btnSync;
    @NonNull
    public final android.widget.Button btnUsers;
    /**
     * Same view class as dealerService; the two are bound to the same listener and vehicle and
     * differ only by the dealer role they receive.
     */
    @NonNull
    public final com.ixtatia.mbappfamily.views.GaragePreferredDealerView dealerSales;
    @NonNull
    public final com.ixtatia.mbappfamily.views.GaragePreferredDealerView dealerService;
    @NonNull
    public final com.ixtatia.mbappfamily.views.GarageDeleteVehicleView deleteView;
    @NonNull
    public final android.widget.ImageView ivVehicle;
    /**
     * Container handed to showServices on every binding pass, together with the item's service
     * list and a click callback.
     */
    @NonNull
    public final android.widget.LinearLayout llServices;
    @NonNull
    public final com.ixtatia.mbappfamily.views.VehicleTopViewImageView topView;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDetails;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName;
    /**
     * Shown only while the item is selected, in place of btnSelect.
     */
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView tvSelected;

    /**
     * Null until setModel is called; with a null item the card shows no image, no text and hides
     * the optional buttons.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem mModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already cast, in the order of this parameter list.
     */
    protected ItemVehicleGarageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSelect
        , android.widget.Button btnSync
        , android.widget.Button btnUsers
        , com.ixtatia.mbappfamily.views.GaragePreferredDealerView dealerSales
        , com.ixtatia.mbappfamily.views.GaragePreferredDealerView dealerService
        , com.ixtatia.mbappfamily.views.GarageDeleteVehicleView deleteView
        , android.widget.ImageView ivVehicle
        , android.widget.LinearLayout llServices
        , com.ixtatia.mbappfamily.views.VehicleTopViewImageView topView
        , com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDetails
        , com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName
        , com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView tvSelected
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.btnSync = btnSync;
        this.btnUsers = btnUsers;
        this.dealerSales = dealerSales;
        this.dealerService = dealerService;
        this.deleteView = deleteView;
        this.ivVehicle = ivVehicle;
        this.llServices = llServices;
        this.topView = topView;
        this.tvDetails = tvDetails;
        this.tvName = tvName;
        this.tvSelected = tvSelected;
    }
    /**
     * Implementations store the item, watch it for changes and schedule a rebind; null empties the
     * card on the next pass.
     */
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem Model);
    @Nullable
    public com.ixtatia.mbappfamily.vehicleselection.items.GarageVehicleItem getModel() {
        return mModel;
    }
    @NonNull
    public static ItemVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_vehicle_garage into root, attaching only when attachToRoot
        // is true, and returns its binding cast to this type.
        return (ItemVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_garage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVehicleGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is left unattached for the
        // caller to add.
        return (ItemVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vehicle_garage, null, false, bindingComponent);
    }
    public static ItemVehicleGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVehicleGarageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view of item_vehicle_garage instead of inflating a
        // new one.
        return (ItemVehicleGarageBinding)bind(bindingComponent, view, R.layout.item_vehicle_garage);
    }
}
