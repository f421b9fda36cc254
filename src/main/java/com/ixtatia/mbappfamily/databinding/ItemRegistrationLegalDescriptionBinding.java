/*
 * Base binding for the item_registration_legal_description layout: keeps the bindable
 * RegistrationLegalDescriptionItem and lets callers inflate that layout or bind a view that is
 * already inflated. Each inflate and bind path ends in a ViewDataBinding helper given
 * R.layout.item_registration_legal_description, which creates the concrete binding. Writing the
 * model into views is left to that subclass's setModel.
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
 * Holds the views of item_registration_legal_description that have ids, and its model.
 */
public abstract class ItemRegistrationLegalDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected com.ixtatia.mbappfamily.registration.items.RegistrationLegalDescriptionItem mModel;

  protected ItemRegistrationLegalDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.registration.items.RegistrationLegalDescriptionItem model);

  @Nullable
  public com.ixtatia.mbappfamily.registration.items.RegistrationLegalDescriptionItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRegistrationLegalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationLegalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ItemRegistrationLegalDescriptionBinding>inflateInternal(inflater, R.layout.item_registration_legal_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegistrationLegalDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationLegalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes give no LayoutParams until the
    // caller adds the view somewhere.
    return ViewDataBinding.<ItemRegistrationLegalDescriptionBinding>inflateInternal(inflater, R.layout.item_registration_legal_description, null, false, component);
  }

  public static ItemRegistrationLegalDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegistrationLegalDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout as inflated; the layout id decides which binding
    // class is built for it.
    return (ItemRegistrationLegalDescriptionBinding)bind(component, view, R.layout.item_registration_legal_description);
  }
}
