/*
 * Binds dialog_export by wiring its two export buttons to the view model. The constructor sorts
 * the layout's five views into slots, clears their tags and schedules a first rebind, in which
 * executeBindings installs the two click callbacks. Each click returns through
 * _internalCallbackOnClick with its source id and calls onExportClicked with PDF or CSV on the
 * view model current at that moment. mDirtyFlags, guarded by synchronized(this), records what
 * still needs binding.
 */
package com.ixtatia.ris.driverlog.android.ui_export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_export.BR;
import com.ixtatia.ris.driverlog.android.ui_export.R;
import com.ixtatia.ris.driverlog.android.ui_export.generated.callback.OnClickListener;

public class DialogExportBindingImpl extends DialogExportBinding implements com.ixtatia.ris.driverlog.android.ui_export.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots after the bound ones: the tax
        // hint at 3 and the progress bar at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.export_tax_hint, 3);
        sViewsWithIds.put(R.id.export_progress_bar, 4);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogExportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5: slot 0 is the root ViewSwitcher, 1 and 2 the two
        // buttons, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewSwitcher) bindings[0]
            );
        // These views were found through their tags in mapBindings; the tags are cleared once the
        // slots are filled.
        this.exportPrivatePurposeButton.setTag(null);
        this.exportTaxAuthoritiesButton.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: only bit 0x2, the listener setup, stays set, dropping
                // any view model bit set before.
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
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; executeBindings reads nothing from it, so no views
            // change, and clicks simply pick up the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs stay for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel viewModel = mViewModel;
        // Set after construction or invalidateAll; the listeners never change, so a view model
        // change alone does not reinstall them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.exportPrivatePurposeButton.setOnClickListener(mCallback2);
            this.exportTaxAuthoritiesButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    @SuppressWarnings("RedundantCast")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are the numbers given to mCallback1 and mCallback2; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (((com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel) null));
                // A click while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {
                    // Callback 1, the tax authorities button, asks for a PDF export.
                    viewModel.onExportClicked((com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType) (com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType.PDF));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (((com.ixtatia.ris.driverlog.android.presentation.export.ExportDialogViewModel) null));
                if (viewModelJavaLangObjectNull) {
                    // Callback 2, the private purpose button, asks for a CSV export.
                    viewModel.onExportClicked((com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType) (com.ixtatia.ris.driverlog.android.entities.export.ExportTripAcceptType.CSV));
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
