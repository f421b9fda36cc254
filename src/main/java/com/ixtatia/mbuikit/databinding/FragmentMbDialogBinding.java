/*
 * Declares the dialog layout's binding: public final fields for its title, message, scroll area,
 * dividers, containers and button group, plus the bindable model variable that the concrete
 * subclass implements. Every static inflate and bind method resolves to
 * R.layout.fragment_mb_dialog. The overloads without a component pass DataBindingUtil's default
 * component. DataBinderMapperImpl then builds FragmentMbDialogBindingImpl for that layout when the
 * root tag matches.
 */
package com.ixtatia.mbuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.R;
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogFragmentButtonGroup;
import com.ixtatia.mbuikit.components.viewmodels.MBGenericDialogViewModel;

public abstract class FragmentMbDialogBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView mbDialogScrollview;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DialogFragmentButtonGroup viewButtons;

  @NonNull
  public final FrameLayout viewContainerBottom;

  @NonNull
  public final LinearLayout viewContainerButtons;

  @NonNull
  public final FrameLayout viewContainerTop;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewDividerTop;

  /**
   * Written through the subclass's setModel, which also marks the binding dirty and requests a
   * rebind; assigning the field directly would skip that rebind.
   */
  @Bindable
  protected MBGenericDialogViewModel mModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the subclass registers; the views
   * arrive already looked up from the inflated layout.
   */
  protected FragmentMbDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView mbDialogScrollview, TextView tvMessage, TextView tvTitle,
      DialogFragmentButtonGroup viewButtons, FrameLayout viewContainerBottom,
      LinearLayout viewContainerButtons, FrameLayout viewContainerTop, View viewDividerBottom,
      View viewDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mbDialogScrollview = mbDialogScrollview;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewButtons = viewButtons;
    this.viewContainerBottom = viewContainerBottom;
    this.viewContainerButtons = viewContainerButtons;
    this.viewContainerTop = viewContainerTop;
    this.viewDividerBottom = viewDividerBottom;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable MBGenericDialogViewModel model);

  @Nullable
  public MBGenericDialogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true the root is added to parent;
    // with false, parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The result is cast without a check, so this layout id must map to a subclass of this
    // binding.
    return (FragmentMbDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_dialog, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentMbDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return (FragmentMbDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mb_dialog, null, false, bindingComponent);
  }

  public static FragmentMbDialogBinding bind(@NonNull View view) {
    // The mapper checks that the view's tag is layout/fragment_mb_dialog_0 and throws when the tag
    // is missing or different.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMbDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMbDialogBinding)bind(bindingComponent, view, R.layout.fragment_mb_dialog);
  }
}
