/*
 * Binds the activity_splash layout by exposing its two buttons and headline as fields and holding
 * the SplashViewModel that the layout's expressions read. Every inflate and bind variant ends in
 * ViewDataBinding's inflateInternal or bind with the activity_splash id. The overloads that take
 * no component pass DataBindingUtil's default component. setModel is abstract here, and getModel
 * only reads mModel, which stays null until it is set.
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
import com.ixtatia.mbappfamily.splash.SplashViewModel;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final MBPrimaryTextButton foss;

  @NonNull
  public final MBHeadline5SerifTextView headline;

  @NonNull
  public final MBPrimaryButton retry;

  @Bindable
  protected SplashViewModel mModel;

  /**
   * The views arrive already looked up in the inflated layout, and _localFieldCount is the number
   * of observable fields the base class tracks for this layout.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, MBPrimaryTextButton foss, MBHeadline5SerifTextView headline, MBPrimaryButton retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foss = foss;
    this.headline = headline;
    this.retry = retry;
  }

  public abstract void setModel(@Nullable SplashViewModel model);

  @Nullable
  public SplashViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates activity_splash with the default binding component.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ActivitySplashBinding is implied by the generic call, so a layout id other than
    // activity_splash here would fail at runtime.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The view must be the root of activity_splash, or the cast below fails.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
