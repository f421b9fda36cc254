/*
 * Exposes the twenty views of the fragment_assignment_qr_info layout as final fields: step and
 * title texts for main users and sub users, dividers, an image, two buttons, the help section and
 * the scroll container. It also holds the AssignVehicleQrInfoViewModel that a subclass binds into
 * them. The static inflate methods create a new view tree and bind wraps an existing one, and each
 * of them hands the same layout resource to ViewDataBinding. The subclass implements setModel to
 * store the model and request a rebind, while getModel only returns the stored field.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.qr.AssignVehicleQrInfoViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView;

@SuppressWarnings("unchecked")
public abstract class FragmentAssignmentQrInfoBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final MBPrimaryButton btnScanQr;

  /**
   * The four divider fields are typed as plain View, so callers get only the generic View API on
   * them.
   */
  @NonNull
  public final View dividerMainuser1;

  @NonNull
  public final View dividerMainuser2;

  @NonNull
  public final View dividerSubuser1;

  @NonNull
  public final View dividerSubuser2;

  @NonNull
  public final ImageView imageMbuxCutout;

  @NonNull
  public final ConstraintLayout rootHelp;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final MBSubtitle2TextView tvMainuserStep1;

  @NonNull
  public final MBSubtitle2TextView tvMainuserStep2;

  @NonNull
  public final MBSubtitle2TextView tvMainuserStep3;

  @NonNull
  public final MBHeadline5SerifTextView tvMainuserSubtitle;

  @NonNull
  public final MBSubtitle2TextView tvSubtitle;

  @NonNull
  public final MBSubtitle2TextView tvSubuserStep1;

  @NonNull
  public final MBSubtitle2TextView tvSubuserStep2;

  @NonNull
  public final MBSubtitle2TextView tvSubuserStep3;

  @NonNull
  public final MBSubtitle2TextView tvSubuserSubtitle;

  @NonNull
  public final MBHeadline5SerifTextView tvTitle;

  @NonNull
  public final MBHeadline5SerifTextView tvTitleSubusers;

  @Bindable
  protected AssignVehicleQrInfoViewModel mModel;

  /**
   * Views arrive in the alphabetical order of their field names. The subclass must pass them in
   * exactly this order, because many parameters share a type and a swapped pair would still
   * compile.
   */
  protected FragmentAssignmentQrInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MBPrimaryTextButton btnLegal, MBPrimaryButton btnScanQr,
      View dividerMainuser1, View dividerMainuser2, View dividerSubuser1, View dividerSubuser2,
      ImageView imageMbuxCutout, ConstraintLayout rootHelp, ScrollView scrollRoot,
      MBSubtitle2TextView tvMainuserStep1, MBSubtitle2TextView tvMainuserStep2,
      MBSubtitle2TextView tvMainuserStep3, MBHeadline5SerifTextView tvMainuserSubtitle,
      MBSubtitle2TextView tvSubtitle, MBSubtitle2TextView tvSubuserStep1,
      MBSubtitle2TextView tvSubuserStep2, MBSubtitle2TextView tvSubuserStep3,
      MBSubtitle2TextView tvSubuserSubtitle, MBHeadline5SerifTextView tvTitle,
      MBHeadline5SerifTextView tvTitleSubusers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLegal = btnLegal;
    this.btnScanQr = btnScanQr;
    this.dividerMainuser1 = dividerMainuser1;
    this.dividerMainuser2 = dividerMainuser2;
    this.dividerSubuser1 = dividerSubuser1;
    this.dividerSubuser2 = dividerSubuser2;
    this.imageMbuxCutout = imageMbuxCutout;
    this.rootHelp = rootHelp;
    this.scrollRoot = scrollRoot;
    this.tvMainuserStep1 = tvMainuserStep1;
    this.tvMainuserStep2 = tvMainuserStep2;
    this.tvMainuserStep3 = tvMainuserStep3;
    this.tvMainuserSubtitle = tvMainuserSubtitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSubuserStep1 = tvSubuserStep1;
    this.tvSubuserStep2 = tvSubuserStep2;
    this.tvSubuserStep3 = tvSubuserStep3;
    this.tvSubuserSubtitle = tvSubuserSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleSubusers = tvTitleSubusers;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit and requests a rebind. A null
   * model makes the next pass use its defaults.
   */
  public abstract void setModel(@Nullable AssignVehicleQrInfoViewModel model);

  @Nullable
  public AssignVehicleQrInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAssignmentQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_assignment_qr_info and returns the binding
    // created for its root view.
    return ViewDataBinding.<FragmentAssignmentQrInfoBinding>inflateInternal(inflater, R.layout.fragment_assignment_qr_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentQrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignmentQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAssignmentQrInfoBinding>inflateInternal(inflater, R.layout.fragment_assignment_qr_info, null, false, component);
  }

  public static FragmentAssignmentQrInfoBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignmentQrInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_assignment_qr_info layout id, so a view from any
    // other layout would not yield this type.
    return (FragmentAssignmentQrInfoBinding)bind(component, view, R.layout.fragment_assignment_qr_info);
  }
}
