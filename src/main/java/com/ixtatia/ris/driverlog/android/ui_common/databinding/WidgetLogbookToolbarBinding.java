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
 * View handles of R.layout.widget_logbook_toolbar, the icon and title inside LogbookToolbar.
 */
public abstract class WidgetLogbookToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView toolbarIcon;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  protected WidgetLogbookToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView toolbarIcon,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIcon = toolbarIcon;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static WidgetLogbookToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_logbook_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetLogbookToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetLogbookToolbarBinding>inflateInternal(inflater, R.layout.widget_logbook_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLogbookToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_logbook_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetLogbookToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetLogbookToolbarBinding>inflateInternal(inflater, R.layout.widget_logbook_toolbar, null, false, component);
  }

  public static WidgetLogbookToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetLogbookToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetLogbookToolbarBinding)bind(component, view, R.layout.widget_logbook_toolbar);
  }
}
