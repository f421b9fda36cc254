/*
 * Declares the ivUser, tvUserName and tvTemporary view handles of item_sub_user_vehicle and the
 * VehicleSubUserItem slot, with static factories that inflate the layout or attach to an existing
 * root. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_sub_user_vehicle. The subclass implements setItem and does the view updates.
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
 * Holds the views of item_sub_user_vehicle that have ids, plus the bindable item.
 */
public abstract class ItemSubUserVehicleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUser;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvUserName;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView tvTemporary;

  /**
   * The variable here is named item, not model, so callers must use setItem or BR.item. getItem
   * returns this field unchanged.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem mItem;

  public abstract void setItem(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem item);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem getItem() {
    return mItem;
  }

  /**
   * The Impl passes one observable slot, used for the item, and the three views at indexes 1 to 3
   * of the mapped tree.
   */
  protected ItemSubUserVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUser,
      com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvUserName,
      com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView tvTemporary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvUserName = tvUserName;
    this.tvTemporary = tvTemporary;
  }

  @NonNull
  public static ItemSubUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout params, and attachToRoot false leaves
    // it to the caller to add the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubUserVehicleBinding>inflateInternal(inflater, R.layout.item_sub_user_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubUserVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubUserVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row comes back unattached and without layout params built from its
    // root attributes.
    return ViewDataBinding.<ItemSubUserVehicleBinding>inflateInternal(inflater, R.layout.item_sub_user_vehicle, null, false, component);
  }

  public static ItemSubUserVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubUserVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubUserVehicleBinding)bind(component, view, R.layout.item_sub_user_vehicle);
  }
}
