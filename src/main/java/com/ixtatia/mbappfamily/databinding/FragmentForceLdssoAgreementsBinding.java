/*
 * Declares the four buttons of fragment_force_ldsso_agreements and a slot for a
 * ForceLdssoAgreementsViewModel, leaving setModel and rebinding to a subclass. Instances come only
 * from the static inflate and bind methods. Each goes through the data binding library, which
 * creates the concrete binding for this layout with the button fields set by the constructor.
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
 * Holds the views of fragment_force_ldsso_agreements that have ids, and its model.
 */
public abstract class FragmentForceLdssoAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnAccept;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnDecline;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnLegal;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnSupport;

  /**
   * Written by the subclass's setModel and returned by getModel. The subclass's click listeners
   * read it again at each press, so they always reach the model current at that moment.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel mModel;

  /**
   * The buttons are stored in accept, decline, legal, support order; _localFieldCount is how many
   * observed fields the subclass tracks.
   */
  protected FragmentForceLdssoAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnAccept, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnDecline, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnLegal, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnLegal = btnLegal;
    this.btnSupport = btnSupport;
  }

  /**
   * Subclasses store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.tou.force.ldsso.ForceLdssoAgreementsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentForceLdssoAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForceLdssoAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call returns this type without a cast; attachToRoot decides
    // whether the root view is added to root.
    return ViewDataBinding.<FragmentForceLdssoAgreementsBinding>inflateInternal(inflater, R.layout.fragment_force_ldsso_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForceLdssoAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForceLdssoAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters yet.
    return ViewDataBinding.<FragmentForceLdssoAgreementsBinding>inflateInternal(inflater, R.layout.fragment_force_ldsso_agreements, null, false, component);
  }

  public static FragmentForceLdssoAgreementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForceLdssoAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_force_ldsso_agreements.
    return (FragmentForceLdssoAgreementsBinding)bind(component, view, R.layout.fragment_force_ldsso_agreements);
  }
}
