/*
 * Abstract binding for the vehicle-assignment layout. It holds the content container and a
 * bindable AssignVehicleViewModel, while a subclass supplies setModel and the view updates. Every
 * inflate and bind overload resolves to the library's inflateInternal or bind with the
 * activity_assign_vehicle layout. Overloads without a component use DataBindingUtil's default.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleViewModel;

public abstract class ActivityAssignVehicleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Protected so the implementing subclass can assign it in setModel. getModel returns it, and it
   * is null until set.
   */
  @Bindable
  protected AssignVehicleViewModel mModel;

  protected ActivityAssignVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  public abstract void setModel(@Nullable AssignVehicleViewModel model);

  @Nullable
  public AssignVehicleViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAssignVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated root is
    // added to it.
    return ViewDataBinding.<ActivityAssignVehicleBinding>inflateInternal(inflater, R.layout.activity_assign_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityAssignVehicleBinding>inflateInternal(inflater, R.layout.activity_assign_vehicle, null, false, component);
  }

  public static ActivityAssignVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (ActivityAssignVehicleBinding)bind(component, view, R.layout.activity_assign_vehicle);
  }
}
