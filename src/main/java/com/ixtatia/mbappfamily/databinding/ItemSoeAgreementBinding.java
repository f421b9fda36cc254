/*
 * Declares the checkbox and read-link view handles of item_soe_agreement and the SoeAgreementItem
 * slot, with static factories that inflate the layout or wrap an existing root. Every factory path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_soe_agreement. The subclass
 * implements setModel and the view updates.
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
 * Holds the views of item_soe_agreement that have ids, and its item.
 */
public abstract class ItemSoeAgreementBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox cbAccept;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvRead;

  /**
   * Only the subclass's setModel sets this field, and getModel hands it back unchanged, so it is
   * null before any model is set.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem mModel;

  /**
   * The views come from the subclass's lookup of the inflated tree. The Impl passes 0 observable
   * slots, so the item itself is not observed.
   */
  protected ItemSoeAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox cbAccept, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAccept = cbAccept;
    this.tvRead = tvRead;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem model);

  @Nullable
  public com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSoeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout params apply to the row. attachToRoot false leaves it to
    // the caller to add the view, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoeAgreementBinding>inflateInternal(inflater, R.layout.item_soe_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoeAgreementBinding>inflateInternal(inflater, R.layout.item_soe_agreement, null, false, component);
  }

  public static ItemSoeAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoeAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSoeAgreementBinding)bind(component, view, R.layout.item_soe_agreement);
  }
}
