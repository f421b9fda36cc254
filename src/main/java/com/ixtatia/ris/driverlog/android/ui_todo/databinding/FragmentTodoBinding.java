package com.ixtatia.ris.driverlog.android.ui_todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel;
import com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout;
import com.ixtatia.ris.driverlog.android.ui_todo.R;

public abstract class FragmentTodoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView todoList;

  @NonNull
  public final MBSwipeRefreshLayout todoSwipeToRefresh;

  @Bindable
  protected TodoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view references
   * arrive already resolved from the inflated tree and are stored unchanged.
   */
  protected FragmentTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView todoList, MBSwipeRefreshLayout todoSwipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoList = todoList;
    this.todoSwipeToRefresh = todoSwipeToRefresh;
  }

  /**
   * Abstract so the concrete binding can flag itself dirty and schedule a rebind when the model
   * changes. getViewModel only returns the stored field, which is null until set.
   */
  public abstract void setViewModel(@Nullable TodoViewModel viewModel);

  @Nullable
  public TodoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the root element are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<FragmentTodoBinding>inflateInternal(inflater, R.layout.fragment_todo, null, false, component);
  }

  @NonNull
  public static FragmentTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a FragmentTodoBinding for this layout. A view whose
    // tag is not "layout/fragment_todo_0" makes DataBinderMapperImpl throw.
    return (FragmentTodoBinding)bind(component, view, R.layout.fragment_todo);
  }
}
