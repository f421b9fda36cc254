/*
 * Concrete binding for the trip archive item, which pushes a `Trip`'s times, addresses, lock state
 * and type icon into the row's views. Construction locates the views, clears their binding tags
 * and requests a full first bind. `setTrip` and `invalidateAll` set bits in `mDirtyFlags` and
 * schedule a rebind. `executeBindings` later snapshots and clears those bits, then writes every
 * view in one pass under `0x1` (trip changed) or `0x2` (full refresh).
 */
package com.ixtatia.ris.driverlog.android.ui_archive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_archive.BR;
import com.ixtatia.ris.driverlog.android.ui_archive.R;

public class ItemTripArchiveBindingImpl extends ItemTripArchiveBinding  {

    /**
     * `sIncludes` is null because the layout has no included layouts; `sViewsWithIds` maps plain
     * view ids to binding slots 6 and 7 for views that carry no binding expression.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.archive_trip_vertical_divider, 6);
        sViewsWithIds.put(R.id.archive_trip_right_layout, 7);
    }
    /**
     * Slot 0 of the bindings array, the root view of the item.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout mboundView0;

    public ItemTripArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the tree under `root` and fills an 8-slot array, using the binding
        // tags for slots 0–5 and `sViewsWithIds` for slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTripArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order: for
        // example slot 3 becomes `archiveTripEndAddress` and slot 1 becomes `archiveTripEndTime`;
        // a local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The binding tags were only needed to locate the views, so they are cleared here once the
        // views have been found.
        this.archiveTripEndAddress.setTag(null);
        this.archiveTripEndTime.setTag(null);
        this.archiveTripStartAddress.setTag(null);
        this.archiveTripStartTime.setTag(null);
        this.archiveTripType.setTag(null);
        this.mboundView0 = (com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that `DataBindingUtil.getBinding(root)` can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit `0x2` means "refresh everything"; assigning it replaces the all-ones initial value, so
     * the first `executeBindings` runs under `0x2` alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still owed; the flags are read under the same lock that
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for `BR.trip`; a value of another type under that id fails the `Trip` cast
     * with `ClassCastException`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.ixtatia.ris.driverlog.android.entities.Trip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.ixtatia.ris.driverlog.android.entities.Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a `setTrip` that arrives during this
     * pass sets a fresh bit and schedules another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMTripStartDateTimeUtc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMTripEndDateTimeUtc = null;
        int androidxDatabindingViewDataBindingSafeUnboxMTripEndTimeAndroidColorColorGrey25ArchiveTripEndTimeAndroidColorColorTextColorPrimary = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMTripIsLocked = false;
        // A local copy keeps one trip for the whole pass even if `mTrip` is replaced meanwhile.
        com.ixtatia.ris.driverlog.android.entities.Trip mTrip = this.mTrip;
        int androidxDatabindingViewDataBindingSafeUnboxMTripStartTimeAndroidColorColorGrey25ArchiveTripStartTimeAndroidColorColorTextColorPrimary = 0;
        com.ixtatia.ris.driverlog.android.entities.TripType androidxDatabindingViewDataBindingSafeUnboxMTripTripType = null;

        // `0x3` covers both trip changed (`0x1`) and full refresh (`0x2`); after construction the
        // flags are `0x2`, so `0x2 & 0x3` is nonzero and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null trip the locals keep their defaults: null times, null trip type and
                // `isLocked` false, so the times get the primary text color.
                if (mTrip != null) {
                    androidxDatabindingViewDataBindingSafeUnboxMTripTripType = mTrip.getTripType();
                    androidxDatabindingViewDataBindingSafeUnboxMTripStartDateTimeUtc = mTrip.getStartDateTimeUtc();
                    androidxDatabindingViewDataBindingSafeUnboxMTripIsLocked = mTrip.isLocked();
                    androidxDatabindingViewDataBindingSafeUnboxMTripEndDateTimeUtc = mTrip.getEndDateTimeUtc();
                }
            // Branch bits are added only to the local copy: `0x8|0x20` when the trip is locked,
            // `0x4|0x10` when it is not.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMTripIsLocked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // locked trips show their times greyed out
                androidxDatabindingViewDataBindingSafeUnboxMTripEndTimeAndroidColorColorGrey25ArchiveTripEndTimeAndroidColorColorTextColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxMTripIsLocked) ? (getColorFromResource(archiveTripEndTime, R.color.ris_grey2_5)) : (getColorFromResource(archiveTripEndTime, R.color.mb_text_color_primary)));
                androidxDatabindingViewDataBindingSafeUnboxMTripStartTimeAndroidColorColorGrey25ArchiveTripStartTimeAndroidColorColorTextColorPrimary = ((androidxDatabindingViewDataBindingSafeUnboxMTripIsLocked) ? (getColorFromResource(archiveTripStartTime, R.color.ris_grey2_5)) : (getColorFromResource(archiveTripStartTime, R.color.mb_text_color_primary)));
        }
        // Every view is written in the same pass, each color before its text; the address helpers
        // receive the whole trip, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setEndAddress(this.archiveTripEndAddress, mTrip);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setEndAddressColor(this.archiveTripEndAddress, mTrip);
            this.archiveTripEndTime.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMTripEndTimeAndroidColorColorGrey25ArchiveTripEndTimeAndroidColorColorTextColorPrimary);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setTimeText(this.archiveTripEndTime, androidxDatabindingViewDataBindingSafeUnboxMTripEndDateTimeUtc);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setStartAddress(this.archiveTripStartAddress, mTrip);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setStartAddressColor(this.archiveTripStartAddress, mTrip);
            this.archiveTripStartTime.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMTripStartTimeAndroidColorColorGrey25ArchiveTripStartTimeAndroidColorColorTextColorPrimary);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setTimeText(this.archiveTripStartTime, androidxDatabindingViewDataBindingSafeUnboxMTripStartDateTimeUtc);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ImageViewBindingsKt.setTripTypeIcon(this.archiveTripType, androidxDatabindingViewDataBindingSafeUnboxMTripTripType);
        }
    }
    /**
     * Starts with every bit set; the constructor's `invalidateAll` replaces this with `0x2`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
