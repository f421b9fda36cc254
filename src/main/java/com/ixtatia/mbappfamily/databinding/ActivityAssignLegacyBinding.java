/*
 * Gives the legacy vehicle assignment screen typed access to its content container and a slot for
 * its AssignLegacyViewModel. inflate creates the views of R.layout.activity_assign_legacy, and
 * bind wraps a view of that layout that already exists. Each overload without a component
 * delegates to its deprecated twin with DataBindingUtil's default component. The model is read
 * here through getModel, and the subclass's setModel is what stores it.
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
 * Holds the views of activity_assign_legacy that have ids, plus the bindable model.
 */
public abstract class ActivityAssignLegacyBinding extends ViewDataBinding {
  /**
   * Final, taken from the subclass's resolved views in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout contentContainer;

  /**
   * Null until setModel stores a model, so getModel may return null.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacyViewModel mModel;


  /**
   * _localFieldCount sizes the base class's tracking of observable values registered by the
   * subclass.
   */
  protected ActivityAssignLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  /**
   * Left abstract so the subclass decides whether a new model also triggers a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacyViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAssignLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssignLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent; when attachToRoot is false the parent only
    // provides layout parameters.
    return ViewDataBinding.<ActivityAssignLegacyBinding>inflateInternal(inflater, R.layout.activity_assign_legacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssignLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivityAssignLegacyBinding>inflateInternal(inflater, R.layout.activity_assign_legacy, null, false, component);
  }

  public static ActivityAssignLegacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignLegacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout id makes the base class return this binding type,
    // which makes the cast valid.
    return (ActivityAssignLegacyBinding)bind(component, view, R.layout.activity_assign_legacy);
  }
}
