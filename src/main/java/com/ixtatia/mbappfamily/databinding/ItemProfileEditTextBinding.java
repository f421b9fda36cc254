/*
 * Gives typed access to the edit field and its TextInputLayout in the item_profile_edit_text
 * layout and holds the ProfileEditTextItem bound to it. The static inflate and bind methods create
 * a binding for R.layout.item_profile_edit_text or attach one to an existing view. setModel is
 * left to a concrete subclass that applies the item to the views.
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
 * Holds the views of item_profile_edit_text that have ids, plus the bindable model.
 */
public abstract class ItemProfileEditTextBinding extends ViewDataBinding {
  /**
   * Value field, assigned once from the subclass constructor.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.edittexts.MBEditText etProfileValue;

  /**
   * Material text field container passed in next to etProfileValue; it stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilProfileValue;

  /**
   * Model bound to the layout; null until setModel is called.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem mModel;


  /**
   * _localFieldCount is the number of observable values the subclass tracks; the two views come
   * from the inflated layout.
   */
  protected ItemProfileEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.edittexts.MBEditText etProfileValue, com.google.android.material.textfield.TextInputLayout tilProfileValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProfileValue = etProfileValue;
    this.tilProfileValue = tilProfileValue;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the layout is added to
   * root.
   */
  @NonNull
  public static ItemProfileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileEditTextBinding>inflateInternal(inflater, R.layout.item_profile_edit_text, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached.
   */
  @NonNull
  public static ItemProfileEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileEditTextBinding>inflateInternal(inflater, R.layout.item_profile_edit_text, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_profile_edit_text.
   */
  public static ItemProfileEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProfileEditTextBinding)bind(component, view, R.layout.item_profile_edit_text);
  }
}
