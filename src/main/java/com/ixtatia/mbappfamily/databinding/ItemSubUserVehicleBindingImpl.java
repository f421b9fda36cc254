/*
 * Shows a VehicleSubUserItem as a clickable row with an avatar, a name and tvTemporary's
 * visibility. setItem sets 0x2, a whole-object change of the observed item sets 0x1, and
 * invalidateAll sets 0x4, and each of these leads to a rebind. executeBindings clears the bits
 * under the lock, registers the current item in observable slot 0, writes all three views, and on
 * a full rebind sets the root click listener, which forwards clicks to the item's onItemClicked.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Dirty bits: 0x1 item, 0x2 item replaced, 0x4 full rebind.
 */
public class ItemSubUserVehicleBindingImpl extends ItemSubUserVehicleBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSubUserVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubUserVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivUser.setTag(null);
        this.tvUserName.setTag(null);
        this.tvTemporary.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the initial all-ones value, with only the
                // full-rebind bit 0x4.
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
        if (BR.item == variableId) {
            setItem((com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem Item) {
        // Observation of the new item starts in executeBindings through updateRegistration, not
        // here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so localFieldId < 1 accepts just the item, and 1L << 0 gives bit
        // 0x1. Changes to a single property return false.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem model = mItem;
        com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem item = model;
        // 0x7 covers all three bits, so any change rebinds every view.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering slot 0 with the current item moves observation to whatever item is bound
            // now, or stops it when the item is null.
            updateRegistration(0, item);
            // The bitmap is read through getImageBitmap().get(). A null result or a null item
            // clears the image, so a reused row shows no earlier picture.
            android.graphics.Bitmap bitmap = item != null ? item.getImageBitmap().get() : null;
            if (bitmap != null) {
                this.ivUser.setImageBitmap(bitmap);
            } else {
                this.ivUser.setImageDrawable(null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, item != null ? item.getUserName() : null);
            // A null item short-circuits to false before getTemporaryIconVisible is read, and
            // convertBooleanToVisibility maps the boolean to a visibility.
            this.tvTemporary.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(item != null && item.getTemporaryIconVisible())));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind (0x4) sets the root click listener. setItem and item changes
            // leave it in place.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.mbappfamily.vehicleprofilelist.vehicleuseritem.VehicleSubUserItem model = mItem;
        // Source id 1 is the root click listener. Other ids fall through and do nothing, as does a
        // click with no item.
        switch(sourceId) {
            case 1: {
                if (model != null) {
                    model.onItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
