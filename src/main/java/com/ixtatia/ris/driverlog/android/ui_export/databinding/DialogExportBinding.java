/*
 * Holds the typed views and the inflate and bind entry points for the dialog_export layout, whose
 * two buttons start an export. inflate and bind go through the data binding library, which asks
 * DataBinderMapperImpl for a DialogExportBindingImpl matching the root view's tag; that subclass
 * implements setViewModel and handles the clicks.
 */
package com.ixtatia.ris.driverlog.android.ui_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel;
import com.ixtatia.ris.driverlog.android.ui_export.R;

public abstract class DialogExportBinding extends ViewDataBinding {
  @NonNull
  public final MBSecondaryButton exportPrivatePurposeButton;

  @NonNull
  public final ProgressBar exportProgressBar;

  @NonNull
  public final MBPrimaryButton exportTaxAuthoritiesButton;

  @NonNull
  public final TextView exportTaxHint;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Written by the subclass's setViewModel, which then raises BR.viewModel.
   */
  @Bindable
  protected ExportDialogViewModel mViewModel;

  protected DialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBSecondaryButton exportPrivatePurposeButton, ProgressBar exportProgressBar,
      MBPrimaryButton exportTaxAuthoritiesButton, TextView exportTaxHint,
      ViewSwitcher viewSwitcher) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // DialogExportBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.exportPrivatePurposeButton = exportPrivatePurposeButton;
    this.exportProgressBar = exportProgressBar;
    this.exportTaxAuthoritiesButton = exportTaxAuthoritiesButton;
    this.exportTaxHint = exportTaxHint;
    this.viewSwitcher = viewSwitcher;
  }

  public abstract void setViewModel(@Nullable ExportDialogViewModel viewModel);

  @Nullable
  public ExportDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_export and binds its root; with attachToRoot false
    // the parent only lends layout parameters and the view stays detached.
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, null, false, component);
  }

  @NonNull
  public static DialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds because the mapper builds
    // DialogExportBindingImpl for the dialog_export tag and throws on any other tag.
    return (DialogExportBinding)bind(component, view, R.layout.dialog_export);
  }
}
