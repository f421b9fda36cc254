/*
 * Holds typed references to the six views of the export start-date row layout and a nullable
 * expand flag, plus static factories that inflate the layout or attach to an existing view. Every
 * inflate overload ends in inflateInternal with layout_export_start_date_row, and every bind
 * overload ends in the base bind with that id. The overloads without a component argument pass
 * DataBindingUtil's default one. The subclass implements setExpand, which keeps mExpand and the
 * expandable view in step.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;
import com.ixtatia.ris.driverlog.android.ui_common.widget.ExpandableLayout;

public abstract class LayoutExportStartDateRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final FrameLayout dateRow;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * Set only through the subclass's setExpand, and null until then. getExpand returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mExpand;

  /**
   * The argument order must match the subclass's super call, which supplies each view from its
   * binding slot.
   */
  protected LayoutExportStartDateRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateLabel, LinearLayout dateLayout, DatePicker datePicker,
      FrameLayout dateRow, TextView dateValue, ExpandableLayout expandableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.datePicker = datePicker;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.expandableLayout = expandableLayout;
  }

  public abstract void setExpand(@Nullable Boolean expand);

  @Nullable
  public Boolean getExpand() {
    return mExpand;
  }

  @NonNull
  public static LayoutExportStartDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. Otherwise root only supplies layout parameters, as
    // LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportStartDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutExportStartDateRowBinding>inflateInternal(inflater, R.layout.layout_export_start_date_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutExportStartDateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportStartDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row is inflated without a parent and not attached, so the caller has to add it to a
    // parent.
    return ViewDataBinding.<LayoutExportStartDateRowBinding>inflateInternal(inflater, R.layout.layout_export_start_date_row, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutExportStartDateRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportStartDateRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated layout_export_start_date_row. The base bind result
    // is cast to this type.
    return (LayoutExportStartDateRowBinding)bind(bindingComponent, view, R.layout.layout_export_start_date_row);
  }
}
