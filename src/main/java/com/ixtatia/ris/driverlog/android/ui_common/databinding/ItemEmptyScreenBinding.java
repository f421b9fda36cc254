/*
 * Exposes the five views of item_empty_screen and the ScreenType item that the subclass renders
 * into them. Instances come from inflate or bind; the overloads without a component forward to the
 * deprecated ones using DataBindingUtil.getDefaultComponent(). The constructor stores the views
 * handed over by the subclass's mapping. setItem is abstract so that the subclass can store the
 * item, flag it dirty and schedule one pass that updates all five views together.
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
 * Binding of R.layout.item_empty_screen: texts, image, animation and arrow chosen by the screen type in item.
 */
public abstract class ItemEmptyScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView emptyScreenAnimation;

  @NonNull
  public final android.widget.ImageView emptyScreenArrowFab;

  @NonNull
  public final android.widget.ImageView emptyScreenImage;

  @NonNull
  public final android.widget.TextView emptyScreenMessage;

  @NonNull
  public final android.widget.TextView emptyScreenTitle;

  /**
   * Set only through setItem. Null is allowed and is passed unchanged to each view adapter during
   * binding.
   */
  @Bindable
  protected com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType mItem;

  /**
   * The subclass passes 0 for _localFieldCount. The item is read directly with no observable
   * fields tracked, so changes inside an item already set do not refresh the views.
   */
  protected ItemEmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView emptyScreenAnimation,
      android.widget.ImageView emptyScreenArrowFab,
      android.widget.ImageView emptyScreenImage,
      android.widget.TextView emptyScreenMessage,
      android.widget.TextView emptyScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreenAnimation = emptyScreenAnimation;
    this.emptyScreenArrowFab = emptyScreenArrowFab;
    this.emptyScreenImage = emptyScreenImage;
    this.emptyScreenMessage = emptyScreenMessage;
    this.emptyScreenTitle = emptyScreenTitle;
  }

  /**
   * A new item appears only after the scheduled executeBindings runs. To apply it at once, for
   * example in a list adapter's bind step, call executePendingBindings.
   */
  public abstract void setItem(@Nullable com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType item);

  @Nullable
  public com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_empty_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_empty_screen, attaching it to root only when attachToRoot is true,
    // and returns the binding built for that tree.
    return ViewDataBinding.<ItemEmptyScreenBinding>inflateInternal(inflater, R.layout.item_empty_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_empty_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemEmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyScreenBinding>inflateInternal(inflater, R.layout.item_empty_screen, null, false, component);
  }

  public static ItemEmptyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemEmptyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_empty_screen layout.
    return (ItemEmptyScreenBinding)bind(component, view, R.layout.item_empty_screen);
  }
}
