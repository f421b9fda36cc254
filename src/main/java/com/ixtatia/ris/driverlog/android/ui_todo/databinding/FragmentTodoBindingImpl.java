package com.ixtatia.ris.driverlog.android.ui_todo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_todo.BR;
import com.ixtatia.ris.driverlog.android.ui_todo.R;

public class FragmentTodoBindingImpl extends FragmentTodoBinding implements com.ixtatia.ris.driverlog.android.ui_todo.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list needs an id slot, at index 1 of the bindings array. Index 0 holds the
        // root, which is the swipe-refresh layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.todo_list, 1);
    }
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 2-slot array, placing views found by id according
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, id 0, which is viewModel.loadingState; see onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout) bindings[0]
            );
        // The layout tag is no longer needed once views are mapped. setRootTag then attaches this
        // binding to the root view.
        this.todoSwipeToRefresh.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixtatia.ris.driverlog.android.ui_todo.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty so the first pass reads the model and attaches the refresh
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for bindings that depend on no variable. Because the 0x7 masks
                // in executeBindings include it, it also forces a loadingState read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id is not a variable of this layout. It returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the new variable first; requestRebind then
        // schedules executeBindings to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingState LiveData registered in executeBindings. Any
                // other id returns false, so no rebind follows.
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets new bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = false;

        // Example: after setViewModel only 0x2 is set. 0x2 & 0x7 is nonzero, so loadingState is
        // read and registered again. 0x2 & 0x4 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Registering even a null LiveData drops the observer on a previous model's
                // loadingState, so an old model cannot keep toggling the spinner.
                updateLiveDataRegistration(0, viewModelLoadingState);


                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.todoSwipeToRefresh.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.SwipeRefreshBindingsKt.setRefreshing(this.todoSwipeToRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue);
        }
    }
    // Listener Stub Implementations
    // Callback1
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.todo.TodoViewModel viewModel = mViewModel;



        // With no view model set, the gesture does nothing. The spinner state still comes only
        // from loadingState.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
