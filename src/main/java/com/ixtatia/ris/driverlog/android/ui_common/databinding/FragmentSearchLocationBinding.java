/*
 * Gives typed access to the views of the fragment_search_location layout and holds the
 * SearchLocationViewModel that its expressions read. Callers get an instance through inflate,
 * which inflates the layout, or through bind, which wraps a view that is already inflated. Each
 * static overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). The view fields are set once, in the constructor, from
 * views the concrete subclass maps. setViewModel is abstract so that the subclass can store the
 * model, mark it dirty and schedule a rebind.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.R;

/**
 * View handles and the search view model of R.layout.fragment_search_location; the address input shows the previous search entity.
 */
public abstract class FragmentSearchLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView locationsResultsList;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.edittexts.MBEditText searchLocationAddressInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout searchLocationAddressInputLayout;

  @Bindable
  protected com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking. The subclass passes 1, for the model's searchEntity LiveData.
   */
  protected FragmentSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView locationsResultsList,
      com.ixtatia.mbuikit.widgets.edittexts.MBEditText searchLocationAddressInput,
      com.google.android.material.textfield.TextInputLayout searchLocationAddressInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationsResultsList = locationsResultsList;
    this.searchLocationAddressInput = searchLocationAddressInput;
    this.searchLocationAddressInputLayout = searchLocationAddressInputLayout;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, because the views
   * refresh only when executeBindings runs.
   */
  public abstract void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel viewModel);

  @Nullable
  public com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel getViewModel() {
    // Null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_location, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_location, attaching it to root only when attachToRoot is
    // true, and returns the binding built for the inflated tree.
    return ViewDataBinding.<FragmentSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_location, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchLocationBinding>inflateInternal(inflater, R.layout.fragment_search_location, null, false, component);
  }

  public static FragmentSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_search_location layout, the layout
    // id passed to the lookup.
    return (FragmentSearchLocationBinding)bind(component, view, R.layout.fragment_search_location);
  }
}
