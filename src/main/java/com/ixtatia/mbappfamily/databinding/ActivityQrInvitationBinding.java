/*
 * Gives the QR invitation screen typed access to a progress bar, the QR image view and a finish
 * button, and holds its QrInvitationViewModel. The static inflate and bind methods create an
 * instance for activity_qr_invitation. setModel is abstract, and getModel returns the model it
 * stored.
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
 * Holds the views of activity_qr_invitation that have ids, plus the bindable model.
 */
public abstract class ActivityQrInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ImageView ivQrImage;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnFinish;

  /**
   * Null until setModel stores a model; only subclasses can write it.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationViewModel mModel;

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationViewModel getModel() {
    return mModel;
  }

  /**
   * The order here is progress, QR image, then finish button, and it must match the order in which
   * the subclass passes its looked-up views.
   */
  protected ActivityQrInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      android.widget.ImageView ivQrImage,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.ivQrImage = ivQrImage;
    this.btnFinish = btnFinish;
  }

  @NonNull
  public static ActivityQrInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is the same binding type whether or not a parent is
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_qr_invitation and, when attachToRoot is true and root is non-null, adds it
    // to root.
    return ViewDataBinding.<ActivityQrInvitationBinding>inflateInternal(inflater, R.layout.activity_qr_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActivityQrInvitationBinding>inflateInternal(inflater, R.layout.activity_qr_invitation, null, false, component);
  }

  public static ActivityQrInvitationBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views that come from activity_qr_invitation.
    return (ActivityQrInvitationBinding)bind(component, view, R.layout.activity_qr_invitation);
  }
}
