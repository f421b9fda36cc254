/*
 * Wires the date row layout so that the expand variable drives the ExpandableLayout, while the
 * label, value, picker and row views are only handed to the base class as fields. The constructor
 * maps six slots, passes them to the base constructor and calls invalidateAll. setExpand then
 * raises bit 0x1, and executeBindings passes the current value to setExpanded when that bit or the
 * full-rebind bit 0x2 is set.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;

public class LayoutDateRowBindingImpl extends LayoutDateRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root LinearLayout and the ExpandableLayout, are not listed here; the
        // four ids fill slots 2 to 5.
        sViewsWithIds.put(R.id.date_row, 2);
        sViewsWithIds.put(R.id.date_label, 3);
        sViewsWithIds.put(R.id.date_value, 4);
        sViewsWithIds.put(R.id.date_picker, 5);
    }
    // views

    public LayoutDateRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the indexes the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDateRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.DatePicker) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.ExpandableLayout) bindings[1]
            );
        // Neither view has an id in sViewsWithIds; their tags are cleared once the views are held
        // in fields.
        this.dateLayout.setTag(null);
        this.expandableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind flag, so the first pass applies mExpand even while it is still null.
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
        if (BR.expand == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpand(@Nullable java.lang.Boolean Expand) {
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
        java.lang.Boolean expand = mExpand;
        // Mask 0x3 means expand changed or a full rebind is due; if neither has happened since the
        // last pass, the flags are 0 and the layout is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // expand is passed as a Boolean that may be null, so handling of null is up to
            // setExpanded.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ExpandableLayoutBindingsKt.setExpanded(this.expandableLayout, expand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expand
        flag 1 (0x2L): null
    flag mapping end*/
}
