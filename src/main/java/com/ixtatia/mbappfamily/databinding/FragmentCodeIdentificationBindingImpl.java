/*
 * Runs two-way binding between the VIN entry layout and its view model. Three LiveData values
 * (vin, assignEnabled and progressVisible) are each observed in their own slot, and each sets its
 * own dirty bit when it changes. The next pass then refreshes only the matching view: the field
 * text, the generate button's enabled state or the spinner. Text the user types flows back through
 * an inverse listener into model.vin, which in turn marks vin dirty and echoes the value into the
 * field. Click listeners and the text watcher are installed only on a full invalidation.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds an AssignmentCodeVinViewModel: the VIN typed (both ways), the generate button enabled by assignEnabled, the spinner, and the two buttons.
 */
public class FragmentCodeIdentificationBindingImpl extends FragmentCodeIdentificationBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title has an id without a binding expression, and it fills slot 5.
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * A text watcher calls this after each edit and writes the field's string into model.vin. The
     * change then returns through the vin observer. If there is no model or no vin LiveData, the
     * typed text is not stored. setValue is the main-thread setter, which matches the UI thread
     * the watcher runs on.
     */
    private androidx.databinding.InverseBindingListener etVinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.vin.getValue(): the text typed goes back into the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVin);
            com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = model.getVin();
                if (liveData != null) {
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentCodeIdentificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0, the generate button at 1, the later button at 2, the edit
        // field at 3, the spinner at 4 and the title at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCodeIdentificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are reserved: 0 for vin, 1 for assignEnabled and 2 for
        // progressVisible.
        super(bindingComponent, root, 3
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[3]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[5]
            );
        this.btnGenerateCode.setTag(null);
        this.btnLater.setTag(null);
        this.etVin.setTag(null);
        this.progress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the generate action and 2 is the later action, as in
        // _internalCallbackOnClick.
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1f sets all five bits, which covers each LiveData, the model and the one-time
                // listener setup.
                mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x9, 0xa and 0xc, so a new model re-reads all three LiveData
            // values and re-registers their observers. It leaves 0x10, the listener setup,
            // untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateLiveDataRegistration, so a change
        // marks only the bit of the value that changed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVin((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAssignEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVin(androidx.lifecycle.LiveData<java.lang.String> ModelLive, int fieldId) {
        // A LiveData change is reported as BR._all. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAssignEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelVin = null;
        java.lang.String modelVinValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelAssignEnabled = null;
        java.lang.Boolean modelAssignEnabledValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelProgressVisible = null;
        java.lang.Boolean modelProgressVisibleValue = null;

            // For example, when vin emits, bit 0x1 is set. 0x1 & 0x9 is nonzero, while 0x1 & 0xa,
            // 0x1 & 0xc and 0x1 & 0x10 are zero, so only the field text is rebound.
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.vin
                    modelVin = model.getVin();
                }
                // Registration follows the current model's LiveData and is dropped when that is
                // null. Updates arrive only after a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, modelVin);
                if (modelVin != null) {
                    // read model.vin.getValue()
                    modelVinValue = modelVin.getValue();
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.assignEnabled
                    modelAssignEnabled = model.getAssignEnabled();
                }
                updateLiveDataRegistration(1, modelAssignEnabled);
                if (modelAssignEnabled != null) {
                    // read model.assignEnabled.getValue()
                    modelAssignEnabledValue = modelAssignEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                updateLiveDataRegistration(2, modelProgressVisible);
                if (modelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleValue = modelProgressVisible.getValue();
                }
            }

        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter's setText returns early when the new contents equal the field's current
            // text. So the value the inverse listener just wrote does not reset the field while
            // the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVin, modelVinValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // No model, or no value yet, unboxes to false, so the generate button stays disabled.
            this.btnGenerateCode.setEnabled(ViewDataBinding.safeUnbox(modelAssignEnabledValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A missing progress value unboxes to false before the UI kit converts it to a
            // visibility.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelProgressVisibleValue)));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnGenerateCode.setOnClickListener(mCallback1);
            this.btnLater.setOnClickListener(mCallback2);
            // Only the inverse listener is hooked into the text watcher; the three null callbacks
            // add nothing. Because this runs only under 0x10, edits made before the first pass are
            // not written to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVinandroidTextAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens; without one, neither button does anything.
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel model = mModel;
        if (model != null) {
            switch(sourceId) {
                case 1: {
                    // model.onGenerateCodeClicked()
                    model.onGenerateCodeClicked();
                    break;
                }
                case 2: {
                    // model.onLaterClicked()
                    model.onLaterClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.vin
        flag 1 (0x2L): model.assignEnabled
        flag 2 (0x4L): model.progressVisible
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
