/*
 * Keeps the vehicle-detected screen in step with a VehicleDetectedViewModel. It observes the
 * model's progressVisible LiveData in local slot 0 and reads the model string only when the model
 * is set or everything is invalidated. Bits 0x1 (progress change), 0x2 (model set) and 0x4 (full
 * invalidate) decide what executeBindings refreshes. Bits 0x8 and 0x10 are set inside a pass to
 * record whether the model string is null. The cancel and continue buttons share one click path,
 * told apart by source ids 2 and 1, which reaches the model only while one is set.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class FragmentVehicleDetectedBindingImpl extends FragmentVehicleDetectedBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_background, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.g_start, 7);
        sViewsWithIds.put(R.id.g_end, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public FragmentVehicleDetectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array (slots 0–9). Slots 5–9 come from sViewsWithIds and
        // slots 0–4 are bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDetectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, progressVisible, in slot 0.
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline4SerifTextView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[9]
            , (com.ixtatia.mbuikit.image.background.MBBrandBackgroundView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnContinue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The loading spinner is kept in a private field because it is not among the views exposed
        // by the base type.
        this.mboundView4 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4];
        this.mboundView4.setTag(null);
        this.vehicleModel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both 0x7 and 0x6, so a full invalidate refreshes the spinner
                // and the model text and also attaches the click listeners, which only this bit
                // does.
                mDirtyFlags = 0x4L;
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
            setModel((com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is inside 0x7 and 0x6, so a new model refreshes both the spinner and the
            // vehicle text but leaves the listeners alone; they read mModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change of the progressVisible LiveData sets 0x1, which refreshes the spinner
     * alone.
     */
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The mask is copied and cleared under the lock, so changes during the bind are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelModel = null;
        boolean modelProgressVisibleGet = false;
        com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        boolean modelModelJavaLangObjectNull = false;
        java.lang.Boolean modelProgressVisibleGetValue = null;
        boolean modelModelNotEmpty = false;
        boolean modelModelVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // The model string is a plain getter read only on a model change or a full invalidate,
            // never on a progress change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.model
                        modelModel = model.getModel();
                    }


                    // read model.model != null
                    modelModelJavaLangObjectNull = (modelModel) != (null);
                // Records in 0x10 or 0x8 whether the string was non-null, so the emptiness test
                // below runs only on a non-null value.
                if((dirtyFlags & 0x6L) != 0) {
                    if(modelModelJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // Runs on any of bits 0–2, so slot 0 is re-registered every pass. A null model
                // registers null and leaves progress false.
                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                updateLiveDataRegistration(0, modelProgressVisible);


                if (modelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleGetValue = modelProgressVisible.getValue();
                }


                // read safeUnbox(model.progressVisible.getValue())
                modelProgressVisibleGet = ViewDataBinding.safeUnbox(modelProgressVisibleGetValue);
        }

        // Reached only when the string is non-null, because of bit 0x10 set above.
        if ((dirtyFlags & 0x10L) != 0) {

                // read model.model != ""
                modelModelNotEmpty = !"".equals(modelModel);
        }
        // Null and empty strings both give false, and any other string gives true. The text is set
        // either way, but its view is hidden in the false cases.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (model.model != null) && (model.model != "")
                modelModelVisible = ((modelModelJavaLangObjectNull) ? (modelModelNotEmpty) : (false));
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback65);
            this.btnContinue.setOnClickListener(mCallback64);
        }
        // The spinner is refreshed on every pass that did any work. A null or unset progress value
        // gives convertBooleanToVisibility(false).
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleGet));
        }
        // Text and visibility are updated together, only when the model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleModel, modelModel);
            this.vehicleModel.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelModelVisible));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.vehicleassignment.VehicleDetectedViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A click that arrives with no model set is dropped. Otherwise sourceId picks cancel (2)
        // or continue (1), and any other id is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    // model.onCancelClicked()
                    model.onCancelClicked();
                    break;
                }
                case 1: {
                    // model.onContinueClicked()
                    model.onContinueClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.model
        flag 4 (0x10L): model.model
    flag mapping end*/
}
