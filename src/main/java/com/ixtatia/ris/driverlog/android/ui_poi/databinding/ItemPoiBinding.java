/*
 * Defines the typed handle for one row of the item_poi layout. It exposes the divider guideline,
 * the address and name text views and the icon, plus a bindable Poi that the concrete subclass
 * pushes into the text views. The inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with R.layout.item_poi. The overloads without a component argument pass
 * the library's default component.
 */
package com.ixtatia.ris.driverlog.android.ui_poi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.entities.poi.Poi;
import com.ixtatia.ris.driverlog.android.ui_poi.R;

@SuppressWarnings("unused")
public abstract class ItemPoiBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineDivider;

    @NonNull
    public final TextView poiAddress;

    @NonNull
    public final AppCompatImageView poiIcon;

    @NonNull
    public final TextView poiName;

    /**
     * Holds the last Poi passed to setPoi, which getPoi returns. It is null until a Poi is set.
     */
    @Bindable
    protected Poi mPoi;

    protected ItemPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineDivider, TextView poiAddress, AppCompatImageView poiIcon,
            TextView poiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineDivider = guidelineDivider;
        this.poiAddress = poiAddress;
        this.poiIcon = poiIcon;
        this.poiName = poiName;
    }

    /**
     * Implementations record the Poi and schedule a rebind. Null is accepted and is passed on to
     * the text bindings.
     */
    public abstract void setPoi(@Nullable Poi poi);

    @Nullable
    public Poi getPoi() {
        return mPoi;
    }

    @NonNull
    public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. root supplies layout params, and attachToRoot
        // decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPoiBinding>inflateInternal(inflater, R.layout.item_poi, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the row is never attached and receives no parent layout
        // params.
        return ViewDataBinding.<ItemPoiBinding>inflateInternal(inflater, R.layout.item_poi, null, false, component);
    }

    @NonNull
    public static ItemPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPoiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_poi, or the cast can fail.
        return (ItemPoiBinding) bind(component, view, R.layout.item_poi);
    }
}
