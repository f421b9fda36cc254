/*
 * Binds the to-do trip statistics item. It sets the layout's fixed labels and trip types, switches
 * between the statistics group and a fullscreen error layout based on a showError value, and
 * passes a retry click listener to the error layout. Each setter records its change as one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose bits are set. The six included layouts are
 * tracked as local fields, so a change reported by any of them marks its own bit, and every pass
 * ends by running their pending bindings.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.ris.driverlog.android.entities.TripType;
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt;
import com.ixtatia.ris.driverlog.android.ui_todo.BR;

public class ItemStatisticTodoBindingImpl extends ItemStatisticTodoBinding  {

    /**
     * The 12 used here and in mapBindings must equal the highest slot in use (11) plus one; adding
     * an include or an id-only view means raising both counts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the header include in slot 3 and the error include in slot 8;
        // slot 1 holds the four legend includes in slots 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"item_trip_header", "layout_error_fullscreen"},
            new int[] {3, 8},
            new int[] {com.ixtatia.ris.driverlog.android.ui_common.R.layout.item_trip_header,
                com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_error_fullscreen});
        sIncludes.setIncludes(1, 
            new String[] {"layout_todo_statistic_legend", "layout_todo_statistic_legend", "layout_todo_statistic_legend", "layout_todo_statistic_legend"},
            new int[] {4, 5, 6, 7},
            new int[] {com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_todo_statistic_legend,
                com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_todo_statistic_legend,
                com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_todo_statistic_legend,
                com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_todo_statistic_legend});
        // Views that have an id but no bound expression still need slots so they can be handed to
        // the superclass; they take the last three, 9 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_todo.R.id.guideline_vertical_centered, 9);
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_todo.R.id.chart, 10);
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_todo.R.id.chart_center_icon, 11);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated tree under root into a 12-element array using the include and id tables
     * above, then passes that array to the private constructor.
     */
    public ItemStatisticTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view or included-binding type the superclass expects. The 6 is
     * the number of local fields, one for each included binding, that can report changes through
     * onFieldChange. invalidateAll runs last so the first executeBindings applies every value.
     */
    private ItemStatisticTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBinding) bindings[3]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding) bindings[8]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) bindings[4]
            );
        this.categories.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statisticDataGrop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of ORing it in. That bit makes executeBindings set the
     * constant texts and also run both conditional blocks, because the 0x180 and 0x140 masks
     * include it. Each included binding is invalidated too, so it rebinds fully in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        header.invalidateAll();
        uncategorizedTrips.invalidateAll();
        businessTrips.invalidateAll();
        privateTrips.invalidateAll();
        commuteTrips.invalidateAll();
        statisticsError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its six included bindings has unapplied
     * changes. Its own flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (uncategorizedTrips.hasPendingBindings()) {
            return true;
        }
        if (businessTrips.hasPendingBindings()) {
            return true;
        }
        if (privateTrips.hasPendingBindings()) {
            return true;
        }
        if (commuteTrips.hasPendingBindings()) {
            return true;
        }
        if (statisticsError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.retryListener == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showError == variableId) {
            setShowError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and then sets bit 0x40, which executeBindings checks through the 0x140
     * mask. Because the field is written before the bit is raised, a pass that sees the bit reads
     * the new listener.
     */
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.retryListener);
        super.requestRebind();
    }
    /**
     * Stores the value and sets bit 0x80, which feeds the 0x180 mask in executeBindings. Null is
     * accepted and is treated as false when unboxed.
     */
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showError);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        uncategorizedTrips.setLifecycleOwner(lifecycleOwner);
        businessTrips.setLifecycleOwner(lifecycleOwner);
        privateTrips.setLifecycleOwner(lifecycleOwner);
        commuteTrips.setLifecycleOwner(lifecycleOwner);
        statisticsError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback from included binding number localFieldId to the handler that owns
     * its dirty bit. Ids 0 to 5 are, in order, header, uncategorized, commute, error, business and
     * private; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBinding) object, fieldId);
            case 1 :
                return onChangeUncategorizedTrips((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) object, fieldId);
            case 2 :
                return onChangeCommuteTrips((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) object, fieldId);
            case 3 :
                return onChangeStatisticsError((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding) object, fieldId);
            case 4 :
                return onChangeBusinessTrips((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) object, fieldId);
            case 5 :
                return onChangePrivateTrips((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1. Any other field id returns false, so no
     * rebind follows. The five handlers below use the same pattern with bits 0x2 through 0x20.
     */
    private boolean onChangeHeader(com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUncategorizedTrips(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding UncategorizedTrips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommuteTrips(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding CommuteTrips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsError(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding StatisticsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusinessTrips(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding BusinessTrips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivateTrips(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBinding PrivateTrips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty flags in one locked step. A setter that runs while views are
     * being updated therefore leaves a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same value
        // even if a setter runs concurrently.
        android.view.View.OnClickListener retryListener = mRetryListener;
        java.lang.Boolean showError = mShowError;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowError1 = false;

        // 0x180 means showError changed (0x80) or everything was invalidated (0x100). safeUnbox
        // turns null into false, so the negated value shows the statistics group when showError is
        // false or null.
        if ((dirtyFlags & 0x180L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(showError)
                androidXDatabindingViewDataBindingSafeUnboxShowError1 = !androidx.databinding.ViewDataBinding.safeUnbox(showError);
        }
        // Runs only after invalidateAll, because nothing else sets 0x100. The labels and trip
        // types are constants, so they are applied once rather than on every change. The
        // uncategorized legend receives a null trip type.
        if ((dirtyFlags & 0x100L) != 0) {
            this.businessTrips.setText(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.trip_statistics_business_trips_title_hint));
            this.businessTrips.setTripType(TripType.BUSINESS);
            this.commuteTrips.setText(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.trip_statistics_commute_trips_title_hint));
            this.commuteTrips.setTripType(TripType.COMMUTE);
            this.header.setName(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.trip_statistics_chart_title_hint));
            this.privateTrips.setText(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.trip_statistics_private_trips_title_hint));
            this.privateTrips.setTripType(TripType.PRIVATE);
            this.statisticsError.setErrorMessageApi(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.trip_statistics_load_error_message));
            this.statisticsError.setErrorMessageNetwork(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.no_internet_error_message));
            this.statisticsError.setErrorTitleApi(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.trip_statistics_load_error_title));
            this.statisticsError.setErrorTitleNetwork(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.no_internet_error_title));
            this.uncategorizedTrips.setText(getRoot().getResources().getString(com.ixtatia.ris.driverlog.android.ui_todo.R.string.trip_statistics_uncategorized_trips_title_hint));
            this.uncategorizedTrips.setTripType((TripType) null);
        }
        // Example: after setShowError(true), the flags are 0x80. 0x80 & 0x180 is nonzero, so the
        // data group gets false and the error layout gets true. 0x80 & 0x140 is zero, so the retry
        // listener is not reapplied.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingsKt.setVisibility(this.statisticDataGrop, androidXDatabindingViewDataBindingSafeUnboxShowError1);
            this.statisticsError.setVisible(showError);
        }
        // 0x140 means the retry listener changed (0x40) or everything was invalidated (0x100).
        if ((dirtyFlags & 0x140L) != 0) {
            this.statisticsError.setOnRetryClick(retryListener);
        }
        // The included bindings run their own pending work here, after this pass has pushed new
        // values into them, so their views reflect those values before this method returns.
        executeBindingsOn(header);
        executeBindingsOn(uncategorizedTrips);
        executeBindingsOn(businessTrips);
        executeBindingsOn(privateTrips);
        executeBindingsOn(commuteTrips);
        executeBindingsOn(statisticsError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
