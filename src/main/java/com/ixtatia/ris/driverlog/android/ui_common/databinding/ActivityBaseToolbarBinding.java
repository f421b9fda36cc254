/*
 * Gives typed access to the views of the activity_base_toolbar layout and holds the
 * ToolbarViewModel bound to it. Callers get an instance through one of the static inflate or bind
 * methods. These pass the layout id to the data-binding runtime and cast the result. The concrete
 * subclass that comes back fills the two view fields and implements setModel. The model field is
 * only read here and is written by that subclass.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel;
import com.ixtatia.ris.driverlog.android.ui_common.R;
import com.ixtatia.ris.driverlog.android.ui_common.widget.LogbookToolbar;

public abstract class ActivityBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LogbookToolbar baseToolbar;

  @NonNull
  public final FrameLayout contentContainer;

  @Bindable
  protected ToolbarViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 3, one for each LiveData it watches.
   */
  protected ActivityBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogbookToolbar baseToolbar, FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.contentContainer = contentContainer;
  }

  public abstract void setModel(@Nullable ToolbarViewModel model);

  @Nullable
  public ToolbarViewModel getModel() {
    // Null before setModel has run, or after it was called with null.
    return mModel;
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast because inflateInternal is generic; when attachToRoot is true the
    // inflated view is also added to root.
    return (ActivityBaseToolbarBinding)ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created unattached and its XML layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_base_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (ActivityBaseToolbarBinding)ViewDataBinding.<ActivityBaseToolbarBinding>inflateInternal(inflater, R.layout.activity_base_toolbar, null, false, component);
  }

  @NonNull
  public static ActivityBaseToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<ActivityBaseToolbarBinding>bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the layout id lets the runtime
    // match the view against activity_base_toolbar.
    return (ActivityBaseToolbarBinding)bind(component, view, R.layout.activity_base_toolbar);
  }
}
