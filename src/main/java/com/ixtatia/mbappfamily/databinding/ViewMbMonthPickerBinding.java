/*
 * Typed handle to view_mb_month_picker, holding the month list and a bindable
 * MonthPickerObservable. The inflate overloads end in inflateInternal with that layout id, and
 * bind wraps a view already inflated from it. Overloads without a component use the default one
 * from DataBindingUtil. setModel is left to the subclass, and getModel returns whatever it stored.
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
 * Holds the views of view_mb_month_picker that have ids, plus the bindable model.
 */
public abstract class ViewMbMonthPickerBinding extends ViewDataBinding {
  /**
   * The only view exposed; the binding itself does nothing to it beyond clearing its tag.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerMonths;

  /**
   * Stored by setModel and null until then.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.views.monthpicker.MonthPickerObservable mModel;


  protected ViewMbMonthPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerMonths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMonths = recyclerMonths;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.views.monthpicker.MonthPickerObservable model);

  @Nullable
  public com.ixtatia.mbappfamily.views.monthpicker.MonthPickerObservable getModel() {
    return mModel;
  }

  @NonNull
  public static ViewMbMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives a typed result without a cast.
    return ViewDataBinding.<ViewMbMonthPickerBinding>inflateInternal(inflater, R.layout.view_mb_month_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMbMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMbMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ViewMbMonthPickerBinding>inflateInternal(inflater, R.layout.view_mb_month_picker, null, false, component);
  }

  public static ViewMbMonthPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMbMonthPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views inflated elsewhere from view_mb_month_picker instead of inflating again.
    return (ViewMbMonthPickerBinding)bind(component, view, R.layout.view_mb_month_picker);
  }
}
