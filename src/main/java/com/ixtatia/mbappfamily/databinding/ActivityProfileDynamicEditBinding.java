/*
 * Gives the profile dynamic edit screen typed access to the views of activity_profile_dynamic_edit
 * and holds its ProfileDynamicEditViewModel. The views are a save button, a scrolling area with an
 * items container, header, description and hint texts, and a loading spinner. An instance comes
 * from one of the static inflate methods, which inflate that layout by its resource id, or from
 * bind, which wraps a view already built from it. A subclass must pass the views into the
 * constructor and implement setModel, and getModel returns whatever setModel last stored.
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
 * Holds the views of activity_profile_dynamic_edit that have ids, plus the bindable model.
 */
public abstract class ActivityProfileDynamicEditBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton buttonSave;

  @NonNull
  public final android.widget.FrameLayout contentContainerProfileEdit;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout editArea;

  @NonNull
  public final android.widget.FrameLayout itemsRoot;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress;

  @NonNull
  public final androidx.core.widget.NestedScrollView svContent;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEditDescription;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEditHint;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvHeader;

  @Bindable
  protected com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel mModel;


  /**
   * The views arrive already looked up from the inflated layout, in this parameter order, and the
   * fields never change after they are stored. _localFieldCount goes to the base class unchanged
   * and tells it how many observable fields the subclass will watch.
   */
  protected ActivityProfileDynamicEditBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton buttonSave, android.widget.FrameLayout contentContainerProfileEdit, com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout editArea, android.widget.FrameLayout itemsRoot, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner progress, androidx.core.widget.NestedScrollView svContent, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEditDescription, com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvEditHint, com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.contentContainerProfileEdit = contentContainerProfileEdit;
    this.editArea = editArea;
    this.itemsRoot = itemsRoot;
    this.progress = progress;
    this.svContent = svContent;
    this.tvEditDescription = tvEditDescription;
    this.tvEditHint = tvEditHint;
    this.tvHeader = tvHeader;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, but
    // the value returned is still this binding and not root.
    return ViewDataBinding.<ActivityProfileDynamicEditBinding>inflateInternal(inflater, R.layout.activity_profile_dynamic_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileDynamicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must put getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityProfileDynamicEditBinding>inflateInternal(inflater, R.layout.activity_profile_dynamic_edit, null, false, component);
  }

  public static ActivityProfileDynamicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileDynamicEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_profile_dynamic_edit, and passing that
    // layout id tells the base class which binding to look up.
    return (ActivityProfileDynamicEditBinding)bind(component, view, R.layout.activity_profile_dynamic_edit);
  }
}
