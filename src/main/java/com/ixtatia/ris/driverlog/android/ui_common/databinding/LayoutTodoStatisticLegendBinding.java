/*
 * Declares typed handles for one statistics legend row: an icon and a radio button as view fields,
 * plus four bindable properties for percentage, text, trip type and selected state. A subclass
 * hands the two views to the constructor and implements the abstract setters, and each getter
 * returns its protected field. The static inflate and bind factories reach ViewDataBinding or
 * DataBindingUtil with R.layout.layout_todo_statistic_legend and fall back to the default
 * component when none is given.
 */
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
 * Binding of R.layout.layout_todo_statistic_legend, one legend row of the trip statistics: icon, title, percentage and selection.
 */
public abstract class LayoutTodoStatisticLegendBinding extends ViewDataBinding {
  /**
   * Only these two views reach callers as fields; the TextViews that show the text and percentage
   * are kept private in the implementation.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioButton;

  /**
   * Boxed Float, so null is possible alongside any number.
   */
  @Bindable
  protected java.lang.Float mPercentage;

  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected com.ixtatia.ris.driverlog.android.entities.TripType mTripType;

  /**
   * Boxed Boolean, so null is a third state besides true and false.
   */
  @Bindable
  protected java.lang.Boolean mSelected;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are stored as final
   * fields.
   */
  protected LayoutTodoStatisticLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
  }

  public abstract void setPercentage(@Nullable java.lang.Float percentage);

  @Nullable
  public java.lang.Float getPercentage() {
    return mPercentage;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setTripType(@Nullable com.ixtatia.ris.driverlog.android.entities.TripType tripType);

  @Nullable
  public com.ixtatia.ris.driverlog.android.entities.TripType getTripType() {
    return mTripType;
  }

  public abstract void setSelected(@Nullable java.lang.Boolean selected);

  @Nullable
  public java.lang.Boolean getSelected() {
    // Returns the stored selection, or null before one is assigned.
    return mSelected;
  }

  @NonNull
  public static LayoutTodoStatisticLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_todo_statistic_legend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTodoStatisticLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutTodoStatisticLegendBinding>inflateInternal(inflater, R.layout.layout_todo_statistic_legend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTodoStatisticLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_todo_statistic_legend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutTodoStatisticLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached.
    return ViewDataBinding.<LayoutTodoStatisticLegendBinding>inflateInternal(inflater, R.layout.layout_todo_statistic_legend, null, false, component);
  }

  public static LayoutTodoStatisticLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutTodoStatisticLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already held for the view, or creates one for this layout id, and casts
    // it to this type.
    return (LayoutTodoStatisticLegendBinding)bind(component, view, R.layout.layout_todo_statistic_legend);
  }
}
