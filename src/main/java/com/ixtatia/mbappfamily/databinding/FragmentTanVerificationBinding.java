/*
 * Gives typed access to the six views with ids in fragment_tan_verification: a loading spinner, a
 * resend button, the code EditText, the resend countdown and sent-to TextViews, and a verify text
 * button. It also holds the TanVerificationViewModel that the layout binds to. A caller gets an
 * instance from inflate or bind, then passes a model to setModel, which the concrete subclass
 * implements. Each short factory overload forwards to a longer one, passing DataBindingUtil's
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
 * Holds the views of fragment_tan_verification that have ids, plus the bindable model.
 */
public abstract class FragmentTanVerificationBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  @NonNull
  public final android.widget.Button resendButton;

  @NonNull
  public final android.widget.EditText tanInput;

  @NonNull
  public final android.widget.TextView textResendCountDown;

  @NonNull
  public final android.widget.TextView textSentTo;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton verifyButton;

  @Bindable
  protected com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel mModel;


  /**
   * The concrete binding supplies the views it found in the tree; the fields are final and keep
   * these views for the binding's life.
   */
  protected FragmentTanVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress, android.widget.Button resendButton, android.widget.EditText tanInput, android.widget.TextView textResendCountDown, android.widget.TextView textSentTo, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.resendButton = resendButton;
    this.tanInput = tanInput;
    this.textResendCountDown = textResendCountDown;
    this.textSentTo = textSentTo;
    this.verifyButton = verifyButton;
  }

  /**
   * Subclasses must store the model in mModel so getModel returns it, and schedule a rebind so the
   * views follow the new model.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.login.tan.TanVerificationViewModel getModel() {
    // Returns the model last set, or null before setModel is first called.
    return mModel;
  }

  @NonNull
  public static FragmentTanVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTanVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; with
    // attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<FragmentTanVerificationBinding>inflateInternal(inflater, R.layout.fragment_tan_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTanVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTanVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is returned detached and the caller attaches it.
    return ViewDataBinding.<FragmentTanVerificationBinding>inflateInternal(inflater, R.layout.fragment_tan_verification, null, false, component);
  }

  public static FragmentTanVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTanVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_tan_verification tree, since the cast depends on the
    // layout id resolving to this binding type.
    return (FragmentTanVerificationBinding)bind(component, view, R.layout.fragment_tan_verification);
  }
}
