/*
 * Concrete binding for the end-date export row. It maps six views at construction and tracks one
 * variable, expand, plus a full-refresh bit. setExpand sets bit 0x1 and invalidateAll sets bit
 * 0x2, and both then request a rebind. executeBindings takes and clears the bits under the lock,
 * and if either is set it passes expand to ExpandableLayoutBindingsKt.setExpanded.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ExpandableLayoutBindingsKt;

public class LayoutExportEndDateRowBindingImpl extends LayoutExportEndDateRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into slots 2 to 5. Slots 0 (the root LinearLayout) and 1 (the
        // ExpandableLayout) are found by tag, which is why only those two have their tags cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_row, 2);
        sViewsWithIds.put(R.id.date_label, 3);
        sViewsWithIds.put(R.id.date_value, 4);
        sViewsWithIds.put(R.id.date_picker, 5);
    }

    public LayoutExportEndDateRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutExportEndDateRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as follows: 3 is the label, 0 the root layout, 5 the picker, 2
        // the row, 4 the value and 1 the expandable layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.DatePicker) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.ExpandableLayout) bindings[1]
            );
        this.dateLayout.setTag(null);
        this.expandableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The constructor relies on it to force the first
                // binding pass.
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
        // An id other than expand returns false. A non-Boolean value throws ClassCastException.
        boolean variableSet = true;
        if (BR.expand == variableId) {
            setExpand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is stored and bound as it is: executeBindings passes the boxed value straight
     * to setExpanded.
     */
    public void setExpand(@Nullable Boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // expand
        Boolean Expand = mExpand;
        // 0x3 covers expand (0x1) and full refresh (0x2). On the first pass the flags are 0x2, and
        // 0x2 & 0x3 is non-zero, so setExpanded runs even if expand is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            ExpandableLayoutBindingsKt.setExpanded(this.expandableLayout, Expand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expand
    flag mapping end*/
}
