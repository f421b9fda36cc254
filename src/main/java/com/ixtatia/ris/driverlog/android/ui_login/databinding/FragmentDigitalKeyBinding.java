/*
 * Abstract base for fragment_digital_key. It holds the button and two text views, plus a view
 * model slot. The static inflate and bind overloads all pass this layout id to inflateInternal or
 * bind, which resolve through DataBinderMapperImpl to FragmentDigitalKeyBindingImpl. That subclass
 * supplies setViewModel and wires the button.
 */
package com.ixtatia.ris.driverlog.android.ui_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.ris.driverlog.android.presentation.login.PreLoginOnboardingViewModel;
import com.ixtatia.ris.driverlog.android.ui_login.R;

/**
 * Typed view holder for the fragment_digital_key layout. The concrete subclass fills the fields
 * and routes the button to the view model.
 */
public abstract class FragmentDigitalKeyBinding extends ViewDataBinding {
  /**
   * The three view fields are set once in the constructor. The subclass passes mapped slot 1 as
   * the button, slot 3 as the message and slot 2 as the title.
   */
  @NonNull
  public final MBPrimaryButton digitalKeyButton;

  @NonNull
  public final TextView digitalKeyMessage;

  @NonNull
  public final TextView digitalKeyTitle;

  /**
   * Read by the subclass's click callback at the moment of each click, so a later model is used
   * without rewiring the button.
   */
  @Bindable
  protected PreLoginOnboardingViewModel mViewModel;

  protected FragmentDigitalKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton digitalKeyButton, TextView digitalKeyMessage, TextView digitalKeyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitalKeyButton = digitalKeyButton;
    this.digitalKeyMessage = digitalKeyMessage;
    this.digitalKeyTitle = digitalKeyTitle;
  }

  public abstract void setViewModel(@Nullable PreLoginOnboardingViewModel viewModel);

  @Nullable
  public PreLoginOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDigitalKeyBinding>inflateInternal(inflater, R.layout.fragment_digital_key, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached. The caller places the returned root view.
    return ViewDataBinding.<FragmentDigitalKeyBinding>inflateInternal(inflater, R.layout.fragment_digital_key, null, false, component);
  }

  public static FragmentDigitalKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentDigitalKeyBindingImpl for this layout. A
    // mismatched tag makes the mapper throw.
    return (FragmentDigitalKeyBinding)bind(component, view, R.layout.fragment_digital_key);
  }
}
