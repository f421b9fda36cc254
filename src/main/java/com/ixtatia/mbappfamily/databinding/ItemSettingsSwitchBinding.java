/*
 * Declares the typed handles for the switch and progress views of item_settings_switch and the
 * CheckableSettingsItem slot, plus static factories that either inflate that layout or wrap an
 * existing root. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_settings_switch. The subclass supplies setModel and the actual view updates.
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
 * Holds the views of item_settings_switch that have ids, plus the bindable item.
 */
public abstract class ItemSettingsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.Switch switchSetting;

  /**
   * Only the subclass's setModel writes this field, and getModel returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem mModel;

  /**
   * The subclass passes in the views it found in the inflated tree. _localFieldCount is how many
   * observable slots the base class tracks for change callbacks.
   */
  protected ItemSettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      android.widget.Switch switchSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.switchSetting = switchSetting;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem model);

  @Nullable
  public com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_settings_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from its layout attributes, and the view
    // comes back unattached for the caller to add.
    return ViewDataBinding.<ItemSettingsSwitchBinding>inflateInternal(inflater, R.layout.item_settings_switch, null, false, component);
  }

  public static ItemSettingsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSettingsSwitchBinding)bind(component, view, R.layout.item_settings_switch);
  }
}
