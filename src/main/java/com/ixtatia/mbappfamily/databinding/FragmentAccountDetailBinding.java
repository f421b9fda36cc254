/*
 * Base binding for fragment_account_detail. It keeps four views as final fields set once in the
 * constructor: an AccountLinkageHeaderView, a ProgressBar, a TextView and a RecyclerView. It also
 * holds a bindable AccountDetailViewModel, whose setModel a subclass implements. The inflate
 * overloads without a component pass DataBindingUtil's default component to those with one, and
 * all of them reach inflateInternal with the fragment_account_detail layout id. bind casts the
 * binding of an existing view of that layout.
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
 * Base binding for fragment_account_detail: the account's header, the progress and error of a deletion, and its actions.
 */
public abstract class FragmentAccountDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtatia.mbappfamily.views.AccountLinkageHeaderView header;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvActions;

    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register.
     */
    protected FragmentAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtatia.mbappfamily.views.AccountLinkageHeaderView header
        , android.widget.ProgressBar progress
        , android.widget.TextView tvError
        , androidx.recyclerview.widget.RecyclerView rvActions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progress = progress;
        this.tvError = tvError;
        this.rvActions = rvActions;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel model);

    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the layout to root. A fragment usually passes its container with
        // false, so that root only supplies layout parameters.
        return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller places getRoot() itself.
        return ViewDataBinding.<FragmentAccountDetailBinding>inflateInternal(inflater, R.layout.fragment_account_detail, null, false, bindingComponent);
    }

    public static FragmentAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_account_detail.
        return (FragmentAccountDetailBinding)bind(bindingComponent, view, R.layout.fragment_account_detail);
    }
}
