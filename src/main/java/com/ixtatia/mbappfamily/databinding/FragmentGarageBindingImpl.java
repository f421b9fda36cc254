/*
 * Drives the garage views from a GarageViewModel using six dirty bits. Bits 0 to 4 stand for the
 * items, loading, errorMessage, indicatorCount and activeIndicator LiveData, and bit 5 for the
 * model. setModel and change callbacks set bits, requestRebind schedules executeBindings, and that
 * pass swaps the bits out under the lock and refreshes only the views whose mask overlaps. Since
 * bit 5 is in every mask, a new model or invalidateAll rebinds everything, while one LiveData
 * change touches only its own view. The indicator's mark count and active position come from two
 * separate LiveData, so each can change alone.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the garage: the vehicle cards, the indicator (as many marks as cards, the one shown
 * highlighted), the progress while loading and the error text while there is one.
 */
public class FragmentGarageBindingImpl extends FragmentGarageBinding {

    /**
     * Both null: no included layouts and no extra id table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks or Inverse binding adapters

    public FragmentGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views fill slots 0 to 4. The indicator sits in slot 4 though it comes first in the
        // base constructor, so the casts are 4, 1, 3, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, 0 to 4.
        super(bindingComponent, root, 5
            , (com.ixtatia.mbappfamily.views.GarageItemIndicatorView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicator.setTag(null);
        this.progress.setTag(null);
        this.rvVehicles.setTag(null);
        this.tvError.setTag(null);
        // Links the root view back to this binding after the bound views' marker tags are cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so this single bit rebinds every view. It replaces both
                // the all-ones initial value and any finer bits already pending.
                mDirtyFlags = 0x20L;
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
        // Only BR.model is taken; other ids return false, and a value of another type makes the
        // cast throw.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleselection.GarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleselection.GarageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps pending LiveData bits; the model bit then forces every block to rerun.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration calls: 0 items, 1 loading,
        // 2 errorMessage, 3 indicatorCount, 4 activeIndicator.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            // Only whole-value notifications (BR._all) on slots 0 to 4 mark work.
            return false;
        }
        synchronized(this) {
                // For example, an activeIndicator change on slot 4 sets 1L << 4 = 0x10, so the
                // next pass runs only the 0x30 blocks and calls setActiveIndicator alone.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets a change that arrives mid-pass set a fresh
        // bit and earn another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleselection.GarageViewModel model = mModel;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem> modelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelIndicatorCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelActiveIndicator = null;
        boolean modelLoadingGetValue = false;
        java.lang.String modelErrorMessageGetValue = null;
        // Missing or null counts stay 0, so setIndicators and setActiveIndicator receive 0 when
        // the model or its LiveData is absent.
        int modelIndicatorCountGetValue = 0;
        int modelActiveIndicatorGetValue = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                }
                // Registration runs even when modelItems is null, so slot 0 follows the current
                // model's list.
                updateLiveDataRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateLiveDataRegistration(1, modelLoading);
                if (modelLoading != null) {
                    // safeUnbox maps a null Boolean to false, which hides the progress bar.
                    modelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading.getValue());
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                if (model != null) {
                    // read model.errorMessage
                    modelErrorMessage = model.getErrorMessage();
                }
                updateLiveDataRegistration(2, modelErrorMessage);
                if (modelErrorMessage != null) {
                    modelErrorMessageGetValue = modelErrorMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // read model.indicatorCount
                    modelIndicatorCount = model.getIndicatorCount();
                }
                updateLiveDataRegistration(3, modelIndicatorCount);
                if (modelIndicatorCount != null) {
                    modelIndicatorCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIndicatorCount.getValue());
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.activeIndicator
                    modelActiveIndicator = model.getActiveIndicator();
                }
                updateLiveDataRegistration(4, modelActiveIndicator);
                if (modelActiveIndicator != null) {
                    modelActiveIndicatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelActiveIndicator.getValue());
                }
        }
        // With no model the list is null and setItems is skipped, so the RecyclerView keeps its
        // previous items.
        if ((dirtyFlags & 0x21L) != 0 && modelItems != null) {
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvVehicles, modelItems);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.progress.setVisibility(modelLoadingGetValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, modelErrorMessageGetValue);
            // A non-null message, even an empty one, shows the error view; null hides it.
            this.tvError.setVisibility(modelErrorMessageGetValue != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A count change alone does not resend the active position; only a bit 4 or bit 5
            // change does that.
            this.indicator.setIndicators(modelIndicatorCountGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.indicator.setActiveIndicator(modelActiveIndicatorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model.errorMessage
        flag 3 (0x8L): model.indicatorCount
        flag 4 (0x10L): model.activeIndicator
        flag 5 (0x20L): model
    flag mapping end*/
}
