/*
 * Gives screen code typed access to item_profile_field_check_box: inflate creates the layout, and
 * bind wraps a view that already exists. Every route ends in ViewDataBinding with this layout's
 * resource id. The class declares no view fields and no model of its own.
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
 * Holds the views of item_profile_field_check_box that have ids.
 */
public abstract class ItemProfileFieldCheckBoxBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes on to the base class, which sizes its table of watched observables by
   * it.
   */
  protected ItemProfileFieldCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProfileFieldCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFieldCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ItemProfileFieldCheckBoxBinding>inflateInternal(inflater, R.layout.item_profile_field_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileFieldCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFieldCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is returned detached.
    return ViewDataBinding.<ItemProfileFieldCheckBoxBinding>inflateInternal(inflater, R.layout.item_profile_field_check_box, null, false, component);
  }

  public static ItemProfileFieldCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileFieldCheckBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_profile_field_check_box, since the base
    // bind looks up the binding by that layout id.
    return (ItemProfileFieldCheckBoxBinding)bind(component, view, R.layout.item_profile_field_check_box);
  }
}
