/*
 * Base binding for one item_search_and_pick row: exposes the check-mark image and the value text
 * as public fields and keeps the bindable SearchAndPickItem. Static inflate and bind methods all
 * route to ViewDataBinding helpers with R.layout.item_search_and_pick. The concrete subclass fills
 * the views from the model.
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
 * Holds the views of item_search_and_pick that have ids, plus the bindable model.
 */
public abstract class ItemSearchAndPickBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelected;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvValue;

  @Bindable
  protected com.ixtatia.mbappfamily.picker.items.SearchAndPickItem mModel;


  /**
   * The subclass passes views it has already found and a local field count of 1, which reserves
   * the slot it uses to observe the item's selected flag.
   */
  protected ItemSearchAndPickBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelected, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvValue = tvValue;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.picker.items.SearchAndPickItem model);

  @Nullable
  public com.ixtatia.mbappfamily.picker.items.SearchAndPickItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSearchAndPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAndPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which binding class the helper creates.
    return ViewDataBinding.<ItemSearchAndPickBinding>inflateInternal(inflater, R.layout.item_search_and_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAndPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAndPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row's layout_ attributes give no LayoutParams until it is
    // added to a list.
    return ViewDataBinding.<ItemSearchAndPickBinding>inflateInternal(inflater, R.layout.item_search_and_pick, null, false, component);
  }

  public static ItemSearchAndPickBinding bind(@NonNull View view) {
    // Binds a row view inflated earlier from item_search_and_pick, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAndPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchAndPickBinding)bind(component, view, R.layout.item_search_and_pick);
  }
}
