/*
 * Typed holder for item_registration_legal_ciam_description. It keeps the one TextView that has an
 * id, plus a RegistrationLegalCiamDescriptionItem for a concrete subclass to show. setModel is
 * abstract, and getModel returns the stored item. The inflate and bind helpers create or wrap the
 * layout through ViewDataBinding with this layout's id.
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
 * Holds the views of item_registration_legal_ciam_description that have ids, and its model.
 */
public abstract class ItemRegistrationLegalCiamDescriptionBinding extends ViewDataBinding {
  /**
   * Final and given by the constructor, so it always refers to the view mapped from this layout.
   */
  @NonNull
  public final android.widget.TextView tvCiamDescription;

  @Bindable
  protected com.ixtatia.mbappfamily.registration.items.RegistrationLegalCiamDescriptionItem mModel;

  /**
   * The subclass passes the view already cast, along with the number of observables it will watch.
   */
  protected ItemRegistrationLegalCiamDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCiamDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCiamDescription = tvCiamDescription;
  }

  /**
   * Abstract, so the concrete binding decides how a new item, or null, reaches the text view.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.registration.items.RegistrationLegalCiamDescriptionItem model);

  /**
   * Returns null before any model is set.
   */
  @Nullable
  public com.ixtatia.mbappfamily.registration.items.RegistrationLegalCiamDescriptionItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRegistrationLegalCiamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null until one is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationLegalCiamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegistrationLegalCiamDescriptionBinding>inflateInternal(inflater, R.layout.item_registration_legal_ciam_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegistrationLegalCiamDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationLegalCiamDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the result comes back detached.
    return ViewDataBinding.<ItemRegistrationLegalCiamDescriptionBinding>inflateInternal(inflater, R.layout.item_registration_legal_ciam_description, null, false, component);
  }

  public static ItemRegistrationLegalCiamDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegistrationLegalCiamDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemRegistrationLegalCiamDescriptionBinding)bind(component, view, R.layout.item_registration_legal_ciam_description);
  }
}
