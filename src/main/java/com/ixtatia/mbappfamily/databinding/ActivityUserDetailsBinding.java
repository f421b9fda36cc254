/*
 * Gives the user details screen typed access to its eight views with ids and to its
 * UserDetailsViewModel, and offers the static ways to create a binding. The inflate overloads
 * inflate activity_user_details and bind the result. The bind overloads attach to a view already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass implements setModel and pushes model state into these views,
 * while getModel only returns what setModel stored.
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
 * Holds the views of activity_user_details that have ids, plus the bindable model.
 */
public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView tvTemporary;

  @NonNull
  public final android.widget.LinearLayout contactInfo;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEmail;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvMobileNumber;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnPermanentAccess;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnDelete;

  /**
   * Last model handed to setModel, null until one is set; the subclass reads it when it refreshes
   * the views and when it handles clicks.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsViewModel mModel;

  /**
   * Implemented by the subclass, which stores the model and schedules a pass that reads all of its
   * LiveData values.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass passes the views taken from the mapped layout in exactly this order;
   * _localFieldCount is the number of observable slots it may register, handed on to
   * ViewDataBinding.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView tvName,
      com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView tvTemporary,
      android.widget.LinearLayout contactInfo,
      com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEmail,
      com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvMobileNumber,
      com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnPermanentAccess,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvName = tvName;
    this.tvTemporary = tvTemporary;
    this.contactInfo = contactInfo;
    this.tvEmail = tvEmail;
    this.tvMobileNumber = tvMobileNumber;
    this.btnPermanentAccess = btnPermanentAccess;
    this.btnDelete = btnDelete;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view itself; with true it is added to root.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_user_details; the cast assumes the view
   * came from that layout.
   */
  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
