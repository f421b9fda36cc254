/*
 * Declares the view handles and the bindable model for the stage-selector layout, together with
 * static factories that inflate that layout or wrap an already inflated view. Concrete binding
 * work, including setModel, is left to a subclass.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.R;

public abstract class ActivityStageSelectorBinding extends ViewDataBinding {

    @NonNull
    public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton rbCiam;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton rbKeycloak;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView regionStageList;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvAuthentication;

    /**
     * Holds the last model passed to setModel. getModel returns it unchanged and may return null.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel mModel;


    /**
     * The subclass supplies the views already located in the inflated hierarchy and the count of
     * observable slots it will use.
     */
    protected ActivityStageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton rbCiam
        , com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton rbKeycloak
        , androidx.recyclerview.widget.RecyclerView regionStageList
        , com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvAuthentication
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbCiam = rbCiam;
        this.rbKeycloak = rbKeycloak;
        this.regionStageList = regionStageList;
        this.tvAuthentication = tvAuthentication;
    }
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel Model);
    @Nullable
    public com.ixtatia.mbappfamily.stageselector.StageSelectorViewModel getModel() {
        return mModel;
    }
    /**
     * Inflates with the default binding component. attachToRoot decides whether the new hierarchy
     * is added to root.
     */
    @NonNull
    public static ActivityStageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above but with a caller-chosen binding component. inflateInternal returns the
     * binding, which is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityStageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStageSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stage_selector, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityStageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (ActivityStageSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_stage_selector, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from activity_stage_selector instead of inflating a
     * new one.
     */
    public static ActivityStageSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStageSelectorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (ActivityStageSelectorBinding)bind(bindingComponent, view, R.layout.activity_stage_selector);
    }
}
