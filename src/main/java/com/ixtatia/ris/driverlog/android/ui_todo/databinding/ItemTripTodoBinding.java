/*
 * Declares typed view references and two bindable inputs, expanded and trip, for the
 * item_trip_todo layout, plus static factories that inflate or bind that layout. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views. The factories go
 * through ViewDataBinding and return an instance typed as this class. Callers inflate or bind
 * once, then set trip and expanded on the returned object.
 */
package com.ixtatia.ris.driverlog.android.ui_todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup;
import com.ixtatia.ris.driverlog.android.entities.Trip;
import com.ixtatia.ris.driverlog.android.ui_todo.R;
import com.here.android.mpa.mapping.MapView;

public abstract class ItemTripTodoBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once, in the constructor, so a holder can keep
     * the binding and reach its views for as long as it lives.
     */
    @NonNull
    public final Group todoTripCompleteTripGroup;

    @NonNull
    public final TextView todoTripDistance;

    @NonNull
    public final TextView todoTripDistanceMapLabel;

    @NonNull
    public final TextView todoTripDuration;

    @NonNull
    public final TextView todoTripDurationMapLabel;

    @NonNull
    public final TextView todoTripDurationUnit;

    @NonNull
    public final TextView todoTripEndAddress;

    @NonNull
    public final TextView todoTripEndTime;

    @NonNull
    public final LinearLayout todoTripHeaderDataLayout;

    @NonNull
    public final ImageView todoTripHeaderTripCategorizingCheckmark;

    @NonNull
    public final TextView todoTripHeaderTripCategorizingStatus;

    @NonNull
    public final ConstraintLayout todoTripHeaderTripCategorizingStatusLayout;

    @NonNull
    public final ImageView todoTripHeaderTripCategorizingType;

    @NonNull
    public final ConstraintLayout todoTripHeaderTripData;

    @NonNull
    public final TextView todoTripMapDistanceUnit;

    @NonNull
    public final TextView todoTripMapNotAvailableHint;

    /**
     * This class only stores the map view reference; nothing here drives the map's own lifecycle.
     */
    @NonNull
    public final MapView todoTripMapView;

    @NonNull
    public final FrameLayout todoTripMapViewLayout;

    @NonNull
    public final ConstraintLayout todoTripRightLayout;

    @NonNull
    public final TextView todoTripStartAddress;

    @NonNull
    public final TextView todoTripStartTime;

    @NonNull
    public final MBSegment todoTripTypeBusiness;

    @NonNull
    public final MBSegment todoTripTypeCommute;

    @NonNull
    public final MBSegmentGroup todoTripTypeGroup;

    @NonNull
    public final MBSegment todoTripTypePrivate;

    @NonNull
    public final View todoTripVerticalDivider;

    /**
     * Backing value for the expanded input. It stays null until a setter writes it, and
     * getExpanded returns it unchanged.
     */
    @Bindable
    protected Boolean mExpanded;

    /**
     * Backing value for the trip input. It is null before the first setTrip call and is returned
     * unchanged by getTrip.
     */
    @Bindable
    protected Trip mTrip;

    /**
     * Stores views already mapped by the caller. _localFieldCount tells ViewDataBinding how many
     * observable local fields it must track for this layout.
     */
    protected ItemTripTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group todoTripCompleteTripGroup, TextView todoTripDistance, TextView todoTripDistanceMapLabel,
        TextView todoTripDuration, TextView todoTripDurationMapLabel, TextView todoTripDurationUnit,
        TextView todoTripEndAddress, TextView todoTripEndTime, LinearLayout todoTripHeaderDataLayout,
        ImageView todoTripHeaderTripCategorizingCheckmark, TextView todoTripHeaderTripCategorizingStatus,
        ConstraintLayout todoTripHeaderTripCategorizingStatusLayout,
        ImageView todoTripHeaderTripCategorizingType, ConstraintLayout todoTripHeaderTripData,
        TextView todoTripMapDistanceUnit, TextView todoTripMapNotAvailableHint, MapView todoTripMapView,
        FrameLayout todoTripMapViewLayout, ConstraintLayout todoTripRightLayout, TextView todoTripStartAddress,
        TextView todoTripStartTime, MBSegment todoTripTypeBusiness, MBSegment todoTripTypeCommute,
        MBSegmentGroup todoTripTypeGroup, MBSegment todoTripTypePrivate, View todoTripVerticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.todoTripCompleteTripGroup = todoTripCompleteTripGroup;
        this.todoTripDistance = todoTripDistance;
        this.todoTripDistanceMapLabel = todoTripDistanceMapLabel;
        this.todoTripDuration = todoTripDuration;
        this.todoTripDurationMapLabel = todoTripDurationMapLabel;
        this.todoTripDurationUnit = todoTripDurationUnit;
        this.todoTripEndAddress = todoTripEndAddress;
        this.todoTripEndTime = todoTripEndTime;
        this.todoTripHeaderDataLayout = todoTripHeaderDataLayout;
        this.todoTripHeaderTripCategorizingCheckmark = todoTripHeaderTripCategorizingCheckmark;
        this.todoTripHeaderTripCategorizingStatus = todoTripHeaderTripCategorizingStatus;
        this.todoTripHeaderTripCategorizingStatusLayout = todoTripHeaderTripCategorizingStatusLayout;
        this.todoTripHeaderTripCategorizingType = todoTripHeaderTripCategorizingType;
        this.todoTripHeaderTripData = todoTripHeaderTripData;
        this.todoTripMapDistanceUnit = todoTripMapDistanceUnit;
        this.todoTripMapNotAvailableHint = todoTripMapNotAvailableHint;
        this.todoTripMapView = todoTripMapView;
        this.todoTripMapViewLayout = todoTripMapViewLayout;
        this.todoTripRightLayout = todoTripRightLayout;
        this.todoTripStartAddress = todoTripStartAddress;
        this.todoTripStartTime = todoTripStartTime;
        this.todoTripTypeBusiness = todoTripTypeBusiness;
        this.todoTripTypeCommute = todoTripTypeCommute;
        this.todoTripTypeGroup = todoTripTypeGroup;
        this.todoTripTypePrivate = todoTripTypePrivate;
        this.todoTripVerticalDivider = todoTripVerticalDivider;
    }

    /**
     * Has no body here; the subclass decides how the value is stored and when the views are
     * refreshed.
     */
    public abstract void setExpanded(@Nullable Boolean expanded);

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    public abstract void setTrip(@Nullable Trip trip);

    @Nullable
    public Trip getTrip() {
        return mTrip;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemTripTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, but an explicit binding component is passed through to inflateInternal along
     * with the item_trip_todo layout id.
     */
    @NonNull
    @Deprecated
    public static ItemTripTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTripTodoBinding>inflateInternal(inflater, R.layout.item_trip_todo,
                root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root view has no container layout parameters
     * until it is added to one.
     */
    @NonNull
    public static ItemTripTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTripTodoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTripTodoBinding>inflateInternal(inflater, R.layout.item_trip_todo,
                null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, rather than inflating a new one, using
     * the default component.
     */
    public static ItemTripTodoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind call returns a ViewDataBinding, which is cast to this class, so the view must
     * come from the item_trip_todo layout.
     */
    @Deprecated
    public static ItemTripTodoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTripTodoBinding)bind(component, view, R.layout.item_trip_todo);
    }
}
