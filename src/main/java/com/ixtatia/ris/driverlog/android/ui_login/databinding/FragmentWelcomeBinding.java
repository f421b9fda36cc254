/*
 * Holds typed references to the seven views of the fragment_welcome layout and the
 * PreLoginOnboardingViewModel bound to them, and offers static factories that either inflate that
 * layout or wrap a view that is already inflated. Each inflate or bind variant without a component
 * argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart passes R.layout.fragment_welcome to ViewDataBinding, which builds
 * the concrete subclass. The subclass implements setViewModel, while this class only keeps the
 * value in mViewModel and returns it from getViewModel.
 */
package com.ixtatia.ris.driverlog.android.ui_login.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel;
import com.ixtatia.ris.driverlog.android.ui_login.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTopButtons;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final MBPrimaryButton preOnboardingButton;

  @NonNull
  public final MBPrimaryTextButton preOnboardingButtonSkip;

  @NonNull
  public final TextView preOnboardingMessage;

  @NonNull
  public final TextView preOnboardingTitle;

  @NonNull
  public final TextureView textureVideoView;

  /**
   * Written by setViewModel in the subclass and null until a model is set, so getViewModel can
   * return null.
   */
  @Bindable
  protected PreLoginOnboardingViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them as given. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTopButtons, Guideline halfGuideline, MBPrimaryButton preOnboardingButton,
      MBPrimaryTextButton preOnboardingButtonSkip, TextView preOnboardingMessage,
      TextView preOnboardingTitle, TextureView textureVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTopButtons = guidelineTopButtons;
    this.halfGuideline = halfGuideline;
    this.preOnboardingButton = preOnboardingButton;
    this.preOnboardingButtonSkip = preOnboardingButtonSkip;
    this.preOnboardingMessage = preOnboardingMessage;
    this.preOnboardingTitle = preOnboardingTitle;
    this.textureVideoView = textureVideoView;
  }

  /**
   * The subclass stores the model and schedules a rebind. A null model makes both buttons do
   * nothing, because the click handler checks for null before calling the model.
   */
  public abstract void setViewModel(@Nullable PreLoginOnboardingViewModel viewModel);

  @Nullable
  public PreLoginOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated hierarchy is added to
    // root, and with root null nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_welcome layout that still carries its binding tag.
    // The cast relies on the mapper returning a FragmentWelcomeBinding for that layout.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
