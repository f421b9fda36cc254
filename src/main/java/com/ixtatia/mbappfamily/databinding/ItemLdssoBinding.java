/*
 * Gives typed access to the item_ldsso layout's title view and holds the LdssoItem bound to it.
 * The static inflate and bind methods create a binding for R.layout.item_ldsso or attach one to an
 * existing view, and a concrete subclass implements setModel and updates the view.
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
 * Holds the views of item_ldsso that have ids, plus the bindable item.
 */
public abstract class ItemLdssoBinding extends ViewDataBinding {
  /**
   * Title view, passed in by the subclass constructor and final, so it stays the same view for the
   * life of the binding.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvTitle;

  /**
   * Current item, null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.legal.LdssoItem mModel;

  protected ItemLdssoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.legal.LdssoItem model);

  @Nullable
  public com.ixtatia.mbappfamily.legal.LdssoItem getModel() {
    return mModel;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent; attachToRoot decides whether the
   * inflated layout is added to root or only takes layout params from it.
   */
  @NonNull
  public static ItemLdssoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLdssoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLdssoBinding>inflateInternal(inflater, R.layout.item_ldsso, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached.
   */
  @NonNull
  public static ItemLdssoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLdssoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLdssoBinding>inflateInternal(inflater, R.layout.item_ldsso, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_ldsso instead of inflating new views.
   */
  public static ItemLdssoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLdssoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLdssoBinding)bind(component, view, R.layout.item_ldsso);
  }
}
