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
 * View handles of R.layout.item_pagination: a switcher between the loading indicator and the retry row.
 */
public abstract class ItemPaginationBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton paginationErrorRetryButton;

  @NonNull
  public final android.widget.ViewSwitcher paginationViewSwitcher;

  protected ItemPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton paginationErrorRetryButton,
      android.widget.ViewSwitcher paginationViewSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paginationErrorRetryButton = paginationErrorRetryButton;
    this.paginationViewSwitcher = paginationViewSwitcher;
  }

  @NonNull
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_pagination, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaginationBinding>inflateInternal(inflater, R.layout.item_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_pagination, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPaginationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaginationBinding>inflateInternal(inflater, R.layout.item_pagination, null, false, component);
  }

  public static ItemPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaginationBinding)bind(component, view, R.layout.item_pagination);
  }
}
