/*
 * Gives the license detail screen typed access to its close icon, title and text views, plus a
 * slot for its LicenseDetailViewModel. inflate creates R.layout.activity_license_detail and bind
 * wraps a view of it that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. The subclass fills the title and text from the model
 * and sends close taps to it.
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
 * Holds the views of activity_license_detail that have ids, plus the bindable model.
 */
public abstract class ActivityLicenseDetailBinding extends ViewDataBinding {
  /**
   * Its click is routed by the subclass to the model's close handler.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Set by the subclass from the model's title, only when the model is replaced or on a full
   * rebind.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvTitle;

  /**
   * Set by the subclass from the model's text LiveData, which it observes.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvText;

  /**
   * Null until setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel mModel;

  /**
   * The views arrive already resolved and cast from the subclass's mapped slots.
   */
  protected ActivityLicenseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvTitle,
      com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvText = tvText;
  }

  /**
   * The subclass's version sets the model-replaced bit, notifies BR.model and requests a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivityLicenseDetailBinding>inflateInternal(inflater, R.layout.activity_license_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning an unattached root.
    return ViewDataBinding.<ActivityLicenseDetailBinding>inflateInternal(inflater, R.layout.activity_license_detail, null, false, component);
  }

  public static ActivityLicenseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout id makes the base class return this type, so the
    // cast is valid.
    return (ActivityLicenseDetailBinding)bind(component, view, R.layout.activity_license_detail);
  }
}
