/*
 * Gives typed access to activity_summary_screen: a FrameLayout contentContainer set once in the
 * constructor, and a bindable SummaryScreenActivityViewModel in mModel. A subclass's setModel
 * writes mModel and getModel reads it back. Every inflate and bind overload resolves to
 * R.layout.activity_summary_screen. The overloads that are not deprecated fill in
 * DataBindingUtil's default component.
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
import com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenActivityViewModel;
import android.widget.FrameLayout;

/**
 * Holds the container of activity_summary_screen, where the summary goes, and its model.
 */
public abstract class ActivitySummaryScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @Bindable
  protected SummaryScreenActivityViewModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass may register.
   */
  protected ActivitySummaryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  public abstract void setModel(@Nullable SummaryScreenActivityViewModel model);

  @Nullable
  public SummaryScreenActivityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryScreenBinding>inflateInternal(inflater, R.layout.activity_summary_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere, so
    // the caller must add it.
    return ViewDataBinding.<ActivitySummaryScreenBinding>inflateInternal(inflater, R.layout.activity_summary_screen, null, false, component);
  }

  public static ActivitySummaryScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_summary_screen layout.
    return (ActivitySummaryScreenBinding)bind(component, view, R.layout.activity_summary_screen);
  }
}
