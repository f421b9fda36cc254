/*
 * Typed binding for the driverlog data deletion activity layout. It exposes the fragment container
 * view from the layout and holds the DeleteDriverlogDataViewModel set through the concrete
 * subclass. All the static inflate and bind methods route through ViewDataBinding with
 * R.layout.activity_settings_driverlog_data_deletion, so the mapper's tag check decides which
 * implementation is returned or whether the call throws.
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

import com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

public abstract class ActivitySettingsDriverlogDataDeletionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the bindings slot the subclass reserves for this view's
   * id.
   */
  public final FragmentContainerView tripDeletionSettingsNavHostFragment;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DeleteDriverlogDataViewModel mViewModel;

  protected ActivitySettingsDriverlogDataDeletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView tripDeletionSettingsNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripDeletionSettingsNavHostFragment = tripDeletionSettingsNavHostFragment;
  }

  public abstract void setViewModel(@Nullable DeleteDriverlogDataViewModel viewModel);

  @Nullable
  public DeleteDriverlogDataViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivitySettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsDriverlogDataDeletionBinding>inflateInternal(inflater, R.layout.activity_settings_driverlog_data_deletion, root, attachToRoot, component);
  }

  public static ActivitySettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsDriverlogDataDeletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached for the
    // caller to add.
    return ViewDataBinding.<ActivitySettingsDriverlogDataDeletionBinding>inflateInternal(inflater, R.layout.activity_settings_driverlog_data_deletion, null, false, component);
  }

  public static ActivitySettingsDriverlogDataDeletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsDriverlogDataDeletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns ActivitySettingsDriverlogDataDeletionBindingImpl
    // for this layout id, or throws if the view's tag does not match.
    return (ActivitySettingsDriverlogDataDeletionBinding)bind(component, view, R.layout.activity_settings_driverlog_data_deletion);
  }
}
