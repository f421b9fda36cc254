/*
 * Implements the electric segment binding by finding views by id instead of by tag. sViewsWithIds
 * maps each of the six ids to slots 1 to 6, mapBindings fills seven slots with the root at 0, and
 * the private constructor hands the six views to the base class. The layout has no variable and
 * nothing is observed, so a binding pass has nothing to write and executeBindings only clears
 * mDirtyFlags.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.R;

/**
 * Binding of view_part_segment_group_electric; its segments are driven by the unit settings screen, no expression reads a
 * variable.
 */
public class ViewPartSegmentGroupElectricBindingImpl extends ViewPartSegmentGroupElectricBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array read by the private constructor; slot 0 belongs to
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_electric, 1);
        sViewsWithIds.put(R.id.segment_km_kwh, 2);
        sViewsWithIds.put(R.id.segment_kwh100_km, 3);
        sViewsWithIds.put(R.id.segment_kwh100_miles, 4);
        sViewsWithIds.put(R.id.segment_miles_kwh, 5);
        sViewsWithIds.put(R.id.segment_mpge, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewPartSegmentGroupElectricBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPartSegmentGroupElectricBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup) bindings[1]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[2]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[3]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[4]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[5]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the six children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 only marks that a pass is due; no view depends on it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views; clearing the flag makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
