/*
 * Shows a ClickSettingsItem's title in a single text view that is also the root, and runs the
 * item's onClick function when that view is tapped. setModel marks bit 0x1 and invalidateAll marks
 * bit 0x2. executeBindings rewrites the title for either bit, but sets the click listener only on
 * a full rebind because the listener object never changes. The listener reads the current model at
 * tap time, so swapping items needs no new listener.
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
public class ItemSettingsClickBindingImpl extends ItemSettingsClickBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallbackItem;

    public ItemSettingsClickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root (tvTitle).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSettingsClickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to the title view; no local fields are observed.
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItem = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // The listener is created just above so the first full bind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.ixtatia.mbappfamily.settings.model.ClickSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.settings.model.ClickSettingsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: a pending full rebind 0x2 becomes 0x3 here, and both masks in
            // executeBindings still match.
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
            // Taken and cleared under the lock; bits set during the bind trigger a later one.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.settings.model.ClickSettingsItem model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // 0x2 only: a model change alone never reattaches the unchanged listener.
            this.tvTitle.setOnClickListener(mCallbackItem);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, not at bind time, so the tap follows the item bound now.
        com.ixtatia.mbappfamily.settings.model.ClickSettingsItem model = mModel;
        if (model != null) {
            // Runs the item's onClick function; with no model bound the tap is ignored.
            model.getOnClick().invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
