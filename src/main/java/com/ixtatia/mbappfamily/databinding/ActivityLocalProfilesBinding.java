/*
 * Exposes the profile list and the next button of activity_local_profiles as public final fields,
 * holds the bindable model, and supplies static inflate and bind factories. The short factories
 * fetch DataBindingUtil.getDefaultComponent() and forward to the longer overloads, which pass the
 * layout id to ViewDataBinding to create the concrete binding. setModel is abstract, so storing
 * the model and scheduling a rebind are left to the subclass.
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
 * Holds the views of activity_local_profiles that have ids, plus the bindable model.
 */
public abstract class ActivityLocalProfilesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProfiles;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnNext;

  /**
   * Protected so the subclass can assign it in setModel; it stays null until a model is set.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel mModel;

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel getModel() {
    // Returns the stored reference without any rebind, so it may be null before setModel runs.
    return mModel;
  }

  protected ActivityLocalProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvProfiles,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnNext) {
    // Java requires the base constructor to run first; _localFieldCount passes through, so the
    // subclass sets how many observed slots exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProfiles = rvProfiles;
    this.btnNext = btnNext;
  }

  @NonNull
  public static ActivityLocalProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated tree to root; with false, root only
    // lends layout parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalProfilesBinding>inflateInternal(inflater, R.layout.activity_local_profiles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the returned root detached for the caller to place.
    return ViewDataBinding.<ActivityLocalProfilesBinding>inflateInternal(inflater, R.layout.activity_local_profiles, null, false, component);
  }

  public static ActivityLocalProfilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalProfilesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLocalProfilesBinding)bind(component, view, R.layout.activity_local_profiles);
  }
}
