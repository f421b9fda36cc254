/*
 * Keeps the onboarding screen in step with LiveData fields of an OnboardingViewModel. Each watched
 * LiveData and each nested binding owns one bit in mDirtyFlags: onFieldChange sets that bit, while
 * setViewModel and invalidateAll set broader bits. executeBindings takes the flags under the lock,
 * re-reads only the model fields whose bits are set, moves their observers and pushes the values
 * through OnboardingBindingsKt setters. Clicks on the two buttons reach _internalCallbackOnClick
 * through listener objects numbered 1 and 2, which forward them to the current model. The two
 * nested bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState;
import com.ixtatia.ris.driverlog.android.ui_navigation.BR;
import com.ixtatia.ris.driverlog.android.ui_navigation.R;

/**
 * Implementing Listener lets each callback OnClickListener created in the constructor call back
 * into _internalCallbackOnClick with its own id.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding implements com.ixtatia.ris.driverlog.android.ui_navigation.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 is the root, 1 the inner ConstraintLayout that holds both includes, 2 to 8
    // the bound views, 9 and 10 the nested bindings, 11 to 13 the views found by id only.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // Both includes sit inside the view at slot 1 and are stored at slots 9 and 10; their layouts
    // come from two different modules' resource classes.
    sIncludes.setIncludes(1, 
      new String[] {"include_onboarding_adapter_information", "layout_onboarding_error"},
      new int[] {9, 10},
      new int[] {R.layout.include_onboarding_adapter_information,
        com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_onboarding_error});
    // Views that carry ids but no bound expressions, so mapBindings finds them by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidline_bottom, 11);
    sViewsWithIds.put(R.id.background_image, 12);
    sViewsWithIds.put(R.id.guidline_bottom_inside, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Inner container holding the two included layouts; kept so its tag can be cleared after
   * mapping.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Forwards clicks with source id 1 to _internalCallbackOnClick, which calls the primary button
   * handler; mCallback2 does the same with id 2 for the secondary button.
   */
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Bit layout: 0x1 carModel, 0x2 hasTrips, 0x4 onboardingState, 0x8 adapter-information include,
   * 0x10 vehicleImage, 0x20 connectivityType, 0x40 error-list include, 0x80 showServiceError,
   * 0x100 isLoading, 0x200 a new view model, 0x400 full invalidation. It starts with all bits set
   * and is replaced by 0x400 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 9 matches ids 0 to 8 in onFieldChange; ids 3 and 6 are cast there to
    // the nested bindings, the rest to model LiveData.
    super(bindingComponent, root, 9
        , (com.ixtatia.mbuikit.image.background.MBBrandBackgroundView) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (com.ixtatia.ris.driverlog.android.ui_navigation.databinding.IncludeOnboardingAdapterInformationBinding) bindings[9]
        , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[6]
        , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutOnboardingErrorBinding) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings located the bound views through their tags; once the views are stored, those
    // tags are cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.onboardingActionHint.setTag(null);
    this.onboardingButtonPrimary.setTag(null);
    this.onboardingButtonSecondary.setTag(null);
    this.onboardingCarImage.setTag(null);
    this.onboardingMessage.setTag(null);
    this.onboardingTitle.setTag(null);
    this.progressBar.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback2 = new com.ixtatia.ris.driverlog.android.ui_navigation.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.ixtatia.ris.driverlog.android.ui_navigation.generated.callback.OnClickListener(this, 1);
    // Runs last so the first pass sees bit 0x400 and sets every view, including the click
    // listeners created just above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them in; 0x400 alone selects every read group and
        // every setter in executeBindings.
        mDirtyFlags = 0x400L;
    }
    // The nested bindings are invalidated too, because this pass executes them at its end.
    onboardingAdapterInformation.invalidateAll();
    onboardingListError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this binding has dirty bits or either nested binding still has work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (onboardingAdapterInformation.hasPendingBindings()) {
      return true;
    }
    if (onboardingListError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x200 is part of every read mask, so a new model, or null, makes the next pass re-read
      // all model LiveData and move the observers to the new instances.
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    onboardingAdapterInformation.setLifecycleOwner(lifecycleOwner);
    onboardingListError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Routes a change by local field id; the ids match the first argument of
    // updateLiveDataRegistration, so a change in the isLoading LiveData arrives as id 8. Unknown
    // ids return false and trigger no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCarModel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelHasTrips((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelOnboardingState((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState>) object, fieldId);
      case 3 :
        return onChangeOnboardingAdapterInformation((com.ixtatia.ris.driverlog.android.ui_navigation.databinding.IncludeOnboardingAdapterInformationBinding) object, fieldId);
      case 4 :
        return onChangeViewModelVehicleImage((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage>) object, fieldId);
      case 5 :
        return onChangeViewModelConnectivityType((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType>) object, fieldId);
      case 6 :
        return onChangeOnboardingListError((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutOnboardingErrorBinding) object, fieldId);
      case 7 :
        return onChangeViewModelShowServiceError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler follows one pattern: only a whole-object change (BR._all) sets its bit and
   * returns true, which asks the base class to rebind, and any other field id is ignored. Here
   * carModel sets 0x1.
   */
  private boolean onChangeViewModelCarModel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCarModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasTrips(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasTrips, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOnboardingState(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState> ViewModelOnboardingState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 lies outside the 0x7b7 read mask and outside every setter mask, so a change here only
   * schedules a pass that re-executes the nested bindings.
   */
  private boolean onChangeOnboardingAdapterInformation(com.ixtatia.ris.driverlog.android.ui_navigation.databinding.IncludeOnboardingAdapterInformationBinding OnboardingAdapterInformation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVehicleImage(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage> ViewModelVehicleImage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelConnectivityType(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType> ViewModelConnectivityType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same as the adapter-information handler, using bit 0x40 for the error-list binding.
   */
  private boolean onChangeOnboardingListError(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutOnboardingErrorBinding OnboardingListError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowServiceError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowServiceError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock before any read, so a change that lands
      // during this pass sets a bit again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mViewModel once, so the whole pass works on a single model even if setViewModel runs
    // meanwhile.
    com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType> viewModelConnectivityType = null;
    androidx.lifecycle.LiveData<OnboardingState> viewModelOnboardingState = null;
    com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType viewModelConnectivityTypeGetValue = null;
    com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage viewModelVehicleImageGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelCarModel = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowServiceError = null;
    java.lang.String viewModelCarModelGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasTrips = null;
    java.lang.Boolean viewModelShowServiceErrorGetValue = null;
    com.ixtatia.ris.driverlog.android.entities.general.entitity.OnboardingState viewModelOnboardingStateGetValue = null;
    androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.vehicle.LogbookVehicleImage> viewModelVehicleImage = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean viewModelIsLoadingSafeUnbox = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean viewModelHasTripsGetValue = null;

    // 0x7b7 covers every bit that leads to a model read; a pass set off only by a nested binding
    // (0x8 or 0x40) skips all reads.
    if ((dirtyFlags & 0x7b7L) != 0) {


      // carModel, hasTrips, onboardingState and connectivityType are read as one group because the
      // action hint needs all four. Example: a hasTrips change sets 0x2, which matches 0x627, so
      // all four values are re-read; afterwards only the action hint (0x627) and secondary button
      // (0x606) setters run, while title (0x624) and subtitle (0x625) are skipped.
      if ((dirtyFlags & 0x627L) != 0) {

          if (viewModel != null) {
            // read viewModel.carModel
            viewModelCarModel = viewModel.getCarModel();
            // read viewModel.hasTrips
            viewModelHasTrips = viewModel.getHasTrips();
            // read viewModel.onboardingState
            viewModelOnboardingState = viewModel.getOnboardingState();
            // read viewModel.connectivityType
            viewModelConnectivityType = viewModel.getConnectivityType();
          }
        // With a null model these calls pass null, which drops the earlier observer for that id;
        // otherwise the observer moves to the current LiveData instance.
        updateLiveDataRegistration(0, viewModelCarModel);
        updateLiveDataRegistration(1, viewModelHasTrips);
        updateLiveDataRegistration(2, viewModelOnboardingState);
        updateLiveDataRegistration(5, viewModelConnectivityType);


        if (viewModelCarModel != null) {
          // read viewModel.carModel.getValue()
          viewModelCarModelGetValue = viewModelCarModel.getValue();
        }
        if (viewModelHasTrips != null) {
          // read viewModel.hasTrips.getValue()
          viewModelHasTripsGetValue = viewModelHasTrips.getValue();
        }
        if (viewModelOnboardingState != null) {
          // read viewModel.onboardingState.getValue()
          viewModelOnboardingStateGetValue = viewModelOnboardingState.getValue();
        }
        if (viewModelConnectivityType != null) {
          // read viewModel.connectivityType.getValue()
          viewModelConnectivityTypeGetValue = viewModelConnectivityType.getValue();
        }
      }
      // vehicleImage has its own group: bit 0x10 plus the model and invalidation bits.
      if ((dirtyFlags & 0x610L) != 0) {

          if (viewModel != null) {
            // read viewModel.vehicleImage
            viewModelVehicleImage = viewModel.getVehicleImage();
          }
        updateLiveDataRegistration(4, viewModelVehicleImage);


        if (viewModelVehicleImage != null) {
          // read viewModel.vehicleImage.getValue()
          viewModelVehicleImageGetValue = viewModelVehicleImage.getValue();
        }
      }
      // showServiceError group: bit 0x80 plus the model and invalidation bits.
      if ((dirtyFlags & 0x680L) != 0) {

          if (viewModel != null) {
            // read viewModel.showServiceError
            viewModelShowServiceError = viewModel.getShowServiceError();
          }
        updateLiveDataRegistration(7, viewModelShowServiceError);


        if (viewModelShowServiceError != null) {
          // read viewModel.showServiceError.getValue()
          viewModelShowServiceErrorGetValue = viewModelShowServiceError.getValue();
        }
      }
      // isLoading group: bit 0x100 plus the model and invalidation bits.
      if ((dirtyFlags & 0x700L) != 0) {

          if (viewModel != null) {
            // read viewModel.isLoading()
            viewModelIsLoading = viewModel.isLoading();
          }
        updateLiveDataRegistration(8, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading().getValue()
          viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }
        // a missing value counts as not loading
        viewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
      }
    }
    // From here each setter runs only when a bit of one of its inputs, the model bit 0x200 or the
    // invalidation bit 0x400 is set. Each setter mask lies inside the mask of the group that reads
    // its values, so a setter never runs on a value this pass skipped.
    if ((dirtyFlags & 0x627L) != 0) {

      com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setOnboardingActionHint(this.onboardingActionHint, viewModelOnboardingStateGetValue, viewModelCarModelGetValue, viewModelConnectivityTypeGetValue, viewModelHasTripsGetValue);
    }
    if ((dirtyFlags & 0x620L) != 0) {

        // Values go straight into the nested binding's variables and take effect when
        // executeBindingsOn runs it at the end of this pass.
        this.onboardingAdapterInformation.setConnectivityType(viewModelConnectivityTypeGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

        // One showServiceError value drives both the adapter block's error state and the error
        // list's visibility; a null value is passed on unchanged.
        this.onboardingAdapterInformation.setError(viewModelShowServiceErrorGetValue);
        this.onboardingListError.setVisible(viewModelShowServiceErrorGetValue);
    }
    // Set only on full invalidation, which the constructor triggers; this binding sets the
    // listeners and the network-error flag nowhere else.
    if ((dirtyFlags & 0x400L) != 0) {

        this.onboardingButtonPrimary.setOnClickListener(mCallback1);
        this.onboardingButtonSecondary.setOnClickListener(mCallback2);
        this.onboardingListError.setNetworkError(false);
    }
    if ((dirtyFlags & 0x604L) != 0) {

        com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setOnboardingPrimaryButton(this.onboardingButtonPrimary, viewModelOnboardingStateGetValue);
    }
    if ((dirtyFlags & 0x606L) != 0) {

        com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setOnboardingSecondaryButton(this.onboardingButtonSecondary, viewModelOnboardingStateGetValue, viewModelHasTripsGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

        com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setVehicleImage(this.onboardingCarImage, viewModelVehicleImageGetValue);
    }
    if ((dirtyFlags & 0x625L) != 0) {

        com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setOnboardingSubtitle(this.onboardingMessage, viewModelOnboardingStateGetValue, viewModelConnectivityTypeGetValue, viewModelCarModelGetValue);
    }
    if ((dirtyFlags & 0x624L) != 0) {

        com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setOnboardingTitle(this.onboardingTitle, viewModelOnboardingStateGetValue, viewModelConnectivityTypeGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {

        com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.progressBar, viewModelIsLoadingSafeUnbox);
    }
    // The nested bindings run after their variables were set above, so they apply this pass's
    // values in the same pass.
    executeBindingsOn(onboardingAdapterInformation);
    executeBindingsOn(onboardingListError);
  }

  /**
   * Receives clicks from both listener objects, with the source id telling which button fired. The
   * model is read into a local once, and when no model is set the click is dropped. Ids other than
   * 1 and 2 do nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.ixtatia.ris.driverlog.android.presentation.onboarding.OnboardingViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    switch(sourceId) {
      // Id 2 belongs to mCallback2, which is set on the secondary button when bit 0x400 is
      // applied.
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


          viewModel.secondaryButtonClicked();
        }
        break;
      }
      // Id 1 belongs to mCallback1 on the primary button.
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {


          viewModel.primaryButtonClicked();
        }
        break;
      }
    }
  }
}
