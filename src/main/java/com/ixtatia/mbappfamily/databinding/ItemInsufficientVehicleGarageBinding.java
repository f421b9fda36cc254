/*
 * Declares the view holder for item_insufficient_vehicle_garage: a GarageDeleteVehicleView, a
 * details text, a name headline and a bindable GarageInsufficientVehicleItem. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_insufficient_vehicle_garage,
 * and bind ends in the protected bind with the same layout. The concrete class fills the views and
 * wires the delete callback.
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
 * Base binding for item_insufficient_vehicle_garage: the card of a vehicle without the needed connectivity: name, VIN and removal.
 */
public abstract class ItemInsufficientVehicleGarageBinding extends ViewDataBinding {

    /**
     * Receives the delete listener and the card's GarageVehicle during binding.
     */
    @NonNull
    public final com.ixtatia.mbappfamily.views.GarageDeleteVehicleView deleteView;
    /**
     * Holds the vehicle details text.
     */
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDetails;
    /**
     * Holds the vehicle name.
     */
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName;

    /**
     * Set by the subclass's setModel and returned unchanged by getModel; null until set.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem mModel;

    /**
     * The parameter order is deleteView, tvDetails, tvName, while the concrete class takes them
     * from slots 3, 2 and 1. The slot numbers and this order have to stay matched.
     */
    protected ItemInsufficientVehicleGarageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtatia.mbappfamily.views.GarageDeleteVehicleView deleteView
        , com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvDetails
        , com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName
    ) {
        // The count passed here sizes the observed-field table; the concrete class passes 1 for
        // the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.tvDetails = tvDetails;
        this.tvName = tvName;
    }
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem Model);
    @Nullable
    public com.ixtatia.mbappfamily.vehicleselection.items.GarageInsufficientVehicleItem getModel() {
        return mModel;
    }
    @NonNull
    public static ItemInsufficientVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInsufficientVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout resolves to this binding type; attachToRoot true adds
        // the card to root.
        return (ItemInsufficientVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_insufficient_vehicle_garage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInsufficientVehicleGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInsufficientVehicleGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // No parent and no attach.
        return (ItemInsufficientVehicleGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_insufficient_vehicle_garage, null, false, bindingComponent);
    }
    public static ItemInsufficientVehicleGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInsufficientVehicleGarageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout.
        return (ItemInsufficientVehicleGarageBinding)bind(bindingComponent, view, R.layout.item_insufficient_vehicle_garage);
    }
}
