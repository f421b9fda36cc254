/*
 * Declares the typed binding for one row of the export history list: four view fields, two
 * bindable variables (the history file item and a highlighted flag) with getters, and abstract
 * setters that the implementing class fills in. Every static inflate and bind helper resolves to
 * the item_export_history_file layout. The short forms fill in DataBindingUtil's default
 * component, and the forms that take an explicit component are deprecated.
 */
package com.ixtatia.ris.driverlog.android.ui_export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile;
import com.ixtatia.ris.driverlog.android.ui_export.R;

public abstract class ItemExportHistoryFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exportArrowIcon;

  @NonNull
  public final ImageView exportFileIcon;

  @NonNull
  public final TextView exportFileTimeFrame;

  @NonNull
  public final TextView exportFileTitle;

  /**
   * Set only through setHighlighted; null is allowed, and the getter returns it unchanged.
   */
  @Bindable
  protected Boolean mHighlighted;

  /**
   * The history file shown in this row; null is allowed.
   */
  @Bindable
  protected ExportHistoryFile mItem;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks, passed straight
   * to ViewDataBinding.
   */
  protected ItemExportHistoryFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exportArrowIcon, ImageView exportFileIcon, TextView exportFileTimeFrame,
      TextView exportFileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportArrowIcon = exportArrowIcon;
    this.exportFileIcon = exportFileIcon;
    this.exportFileTimeFrame = exportFileTimeFrame;
    this.exportFileTitle = exportFileTitle;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  public abstract void setItem(@Nullable ExportHistoryFile item);

  @Nullable
  public ExportHistoryFile getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExportHistoryFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated row is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExportHistoryFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, cast to this type.
    return (ItemExportHistoryFileBinding)ViewDataBinding.<ItemExportHistoryFileBinding>inflateInternal(inflater, R.layout.item_export_history_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExportHistoryFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExportHistoryFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (ItemExportHistoryFileBinding)ViewDataBinding.<ItemExportHistoryFileBinding>inflateInternal(inflater, R.layout.item_export_history_file, null, false, component);
  }

  public static ItemExportHistoryFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExportHistoryFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from item_export_history_file for
    // the cast to hold.
    return (ItemExportHistoryFileBinding)bind(component, view, R.layout.item_export_history_file);
  }
}
