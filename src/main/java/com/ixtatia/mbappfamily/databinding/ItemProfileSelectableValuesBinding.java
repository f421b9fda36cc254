/*
 * Holder for item_profile_selectable_values, with its root FrameLayout, the MBSelectableValuesView
 * and a ProfileSelectableValuesItem model. It offers inflate with an explicit parent and bind for
 * an existing view; both go through ViewDataBinding with this layout's id.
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
 * Holds the views of item_profile_selectable_values, plus the bindable model; the Impl assigns
 * the views itself.
 */
public abstract class ItemProfileSelectableValuesBinding extends ViewDataBinding {
  /**
   * Not final and not set by this class's constructor, so both view fields stay null until the
   * subclass assigns them.
   */
  @NonNull
  public android.widget.FrameLayout rootLayout;

  @NonNull
  public com.ixtatia.mbappfamily.views.MBSelectableValuesView selectableValuesView;

  @Bindable
  protected com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem mModel;


  /**
   * Unlike the other holders here, this one takes no views; only the observable count is passed
   * on.
   */
  protected ItemProfileSelectableValuesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemProfileSelectableValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no overload without a parent; pass null for root and false for attachToRoot to get
    // a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileSelectableValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSelectableValuesBinding>inflateInternal(inflater, R.layout.item_profile_selectable_values, root, attachToRoot, component);
  }

  public static ItemProfileSelectableValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSelectableValuesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ItemProfileSelectableValuesBinding)bind(component, view, R.layout.item_profile_selectable_values);
  }
}
