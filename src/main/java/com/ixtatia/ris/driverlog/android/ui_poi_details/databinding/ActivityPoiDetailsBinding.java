/*
 * Typed handle onto the activity_poi_details layout, exposing the FragmentContainerView placed in
 * it and a bindable PoiDetailsViewModel. Every static inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_poi_details. The mapper then
 * checks the root tag and returns ActivityPoiDetailsBindingImpl, which supplies the setViewModel
 * body left abstract here.
 */
package com.ixtatia.ris.driverlog.android.ui_poi_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel;
import com.ixtatia.ris.driverlog.android.ui_poi_details.R;

public abstract class ActivityPoiDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView poiDetailsNavHostFragment;

  @Bindable
  protected PoiDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * container view is stored unchanged.
   */
  protected ActivityPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView poiDetailsNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiDetailsNavHostFragment = poiDetailsNavHostFragment;
  }

  /**
   * Left abstract. getViewModel below returns whatever mViewModel holds, which is null until a
   * subclass assigns it.
   */
  public abstract void setViewModel(@Nullable PoiDetailsViewModel viewModel);

  @Nullable
  public PoiDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and root also supplies the
    // layout params.
    return ViewDataBinding.<ActivityPoiDetailsBinding>inflateInternal(inflater, R.layout.activity_poi_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityPoiDetailsBinding>inflateInternal(inflater, R.layout.activity_poi_details, null, false, component);
  }

  public static ActivityPoiDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag names another layout fails in the mapper with IllegalArgumentException
    // before this cast is reached.
    return (ActivityPoiDetailsBinding)bind(component, view, R.layout.activity_poi_details);
  }
}
