/*
 * Declares the typed binding for the finance support layout: two button references fixed at
 * construction and a model field that a generated subclass fills through setModel. The inflate
 * methods inflate R.layout.fragment_support_finance, and bind wraps a view that is already
 * inflated. The non-deprecated forms pass DataBindingUtil's default component to their deprecated
 * counterparts, so every path ends in inflateInternal or ViewDataBinding.bind with the same layout
 * id.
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
 * Holds the views of fragment_support_finance that have ids, plus the bindable model.
 */
public abstract class FragmentSupportFinanceBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportFinanceCall;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportFinanceMessage;

  /**
   * Written by the subclass's setModel and returned as is by getModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.support.viewmodels.SupportFinanceViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  protected FragmentSupportFinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportFinanceCall,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportFinanceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupportFinanceCall = btnSupportFinanceCall;
    this.btnSupportFinanceMessage = btnSupportFinanceMessage;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.support.viewmodels.SupportFinanceViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.support.viewmodels.SupportFinanceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSupportFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the inflated layout is not added to root, and the caller must add
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportFinanceBinding>inflateInternal(inflater, R.layout.fragment_support_finance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentSupportFinanceBinding>inflateInternal(inflater, R.layout.fragment_support_finance, null, false, component);
  }

  public static FragmentSupportFinanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportFinanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind, which picks the binding class from the layout
    // id, resolves fragment_support_finance to this type.
    return (FragmentSupportFinanceBinding)bind(component, view, R.layout.fragment_support_finance);
  }
}
