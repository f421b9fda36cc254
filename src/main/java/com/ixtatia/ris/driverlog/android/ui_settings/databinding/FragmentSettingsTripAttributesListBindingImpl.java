/*
 * Keeps the trip-attributes list screen in step with its view model. A swipe refresh calls
 * viewModel.refresh(), a tap on the add button calls onCreateEntryClicked(), and the list's bottom
 * padding grows when the list display state is a Results value. Setters and observed LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes values to the views. Listeners are wired on
 * the pass after invalidateAll, while padding is recomputed whenever the model or its state
 * changes.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ixtatia.ris.driverlog.android.ui_settings.BR;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

@SuppressWarnings("unused")
public class FragmentSettingsTripAttributesListBindingImpl extends FragmentSettingsTripAttributesListBinding implements com.ixtatia.ris.driverlog.android.ui_settings.generated.callback.OnRefreshListener.Listener, com.ixtatia.ris.driverlog.android.ui_settings.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null, so mapBindings finds the four views only through their binding tags
     * in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;
    private final android.view.View.OnClickListener clickCallback;

    public FragmentSettingsTripAttributesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the coordinator root, 1 the swipe layout,
        // 2 the recycler view and 3 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTripAttributesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the listDisplayState LiveData, watched under local field id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tags once the views are mapped; setRootTag then records this binding
        // on root so a later bind on the same view can find it.
        this.coordinatorLayout.setTag(null);
        this.tripAttributesSettingsList.setTag(null);
        this.tripAttributesSettingsListFabAdd.setTag(null);
        this.tripAttributesSettingsListSwipeToRefresh.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new com.ixtatia.ris.driverlog.android.ui_settings.generated.callback.OnRefreshListener(this, 1);
        clickCallback = new com.ixtatia.ris.driverlog.android.ui_settings.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4, so the first executeBindings pass both attaches the listeners and
        // computes the padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because executeBindings treats 0x4
                // as part of 0x7 and so redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read listDisplayState from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the listDisplayState LiveData registered in executeBindings; no other
        // field id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListDisplayState((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListDisplayState(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState> ViewModelListDisplayState, int fieldId) {
        // A LiveData value update arrives as BR._all. It sets bit 0x1, and returning true asks the
        // base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @WorkerThread
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change flagged while views
            // are being updated starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float listPaddingBottom = 0f;
        androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState> viewModelListDisplayState = null;
        boolean viewModelListDisplayStateIsResults = false;
        com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel viewModel = mViewModel;
        com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState viewModelListDisplayStateValue = null;

        // 0x7 covers listDisplayState, viewModel and full invalidation, so any of them leads to
        // reading the current state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listDisplayState
                    viewModelListDisplayState = viewModel.getListDisplayState();
                }
                // This is called even when the model or its LiveData is null, so the observer on a
                // previous LiveData is dropped when the model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelListDisplayState);


                if (viewModelListDisplayState != null) {
                    // read viewModel.listDisplayState.getValue()
                    viewModelListDisplayStateValue = viewModelListDisplayState.getValue();
                }


                // read viewModel.listDisplayState.getValue() instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results
                viewModelListDisplayStateIsResults = (viewModelListDisplayStateValue) instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results;
            // Records in the local copy which padding branch applies: 0x10 for a Results state,
            // 0x8 for anything else.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelListDisplayStateIsResults) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.listDisplayState.getValue() instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results ? @dimen/keyline_5 : @dimen/space_none
                listPaddingBottom = ((viewModelListDisplayStateIsResults) ? (tripAttributesSettingsList.getResources().getDimension(R.dimen.keyline_5)) : (tripAttributesSettingsList.getResources().getDimension(R.dimen.space_none)));
        }
        // Listeners are attached only on full invalidation because the callback objects never
        // change. They read mViewModel when an event fires, so swapping the model needs no
        // re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tripAttributesSettingsListFabAdd.setOnClickListener(clickCallback);
            this.tripAttributesSettingsListSwipeToRefresh.setOnRefreshListener(refreshCallback);
        }
        // A null model, a null LiveData or a value that is not Results all give space_none. Only a
        // Results value gives keyline_5, read in pixels from the RecyclerView's resources.
        if ((dirtyFlags & 0x7L) != 0) {

            // The float is converted to whole pixels, and the other three paddings of the list are
            // kept.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.tripAttributesSettingsList, listPaddingBottom);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read into a local once, so a concurrent setViewModel cannot null it between
        // the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no model bound, a refresh gesture reaches no code here.
            viewModel.refresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted because clickCallback is set only on the add button.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no model bound, a tap on the add button is ignored.
            viewModel.onCreateEntryClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listDisplayState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.listDisplayState.getValue() instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results ? @dimen/keyline_5 : @dimen/space_none
        flag 4 (0x10L): viewModel.listDisplayState.getValue() instanceof com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Results ? @dimen/keyline_5 : @dimen/space_none
    flag mapping end*/
}
