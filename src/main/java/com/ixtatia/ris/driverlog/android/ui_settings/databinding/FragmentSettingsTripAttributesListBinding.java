/*
 * Gives typed access to the three views of the trip-attributes settings list layout and to the
 * bound view model, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * forwards to its component-taking twin, passing DataBindingUtil's default component. That twin
 * hands the layout id to ViewDataBinding, which creates the concrete subclass. The view fields are
 * set once in the constructor and never change; only the view model can change, through the
 * abstract setViewModel that a subclass implements.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel;
import com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout;
import com.ixtatia.ris.driverlog.android.ui_settings.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unused")
public abstract class FragmentSettingsTripAttributesListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView tripAttributesSettingsList;

  @NonNull
  public final FloatingActionButton tripAttributesSettingsListFabAdd;

  @NonNull
  public final MBSwipeRefreshLayout tripAttributesSettingsListSwipeToRefresh;

  /**
   * Holds the model last passed to setViewModel. It is null until then, and getViewModel returns
   * it unchanged, null included.
   */
  @Bindable
  protected TripAttributesViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields the subclass will watch.
   */
  protected FragmentSettingsTripAttributesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tripAttributesSettingsList,
      FloatingActionButton tripAttributesSettingsListFabAdd,
      MBSwipeRefreshLayout tripAttributesSettingsListSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripAttributesSettingsList = tripAttributesSettingsList;
    this.tripAttributesSettingsListFabAdd = tripAttributesSettingsListFabAdd;
    this.tripAttributesSettingsListSwipeToRefresh = tripAttributesSettingsListSwipeToRefresh;
  }

  /**
   * Implementations must store the model and schedule a rebind so the layout expressions read the
   * new value.
   */
  public abstract void setViewModel(@Nullable TripAttributesViewModel viewModel);

  @Nullable
  public TripAttributesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsTripAttributesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; with false, root only supplies layout
    // parameters to the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTripAttributesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates, so it must match the layout
    // this type describes.
    return ViewDataBinding.<FragmentSettingsTripAttributesListBinding>inflateInternal(inflater, R.layout.fragment_settings_trip_attributes_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsTripAttributesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTripAttributesListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root view with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<FragmentSettingsTripAttributesListBinding>inflateInternal(inflater, R.layout.fragment_settings_trip_attributes_list, null, false, component);
  }

  public static FragmentSettingsTripAttributesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsTripAttributesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by the layout id for the given view, and the result is cast
    // to this type.
    return (FragmentSettingsTripAttributesListBinding)bind(component, view, R.layout.fragment_settings_trip_attributes_list);
  }
}
