/*
 * Gives typed access to the progress bar, documents list, licenses link and version text of
 * fragment_legal, and holds the LegalViewModel that the Impl binds them to. The model is written
 * only through the abstract setModel and read through getModel. The inflate overloads call
 * inflateInternal with this layout id, and the bind overloads call ViewDataBinding.bind with it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of fragment_legal that have ids, plus the bindable model.
 */
public abstract class FragmentLegalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * rvDocuments has no expression bound to it in the Impl, so its adapter and items must be set by
   * whoever owns this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDocuments;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvLicenses;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvVersion;

  /**
   * The Impl reads this field in its bindings and again on each licenses click; setModel is its
   * only writer.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.legal.LegalViewModel mModel;

  /**
   * _localFieldCount is the number of observed LiveData slots; the Impl passes 1, for
   * model.loading.
   */
  protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView rvDocuments,
      com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvLicenses,
      com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvDocuments = rvDocuments;
    this.tvLicenses = tvLicenses;
    this.tvVersion = tvVersion;
  }

  /**
   * A null model is accepted: the version text is cleared and clicks on the licenses link do
   * nothing.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.legal.LegalViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.legal.LegalViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, attachToRoot false only takes layout parameters from root, and true also
    // adds the view to root.
    return ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, R.layout.fragment_legal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, R.layout.fragment_legal, null, false, component);
  }

  public static FragmentLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_legal.
    return (FragmentLegalBinding)bind(component, view, R.layout.fragment_legal);
  }
}
