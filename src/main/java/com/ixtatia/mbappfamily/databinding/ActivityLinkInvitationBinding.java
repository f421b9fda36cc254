/*
 * Exposes the fragment container of the activity_link_invitation layout as a public final field,
 * and supplies static inflate and bind factories. The short factories fetch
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
 * Holds the views of activity_link_invitation that have ids.
 */
public abstract class ActivityLinkInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;


  protected ActivityLinkInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer) {
    // Java requires the base constructor to run first; _localFieldCount is passed through, so the
    // subclass alone sets how many observed slots exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityLinkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root; with false, root only
    // lends layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkInvitationBinding>inflateInternal(inflater, R.layout.activity_link_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the returned root detached.
    return ViewDataBinding.<ActivityLinkInvitationBinding>inflateInternal(inflater, R.layout.activity_link_invitation, null, false, component);
  }

  public static ActivityLinkInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one; the result is cast to
    // this type.
    return (ActivityLinkInvitationBinding)bind(component, view, R.layout.activity_link_invitation);
  }
}
