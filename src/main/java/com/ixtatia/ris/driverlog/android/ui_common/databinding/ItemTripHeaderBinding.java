package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

/**
 * Binding of R.layout.item_trip_header: the date title in name and the remaining-days text.
 */
public abstract class ItemTripHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tripHeaderRemainingDays;

  @Bindable
  protected java.lang.String mName;

  protected ItemTripHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tripHeaderRemainingDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripHeaderRemainingDays = tripHeaderRemainingDays;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static ItemTripHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trip_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTripHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripHeaderBinding>inflateInternal(inflater, R.layout.item_trip_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trip_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTripHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTripHeaderBinding>inflateInternal(inflater, R.layout.item_trip_header, null, false, component);
  }

  public static ItemTripHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTripHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTripHeaderBinding)bind(component, view, R.layout.item_trip_header);
  }
}
