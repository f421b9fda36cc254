/*
 * Keeps the profile edit screen's views in step with a ProfileDynamicEditViewModel by observing
 * ten of its LiveData fields. Each observed field owns one bit of mDirtyFlags, 0x1 to 0x200. A
 * model swap sets 0x400 and invalidateAll sets 0x800. Setters and change callbacks only raise bits
 * and request a rebind. executeBindings later takes and clears the flags in one locked step, reads
 * only the fields whose masks are hit, and writes the values into the header, hint, description,
 * spinner and save button. Save button clicks come back through _internalCallbackOnClick and are
 * passed on to the model's onSaveClicked.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityProfileDynamicEditBindingImpl extends ActivityProfileDynamicEditBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression get fixed slots 6 to 9 of the bindings array,
        // after the root at slot 0 and the five bound views at slots 1 to 5; mapBindings uses this
        // table to fill those slots.
        sViewsWithIds.put(R.id.sv_content, 6);
        sViewsWithIds.put(R.id.edit_area, 7);
        sViewsWithIds.put(R.id.items_root, 8);
        sViewsWithIds.put(R.id.content_container_profile_edit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback80;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileDynamicEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here is the size of the bindings array, which matches the indices 0 to 9 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfileDynamicEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 10 is the count of observed fields, and it matches the ten ids 0 to 9 that
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings use.
        super(bindingComponent, root, 10
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (com.ixtatia.mbuikit.widgets.layouts.MBElevatedConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[1]
            );
        // Once each bound view, and later the root layout, has been taken from the bindings array,
        // its tag is reset to null.
        this.buttonSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvEditDescription.setTag(null);
        this.tvEditHint.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x800 bit set, so the first executeBindings evaluates every expression
        // and also attaches the click listener, which only that bit triggers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x800 alone is enough because every field mask in
                // executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the 0x800 set in the constructor, until
            // executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here. Any other id returns false and leaves the binding
        // untouched.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x400 is part of every field mask, so the next pass rereads fields from the new
            // model and points their observer slots at its LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case n must handle the
        // same LiveData that executeBindings registers under slot n. For example, slot 7 is
        // saveButtonEnabled and sets bit 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelDescriptionVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelHintVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPrimaryActionEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelSaveButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true, which
        // reports that a rebind is due. Any other field id returns false and changes nothing; the
        // nine handlers below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDescriptionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHintVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHintVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrimaryActionEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPrimaryActionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSaveButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHintText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelDescriptionTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelHintText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelPrimaryActionEnabled = null;
        boolean ModelPrimaryActionEnabledGet = false;
        boolean ModelSaveButtonEnabledGet = false;
        boolean modelProgressVisibleNotModelSaveButtonEnabledGet = false;
        java.lang.String ModelButtonTextGet = null;
        java.lang.String ModelTitleTextGet = null;
        boolean ModelHintTextButtonTextGet = false;
        java.lang.String ModelHintTextGet = null;
        com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel model = mModel;
        boolean ModelDescriptionVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelTitleText = null;
        boolean ModelTitleVisibleGet = false;
        boolean ModelHintVisibleGet = false;
        boolean modelProgressVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible = null;
        boolean modelProgressVisibleNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDescriptionVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSaveButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTitleVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHintVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelDescriptionText = null;
        java.lang.String ModelHintTextModelButtonText = null;
        boolean ModelHintTextButtonTextButtonSaveAndroidStringProfileSaveTvEditHintAndroidStringProfileEmailEditHint = false;

        // 0xfff covers the ten field bits plus 0x400 and 0x800. With none of them set, no LiveData
        // is read and none of the local-only bits above 0x800 can be raised, so no view is
        // touched.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc91 combines progressVisible (0x1), primaryActionEnabled (0x10), saveButtonEnabled
            // (0x80), the model swap and full invalidation, because a change in any of the three
            // inputs can change whether the save button is enabled.
            if ((dirtyFlags & 0xc91L) != 0) {

                    if (model != null) {
                        // read model.progressVisible
                        ModelProgressVisible = model.getProgressVisible();
                    }
                    // Points observer slot 0 at the LiveData just read. That LiveData is null when
                    // there is no model.
                    updateLiveDataRegistration(0, ModelProgressVisible);


                    // safeUnbox turns a null Boolean into false, so an unset or missing
                    // progressVisible counts as hidden.
                    if (ModelProgressVisible != null) {
                        // read model.progressVisible.getValue()
                        modelProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelProgressVisible.getValue());
                    }
                // Records the progress branch in local-only bits: 0x2000 when the spinner is
                // hidden, which allows saveButtonEnabled to be read below, and 0x1000 when it is
                // shown.
                if((dirtyFlags & 0xc91L) != 0) {
                    if(!modelProgressVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read !model.progressVisible.getValue()
                    modelProgressVisibleNot = !modelProgressVisibleGet;
            }
            // From here on, each block pairs one field bit with 0xc00 (model swap or
            // invalidation). Here, 0x2 drives only the description's visibility.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (model != null) {
                        // read model.descriptionVisible
                        ModelDescriptionVisible = model.getDescriptionVisible();
                    }
                    updateLiveDataRegistration(1, ModelDescriptionVisible);


                    if (ModelDescriptionVisible != null) {
                        // read model.descriptionVisible.getValue()
                        ModelDescriptionVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelDescriptionVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (model != null) {
                        // read model.titleText
                        ModelTitleText = model.getTitleText();
                    }
                    updateLiveDataRegistration(2, ModelTitleText);


                    if (ModelTitleText != null) {
                        // read model.titleText.getValue()
                        ModelTitleTextGet = ModelTitleText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (model != null) {
                        // read model.hintVisible
                        ModelHintVisible = model.getHintVisible();
                    }
                    updateLiveDataRegistration(3, ModelHintVisible);


                    if (ModelHintVisible != null) {
                        // read model.hintVisible.getValue()
                        ModelHintVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelHintVisible.getValue());
                    }
            }

            // buttonText uses bit 0x20. Its value is also checked for null so that the fallback
            // label can be chosen further down.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (model != null) {
                        // read model.buttonText
                        ModelButtonText = model.getButtonText();
                    }
                    updateLiveDataRegistration(5, ModelButtonText);


                    if (ModelButtonText != null) {
                        // read model.buttonText.getValue()
                        ModelButtonTextGet = ModelButtonText.getValue();
                    }


                    // read model.buttonText.getValue() == null
                    ModelHintTextButtonTextGet = (ModelButtonTextGet) == (null);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(ModelHintTextButtonTextGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (model != null) {
                        // read model.titleVisible
                        ModelTitleVisible = model.getTitleVisible();
                    }
                    updateLiveDataRegistration(6, ModelTitleVisible);


                    if (ModelTitleVisible != null) {
                        // read model.titleVisible.getValue()
                        ModelTitleVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelTitleVisible.getValue());
                    }
            }

            // descriptionText and hintText use 0xd00 and 0xe00, which are 0xc00 plus 0x100 or
            // 0x200, because their bits sit above the low byte.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (model != null) {
                        // read model.descriptionText
                        ModelDescriptionText = model.getDescriptionText();
                    }
                    updateLiveDataRegistration(8, ModelDescriptionText);


                    if (ModelDescriptionText != null) {
                        // read model.descriptionText.getValue()
                        ModelDescriptionTextGet = ModelDescriptionText.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (model != null) {
                        // read model.hintText
                        ModelHintText = model.getHintText();
                    }
                    updateLiveDataRegistration(9, ModelHintText);


                    if (ModelHintText != null) {
                        // read model.hintText.getValue()
                        ModelHintTextGet = ModelHintText.getValue();
                    }
            }
        }
        // batch finished

        // saveButtonEnabled is only observed while the progress is hidden
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only when the 0x2000 bit was set above. While the spinner shows,
                // ModelSaveButtonEnabledGet stays false and slot 7 is left as it was during this
                // pass.
                if (model != null) {
                    // read model.saveButtonEnabled
                    ModelSaveButtonEnabled = model.getSaveButtonEnabled();
                }
                updateLiveDataRegistration(7, ModelSaveButtonEnabled);


                if (ModelSaveButtonEnabled != null) {
                    // read model.saveButtonEnabled.getValue()
                    ModelSaveButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelSaveButtonEnabled.getValue());
                }
        }

        // Worked case: progressVisible false with saveButtonEnabled true gives true and raises
        // 0x8000. progressVisible true gives false and raises 0x4000 without using
        // saveButtonEnabled.
        if ((dirtyFlags & 0xc91L) != 0) {

                // read !model.progressVisible.getValue() ? model.saveButtonEnabled.getValue() : false
                modelProgressVisibleNotModelSaveButtonEnabledGet = ((modelProgressVisibleNot) ? (ModelSaveButtonEnabledGet) : (false));
            if((dirtyFlags & 0xc91L) != 0) {
                if(modelProgressVisibleNotModelSaveButtonEnabledGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // A null buttonText falls back to the profile_save string. An empty string is not null, so
        // it is shown as it is.
        if ((dirtyFlags & 0xc20L) != 0) {


            // read model.buttonText.getValue() == null ? buttonSave.getResources().getString(R.string.profile_save) : model.buttonText.getValue()
            ModelHintTextModelButtonText = ((ModelHintTextButtonTextGet) ? (buttonSave.getResources().getString(R.string.profile_save)) : (ModelButtonTextGet));
        }

        // primaryActionEnabled is only observed while saving is possible
        if ((dirtyFlags & 0x8000L) != 0) {

                // Reached only with bit 0x8000, so primaryActionEnabled is read and observed only
                // when the previous step came out true; otherwise its local stays false.
                if (model != null) {
                    // read model.primaryActionEnabled
                    ModelPrimaryActionEnabled = model.getPrimaryActionEnabled();
                }
                updateLiveDataRegistration(4, ModelPrimaryActionEnabled);


                if (ModelPrimaryActionEnabled != null) {
                    // read model.primaryActionEnabled.getValue()
                    ModelPrimaryActionEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelPrimaryActionEnabled.getValue());
                }
        }
        // The button ends up enabled only when progressVisible is false, saveButtonEnabled is true
        // and primaryActionEnabled is true. Any other combination disables it, including a null
        // model, where every value unboxes to false.
        if ((dirtyFlags & 0xc91L) != 0) {

                // read (!model.progressVisible.getValue() ? model.saveButtonEnabled.getValue() : false) ? model.primaryActionEnabled.getValue() : false
                ModelHintTextButtonTextButtonSaveAndroidStringProfileSaveTvEditHintAndroidStringProfileEmailEditHint = ((modelProgressVisibleNotModelSaveButtonEnabledGet) ? (ModelPrimaryActionEnabledGet) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0xc91L) != 0) {

            this.buttonSave.setEnabled(ModelHintTextButtonTextButtonSaveAndroidStringProfileSaveTvEditHintAndroidStringProfileEmailEditHint);
        }
        // The listener is attached only on full invalidation. A model swap keeps the same
        // mCallback80, which reads mModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.buttonSave.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, ModelHintTextModelButtonText);
        }
        // Spinner visibility uses only progressVisible (0x1) plus 0xc00, not the save-button
        // inputs in 0xc91.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleGet));
        }
        // Each text view's text and visibility are written under separate masks, so a text change
        // does not reapply visibility, and the reverse holds too.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditDescription, ModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.tvEditDescription.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ModelDescriptionVisibleGet));
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditHint, ModelHintTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.tvEditHint.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ModelHintVisibleGet));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, ModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.tvHeader.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ModelTitleVisibleGet));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditViewModel model = mModel;


        // The model is read at click time, so a click after setModel(null) does nothing and a
        // replaced model receives the click. sourceId is not checked because mCallback80, created
        // with id 1, is the only callback.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onSaveClicked();
        }
    }
}
