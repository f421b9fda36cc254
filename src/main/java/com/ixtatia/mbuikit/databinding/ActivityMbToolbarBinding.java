/*
 * Declares the binding type for the toolbar activity layout, exposing its content container and
 * toolbar as fields. Each static inflate and bind method goes through the data binding runtime
 * with the default binding component, and the object built for R.layout.activity_mb_toolbar is
 * cast to this type. MBToolbarActivity makes the toolbar its action bar and inflates its content
 * layout into the container.
 */
package com.ixtatia.mbuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.R;
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar;

/**
 * Base for activity_mb_toolbar bindings: the toolbar and the container for the content layout.
 */
public abstract class ActivityMbToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MBToolbar toolbar;

  /**
   * Subclasses pass in the views they found in the layout. Both fields are final and are set only
   * here.
   */
  protected ActivityMbToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, MBToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMbToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ActivityMbToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mb_toolbar, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMbToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a binding whose root has no parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that was already inflated from activity_mb_toolbar, for example by
   * DataBindingUtil.setContentView.
   */
  public static ActivityMbToolbarBinding bind(@NonNull View view) {
    return (ActivityMbToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mb_toolbar);
  }
}
