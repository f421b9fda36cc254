/*
 * Gives the forced agreements screen typed access to its content container; unlike the other
 * screens' bindings it declares no model. inflate creates R.layout.activity_force_agreements and
 * bind wraps a view of it that already exists. Each overload without a component delegates to its
 * deprecated twin with DataBindingUtil's default component.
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
 * Holds the views of activity_force_agreements that have ids.
 */
public abstract class ActivityForceAgreementsBinding extends ViewDataBinding {
  /**
   * Final, taken from the subclass's resolved views and never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout contentContainer;


  /**
   * _localFieldCount sizes the base class's tracking of observable values; the subclass passes
   * zero.
   */
  protected ActivityForceAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static ActivityForceAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityForceAgreementsBinding>inflateInternal(inflater, R.layout.activity_force_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view returned is unattached.
    return ViewDataBinding.<ActivityForceAgreementsBinding>inflateInternal(inflater, R.layout.activity_force_agreements, null, false, component);
  }

  public static ActivityForceAgreementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the layout id makes the base class return this type, so the cast
    // holds.
    return (ActivityForceAgreementsBinding)bind(component, view, R.layout.activity_force_agreements);
  }
}
