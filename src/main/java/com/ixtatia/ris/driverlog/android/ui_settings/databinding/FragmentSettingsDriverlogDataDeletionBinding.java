/*
 * Declares the view handles and the view model slot for the driverlog data deletion layout.
 * FragmentSettingsDriverlogDataDeletionBindingImpl supplies the binding logic and passes the views
 * it finds into this constructor. Every inflate overload ends in inflateInternal with this layout
 * id. Every bind overload ends in ViewDataBinding.bind with that same id, so the view passed in is
 * expected to be this layout's root.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

/**
 * Binding for the fragment_settings_driverlog_data_deletion layout: the message, the delete button
 * and one bindable view model.
 */
public abstract class FragmentSettingsDriverlogDataDeletionBinding extends ViewDataBinding {
  /**
   * Slot 1 of the Impl's bindings array. On a full rebind the Impl attaches its click callback to
   * this button.
   */
  @NonNull
  public final MBPrimaryButton driverlogDataDeletionButton;

  /**
   * Slot 2, located by view id, and no expression writes to it.
   */
  @NonNull
  public final TextView driverlogDataDeletionMessage;

  @Bindable
  protected DeleteDriverlogDataViewModel mViewModel;

  protected FragmentSettingsDriverlogDataDeletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MBPrimaryButton driverlogDataDeletionButton,
      TextView driverlogDataDeletionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverlogDataDeletionButton = driverlogDataDeletionButton;
    this.driverlogDataDeletionMessage = driverlogDataDeletionMessage;
  }

  public abstract void setViewModel(@Nullable DeleteDriverlogDataViewModel viewModel);

  @Nullable
  public DeleteDriverlogDataViewModel getViewModel() {
    // Returns the stored field, which is null until setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDriverlogDataDeletionBinding>inflateInternal(inflater, R.layout.fragment_settings_driverlog_data_deletion, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflated root is returned unattached and its XML layout parameters
   * are not resolved against a parent.
   */
  @NonNull
  public static FragmentSettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDriverlogDataDeletionBinding>inflateInternal(inflater, R.layout.fragment_settings_driverlog_data_deletion, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_settings_driverlog_data_deletion.
   */
  public static FragmentSettingsDriverlogDataDeletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsDriverlogDataDeletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsDriverlogDataDeletionBinding)bind(component, view, R.layout.fragment_settings_driverlog_data_deletion);
  }
}
