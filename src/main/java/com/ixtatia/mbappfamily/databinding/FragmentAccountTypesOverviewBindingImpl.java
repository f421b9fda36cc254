/*
 * Keeps the account types overview in step with an AccountTypesOverviewViewModel. Three observed
 * values set the progress visibility, the error text and its visibility, and the items of
 * rvAccountTypes. setModel marks bit 0x8, and a LiveData change marks its own bit from 0x1 to 0x4.
 * executeBindings takes and clears these bits under the lock, then re-reads and rebinds only the
 * values whose mask contains a set bit.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds fragment_account_types_overview: the progress while loading, the error of a failed load, and the account types.
 */
public class FragmentAccountTypesOverviewBindingImpl extends FragmentAccountTypesOverviewBinding {

    /**
     * Null tables: no included layouts and no id-only views, so each bound view is found by its
     * binding tag.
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
    // variables

    public FragmentAccountTypesOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots in tag order: the root LinearLayout, progress, tvError and
        // rvAccountTypes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountTypesOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching the upper bound of 2 checked in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the mapping used; setRootTag then keeps
        // this binding findable from the root view.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvError.setTag(null);
        this.rvAccountTypes.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in each of the masks 0x9, 0xa and 0xc, so this redoes all three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; other ids return false, and a wrongly typed model fails the
        // cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model re-reads all three values and moves each observer onto the new model's
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 model.progressVisible, 1 model.errorMessage, 2 model.items.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // Example: items (slot 2) changing sets 1L << 2 = 0x4; of the masks 0x9, 0xa and
                // 0xc only 0xc contains it, so only setItems runs.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock before the views are touched, so a change
        // during the pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.types.AccountTypesOverviewViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> model0Obj = null;
        java.lang.Boolean model0 = null;
        // Mask 0x9 is the progress bit 0x1 plus the model bit 0x8. A null model skips the getter,
        // and updateLiveDataRegistration(0, null) drops the old observer.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    model0Obj = model.getProgressVisible();
                }
                updateLiveDataRegistration(0, model0Obj);
                if (model0Obj != null) {
                    model0 = model0Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model1Obj = null;
        java.lang.String model1 = null;
        if ((dirtyFlags & 0xaL) != 0) {
                if (model != null) {
                    // read model.errorMessage
                    model1Obj = model.getErrorMessage();
                }
                updateLiveDataRegistration(1, model1Obj);
                if (model1Obj != null) {
                    model1 = model1Obj.getValue();
                }
        }
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.accountlinkage.types.items.AccountTypeItem> model2Obj = null;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.accountlinkage.types.items.AccountTypeItem> model2 = null;
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.items
                    model2Obj = model.getItems();
                }
                updateLiveDataRegistration(2, model2Obj);
                if (model2Obj != null) {
                    // The observed list itself is what setItems receives; no value is unwrapped
                    // from it.
                    model2 = model2Obj;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // A null value or a missing model unboxes to false and hides the bar with GONE.
            this.progress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(model0) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, model1);
            // The error view is visible only while a non-null message is bound.
            this.tvError.setVisibility(model1 != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null list skips setItems, so rvAccountTypes keeps its last items when the model is
            // cleared.
            if (model2 != null) {
                com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvAccountTypes, model2);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressVisible
        flag 1 (0x2L): model.errorMessage
        flag 2 (0x4L): model.items
        flag 3 (0x8L): model
    flag mapping end*/
}
