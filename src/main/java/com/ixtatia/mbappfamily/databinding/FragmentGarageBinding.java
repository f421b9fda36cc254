/*
 * Declares the views of fragment_garage that the code reaches directly, plus a GarageViewModel
 * slot, and leaves setModel and rebinding to a subclass. The static inflate and bind methods are
 * the only way callers obtain an instance. The data binding library builds the concrete binding
 * for this layout and returns it as this type.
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
 * Base binding for fragment_garage: the list of vehicle cards, the indicator of the card shown, the progress and the error text, bound to the model.
 */
public abstract class FragmentGarageBinding extends ViewDataBinding {

    @NonNull
    public final com.ixtatia.mbappfamily.views.GarageItemIndicatorView indicator;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVehicles;
    @NonNull
    public final android.widget.TextView tvError;

    @Bindable
    protected com.ixtatia.mbappfamily.vehicleselection.GarageViewModel mModel;

    /**
     * The views arrive as indicator, progress, rvVehicles, tvError; _localFieldCount tells the
     * base class how many observed fields the subclass tracks.
     */
    protected FragmentGarageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtatia.mbappfamily.views.GarageItemIndicatorView indicator
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView rvVehicles
        , android.widget.TextView tvError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.progress = progress;
        this.rvVehicles = rvVehicles;
        this.tvError = tvError;
    }
    /**
     * Subclasses store the model and schedule a rebind instead of touching views at once.
     */
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.GarageViewModel Model);
    @Nullable
    public com.ixtatia.mbappfamily.vehicleselection.GarageViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the caller adds the returned root to a parent itself, and root
        // only lends layout parameters.
        return (FragmentGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_garage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout parameters here.
        return (FragmentGarageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_garage, null, false, bindingComponent);
    }
    public static FragmentGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentGarageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_garage.
        return (FragmentGarageBinding)bind(bindingComponent, view, R.layout.fragment_garage);
    }
}
