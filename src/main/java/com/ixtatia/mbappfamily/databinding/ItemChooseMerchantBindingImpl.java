/*
 * Binds a MerchantItem to one row of the dealer list and turns a tap on the row into
 * onItemClicked. Bit 0x1, set by setModel, rewrites the address, name and opening texts. Bit 0x2,
 * set only by invalidateAll, attaches the click listener to the root. The click handler reads
 * mModel when the tap happens, and nothing in the item is observed.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds a MerchantItem: name, address, the opening of today; a tap on the row calls onItemClicked.
 */
public class ItemChooseMerchantBindingImpl extends ItemChooseMerchantBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // An empty table means mapBindings looks up no extra views by id; only the tagged views
        // fill the array.
        sViewsWithIds = new android.util.SparseIntArray();

    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemChooseMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 is the root LinearLayout, 1 the address, 2 the name and 3 the opening
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChooseMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are passed in the base constructor's order (address, name, opening),
        // and each is cast to its MB text view type.
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[3]
            );
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvOpening.setTag(null);
        // The root is read from slot 0 after the base constructor has stored the three text views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Runs the first pass, which sets both bits, so the listener is attached even before a
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both bits set: 0x3 & 0x1 writes the three texts and 0x3 & 0x2 attaches the
                // listener. Example: from 0x3, executeBindings does all four steps and leaves the
                // flags at 0.
                mDirtyFlags = 0x3L;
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
            setModel((com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1, so a new model rewrites the texts but does not attach the listener
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

        }
        // The switch has no cases, so every field change is refused and does not request a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock, so a setModel during binding keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem model = mModel;



        if ((dirtyFlags & 0x1L) != 0) {
            // With a null model, each of the three text views is cleared to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, model != null ? model.getAddress() : null);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, model != null ? model.getName() : null);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpening, model != null ? model.getOpeningToday() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached on the first pass and after each invalidateAll; the one listener object is
            // reused every time.
            this.mboundView0.setOnClickListener(mCallback1);

        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem model = mModel;
        // A tap with no model does nothing; with a model, only source id 1, the id of mCallback1,
        // calls onItemClicked.
        if (model != null) {
            switch(sourceId) {
                case 1: {
                    // model.onItemClicked()
                    model.onItemClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
