/*
 * Declares the view holder for the credentials layout. Its public final fields give the request
 * button, user name field and spinner, and setModel is left to the subclass. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_credentials, and each bind
 * overload ends in ViewDataBinding.bind with the same layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). getModel returns the MBLoginViewModel last stored by
 * setModel, possibly null.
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
 * Holds the views of fragment_credentials that have ids, plus the bindable model.
 */
public abstract class FragmentCredentialsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRequestTan;

  @NonNull
  public final android.widget.EditText etUserName;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  @Bindable
  protected com.ixtatia.mbappfamily.login.MBLoginViewModel mModel;


  /**
   * The views arrive already located; _localFieldCount tells the base class how many observed
   * fields the subclass uses.
   */
  protected FragmentCredentialsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnRequestTan, android.widget.EditText etUserName, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestTan = btnRequestTan;
    this.etUserName = etUserName;
    this.progress = progress;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.login.MBLoginViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.login.MBLoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is not added to it.
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting view is detached and has no container layout
    // params.
    return ViewDataBinding.<FragmentCredentialsBinding>inflateInternal(inflater, R.layout.fragment_credentials, null, false, component);
  }

  public static FragmentCredentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCredentialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view was inflated from
    // fragment_credentials.
    return (FragmentCredentialsBinding)bind(component, view, R.layout.fragment_credentials);
  }
}
