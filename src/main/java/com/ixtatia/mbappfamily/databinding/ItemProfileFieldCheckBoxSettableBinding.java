/*
 * Typed holder for item_profile_field_check_box_settable. It keeps the check box, the
 * TextInputLayout and the title view found when the layout is mapped, and carries the
 * ProfileFieldCheckBoxSettableItem that a concrete subclass writes into those views. setModel is
 * left to that subclass; getModel only returns the stored item. The static inflate and bind
 * helpers all resolve to ViewDataBinding with this layout's id.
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
 * Holds the views of item_profile_field_check_box_settable that have ids, plus the bindable model.
 */
public abstract class ItemProfileFieldCheckBoxSettableBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox checkbox;

  /**
   * Typed as the TextInputLayout, not the text field inside it; reach the text through its
   * getEditText.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout editText;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle;

  @Bindable
  protected com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem mModel;


  /**
   * The three views arrive already cast from the mapped array and are final, so they stay fixed
   * for the life of the binding.
   */
  protected ItemProfileFieldCheckBoxSettableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox checkbox, com.google.android.material.textfield.TextInputLayout editText, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editText = editText;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides how a new item, or null, reaches the views.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem model);

  /**
   * Returns the item last stored, which is null before any model is set.
   */
  @Nullable
  public com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProfileFieldCheckBoxSettableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFieldCheckBoxSettableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileFieldCheckBoxSettableBinding>inflateInternal(inflater, R.layout.item_profile_field_check_box_settable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileFieldCheckBoxSettableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileFieldCheckBoxSettableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemProfileFieldCheckBoxSettableBinding>inflateInternal(inflater, R.layout.item_profile_field_check_box_settable, null, false, component);
  }

  public static ItemProfileFieldCheckBoxSettableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileFieldCheckBoxSettableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemProfileFieldCheckBoxSettableBinding)bind(component, view, R.layout.item_profile_field_check_box_settable);
  }
}
