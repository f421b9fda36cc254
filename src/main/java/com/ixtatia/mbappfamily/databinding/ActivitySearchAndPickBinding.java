/*
 * Gives the picker screen typed access to a search field, a list and a title, and holds its
 * SearchAndPickViewModel. The static inflate methods build activity_search_and_pick, and bind
 * wraps a view already made from it. setModel is left to a subclass, and getModel returns the
 * model it stored.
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
 * Holds the views of activity_search_and_pick that have ids, plus the bindable model.
 */
public abstract class ActivitySearchAndPickBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.edittexts.MBEditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvValues;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvTitle;

  /**
   * Null until a subclass's setModel stores a model.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.picker.SearchAndPickViewModel mModel;


  /**
   * The views come in the order search field, list, title, and a subclass must keep that order
   * when it calls this constructor.
   */
  protected ActivitySearchAndPickBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.edittexts.MBEditText etSearch, androidx.recyclerview.widget.RecyclerView rvValues, com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvValues = rvValues;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.picker.SearchAndPickViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.picker.SearchAndPickViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchAndPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAndPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_and_pick under root, and attaches it there only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySearchAndPickBinding>inflateInternal(inflater, R.layout.activity_search_and_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAndPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchAndPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent, so the caller attaches the view itself.
    return ViewDataBinding.<ActivitySearchAndPickBinding>inflateInternal(inflater, R.layout.activity_search_and_pick, null, false, component);
  }

  public static ActivitySearchAndPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAndPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views that come from activity_search_and_pick.
    return (ActivitySearchAndPickBinding)bind(component, view, R.layout.activity_search_and_pick);
  }
}
