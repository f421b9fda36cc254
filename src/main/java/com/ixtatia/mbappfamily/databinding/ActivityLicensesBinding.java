/*
 * Exposes the close image and the licenses list of the activity_licenses layout as public final
 * fields, and supplies static inflate and bind factories. Each short factory fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its longer overload. That overload hands
 * the layout id to ViewDataBinding, which builds the concrete binding and returns it typed as this
 * class.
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
 * Holds the views of activity_licenses that have ids; the layout binds no variable.
 */
public abstract class ActivityLicensesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLicenses;

  protected ActivityLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvLicenses) {
    // Java requires the base constructor to run first; _localFieldCount is passed on unchanged, so
    // the subclass alone decides how many observed slots exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvLicenses = rvLicenses;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLicensesBinding>inflateInternal(inflater, R.layout.activity_licenses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it.
    return ViewDataBinding.<ActivityLicensesBinding>inflateInternal(inflater, R.layout.activity_licenses, null, false, component);
  }

  public static ActivityLicensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicensesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated instead of inflating a new one; the library's
    // result is cast to this type.
    return (ActivityLicensesBinding)bind(component, view, R.layout.activity_licenses);
  }
}
