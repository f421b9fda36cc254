/*
 * Base type for the item_account_action row binding. It keeps the btnAction button and the
 * bindable AccountActionItem, and leaves setModel to a subclass. Static inflate and bind helpers
 * all run through ViewDataBinding with the item_account_action layout id.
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
 * Base binding for item_account_action: one action of an account as a button, enabled while the item is.
 */
public abstract class ItemAccountActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAction;

    /**
     * Subclasses store the item here; getModel returns it unchanged, possibly null.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.detail.items.AccountActionItem mModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register.
     */
    protected ItemAccountActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.detail.items.AccountActionItem model);

    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.detail.items.AccountActionItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false the row takes root's layout params but is not added to it.
     */
    @NonNull
    public static ItemAccountActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAccountActionBinding>inflateInternal(inflater, R.layout.item_account_action, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the row root gets no container layout params.
     */
    @NonNull
    public static ItemAccountActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAccountActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemAccountActionBinding>inflateInternal(inflater, R.layout.item_account_action, null, false, bindingComponent);
    }

    /**
     * view must be the root of an item_account_action layout, or the cast of the found binding
     * fails.
     */
    public static ItemAccountActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component in place of DataBindingUtil's
     * default.
     */
    @Deprecated
    public static ItemAccountActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemAccountActionBinding)bind(bindingComponent, view, R.layout.item_account_action);
    }
}
