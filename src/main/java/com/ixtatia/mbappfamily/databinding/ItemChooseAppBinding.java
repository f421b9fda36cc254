/*
 * Declares the view holder for item_choose_app: one TextView for an app name and a bindable
 * FamilyAppItem. Its inflate and bind overloads lead to ViewDataBinding with
 * R.layout.item_choose_app. The concrete class returned implements setModel and does the binding.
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
 * Base binding for item_choose_app: one family app's name, bound to its item.
 */
public abstract class ItemChooseAppBinding extends ViewDataBinding {

    /**
     * Receives the app name during binding.
     */
    @NonNull
    public final android.widget.TextView tvAppName;

    /**
     * Stored by the subclass's setModel and returned unchanged by getModel; null until a model is
     * set.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem mModel;

    protected ItemChooseAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAppName
    ) {
        // The count passed here is the number of observable fields the subclass may register; it
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppName = tvAppName;
    }
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem Model);
    @Nullable
    public com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem getModel() {
        return mModel;
    }
    @NonNull
    public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil and uses the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the layout resolves to this binding type; attachToRoot true
        // adds the row to root.
        return (ItemChooseAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        // No parent and no attach; the caller adds the row later.
        return (ItemChooseAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_app, null, false, bindingComponent);
    }
    public static ItemChooseAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseAppBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_choose_app and returns it as this type.
        return (ItemChooseAppBinding)bind(bindingComponent, view, R.layout.item_choose_app);
    }
}
