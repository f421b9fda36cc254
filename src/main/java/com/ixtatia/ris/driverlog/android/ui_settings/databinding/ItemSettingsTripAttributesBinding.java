/*
 * Exposes the name text, arrow icon and container of one trip-attribute list row as final fields,
 * filled once by the subclass constructor. Its static factories either inflate the row layout or
 * bind to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins. No bindable variable is declared,
 * so nothing in the row is driven by a model through this class.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_settings.R;

@SuppressWarnings("unused")
public abstract class ItemSettingsTripAttributesBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView tripAttributeArrow;

  @NonNull
  public final ConstraintLayout tripAttributeLayout;

  @NonNull
  public final TextView tripAttributeName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemSettingsTripAttributesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tripAttributeArrow, ConstraintLayout tripAttributeLayout,
      TextView tripAttributeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripAttributeArrow = tripAttributeArrow;
    this.tripAttributeLayout = tripAttributeLayout;
    this.tripAttributeName = tripAttributeName;
  }
  @NonNull
  public static ItemSettingsTripAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsTripAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row layout id decides which binding class the library creates.
    return ViewDataBinding.<ItemSettingsTripAttributesBinding>inflateInternal(inflater, R.layout.item_settings_trip_attributes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsTripAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsTripAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached row root without parent layout parameters.
    return ViewDataBinding.<ItemSettingsTripAttributesBinding>inflateInternal(inflater, R.layout.item_settings_trip_attributes, null, false, component);
  }

  public static ItemSettingsTripAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsTripAttributesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by the row layout id for this view, and the result is cast to
    // this type.
    return (ItemSettingsTripAttributesBinding)bind(component, view, R.layout.item_settings_trip_attributes);
  }
}
