/*
 * Holds the typed views of the fragment_menu layout: the bottom navigation bar, its shadow view,
 * the fragment container and the root ConstraintLayout, plus a bindable MenuViewModel slot. Static
 * inflate and bind methods resolve the layout through ViewDataBinding and return this type. A
 * concrete subclass supplies setViewModel.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixtatia.ris.driverlog.android.presentation.menu.MenuViewModel;
import com.ixtatia.ris.driverlog.android.ui_navigation.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView menuBottomNavigation;

  @NonNull
  public final View menuBottomNavigationShadow;

  @NonNull
  public final FragmentContainerView menuFragmentContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Holds the model stored by setViewModel, which getViewModel returns as is; it stays null until
   * a model is stored.
   */
  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * Subclasses pass the views they found in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields it tracks by local id.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView menuBottomNavigation, View menuBottomNavigationShadow,
      FragmentContainerView menuFragmentContainer, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBottomNavigation = menuBottomNavigation;
    this.menuBottomNavigationShadow = menuBottomNavigationShadow;
    this.menuFragmentContainer = menuFragmentContainer;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the layout id passed below means the view is expected
   * to come from fragment_menu.
   */
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
