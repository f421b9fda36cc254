/*
 * Declares the typed view handle for the legacy-success screen. It holds four view references
 * fixed at construction, the bound view model, and static factories that either inflate the layout
 * or attach to a view that is already inflated. Every factory ends in the androidx ViewDataBinding
 * helpers with this layout's resource id. The concrete subclass they return supplies setModel and
 * does the binding work. Callers inflate or bind first, then call setModel so the views take on
 * the model's state.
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
import com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacySuccessfulViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;

/**
 * Holds the views of fragment_assign_legacy_successful (a legacy vehicle was added) and its AssignLegacySuccessfulViewModel.
 */
public abstract class FragmentAssignLegacySuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryButton btnClose;

  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final MBBody2TextView tvDescription;

  @NonNull
  public final MBHeadline4SerifTextView tvTitle;

  /**
   * Holds the last model passed to setModel and stays null until then. The concrete binding reads
   * it on each rebind and again each time a click arrives.
   */
  @Bindable
  protected AssignLegacySuccessfulViewModel mModel;

  /**
   * The subclass passes in the views after finding them in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it will track.
   */
  protected FragmentAssignLegacySuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton btnClose,
      MBPrimaryTextButton btnLegal,
      MBBody2TextView tvDescription,
      MBHeadline4SerifTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnLegal = btnLegal;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable AssignLegacySuccessfulViewModel model);

  @Nullable
  public AssignLegacySuccessfulViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAssignLegacySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so this overload acts like the
    // four-argument one with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignLegacySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAssignLegacySuccessfulBinding>inflateInternal(inflater, R.layout.fragment_assign_legacy_successful, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignLegacySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignLegacySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is created unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentAssignLegacySuccessfulBinding>inflateInternal(inflater, R.layout.fragment_assign_legacy_successful, null, false, component);
  }

  public static FragmentAssignLegacySuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignLegacySuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, so the binding the lookup returns is
    // of this type.
    return (FragmentAssignLegacySuccessfulBinding)bind(component, view, R.layout.fragment_assign_legacy_successful);
  }
}
