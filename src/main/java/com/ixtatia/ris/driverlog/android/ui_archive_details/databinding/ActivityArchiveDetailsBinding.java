/*
 * Binds the archive-details activity layout: it exposes the layout's single fragment container
 * view and holds a nullable ArchiveDetailsViewModel variable. Callers get an instance either by
 * inflating R.layout.activity_archive_details or by binding a root view that is already inflated.
 * Both paths end in ViewDataBinding helpers, which choose the concrete binding class. The model is
 * written only through the abstract setViewModel, so getViewModel returns whatever the concrete
 * class last stored, or null before any call.
 */
package com.ixtatia.ris.driverlog.android.ui_archive_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel;
import com.ixtatia.ris.driverlog.android.ui_archive_details.R;

public abstract class ActivityArchiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView tripDetailsNavHostFragment;

  @Bindable
  protected ArchiveDetailsViewModel mViewModel;

  protected ActivityArchiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView tripDetailsNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripDetailsNavHostFragment = tripDetailsNavHostFragment;
  }

  public abstract void setViewModel(@Nullable ArchiveDetailsViewModel viewModel);

  @Nullable
  public ArchiveDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered; the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArchiveDetailsBinding>inflateInternal(inflater, R.layout.activity_archive_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityArchiveDetailsBinding>inflateInternal(inflater, R.layout.activity_archive_details, null, false, component);
  }

  public static ActivityArchiveDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_archive_details tree; the layout id lets the lookup
    // return this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArchiveDetailsBinding)bind(component, view, R.layout.activity_archive_details);
  }
}
