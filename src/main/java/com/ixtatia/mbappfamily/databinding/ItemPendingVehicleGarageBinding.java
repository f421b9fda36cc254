/*
 * Gives typed access to the name and details views of the item_pending_vehicle_garage layout and
 * holds the GaragePendingVehicleItem bound to it. The static inflate and bind methods create a
 * binding for R.layout.item_pending_vehicle_garage or attach one to an existing view, and a
 * concrete subclass implements setModel and writes the text.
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
 * Base binding for item_pending_vehicle_garage: the card of a vehicle whose assignment is pending: name and VIN.
 */
public abstract class ItemPendingVehicleGarageBinding extends ViewDataBinding {

    /**
     * Details view; both view fields are fixed when the binding is constructed.
     */
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDetails;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName;

    /**
     * Current item, null until setModel runs; getModel returns it unchanged.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.vehicleselection.items.GaragePendingVehicleItem mModel;

    /**
     * Takes tvDetails before tvName; _localFieldCount is the number of observable values the
     * subclass watches.
     */
    protected ItemPendingVehicleGarageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDetails
        , com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetails = tvDetails;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.items.GaragePendingVehicleItem Model);
    @Nullable
    public com.ixtatia.mbappfamily.vehicleselection.items.GaragePendingVehicleItem getModel() {
        return mModel;
    }
    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the card is
     * added to root.
     */
    @NonNull
    public static ItemPendingVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the ViewDataBinding that inflateInternal returns to this type, as the other overloads
     * do.
     */
    @NonNull
    @Deprecated
    public static ItemPendingVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPendingVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pending_vehicle_garage, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the card is inflated detached.
     */
    @NonNull
    public static ItemPendingVehicleGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPendingVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (ItemPendingVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pending_vehicle_garage, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from item_pending_vehicle_garage.
     */
    public static ItemPendingVehicleGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPendingVehicleGarageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (ItemPendingVehicleGarageBinding)bind(bindingComponent, view, R.layout.item_pending_vehicle_garage);
    }
}
