/*
 * Abstract base for include_onboarding_adapter_information. It holds the message text view and two
 * bindable variables, the vehicle's connectivity type and an error flag. The static inflate and
 * bind overloads all pass this layout id to inflateInternal or bind, which the library resolves to
 * IncludeOnboardingAdapterInformationBindingImpl. That subclass supplies both setters and applies
 * the variables to the layout.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType;
import com.ixtatia.ris.driverlog.android.ui_navigation.R;

/**
 * Typed view holder for the include_onboarding_adapter_information layout: the hint to plug in
 * the adapter, shown for adapter vehicles without an error.
 */
public abstract class IncludeOnboardingAdapterInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterInformationMessage;

  /**
   * Null until setConnectivityType is called. The subclass passes it on unchanged, null included.
   */
  @Bindable
  protected VehicleConnectivityType mConnectivityType;

  /**
   * Boxed, so it can be true, false or null. The subclass passes all three states on to its
   * binding helper.
   */
  @Bindable
  protected Boolean mError;

  protected IncludeOnboardingAdapterInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adapterInformationMessage) {
    // The subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterInformationMessage = adapterInformationMessage;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setConnectivityType(@Nullable VehicleConnectivityType connectivityType);

  @Nullable
  public VehicleConnectivityType getConnectivityType() {
    return mConnectivityType;
  }

  public abstract void setError(@Nullable Boolean error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  @NonNull
  public static IncludeOnboardingAdapterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOnboardingAdapterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<IncludeOnboardingAdapterInformationBinding>inflateInternal(inflater, R.layout.include_onboarding_adapter_information, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOnboardingAdapterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOnboardingAdapterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached. The caller places the returned root view.
    return ViewDataBinding.<IncludeOnboardingAdapterInformationBinding>inflateInternal(inflater, R.layout.include_onboarding_adapter_information, null, false, component);
  }

  public static IncludeOnboardingAdapterInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOnboardingAdapterInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds the Impl class for this layout id. A mismatched tag
    // makes the mapper throw.
    return (IncludeOnboardingAdapterInformationBinding)bind(component, view, R.layout.include_onboarding_adapter_information);
  }
}
