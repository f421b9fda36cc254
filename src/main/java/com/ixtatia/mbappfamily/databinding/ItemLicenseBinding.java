/*
 * Gives typed access to the three text views of the item_license layout and holds the LicenseItem
 * bound to it. The static inflate and bind methods create a binding for R.layout.item_license or
 * attach one to an existing view, and a concrete subclass implements setModel and fills the views.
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
 * Holds the views of item_license that have ids, plus the bindable item.
 */
public abstract class ItemLicenseBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView tvCopyright;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvLicense;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvTitle;

  /**
   * Item shown by the layout, null until setModel is called; getModel returns it unchanged.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.legal.license.LicenseItem mModel;

  /**
   * Views arrive in the order tvCopyright, tvLicense, tvTitle; _localFieldCount tells
   * ViewDataBinding how many observable values the subclass tracks.
   */
  protected ItemLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView tvCopyright,
      com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvLicense,
      com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopyright = tvCopyright;
    this.tvLicense = tvLicense;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.legal.license.LicenseItem model);

  @Nullable
  public com.ixtatia.mbappfamily.legal.license.LicenseItem getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLicenseBinding>inflateInternal(inflater, R.layout.item_license, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is created detached.
   */
  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLicenseBinding>inflateInternal(inflater, R.layout.item_license, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_license instead of creating new views.
   */
  public static ItemLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLicenseBinding)bind(component, view, R.layout.item_license);
  }
}
