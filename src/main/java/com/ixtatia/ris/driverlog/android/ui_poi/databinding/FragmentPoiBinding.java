/*
 * Defines the typed handle for the fragment_poi layout. It holds four non-null view references and
 * a bindable PoiViewModel. Static factories either inflate the layout or attach to a view that is
 * already inflated, and every overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_poi. The object returned is the concrete subclass that implements setViewModel
 * and the binding logic.
 */
package com.ixtatia.ris.driverlog.android.ui_poi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel;
import com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout;
import com.ixtatia.ris.driverlog.android.ui_poi.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unused")
public abstract class FragmentPoiBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout poiCoordinatorLayout;

    @NonNull
    public final FloatingActionButton poiFabAdd;

    @NonNull
    public final RecyclerView poiList;

    @NonNull
    public final MBSwipeRefreshLayout poiSwipeToRefresh;

    /**
     * Holds the last model passed to setViewModel. The subclass writes it and getViewModel reads
     * it back, so it is null until a model is set.
     */
    @Bindable
    protected PoiViewModel mViewModel;

    protected FragmentPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout poiCoordinatorLayout, FloatingActionButton poiFabAdd,
            RecyclerView poiList, MBSwipeRefreshLayout poiSwipeToRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poiCoordinatorLayout = poiCoordinatorLayout;
        this.poiFabAdd = poiFabAdd;
        this.poiList = poiList;
        this.poiSwipeToRefresh = poiSwipeToRefresh;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable PoiViewModel viewModel);

    @Nullable
    public PoiViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. root supplies layout params, and attachToRoot
        // decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPoiBinding>inflateInternal(inflater, R.layout.fragment_poi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is never attached and receives no parent layout
        // params.
        return ViewDataBinding.<FragmentPoiBinding>inflateInternal(inflater, R.layout.fragment_poi, null, false, component);
    }

    @NonNull
    public static FragmentPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPoiBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_poi; otherwise the cast to this type can fail.
        return (FragmentPoiBinding) bind(component, view, R.layout.fragment_poi);
    }
}
