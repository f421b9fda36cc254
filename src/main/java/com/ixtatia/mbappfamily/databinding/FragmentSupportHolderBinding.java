/*
 * Gives typed access to the two views with ids in the fragment_support_holder layout, a primary
 * button and a FrameLayout container, and offers the ways to get such a binding. The inflate
 * overloads build the view tree from the layout resource, and the bind overloads attach to a tree
 * that is already inflated. Each short overload forwards to a longer one, passing
 * DataBindingUtil's default component. The instance always comes from the concrete subclass the
 * data binding library registers for the layout id.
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
 * Holds the views of fragment_support_holder that have ids.
 */
public abstract class FragmentSupportHolderBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportMessage;

  @NonNull
  public final android.widget.FrameLayout supportPhoneContainer;


  /**
   * The concrete binding passes in the views it found in the tree; the fields are final, so they
   * point at the same views for the binding's whole life.
   */
  protected FragmentSupportHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportMessage, android.widget.FrameLayout supportPhoneContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupportMessage = btnSupportMessage;
    this.supportPhoneContainer = supportPhoneContainer;
  }

  @NonNull
  public static FragmentSupportHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSupportHolderBinding>inflateInternal(inflater, R.layout.fragment_support_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportHolderBinding>inflateInternal(inflater, R.layout.fragment_support_holder, null, false, component);
  }

  public static FragmentSupportHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_support_holder tree, since the cast depends on the
    // layout id resolving to this binding type.
    return (FragmentSupportHolderBinding)bind(component, view, R.layout.fragment_support_holder);
  }
}
