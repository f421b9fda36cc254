/*
 * Binds a Trip and an expanded flag onto the views of one trip to-do row. The constructor gathers
 * the layout's views into a slot array and hands most of them to the superclass. It then clears
 * the tags of the twelve expression-bound views and forces a first full bind. setTrip and
 * setExpanded, also reachable through setVariable, store their value, set a dirty bit under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, pushes
 * trip values through the text and visibility adapters, and drives the complete-trip group's
 * visibility from the expanded flag.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_todo.BR;
import com.ixtatia.ris.driverlog.android.ui_todo.R;

/**
 * Binding for the trip to-do list item; the static tables below are shared by every instance.
 * Dirty bits: 0x1 trip, 0x2 expanded, 0x4 rebind everything.
 */
public class ItemTripTodoBindingImpl extends ItemTripTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views found by id land in slots 12 to 27 of the array passed to the private constructor;
        // slots 0 to 11 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.todo_trip_header_data_layout, 12);
        sViewsWithIds.put(R.id.todo_trip_header_trip_data, 13);
        sViewsWithIds.put(R.id.todo_trip_vertical_divider, 14);
        sViewsWithIds.put(R.id.todo_trip_right_layout, 15);
        sViewsWithIds.put(R.id.todo_trip_map_distance_unit, 16);
        sViewsWithIds.put(R.id.todo_trip_map_view_layout, 17);
        sViewsWithIds.put(R.id.todo_trip_map_view, 18);
        sViewsWithIds.put(R.id.todo_trip_map_not_available_hint, 19);
        sViewsWithIds.put(R.id.todo_trip_type_group, 20);
        sViewsWithIds.put(R.id.todo_trip_type_private, 21);
        sViewsWithIds.put(R.id.todo_trip_type_business, 22);
        sViewsWithIds.put(R.id.todo_trip_type_commute, 23);
        sViewsWithIds.put(R.id.todo_trip_header_trip_categorizing_status_layout, 24);
        sViewsWithIds.put(R.id.todo_trip_header_trip_categorizing_type, 25);
        sViewsWithIds.put(R.id.todo_trip_header_trip_categorizing_status, 26);
        sViewsWithIds.put(R.id.todo_trip_header_trip_categorizing_checkmark, 27);
    }
    /**
     * Slot 0, the row's root frame; held here because the superclass has no field for it.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout mboundView0;
    /**
     * Slot 11, the only view driven by isApiOrPartiallyIncomplete.
     */
    @NonNull
    private final android.widget.TextView mboundView11;

    public ItemTripTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of view slots collected from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemTripTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.here.android.mpa.mapping.MapView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[22]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[23]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup) bindings[20]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[21]
            , (android.view.View) bindings[14]
            );
        // Slots 0 and 11 are assigned here because the superclass constructor takes none of the
        // twelve views with cleared tags except slots 1 to 10.
        this.mboundView0 = (com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout) bindings[0];
        // Each bound view's tag is cleared once mapping has read it, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.todoTripCompleteTripGroup.setTag(null);
        this.todoTripDistance.setTag(null);
        this.todoTripDistanceMapLabel.setTag(null);
        this.todoTripDuration.setTag(null);
        this.todoTripDurationMapLabel.setTag(null);
        this.todoTripDurationUnit.setTag(null);
        this.todoTripEndAddress.setTag(null);
        this.todoTripEndTime.setTag(null);
        this.todoTripStartAddress.setTag(null);
        this.todoTripStartTime.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone matches both masks 0x5 and 0x6 in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the setters use makes their latest bits visible; any set bit
        // counts as pending.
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
        if (BR.trip == variableId) {
            setTrip((com.ixtatia.ris.driverlog.android.entities.Trip) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable com.ixtatia.ris.driverlog.android.entities.Trip Trip) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new trip.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that BR.trip changed.
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }

    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and reset under the lock, so a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.entities.Trip trip = mTrip;
        java.lang.Boolean expanded = mExpanded;
        // These defaults stand when trip is null: null times and distance, duration 0, both
        // booleans false, and the adapters still receive them.
        java.lang.String tripStartDateTimeUtc = null;
        java.lang.String tripEndDateTimeUtc = null;
        java.lang.Double tripDistanceTravelled = null;
        int tripDuration = 0;
        boolean tripIsLocked = false;
        boolean tripIsApiOrPartiallyIncomplete = false;
        boolean safeUnboxExpanded = false;

        // Mask 0x5 means trip changed or a full rebind; after only setTrip the flags are 0x1, so
        // 0x1 & 0x5 = 1 runs this block while 0x1 & 0x6 = 0 skips the expanded work.
        if ((dirtyFlags & 0x5L) != 0) {
                if (trip != null) {
                    tripStartDateTimeUtc = trip.getStartDateTimeUtc();
                    tripEndDateTimeUtc = trip.getEndDateTimeUtc();
                    tripDistanceTravelled = trip.getDistanceTravelled();
                    tripDuration = trip.getDuration();
                    tripIsLocked = trip.isLocked();
                    tripIsApiOrPartiallyIncomplete = trip.isApiOrPartiallyIncomplete();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null expanded unboxes to false.
                safeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setTimeText(this.todoTripStartTime, tripStartDateTimeUtc);
            // The start-time colour depends on the end time and the lock state, the same inputs
            // used for the end-time colour below.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setEditableTextColor(this.todoTripStartTime, tripEndDateTimeUtc, tripIsLocked);
            // Address text and colour adapters take the whole trip, which may be null.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setStartAddress(this.todoTripStartAddress, trip);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setStartAddressColor(this.todoTripStartAddress, trip);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setTimeText(this.todoTripEndTime, tripEndDateTimeUtc);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setEditableTextColor(this.todoTripEndTime, tripEndDateTimeUtc, tripIsLocked);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setEndAddress(this.todoTripEndAddress, trip);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setEndAddressColor(this.todoTripEndAddress, trip);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setDistanceText(this.todoTripDistance, tripDistanceTravelled);
            // One duration value feeds three views: the number, its unit, and the combined map
            // label.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setDurationText(this.todoTripDuration, tripDuration);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setDurationUnitText(this.todoTripDurationUnit, tripDuration);
            // The map label reuses the distance adapter with the same value as the main distance
            // text.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setDistanceText(this.todoTripDistanceMapLabel, tripDistanceTravelled);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setDurationWithUnitText(this.todoTripDurationMapLabel, tripDuration);
            // incomplete trips show a hint instead of the categorize buttons
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.mboundView11, tripIsApiOrPartiallyIncomplete);
        }
        // After only setExpanded the flags are 0x2, so only this block runs and the trip views
        // keep their current text.
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.todoTripCompleteTripGroup, safeUnboxExpanded);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
    flag mapping end*/
}
