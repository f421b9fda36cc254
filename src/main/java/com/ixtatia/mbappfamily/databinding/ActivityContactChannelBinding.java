/*
 * Gives the contact channel screen typed access to its save button, channel list and progress
 * spinner, plus a slot for its ContactChannelViewModel. inflate creates
 * R.layout.activity_contact_channel and bind wraps a view of it that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. The
 * subclass wires the spinner and the button to the model, and the activity fills llChannels.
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
 * Holds the views of activity_contact_channel that have ids, plus the bindable model.
 */
public abstract class ActivityContactChannelBinding extends ViewDataBinding {
  /**
   * Tapped to save; the subclass enables it only while no progress is shown and routes its click
   * to the model.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSave;

  /**
   * Receives the channel rows from the activity; no binding expression touches it.
   */
  @NonNull
  public final android.widget.LinearLayout llChannels;

  /**
   * Made visible or hidden by the subclass from the model's progressVisible.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  /**
   * Null until setModel; getModel returns it as is.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.profile.ContactChannelViewModel mModel;


  /**
   * The three views arrive already resolved and cast by the subclass from its mapped slots.
   */
  protected ActivityContactChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSave, android.widget.LinearLayout llChannels, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.llChannels = llChannels;
    this.progress = progress;
  }

  /**
   * The subclass's version marks the model dirty, notifies BR.model and requests a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.ContactChannelViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.ContactChannelViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityContactChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityContactChannelBinding>inflateInternal(inflater, R.layout.activity_contact_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root unattached.
    return ViewDataBinding.<ActivityContactChannelBinding>inflateInternal(inflater, R.layout.activity_contact_channel, null, false, component);
  }

  public static ActivityContactChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id makes the base class return this type, so the
    // cast holds.
    return (ActivityContactChannelBinding)bind(component, view, R.layout.activity_contact_channel);
  }
}
