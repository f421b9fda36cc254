/*
 * Declares the typed view holder for the profile screen layout, plus the static entry points that
 * create it. Each inflate or bind overload without a component argument fetches the default
 * binding component. It then delegates to the overload that takes one, which passes
 * R.layout.fragment_profile to the ViewDataBinding helpers. The concrete subclass hands the views
 * it found to the constructor and implements setModel. getModel only returns the protected mModel
 * field that setModel fills, so it stays null until a model is set.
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
 * Holds the views of fragment_profile that have ids, plus the bindable model.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * The subclass wires this button's click to the model's delete-account action.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnDeleteAccount;

  @NonNull
  public final android.widget.ImageView ivProfilePicture;

  @NonNull
  public final android.widget.LinearLayout llProfileFields;

  @NonNull
  public final android.widget.LinearLayout llWarnings;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvUserName;

  /**
   * Marked Bindable so that notifyPropertyChanged(BR.model) in the subclass's setModel reaches
   * observers of the model property.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.profile.ProfileViewModel mModel;


  /**
   * _localFieldCount is the number of observed LiveData slots the subclass uses. Each view
   * argument must be the instance found in the inflated tree, so that the public fields point at
   * the views actually shown.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnDeleteAccount, android.widget.ImageView ivProfilePicture, android.widget.LinearLayout llProfileFields, android.widget.LinearLayout llWarnings, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress, com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAccount = btnDeleteAccount;
    this.ivProfilePicture = ivProfilePicture;
    this.llProfileFields = llProfileFields;
    this.llWarnings = llWarnings;
    this.progress = progress;
    this.tvUserName = tvUserName;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.ProfileViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.ProfileViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile under root, attaches it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on that view coming from
    // fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
