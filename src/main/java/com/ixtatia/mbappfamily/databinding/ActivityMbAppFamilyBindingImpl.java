/*
 * Keeps the views of a drawer-based activity layout (logo, title, progress spinner, menu view and
 * profile header) in step with the LiveData fields of an MBAppFamilyViewModel. Each observed
 * LiveData change sets one bit in the 64-bit dirty mask through onFieldChange, setModel sets bit
 * 0x100000, and invalidateAll sets 0x200000; requestRebind then leads the base class to run
 * executeBindings. executeBindings takes a snapshot of the mask, clears it under a lock, rereads
 * only the values whose bit (or the model or full-rebind bit) is set, moves observers onto the
 * current LiveData objects, and pushes the values into the views. A long click on the logo goes
 * through mCallback37 into _internalCallbackOnLongClick, which forwards it to the model. The lock
 * on this instance guards mDirtyFlags, which observer callbacks and the binding pass both touch.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbappfamily.menu.MBAppFamilyViewModel;

/**
 * Implements the long-click callback interface so that the listener built with id 1 in the
 * constructor calls back into _internalCallbackOnLongClick on this binding.
 */
public class ActivityMbAppFamilyBindingImpl extends ActivityMbAppFamilyBinding implements com.ixtatia.mbappfamily.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots in the bindings array,
     * so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 follow the six slots (0 to 5) that mapBindings fills from the layout's own
        // binding tags, which gives the total of 10 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screen_container, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.root_toolbar_icons, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback37;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 10-slot array: slots 0 to 5 come
     * from tagged views and slots 6 to 9 come from the ids in sViewsWithIds.
     */
    public ActivityMbAppFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to its view type in the order the base class
     * constructor expects its view fields.
     */
    private ActivityMbAppFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the count of observable local fields, slots 0 to 19, and must match the cases of
        // onFieldChange and the slots used with updateLiveDataRegistration.
        super(bindingComponent, root, 20
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[3]
            , (com.ixtatia.mbuikit.menu.MBMenuView) bindings[4]
            , (com.ixtatia.mbappfamily.views.MBProfileMenuHeader) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on the views once they are held in fields.
        this.drawerLayout.setTag(null);
        this.imageLogo.setTag(null);
        this.mainProgressBar.setTag(null);
        this.menuView.setTag(null);
        this.profileMenuHeader.setTag(null);
        this.textTitle.setTag(null);
        // Ties this binding to the root view so later lookups from the root return this instance.
        setRootTag(root);
        // listeners
        mCallback37 = new com.ixtatia.mbappfamily.generated.callback.OnLongClickListener(this, 1);
        // Runs after mCallback37 exists, because the full rebind this requests is what installs
        // the logo's long-click listener; the mask starts as all ones and invalidateAll replaces
        // it with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200000, the full-rebind bit. Every condition in executeBindings
     * tests a mask of the form 0x3xxxxx that includes this bit, so no pending bit is lost: each
     * value is reread and each view is set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one binding pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including right after construction. The lock
     * makes writes from observer threads visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.model; any other id returns false so the caller can tell the variable
     * doesn't belong to this layout. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.menu.MBAppFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model first and then sets bit 0x100000. Every value block in executeBindings
     * includes that bit, so a new model (or null) makes every LiveData be reread and every
     * observer be moved to the new model's objects.
     */
    @Override
    public void setModel(@Nullable MBAppFamilyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Tells any observers of this binding itself that its model property changed, before the
        // views are refreshed.
        notifyPropertyChanged(BR.model);
        // Calls the base class version directly, so only the base scheduling runs here.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings. For example,
     * footerText is registered at slot 19, so a change to it lands in onChangeModelFooterText and
     * sets 0x80000. Returning true asks the base class to rebind; an unknown slot returns false
     * and nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVehicleSelected((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLogoVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelVehicleLocked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelLoadingData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIsProcessing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelVehicleCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeModelVehicleInfo((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeModelVehicleTankLevel((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeModelMenuItems((androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>>) object, fieldId);
            case 9 :
                return onChangeModelVehicleEnergyLevel((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeModelTitleVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeModelCustomMenuItems((androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>>) object, fieldId);
            case 12 :
                return onChangeModelFooterMenuItems((androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>>) object, fieldId);
            case 13 :
                return onChangeModelUserName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeModelUserId((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeModelVehicleIndex((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeModelToolbarTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeModelVehicleFuelType((androidx.lifecycle.MutableLiveData<com.ixtatia.mbcarkit.business.model.vehicle.FuelType>) object, fieldId);
            case 18 :
                return onChangeModelVehicleModel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeModelFooterText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1L << slot only when fieldId is BR._all, which is how a whole
     * LiveData value change is reported. Slot 0 gives 0x1 and slot 9 gives 0x200. Any other
     * fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeModelVehicleSelected(androidx.lifecycle.MutableLiveData<Boolean> ModelVehicleSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLogoVisible(androidx.lifecycle.MutableLiveData<Boolean> ModelLogoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleLocked(androidx.lifecycle.MutableLiveData<Boolean> ModelVehicleLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingData(androidx.lifecycle.MutableLiveData<Boolean> ModelLoadingData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsProcessing(androidx.lifecycle.MutableLiveData<Boolean> ModelIsProcessing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleCount(androidx.lifecycle.MutableLiveData<Integer> ModelVehicleCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleInfo(androidx.lifecycle.MutableLiveData<String> ModelVehicleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleTankLevel(androidx.lifecycle.MutableLiveData<Integer> ModelVehicleTankLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMenuItems(androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>> ModelMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which drives the header's energy level in executeBindings.
     */
    private boolean onChangeModelVehicleEnergyLevel(androidx.lifecycle.MutableLiveData<Integer> ModelVehicleEnergyLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisible(androidx.lifecycle.MutableLiveData<Boolean> ModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCustomMenuItems(androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>> ModelCustomMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFooterMenuItems(androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>> ModelFooterMenuItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.lifecycle.MutableLiveData<String> ModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserId(androidx.lifecycle.MutableLiveData<String> ModelUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleIndex(androidx.lifecycle.MutableLiveData<Integer> ModelVehicleIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolbarTitle(androidx.lifecycle.MutableLiveData<String> ModelToolbarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000. Only the fuel-type read block (mask 0x320000) and the header's
     * setVehicleFuelType step react to it.
     */
    private boolean onChangeModelVehicleFuelType(androidx.lifecycle.MutableLiveData<com.ixtatia.mbcarkit.business.model.vehicle.FuelType> ModelVehicleFuelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVehicleModel(androidx.lifecycle.MutableLiveData<String> ModelVehicleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, the last observable slot, bit 0x80000. It feeds only the menu view's footer text.
     */
    private boolean onChangeModelFooterText(androidx.lifecycle.MutableLiveData<String> ModelFooterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the binding pass. Each block below rereads one model property when its bit, the model
     * bit 0x100000 or the full-rebind bit 0x200000 is set, and a second series of checks writes
     * the results to the views.
     */
    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask in one locked step means a LiveData change that arrives
        // during the pass sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once so that a setModel during the pass can't mix values from two models.
        com.ixtatia.mbappfamily.menu.MBAppFamilyViewModel model = mModel;
        // The defaults (false for unboxed flags, null for everything else) are what the views
        // receive when the model or one of its LiveData objects is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVehicleSelectedGetValue = false;
        java.lang.Boolean modelVehicleSelectedGetValue = null;
        java.lang.String modelFooterTextGetValue = null;
        java.lang.Integer modelVehicleCountGetValue = null;
        java.lang.String modelVehicleModelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLogoVisibleGetValue = false;
        java.lang.String modelVehicleInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<String> modelUserName = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>> modelCustomMenuItems = null;
        java.lang.Integer modelVehicleTankLevelGetValue = null;
        androidx.lifecycle.MutableLiveData<String> modelVehicleInfo = null;
        androidx.lifecycle.MutableLiveData<Boolean> modelVehicleLocked = null;
        androidx.lifecycle.MutableLiveData<String> modelUserId = null;
        androidx.lifecycle.MutableLiveData<Integer> modelVehicleEnergyLevel = null;
        androidx.lifecycle.MutableLiveData<String> modelVehicleModel = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>> modelMenuItems = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingDataGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> modelIsProcessing = null;
        androidx.lifecycle.MutableLiveData<Integer> modelVehicleIndex = null;
        java.lang.Boolean modelVehicleLockedGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ixtatia.mbcarkit.business.model.vehicle.FuelType> modelVehicleFuelType = null;
        androidx.lifecycle.MutableLiveData<Integer> modelVehicleTankLevel = null;
        java.lang.Integer modelVehicleEnergyLevelGetValue = null;
        androidx.lifecycle.MutableLiveData<String> modelToolbarTitle = null;
        java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem> modelFooterMenuItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> modelTitleVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsProcessingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem>> modelFooterMenuItems = null;
        androidx.lifecycle.MutableLiveData<String> modelFooterText = null;
        androidx.lifecycle.MutableLiveData<Integer> modelVehicleCount = null;
        java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem> modelCustomMenuItemsGetValue = null;
        java.lang.Integer modelVehicleIndexGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> modelLogoVisible = null;
        java.lang.String modelUserIdGetValue = null;
        java.lang.String modelUserNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTitleVisibleGetValue = false;
        java.lang.String modelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> modelLoadingData = null;
        java.util.List<com.ixtatia.mbuikit.menu.MBMenuItem> modelMenuItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> modelVehicleSelected = null;
        com.ixtatia.mbappfamily.views.MBProfileMenuHeader.OnHeaderClickedListener profileMenuHeaderOnProfileClickedListener = null;
        com.ixtatia.mbcarkit.business.model.vehicle.FuelType modelVehicleFuelTypeGetValue = null;

        // 0x3fffff covers all 22 flags. Only the vehicleSelected block sits inside this outer
        // test; the later blocks make their own checks.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // 0x300001 is bit 0 (vehicleSelected) plus the model and full-rebind bits. A change to
            // vehicleSelected alone gives a mask of 0x1, and 0x1 & 0x300001 is not zero, so this
            // block runs.
            if ((dirtyFlags & 0x300001L) != 0) {

                if (model != null) {
                    // read Model.vehicleSelected
                    modelVehicleSelected = model.getVehicleSelected();
                }
                // Moves slot 0's observer to the current LiveData and drops the one it watched
                // before. With null, slot 0 simply stops observing, so a later change to an old
                // model's LiveData no longer reaches this binding.
                updateLiveDataRegistration(0, modelVehicleSelected);


                // When the LiveData is null, the value stays null and safeUnbox below turns it
                // into false.
                if (modelVehicleSelected != null) {
                    // read Model.vehicleSelected.getValue()
                    modelVehicleSelectedGetValue = modelVehicleSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.vehicleSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelVehicleSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelVehicleSelectedGetValue);
            }
        }
        // Same pattern for slot 1 (logoVisible). The unboxed flag keeps its default of false when
        // the LiveData is null, and later it sets the logo's visibility.
        if ((dirtyFlags & 0x300002L) != 0) {



                if (model != null) {
                    // read Model.logoVisible
                    modelLogoVisible = model.getLogoVisible();
                }
                updateLiveDataRegistration(1, modelLogoVisible);


                if (modelLogoVisible != null) {
                    // read Model.logoVisible.getValue()
                    java.lang.Boolean modelLogoVisibleGetValue = modelLogoVisible.getValue();


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.logoVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelLogoVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLogoVisibleGetValue);
                }
        }
        // vehicleLocked stays a boxed Boolean, so a null value reaches the profile header as null
        // rather than false.
        if ((dirtyFlags & 0x300004L) != 0) {


            if (model != null)
            {
                // read Model.vehicleLocked
                modelVehicleLocked = model.getVehicleLocked();
            }
            updateLiveDataRegistration(2, modelVehicleLocked);
            if (modelVehicleLocked != null) {
                // read Model.vehicleLocked.getValue()
                modelVehicleLockedGetValue = modelVehicleLocked.getValue();
            }
        }
        // Slot 3 (loadingData) is unboxed to a primitive, so a missing value reaches
        // setLoadingData as false.
        if ((dirtyFlags & 0x300008L) != 0) {



                if (model != null) {
                    // read Model.loadingData
                    modelLoadingData = model.getLoadingData();
                }
                updateLiveDataRegistration(3, modelLoadingData);


                if (modelLoadingData != null) {
                    // read Model.loadingData.getValue()
                    java.lang.Boolean modelLoadingDataGetValue = modelLoadingData.getValue();


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.loadingData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelLoadingDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingDataGetValue);
                }
        }
        // Slot 4 (isProcessing) drives only the progress spinner's visibility; null unboxes to
        // false.
        if ((dirtyFlags & 0x300010L) != 0) {



                if (model != null) {
                    // read Model.isProcessing
                    modelIsProcessing = model.isProcessing();
                }
                updateLiveDataRegistration(4, modelIsProcessing);


                if (modelIsProcessing != null) {
                    // read Model.isProcessing.getValue()
                    java.lang.Boolean modelIsProcessingGetValue = modelIsProcessing.getValue();


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.isProcessing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsProcessingGetValue);
                }
        }
        // Integer values such as vehicleCount stay boxed, so the header can receive null when the
        // LiveData or its value is missing.
        if ((dirtyFlags & 0x300020L) != 0) {


            if (model != null)
            {
                // read Model.vehicleCount
                modelVehicleCount = model.getVehicleCount();
            }
            updateLiveDataRegistration(5, modelVehicleCount);
            if (modelVehicleCount != null) {
                // read Model.vehicleCount.getValue()
                modelVehicleCountGetValue = modelVehicleCount.getValue();
            }
        }
        // Slot 6 (vehicleInfo) is a String passed to the header as is, null included.
        if ((dirtyFlags & 0x300040L) != 0) {


            if (model != null)
            {
                // read Model.vehicleInfo
                modelVehicleInfo = model.getVehicleInfo();
            }
            updateLiveDataRegistration(6, modelVehicleInfo);
            if (modelVehicleInfo != null) {
                // read Model.vehicleInfo.getValue()
                modelVehicleInfoGetValue = modelVehicleInfo.getValue();
            }
        }
        // Slot 7 (vehicleTankLevel), boxed Integer for the header.
        if ((dirtyFlags & 0x300080L) != 0) {


            if (model != null)
            {
                // read Model.vehicleTankLevel
                modelVehicleTankLevel = model.getVehicleTankLevel();
            }
            updateLiveDataRegistration(7, modelVehicleTankLevel);
            if (modelVehicleTankLevel != null) {
                // read Model.vehicleTankLevel.getValue()
                modelVehicleTankLevelGetValue = modelVehicleTankLevel.getValue();
            }
        }
        // The menu item list is handed to the menu view as the LiveData holds it; a null LiveData
        // yields a null list.
        if ((dirtyFlags & 0x300100L) != 0) {


            if (model != null)
            {
                // read Model.menuItems
                modelMenuItems = model.getMenuItems();
            }
            updateLiveDataRegistration(8, modelMenuItems);
            if (modelMenuItems != null) {
                // read Model.menuItems.getValue()
                modelMenuItemsGetValue = modelMenuItems.getValue();
            }
        }
        // Slot 9 (vehicleEnergyLevel), boxed Integer for the header.
        if ((dirtyFlags & 0x300200L) != 0) {


            if (model != null)
            {
                // read Model.vehicleEnergyLevel
                modelVehicleEnergyLevel = model.getVehicleEnergyLevel();
            }
            updateLiveDataRegistration(9, modelVehicleEnergyLevel);
            if (modelVehicleEnergyLevel != null) {
                // read Model.vehicleEnergyLevel.getValue()
                modelVehicleEnergyLevelGetValue = modelVehicleEnergyLevel.getValue();
            }
        }
        // Slot 10 (titleVisible) is unboxed and later sets the title's visibility.
        if ((dirtyFlags & 0x300400L) != 0) {



                if (model != null) {
                    // read Model.titleVisible
                    modelTitleVisible = model.getTitleVisible();
                }
                updateLiveDataRegistration(10, modelTitleVisible);


                if (modelTitleVisible != null) {
                    // read Model.titleVisible.getValue()
                    java.lang.Boolean modelTitleVisibleGetValue = modelTitleVisible.getValue();


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.titleVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelTitleVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTitleVisibleGetValue);
                }
        }
        // Slots 11 and 12 feed the menu view's custom items and footer items, each with its own
        // bit so one list can change without resetting the others.
        if ((dirtyFlags & 0x300800L) != 0) {


            if (model != null)
            {
                // read Model.customMenuItems
                modelCustomMenuItems = model.getCustomMenuItems();
            }
            updateLiveDataRegistration(11, modelCustomMenuItems);
            if (modelCustomMenuItems != null) {
                // read Model.customMenuItems.getValue()
                modelCustomMenuItemsGetValue = modelCustomMenuItems.getValue();
            }
        }
        // Footer items: bit 0x1000 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x301000L) != 0) {


            if (model != null)
            {
                // read Model.footerMenuItems
                modelFooterMenuItems = model.getFooterMenuItems();
            }
            updateLiveDataRegistration(12, modelFooterMenuItems);
            if (modelFooterMenuItems != null) {
                // read Model.footerMenuItems.getValue()
                modelFooterMenuItemsGetValue = modelFooterMenuItems.getValue();
            }
        }
        // userName and userId have separate bits and separate header setters.
        if ((dirtyFlags & 0x302000L) != 0) {


            if (model != null)
            {
                // read Model.userName
                modelUserName = model.getUserName();
            }
            updateLiveDataRegistration(13, modelUserName);
            if (modelUserName != null) {
                // read Model.userName.getValue()
                modelUserNameGetValue = modelUserName.getValue();
            }
        }
        // userId: bit 0x4000 plus the model and full-rebind bits.
        if ((dirtyFlags & 0x304000L) != 0) {


            if (model != null)
            {
                // read Model.userId
                modelUserId = model.getUserId();
            }
            updateLiveDataRegistration(14, modelUserId);
            if (modelUserId != null) {
                // read Model.userId.getValue()
                modelUserIdGetValue = modelUserId.getValue();
            }
        }
        // 0x300000 contains no field bit. The header click listener comes from a plain getter
        // rather than LiveData, so no slot observes it and it is reread only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x300000L) != 0) {


            if (model != null) {
                // read Model.onProfileClickedListener
                profileMenuHeaderOnProfileClickedListener = model.getOnProfileClickedListener();
            }
        }
        // Slot 15 (vehicleIndex), boxed Integer for the header.
        if ((dirtyFlags & 0x308000L) != 0) {


            if (model != null)
            {
                // read Model.vehicleIndex
                modelVehicleIndex = model.getVehicleIndex();
            }
            updateLiveDataRegistration(15, modelVehicleIndex);
            if (modelVehicleIndex != null) {
                // read Model.vehicleIndex.getValue()
                modelVehicleIndexGetValue = modelVehicleIndex.getValue();
            }
        }
        // Slot 16 (toolbarTitle) later becomes the title's text.
        if ((dirtyFlags & 0x310000L) != 0) {


            if (model != null)
            {
                // read Model.toolbarTitle
                modelToolbarTitle = model.getToolbarTitle();
            }
            updateLiveDataRegistration(16, modelToolbarTitle);
            if (modelToolbarTitle != null) {
                // read Model.toolbarTitle.getValue()
                modelToolbarTitleGetValue = modelToolbarTitle.getValue();
            }
        }
        // Slot 17 (vehicleFuelType) passes the enum value or null to the header.
        if ((dirtyFlags & 0x320000L) != 0) {


            if (model != null)
            {
                // read Model.vehicleFuelType
                modelVehicleFuelType = model.getVehicleFuelType();
            }
            updateLiveDataRegistration(17, modelVehicleFuelType);
            if (modelVehicleFuelType != null) {
                // read Model.vehicleFuelType.getValue()
                modelVehicleFuelTypeGetValue = modelVehicleFuelType.getValue();
            }
        }
        // Slot 18 (vehicleModel), a String for the header.
        if ((dirtyFlags & 0x340000L) != 0) {


            if (model != null)
            {
                // read Model.vehicleModel
                modelVehicleModel = model.getVehicleModel();
            }
            updateLiveDataRegistration(18, modelVehicleModel);
            if (modelVehicleModel != null) {
                // read Model.vehicleModel.getValue()
                modelVehicleModelGetValue = modelVehicleModel.getValue();
            }
        }
        // 0x380000 is bit 19 (footerText) plus the model and full-rebind bits.
        if ((dirtyFlags & 0x380000L) != 0) {


            if (model != null)
            {
                // read Model.footerText
                modelFooterText = model.getFooterText();
            }
            updateLiveDataRegistration(19, modelFooterText);
            if (modelFooterText != null) {
                // read Model.footerText.getValue()
                modelFooterTextGetValue = modelFooterText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000L) != 0) {

            // Tied only to the full-rebind bit, so the listener is attached by the pass that
            // follows construction and isn't reattached on later model or field changes; the
            // listener itself reads mModel on each click.
            this.imageLogo.setOnLongClickListener(mCallback37);
        }
        // Uses the same mask as the logoVisible read block, so the view is set only in passes that
        // also reread the value.
        if ((dirtyFlags & 0x300002L) != 0) {

            // The unboxed flag, false when missing, is converted to a visibility value by the
            // kit's binding conversion.
            this.imageLogo.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelLogoVisibleGetValue));
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // The spinner shows or hides with isProcessing; a missing value is treated as false.
            this.mainProgressBar.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsProcessingGetValue));
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            // The footer text and the three item lists below each have their own mask, so each
            // menu view setter runs only when its own source changed.
            this.menuView.setFooterText(modelFooterTextGetValue);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            // Passes the main item list, which may be null.
            this.menuView.setItems(modelMenuItemsGetValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

                this.menuView.setCustomItems(modelCustomMenuItemsGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

                this.menuView.setFooterItems(modelFooterMenuItemsGetValue);
        }
        // Receives the primitive flag, so loading defaults to false.
        if ((dirtyFlags & 0x300008L) != 0) {

                this.profileMenuHeader.setLoadingData(androidxDatabindingViewDataBindingSafeUnboxModelLoadingDataGetValue);
        }
        if ((dirtyFlags & 0x300000L) != 0) {

                // Replaced only together with the model; a null model clears the header's click
                // listener.
                this.profileMenuHeader.setOnHeaderClickListener(profileMenuHeaderOnProfileClickedListener);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

                this.profileMenuHeader.setUserId(modelUserIdGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

                this.profileMenuHeader.setUserName(modelUserNameGetValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

                // Passes the boxed energy level, null included.
                this.profileMenuHeader.setVehicleEnergyLevel(modelVehicleEnergyLevelGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

                this.profileMenuHeader.setVehicleFuelType(modelVehicleFuelTypeGetValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

                this.profileMenuHeader.setVehicleInfo(modelVehicleInfoGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

                // Unlike setVehicleSelected, this setter gets the boxed value, so null can reach
                // it.
                this.profileMenuHeader.setVehicleLocked(modelVehicleLockedGetValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

                this.profileMenuHeader.setVehicleModel(modelVehicleModelGetValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

                // Receives the unboxed flag, false when the model, the LiveData or the value is
                // missing.
                this.profileMenuHeader.setVehicleSelected(androidxDatabindingViewDataBindingSafeUnboxModelVehicleSelectedGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

                this.profileMenuHeader.setVehicleTankLevel(modelVehicleTankLevelGetValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

                // Index and count are set as two separate steps, each guarded by its own bit.
                this.profileMenuHeader.setVehicleIndex(modelVehicleIndexGetValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

                this.profileMenuHeader.setVehicleCount(modelVehicleCountGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

                // The TextView adapter compares the new text with the current text and skips the
                // update when they are equal.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

                // Title visibility comes from titleVisible, separate from the title's text.
                this.textTitle.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelTitleVisibleGetValue));
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.ixtatia.mbappfamily.menu.MBAppFamilyViewModel model = mModel;
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // model.onToolbarLogoLongClicked()
        boolean modelOnToolbarLogoLongClicked = false;



        // sourceId isn't checked because this binding creates only one callback (id 1). Without a
        // model, the result stays false and the long click is reported as not handled.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The model's return value decides whether the long click is consumed.
            modelOnToolbarLogoLongClicked = model.onToolbarLogoLongClicked();
        }
        // Returns false when the model is null, otherwise whatever the model returned.
        return modelOnToolbarLogoLongClicked;
    }
    /* flag mapping
        flag 0 (0x1L): model.vehicleSelected
        flag 1 (0x2L): model.logoVisible
        flag 2 (0x4L): model.vehicleLocked
        flag 3 (0x8L): model.loadingData
        flag 4 (0x10L): model.isProcessing
        flag 5 (0x20L): model.vehicleCount
        flag 6 (0x40L): model.vehicleInfo
        flag 7 (0x80L): model.vehicleTankLevel
        flag 8 (0x100L): model.menuItems
        flag 9 (0x200L): model.vehicleEnergyLevel
        flag 10 (0x400L): model.titleVisible
        flag 11 (0x800L): model.customMenuItems
        flag 12 (0x1000L): model.footerMenuItems
        flag 13 (0x2000L): model.userName
        flag 14 (0x4000L): model.userId
        flag 15 (0x8000L): model.vehicleIndex
        flag 16 (0x10000L): model.toolbarTitle
        flag 17 (0x20000L): model.vehicleFuelType
        flag 18 (0x40000L): model.vehicleModel
        flag 19 (0x80000L): model.footerText
        flag 20 (0x100000L): model
        flag 21 (0x200000L): null
    flag mapping end*/
}
