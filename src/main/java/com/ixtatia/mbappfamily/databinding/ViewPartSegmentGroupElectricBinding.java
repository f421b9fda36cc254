/*
 * Typed handle to view_part_segment_group_electric: one segment group and the five segment choices
 * inside it, all non-null after construction. The layout declares no variable, so there is no
 * model accessor, only the views. Every inflate overload ends in inflateInternal with this layout
 * id, and bind attaches to a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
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
 * Holds the views of view_part_segment_group_electric (included by activity_unit_settings) that have ids.
 */
public abstract class ViewPartSegmentGroupElectricBinding extends ViewDataBinding {
  /**
   * Parent of the five segments below; this binding sets no selection on it.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup groupElectric;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKmKwh;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKwh100Km;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKwh100Miles;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMilesKwh;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMpge;


  /**
   * Receives views already cast by the subclass, which passes 0 for _localFieldCount because
   * nothing is observed.
   */
  protected ViewPartSegmentGroupElectricBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup groupElectric, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKmKwh, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKwh100Km, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKwh100Miles, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMilesKwh, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMpge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupElectric = groupElectric;
    this.segmentKmKwh = segmentKmKwh;
    this.segmentKwh100Km = segmentKwh100Km;
    this.segmentKwh100Miles = segmentKwh100Miles;
    this.segmentMilesKwh = segmentMilesKwh;
    this.segmentMpge = segmentMpge;
  }

  @NonNull
  public static ViewPartSegmentGroupElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartSegmentGroupElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ViewPartSegmentGroupElectricBinding>inflateInternal(inflater, R.layout.view_part_segment_group_electric, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartSegmentGroupElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartSegmentGroupElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left unattached for the caller
    // to add.
    return ViewDataBinding.<ViewPartSegmentGroupElectricBinding>inflateInternal(inflater, R.layout.view_part_segment_group_electric, null, false, component);
  }

  public static ViewPartSegmentGroupElectricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartSegmentGroupElectricBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout instead of inflating a new one.
    return (ViewPartSegmentGroupElectricBinding)bind(component, view, R.layout.view_part_segment_group_electric);
  }
}
