/*
 * Wires the delete button of the data deletion screen to the current view model without observing
 * any data. The constructor finds the three views, clears their binding tags, builds the click
 * callback and calls invalidateAll, which sets the full-rebind bit 0x2. The next executeBindings
 * sees that bit and attaches the callback. Later setViewModel calls set only bit 0x1, which
 * executeBindings does not test, so the views stay as they are. The new model still takes effect
 * because the callback reads mViewModel at click time.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ixtatia.ris.driverlog.android.ui_settings.BR;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

/**
 * The delete button calls viewModel.onDeleteClicked() through the generated click callback (source
 * id 1). Nothing else is bound.
 */
@SuppressWarnings("unused")
public class FragmentSettingsDriverlogDataDeletionBindingImpl extends FragmentSettingsDriverlogDataDeletionBinding implements com.ixtatia.ris.driverlog.android.ui_settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The message has an id but no expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.driverlog_data_deletion_message, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSettingsDriverlogDataDeletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the tagged button, and
        // slot 2 the message found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsDriverlogDataDeletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the button, which leaves the view's own tag
        // null.
        this.driverlogDataDeletionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.ris.driverlog.android.ui_settings.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first executeBindings attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, are replaced by the single full-rebind bit.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings tests 0x2 alone, so the rebind this triggers
            // leaves the views unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @WorkerThread
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any flag another thread sets after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callback reads mViewModel when the click arrives, so it is set once, on a full
        // invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.driverlogDataDeletionButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtatia.ris.driverlog.android.presentation.settings.tripdelete.DeleteDriverlogDataViewModel viewModel = mViewModel;
        // A click while no view model is bound is ignored.
        if (viewModel != null) {
            // sourceId is not checked, because 1 is the only callback this binding creates.
            viewModel.onDeleteClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
