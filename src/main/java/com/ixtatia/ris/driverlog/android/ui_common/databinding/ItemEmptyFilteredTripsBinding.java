package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

/**
 * Binding of R.layout.item_empty_filtered_trips, the static cell shown when no trip matches the filter.
 */
public abstract class ItemEmptyFilteredTripsBinding extends ViewDataBinding {
  protected ItemEmptyFilteredTripsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyFilteredTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_empty_filtered_trips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemEmptyFilteredTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyFilteredTripsBinding>inflateInternal(inflater, R.layout.item_empty_filtered_trips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyFilteredTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_empty_filtered_trips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemEmptyFilteredTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyFilteredTripsBinding>inflateInternal(inflater, R.layout.item_empty_filtered_trips, null, false, component);
  }

  public static ItemEmptyFilteredTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemEmptyFilteredTripsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmptyFilteredTripsBinding)bind(component, view, R.layout.item_empty_filtered_trips);
  }
}
