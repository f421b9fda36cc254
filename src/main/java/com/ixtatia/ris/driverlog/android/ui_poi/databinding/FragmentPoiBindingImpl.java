/*
 * Keeps the POI list screen's views in step with a PoiViewModel. Setting the model, or a change in
 * its poiDisplayState LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits to decide what to update. The add button's visibility follows
 * whether the display state is an Error. The click and pull-to-refresh listeners are attached on
 * full invalidations and forward to whatever view model is current when they fire.
 */
package com.ixtatia.ris.driverlog.android.ui_poi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtatia.ris.driverlog.android.ui_poi.BR;

public class FragmentPoiBindingImpl extends FragmentPoiBinding implements com.ixtatia.ris.driverlog.android.ui_poi.generated.callback.OnRefreshListener.Listener, com.ixtatia.ris.driverlog.android.ui_poi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 0x1 marks a poiDisplayState change, 0x2 a new view model and 0x4 a full invalidation.
     * The -1 start value is overwritten by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public FragmentPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts in the private constructor: 0 is the root coordinator, 1
        // the swipe layout, 2 the list and 3 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the poiDisplayState
        // LiveData that executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then stores this
        // binding on the root view.
        this.poiCoordinatorLayout.setTag(null);
        this.poiFabAdd.setTag(null);
        this.poiList.setTag(null);
        this.poiSwipeToRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.ris.driverlog.android.ui_poi.generated.callback.OnRefreshListener(this, 1);
        mCallback2 = new com.ixtatia.ris.driverlog.android.ui_poi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because it falls inside both masks
                // in executeBindings, so the listeners and the visibility are both reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including a LiveData change that has not
            // yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new model. notifyPropertyChanged informs observers of this binding, and
            // requestRebind schedules the update rather than running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the poiDisplayState LiveData registered in executeBindings, so its
                // changes arrive here.
                return onChangeViewModelPoiDisplayState((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoiDisplayState(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState> ViewModelPoiDisplayState, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1 and return true to trigger a rebind.
        // Other field ids are ignored.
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
            // Takes a snapshot and clears the flags under the lock. Bits set while binding runs
            // are then kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel viewModel = mViewModel;
        com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState poiDisplayState = null;
        androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState> viewModelPoiDisplayState = null;
        boolean viewModelPoiDisplayStateIsNotListDisplayStateError = false;

        // Any of the three bits recomputes the state. For example, with no model or a null
        // LiveData value, poiDisplayState stays null. null instanceof Error is false, so true is
        // passed for the add button; only an Error value passes false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.poiDisplayState
                    viewModelPoiDisplayState = viewModel.getPoiDisplayState();
                }
                // Registering under slot 0 replaces any earlier LiveData. After a model swap or a
                // null model, the old source no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelPoiDisplayState);


                if (viewModelPoiDisplayState != null) {
                    // read viewModel.poiDisplayState.getValue()
                    poiDisplayState = viewModelPoiDisplayState.getValue();
                }


                // read !(viewModel.poiDisplayState.getValue() instanceof ListDisplayState.Error)
                viewModelPoiDisplayStateIsNotListDisplayStateError = !((poiDisplayState) instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error);
        }
        // Bit 0x4 is set only by invalidateAll. So the listeners and the list's nested-scrolling
        // flag are applied on the first pass and after full invalidations, not on every state
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.poiFabAdd.setOnClickListener(mCallback2);
            this.poiSwipeToRefresh.setOnRefreshListener(mCallback1);
            // setNestedScrollingEnabled is called only on API 21 and above.
            if (getBuildSdkInt() >= 21) {

                this.poiList.setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.poiFabAdd, viewModelPoiDisplayStateIsNotListDisplayStateError);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel viewModel = mViewModel;



        // Reads mViewModel when the refresh gesture fires, so a gesture made before a model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.poi.PoiViewModel viewModel = mViewModel;



        // Uses the model that is current at click time, so a click with no model set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreatePoiClicked();
        }
    }
}
