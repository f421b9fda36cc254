/*
 * Binds a PIN entry screen's views to a UserPinViewModel, recording which inputs changed as bits
 * in mDirtyFlags and, on each rebind, reading only the affected model values and pushing them into
 * the views. Four LiveData values (description, progressVisible, saveButtonEnabled, headline) are
 * observed through local slots 0–3, and each change sets one of bits 0x1–0x8. A new model sets
 * 0x10 and a full invalidate sets 0x20. Three PIN inputs and three buttons get listener objects
 * tagged with source ids 1–6, which route back into the two callback methods here and reach the
 * model only while one is set.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Implements both listener interfaces so that one instance can serve all six listener objects,
 * which tell their source apart only by the sourceId they pass back.
 */
public class FragmentUserPinBindingImpl extends FragmentUserPinBinding implements com.ixtatia.mbappfamily.generated.callback.PinListener.Listener, com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that carry no bound expression but still need a field are mapped by layout id to
        // slots 12–16 of the bindings array; slots 0–11 hold the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_old_pin, 12);
        sViewsWithIds.put(R.id.barrier_new_pin, 13);
        sViewsWithIds.put(R.id.tv_old_pin, 14);
        sViewsWithIds.put(R.id.tv_new_pin, 15);
        sViewsWithIds.put(R.id.tv_confirm_pin, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput.PinListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput.PinListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput.PinListener mCallback142;

    public FragmentUserPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16, the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUserPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and must match the slots 0–3 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // parameter order, which is why slot 13 (barrier_new_pin) comes before slot 12.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[9]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[10]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[8]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput) bindings[7]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput) bindings[6]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[11]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[16]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[15]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[14]
            );
        // Tags on bound views are cleared once mapBindings has used them to locate the views.
        this.btnLater.setTag(null);
        this.btnReset.setTag(null);
        this.btnSave.setTag(null);
        this.editPinConfirm.setTag(null);
        this.editPinNew.setTag(null);
        this.editPinOld.setTag(null);
        this.groupAssignmentPin.setTag(null);
        this.groupOldPin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeadline.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback143 = new com.ixtatia.mbappfamily.generated.callback.PinListener(this, 2);
        // Source ids used by the callbacks, as wired in executeBindings: PIN inputs 1 old, 2 new,
        // 3 confirm; clicks 4 save, 5 later, 6 reset.
        mCallback146 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 5);
        mCallback147 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 6);
        mCallback144 = new com.ixtatia.mbappfamily.generated.callback.PinListener(this, 3);
        mCallback145 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 4);
        mCallback142 = new com.ixtatia.mbappfamily.generated.callback.PinListener(this, 1);
        // Schedules the first full bind, so the listeners get attached even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every section mask in executeBindings (0x30, 0x31,
                // 0x32, 0x34, 0x38) contains 0x20, so this one bit re-reads every model value and
                // also runs the listener-attachment block, which only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any set bit, including the all-ones initial value, until executeBindings
        // copies and clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Other ids return false and change nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.pin.UserPinViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.pin.UserPinViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every section mask except the listener block (0x20). Swapping the
            // model therefore re-reads all values and moves the LiveData observers to the new
            // model's fields, while the existing listeners stay in place because they read mModel
            // when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelHeadline((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDescription, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is the slot's bit set and true returned.
        // Any other field id leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        // Same pattern as for the description: a change to progressVisible in slot 1 sets 0x2,
        // which drives the enabled state of the inputs and the spinner.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSaveButtonEnabled, int fieldId) {
        // Slot 2 sets 0x4, which is consumed only by the btnSave enabled section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeadline(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHeadline, int fieldId) {
        // Slot 3 sets 0x8, which is consumed only by the tvHeadline text section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescriptionGetValue = null;
        com.ixtatia.mbappfamily.pin.PinCategory modelPinCategory = null;
        boolean modelResetPinVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSaveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHeadline = null;
        com.ixtatia.mbappfamily.pin.UserPinViewModel model = mModel;
        java.lang.Boolean modelSaveButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        java.lang.Boolean modelProgressVisibleGetValue = null;
        boolean modelProgressVisibleGet = false;
        int modelPinDigits = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSaveButtonEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelResetPinVisibleModelPinCategoryChange = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_1_1 = false;
        boolean modelPinCategoryChange = false;
        java.lang.String modelHeadlineGetValue = null;
        boolean modelPinCategoryAssignment = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_1_0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_0_0 = false;

        // 0x3f covers bits 0–5. If none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // pinCategory, pinDigits and resetPinVisible are plain getters with no observer, so
            // they are re-read only when the model is replaced or everything is invalidated. With
            // a null model they stay null, 0 and false, so both groups and the reset button get
            // false.
            if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.pinCategory
                    modelPinCategory = model.getPinCategory();
                    // read model.pinDigits
                    modelPinDigits = model.getPinDigits();
                    // read model.resetPinVisible
                    modelResetPinVisible = model.getResetPinVisible();
                }


                if ((dirtyFlags & 0x30L) != 0) {
                    if(modelResetPinVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read model.pinCategory == com.ixtatia.mbappfamily.pin.PinCategory.ASSIGNMENT
                    modelPinCategoryAssignment = (modelPinCategory) == (com.ixtatia.mbappfamily.pin.PinCategory.ASSIGNMENT);
                    // read model.pinCategory == com.ixtatia.mbappfamily.pin.PinCategory.CHANGE
                    modelPinCategoryChange = (modelPinCategory) == (com.ixtatia.mbappfamily.pin.PinCategory.CHANGE);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
                // Points observer slot 0 at the current model's description, or at null when there
                // is no model, so later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, modelDescription);


                if (modelDescription != null) {
                    // read model.description.getValue()
                    modelDescriptionGetValue = modelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                updateLiveDataRegistration(1, modelProgressVisible);


                if (modelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleGetValue = modelProgressVisible.getValue();
                }
                // safeUnbox maps a null Boolean to false. For example, an unset value gives
                // modelProgressVisibleGet false and both negations true, so btnLater and all three
                // PIN inputs are enabled and the spinner gets convertBooleanToVisibility(false).
                modelProgressVisibleGet = ViewDataBinding.safeUnbox(modelProgressVisibleGetValue);

                // read !model.progressVisible.getValue()
                AndroidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_1_0 = !modelProgressVisibleGet;
                // read !model.progressVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_0_0 = !modelProgressVisibleGet;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!model.progressVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_1_1 = androidx.databinding.ViewDataBinding.safeUnbox(AndroidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_1_0);
            }
            // saveButtonEnabled is read-only LiveData in slot 2. Because a null value unboxes to
            // false, btnSave stays disabled until a true value arrives.
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.saveButtonEnabled
                    modelSaveButtonEnabled = model.getSaveButtonEnabled();
                }
                updateLiveDataRegistration(2, modelSaveButtonEnabled);


                if (modelSaveButtonEnabled != null) {
                    // read model.saveButtonEnabled.getValue()
                    modelSaveButtonEnabledGetValue = modelSaveButtonEnabled.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(modelSaveButtonEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSaveButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.headline
                    modelHeadline = model.getHeadline();
                }
                // Slot 3 tracks the headline. A null model or null value passes null text to
                // tvHeadline.
                updateLiveDataRegistration(3, modelHeadline);


                if (modelHeadline != null) {
                    // read model.headline.getValue()
                    modelHeadlineGetValue = modelHeadline.getValue();
                }
            }
        }

                // The reset button is shown only for the CHANGE category with resetPinVisible
                // true. For example, ASSIGNMENT with resetPinVisible true still yields false.
                if ((dirtyFlags & 0x30L) != 0) {

                        // read model.resetPinVisible only for com.ixtatia.mbappfamily.pin.PinCategory.CHANGE
                        androidxDatabindingViewDataBindingSafeUnboxModelResetPinVisibleModelPinCategoryChange = ((modelPinCategoryChange) ? (modelResetPinVisible) : (false));
                }
        // While progress is visible, btnLater and the three PIN inputs are disabled. btnReset and
        // btnSave are not touched here; btnSave follows saveButtonEnabled alone.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnLater.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_1_1);
            this.editPinConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_0_0);
            this.editPinNew.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_0_0);
            this.editPinOld.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelProgressVisibleGet_0_0);
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleGet));
        }
        // Listeners are attached only in a pass carrying 0x20, which in the code shown means after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLater.setOnClickListener(mCallback146);
            this.btnReset.setOnClickListener(mCallback147);
            this.btnSave.setOnClickListener(mCallback145);
            this.editPinConfirm.setPinListener(mCallback144);
            this.editPinNew.setPinListener(mCallback143);
            this.editPinOld.setPinListener(mCallback142);
        }
        // The same pinDigits length goes to all three inputs. groupAssignmentPin is shown for
        // ASSIGNMENT and groupOldPin for CHANGE. Any other category, or none, gives both false.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnReset.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxModelResetPinVisibleModelPinCategoryChange));
            com.ixtatia.mbuikit.utils.bindings.PinInputBindingsKt.setInputLength(this.editPinConfirm, modelPinDigits
                        );
            com.ixtatia.mbuikit.utils.bindings.PinInputBindingsKt.setInputLength(this.editPinNew, modelPinDigits
                        );
            com.ixtatia.mbuikit.utils.bindings.PinInputBindingsKt.setInputLength(this.editPinOld, modelPinDigits
                        );
            this.groupAssignmentPin.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelPinCategoryAssignment));
            this.groupOldPin.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelPinCategoryChange));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnSave.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, modelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, modelHeadlineGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnPinChanged(int sourceId , java.lang.String pin) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.pin.UserPinViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A PIN change that arrives with no model set is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {










            // Source ids were fixed in the constructor: 1 old PIN, 2 new PIN, 3 confirm PIN. Any
            // other id is ignored.
            switch(sourceId) {
                case 3: {
                    model.onConfirmPinInputChanged(pin);
                    break;
                }
                case 1: {
                    model.onOldPinInputChanged(pin);
                    break;
                }
                case 2: {
                    model.onNewPinInputChanged(pin);
                    break;
                }
            }
        }
    }
    /**
     * Handles the three button clicks through the source ids from the constructor (4 save, 5
     * later, 6 reset) and drops the click when no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.pin.UserPinViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            switch(sourceId) {
                case 6: {
                    model.onResetPinClicked();
                    break;
                }
                case 5: {
                    model.onLaterClicked();
                    break;
                }
                case 4: {
                    model.onSaveClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.progressVisible
        flag 2 (0x4L): model.saveButtonEnabled
        flag 3 (0x8L): model.headline
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.resetPinVisible
        flag 7 (0x80L): model.resetPinVisible
    flag mapping end*/
}
