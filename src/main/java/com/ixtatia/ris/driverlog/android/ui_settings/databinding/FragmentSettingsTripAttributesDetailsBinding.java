/*
 * Declares the view handles and the view model slot for the trip attribute details layout.
 * FragmentSettingsTripAttributesDetailsBindingImpl supplies the binding logic and passes the views
 * found by mapBindings into this constructor. The inflate overloads all call inflateInternal with
 * fragment_settings_trip_attributes_details. The bind overloads call ViewDataBinding.bind with
 * that same id, so a bound view must be the root inflated from this layout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

/**
 * Binding for the fragment_settings_trip_attributes_details layout: the input of one driver,
 * contact or purpose and its save button, plus one bindable view model.
 */
public abstract class FragmentSettingsTripAttributesDetailsBinding extends ViewDataBinding {
  /**
   * Slot 1, whose text is bound both ways to the view model's inputTripAttribute.
   */
  @NonNull
  public final TextInputEditText tripAttributesDetailsInput;

  /**
   * Slot 3, reached only by view id, and no expression touches it.
   */
  @NonNull
  public final TextInputLayout tripAttributesDetailsInputLayout;

  /**
   * Slot 2, whose enabled state follows the view model's saveButtonEnabled.
   */
  @NonNull
  public final MBPrimaryButton tripAttributesDetailsSaveButton;

  @Bindable
  protected TripAttributesViewModel mViewModel;

  /**
   * The Impl passes these arguments from slots 1, 3 and 2 in that order. Adding a view therefore
   * means keeping the argument order and the slot numbers in step.
   */
  protected FragmentSettingsTripAttributesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText tripAttributesDetailsInput,
      TextInputLayout tripAttributesDetailsInputLayout,
      MBPrimaryButton tripAttributesDetailsSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripAttributesDetailsInput = tripAttributesDetailsInput;
    this.tripAttributesDetailsInputLayout = tripAttributesDetailsInputLayout;
    this.tripAttributesDetailsSaveButton = tripAttributesDetailsSaveButton;
  }

  /**
   * The Impl's version sets bit 0x4 and requests a rebind, which rereads both LiveData fields and
   * re-registers their observers.
   */
  public abstract void setViewModel(@Nullable TripAttributesViewModel viewModel);

  @Nullable
  public TripAttributesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsTripAttributesDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTripAttributesDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsTripAttributesDetailsBinding>inflateInternal(inflater, R.layout.fragment_settings_trip_attributes_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsTripAttributesDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays unattached and its XML layout parameters are
    // not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTripAttributesDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsTripAttributesDetailsBinding>inflateInternal(inflater, R.layout.fragment_settings_trip_attributes_details, null, false, component);
  }

  public static FragmentSettingsTripAttributesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsTripAttributesDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsTripAttributesDetailsBinding)bind(component, view, R.layout.fragment_settings_trip_attributes_details);
  }
}
