/*
 * Declares the binding surface for the archive fragment layout: typed references to its
 * coordinator, filter button, filter indicator, trip list and swipe-refresh views, plus the
 * ArchiveViewModel variable. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout. The concrete subclass supplies setViewModel and the
 * binding logic.
 */
package com.ixtatia.ris.driverlog.android.ui_archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel;
import com.ixtatia.ris.driverlog.android.ui_archive.R;
import com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentArchiveBinding extends ViewDataBinding {
  public final CoordinatorLayout archiveCoordinatorLayout;

  public final FloatingActionButton archiveFilterFab;

  public final TextView archiveFilterFabIndicator;

  public final RecyclerView archiveList;

  public final MBSwipeRefreshLayout archiveSwipeToRefresh;

  /**
   * Holds the model last passed to setViewModel; the subclass reads it when rebinding and inside
   * its click and refresh callbacks.
   */
  @Bindable
  protected ArchiveViewModel mViewModel;

  protected FragmentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout archiveCoordinatorLayout, FloatingActionButton archiveFilterFab,
      TextView archiveFilterFabIndicator, RecyclerView archiveList,
      MBSwipeRefreshLayout archiveSwipeToRefresh) {
    // _localFieldCount is the number of observable fields the subclass tracks; the archive
    // implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveCoordinatorLayout = archiveCoordinatorLayout;
    this.archiveFilterFab = archiveFilterFab;
    this.archiveFilterFabIndicator = archiveFilterFabIndicator;
    this.archiveList = archiveList;
    this.archiveSwipeToRefresh = archiveSwipeToRefresh;
  }

  public abstract void setViewModel(@Nullable ArchiveViewModel viewModel);

  @Nullable
  public ArchiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentArchiveBinding>inflateInternal(inflater, R.layout.fragment_archive, null, false, component);
  }

  public static FragmentArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the archive binding for this layout id; if the
    // view's tag does not match the layout, DataBinderMapperImpl throws.
    return (FragmentArchiveBinding)bind(component, view, R.layout.fragment_archive);
  }
}
