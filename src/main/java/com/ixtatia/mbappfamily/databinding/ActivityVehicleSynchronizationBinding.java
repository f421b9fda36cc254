/*
 * Base for the vehicle synchronization screen's binding. It keeps five views as final fields that
 * the constructor sets once, and an AutomaticSynchronizationViewModel that a subclass reads when
 * it binds. The inflate overloads that take no component pass DataBindingUtil's default component
 * to the overloads that do, and those hand the activity_vehicle_synchronization layout id to
 * inflateInternal. bind attaches a binding to a view that already exists instead of inflating one.
 * setModel is abstract, so storing the model and scheduling a rebind are left to the subclass.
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
 * Holds the views of activity_vehicle_synchronization that have ids, plus the bindable model.
 */
public abstract class ActivityVehicleSynchronizationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.LinearLayout synchronizationContent;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchAutoSync;

  @NonNull
  public final android.widget.ProgressBar syncProgress;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvHeadUnitWarning;

  @Bindable
  protected com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel mModel;

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel getModel() {
    return mModel;
  }

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep. The Impl passes 5,
   * one for each LiveData it watches.
   */
  protected ActivityVehicleSynchronizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      android.widget.LinearLayout synchronizationContent,
      androidx.appcompat.widget.SwitchCompat switchAutoSync,
      android.widget.ProgressBar syncProgress,
      com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvHeadUnitWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.synchronizationContent = synchronizationContent;
    this.switchAutoSync = switchAutoSync;
    this.syncProgress = syncProgress;
    this.tvHeadUnitWarning = tvHeadUnitWarning;
  }

  @NonNull
  public static ActivityVehicleSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityVehicleSynchronizationBinding>inflateInternal(inflater, R.layout.activity_vehicle_synchronization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleSynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityVehicleSynchronizationBinding>inflateInternal(inflater, R.layout.activity_vehicle_synchronization, null, false, component);
  }

  public static ActivityVehicleSynchronizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleSynchronizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_vehicle_synchronization, for example by
    // setContentView.
    return (ActivityVehicleSynchronizationBinding)bind(component, view, R.layout.activity_vehicle_synchronization);
  }
}
