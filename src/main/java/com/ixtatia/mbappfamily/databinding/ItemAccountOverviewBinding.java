/*
 * Base type for the item_account_overview row. It keeps the title and connected-status text views
 * plus the bindable AccountOverviewItem, and leaves setModel to a subclass. Static inflate and
 * bind helpers build the binding through ViewDataBinding with the item_account_overview layout id.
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
 * Base binding for item_account_overview: a provider's name and whether its account is connected; a tap selects it.
 */
public abstract class ItemAccountOverviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The concrete binding drives this view's visibility from the item's connected value, not its
     * text.
     */
    @NonNull
    public final android.widget.TextView tvConnected;

    /**
     * Subclasses store the item here; getModel returns it unchanged, possibly null.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem mModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the observable slot count; the views are stored
     * in the order title, connected.
     */
    protected ItemAccountOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvConnected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvConnected = tvConnected;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem model);

    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false the row takes root's layout params but is returned unattached.
     */
    @NonNull
    public static ItemAccountOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAccountOverviewBinding>inflateInternal(inflater, R.layout.item_account_overview, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the row root gets no container layout params.
     */
    @NonNull
    public static ItemAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAccountOverviewBinding>inflateInternal(inflater, R.layout.item_account_overview, null, false, bindingComponent);
    }

    /**
     * view must be the root of an item_account_overview layout; the binding found for it is cast
     * to this type.
     */
    public static ItemAccountOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit component in place of DataBindingUtil's default.
     */
    @Deprecated
    public static ItemAccountOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAccountOverviewBinding)bind(bindingComponent, view, R.layout.item_account_overview);
    }
}
