/*
 * Gives the consent screen typed access to an accept button, a confirm checkbox and three body
 * text views, and holds its RequiredAgreementsViewModel. The static inflate methods build
 * activity_required_agreements, with or without a parent, and bind wraps a view already made from
 * it. A subclass provides setModel, and getModel returns what that method stored.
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
 * Holds the views of activity_required_agreements that have ids, and its model.
 */
public abstract class ActivityRequiredAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnAccept;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox cbConfirm;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEula;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvPrivacy;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvProtection;


  /**
   * Null until a subclass's setModel stores a model.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel mModel;

  /**
   * The button and checkbox come first, then the three text views, and a subclass must pass them
   * in exactly this order.
   */
  protected ActivityRequiredAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnAccept, com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox cbConfirm, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEula, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvPrivacy, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvProtection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.cbConfirm = cbConfirm;
    this.tvEula = tvEula;
    this.tvPrivacy = tvPrivacy;
    this.tvProtection = tvProtection;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRequiredAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequiredAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_required_agreements; root is used as the parent only as attachToRoot
    // directs.
    return ViewDataBinding.<ActivityRequiredAgreementsBinding>inflateInternal(inflater, R.layout.activity_required_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequiredAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component on to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRequiredAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to the screen itself.
    return ViewDataBinding.<ActivityRequiredAgreementsBinding>inflateInternal(inflater, R.layout.activity_required_agreements, null, false, component);
  }

  public static ActivityRequiredAgreementsBinding bind(@NonNull View view) {
    // Builds no new view; it wraps the one that is passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequiredAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views that come from activity_required_agreements.
    return (ActivityRequiredAgreementsBinding)bind(component, view, R.layout.activity_required_agreements);
  }
}
