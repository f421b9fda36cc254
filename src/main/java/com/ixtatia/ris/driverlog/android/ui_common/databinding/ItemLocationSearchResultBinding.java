package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

/**
 * View handles of R.layout.item_location_search_result, one address suggestion.
 */
public abstract class ItemLocationSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView locationSearchSubtitle;

  @NonNull
  public final android.widget.TextView locationSearchTitle;

  protected ItemLocationSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView locationSearchSubtitle,
      android.widget.TextView locationSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSearchSubtitle = locationSearchSubtitle;
    this.locationSearchTitle = locationSearchTitle;
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_location_search_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSearchResultBinding>inflateInternal(inflater, R.layout.item_location_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_location_search_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationSearchResultBinding>inflateInternal(inflater, R.layout.item_location_search_result, null, false, component);
  }

  public static ItemLocationSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLocationSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationSearchResultBinding)bind(component, view, R.layout.item_location_search_result);
  }
}
