/*
 * Implements the archive screen's binding: it wires the filter button and swipe-to-refresh to the
 * ArchiveViewModel, and mirrors three of the model's LiveData values onto the views. Changes
 * arrive through setViewModel or onFieldChange, which OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, then re-reads and re-applies only the
 * values whose bits are set. The two generated callback objects route clicks and refreshes into
 * _internalCallbackOnClick and _internalCallbackOnRefresh, which call the model only when one is
 * set.
 */
package com.ixtatia.ris.driverlog.android.ui_archive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.ris.driverlog.android.ui_archive.BR;
import com.ixtatia.ris.driverlog.android.ui_archive.R;

/**
 * Acts as the listener for both generated callback classes, which deliver their events through the
 * _internalCallback methods.
 */
public class FragmentArchiveBindingImpl extends FragmentArchiveBinding implements com.ixtatia.ris.driverlog.android.ui_archive.generated.callback.OnRefreshListener.Listener, com.ixtatia.ris.driverlog.android.ui_archive.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the filter indicator is listed here, because it has an id but no binding
        // expressions; it gets slot 4, after the four tagged views in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.archive_filter_fab_indicator, 4);
    }
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentArchiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the layout's views, one slot for each view the
        // binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of three local fields matches the three LiveData slots registered in
        // executeBindings. The bindings slots 0 to 4 are, in order, the coordinator,
        // swipe-refresh, list, filter button and indicator.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then tags the root
        // for this binding.
        this.archiveCoordinatorLayout.setTag(null);
        this.archiveFilterFab.setTag(null);
        this.archiveList.setTag(null);
        this.archiveSwipeToRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixtatia.ris.driverlog.android.ui_archive.generated.callback.OnRefreshListener(this, 1);
        // The ids 1 and 2 come back as sourceId, but with only one callback of each kind the
        // handlers ignore them.
        mCallback4 = new com.ixtatia.ris.driverlog.android.ui_archive.generated.callback.OnClickListener(this, 2);
        // Marks the initial full bind, so the listeners and all three LiveData values are applied
        // on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone refreshes everything: each apply mask (0x19, 0x1a, 0x1c) contains it,
                // and it is the only bit that gates the listener assignment.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of all three apply masks, so a new model re-reads every LiveData.
            // It does not reassign the listeners, which read mViewModel only when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is filter-button
        // visibility, 1 is loading state and 2 is archive display state. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterFabVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelArchiveDisplayState((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterFabVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterFabVisibility
, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks the value dirty and
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingState
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchiveDisplayState(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState> ViewModelArchiveDisplayState
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterFabVisibilityGetValue = false;
        com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterFabVisibility = null;
        java.lang.Boolean viewModelFilterFabVisibilityGetValue1 = null;
        com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState viewModelArchiveDisplayStateGetValue1 = null;
        androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState> viewModelArchiveDisplayState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = false;
        boolean viewModelArchiveDisplayStateGetValueViewModelArchiveDisplayStateGetValue = false;
        java.lang.Boolean viewModelLoadingStateGetValue1 = null;
        float archiveListPaddingBottomAndroidxDatabindingViewDataBindingSafeUnboxViewModelArchiveDisplayStateGetValueResultsArchiveList_resources_getDimension5F = 0;

        // When none of flags 0 to 4 is set, no value is read, and since every apply mask below
        // lies within 0x1f, nothing is applied either.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.FilterFabVisibility : null
                    viewModelFilterFabVisibility = ((viewModel != null) ? viewModel.getFilterFabVisibility() : null);
                    // Re-registering slot 0 moves observation to the current model's LiveData, or
                    // drops it when the model or the getter yields null.
                    updateLiveDataRegistration(0, viewModelFilterFabVisibility);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.FilterFabVisibility.getValue() : null)
                    viewModelFilterFabVisibilityGetValue1 = ((viewModelFilterFabVisibility != null) ? viewModelFilterFabVisibility.getValue() : null);
                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value passes false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFilterFabVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterFabVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.LoadingState : null
                    viewModelLoadingState = ((viewModel != null) ? viewModel.getLoadingState() : null);
                    updateLiveDataRegistration(1, viewModelLoadingState);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.LoadingState.getValue() : null)
                    viewModelLoadingStateGetValue1 = ((viewModelLoadingState != null) ? viewModelLoadingState.getValue() : null);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.ArchiveDisplayState : null
                    viewModelArchiveDisplayState = ((viewModel != null) ? viewModel.getArchiveDisplayState() : null);
                    updateLiveDataRegistration(2, viewModelArchiveDisplayState);
                    // read viewModel.ArchiveDisplayState.getValue() instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results
                    viewModelArchiveDisplayStateGetValue1 = ((viewModelArchiveDisplayState != null) ? viewModelArchiveDisplayState.getValue() : null);
                    // A null value fails instanceof, so a missing model or a missing value is
                    // treated like any state other than Results.
                    viewModelArchiveDisplayStateGetValueViewModelArchiveDisplayStateGetValue = viewModelArchiveDisplayStateGetValue1 instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelArchiveDisplayStateGetValueViewModelArchiveDisplayStateGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                                // read viewModel.ArchiveDisplayState.getValue() is com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results ? @dimen/keyline_5 : @dimen/space_none
                    archiveListPaddingBottomAndroidxDatabindingViewDataBindingSafeUnboxViewModelArchiveDisplayStateGetValueResultsArchiveList_resources_getDimension5F = ((viewModelArchiveDisplayStateGetValueViewModelArchiveDisplayStateGetValue) ? (archiveList.getResources().getDimension(R.dimen.keyline_5)) : (archiveList.getResources().getDimension(R.dimen.space_none)));
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are set only on a full invalidate (flag 0x10), since they forward to
            // whatever mViewModel holds when they fire.
            this.archiveFilterFab.setOnClickListener(mCallback4);
            this.archiveSwipeToRefresh.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when the visibility LiveData or the model has changed, or on a full bind.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.archiveFilterFab, androidxDatabindingViewDataBindingSafeUnboxViewModelFilterFabVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: a Results state gives the keyline_5 dimension as bottom padding, while any
            // other state, or null, gets space_none.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.archiveList, archiveListPaddingBottomAndroidxDatabindingViewDataBindingSafeUnboxViewModelArchiveDisplayStateGetValueResultsArchiveList_resources_getDimension5F);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the unboxed loading state to the swipe layout, with null counting as false.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.SwipeRefreshBindingsKt.setRefreshing(this.archiveSwipeToRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel viewModel = mViewModel;



        // The null check and the call use the same local copy, so the model tested is the one
        // called; with no model set, the refresh gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The filter button follows the same pattern: a click without a model is dropped, and
        // otherwise onFilterTripClicked runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFilterTripClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.FilterFabVisibility
        flag 1 (0x2L): viewModel.LoadingState
        flag 2 (0x4L): viewModel.ArchiveDisplayState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.ArchiveDisplayState instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results ? @dimen/keyline_5 : @dimen/space_none
        flag 6 (0x40L): viewModel.ArchiveDisplayState instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results ? @dimen/keyline_5 : @dimen/space_none
    flag mapping end*/
}
