/*
 * Typed handle to view_part_segment_group_gas: a segment group and its three segment choices, all
 * non-null after construction, with no bindable variable. The inflate overloads end in
 * inflateInternal with this layout id, and bind wraps a view already inflated from it. Overloads
 * without a component argument take DataBindingUtil's default component.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtatia.mbappfamily.R;

/**
 * Holds the views of view_part_segment_group_gas (included by activity_unit_settings) that have ids.
 */
public abstract class ViewPartSegmentGroupGasBinding extends ViewDataBinding {
  /**
   * Parent of the three segments below; this binding sets no selection on it.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup groupGas;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKg100Km;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKmKg;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMilesKg;


  /**
   * The views arrive already cast from the subclass's slot array, in the order of this parameter
   * list.
   */
  protected ViewPartSegmentGroupGasBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup groupGas, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKg100Km, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKmKg, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMilesKg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGas = groupGas;
    this.segmentKg100Km = segmentKg100Km;
    this.segmentKmKg = segmentKmKg;
    this.segmentMilesKg = segmentMilesKg;
  }

  @NonNull
  public static ViewPartSegmentGroupGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartSegmentGroupGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ViewPartSegmentGroupGasBinding>inflateInternal(inflater, R.layout.view_part_segment_group_gas, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartSegmentGroupGasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartSegmentGroupGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ViewPartSegmentGroupGasBinding>inflateInternal(inflater, R.layout.view_part_segment_group_gas, null, false, component);
  }

  public static ViewPartSegmentGroupGasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartSegmentGroupGasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of view_part_segment_group_gas instead of
    // inflating a new one.
    return (ViewPartSegmentGroupGasBinding)bind(component, view, R.layout.view_part_segment_group_gas);
  }
}
