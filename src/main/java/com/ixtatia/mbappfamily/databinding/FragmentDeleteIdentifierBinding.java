/*
 * Declares the view holder for the delete identifier layout. Its public final fields give the
 * delete button, spinner, description and title, and setModel is left to the subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_delete_identifier, and every bind overload ends in ViewDataBinding.bind with
 * the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). getModel returns the DeleteIdentifierViewModel last
 * passed to setModel, possibly null.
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
 * Holds the views of fragment_delete_identifier that have ids, plus the bindable model.
 */
public abstract class FragmentDeleteIdentifierBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnDeleteIdentifier;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvDeleteDescription;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvDeleteTitle;

  @Bindable
  protected com.ixtatia.mbappfamily.profile.edit.DeleteIdentifierViewModel mModel;


  /**
   * The four views come in already located; _localFieldCount is the number of observed fields the
   * subclass registers.
   */
  protected FragmentDeleteIdentifierBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton btnDeleteIdentifier, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvDeleteDescription, com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvDeleteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteIdentifier = btnDeleteIdentifier;
    this.progress = progress;
    this.tvDeleteDescription = tvDeleteDescription;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.edit.DeleteIdentifierViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.edit.DeleteIdentifierViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDeleteIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the view is not added to it.
    return ViewDataBinding.<FragmentDeleteIdentifierBinding>inflateInternal(inflater, R.layout.fragment_delete_identifier, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteIdentifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteIdentifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no container layout params.
    return ViewDataBinding.<FragmentDeleteIdentifierBinding>inflateInternal(inflater, R.layout.fragment_delete_identifier, null, false, component);
  }

  public static FragmentDeleteIdentifierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteIdentifierBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast assumes it was inflated from fragment_delete_identifier.
    return (FragmentDeleteIdentifierBinding)bind(component, view, R.layout.fragment_delete_identifier);
  }
}
