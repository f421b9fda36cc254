/*
 * Gives the account linkage screen typed access to its content container and a slot for its
 * AccountLinkageViewModel. An instance comes from inflate, which inflates
 * R.layout.activity_account_linkage, or from bind, which wraps a view of that layout that already
 * exists. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated ones. getModel reads the model here, while storing it is left to the
 * subclass's setModel.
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
 * Holds the views of activity_account_linkage that have ids, plus the bindable model.
 */
public abstract class ActivityAccountLinkageBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass resolves.
   */
  @NonNull
  public final android.widget.FrameLayout contentContainer;

  /**
   * Stays null until setModel stores a model; getModel returns whatever is here, so callers must
   * handle null.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.accountlinkage.AccountLinkageViewModel mModel;


  /**
   * _localFieldCount tells the base class how many observable values the subclass registers, which
   * sets how many it can track.
   */
  protected ActivityAccountLinkageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  /**
   * Abstract so that the subclass can decide whether storing a model also marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.AccountLinkageViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.accountlinkage.AccountLinkageViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAccountLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityAccountLinkageBinding>inflateInternal(inflater, R.layout.activity_account_linkage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityAccountLinkageBinding>inflateInternal(inflater, R.layout.activity_account_linkage, null, false, component);
  }

  public static ActivityAccountLinkageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLinkageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast holds because the layout id
    // chooses this binding type.
    return (ActivityAccountLinkageBinding)bind(component, view, R.layout.activity_account_linkage);
  }
}
