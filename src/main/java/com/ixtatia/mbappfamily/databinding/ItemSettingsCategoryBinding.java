/*
 * Base binding for an item_settings_category section: a title above a RecyclerView of that
 * category's entries, plus the bindable CategorySettingsItem. Static inflate and bind methods
 * route to ViewDataBinding helpers with R.layout.item_settings_category. The concrete subclass
 * copies the title and the entry list into the views.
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
 * Holds the views of item_settings_category that have ids, plus the bindable item.
 */
public abstract class ItemSettingsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView tvTitle;

  @Bindable
  protected com.ixtatia.mbappfamily.settings.items.CategorySettingsItem mModel;

  protected ItemSettingsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvItems,
      com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView tvTitle) {
    // The count comes from the subclass; it is 0 there, so no observable in the item is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.settings.items.CategorySettingsItem model);

  @Nullable
  public com.ixtatia.mbappfamily.settings.items.CategorySettingsItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsCategoryBinding>inflateInternal(inflater, R.layout.item_settings_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes yield no LayoutParams until the caller adds the
    // view.
    return ViewDataBinding.<ItemSettingsCategoryBinding>inflateInternal(inflater, R.layout.item_settings_category, null, false, component);
  }

  public static ItemSettingsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id picks the binding class to build.
    return (ItemSettingsCategoryBinding)bind(component, view, R.layout.item_settings_category);
  }
}
