package com.ixtatia.mbuikit.components.activities;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

/**
 * Activity whose layout is a data binding layout with one view model variable. The view model is
 * created by {@link #createViewModel()} before the layout is set, then bound under
 * {@link #getModelId()}.
 */
public abstract class MBBaseViewModelActivity<B extends ViewDataBinding, VM extends ViewModel>
        extends AppCompatActivity {

    private VM viewModelInstance;

    private B bindingInstance;

    @LayoutRes
    public abstract int getLayoutRes();

    /** BR id of the layout variable that receives the view model. */
    public abstract int getModelId();

    public abstract VM createViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModelInstance = createViewModel();
        bindingInstance = DataBindingUtil.setContentView(this, getLayoutRes());
        bindingInstance.setLifecycleOwner(provideLifecycleOwner());
        bindingInstance.setVariable(getModelId(), viewModelInstance);
        onBindingCreated(bindingInstance);
    }

    /** Called once the layout is set and the view model bound. */
    protected void onBindingCreated(B binding) {
    }

    /** Lifecycle owner given to the bindings; the activity itself. */
    public LifecycleOwner provideLifecycleOwner() {
        return this;
    }

    public VM getViewModel() {
        return viewModelInstance;
    }

    public B getBinding() {
        return bindingInstance;
    }
}
