/*
 * Gives typed access to the legal link, save button and agreements list of
 * fragment_new_version_agreements, and holds the NewVersionAgreementsPickViewModel that the Impl
 * binds them to. The model is set only through the abstract setModel and read through getModel.
 * The inflate overloads call inflateInternal with this layout id, and the bind overloads call
 * ViewDataBinding.bind with it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of fragment_new_version_agreements that have ids, and its model.
 */
public abstract class FragmentNewVersionAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnLegal;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAgreements;

  /**
   * The Impl reads this field during binding passes and again inside its click listeners, and
   * setModel is its only writer.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel mModel;

  /**
   * _localFieldCount is the number of observed LiveData slots; the Impl passes 2, for items and
   * loading.
   */
  protected FragmentNewVersionAgreementsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton btnLegal, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSave, androidx.recyclerview.widget.RecyclerView rvAgreements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLegal = btnLegal;
    this.btnSave = btnSave;
    this.rvAgreements = rvAgreements;
  }

  /**
   * Null is accepted; the Impl's click listeners then do nothing.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to root.
    return ViewDataBinding.<FragmentNewVersionAgreementsBinding>inflateInternal(inflater, R.layout.fragment_new_version_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewVersionAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and no container layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<FragmentNewVersionAgreementsBinding>inflateInternal(inflater, R.layout.fragment_new_version_agreements, null, false, component);
  }

  public static FragmentNewVersionAgreementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVersionAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_new_version_agreements for the cast to hold.
    return (FragmentNewVersionAgreementsBinding)bind(component, view, R.layout.fragment_new_version_agreements);
  }
}
