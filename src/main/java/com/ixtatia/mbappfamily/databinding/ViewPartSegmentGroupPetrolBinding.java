/*
 * Base binding type for the petrol segment group layout: one segment group and four segments held
 * as public final fields. The static factories either inflate the layout or wrap a view already
 * inflated from it, and data binding picks the concrete subclass. Overloads without a component
 * pass DataBindingUtil's default component, and the deprecated overloads take one explicitly. The
 * subclass fills the fields once from its constructor.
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
 * Holds the views of view_part_segment_group_petrol (included by activity_unit_settings) that have ids.
 */
public abstract class ViewPartSegmentGroupPetrolBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup groupPetrol;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKmPerL;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentL100Km;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMpgUk;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMpgUs;


  /**
   * _localFieldCount is how many observables the subclass watches (0 for the shown subclass). The
   * five views are assigned once and never change afterwards.
   */
  protected ViewPartSegmentGroupPetrolBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup groupPetrol, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentKmPerL, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentL100Km, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMpgUk, com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment segmentMpgUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPetrol = groupPetrol;
    this.segmentKmPerL = segmentKmPerL;
    this.segmentL100Km = segmentL100Km;
    this.segmentMpgUk = segmentMpgUk;
    this.segmentMpgUs = segmentMpgUs;
  }

  @NonNull
  public static ViewPartSegmentGroupPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so adapters set through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartSegmentGroupPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_part_segment_group_petrol and returns its binding. With attachToRoot
    // false, root only lends layout params and the view is not added to it.
    return ViewDataBinding.<ViewPartSegmentGroupPetrolBinding>inflateInternal(inflater, R.layout.view_part_segment_group_petrol, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPartSegmentGroupPetrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPartSegmentGroupPetrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ViewPartSegmentGroupPetrolBinding>inflateInternal(inflater, R.layout.view_part_segment_group_petrol, null, false, component);
  }

  public static ViewPartSegmentGroupPetrolBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPartSegmentGroupPetrolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from this layout; the cast holds
    // only for such a view.
    return (ViewPartSegmentGroupPetrolBinding)bind(component, view, R.layout.view_part_segment_group_petrol);
  }
}
