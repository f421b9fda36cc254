/*
 * Declares the overline title view handle of item_sub_user_category and the
 * VehicleSubUserCategoryItem slot, with static factories that inflate the layout or attach to an
 * existing root. Every factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_sub_user_category. The subclass supplies setModel and the actual text update.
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
 * Holds the views of item_sub_user_category that have ids, plus the bindable model.
 */
public abstract class ItemSubUserCategoryBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView tvTitle;

  /**
   * Only the subclass's setModel writes this field. getModel returns it unchanged, and it is null
   * before the first set.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserCategoryItem mModel;

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserCategoryItem model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserCategoryItem getModel() {
    return mModel;
  }

  /**
   * The Impl passes 0 observable slots and the title view it found at index 1 of the mapped tree.
   */
  protected ItemSubUserCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSubUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Passing the parent lets its layout params apply, and
    // attachToRoot decides whether the view is added right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubUserCategoryBinding>inflateInternal(inflater, R.layout.item_sub_user_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubUserCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubUserCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubUserCategoryBinding>inflateInternal(inflater, R.layout.item_sub_user_category, null, false, component);
  }

  public static ItemSubUserCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubUserCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, and the base bind result is cast to this type.
    return (ItemSubUserCategoryBinding)bind(component, view, R.layout.item_sub_user_category);
  }
}
