/*
 * Gives typed access to the call button and the phone-number TextView of
 * fragment_support_phone_anonymous, and holds the SupportPhoneAnonymousViewModel that drives them.
 * A caller gets an instance through inflate or bind, then passes a model to setModel. The concrete
 * subclass reacts by marking the model dirty and asking for a rebind. Each short overload forwards
 * to a longer one with DataBindingUtil's default component.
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
 * Holds the views of fragment_support_phone_anonymous that have ids, plus the bindable model.
 */
public abstract class FragmentSupportPhoneAnonymousBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportCall;

  @NonNull
  public final android.widget.TextView tvSupportPhoneNumber;

  @Bindable
  protected com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel mModel;


  protected FragmentSupportPhoneAnonymousBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportCall, android.widget.TextView tvSupportPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupportCall = btnSupportCall;
    this.tvSupportPhoneNumber = tvSupportPhoneNumber;
  }

  /**
   * Null is accepted; the next pass then blanks the phone number and disables the call button.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSupportPhoneAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportPhoneAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSupportPhoneAnonymousBinding>inflateInternal(inflater, R.layout.fragment_support_phone_anonymous, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportPhoneAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportPhoneAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and the caller must attach it.
    return ViewDataBinding.<FragmentSupportPhoneAnonymousBinding>inflateInternal(inflater, R.layout.fragment_support_phone_anonymous, null, false, component);
  }

  public static FragmentSupportPhoneAnonymousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportPhoneAnonymousBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_support_phone_anonymous tree, since the cast depends
    // on the layout id resolving to this binding type.
    return (FragmentSupportPhoneAnonymousBinding)bind(component, view, R.layout.fragment_support_phone_anonymous);
  }
}
