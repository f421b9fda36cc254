/*
 * Declares the view handles and the model slot for the dealer search layout, and the static entry
 * points that inflate or bind R.layout.fragment_search_merchant. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins, and those do the work
 * through ViewDataBinding. A caller inflates or binds first, then hands a SearchMerchantViewModel
 * to setModel, and getModel reads it back.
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
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView;

/**
 * Holds the views of fragment_search_merchant (the dealer search) and its SearchMerchantViewModel.
 */
public abstract class FragmentSearchMerchantBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor, so they point at the same views
   * for the whole life of the binding.
   */
  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final MBPrimaryButton btnSearch;

  @NonNull
  public final MBEditText etSearch;

  @NonNull
  public final MBLoadingSpinner progress;

  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final MBBody2TextView tvEmpty;

  /**
   * Current model. It is null until setModel runs, and it is Bindable so that a change is
   * announced under BR.model.
   */
  @Bindable
  protected SearchMerchantViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views arrive already found in the inflated tree, in this parameter order.
   */
  protected FragmentSearchMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryTextButton btnLegal,
      MBPrimaryButton btnSearch,
      MBEditText etSearch,
      MBLoadingSpinner progress,
      RecyclerView rvMerchants,
      MBBody2TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLegal = btnLegal;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.progress = progress;
    this.rvMerchants = rvMerchants;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The subclass implements this and also marks the model bit dirty and schedules a rebind, so
   * assigning mModel directly would skip both steps.
   */
  public abstract void setModel(@Nullable SearchMerchantViewModel model);

  @Nullable
  public SearchMerchantViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMerchantBinding>inflateInternal(inflater, R.layout.fragment_search_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached, which is the same as passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchMerchantBinding>inflateInternal(inflater, R.layout.fragment_search_merchant, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_search_merchant. The cast in the overload below
   * relies on the view coming from that layout.
   */
  public static FragmentSearchMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchMerchantBinding)bind(component, view, R.layout.fragment_search_merchant);
  }
}
