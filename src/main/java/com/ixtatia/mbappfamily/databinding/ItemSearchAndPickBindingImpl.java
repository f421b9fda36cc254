/*
 * Fills one search-and-pick row from a SearchAndPickItem and sends taps on the row back to that
 * item. The item's selected flag is an ObservableBoolean registered in local slot 0, so when it
 * changes onFieldChange marks bit 0x1 and the library rebinds. The value text is not observed and
 * is refreshed only when a new model is set or everything is invalidated. executeBindings reads
 * under masks so each view is touched only for the bits that concern it.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds a SearchAndPickItem to one row of the picker. Bits of mDirtyFlags: 0x1 selected, 0x2
 * model, 0x4 full rebind. A tap on the row goes to the item.
 */
public class ItemSearchAndPickBindingImpl extends ItemSearchAndPickBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchAndPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the value text, 2 the check-mark image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchAndPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            );
        this.ivSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.picker.items.SearchAndPickItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.picker.items.SearchAndPickItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x1 or 0x4, so a selection change queued before the new model is
            // not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the selected flag; returning true asks the library to rebind for the new
        // 0x1 bit.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so changes made during this bind schedule
            // a new one.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.picker.items.SearchAndPickItem model = mModel;
        androidx.databinding.ObservableBoolean ModelSelected = null;
        boolean ModelSelectedGet = false;
        java.lang.String ModelValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.selected
                    ModelSelected = model.getSelected();
                }
                // Moves the slot 0 listener to the current item's flag and drops the one on the
                // previous flag; a null flag leaves the slot empty.
                updateRegistration(0, ModelSelected);
                if (ModelSelected != null) {
                    ModelSelectedGet = ModelSelected.get();
                }
        }
        // Example: a selected toggle gives 0x1; 0x1 & 0x6 is zero, so the value is not reread,
        // while 0x1 & 0x7 still updates the check mark.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.value
                    ModelValue = model.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no flag, ModelSelectedGet stays false, so the check mark shows the
            // unselected state.
            this.ivSelected.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ModelSelectedGet));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, ModelValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is set only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model.onItemClicked()
        com.ixtatia.mbappfamily.picker.items.SearchAndPickItem model = mModel;
        // mModel is read at tap time, so a tap goes to the item bound now; with no item the tap
        // does nothing.
        if (model != null) {
            model.onItemClicked();
        }
    }
}
