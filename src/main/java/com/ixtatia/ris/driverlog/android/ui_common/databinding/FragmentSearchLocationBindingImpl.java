/*
 * Keeps the search address input in step with the view model's searchEntity LiveData. Either
 * setViewModel or a LiveData change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits under the lock, reads the current SearchEntity and hands
 * it to setSearchAddress. The LiveData is registered again at slot 0 on every pass, so replacing
 * the view model moves observation to the new model's LiveData.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;

public class FragmentSearchLocationBindingImpl extends FragmentSearchLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are found by id during mapping: the results list
        // lands at index 3 and the input layout at index 1, which matches the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locations_results_list, 3);
        sViewsWithIds.put(R.id.search_location_address_input_layout, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tag that was used to find this expression-bound view during mapping, so the
        // view's tag is left empty.
        this.searchLocationAddressInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4, so the first executeBindings pushes the current entity to the input; that
        // entity is null while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.viewModel, so a generic caller can learn whether this layout
        // declares the variable. The cast throws if an object of another type is passed.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks that the model itself changed. For example, setViewModel(vm) on a
            // settled binding leaves mDirtyFlags at 0x2; because 0x2 & 0x7 is non-zero, the next
            // pass reads vm.getSearchEntity() again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchEntity((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.search.SearchEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchEntity(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.search.SearchEntity> ViewModelSearchEntity, int fieldId) {
        // Only whole-object change reports count; they set bit 0x1. Returning true makes the base
        // class schedule a rebind, and any other field id is ignored.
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
        // The flags are read and cleared in one synchronized block. A change that arrives during
        // the pass therefore sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.presentation.search.SearchLocationViewModel viewModel = mViewModel;
        com.ixtatia.ris.driverlog.android.entities.search.SearchEntity viewModelSearchEntityGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.search.SearchEntity> viewModelSearchEntity = null;
            if (viewModel != null) {
                // read viewModel.searchEntity
                viewModelSearchEntity = viewModel.getSearchEntity();
            }
            // Passing null drops any earlier registration, so a null model or a null LiveData
            // stops updates. LiveData changes reach onFieldChange only while the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelSearchEntity);
            if (viewModelSearchEntity != null) {
                viewModelSearchEntityGetValue = viewModelSearchEntity.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when any of the three bits is set. If the model, its LiveData or its value is
            // missing, the adapter receives null.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.EditTextBindingsKt.setSearchAddress(this.searchLocationAddressInput, viewModelSearchEntityGetValue, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
