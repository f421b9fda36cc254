/*
 * Binds a DealerActionDialogViewModel to the dealer dialog. Three bits track the work. 0x1 means
 * saveProgressVisible changed, and only the spinner is redrawn. 0x2 means a new model, so the name
 * and the call, navigate and save visibility are read once. 0x4 means the four click listeners
 * still need attaching. setModel, LiveData changes and invalidateAll set bits under the object
 * lock and request a rebind. executeBindings then takes and clears the bits and runs only the
 * matching branches. Clicks go through _internalCallbackOnClick to the model's handlers by source
 * id.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds a DealerActionDialogViewModel: the name of the dealer, the call, navigate and save buttons shown when available, the save spinner and cancel.
 */
public class DialogBottomActionDealerBindingImpl extends DialogBottomActionDealerBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // An empty table rather than null, with no ids added to it.
        sViewsWithIds = new android.util.SparseIntArray();

    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Four listeners, source ids 1 to 4 (call, cancel, navigate, save), made once in the
     * constructor. Each forwards its id to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogBottomActionDealerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: index 0 is the root LinearLayout, and 1 to 6 follow the order of the super
        // constructor's view parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBottomActionDealerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field slot. Slot 0 holds model.saveProgressVisible, the only LiveData this
        // layout observes.
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5TextView) bindings[6]
            );
        this.btnCall.setTag(null);
        this.btnCancel.setTag(null);
        this.btnNavigate.setTag(null);
        this.btnSave.setTag(null);
        this.progress.setTag(null);
        this.tvDealerName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 = 0x1 | 0x2 | 0x4, so every branch of executeBindings runs, including
                // attaching the listeners.
                mDirtyFlags = 0x7L;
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
            setModel((com.ixtatia.mbappfamily.dialogs.DealerActionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.dialogs.DealerActionDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x2 is set. Because the spinner branch tests 0x3, a new model still re-reads
            // saveProgressVisible and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSaveProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSaveProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        // BR._all marks a value change. Setting 0x1 reruns only the spinner branch, not the
        // buttons or the name.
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
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.dialogs.DealerActionDialogViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSaveProgressVisible = null;
        java.lang.Boolean modelSaveProgressVisibleValue = null;

            // Dirty 0x1 (value changed) or 0x2 (new model) both reach this branch. For example,
            // 0x1 alone re-reads the value and skips every 0x2 branch.
            if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.saveProgressVisible
                    modelSaveProgressVisible = model.getSaveProgressVisible();
                }
                // Called even when the LiveData is null, so an earlier model's LiveData stops
                // being observed.
                updateLiveDataRegistration(0, modelSaveProgressVisible);
                if (modelSaveProgressVisible != null) {
                    // read model.saveProgressVisible.getValue()
                    modelSaveProgressVisibleValue = modelSaveProgressVisible.getValue();
                }
            }

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox gives false for a null value, so the spinner is treated as not visible
            // before the LiveData has a value.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelSaveProgressVisibleValue)));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These getters are read only when 0x2 is set. A change inside the model appears only
            // after setModel or invalidateAll.
            this.btnCall.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model != null && model.getCallAvailable()));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNavigate.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model != null && model.getNavigateAvailable()));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSave.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model != null && model.getSaveAvailable()));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null model or a null name passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealerName, model != null ? model.getDealerName() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // 0x4 is set only by invalidateAll or by the all-bits starting value, so listeners are
            // attached once and not on every model change.
            this.btnCall.setOnClickListener(mCallback1);
            this.btnCancel.setOnClickListener(mCallback2);
            this.btnNavigate.setOnClickListener(mCallback3);
            this.btnSave.setOnClickListener(mCallback4);

        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no model, every click does nothing, cancel included.
        com.ixtatia.mbappfamily.dialogs.DealerActionDialogViewModel model = mModel;
        if (model != null) {
            switch(sourceId) {
                case 1: {
                    // model.onCallClick()
                    model.onCallClick();
                    break;
                }
                case 2: {
                    // model.onCancelClick()
                    model.onCancelClick();
                    break;
                }
                case 3: {
                    // model.onNavigateClick()
                    model.onNavigateClick();
                    break;
                }
                case 4: {
                    // model.onSaveClick()
                    model.onSaveClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.saveProgressVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
