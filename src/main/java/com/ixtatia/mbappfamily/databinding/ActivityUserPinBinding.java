/*
 * Exposes the single view of activity_user_pin, a FrameLayout container, and offers static ways to
 * inflate that layout or to bind a view already inflated from it. The layout declares no
 * variables, so there is no model setter. Overloads without a component use DataBindingUtil's
 * default component.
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
 * Holds the views of activity_user_pin that have ids.
 */
public abstract class ActivityUserPinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentContainer;


  /**
   * There is only one view to hand over; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityUserPinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPinBinding>inflateInternal(inflater, R.layout.activity_user_pin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPinBinding>inflateInternal(inflater, R.layout.activity_user_pin, null, false, component);
  }

  /**
   * Expects a view inflated from activity_user_pin; the cast relies on that.
   */
  public static ActivityUserPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserPinBinding)bind(component, view, R.layout.activity_user_pin);
  }
}
