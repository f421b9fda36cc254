/*
 * Declares the account types overview binding type: the progress bar, error text and account type
 * list as public final fields, plus the AccountTypesOverviewViewModel in mModel. Its static
 * inflate and bind methods let ViewDataBinding build the concrete subclass for
 * R.layout.fragment_account_types_overview. Callers inflate or bind, then pass the model to the
 * abstract setModel.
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
 * Base binding for fragment_account_types_overview: the progress while loading, the error of a failed load, and the account types.
 */
public abstract class FragmentAccountTypesOverviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAccountTypes;

    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel mModel;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the three views are
     * passed in already cast.
     */
    protected FragmentAccountTypesOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progress
        , android.widget.TextView tvError
        , androidx.recyclerview.widget.RecyclerView rvAccountTypes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tvError = tvError;
        this.rvAccountTypes = rvAccountTypes;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel model);

    /**
     * Null until setModel is first called.
     */
    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel getModel() {
        return mModel;
    }

    /**
     * Main entry: it uses the default binding component and attaches to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentAccountTypesOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountTypesOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountTypesOverviewBinding>inflateInternal(inflater, R.layout.fragment_account_types_overview, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, and nothing is attached.
     */
    @NonNull
    public static FragmentAccountTypesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountTypesOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountTypesOverviewBinding>inflateInternal(inflater, R.layout.fragment_account_types_overview, null, false, bindingComponent);
    }

    /**
     * Binds an existing view inflated from this layout instead of creating one.
     */
    public static FragmentAccountTypesOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountTypesOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAccountTypesOverviewBinding)bind(bindingComponent, view, R.layout.fragment_account_types_overview);
    }
}
