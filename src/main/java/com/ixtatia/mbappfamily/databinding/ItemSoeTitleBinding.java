/*
 * Declares the single title view handle of item_soe_title and the SoeTitleItem slot, plus static
 * factories that inflate the layout or wrap an existing root. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_soe_title, and the subclass handles
 * setModel and the view updates.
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
 * Holds the views of item_soe_title that have ids, and its item.
 */
public abstract class ItemSoeTitleBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle;

  /**
   * Only the subclass's setModel writes this field. It is null until a model is supplied, and
   * getModel returns it unchanged.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.tou.soe.items.SoeTitleItem mModel;

  /**
   * _localFieldCount is the number of observable slots. The Impl passes 0, so the item is never
   * observed for changes.
   */
  protected ItemSoeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.tou.soe.items.SoeTitleItem model);

  @Nullable
  public com.ixtatia.mbappfamily.tou.soe.items.SoeTitleItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSoeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoeTitleBinding>inflateInternal(inflater, R.layout.item_soe_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from its layout attributes, and the
    // view comes back unattached.
    return ViewDataBinding.<ItemSoeTitleBinding>inflateInternal(inflater, R.layout.item_soe_title, null, false, component);
  }

  public static ItemSoeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_soe_title hierarchy, and the result of the base bind is
    // cast to this type.
    return (ItemSoeTitleBinding)bind(component, view, R.layout.item_soe_title);
  }
}
