/*
 * Declares the success screen's binding type: the message TextView and the done Button as public
 * final fields, plus the AccountLinkageSuccessViewModel in mModel. Its static inflate and bind
 * methods let ViewDataBinding create the concrete subclass for
 * R.layout.fragment_account_linkage_success. After inflating, callers set the model through the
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
 * Base binding for fragment_account_linkage_success: the message that the account is connected, and the button that ends the flow.
 */
public abstract class FragmentAccountLinkageSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.Button btnDone;

    /**
     * The subclass announces replacement of this property through notifyPropertyChanged(BR.model).
     */
    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel mModel;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no LiveData; the two views
     * come already cast from the mapped bindings.
     */
    protected FragmentAccountLinkageSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMessage
        , android.widget.Button btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.btnDone = btnDone;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel model);

    /**
     * Null until setModel is first called.
     */
    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.success.AccountLinkageSuccessViewModel getModel() {
        return mModel;
    }

    /**
     * Passes the default binding component; root receives the inflated tree only when attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentAccountLinkageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are deprecated; the plain overloads supply
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static FragmentAccountLinkageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountLinkageSuccessBinding>inflateInternal(inflater, R.layout.fragment_account_linkage_success, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so nothing is attached and no container layout params apply.
     */
    @NonNull
    public static FragmentAccountLinkageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountLinkageSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountLinkageSuccessBinding>inflateInternal(inflater, R.layout.fragment_account_linkage_success, null, false, bindingComponent);
    }

    /**
     * Reuses a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAccountLinkageSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountLinkageSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAccountLinkageSuccessBinding)bind(bindingComponent, view, R.layout.fragment_account_linkage_success);
    }
}
