/*
 * Typed entry point for the trip attributes activity layout. The static inflate and bind calls
 * hand the layout id to the ViewDataBinding helpers, which build the concrete binding. Callers get
 * back this abstract type, which exposes the nav host view and the view model slot. Each form
 * without a component passes DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

/**
 * Base type for the trip attributes activity layout. It holds the nav host container and the view
 * model variable, while ActivitySettingsTripAttributesBindingImpl does the wiring.
 */
public abstract class ActivitySettingsTripAttributesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor to the view the subclass found under the nav host fragment id.
   */
  public final FragmentContainerView tripAttributesSettingsNavHostFragment;

  @Bindable
  protected TripAttributesViewModel mViewModel;

  protected ActivitySettingsTripAttributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView tripAttributesSettingsNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripAttributesSettingsNavHostFragment = tripAttributesSettingsNavHostFragment;
  }

  public abstract void setViewModel(@Nullable TripAttributesViewModel viewModel);

  @Nullable
  public TripAttributesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_settings_trip_attributes into root, attaching the view only when
   * attachToRoot is true, and returns its binding.
   */
  public static ActivitySettingsTripAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms still take a component, which is handed unchanged to inflateInternal.
   */
  @Deprecated
  public static ActivitySettingsTripAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsTripAttributesBinding>inflateInternal(inflater, R.layout.activity_settings_trip_attributes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself, for
   * example with setContentView.
   */
  public static ActivitySettingsTripAttributesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsTripAttributesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsTripAttributesBinding>inflateInternal(inflater, R.layout.activity_settings_trip_attributes, null, false, component);
  }

  /**
   * The view must be the root of activity_settings_trip_attributes with its layout tag.
   * The mapper throws on a missing or wrong tag.
   */
  public static ActivitySettingsTripAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsTripAttributesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingsTripAttributesBinding)bind(component, view, R.layout.activity_settings_trip_attributes);
  }
}
