/*
 * Only setModel and invalidateAll trigger a rebind here. No observable is registered and
 * onFieldChange always returns false, so property changes inside the item do not refresh the row
 * until the item is set again. executeBindings reads and clears the dirty bits under the lock,
 * writes the item's values into the views, then installs fresh listeners that look up mModel when
 * they fire.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds item_soe_agreement to a SoeAgreementItem: the checkbox shows the title and whether it is
 * accepted and reports changes to the item; the read link, in the item's link colour, opens the
 * document.
 */
public class ItemSoeAgreementBindingImpl extends ItemSoeAgreementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSoeAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSoeAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. In the mapped array, index 1 is the checkbox, index 2 the read
        // link and index 0 the root layout.
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbAccept.setTag(null);
        this.tvRead.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the listeners exist even before a model is set.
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
            setModel((com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Sets 0x1 and schedules a pass. executeBindings treats 0x1 and 0x2 alike, so any model
        // set rebinds every view.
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
        com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is removed while the state is set, so a rebound row reports nothing.
            this.cbAccept.setOnCheckedChangeListener(null);
            // With a null model the views keep their previous text, checked state and colour, and
            // only the listeners are replaced.
            if (model != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbAccept, model.getTitle());
                this.cbAccept.setChecked(model.getAccepted());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRead, model.getReadLabel());
                this.tvRead.setTextColor(model.getLinkColor());
            }
            // New lambdas are created on every pass. Each one reads mModel when it fires, so a
            // click after a model swap reaches the current item, and nothing is sent when the
            // model is null.
            this.cbAccept.setOnCheckedChangeListener((button, checked) -> {
                com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem current = mModel;
                if (current != null) {
                    current.onCheckedChanged(checked);
                }
            });
            this.tvRead.setOnClickListener(v -> {
                com.ixtatia.mbappfamily.tou.soe.items.SoeAgreementItem current = mModel;
                if (current != null) {
                    current.onReadClicked();
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
