/*
 * Holds the typed views and the inflate and bind entry points for the fragment_export layout: a
 * view switcher, a swipe-to-refresh container, start and end date rows, an export button and an
 * export history list. The two date rows are bindings of their own, linked to this one as
 * contained bindings. FragmentExportBindingImpl, chosen by DataBinderMapperImpl from the root tag,
 * supplies setViewModel.
 */
package com.ixtatia.ris.driverlog.android.ui_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportEndDateRowBinding;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportStartDateRowBinding;
import com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout;
import com.ixtatia.ris.driverlog.android.ui_export.R;

public abstract class FragmentExportBinding extends ViewDataBinding {
  @NonNull
  public final MBSwipeRefreshLayout archiveSwipeToRefresh;

  @NonNull
  public final MBPrimaryButton exportButton;

  /**
   * Included row layouts are exposed as their own binding objects, so their views are reached
   * through this field's members; exportStartDate works the same way.
   */
  @NonNull
  public final LayoutExportEndDateRowBinding exportEndDate;

  @NonNull
  public final View exportEndDateSeparator;

  @NonNull
  public final ConstraintLayout exportHistoryLayout;

  @NonNull
  public final RecyclerView exportHistoryList;

  @NonNull
  public final TextView exportHistorySectionTitle;

  @NonNull
  public final ConstraintLayout exportLayout;

  @NonNull
  public final View exportSectionTitleDivider;

  @NonNull
  public final LayoutExportStartDateRowBinding exportStartDate;

  @NonNull
  public final View exportStartDateSeparator;

  @NonNull
  public final TextView exportTitle;

  @NonNull
  public final ViewSwitcher exportViewSwitcher;

  /**
   * getViewModel returns null until the subclass stores a view model here.
   */
  @Bindable
  protected ExportViewModel mViewModel;

  protected FragmentExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBSwipeRefreshLayout archiveSwipeToRefresh, MBPrimaryButton exportButton,
      LayoutExportEndDateRowBinding exportEndDate, View exportEndDateSeparator,
      ConstraintLayout exportHistoryLayout, RecyclerView exportHistoryList,
      TextView exportHistorySectionTitle, ConstraintLayout exportLayout,
      View exportSectionTitleDivider, LayoutExportStartDateRowBinding exportStartDate,
      View exportStartDateSeparator, TextView exportTitle, ViewSwitcher exportViewSwitcher) {
    // _localFieldCount is passed through unchanged from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveSwipeToRefresh = archiveSwipeToRefresh;
    this.exportButton = exportButton;
    this.exportEndDate = exportEndDate;
    // setContainedBinding links the included binding to this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.exportEndDate);
    this.exportEndDateSeparator = exportEndDateSeparator;
    this.exportHistoryLayout = exportHistoryLayout;
    this.exportHistoryList = exportHistoryList;
    this.exportHistorySectionTitle = exportHistorySectionTitle;
    this.exportLayout = exportLayout;
    this.exportSectionTitleDivider = exportSectionTitleDivider;
    this.exportStartDate = exportStartDate;
    // The start date row gets the same link as the end date row.
    setContainedBinding(this.exportStartDate);
    this.exportStartDateSeparator = exportStartDateSeparator;
    this.exportTitle = exportTitle;
    this.exportViewSwitcher = exportViewSwitcher;
  }

  /**
   * Left to the subclass; this class only exposes the stored value through getViewModel.
   */
  public abstract void setViewModel(@Nullable ExportViewModel viewModel);

  @Nullable
  public ExportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_export; a fragment's container with attachToRoot false supplies
    // layout parameters without adding the view.
    return ViewDataBinding.<FragmentExportBinding>inflateInternal(inflater, R.layout.fragment_export, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentExportBinding>inflateInternal(inflater, R.layout.fragment_export, null, false, component);
  }

  @NonNull
  public static FragmentExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_export view; a root tag other than
    // layout/fragment_export_0 makes the mapper throw rather than return a binding.
    return (FragmentExportBinding)bind(component, view, R.layout.fragment_export);
  }
}
