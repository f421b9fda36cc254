/*
 * Declares the view holder for the provider overview layout, holding its header view, progress bar
 * and providers list as public final fields. Overloads without a component fetch the default
 * component. They delegate to the overload that passes R.layout.fragment_provider_overview to the
 * ViewDataBinding helpers. The concrete subclass supplies the views found in the inflated tree and
 * implements setModel. getModel returns the mModel field that setModel fills, which is null until
 * a model is set.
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
 * Base binding for fragment_provider_overview: the group's header, the progress while loading and its providers.
 */
public abstract class FragmentProviderOverviewBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtatia.mbappfamily.views.AccountLinkageHeaderView header;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProviders;

    /**
     * Marked Bindable so that notifyPropertyChanged(BR.model) in the subclass reaches observers of
     * the model property.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel mModel;

    /**
     * The subclass passes its observed-slot count and then the views it found, in the order of
     * these parameters. The view fields are assigned only here and never change afterwards.
     */
    protected FragmentProviderOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtatia.mbappfamily.views.AccountLinkageHeaderView header
        , android.widget.ProgressBar progress
        , androidx.recyclerview.widget.RecyclerView rvProviders) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progress = progress;
        this.rvProviders = rvProviders;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel model);

    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentProviderOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProviderOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding for the new tree.
        return ViewDataBinding.<FragmentProviderOverviewBinding>inflateInternal(inflater, R.layout.fragment_provider_overview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProviderOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProviderOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<FragmentProviderOverviewBinding>inflateInternal(inflater, R.layout.fragment_provider_overview, null, false, bindingComponent);
    }

    public static FragmentProviderOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProviderOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_provider_overview.
        return (FragmentProviderOverviewBinding)bind(bindingComponent, view, R.layout.fragment_provider_overview);
    }
}
