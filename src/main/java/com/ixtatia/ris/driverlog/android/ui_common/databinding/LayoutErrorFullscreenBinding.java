/*
 * Declares typed handles for the fullscreen error layout: four view fields, seven bindable
 * properties (a retry listener, visibility, error type, and a network and an API title and
 * message), and static inflate and bind factories. A subclass supplies the views through the
 * constructor and implements the abstract setters, and each getter only returns its protected
 * field. Every factory ends in ViewDataBinding or DataBindingUtil with
 * R.layout.layout_error_fullscreen and uses the default component unless one is passed.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

/**
 * Typed view handles and variables of R.layout.layout_error_fullscreen; the texts shown depend on whether errorType is a network or an API error.
 */
public abstract class LayoutErrorFullscreenBinding extends ViewDataBinding {
  /**
   * The constructor fills these from the views the subclass maps; they are final, so each keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView errorHeader;

  @NonNull
  public final android.widget.ImageView errorIcon;

  @NonNull
  public final android.widget.TextView errorMessage;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton errorRetryButton;

  @Bindable
  protected android.view.View.OnClickListener mOnRetryClick;

  @Bindable
  protected java.lang.String mErrorTitleNetwork;

  @Bindable
  protected java.lang.String mErrorTitleApi;

  @Bindable
  protected java.lang.Boolean mVisible;

  @Bindable
  protected java.lang.String mErrorMessageApi;

  /**
   * Holds a Reason value from ListDisplayState.Error and stays null until one is assigned.
   */
  @Bindable
  protected com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error.Reason mErrorType;

  @Bindable
  protected java.lang.String mErrorMessageNetwork;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected LayoutErrorFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorHeader,
      android.widget.ImageView errorIcon,
      android.widget.TextView errorMessage,
      com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton errorRetryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorHeader = errorHeader;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorRetryButton = errorRetryButton;
  }

  /**
   * Abstract: the concrete binding decides how the listener reaches the retry button.
   */
  public abstract void setOnRetryClick(@Nullable android.view.View.OnClickListener onRetryClick);

  @Nullable
  public android.view.View.OnClickListener getOnRetryClick() {
    // Returns the last value assigned to the field, or null before any assignment.
    return mOnRetryClick;
  }

  public abstract void setErrorTitleNetwork(@Nullable java.lang.String errorTitleNetwork);

  @Nullable
  public java.lang.String getErrorTitleNetwork() {
    return mErrorTitleNetwork;
  }

  public abstract void setErrorTitleApi(@Nullable java.lang.String errorTitleApi);

  @Nullable
  public java.lang.String getErrorTitleApi() {
    return mErrorTitleApi;
  }

  /**
   * Boxed Boolean, so null is possible alongside true and false.
   */
  public abstract void setVisible(@Nullable java.lang.Boolean visible);

  @Nullable
  public java.lang.Boolean getVisible() {
    return mVisible;
  }

  public abstract void setErrorMessageApi(@Nullable java.lang.String errorMessageApi);

  @Nullable
  public java.lang.String getErrorMessageApi() {
    return mErrorMessageApi;
  }

  public abstract void setErrorType(@Nullable com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error.Reason errorType);

  @Nullable
  public com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error.Reason getErrorType() {
    return mErrorType;
  }

  public abstract void setErrorMessageNetwork(@Nullable java.lang.String errorMessageNetwork);

  @Nullable
  public java.lang.String getErrorMessageNetwork() {
    return mErrorMessageNetwork;
  }

  @NonNull
  public static LayoutErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless the app has installed a default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_error_fullscreen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<LayoutErrorFullscreenBinding>inflateInternal(inflater, R.layout.layout_error_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so layout parameters that depend
    // on a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_error_fullscreen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutErrorFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorFullscreenBinding>inflateInternal(inflater, R.layout.layout_error_fullscreen, null, false, component);
  }

  public static LayoutErrorFullscreenBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutErrorFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already held for the view, or creates one for this layout id, and casts
    // it to this type.
    return (LayoutErrorFullscreenBinding)bind(component, view, R.layout.layout_error_fullscreen);
  }
}
