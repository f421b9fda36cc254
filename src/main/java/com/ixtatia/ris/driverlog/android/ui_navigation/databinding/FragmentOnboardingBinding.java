/*
 * Holds the typed views of the fragment_onboarding layout: brand background, two guidelines,
 * title, message and hint texts, car image, primary and secondary buttons, a progress bar and two
 * nested bindings for the adapter information block and the error list. The constructor stores
 * each view and registers both nested bindings as contained in this one. Static inflate and bind
 * methods resolve the layout through ViewDataBinding. The OnboardingViewModel slot is bindable and
 * is filled by the concrete subclass's setViewModel.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.image.background.MBBrandBackgroundView;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutOnboardingErrorBinding;
import com.ixtatia.ris.driverlog.android.ui_navigation.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final MBBrandBackgroundView backgroundImage;

  @NonNull
  public final Guideline guidlineBottom;

  @NonNull
  public final Guideline guidlineBottomInside;

  @NonNull
  public final TextView onboardingActionHint;

  /**
   * Nested binding of an included layout; its own views and variables are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final IncludeOnboardingAdapterInformationBinding onboardingAdapterInformation;

  @NonNull
  public final MBPrimaryButton onboardingButtonPrimary;

  @NonNull
  public final MBSecondaryButton onboardingButtonSecondary;

  @NonNull
  public final ImageView onboardingCarImage;

  /**
   * Nested binding from another module's layout; the subclass sets its visibility and
   * network-error flag.
   */
  @NonNull
  public final LayoutOnboardingErrorBinding onboardingListError;

  @NonNull
  public final TextView onboardingMessage;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Read by getViewModel and by the subclass's binding pass; stays null until setViewModel stores
   * a model.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass, which decides which binding slot feeds
   * each parameter.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBBrandBackgroundView backgroundImage, Guideline guidlineBottom,
      Guideline guidlineBottomInside, TextView onboardingActionHint,
      IncludeOnboardingAdapterInformationBinding onboardingAdapterInformation,
      MBPrimaryButton onboardingButtonPrimary, MBSecondaryButton onboardingButtonSecondary,
      ImageView onboardingCarImage, LayoutOnboardingErrorBinding onboardingListError,
      TextView onboardingMessage, TextView onboardingTitle, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.guidlineBottom = guidlineBottom;
    this.guidlineBottomInside = guidlineBottomInside;
    this.onboardingActionHint = onboardingActionHint;
    this.onboardingAdapterInformation = onboardingAdapterInformation;
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this binding; it must follow the field assignment above.
    setContainedBinding(this.onboardingAdapterInformation);
    this.onboardingButtonPrimary = onboardingButtonPrimary;
    this.onboardingButtonSecondary = onboardingButtonSecondary;
    this.onboardingCarImage = onboardingCarImage;
    this.onboardingListError = onboardingListError;
    setContainedBinding(this.onboardingListError);
    this.onboardingMessage = onboardingMessage;
    this.onboardingTitle = onboardingTitle;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Wraps an already inflated view; the layout id passed below means the view is expected to come
   * from fragment_onboarding.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
