/*
 * Declares the typed view handle for the VIN entry screen. It holds two buttons, the VIN edit
 * field, a spinner and a title, plus the bound view model. Static factories either inflate this
 * layout or bind an existing root. Each factory delegates to the androidx ViewDataBinding helpers
 * with the layout id and returns the concrete subclass, which implements setModel. The model is
 * set after the binding exists, and the views follow it from the next pass.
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
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

/**
 * Holds the views of fragment_code_identification (the VIN entry) and its AssignmentCodeVinViewModel.
 */
public abstract class FragmentCodeIdentificationBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnGenerateCode;

  @NonNull
  public final MBSecondaryButton btnLater;

  @NonNull
  public final MBEditText etVin;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBHeadline4SerifTextView tvTitle;

  /**
   * Holds the model given to setModel, null until one is set. The subclass reads it in binding
   * passes, in click handling and when writing typed text back.
   */
  @Bindable
  protected AssignmentCodeVinViewModel mModel;

  /**
   * Stores the views the subclass found. _localFieldCount is how many LiveData values the base
   * class keeps observers for.
   */
  protected FragmentCodeIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton btnGenerateCode,
      MBSecondaryButton btnLater,
      MBEditText etVin,
      MBLoadingSpinner progress,
      MBHeadline4SerifTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateCode = btnGenerateCode;
    this.btnLater = btnLater;
    this.etVin = etVin;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AssignmentCodeVinViewModel model);

  @Nullable
  public AssignmentCodeVinViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCodeIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, so this is the four-argument overload
    // without a custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeIdentificationBinding>inflateInternal(inflater, R.layout.fragment_code_identification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the root with no parent and attachToRoot false, so the caller attaches the returned
    // root view.
    return ViewDataBinding.<FragmentCodeIdentificationBinding>inflateInternal(inflater, R.layout.fragment_code_identification, null, false, component);
  }

  public static FragmentCodeIdentificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeIdentificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (FragmentCodeIdentificationBinding)bind(component, view, R.layout.fragment_code_identification);
  }
}
