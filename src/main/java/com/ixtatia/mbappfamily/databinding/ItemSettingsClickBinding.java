/*
 * Base binding for item_settings_click, whose root is the single title view, plus the bindable
 * ClickSettingsItem. Static inflate and bind methods route to ViewDataBinding helpers with
 * R.layout.item_settings_click. The concrete subclass writes the title and wires taps to the item.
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
 * Holds the views of item_settings_click that have ids, plus the bindable item.
 */
public abstract class ItemSettingsClickBinding extends ViewDataBinding {
  /**
   * Also the layout's root view, so it is both the text and the tap target.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle;

  @Bindable
  protected com.ixtatia.mbappfamily.settings.model.ClickSettingsItem mModel;

  protected ItemSettingsClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.settings.model.ClickSettingsItem model);

  @Nullable
  public com.ixtatia.mbappfamily.settings.model.ClickSettingsItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSettingsClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams and the caller adds the view.
    return ViewDataBinding.<ItemSettingsClickBinding>inflateInternal(inflater, R.layout.item_settings_click, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the title's layout_ attributes give no LayoutParams until it is added
    // somewhere.
    return ViewDataBinding.<ItemSettingsClickBinding>inflateInternal(inflater, R.layout.item_settings_click, null, false, component);
  }

  public static ItemSettingsClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsClickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, which is the title view itself.
    return (ItemSettingsClickBinding)bind(component, view, R.layout.item_settings_click);
  }
}
