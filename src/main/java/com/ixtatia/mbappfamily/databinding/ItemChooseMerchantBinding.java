/*
 * Declares the view holder for item_choose_merchant: three text views for a dealer's address, name
 * and opening hours, plus a bindable MerchantItem. Its inflate overloads use the typed
 * ViewDataBinding.inflateInternal with R.layout.item_choose_merchant instead of a cast, and bind
 * uses the protected bind with the same layout. The concrete class implements setModel.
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
import com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;
import com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView;

/**
 * Holds the views of item_choose_merchant (one dealer of the search) and its MerchantItem.
 */
public abstract class ItemChooseMerchantBinding extends ViewDataBinding {
  /**
   * Receives the dealer's address when the model is bound.
   */
  @NonNull
  public final MBBody2TextView tvAddress;

  /**
   * Receives the dealer's name.
   */
  @NonNull
  public final MBSubtitle1TextView tvName;

  /**
   * Receives today's opening text.
   */
  @NonNull
  public final MBCaptionTextView tvOpening;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel; null until set.
   */
  @Bindable
  protected MerchantItem mModel;

  protected ItemChooseMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBBody2TextView tvAddress,
      MBSubtitle1TextView tvName,
      MBCaptionTextView tvOpening) {
    // The text views are stored in the order of the parameters; a subclass has to pass them in
    // this same order: address, name, opening.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOpening = tvOpening;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable MerchantItem model);

  @Nullable
  public MerchantItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component from DataBindingUtil and passes it to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result its type without a cast; attachToRoot true adds the row
    // to root.
    return ViewDataBinding.<ItemChooseMerchantBinding>inflateInternal(inflater, R.layout.item_choose_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the row is returned unattached.
    return ViewDataBinding.<ItemChooseMerchantBinding>inflateInternal(inflater, R.layout.item_choose_merchant, null, false, component);
  }

  public static ItemChooseMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_choose_merchant.
    return (ItemChooseMerchantBinding)bind(component, view, R.layout.item_choose_merchant);
  }
}
