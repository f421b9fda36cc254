/*
 * Keeps the code validation screen in step with its view model. setModel and onFieldChange record
 * changes as bits in mDirtyFlags, and requestRebind later runs executeBindings. executeBindings
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. The
 * model's LiveData are registered there under slots 0 and 1, which is how onFieldChange learns
 * which value changed. Text typed into etCode flows back through the inverse listener, and button
 * clicks reach _internalCallbackOnClick.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds an AssignmentCodeValidationViewModel: the code typed (both ways), the spinner and the validate button.
 */
public class FragmentCodeValidationBindingImpl extends FragmentCodeValidationBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has no binding expression, so mapBindings finds it by id and stores it at index
        // 4 of the bindings array, which the constructor passes on as tvTitle.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The text watcher attached in executeBindings triggers this listener. With a null model or a
     * null vac, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.vac.getValue(): the text typed goes back into the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeValidationViewModel model = mModel;
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = model.getVac();
                if (liveData != null) {
                    // LiveData.setValue must be called on the main thread.
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentCodeValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots: 0 root layout, 1 button, 2 code field, 3 spinner, 4
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCodeValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is model.vac and slot 1 is
        // model.progressVisible.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[2]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[4]
            );
        // The tags served only to place views in the bindings array and are cleared once the views
        // are held in fields.
        this.btnValidate.setTag(null);
        this.etCode.setTag(null);
        this.progress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick switches on to call onValidateClicked.
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Sets every bit, so the first executeBindings reads the model, fills the text and
        // visibility, and attaches the click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf covers all four flags: vac, progressVisible, model and the one-time listener
                // setup.
                mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false, so the caller can tell the
        // variable was not applied.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeValidationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeValidationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 alone is enough, because both masks 0x5 and 0x6 include it, so a new model
            // refreshes both the text and the spinner.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; an unknown slot
        // marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVac((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVac(androidx.lifecycle.LiveData<java.lang.String> ModelLive, int fieldId) {
        // Returning true makes the base class schedule a rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeValidationViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelVac = null;
        java.lang.String modelVacValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelProgressVisible = null;
        java.lang.Boolean modelProgressVisibleValue = null;

            // 0x5 means a vac change or a new model. Example: a vac change alone gives flags 0x1,
            // which passes 0x5 but not 0x6, so only etCode is updated.
            if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.vac
                    modelVac = model.getVac();
                }
                // Called even when modelVac is null, so that the LiveData a previous model put in
                // slot 0 stops being observed.
                updateLiveDataRegistration(0, modelVac);
                if (modelVac != null) {
                    // read model.vac.getValue()
                    modelVacValue = modelVac.getValue();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                // Same as slot 0: a null value here drops the old progressVisible observer.
                updateLiveDataRegistration(1, modelProgressVisible);
                if (modelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleValue = modelProgressVisible.getValue();
                }
            }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, modelVacValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model or value passes false
            // to convertBooleanToVisibility.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelProgressVisibleValue)));
        }
        // Bit 0x8 is set only by invalidateAll and the initial all-ones value, never by setModel
        // or onFieldChange, so the listener and watcher survive model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnValidate.setOnClickListener(mCallback1);
            // Only the after-change slot carries a listener, the inverse listener; the other
            // watcher hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click while no model is set does nothing.
        com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeValidationViewModel model = mModel;
        if (model != null) {
            switch(sourceId) {
                case 1: {
                    // model.onValidateClicked()
                    model.onValidateClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.vac
        flag 1 (0x2L): model.progressVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
