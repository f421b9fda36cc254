/*
 * Gives the user management screen typed access to its five views with ids, among them the user
 * list and the add user button, and to its VehicleUserManagementViewModel. The inflate overloads
 * create and bind activity_user_management, and the bind overloads attach to a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default one. Storing the
 * model and updating the views are left to the subclass through the abstract setModel.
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
 * Holds the views of activity_user_management that have ids, plus the bindable model.
 */
public abstract class ActivityUserManagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvProfiles;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUsers;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnAddUser;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvMoreInformation;

  /**
   * Stored by the subclass's setModel and returned by getModel; it is null until a model is set.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementViewModel mModel;

  /**
   * The subclass stores the model here and schedules a pass that rereads its loading flag, text
   * and item list.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementViewModel getModel() {
    return mModel;
  }

  /**
   * The subclass passes the views in this fixed order; _localFieldCount is the number of
   * observable slots, handed on to ViewDataBinding.
   */
  protected ActivityUserManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvProfiles,
      androidx.recyclerview.widget.RecyclerView rvUsers,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnAddUser,
      com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvMoreInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvProfiles = tvProfiles;
    this.rvUsers = rvUsers;
    this.btnAddUser = btnAddUser;
    this.tvMoreInformation = tvMoreInformation;
  }

  /**
   * attachToRoot true adds the inflated root to root; false uses root only for layout parameters
   * and leaves adding the view to the caller.
   */
  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserManagementBinding>inflateInternal(inflater, R.layout.activity_user_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserManagementBinding>inflateInternal(inflater, R.layout.activity_user_management, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_user_management; the cast assumes the
   * view came from that layout.
   */
  public static ActivityUserManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserManagementBinding)bind(component, view, R.layout.activity_user_management);
  }
}
