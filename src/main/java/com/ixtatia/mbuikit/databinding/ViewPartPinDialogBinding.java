/*
 * Base type for view_part_pin_dialog bindings that exposes the layout's PIN field as a final
 * field. Both static entry points go through the data binding library with the default component.
 * They return the binding it maps this layout to, cast to this type.
 */
package com.ixtatia.mbuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.R;
import com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput;

/**
 * Base for view_part_pin_dialog bindings: the PIN field of the PIN dialog.
 */
public abstract class ViewPartPinDialogBinding extends ViewDataBinding {
  @NonNull
  public final MBPinTextInput pinInput;

  /**
   * Subclasses pass in the PIN field they found in the inflated tree. The local field count goes
   * to the base unchanged.
   */
  protected ViewPartPinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPinTextInput pinInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinInput = pinInput;
  }

  @NonNull
  public static ViewPartPinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ViewPartPinDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_part_pin_dialog, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPartPinDialogBinding bind(@NonNull View view) {
    return (ViewPartPinDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_part_pin_dialog);
  }
}
