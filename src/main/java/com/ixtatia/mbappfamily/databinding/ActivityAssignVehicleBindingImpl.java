/*
 * Binds activity_assign_vehicle, whose root FrameLayout is itself the content container, with no
 * expressions and no observed values. invalidateAll sets a flag and requests a rebind, and
 * executeBindings only clears the flags, so hasPendingBindings turns false once a pass has run.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds activity_assign_vehicle: the container of the assignment's screens; the model is only
 * kept.
 */
public class ActivityAssignVehicleBindingImpl extends ActivityAssignVehicleBinding  {

    /**
     * Null because the layout includes no other binding layouts and has no views found through
     * their id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityAssignVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root is the only view mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityAssignVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0, the root, doubles as contentContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view, so the view no longer carries a
        // binding marker.
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's full-rebind bit and replaces whatever bits were pending.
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
        // Any other id returns false so the caller learns this layout has no such variable; a
        // model of another type fails the cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.AssignVehicleViewModel Model) {
        // Stores the model without setting a dirty bit or requesting a rebind, since no expression
        // reads it.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so an invalidateAll that comes after the read
        // sets a fresh bit instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
