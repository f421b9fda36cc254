/*
 * Abstract base that exposes the navigation host view and a view model slot for
 * activity_pre_login_onboarding. Every static inflate and bind overload ends in inflateInternal or
 * bind with this layout id. The data binding library hands these to
 * DataBinderMapperImpl.getDataBinder, which builds ActivityPreLoginOnboardingBindingImpl, and that
 * subclass supplies setViewModel.
 */
package com.ixtatia.ris.driverlog.android.ui_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel;
import com.ixtatia.ris.driverlog.android.ui_login.R;

/**
 * Typed view holder for the activity_pre_login_onboarding layout: the navigation host of the
 * pre-login onboarding pages.
 */
public abstract class ActivityPreLoginOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView preLoginOnboardingNavHostFragment;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected PreLoginOnboardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * 0.
   */
  protected ActivityPreLoginOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView preLoginOnboardingNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preLoginOnboardingNavHostFragment = preLoginOnboardingNavHostFragment;
  }

  public abstract void setViewModel(@Nullable PreLoginOnboardingViewModel viewModel);

  @Nullable
  public PreLoginOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPreLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPreLoginOnboardingBinding>inflateInternal(inflater, R.layout.activity_pre_login_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<ActivityPreLoginOnboardingBinding>inflateInternal(inflater, R.layout.activity_pre_login_onboarding, null, false, component);
  }

  public static ActivityPreLoginOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreLoginOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns ActivityPreLoginOnboardingBindingImpl for this
    // layout id. A view whose tag does not match makes the mapper throw.
    return (ActivityPreLoginOnboardingBinding)bind(component, view, R.layout.activity_pre_login_onboarding);
  }
}
