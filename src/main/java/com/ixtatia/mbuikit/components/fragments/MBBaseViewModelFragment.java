package com.ixtatia.mbuikit.components.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Fragment whose view is a data binding layout with one view model variable. The view model is
 * created by {@link #createViewModel()} when the view is created and bound under
 * {@link #getModelId()}.
 */
public abstract class MBBaseViewModelFragment<B extends ViewDataBinding, VM extends ViewModel>
        extends Fragment {

    private VM viewModelInstance;

    private B bindingInstance;

    @LayoutRes
    public abstract int getLayoutRes();

    /** BR id of the layout variable that receives the view model. */
    public abstract int getModelId();

    public abstract VM createViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewModelInstance = createViewModel();
        bindingInstance = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        bindingInstance.setLifecycleOwner(getViewLifecycleOwner());
        bindingInstance.setVariable(getModelId(), viewModelInstance);
        onBindingCreated(bindingInstance);
        return bindingInstance.getRoot();
    }

    /** Called once the view is inflated and the view model bound. */
    protected void onBindingCreated(B binding) {
    }

    public VM getViewModel() {
        return viewModelInstance;
    }

    public B getBinding() {
        return bindingInstance;
    }
}
