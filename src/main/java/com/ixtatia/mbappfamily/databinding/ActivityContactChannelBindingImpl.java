/*
 * Keeps the contact channel screen's spinner and save button in step with the model's
 * progressVisible LiveData, and forwards save taps to the model. setModel, or a LiveData change
 * reported through onFieldChange, sets a dirty bit and asks for a rebind. executeBindings then
 * takes and clears the bits under the lock, re-registers the current model's LiveData and applies
 * its value. The spinner's visibility and the button's enabled state are set together from that
 * one value, and the click listener is attached only on the full rebind.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds a ContactChannelViewModel to the contact channel screen. Bits of mDirtyFlags: 0x1
 * progressVisible, 0x2 model, 0x4 full rebind. The channels are added by the activity.
 */
public class ActivityContactChannelBindingImpl extends ActivityContactChannelBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // llChannels has an id but no expression, so it is found by id and put in slot 3, after
        // the three tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.ll_channels, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityContactChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 btnSave, 2 progress, 3 llChannels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the progressVisible LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[2]
            );
        // Clears the tags that mapBindings used to find the views, so they carry no binding
        // markers afterwards.
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 makes the first pass read everything and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, since a full pass covers
                // them all.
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
        // Other ids return false; a value that is not a ContactChannelViewModel fails the cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.ContactChannelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.ContactChannelViewModel Model) {
        this.mModel = Model;
        // 0x2 forces the next pass to read progressVisible from the new model and move the
        // LiveData registration to it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's model property hear of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, and LiveData changes arrive as BR._all; any other
        // report is declined.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.profile.ContactChannelViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible = null;
        boolean ModelProgressVisibleGet = false;

        // Any of the three bits re-reads the value: 0x1 because it changed, 0x2 because the model
        // is new, 0x4 on a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    ModelProgressVisible = model.getProgressVisible();
                }
                // Registering even null drops the observer of a previous model's LiveData, so an
                // old model can no longer mark this binding dirty.
                updateLiveDataRegistration(0, ModelProgressVisible);
                if (ModelProgressVisible != null) {
                    // safeUnbox turns a null value into false, so with no model or no value the
                    // spinner takes false and the button is enabled.
                    ModelProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelProgressVisible.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ModelProgressVisibleGet));
            // For example, progressVisible true passes true to the spinner's visibility conversion
            // and disables the button, so no second save can start while one is shown as running.
            this.btnSave.setEnabled(!ModelProgressVisibleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is set only on the full rebind and not on every
            // value change.
            this.btnSave.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model.onSaveClicked()
        com.ixtatia.mbappfamily.profile.ContactChannelViewModel model = mModel;
        // The model is read at tap time; with no model set the tap does nothing.
        if (model != null) {
            model.onSaveClicked();
        }
    }
}
