/*
 * Typed holder for item_registration_legal_checkbox. It keeps the plain CheckBox and TextView
 * found when the layout is mapped, plus the RegistrationLegalCheckboxItem model.
 * ItemRegistrationLegalCheckboxBindingImpl implements setModel and writes the item into these
 * views. The static inflate and bind methods create or wrap the view tree with this layout's id.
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
 * Holds the views of item_registration_legal_checkbox that have ids, and its model.
 */
public abstract class ItemRegistrationLegalCheckboxBinding extends ViewDataBinding {
  /**
   * A framework CheckBox; the subclass installs its OnCheckedChangeListener on each model or full
   * rebind.
   */
  @NonNull
  public final android.widget.CheckBox cbRegistrationLegal;

  /**
   * The subclass gives this view a link movement method so that spans in its text can be tapped.
   */
  @NonNull
  public final android.widget.TextView tvRegistrationLegal;

  /**
   * Written by setModel and read by getModel.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem mModel;

  /**
   * Both views come in already cast; the subclass passes a field count of 1.
   */
  protected ItemRegistrationLegalCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbRegistrationLegal, android.widget.TextView tvRegistrationLegal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRegistrationLegal = cbRegistrationLegal;
    this.tvRegistrationLegal = tvRegistrationLegal;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem model);

  @Nullable
  public com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRegistrationLegalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationLegalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegistrationLegalCheckboxBinding>inflateInternal(inflater, R.layout.item_registration_legal_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegistrationLegalCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationLegalCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<ItemRegistrationLegalCheckboxBinding>inflateInternal(inflater, R.layout.item_registration_legal_checkbox, null, false, component);
  }

  public static ItemRegistrationLegalCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegistrationLegalCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemRegistrationLegalCheckboxBinding)bind(component, view, R.layout.item_registration_legal_checkbox);
  }
}
