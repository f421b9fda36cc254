/*
 * Gives screen code typed access to the activity_mb_app_family views and a bindable model, created
 * through static inflate and bind factories. Every short factory fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a longer overload. That overload passes
 * the layout id to ViewDataBinding, which builds the concrete subclass and returns it typed as
 * this class. The view fields are filled once, by the constructor.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.menu.MBAppFamilyViewModel;
import com.ixtatia.mbappfamily.views.MBProfileMenuHeader;
import com.ixtatia.mbuikit.menu.MBMenuView;
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView;

/**
 * Holds the layout's views that have ids, plus the bindable model; the subclass sets the model and
 * keeps views in sync.
 */
public abstract class ActivityMbAppFamilyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so replacing a view means
   * building a new binding.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final MBLoadingSpinner mainProgressBar;

  @NonNull
  public final MBMenuView menuView;

  @NonNull
  public final MBProfileMenuHeader profileMenuHeader;

  @NonNull
  public final LinearLayout rootToolbarIcons;

  @NonNull
  public final ConstraintLayout screenContainer;

  @NonNull
  public final MBSubtitle1TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so subclasses can store it; it stays null until a model is set.
   */
  @Bindable
  protected MBAppFamilyViewModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ActivityMbAppFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentContainer, DrawerLayout drawerLayout, ImageView imageLogo, MBLoadingSpinner mainProgressBar, MBMenuView menuView, MBProfileMenuHeader profileMenuHeader, LinearLayout rootToolbarIcons, ConstraintLayout screenContainer, MBSubtitle1TextView textTitle, Toolbar toolbar) {
    // Java requires the base constructor to run first; the ten view arguments are then stored in
    // the order they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.imageLogo = imageLogo;
    this.mainProgressBar = mainProgressBar;
    this.menuView = menuView;
    this.profileMenuHeader = profileMenuHeader;
    this.rootToolbarIcons = rootToolbarIcons;
    this.screenContainer = screenContainer;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here, so storing the model and scheduling a rebind belong to the subclass.
   */
  public abstract void setModel(@Nullable MBAppFamilyViewModel model);

  @Nullable
  public MBAppFamilyViewModel getModel() {
    // No rebind happens here: the stored reference comes back directly, possibly null.
    return mModel;
  }

  /**
   * Inflates activity_mb_app_family with the default binding component.
   */
  @NonNull
  public static ActivityMbAppFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityMbAppFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree joins root; with false, root only lends
    // layout parameters, following LayoutInflater.
    return ViewDataBinding.<ActivityMbAppFamilyBinding>inflateInternal(inflater, R.layout.activity_mb_app_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMbAppFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMbAppFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMbAppFamilyBinding>inflateInternal(inflater, R.layout.activity_mb_app_family, null, false, component);
  }

  /**
   * The view must be the root of activity_mb_app_family, or the cast below fails.
   */
  public static ActivityMbAppFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbAppFamilyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding an existing view inflates nothing; only the type of the library's result is narrowed
    // here.
    return (ActivityMbAppFamilyBinding)bind(component, view, R.layout.activity_mb_app_family);
  }
}
