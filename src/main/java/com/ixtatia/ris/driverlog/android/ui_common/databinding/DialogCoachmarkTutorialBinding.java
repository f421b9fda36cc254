/*
 * Gives typed access to the views of the dialog_coachmark_tutorial layout and holds the
 * CoachmarkTutorialViewModel bound to it. Instances come from the static inflate and bind methods.
 * These hand the layout id to the data-binding runtime and cast the result to this type. The
 * concrete subclass that comes back passes every view to the constructor and implements
 * setViewModel. The class itself only stores view references and the view model and updates no
 * views.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel;
import com.ixtatia.ris.driverlog.android.ui_common.R;
import com.ixtatia.ris.driverlog.android.ui_common.widget.HoleInOverlayImageView;

public abstract class DialogCoachmarkTutorialBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final LinearLayout coachmarkTutorialBottomLayout;

  @NonNull
  public final MBPrimaryTextButton coachmarkTutorialBottomLegal;

  @NonNull
  public final TextView coachmarkTutorialBottomTitle;

  @NonNull
  public final MBPrimaryTextButton coachmarkTutorialButtonBack;

  @NonNull
  public final MBPrimaryTextButton coachmarkTutorialButtonDone;

  @NonNull
  public final TextView coachmarkTutorialText;

  @NonNull
  public final TextView coachmarkTutorialTitle;

  @NonNull
  public final LinearLayout coachmarkTutorialTitleLayout;

  /**
   * A ConstraintLayout Guideline positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineTopButtons;

  @NonNull
  public final HoleInOverlayImageView overlayView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by a subclass's setViewModel and null until that is called.
   */
  @Bindable
  protected CoachmarkTutorialViewModel mViewModel;

  /**
   * Arguments are assigned purely by position, so reordering same-typed parameters such as the
   * three MBPrimaryTextButton views would silently swap fields without a compile error.
   */
  protected DialogCoachmarkTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coachmarkTutorialBottomLayout,
      MBPrimaryTextButton coachmarkTutorialBottomLegal, TextView coachmarkTutorialBottomTitle,
      MBPrimaryTextButton coachmarkTutorialButtonBack,
      MBPrimaryTextButton coachmarkTutorialButtonDone, TextView coachmarkTutorialText,
      TextView coachmarkTutorialTitle, LinearLayout coachmarkTutorialTitleLayout,
      Guideline guidelineTopButtons, HoleInOverlayImageView overlayView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachmarkTutorialBottomLayout = coachmarkTutorialBottomLayout;
    this.coachmarkTutorialBottomLegal = coachmarkTutorialBottomLegal;
    this.coachmarkTutorialBottomTitle = coachmarkTutorialBottomTitle;
    this.coachmarkTutorialButtonBack = coachmarkTutorialButtonBack;
    this.coachmarkTutorialButtonDone = coachmarkTutorialButtonDone;
    this.coachmarkTutorialText = coachmarkTutorialText;
    this.coachmarkTutorialTitle = coachmarkTutorialTitle;
    this.coachmarkTutorialTitleLayout = coachmarkTutorialTitleLayout;
    this.guidelineTopButtons = guidelineTopButtons;
    this.overlayView = overlayView;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so callers can set the view model without knowing the concrete binding class.
   */
  public abstract void setViewModel(@Nullable CoachmarkTutorialViewModel viewModel);

  @Nullable
  public CoachmarkTutorialViewModel getViewModel() {
    // Null before setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static DialogCoachmarkTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_coachmark_tutorial, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCoachmarkTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast because inflateInternal is generic; when attachToRoot is true the
    // inflated view is also added to root.
    return (DialogCoachmarkTutorialBinding)ViewDataBinding.<DialogCoachmarkTutorialBinding>inflateInternal(inflater, R.layout.dialog_coachmark_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoachmarkTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's XML layout parameters are not applied until it
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_coachmark_tutorial, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCoachmarkTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (DialogCoachmarkTutorialBinding)ViewDataBinding.<DialogCoachmarkTutorialBinding>inflateInternal(inflater, R.layout.dialog_coachmark_tutorial, null, false, component);
  }

  @NonNull
  public static DialogCoachmarkTutorialBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<DialogCoachmarkTutorialBinding>bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogCoachmarkTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime match the view against dialog_coachmark_tutorial before it
    // returns a binding.
    return (DialogCoachmarkTutorialBinding)bind(component, view, R.layout.dialog_coachmark_tutorial);
  }
}
