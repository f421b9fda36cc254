package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

/**
 * View handle of R.layout.widget_textinput_dropdown, the input of TextInputDropdownView.
 */
public abstract class WidgetTextinputDropdownBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView textinputDropdownInput;

  protected WidgetTextinputDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.MaterialAutoCompleteTextView textinputDropdownInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textinputDropdownInput = textinputDropdownInput;
  }

  @NonNull
  public static WidgetTextinputDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_textinput_dropdown, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetTextinputDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetTextinputDropdownBinding>inflateInternal(inflater, R.layout.widget_textinput_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetTextinputDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_textinput_dropdown, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetTextinputDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetTextinputDropdownBinding>inflateInternal(inflater, R.layout.widget_textinput_dropdown, null, false, component);
  }

  public static WidgetTextinputDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetTextinputDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetTextinputDropdownBinding)bind(component, view, R.layout.widget_textinput_dropdown);
  }
}
