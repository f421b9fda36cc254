/*
 * Declares handles to the summary screen's two buttons, two group layouts, ten
 * MBDetailedLinkoutListItemView rows and two title views. It also holds a SummaryScreenViewModel
 * slot and the static inflate and bind entry points for R.layout.fragment_summary_screen. The
 * constructor takes the views in a fixed order and stores them, and the concrete subclass supplies
 * them from its slot array. The subclass also implements setModel so that a new model schedules a
 * rebind. Overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding.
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
import com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenViewModel;
import android.widget.LinearLayout;
import com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView;

/**
 * Holds the views of fragment_summary_screen (the summary after an assignment or the registration) and its SummaryScreenViewModel.
 */
public abstract class FragmentSummaryScreenBinding extends ViewDataBinding {
  /**
   * btnFinish and btnLegal get their click listeners in the subclass's one-time listener pass.
   */
  @NonNull
  public final MBPrimaryButton btnFinish;

  @NonNull
  public final MBPrimaryTextButton btnLegal;

  /**
   * groupAdditional has its visibility bound to an observed flag. groupVehicle follows a plain
   * getter that is read only when the model is set.
   */
  @NonNull
  public final LinearLayout groupAdditional;

  @NonNull
  public final LinearLayout groupVehicle;

  /**
   * Each of the ten item rows gets a SummaryItem through setItemData. itemInternetInCar,
   * itemAccountLinkage and itemPaymentInformation also have their visibility bound.
   */
  @NonNull
  public final MBDetailedLinkoutListItemView itemAccountLinkage;

  @NonNull
  public final MBDetailedLinkoutListItemView itemContactChannel;

  @NonNull
  public final MBDetailedLinkoutListItemView itemFirstGroup;

  @NonNull
  public final MBDetailedLinkoutListItemView itemIdentityCheck;

  @NonNull
  public final MBDetailedLinkoutListItemView itemInternetInCar;

  @NonNull
  public final MBDetailedLinkoutListItemView itemMePin;

  @NonNull
  public final MBDetailedLinkoutListItemView itemPaymentInformation;

  @NonNull
  public final MBDetailedLinkoutListItemView itemServiceActivation;

  @NonNull
  public final MBDetailedLinkoutListItemView itemTermsConditions;

  @NonNull
  public final MBDetailedLinkoutListItemView itemVehiclePairing;

  /**
   * Both title texts come from plain getters on the model and are set once per model.
   */
  @NonNull
  public final MBSubtitle1TextView tvFirstGroupTitle;

  @NonNull
  public final MBSubtitle1TextView tvServicesGroupTitle;

  /**
   * Null until setModel runs, and getModel returns it as is.
   */
  @Bindable
  protected SummaryScreenViewModel mModel;

  /**
   * Parameter order is alphabetical by field name, and the subclass's casts of slots 1 to 16 must
   * match it.
   */
  protected FragmentSummaryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryButton btnFinish,
      MBPrimaryTextButton btnLegal,
      LinearLayout groupAdditional,
      LinearLayout groupVehicle,
      MBDetailedLinkoutListItemView itemAccountLinkage,
      MBDetailedLinkoutListItemView itemContactChannel,
      MBDetailedLinkoutListItemView itemFirstGroup,
      MBDetailedLinkoutListItemView itemIdentityCheck,
      MBDetailedLinkoutListItemView itemInternetInCar,
      MBDetailedLinkoutListItemView itemMePin,
      MBDetailedLinkoutListItemView itemPaymentInformation,
      MBDetailedLinkoutListItemView itemServiceActivation,
      MBDetailedLinkoutListItemView itemTermsConditions,
      MBDetailedLinkoutListItemView itemVehiclePairing,
      MBSubtitle1TextView tvFirstGroupTitle,
      MBSubtitle1TextView tvServicesGroupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnLegal = btnLegal;
    this.groupAdditional = groupAdditional;
    this.groupVehicle = groupVehicle;
    this.itemAccountLinkage = itemAccountLinkage;
    this.itemContactChannel = itemContactChannel;
    this.itemFirstGroup = itemFirstGroup;
    this.itemIdentityCheck = itemIdentityCheck;
    this.itemInternetInCar = itemInternetInCar;
    this.itemMePin = itemMePin;
    this.itemPaymentInformation = itemPaymentInformation;
    this.itemServiceActivation = itemServiceActivation;
    this.itemTermsConditions = itemTermsConditions;
    this.itemVehiclePairing = itemVehiclePairing;
    this.tvFirstGroupTitle = tvFirstGroupTitle;
    this.tvServicesGroupTitle = tvServicesGroupTitle;
  }

  /**
   * The subclass implements this, marks the model bit and requests a rebind.
   */
  public abstract void setModel(@Nullable SummaryScreenViewModel model);

  @Nullable
  public SummaryScreenViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryScreenBinding>inflateInternal(inflater, R.layout.fragment_summary_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryScreenBinding>inflateInternal(inflater, R.layout.fragment_summary_screen, null, false, component);
  }

  public static FragmentSummaryScreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_summary_screen. The cast in the overload below
    // relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSummaryScreenBinding)bind(component, view, R.layout.fragment_summary_screen);
  }
}
