/*
 * Holds typed references to the image, message and title views of the onboarding error layout, and
 * two nullable variables, visible and networkError, each with a getter. The setters are abstract,
 * and a subclass updates the views from them. Static factories either inflate
 * layout_onboarding_error or bind to an already inflated one. The overloads without a component
 * use DataBindingUtil's default, and all of them end in inflateInternal or the base bind with the
 * same layout id.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

public abstract class LayoutOnboardingErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterInformationImage;

  @NonNull
  public final TextView adapterInformationMessage;

  @NonNull
  public final TextView adapterInformationTitle;

  /**
   * Null until setVisible is called. getVisible returns the stored value unchanged.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * Null until setNetworkError is called. getNetworkError returns it unchanged.
   */
  @Bindable
  protected Boolean mNetworkError;

  /**
   * The three views must be passed in the order the subclass unpacks them. The fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected LayoutOnboardingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adapterInformationImage, TextView adapterInformationMessage,
      TextView adapterInformationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterInformationImage = adapterInformationImage;
    this.adapterInformationMessage = adapterInformationMessage;
    this.adapterInformationTitle = adapterInformationTitle;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  public abstract void setNetworkError(@Nullable Boolean networkError);

  @Nullable
  public Boolean getNetworkError() {
    return mNetworkError;
  }

  @NonNull
  public static LayoutOnboardingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnboardingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutOnboardingErrorBinding>inflateInternal(inflater, R.layout.layout_onboarding_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutOnboardingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnboardingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the result's root view is detached.
    return ViewDataBinding.<LayoutOnboardingErrorBinding>inflateInternal(inflater, R.layout.layout_onboarding_error, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutOnboardingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOnboardingErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated layout_onboarding_error. The base bind result is
    // cast to this type.
    return (LayoutOnboardingErrorBinding)bind(bindingComponent, view, R.layout.layout_onboarding_error);
  }
}
