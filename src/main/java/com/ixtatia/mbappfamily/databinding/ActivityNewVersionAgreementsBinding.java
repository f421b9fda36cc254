/*
 * Exposes the content container of the activity_new_version_agreements layout as a public final
 * field, and supplies static inflate and bind factories. The short factories fetch
 * DataBindingUtil.getDefaultComponent() and forward to the longer overloads. Those overloads pass
 * the layout id to ViewDataBinding, which creates the concrete binding and returns it as this
 * type.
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
 * Holds the views of activity_new_version_agreements that have ids.
 */
public abstract class ActivityNewVersionAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentContainer;


  protected ActivityNewVersionAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout contentContainer) {
    // Java requires the base constructor to run first; _localFieldCount is passed through, so the
    // subclass alone sets how many observed slots exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static ActivityNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root; with false, root only
    // lends layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVersionAgreementsBinding>inflateInternal(inflater, R.layout.activity_new_version_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the returned root detached for the caller to place.
    return ViewDataBinding.<ActivityNewVersionAgreementsBinding>inflateInternal(inflater, R.layout.activity_new_version_agreements, null, false, component);
  }

  public static ActivityNewVersionAgreementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVersionAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one; the result is cast to
    // this type.
    return (ActivityNewVersionAgreementsBinding)bind(component, view, R.layout.activity_new_version_agreements);
  }
}
