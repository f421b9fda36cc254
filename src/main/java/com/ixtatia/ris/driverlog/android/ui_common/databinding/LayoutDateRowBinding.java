package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

/**
 * View handles of R.layout.layout_date_row: label and value row above a date picker that expands when expand is true.
 */
public abstract class LayoutDateRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateLabel;

  @NonNull
  public final android.widget.LinearLayout dateLayout;

  @NonNull
  public final android.widget.DatePicker datePicker;

  @NonNull
  public final android.widget.FrameLayout dateRow;

  @NonNull
  public final android.widget.TextView dateValue;

  @NonNull
  public final com.ixtatia.ris.driverlog.android.ui_common.widget.ExpandableLayout expandableLayout;

  @Bindable
  protected java.lang.Boolean mExpand;

  protected LayoutDateRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateLabel,
      android.widget.LinearLayout dateLayout,
      android.widget.DatePicker datePicker,
      android.widget.FrameLayout dateRow,
      android.widget.TextView dateValue,
      com.ixtatia.ris.driverlog.android.ui_common.widget.ExpandableLayout expandableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.datePicker = datePicker;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.expandableLayout = expandableLayout;
  }

  public abstract void setExpand(@Nullable java.lang.Boolean expand);

  @Nullable
  public java.lang.Boolean getExpand() {
    return mExpand;
  }

  @NonNull
  public static LayoutDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_date_row, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDateRowBinding>inflateInternal(inflater, R.layout.layout_date_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_date_row, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDateRowBinding>inflateInternal(inflater, R.layout.layout_date_row, null, false, component);
  }

  public static LayoutDateRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutDateRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDateRowBinding)bind(component, view, R.layout.layout_date_row);
  }
}
