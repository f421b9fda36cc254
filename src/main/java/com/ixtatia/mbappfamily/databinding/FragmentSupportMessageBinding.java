/*
 * Gives typed access to the four views with ids in fragment_support_message, a send button, the
 * question edit text, its TextInputLayout and an additional-data TextView, and holds the
 * SupportFeedbackViewModel the layout binds to. A caller gets an instance through inflate or bind,
 * then hands it a model through setModel. The concrete subclass answers that call by marking the
 * model dirty and asking for a rebind. Each short factory overload forwards to a longer one with
 * DataBindingUtil's default component.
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
 * Holds the views of fragment_support_message that have ids, plus the bindable model.
 */
public abstract class FragmentSupportMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportSend;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.edittexts.MBEditText mbetSupportEditQuestion;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSupportQuestion;

  @NonNull
  public final android.widget.TextView tvSupportAdditionalData;

  @Bindable
  protected com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel mModel;

  protected FragmentSupportMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSupportSend,
      com.ixtatia.mbuikit.widgets.edittexts.MBEditText mbetSupportEditQuestion,
      com.google.android.material.textfield.TextInputLayout tilSupportQuestion,
      android.widget.TextView tvSupportAdditionalData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSupportSend = btnSupportSend;
    this.mbetSupportEditQuestion = mbetSupportEditQuestion;
    this.tilSupportQuestion = tilSupportQuestion;
    this.tvSupportAdditionalData = tvSupportAdditionalData;
  }

  /**
   * Implementations store the model, mark it dirty and ask for a rebind; null is accepted and
   * leaves the question text and error null on the next pass.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.support.viewmodels.SupportFeedbackViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSupportMessageBinding>inflateInternal(inflater, R.layout.fragment_support_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSupportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSupportMessageBinding>inflateInternal(inflater, R.layout.fragment_support_message, null, false, component);
  }

  public static FragmentSupportMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_support_message tree, since the cast depends on the
    // layout id resolving to this binding type.
    return (FragmentSupportMessageBinding)bind(component, view, R.layout.fragment_support_message);
  }
}
