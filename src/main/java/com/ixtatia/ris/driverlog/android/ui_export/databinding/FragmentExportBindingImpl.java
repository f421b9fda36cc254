/*
 * Binds an ExportViewModel to the export screen. The view model's LiveData values decide whether
 * the start and end date rows are expanded, whether the history section is shown and whether the
 * swipe-refresh spinner runs, and its car type sets the title. Each observed source owns one bit
 * in mDirtyFlags. Setters and change callbacks set bits and request a rebind; executeBindings
 * takes and clears the bits under the lock, then re-reads and pushes only the values whose bits
 * are set. The refresh and click listeners route back through this object to the view model, and
 * the two included date-row bindings are invalidated, given the lifecycle owner and executed along
 * with this one.
 */
package com.ixtatia.ris.driverlog.android.ui_export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.ris.driverlog.android.ui_export.BR;

public class FragmentExportBindingImpl extends FragmentExportBinding implements com.ixtatia.ris.driverlog.android.ui_export.generated.callback.OnClickListener.Listener, com.ixtatia.ris.driverlog.android.ui_export.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 13 view slots that mapBindings fills. Index 1 is the view that holds the
        // two included date-row layouts, which land in slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_export_start_date_row", "layout_export_end_date_row"},
            new int[] {5, 6},
            new int[] { com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_export_start_date_row,
                            com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_export_end_date_row});
        // Views that carry an id but no binding expression get slots 7 to 12, so they are
        // reachable as fields; the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_export.R.id.export_start_date_separator, 7);
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_export.R.id.export_end_date_separator, 8);
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_export.R.id.export_view_switcher, 9);
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_export.R.id.export_history_section_title, 10);
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_export.R.id.export_section_title_divider, 11);
        sViewsWithIds.put(com.ixtatia.ris.driverlog.android.ui_export.R.id.export_history_list, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 13-element array by slot index. The
        // private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, matching localFieldId 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.MBSwipeRefreshLayout) bindings[0]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[3]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportEndDateRowBinding) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportStartDateRowBinding) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ViewSwitcher) bindings[9]
            );
        // Clears the tags that let mapBindings locate the bound views, so they no longer sit on
        // the views.
        this.archiveSwipeToRefresh.setTag(null);
        this.exportButton.setTag(null);
        this.exportHistoryLayout.setTag(null);
        this.exportLayout.setTag(null);
        this.exportTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixtatia.ris.driverlog.android.ui_export.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtatia.ris.driverlog.android.ui_export.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing a bit in. 0x80 alone is
                // enough, because every mask tested in executeBindings includes 0x80, and only
                // 0x80 attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        // The included rows keep their own dirty flags, so they are invalidated on their own as
        // well.
        exportStartDate.invalidateAll();
        exportEndDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included row still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (exportStartDate.hasPendingBindings()) {
            return true;
        }
        if (exportEndDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel ViewModel) {
        // mViewModel is assigned before 0x40 is set, because executeBindings reads it after taking
        // the flags. Every value mask includes 0x40, so a new view model re-reads and re-registers
        // every LiveData, but it does not re-attach the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the LiveData observers in the included rows follow the same
        // lifecycle as this one's.
        exportStartDate.setLifecycleOwner(lifecycleOwner);
        exportEndDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 1, 3 and 4) or to an
        // included row (2 and 5). Returning true marks the binding as needing a rebind; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStartDatePicker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExportHistoryFiles((androidx.lifecycle.LiveData<java.util.List<com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile>>) object, fieldId);
            case 2 :
                return onChangeExportEndDate((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportEndDateRowBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowEndDatePicker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExportHistoryFilesLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeExportStartDate((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportStartDateRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowStartDatePicker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowStartDatePicker, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a notification for any other property
        // id is ignored and returns false. The handlers below follow the same rule, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExportHistoryFiles(androidx.lifecycle.LiveData<java.util.List<com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile>> ViewModelExportHistoryFiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExportEndDate(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportEndDateRowBinding ExportEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEndDatePicker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEndDatePicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExportHistoryFilesLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExportHistoryFilesLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExportStartDate(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportStartDateRowBinding ExportStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears the flags in one locked step, so a change that arrives during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
        // partway through the pass.
        com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowStartDatePicker = null;
        boolean viewModelExportHistoryFilesSizeInt0Viewin = false;
        com.ixtatia.ris.driverlog.android.entities.export.ExportCarType viewModelExportCarType = null;
        java.util.List<com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile> viewModelExportHistoryFilesGetValue = null;
        boolean viewModelExportHistoryFilesLoadingGetValue = false;
        java.lang.Boolean viewModelShowEndDatePickerGetValueBoxingBoolean = null;
        androidx.lifecycle.LiveData<java.util.List<com.ixtatia.ris.driverlog.android.entities.export.ExportHistoryFile>> viewModelExportHistoryFiles = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExportHistoryFilesLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEndDatePicker = null;
        java.lang.Boolean viewModelShowStartDatePickerGetValueBoxingBoolean = null;
        int viewModelExportHistoryFilesSizeInt0 = 0;

        // 0xdb is the union of the LiveData bits 0x01, 0x02, 0x08 and 0x10 with 0x40 and 0x80. Any
        // one of them means some view-model value must be read again.
        if ((dirtyFlags & 0xdbL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStartDatePicker
                        viewModelShowStartDatePicker = viewModel.getShowStartDatePicker();
                    }
                    // Registration runs even when the LiveData is null, so the observer in slot 0
                    // follows the current view model. The later LiveData blocks use slots 1, 3 and
                    // 4 the same way.
                    updateLiveDataRegistration(0, viewModelShowStartDatePicker);


                    // A null LiveData or an unset value leaves the Boolean null, and null is what
                    // setExpand receives.
                    if (viewModelShowStartDatePicker != null) {
                        // read viewModel.showStartDatePicker.getValue()
                        viewModelShowStartDatePickerGetValueBoxingBoolean = viewModelShowStartDatePicker.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exportHistoryFiles
                        viewModelExportHistoryFiles = viewModel.getExportHistoryFiles();
                    }
                    updateLiveDataRegistration(1, viewModelExportHistoryFiles);


                    if (viewModelExportHistoryFiles != null) {
                        // read viewModel.exportHistoryFiles.getValue()
                        viewModelExportHistoryFilesGetValue = viewModelExportHistoryFiles.getValue();
                    }


                    // A null list leaves the size at 0. For example, a null or empty list gives 0
                    // > 0, which is false, and false goes to setVisibility; a list of 3 files
                    // gives true.
                    if (viewModelExportHistoryFilesGetValue != null) {
                        // read viewModel.exportHistoryFiles.getValue().size()
                        viewModelExportHistoryFilesSizeInt0 = viewModelExportHistoryFilesGetValue.size();
                    }
                // read viewModel.exportHistoryFiles.getValue().size() > 0
                viewModelExportHistoryFilesSizeInt0Viewin = (viewModelExportHistoryFilesSizeInt0) > (0);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEndDatePicker
                        viewModelShowEndDatePicker = viewModel.getShowEndDatePicker();
                    }
                    updateLiveDataRegistration(3, viewModelShowEndDatePicker);


                    if (viewModelShowEndDatePicker != null) {
                        // read viewModel.showEndDatePicker.getValue()
                        viewModelShowEndDatePickerGetValueBoxingBoolean = viewModelShowEndDatePicker.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exportHistoryFilesLoading
                        viewModelExportHistoryFilesLoading = viewModel.getExportHistoryFilesLoading();
                    }
                    updateLiveDataRegistration(4, viewModelExportHistoryFilesLoading);


                    // safeUnbox turns a null value into false, so an unset loading flag passes
                    // false to setRefreshing.
                    if (viewModelExportHistoryFilesLoading != null) {
                        // read viewModel.exportHistoryFilesLoading.getValue()
                        java.lang.Boolean viewModelExportHistoryFilesLoadingGetValueBoxingBoolean = viewModelExportHistoryFilesLoading.getValue();


                        // read safeUnbox(viewModel.exportHistoryFilesLoading.getValue())
                        viewModelExportHistoryFilesLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExportHistoryFilesLoadingGetValueBoxingBoolean);
                    }
            }
            // The car type comes from a plain getter, not from LiveData. It is read again only
            // when the view model changes or on full invalidation, and no observer is registered
            // for it.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exportCarType
                        viewModelExportCarType = viewModel.getExportCarType();
                    }
            }
        }
        // Listeners are attached only on the full-invalidation bit. They read mViewModel when they
        // fire, so a later view model needs no new attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.archiveSwipeToRefresh.setOnRefreshListener(mCallback3);
            this.exportButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The spinner state comes only from exportHistoryFilesLoading; the refresh callback
            // does not set it directly.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.SwipeRefreshBindingsKt.setRefreshing(this.archiveSwipeToRefresh, viewModelExportHistoryFilesLoadingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.exportEndDate.setExpand(viewModelShowEndDatePickerGetValueBoxingBoolean);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.exportHistoryLayout, viewModelExportHistoryFilesSizeInt0Viewin);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.exportStartDate.setExpand(viewModelShowStartDatePickerGetValueBoxingBoolean);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setExportTitle(this.exportTitle, viewModelExportCarType);
        }
        // The included rows run their own pending bindings after this pass has pushed their expand
        // values into them. Their bits, 0x04 and 0x20, appear in none of the masks above.
        executeBindingsOn(exportStartDate);
        executeBindingsOn(exportEndDate);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // A local copy of mViewModel: a click that arrives while no view model is set does
        // nothing.
        com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Pressing the export button hands off to the view model's storage-permission check.
            viewModel.checkWriteExternalStoragePermission();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // A local copy, with the same null rule as the click path.
        com.ixtatia.ris.driverlog.android.presentation.export.ExportViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A pull-to-refresh gesture is forwarded to the view model; this binding changes no
            // view here.
            viewModel.onPullToRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showStartDatePicker
        flag 1 (0x2L): viewModel.exportHistoryFiles
        flag 2 (0x4L): exportEndDate
        flag 3 (0x8L): viewModel.showEndDatePicker
        flag 4 (0x10L): viewModel.exportHistoryFilesLoading
        flag 5 (0x20L): exportStartDate
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
