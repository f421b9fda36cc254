/*
 * Typed holder for item_profile_field_switch. It exposes the MBSwitch and the title text view
 * mapped from the layout, and keeps a ProfileFieldSwitchItem for a concrete subclass to bind.
 * inflate builds a new view tree, and bind wraps a tree that is already inflated; both pass this
 * layout's id to ViewDataBinding.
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
 * Holds the views of item_profile_field_switch that have ids, plus the bindable model.
 */
public abstract class ItemProfileFieldSwitchBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the mapped views.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.switches.MBSwitch itemSwitch;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle;

  /**
   * Protected, so only the binding classes write it; outside code reads it through getModel.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem mModel;


  /**
   * _localFieldCount comes from the subclass and tells the base class how many observables it may
   * register.
   */
  protected ItemProfileFieldSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.switches.MBSwitch itemSwitch, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSwitch = itemSwitch;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides how a new item reaches the views.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProfileFieldSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFieldSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileFieldSwitchBinding>inflateInternal(inflater, R.layout.item_profile_field_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileFieldSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and leaves the view detached.
   */
  @Deprecated
  @NonNull
  public static ItemProfileFieldSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileFieldSwitchBinding>inflateInternal(inflater, R.layout.item_profile_field_switch, null, false, component);
  }

  public static ItemProfileFieldSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileFieldSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_profile_field_switch for the cast to hold.
    return (ItemProfileFieldSwitchBinding)bind(component, view, R.layout.item_profile_field_switch);
  }
}
