/*
 * Declares the typed view handle for the VIN information screen. It holds five view references,
 * the bound view model, and static factories that inflate or attach to this layout. Each factory
 * passes the layout's resource id to the androidx ViewDataBinding helpers and returns the concrete
 * subclass. That subclass implements setModel and keeps the views in step with the model. A caller
 * obtains the binding, then supplies the model; the views show the model's state from the next
 * binding pass.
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
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoViewModel;
import android.widget.ImageView;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;

/**
 * Holds the views of fragment_assignment_vin_info (where the VIN is written) and its AssignVehicleVinInfoViewModel.
 */
public abstract class FragmentAssignmentVinInfoBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final MBPrimaryButton btnVin;

  @NonNull
  public final ImageView imagePaper;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBBody2TextView tvDescription;

  /**
   * Holds the model most recently given to setModel, or null before that. The subclass reads it
   * during each binding pass and when a button is clicked.
   */
  @Bindable
  protected AssignVehicleVinInfoViewModel mModel;

  /**
   * Receives the views the subclass located in the inflated hierarchy. _localFieldCount is the
   * number of observable values the base class will hold observers for.
   */
  protected FragmentAssignmentVinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryTextButton btnLegal,
      MBPrimaryButton btnVin,
      ImageView imagePaper,
      MBLoadingSpinner progress,
      MBBody2TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLegal = btnLegal;
    this.btnVin = btnVin;
    this.imagePaper = imagePaper;
    this.progress = progress;
    this.tvDescription = tvDescription;
  }

  public abstract void setModel(@Nullable AssignVehicleVinInfoViewModel model);

  @Nullable
  public AssignVehicleVinInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAssignmentVinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, so the result matches
    // the four-argument overload with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentVinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignmentVinInfoBinding>inflateInternal(inflater, R.layout.fragment_assignment_vin_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentVinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentVinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root view
    // to place itself.
    return ViewDataBinding.<FragmentAssignmentVinInfoBinding>inflateInternal(inflater, R.layout.fragment_assignment_vin_info, null, false, component);
  }

  public static FragmentAssignmentVinInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentVinInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound only when the given view is the root of this layout.
    return (FragmentAssignmentVinInfoBinding)bind(component, view, R.layout.fragment_assignment_vin_info);
  }
}
