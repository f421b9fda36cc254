/*
 * Holds typed references to the id-bearing views of the fragment_user_pin layout, plus the
 * bindable UserPinViewModel. Static inflate and bind helpers build the binding through
 * ViewDataBinding with that layout id. A subclass supplies the views through the protected
 * constructor and implements setModel. Callers read views from the public final fields after
 * inflating or binding.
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
 * Holds the views of fragment_user_pin that have ids, plus the bindable model.
 */
public abstract class FragmentUserPinBinding extends ViewDataBinding {
  /**
   * ConstraintLayout barriers only mark an edge across several views for constraints; they draw
   * nothing.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierNewPin;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierOldPin;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnLater;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnReset;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSave;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput editPinConfirm;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput editPinNew;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput editPinOld;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so each of these
   * two shows or hides its set of views as a block.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupAssignmentPin;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOldPin;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView tvConfirmPin;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvDescription;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvHeadline;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView tvNewPin;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView tvOldPin;

  /**
   * Set by subclasses through setModel; getModel hands it back unchanged, which may be null.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.pin.UserPinViewModel mModel;


  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
   * subclass may register; each view argument is stored as given.
   */
  protected FragmentUserPinBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Barrier barrierNewPin, androidx.constraintlayout.widget.Barrier barrierOldPin, com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnLater, com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnReset, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSave, com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput editPinConfirm, com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput editPinNew, com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput editPinOld, androidx.constraintlayout.widget.Group groupAssignmentPin, androidx.constraintlayout.widget.Group groupOldPin, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress, com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView tvConfirmPin, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvDescription, com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvHeadline, com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView tvNewPin, com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView tvOldPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierNewPin = barrierNewPin;
    this.barrierOldPin = barrierOldPin;
    this.btnLater = btnLater;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.editPinConfirm = editPinConfirm;
    this.editPinNew = editPinNew;
    this.editPinOld = editPinOld;
    this.groupAssignmentPin = groupAssignmentPin;
    this.groupOldPin = groupOldPin;
    this.progress = progress;
    this.tvConfirmPin = tvConfirmPin;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
    this.tvNewPin = tvNewPin;
    this.tvOldPin = tvOldPin;
  }

  /**
   * The argument may be null, as the annotation allows.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.pin.UserPinViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.pin.UserPinViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_user_pin resource and returns its binding as this
    // type.
    return ViewDataBinding.<FragmentUserPinBinding>inflateInternal(inflater, R.layout.fragment_user_pin, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentUserPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPinBinding>inflateInternal(inflater, R.layout.fragment_user_pin, null, false, component);
  }

  /**
   * view must be the root of a fragment_user_pin layout; the binding found for it is cast to this
   * type.
   */
  public static FragmentUserPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPinBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUserPinBinding)bind(component, view, R.layout.fragment_user_pin);
  }
}
