/*
 * Declares handles to the settings layout's progress bar, list and logout button, a
 * SettingsViewModel slot, and the static inflate and bind entry points for
 * R.layout.fragment_settings. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which work through ViewDataBinding. setModel is left to the
 * subclass, which marks the model dirty and schedules the rebind.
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
 * Holds the views of fragment_settings that have ids, plus the bindable model.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Final view handles, assigned once in the constructor and kept for the life of the binding.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSettings;

  @NonNull
  public final android.widget.Button settingsLogout;

  /**
   * Null until setModel runs, and read back as is by getModel.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.settings.SettingsViewModel mModel;

  /**
   * The subclass passes the views in this order: progress bar, list, logout button. Its casts must
   * keep that order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView rvSettings,
      android.widget.Button settingsLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvSettings = rvSettings;
    this.settingsLogout = settingsLogout;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.settings.SettingsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.settings.SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
