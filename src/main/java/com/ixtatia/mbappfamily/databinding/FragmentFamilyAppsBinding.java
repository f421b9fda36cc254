/*
 * Declares the views of fragment_family_apps that the code reaches directly, plus a
 * FamilyAppsViewModel slot, and leaves setModel and all rebinding to a subclass. Callers get an
 * instance only through the static inflate and bind methods. Each one ends in the data binding
 * library, which builds the concrete binding for this layout and returns it as this type, with
 * every view field set by the constructor.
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
 * Base binding for fragment_family_apps: the vehicle's image and title, the list of apps, the progress
 * and the error text, bound to the model.
 */
public abstract class FragmentFamilyAppsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivVehicle;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvApps;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel mModel;

    /**
     * The views arrive in the order ivVehicle, progress, rvApps, tvError, tvTitle, and
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected FragmentFamilyAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivVehicle
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView rvApps
        , android.widget.TextView tvError
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVehicle = ivVehicle;
        this.progress = progress;
        this.rvApps = rvApps;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }
    /**
     * Subclasses store the model and schedule a rebind instead of updating views at once.
     */
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel Model);
    @Nullable
    public com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which stays null unless the app set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return (FragmentFamilyAppsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_apps, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFamilyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view has no layout parameters until something adds
        // it to a parent.
        return (FragmentFamilyAppsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_apps, null, false, bindingComponent);
    }
    public static FragmentFamilyAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFamilyAppsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_family_apps, since the library looks up
        // this layout's binding from it.
        return (FragmentFamilyAppsBinding)bind(bindingComponent, view, R.layout.fragment_family_apps);
    }
}
