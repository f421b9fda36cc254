/*
 * Keeps the vehicle synchronization views in step with AutomaticSynchronizationViewModel. Five
 * LiveData<Boolean> from the model drive the visibility of two progress bars, the content and the
 * head-unit warning, and the checked state of the auto-sync switch. Toggling the switch calls back
 * into model.onSyncStateChanged. Each change sets a bit in mDirtyFlags under the object lock: a
 * LiveData change sets its slot bit, setModel sets 0x20 and invalidateAll sets 0x40. requestRebind
 * then schedules executeBindings, which takes and clears the bits, re-registers every LiveData and
 * rewrites every view in one pass.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Dirty bits: 0x1 progressVisible, 0x2 syncProgressVisible, 0x4 synchronizationContentVisible, 0x8 headUnitWarningVisible, 0x10 autoSyncActive, 0x20 model replaced, 0x40 full rebind.
 */
public class ActivityVehicleSynchronizationBindingImpl extends ActivityVehicleSynchronizationBinding implements com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id table, mapBindings collects only the views the
        // layout marks for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor and attached only when the full-rebind bit is set. It
     * forwards toggles to _internalCallbackOnCheckedChanged with source id 1.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public ActivityVehicleSynchronizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots. Index 0 is the root FrameLayout, and indexes 1 to 5 are the
        // views in the order the super constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleSynchronizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local field slots, ids 0 to 4, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the marker tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.synchronizationContent.setTag(null);
        this.switchAutoSync.setTag(null);
        this.syncProgress.setTag(null);
        this.tvHeadUnitWarning.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets only 0x40. executeBindings tests 0x7f, so this one bit both rewrites every view and
        // attaches the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone already covers every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, because the field starts with every bit
            // set and the constructor then sets 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel Model) {
        // Stored before the flag is set, so the scheduled pass reads the new model. With null,
        // every value unboxes to false and the switch is unchecked.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing BR.model on this binding that the model was replaced.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with BR._all, and localFieldId is the slot given to
        // updateLiveDataRegistration. For example, slot 3 (head-unit warning) sets 1L << 3 = 0x8.
        // Slots of 5 or more are ignored.
        if (fieldId == BR._all && localFieldId < 5) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel model = mModel;
        // 0x7f covers bits 0x1 through 0x40, so any change re-reads all five values and rewrites
        // all five views. For example, dirty 0x8 alone still resets the switch.
        if ((dirtyFlags & 0x7fL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> progressVisibleData = model != null ? model.getProgressVisible() : null;
            // Moves slot 0's observer to the current LiveData, or releases it when the model or
            // its LiveData is null.
            updateLiveDataRegistration(0, progressVisibleData);
            // getValue is null until the LiveData first receives a value.
            java.lang.Boolean progressVisible = progressVisibleData != null ? progressVisibleData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> syncProgressVisibleData = model != null ? model.getSyncProgressVisible() : null;
            updateLiveDataRegistration(1, syncProgressVisibleData);
            java.lang.Boolean syncProgressVisible = syncProgressVisibleData != null ? syncProgressVisibleData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> contentVisibleData = model != null ? model.getSynchronizationContentVisible() : null;
            updateLiveDataRegistration(2, contentVisibleData);
            java.lang.Boolean contentVisible = contentVisibleData != null ? contentVisibleData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> warningVisibleData = model != null ? model.getHeadUnitWarningVisible() : null;
            updateLiveDataRegistration(3, warningVisibleData);
            java.lang.Boolean warningVisible = warningVisibleData != null ? warningVisibleData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> autoSyncActiveData = model != null ? model.getAutoSyncActive() : null;
            updateLiveDataRegistration(4, autoSyncActiveData);
            java.lang.Boolean autoSyncActive = autoSyncActiveData != null ? autoSyncActiveData.getValue() : null;
            // safeUnbox turns null into false, so a missing model or an unset LiveData gives the
            // same visibility as false.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(progressVisible)));
            this.syncProgress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(syncProgressVisible)));
            this.synchronizationContent.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(contentVisible)));
            this.tvHeadUnitWarning.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(warningVisible)));
            // The adapter calls setChecked only when the state differs. When it does differ, the
            // attached listener fires and onSyncStateChanged receives the value the model just
            // supplied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoSync, androidx.databinding.ViewDataBinding.safeUnbox(autoSyncActive));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached after setChecked in the same pass, so the first pass sets the initial state
            // without calling the model. The null inverse listener means the switch is not two-way
            // bound.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoSync, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean checked) {
        com.ixtatia.mbappfamily.vehicleselection.autosync.AutomaticSynchronizationViewModel model = mModel;
        switch(sourceId) {
            case 1: {
                if (model != null) {
                    model.onSyncStateChanged(checked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
