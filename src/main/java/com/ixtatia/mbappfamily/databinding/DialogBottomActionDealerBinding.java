/*
 * Base binding for the dealer action dialog. It keeps four buttons, a loading spinner and a
 * headline text as final fields that the constructor sets once, and holds a bindable
 * DealerActionDialogViewModel. setModel is abstract, so a subclass decides how a new model reaches
 * the views. The inflate overloads without a component pass DataBindingUtil's default component to
 * those with one, which inflate dialog_bottom_action_dealer through inflateInternal. bind wraps a
 * view that already exists.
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
import com.ixtatia.mbappfamily.dialogs.DealerActionDialogViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5TextView;

/**
 * Holds the views of dialog_bottom_action_dealer (the actions of a dealer) and its DealerActionDialogViewModel.
 */
public abstract class DialogBottomActionDealerBinding extends ViewDataBinding {
  @NonNull
  public final MBSecondaryButton btnCall;

  @NonNull
  public final MBSecondaryButton btnCancel;

  @NonNull
  public final MBSecondaryButton btnNavigate;

  @NonNull
  public final MBPrimaryButton btnSave;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final MBHeadline5TextView tvDealerName;

  @Bindable
  protected DealerActionDialogViewModel mModel;

  /**
   * _localFieldCount sets how many observable slots the base keeps. The Impl passes 1, for the
   * model's saveProgressVisible LiveData.
   */
  protected DialogBottomActionDealerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBSecondaryButton btnCall,
      MBSecondaryButton btnCancel,
      MBSecondaryButton btnNavigate,
      MBPrimaryButton btnSave,
      MBLoadingSpinner progress,
      MBHeadline5TextView tvDealerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnNavigate = btnNavigate;
    this.btnSave = btnSave;
    this.progress = progress;
    this.tvDealerName = tvDealerName;
  }

  public abstract void setModel(@Nullable DealerActionDialogViewModel model);

  @Nullable
  public DealerActionDialogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogBottomActionDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomActionDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBottomActionDealerBinding>inflateInternal(inflater, R.layout.dialog_bottom_action_dealer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomActionDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomActionDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogBottomActionDealerBinding>inflateInternal(inflater, R.layout.dialog_bottom_action_dealer, null, false, component);
  }

  public static DialogBottomActionDealerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomActionDealerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from dialog_bottom_action_dealer.
    return (DialogBottomActionDealerBinding)bind(component, view, R.layout.dialog_bottom_action_dealer);
  }
}
