/*
 * Base type for the item_account_type row. It keeps the title and connected-accounts text views
 * plus the bindable AccountTypeItem, and leaves setModel to a subclass. Static inflate and bind
 * helpers build the binding through ViewDataBinding with the item_account_type layout id.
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
 * Base binding for item_account_type: an account type with its count of connected accounts; a tap opens it.
 */
public abstract class ItemAccountTypeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvConnectedAccounts;

    /**
     * Subclasses store the item here; getModel returns it unchanged, possibly null.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.types.items.AccountTypeItem mModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the observable slot count; the views are stored
     * in the order title, connected accounts.
     */
    protected ItemAccountTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvConnectedAccounts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvConnectedAccounts = tvConnectedAccounts;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.types.items.AccountTypeItem model);

    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.types.items.AccountTypeItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false the row takes root's layout params but is not added to it.
     */
    @NonNull
    public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAccountTypeBinding>inflateInternal(inflater, R.layout.item_account_type, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the row root gets no container layout params.
     */
    @NonNull
    public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAccountTypeBinding>inflateInternal(inflater, R.layout.item_account_type, null, false, bindingComponent);
    }

    /**
     * view must be the root of an item_account_type layout; the binding found for it is cast to
     * this type.
     */
    public static ItemAccountTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit component in place of DataBindingUtil's default.
     */
    @Deprecated
    public static ItemAccountTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAccountTypeBinding)bind(bindingComponent, view, R.layout.item_account_type);
    }
}
