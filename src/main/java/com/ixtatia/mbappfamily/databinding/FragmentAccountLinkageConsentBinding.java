/*
 * Declares the consent screen's binding type. It holds the five bound views as public final fields
 * and the AccountLinkageConsentViewModel in mModel, and its static inflate and bind methods hand
 * creation to ViewDataBinding, which returns the concrete subclass for
 * R.layout.fragment_account_linkage_consent. Callers inflate or bind first, then call setModel,
 * which the subclass implements.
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
 * Base binding for fragment_account_linkage_consent: the group's header with the question, progress, error, and the answers.
 */
public abstract class FragmentAccountLinkageConsentBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtatia.mbappfamily.views.AccountLinkageHeaderView header;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.Button btnAccept;
    @NonNull
    public final android.widget.Button btnDecline;

    @Bindable
    protected com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentViewModel mModel;

    /**
     * _localFieldCount is the number of observed value slots the subclass keeps; the views arrive
     * already cast from the mapped bindings array.
     */
    protected FragmentAccountLinkageConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtatia.mbappfamily.views.AccountLinkageHeaderView header
        , android.widget.ProgressBar progress
        , android.widget.TextView tvError
        , android.widget.Button btnAccept
        , android.widget.Button btnDecline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progress = progress;
        this.tvError = tvError;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
    }

    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentViewModel model);

    /**
     * Returns whatever setModel last stored, or null before the first call.
     */
    @Nullable
    public com.ixtatia.mbappfamily.accountlinkage.consent.AccountLinkageConsentViewModel getModel() {
        return mModel;
    }

    /**
     * The usual way in: it passes the default binding component, and with attachToRoot true the
     * inflated tree is added to root.
     */
    @NonNull
    public static FragmentAccountLinkageConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads are deprecated; the plain ones supply
     * DataBindingUtil.getDefaultComponent() for this argument.
     */
    @NonNull
    @Deprecated
    public static FragmentAccountLinkageConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountLinkageConsentBinding>inflateInternal(inflater, R.layout.fragment_account_linkage_consent, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container layout params apply and nothing is attached.
     */
    @NonNull
    public static FragmentAccountLinkageConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountLinkageConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAccountLinkageConsentBinding>inflateInternal(inflater, R.layout.fragment_account_linkage_consent, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentAccountLinkageConsentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountLinkageConsentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAccountLinkageConsentBinding)bind(bindingComponent, view, R.layout.fragment_account_linkage_consent);
    }
}
