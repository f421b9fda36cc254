/*
 * Declares the view holder for the registration layout, holding the Register button, the rows list
 * and two text views as public final fields. Overloads without a component fetch the default
 * component. They delegate to the overload that passes R.layout.fragment_registration to the
 * ViewDataBinding helpers. The concrete subclass supplies the views found in the inflated tree and
 * implements setModel. getModel returns the mModel field that setModel fills, which is null until
 * a model is set.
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
 * Holds the views of fragment_registration that have ids, and its model.
 */
public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnRegister;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRegistration;

  @NonNull
  public final android.widget.TextView tvRegistrationTitle;

  @NonNull
  public final android.widget.TextView tvRegistrationUser;

  /**
   * Marked Bindable so that notifyPropertyChanged(BR.model) in the subclass reaches observers of
   * the model property.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.registration.RegistrationViewModel mModel;

  /**
   * The subclass passes its observed-slot count and then the views it found, in the order of these
   * parameters.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnRegister, androidx.recyclerview.widget.RecyclerView rvRegistration, android.widget.TextView tvRegistrationTitle, android.widget.TextView tvRegistrationUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.rvRegistration = rvRegistration;
    this.tvRegistrationTitle = tvRegistrationTitle;
    this.tvRegistrationUser = tvRegistrationUser;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.registration.RegistrationViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.registration.RegistrationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_registration.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
