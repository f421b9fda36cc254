/*
 * Typed binding for the export settings activity layout. It exposes the layout's nav host fragment
 * container and holds an ExportSettingsViewModel that the concrete subclass sets. All the inflate
 * and bind factories pass R.layout.activity_settings_export to ViewDataBinding, so the mapper
 * decides the concrete class and rejects a root whose tag does not match.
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

import com.ixtatia.ris.driverlog.android.presentation.settings.export.ExportSettingsViewModel;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

public abstract class ActivitySettingsExportBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 1 by the subclass's constructor and never reassigned.
   */
  public final FragmentContainerView exportSettingsNavHostFragment;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected ExportSettingsViewModel mViewModel;

  protected ActivitySettingsExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView exportSettingsNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportSettingsNavHostFragment = exportSettingsNavHostFragment;
  }

  public abstract void setViewModel(@Nullable ExportSettingsViewModel viewModel);

  @Nullable
  public ExportSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySettingsExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsExportBinding>inflateInternal(inflater, R.layout.activity_settings_export, root, attachToRoot, component);
  }

  public static ActivitySettingsExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivitySettingsExportBinding>inflateInternal(inflater, R.layout.activity_settings_export, null, false, component);
  }

  public static ActivitySettingsExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns ActivitySettingsExportBindingImpl for this layout id, which makes the
    // cast valid; a mismatched tag throws IllegalArgumentException first.
    return (ActivitySettingsExportBinding)bind(component, view, R.layout.activity_settings_export);
  }
}
