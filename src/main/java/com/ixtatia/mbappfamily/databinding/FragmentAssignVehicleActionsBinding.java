/*
 * Exposes the views of the fragment_assign_vehicle_actions layout as typed final fields, together
 * with the AssignVehicleActionsViewModel whose values a subclass writes into them. Callers get an
 * instance from a static inflate method, which builds a new view tree, or from bind, which wraps a
 * view that is already inflated. Every one of these paths passes the same layout resource to
 * ViewDataBinding. setModel is abstract so the concrete subclass can store the model and schedule
 * a rebind, while getModel only reads the stored field.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleActionsViewModel;
import com.ixtatia.mbappfamily.views.AssignmentOverviewView;
import com.ixtatia.mbappfamily.views.MBStageIndicatorLayout;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton;
import com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView;

@SuppressWarnings("unchecked")
public abstract class FragmentAssignVehicleActionsBinding extends ViewDataBinding {
  @NonNull
  public final MBSubtitle2TextView assignInstructionOverviewExplanation;

  @NonNull
  public final MBHeadline4SerifTextView assignInstructionOverviewTitle;

  @NonNull
  public final AssignmentOverviewView assignmentOverviewContainer;

  @NonNull
  public final MBSecondaryButton btnLater;

  @NonNull
  public final MBPrimaryTextButton btnLegal;

  @NonNull
  public final ConstraintLayout rootHelp;

  @NonNull
  public final MBStageIndicatorLayout rootStages;

  @NonNull
  public final ScrollView scrollRoot;

  @Bindable
  protected AssignVehicleActionsViewModel mModel;

  /**
   * Receives views the subclass has already resolved from the layout and stores each one in its
   * final field. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected FragmentAssignVehicleActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MBSubtitle2TextView assignInstructionOverviewExplanation,
      MBHeadline4SerifTextView assignInstructionOverviewTitle,
      AssignmentOverviewView assignmentOverviewContainer, MBSecondaryButton btnLater,
      MBPrimaryTextButton btnLegal, ConstraintLayout rootHelp, MBStageIndicatorLayout rootStages,
      ScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignInstructionOverviewExplanation = assignInstructionOverviewExplanation;
    this.assignInstructionOverviewTitle = assignInstructionOverviewTitle;
    this.assignmentOverviewContainer = assignmentOverviewContainer;
    this.btnLater = btnLater;
    this.btnLegal = btnLegal;
    this.rootHelp = rootHelp;
    this.rootStages = rootStages;
    this.scrollRoot = scrollRoot;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind. Null is
   * accepted, and the next binding pass then falls back to its default values.
   */
  public abstract void setModel(@Nullable AssignVehicleActionsViewModel model);

  @Nullable
  public AssignVehicleActionsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAssignVehicleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters and the inflated view is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignVehicleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_assign_vehicle_actions and returns the binding
    // created for its root view.
    return ViewDataBinding.<FragmentAssignVehicleActionsBinding>inflateInternal(inflater, R.layout.fragment_assign_vehicle_actions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignVehicleActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssignVehicleActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAssignVehicleActionsBinding>inflateInternal(inflater, R.layout.fragment_assign_vehicle_actions, null, false, component);
  }

  public static FragmentAssignVehicleActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssignVehicleActionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the view passed in must come from
    // fragment_assign_vehicle_actions for the cast to hold.
    return (FragmentAssignVehicleActionsBinding)bind(component, view, R.layout.fragment_assign_vehicle_actions);
  }
}
