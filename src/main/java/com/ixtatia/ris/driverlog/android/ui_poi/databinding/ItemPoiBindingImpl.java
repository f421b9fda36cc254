/*
 * Binds one Poi to a row. setPoi stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies the address into poiAddress and hands the whole Poi to setPoiName
 * for poiName. The row watches no observables, so it refreshes only through setPoi or
 * invalidateAll. The icon and guideline are located but never bound.
 */
package com.ixtatia.ris.driverlog.android.ui_poi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_poi.BR;
import com.ixtatia.ris.driverlog.android.ui_poi.R;

public class ItemPoiBindingImpl extends ItemPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by tag: guideline_divider goes to slot 3 and
        // poi_icon to slot 4. That is why their tags are not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_divider, 3);
        sViewsWithIds.put(R.id.poi_icon, 4);
    }

    // views
    @NonNull
    private final com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout mboundView0;

    /**
     * Bit 0x1 marks a new Poi and 0x2 a full invalidation. The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ItemPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root frame, 1 the name, 2 the address, 3 the guideline and 4 the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no LiveData or other observable is tracked. This matches the
        // empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root frame has no public field, so it is kept here and its binding tag is cleared.
        this.mboundView0 = (com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poiAddress.setTag(null);
        this.poiName.setTag(null);
        setRootTag(root);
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
        // Only BR.poi is accepted. Other ids return false, and a value that is not a Poi fails the
        // cast.
        if (BR.poi == variableId) {
            setPoi((com.ixtatia.ris.driverlog.android.entities.poi.Poi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoi(@Nullable com.ixtatia.ris.driverlog.android.entities.poi.Poi Poi) {
        this.mPoi = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because there are no observable slots, so nothing can trigger a
        // rebind through this path.
        switch (localFieldId) {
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
        com.ixtatia.ris.driverlog.android.entities.poi.Poi poi = mPoi;
        java.lang.String poiAddressGetAddress = null;

        // Either bit re-reads the Poi. With a null Poi, the address stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (poi != null) {
                    // read poi.address
                    poiAddressGetAddress = poi.getAddress();
                }
        }
        // Both text views are updated together, so setting a Poi or invalidating always refreshes
        // both. For example, a Poi whose address is null passes null to setText, while setPoiName
        // still receives the Poi itself.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiAddress, poiAddressGetAddress);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setPoiName(this.poiName, (com.ixtatia.ris.driverlog.android.entities.poi.Poi) poi);
        }
    }
}
