/*
 * Fills a settings category section from a CategorySettingsItem: the title goes to tvTitle and the
 * item list goes to the RecyclerView through the setItems binding adapter. setModel marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings reads title and items together whenever either
 * bit is set. The ObservableArrayList is handed over but not registered here, so this binding
 * reacts only to a new model or a full rebind.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Dirty bits: 0x1 item replaced, 0x2 full rebind.
 */
public class ItemSettingsCategoryBindingImpl extends ItemSettingsCategoryBinding  {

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

    public ItemSettingsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 tvTitle, 2 rvItems.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, and the two views come from slots 2 and 1 in the order the superclass
        // expects: list first, title second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBOverlineTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces pending bits, since a full rebind already covers a model
                // change.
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
            setModel((com.ixtatia.mbappfamily.settings.items.CategorySettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.settings.items.CategorySettingsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full rebind, giving 0x3; either bit alone is enough for
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Bits are read and cleared under the lock; a setModel during the bind schedules
            // another one.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.settings.items.CategorySettingsItem model = mModel;
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableArrayList<com.ixtatia.mbappfamily.settings.model.SettingsItem> modelItems = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both getters are skipped for a null model, leaving title and list null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.items
                    modelItems = model.getItems();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setModel(null) gives 0x1, and 0x1 & 0x3 is non-zero, so the title is set to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            // A null list skips the adapter, so the RecyclerView keeps whatever items it showed
            // before.
            if (modelItems != null) {
                com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvItems, modelItems);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
