/*
 * Gives typed access to the radio button and name view of the item_local_profile layout and holds
 * the LocalProfileItem bound to it. The static inflate and bind methods create a binding for
 * R.layout.item_local_profile or attach one to an existing view, while a concrete subclass
 * implements setItem and keeps the views up to date.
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
 * Holds the views of item_local_profile that have ids, plus the bindable item.
 */
public abstract class ItemLocalProfileBinding extends ViewDataBinding {
  /**
   * Radio button whose checked state the subclass sets; it is assigned once in the constructor.
   */
  @NonNull
  public final android.widget.RadioButton rbSelected;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvName;

  /**
   * Item bound to the layout, exposed as item rather than model; it is null until setItem is
   * called.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.item.LocalProfileItem mItem;

  public abstract void setItem(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.item.LocalProfileItem item);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.item.LocalProfileItem getItem() {
    return mItem;
  }

  /**
   * _localFieldCount is the number of observable values the subclass tracks by index; the two
   * views come from the subclass.
   */
  protected ItemLocalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rbSelected,
      com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbSelected = rbSelected;
    this.tvName = tvName;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static ItemLocalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalProfileBinding>inflateInternal(inflater, R.layout.item_local_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout starts detached.
   */
  @NonNull
  public static ItemLocalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalProfileBinding>inflateInternal(inflater, R.layout.item_local_profile, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_local_profile.
   */
  public static ItemLocalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLocalProfileBinding)bind(component, view, R.layout.item_local_profile);
  }
}
