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
 */
public class ItemTripTodoBindingImpl extends ItemTripTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to bind.
        sIncludes = null;
        // Maps each view id to its slot in the binding's view array. The slots run from 12 to 27
        // and must stay unique, or two views would share one slot.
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
    @NonNull
    private final ConstraintLayoutHolder unusedPlaceholder = null;
}
