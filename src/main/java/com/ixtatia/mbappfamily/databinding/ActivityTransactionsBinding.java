/*
 * Declares the view handles for the transactions layout (content container, month picker and
 * header) plus the bindable TransactionsViewModel. Provides static factories that either inflate
 * activity_transactions or wrap an already inflated view. Setting the model is left abstract for a
 * subclass.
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

public abstract class ActivityTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout contentContainerTransactions;
    @NonNull
    public final com.ixtatia.mbappfamily.views.monthpicker.MBMonthPickerView monthPicker;
    @NonNull
    public final com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout rootHeader;

    /**
     * Holds the last model handed to setModel. getModel returns it as is, including null.
     */
    @Bindable
    protected com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel mModel;


    /**
     * Receives the three views already located in the inflated layout and the subclass's count of
     * observable slots.
     */
    protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentContainerTransactions
        , com.ixtatia.mbappfamily.views.monthpicker.MBMonthPickerView monthPicker
        , com.ixtatia.mbuikit.widgets.layouts.MBElevatedFrameLayout rootHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainerTransactions = contentContainerTransactions;
        this.monthPicker = monthPicker;
        this.rootHeader = rootHeader;
    }
    public abstract void setModel(@Nullable com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel Model);
    @Nullable
    public com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsViewModel getModel() {
        return mModel;
    }
    /**
     * Uses the default binding component. Whether the new hierarchy is added to root depends on
     * attachToRoot.
     */
    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transactions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, with a caller-chosen binding component. The
     * result from inflateInternal is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
        return (ActivityTransactionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_transactions, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view inflated from activity_transactions, using the default binding
     * component.
     */
    public static ActivityTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
        return (ActivityTransactionsBinding)bind(bindingComponent, view, R.layout.activity_transactions);
    }
}
