/*
 * Binds one FamilyAppItem to its row. Two dirty bits split the work: bit 0x1, set by setModel,
 * only rewrites the name, and bit 0x2, set by invalidateAll, also attaches the row's click
 * listener. executeBindings reads the name when either bit is set (mask 0x3), and a tap calls
 * onItemClicked on whatever item is bound at that moment.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds one family app: its name, and a click on the row reports the item as clicked.
 */
public class ItemChooseAppBindingImpl extends ItemChooseAppBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback1;

    public ItemChooseAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: index 0 is the root LinearLayout, and index 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChooseAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field of the item is observed, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 only. Example: flags 0x2 gives
                // 0x2 & 0x3 != 0, so the name is written and the listener attached. A later
                // setModel alone gives 0x1, so the name is rewritten and the listener is left
                // untouched.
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem Model) {
        // Not registered for observation, so edits inside the item show only after another
        // setModel or invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no field change can request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear the flags under the lock, so a setModel during binding leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem model = mModel;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, modelName stays null and the text view is cleared.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // later full invalidations, not on each setModel.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, modelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem model = mModel;
        // With no model the tap is ignored; sourceId is not checked, since there is only one
        // callback.
        if ((model) != (null)) {
            // model.onItemClicked()
            model.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
