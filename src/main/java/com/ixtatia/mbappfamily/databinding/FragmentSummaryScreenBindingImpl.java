/*
 * Keeps the summary screen in step with a SummaryScreenViewModel through a long of dirty bits.
 * There are fourteen LiveData bits (ten SummaryItem values and four visibility flags), one model
 * bit and one listener bit. setModel, invalidateAll and the LiveData callbacks routed through
 * onFieldChange set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-registers each LiveData whose own bit or the model bit is set, and writes only
 * the affected views. Plain getters for the titles and the vehicle group and legal button
 * visibility are read only when the model bit is set. Clicks on the two buttons reach the current
 * model through _internalCallbackOnClick.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds a SummaryScreenViewModel: the group titles, each item with its state, the items and groups shown by their flags, the finish and legal buttons.
 */
public class FragmentSummaryScreenBindingImpl extends FragmentSummaryScreenBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone, so every bound view comes from
     * the seventeen tag slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

    }
    /**
     * Root ScrollView in slot 0. Its tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Made once in the constructor with ids 1 and 2, and attached to btnFinish and btnLegal when
     * bit 0x8000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSummaryScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 is the root ScrollView, and slots 1 to 16 are the views handed to the
        // super constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 local fields, ids 0 to 13, one per observed LiveData. The flag mapping at the end
        // gives the bit for each.
        super(bindingComponent, root, 14
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[5]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[6]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[7]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[8]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[9]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[10]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[11]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[12]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[13]
            , (com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView) bindings[14]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[15]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[16]
            );
        // These views were found by their tags in mapBindings, and the tags are cleared once the
        // views are found.
        this.btnFinish.setTag(null);
        this.btnLegal.setTag(null);
        this.groupAdditional.setTag(null);
        this.groupVehicle.setTag(null);
        this.itemAccountLinkage.setTag(null);
        this.itemContactChannel.setTag(null);
        this.itemFirstGroup.setTag(null);
        this.itemIdentityCheck.setTag(null);
        this.itemInternetInCar.setTag(null);
        this.itemMePin.setTag(null);
        this.itemPaymentInformation.setTag(null);
        this.itemServiceActivation.setTag(null);
        this.itemTermsConditions.setTag(null);
        this.itemVehiclePairing.setTag(null);
        this.tvFirstGroupTitle.setTag(null);
        this.tvServicesGroupTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind() on that view returns it.
        setRootTag(root);
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Starts with bits 0xc000, so the first pass binds everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xc000 is the model bit 0x4000 plus the listener bit 0x8000. Every read mask
                // contains 0x4000, so these two bits alone re-read all fourteen LiveData and the
                // plain getters.
                mDirtyFlags = 0xc000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenViewModel Model) {
        // The field is set before the bit, so the pass that sees 0x4000 reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x4000 re-reads and re-registers every LiveData and the plain getters, but it does
            // not set the listener bit 0x8000. The listeners read mModel at click time, so they
            // follow the new model without being reattached.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. Ids 0 to 9 are the
        // SummaryItem LiveData and ids 10 to 13 the Boolean flags; other ids return false and ask
        // for no rebind. The bit for id n is 1 << n, so id 12 sets 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstGroupItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 1 :
                return onChangeModelVehiclePairingItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 2 :
                return onChangeModelServiceActivationItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 3 :
                return onChangeModelTermsAndConditionsItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 4 :
                return onChangeModelIdentityCheckItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 5 :
                return onChangeModelContactChannelItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 6 :
                return onChangeModelMercedesMePinItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 7 :
                return onChangeModelInternetInTheCarItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 8 :
                return onChangeModelAccountLinkageItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 9 :
                return onChangeModelPaymentInformationItem((androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem>) object, fieldId);
            case 10 :
                return onChangeModelShowInternetInTheCar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelShowAccountLinkage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeModelShowGroupAdditional((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelShowPaymentInformation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit. True tells the base class to schedule a
     * rebind, and false leaves the views as they are.
     */
    private boolean onChangeModelFirstGroupItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads only to itemVehiclePairing.setItemData in the next pass.
     */
    private boolean onChangeModelVehiclePairingItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads only to the itemServiceActivation data.
     */
    private boolean onChangeModelServiceActivationItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads only to the itemTermsConditions data.
     */
    private boolean onChangeModelTermsAndConditionsItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads only to the itemIdentityCheck data.
     */
    private boolean onChangeModelIdentityCheckItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads only to the itemContactChannel data.
     */
    private boolean onChangeModelContactChannelItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads only to the itemMePin data.
     */
    private boolean onChangeModelMercedesMePinItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers the itemInternetInCar data only. Its visibility hangs on bit 0x400.
     */
    private boolean onChangeModelInternetInTheCarItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers the itemAccountLinkage data. Its visibility hangs on 0x800.
     */
    private boolean onChangeModelAccountLinkageItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 covers the itemPaymentInformation data. Its visibility hangs on 0x2000.
     */
    private boolean onChangeModelPaymentInformationItem(androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers the visibility of itemInternetInCar.
     */
    private boolean onChangeModelShowInternetInTheCar(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers the visibility of itemAccountLinkage.
     */
    private boolean onChangeModelShowAccountLinkage(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 covers the visibility of the whole groupAdditional layout.
     */
    private boolean onChangeModelShowGroupAdditional(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 covers the visibility of itemPaymentInformation.
     */
    private boolean onChangeModelShowPaymentInformation(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A bit set by a callback after this line stays set and
            // is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every step of this pass uses the same instance.
        com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenViewModel model = mModel;
        // Every local starts null. A LiveData whose mask is not hit stays null, but then it is
        // also not written to its view, because each write mask below equals its read mask.
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelFirstGroupItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelFirstGroupItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelVehiclePairingItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelVehiclePairingItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelServiceActivationItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelServiceActivationItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelTermsAndConditionsItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelTermsAndConditionsItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelIdentityCheckItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelIdentityCheckItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelContactChannelItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelContactChannelItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelMercedesMePinItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelMercedesMePinItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelInternetInTheCarItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelInternetInTheCarItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelAccountLinkageItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelAccountLinkageItemValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem> modelPaymentInformationItem = null;
        com.ixtatia.mbappfamily.vehicleassignment.summary.model.SummaryItem modelPaymentInformationItemValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowInternetInTheCar = null;
        java.lang.Boolean modelShowInternetInTheCarValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowAccountLinkage = null;
        java.lang.Boolean modelShowAccountLinkageValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowGroupAdditional = null;
        java.lang.Boolean modelShowGroupAdditionalValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowPaymentInformation = null;
        java.lang.Boolean modelShowPaymentInformationValue = null;

            // Mask 0x4001 is the item's own bit 0x1 or the model bit 0x4000. Example: only
            // firstGroupItem emits, so dirtyFlags is 0x1. Of all masks only 0x4001 matches, so one
            // LiveData is read and one view is updated.
            if ((dirtyFlags & 0x4001L) != 0) {
                if (model != null) {
                    // read model.firstGroupItem
                    modelFirstGroupItem = model.getFirstGroupItem();
                }
                // Id 0 now observes the current LiveData. With no model, null is passed and the
                // old observation is dropped.
                updateLiveDataRegistration(0, modelFirstGroupItem);
                // A LiveData that has never been given a value yields null here, and the null is
                // passed on to setItemData as is.
                if (modelFirstGroupItem != null) {
                    // read model.firstGroupItem.getValue()
                    modelFirstGroupItemValue = modelFirstGroupItem.getValue();
                }
            }
            // Mask 0x4002, registered under id 1.
            if ((dirtyFlags & 0x4002L) != 0) {
                if (model != null) {
                    // read model.vehiclePairingItem
                    modelVehiclePairingItem = model.getVehiclePairingItem();
                }
                updateLiveDataRegistration(1, modelVehiclePairingItem);
                if (modelVehiclePairingItem != null) {
                    // read model.vehiclePairingItem.getValue()
                    modelVehiclePairingItemValue = modelVehiclePairingItem.getValue();
                }
            }
            // Mask 0x4004, registered under id 2.
            if ((dirtyFlags & 0x4004L) != 0) {
                if (model != null) {
                    // read model.serviceActivationItem
                    modelServiceActivationItem = model.getServiceActivationItem();
                }
                updateLiveDataRegistration(2, modelServiceActivationItem);
                if (modelServiceActivationItem != null) {
                    // read model.serviceActivationItem.getValue()
                    modelServiceActivationItemValue = modelServiceActivationItem.getValue();
                }
            }
            // Mask 0x4008, registered under id 3.
            if ((dirtyFlags & 0x4008L) != 0) {
                if (model != null) {
                    // read model.termsAndConditionsItem
                    modelTermsAndConditionsItem = model.getTermsAndConditionsItem();
                }
                updateLiveDataRegistration(3, modelTermsAndConditionsItem);
                if (modelTermsAndConditionsItem != null) {
                    // read model.termsAndConditionsItem.getValue()
                    modelTermsAndConditionsItemValue = modelTermsAndConditionsItem.getValue();
                }
            }
            // Mask 0x4010, registered under id 4.
            if ((dirtyFlags & 0x4010L) != 0) {
                if (model != null) {
                    // read model.identityCheckItem
                    modelIdentityCheckItem = model.getIdentityCheckItem();
                }
                updateLiveDataRegistration(4, modelIdentityCheckItem);
                if (modelIdentityCheckItem != null) {
                    // read model.identityCheckItem.getValue()
                    modelIdentityCheckItemValue = modelIdentityCheckItem.getValue();
                }
            }
            // Mask 0x4020, registered under id 5.
            if ((dirtyFlags & 0x4020L) != 0) {
                if (model != null) {
                    // read model.contactChannelItem
                    modelContactChannelItem = model.getContactChannelItem();
                }
                updateLiveDataRegistration(5, modelContactChannelItem);
                if (modelContactChannelItem != null) {
                    // read model.contactChannelItem.getValue()
                    modelContactChannelItemValue = modelContactChannelItem.getValue();
                }
            }
            // Mask 0x4040, registered under id 6.
            if ((dirtyFlags & 0x4040L) != 0) {
                if (model != null) {
                    // read model.mercedesMePinItem
                    modelMercedesMePinItem = model.getMercedesMePinItem();
                }
                updateLiveDataRegistration(6, modelMercedesMePinItem);
                if (modelMercedesMePinItem != null) {
                    // read model.mercedesMePinItem.getValue()
                    modelMercedesMePinItemValue = modelMercedesMePinItem.getValue();
                }
            }
            // Mask 0x4080, id 7: the data for itemInternetInCar, kept apart from its visibility
            // flag under id 10.
            if ((dirtyFlags & 0x4080L) != 0) {
                if (model != null) {
                    // read model.internetInTheCarItem
                    modelInternetInTheCarItem = model.getInternetInTheCarItem();
                }
                updateLiveDataRegistration(7, modelInternetInTheCarItem);
                if (modelInternetInTheCarItem != null) {
                    // read model.internetInTheCarItem.getValue()
                    modelInternetInTheCarItemValue = modelInternetInTheCarItem.getValue();
                }
            }
            // Mask 0x4100, registered under id 8.
            if ((dirtyFlags & 0x4100L) != 0) {
                if (model != null) {
                    // read model.accountLinkageItem
                    modelAccountLinkageItem = model.getAccountLinkageItem();
                }
                updateLiveDataRegistration(8, modelAccountLinkageItem);
                if (modelAccountLinkageItem != null) {
                    // read model.accountLinkageItem.getValue()
                    modelAccountLinkageItemValue = modelAccountLinkageItem.getValue();
                }
            }
            // Mask 0x4200, registered under id 9, the last SummaryItem.
            if ((dirtyFlags & 0x4200L) != 0) {
                if (model != null) {
                    // read model.paymentInformationItem
                    modelPaymentInformationItem = model.getPaymentInformationItem();
                }
                updateLiveDataRegistration(9, modelPaymentInformationItem);
                if (modelPaymentInformationItem != null) {
                    // read model.paymentInformationItem.getValue()
                    modelPaymentInformationItemValue = modelPaymentInformationItem.getValue();
                }
            }
            // The Boolean flags start here: mask 0x4400, id 10.
            if ((dirtyFlags & 0x4400L) != 0) {
                if (model != null) {
                    // read model.showInternetInTheCar
                    modelShowInternetInTheCar = model.getShowInternetInTheCar();
                }
                updateLiveDataRegistration(10, modelShowInternetInTheCar);
                if (modelShowInternetInTheCar != null) {
                    // read model.showInternetInTheCar.getValue()
                    modelShowInternetInTheCarValue = modelShowInternetInTheCar.getValue();
                }
            }
            // Mask 0x4800, registered under id 11.
            if ((dirtyFlags & 0x4800L) != 0) {
                if (model != null) {
                    // read model.showAccountLinkage
                    modelShowAccountLinkage = model.getShowAccountLinkage();
                }
                updateLiveDataRegistration(11, modelShowAccountLinkage);
                if (modelShowAccountLinkage != null) {
                    // read model.showAccountLinkage.getValue()
                    modelShowAccountLinkageValue = modelShowAccountLinkage.getValue();
                }
            }
            // Mask 0x5000, id 12: 0x1000 plus the model bit.
            if ((dirtyFlags & 0x5000L) != 0) {
                if (model != null) {
                    // read model.showGroupAdditional
                    modelShowGroupAdditional = model.getShowGroupAdditional();
                }
                updateLiveDataRegistration(12, modelShowGroupAdditional);
                if (modelShowGroupAdditional != null) {
                    // read model.showGroupAdditional.getValue()
                    modelShowGroupAdditionalValue = modelShowGroupAdditional.getValue();
                }
            }
            // Mask 0x6000, id 13: 0x2000 plus the model bit.
            if ((dirtyFlags & 0x6000L) != 0) {
                if (model != null) {
                    // read model.showPaymentInformation
                    modelShowPaymentInformation = model.getShowPaymentInformation();
                }
                updateLiveDataRegistration(13, modelShowPaymentInformation);
                if (modelShowPaymentInformation != null) {
                    // read model.showPaymentInformation.getValue()
                    modelShowPaymentInformationValue = modelShowPaymentInformation.getValue();
                }
            }

        // The writes follow the same masks as the reads, so a view is touched only when its value
        // was just read.
        if ((dirtyFlags & 0x4001L) != 0) {
            // A null SummaryItem, from no model, no LiveData or no value yet, is passed to
            // setItemData unchanged.
            this.itemFirstGroup.setItemData(modelFirstGroupItemValue);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // Mask 0x4002: the pairing row's data.
            this.itemVehiclePairing.setItemData(modelVehiclePairingItemValue);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            this.itemServiceActivation.setItemData(modelServiceActivationItemValue);
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            this.itemTermsConditions.setItemData(modelTermsAndConditionsItemValue);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.itemIdentityCheck.setItemData(modelIdentityCheckItemValue);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.itemContactChannel.setItemData(modelContactChannelItemValue);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            this.itemMePin.setItemData(modelMercedesMePinItemValue);
        }
        if ((dirtyFlags & 0x4080L) != 0) {
            // Only the data is set here. The same row's visibility is set under mask 0x4400 below.
            this.itemInternetInCar.setItemData(modelInternetInTheCarItemValue);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            this.itemAccountLinkage.setItemData(modelAccountLinkageItemValue);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.itemPaymentInformation.setItemData(modelPaymentInformationItemValue);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // safeUnbox maps a null Boolean to false before it is turned into a visibility.
            this.itemInternetInCar.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelShowInternetInTheCarValue)));
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.itemAccountLinkage.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelShowAccountLinkageValue)));
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // Worked case: showGroupAdditional emits false, so bit 0x1000 is set. Only mask 0x5000
            // matches, so groupAdditional gets the visibility for false and no row is written.
            this.groupAdditional.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelShowGroupAdditionalValue)));
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.itemPaymentInformation.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelShowPaymentInformationValue)));
        }
        // The titles and the two visibilities below come from plain getters that are never
        // registered. They change only when bit 0x4000 is set by setModel or invalidateAll, and
        // with no model the titles get null.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstGroupTitle, model != null ? model.getFirstGroupTitle() : null);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // With no model, && short-circuits to false and the vehicle group gets the visibility
            // for false.
            this.groupVehicle.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model != null && model.getVehicleGroupVisible()));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServicesGroupTitle, model != null ? model.getServicesGroupTitle() : null);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Same rule for btnLegal: false when no model is set.
            this.btnLegal.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model != null && model.getLegalVisible()));
        }
        // Bit 0x8000 is set only by invalidateAll, so the listeners are attached once per full
        // rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.btnFinish.setOnClickListener(mCallback1);
            this.btnLegal.setOnClickListener(mCallback2);

        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time. With no model, a click does nothing.
        com.ixtatia.mbappfamily.vehicleassignment.summary.SummaryScreenViewModel model = mModel;
        if (model != null) {
            // Id 1 is btnFinish and id 2 is btnLegal, as attached in executeBindings.
            switch(sourceId) {
                case 1: {
                    // model.onFinishClicked()
                    model.onFinishClicked();
                    break;
                }
                case 2: {
                    // model.onLegalClicked()
                    model.onLegalClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.firstGroupItem
        flag 1 (0x2L): model.vehiclePairingItem
        flag 2 (0x4L): model.serviceActivationItem
        flag 3 (0x8L): model.termsAndConditionsItem
        flag 4 (0x10L): model.identityCheckItem
        flag 5 (0x20L): model.contactChannelItem
        flag 6 (0x40L): model.mercedesMePinItem
        flag 7 (0x80L): model.internetInTheCarItem
        flag 8 (0x100L): model.accountLinkageItem
        flag 9 (0x200L): model.paymentInformationItem
        flag 10 (0x400L): model.showInternetInTheCar
        flag 11 (0x800L): model.showAccountLinkage
        flag 12 (0x1000L): model.showGroupAdditional
        flag 13 (0x2000L): model.showPaymentInformation
        flag 14 (0x4000L): model
        flag 15 (0x8000L): null
    flag mapping end*/
    //end
}
