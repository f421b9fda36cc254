/*
 * Declares the data-binding class for the `item_trip_archive` layout. It keeps final references to
 * that layout's views, plus the bound `Trip` in `mTrip`, which the concrete subclass writes
 * through `setTrip`. The static `inflate` overloads inflate the layout through
 * `ViewDataBinding.inflateInternal`. The `bind` overloads wrap a view that is already inflated
 * instead. All of these overloads end up with a binding whose view fields point into one inflated
 * tree.
 */
package com.ixtatia.ris.driverlog.android.ui_archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.entities.Trip;
import com.ixtatia.ris.driverlog.android.ui_archive.R;

public abstract class ItemTripArchiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveTripEndAddress;

  @NonNull
  public final TextView archiveTripEndTime;

  @NonNull
  public final LinearLayout archiveTripRightLayout;

  @NonNull
  public final TextView archiveTripStartAddress;

  @NonNull
  public final TextView archiveTripStartTime;

  @NonNull
  public final AppCompatImageView archiveTripType;

  @NonNull
  public final View archiveTripVerticalDivider;

  /**
   * Only a subclass's `setTrip` writes this field, so it stays null until a trip is bound, and
   * `getTrip` returns it unchanged.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * The subclass supplies the views in this fixed order after locating them in the tree;
   * `_localFieldCount` is how many observable fields the base class tracks for change callbacks.
   */
  protected ItemTripArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archiveTripEndAddress, TextView archiveTripEndTime,
      LinearLayout archiveTripRightLayout, TextView archiveTripStartAddress,
      TextView archiveTripStartTime, AppCompatImageView archiveTripType,
      View archiveTripVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveTripEndAddress = archiveTripEndAddress;
    this.archiveTripEndTime = archiveTripEndTime;
    this.archiveTripRightLayout = archiveTripRightLayout;
    this.archiveTripStartAddress = archiveTripStartAddress;
    this.archiveTripStartTime = archiveTripStartTime;
    this.archiveTripType = archiveTripType;
    this.archiveTripVerticalDivider = archiveTripVerticalDivider;
  }

  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * When `attachToRoot` is true, the inflated item is added to `root`; when it is false, `root`
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemTripArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripArchiveBinding>inflateInternal(inflater, R.layout.item_trip_archive, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemTripArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTripArchiveBinding>inflateInternal(inflater, R.layout.item_trip_archive, null, false, component);
  }

  /**
   * Builds a binding around a view that is already inflated from `item_trip_archive` rather than
   * inflating a new one.
   */
  public static ItemTripArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTripArchiveBinding)bind(component, view, R.layout.item_trip_archive);
  }
}
