/*
 * Exposes the views of activity_service_detail that the detail screen fills: a description text, a
 * LinearLayout holding the account linkage entry, and that entry's title and subtitle texts. It
 * also holds the bindable ServiceDetailViewModel in mModel, which a subclass writes through
 * setModel and getModel reads back. The inflate and bind overloads all resolve to
 * R.layout.activity_service_detail. The overloads that are not deprecated supply DataBindingUtil's
 * default component.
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
 * Base binding for activity_service_detail: the service's description and, where offered, its account linkage entry.
 */
public abstract class ActivityServiceDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.LinearLayout llAccountLinkage;
    @NonNull
    public final android.widget.TextView tvLinkageTitle;
    @NonNull
    public final android.widget.TextView tvLinkageSubtitle;

    @Bindable
    protected com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel mModel;

    /**
     * The four views arrive in mapped order from the subclass, which passes five as
     * _localFieldCount, one slot per LiveData it observes.
     */
    protected ActivityServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDescription
        , android.widget.LinearLayout llAccountLinkage
        , android.widget.TextView tvLinkageTitle
        , android.widget.TextView tvLinkageSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.llAccountLinkage = llAccountLinkage;
        this.tvLinkageTitle = tvLinkageTitle;
        this.tvLinkageSubtitle = tvLinkageSubtitle;
    }

    /**
     * The subclass stores the model, raises its dirty bit and requests a rebind. Declaring the
     * method here lets callers set the model without knowing the concrete class.
     */
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel model);

    @Nullable
    public com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityServiceDetailBinding>inflateInternal(inflater, R.layout.activity_service_detail, null, false, bindingComponent);
    }

    public static ActivityServiceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityServiceDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view should be the root of an inflated activity_service_detail layout for this cast to
        // hold.
        return (ActivityServiceDetailBinding)bind(bindingComponent, view, R.layout.activity_service_detail);
    }
}
