/*
 * Declares the view holder for item_add_vehicle_garage: one Button and a bindable
 * GarageAddVehicleItem, with static methods that inflate or bind the layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_add_vehicle_garage, and each bind
 * overload ends in the protected bind with the same layout id. The concrete object returned
 * supplies setModel.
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
 * Base binding for item_add_vehicle_garage: the last card of the garage, which adds a vehicle.
 */
public abstract class ItemAddVehicleGarageBinding extends ViewDataBinding {

    /**
     * The concrete binding attaches its click listener to this button, not to the card's root.
     */
    @NonNull
    public final android.widget.Button btnAddVehicle;

    /**
     * Set only through the subclass's setModel; getModel returns it as stored, and it is null
     * until a model is set.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.vehicleselection.items.GarageAddVehicleItem mModel;

    protected ItemAddVehicleGarageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAddVehicle
    ) {
        // _localFieldCount sizes the table of observed fields; the concrete class passes 1 so the
        // model can be watched at index 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddVehicle = btnAddVehicle;
    }
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.items.GarageAddVehicleItem Model);
    @Nullable
    public com.ixtatia.mbappfamily.vehicleselection.items.GarageAddVehicleItem getModel() {
        return mModel;
    }
    @NonNull
    public static ItemAddVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil; the deprecated overload receives
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated card is added to root. The cast only holds if the
        // layout maps to this binding type.
        return (ItemAddVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_vehicle_garage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddVehicleGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (ItemAddVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_add_vehicle_garage, null, false, bindingComponent);
    }
    public static ItemAddVehicleGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddVehicleGarageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from item_add_vehicle_garage; a view from another
        // layout would not pass the cast.
        return (ItemAddVehicleGarageBinding)bind(bindingComponent, view, R.layout.item_add_vehicle_garage);
    }
}
