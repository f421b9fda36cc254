/*
 * Binds the archive filter screen to an ArchiveFilterViewModel in both directions. Each LiveData
 * the view model exposes has its own bit in mDirtyFlags; a LiveData change or a new view model
 * sets bits, and executeBindings later reads only the flagged values and pushes them into the
 * views. The other way, the text listeners copy what the user types back into the matching
 * MutableLiveData, and the two click callbacks forward to the view model. The two embedded
 * date-row bindings get the same lifecycle owner, invalidation and rebind passes as this binding,
 * and always after it.
 */
package com.ixtatia.ris.driverlog.android.ui_archive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixtatia.ris.driverlog.android.ui_archive.BR;
import com.ixtatia.ris.driverlog.android.ui_archive.R;

/**
 * Implements the callback Listener so that the OnClickListener objects created in the constructor
 * can route clicks back to _internalCallbackOnClick with their numeric id.
 */
public class FragmentArchiveFilterBindingImpl extends FragmentArchiveFilterBinding implements com.ixtatia.ris.driverlog.android.ui_archive.generated.callback.OnClickListener.Listener {

    /**
     * Describes which child layouts are inflated as separate bindings inside this one. The slot
     * count of 20 must match the count passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in binding slot 1 holds two includes of the same date-row layout, placed in
        // slots 9 and 10 as LayoutDateRowBinding instances.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date_row", "layout_date_row"},
            new int[] {9, 10},
            new int[] { com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_date_row,
                com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_date_row});
        // Maps view ids to binding slots 11 to 19 for views that have an id but no binding
        // expression, so mapBindings can still find them and hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.archive_filter_cancel, 11);
        sViewsWithIds.put(R.id.archive_filter_title, 12);
        sViewsWithIds.put(R.id.archive_filter_headline_divider, 13);
        sViewsWithIds.put(R.id.archive_filter_type_group, 14);
        sViewsWithIds.put(R.id.archive_filter_type_private, 15);
        sViewsWithIds.put(R.id.archive_filter_type_business, 16);
        sViewsWithIds.put(R.id.archive_filter_type_commute, 17);
        sViewsWithIds.put(R.id.archive_filter_start_date_separator, 18);
        sViewsWithIds.put(R.id.archive_filter_end_date_separator, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click listeners for the search button (id 2) and the reset button (id 1). The ids are the
     * sourceId values that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private InverseBindingListener archiveFilterDriverInputLayouttextAttrChanged = new InverseBindingListener() {
        // Copies the driver dropdown's current text into viewModel.getDriver(). If there is no
        // view model yet, or it returns a null LiveData, the edit is dropped silently rather than
        // throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDriver().getValue()
            java.lang.String archiveFilterDriverInputLayouttextValue = com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.getText(archiveFilterDriverInputLayout);
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel viewModel = mViewModel;
            // viewModel.getDriver()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriver = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDriver() != null
            boolean miviewModelDriverGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDriver = viewModel.getDriver();

                miviewModelDriverGetValueJavaLangObjectNull = (viewModelDriver) != (null);
                if (miviewModelDriverGetValueJavaLangObjectNull) {


                    // Writing the value makes the LiveData notify its observer. That sets dirty
                    // bit 0x2 and pushes the value back into the same dropdown on the next rebind.
                    viewModelDriver.setValue(((java.lang.String) (archiveFilterDriverInputLayouttextValue)));
                }
            }
        }
    };
    /**
     * Same inverse path as the driver listener, but for the person-visited dropdown and
     * viewModel.getContact(), which owns dirty bit 0x1.
     */
    private InverseBindingListener archiveFilterPersonVisitedInputLayouttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getContact().getValue()
            java.lang.String archiveFilterPersonVisitedInputLayouttextValue = com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.getText(archiveFilterPersonVisitedInputLayout);
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel viewModel = mViewModel;
            // viewModel.getContact()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContact() != null
            boolean miviewModelContactGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelContact = viewModel.getContact();

                miviewModelContactGetValueJavaLangObjectNull = (viewModelContact) != (null);
                if (miviewModelContactGetValueJavaLangObjectNull) {


                    viewModelContact.setValue(((java.lang.String) (archiveFilterPersonVisitedInputLayouttextValue)));
                }
            }
        }
    };
    /**
     * Same inverse path for the purpose dropdown and viewModel.getPurpose(), which owns dirty bit
     * 0x80.
     */
    private InverseBindingListener archiveFilterPurposeInputLayouttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPurpose().getValue()
            java.lang.String archiveFilterPurposeInputLayouttextValue = com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.getText(archiveFilterPurposeInputLayout);
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel viewModel = mViewModel;
            // viewModel.getPurpose()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPurpose = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPurpose() != null
            boolean miviewModelPurposeGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPurpose = viewModel.getPurpose();

                miviewModelPurposeGetValueJavaLangObjectNull = (viewModelPurpose) != (null);
                if (miviewModelPurposeGetValueJavaLangObjectNull) {


                    viewModelPurpose.setValue(((java.lang.String) (archiveFilterPurposeInputLayouttextValue)));
                }
            }
        }
    };
    /**
     * Inverse path for the plain search EditText. The text is read with
     * TextViewBindingAdapter.getTextString instead of the dropdown helper, and it goes into
     * viewModel.getSearch(), which owns dirty bit 0x800.
     */
    private InverseBindingListener archiveFilterSearchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearch().getValue()
            java.lang.String archiveFilterSearchInputandroidTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(archiveFilterSearchInput);
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel viewModel = mViewModel;
            // viewModel.getSearch()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearch() != null
            boolean miviewModelSearchGetValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSearch = viewModel.getSearch();

                miviewModelSearchGetValueJavaLangObjectNull = (viewModelSearch) != (null);
                if (miviewModelSearchGetValueJavaLangObjectNull) {


                    viewModelSearch.setValue(((java.lang.String) (archiveFilterSearchInputandroidTextValue)));
                }
            }
        }
    };

    /**
     * Inflated-view entry point. mapBindings walks the view tree and fills a 20-element array
     * indexed by binding slot, with includes and id-only views placed as sIncludes and
     * sViewsWithIds say.
     */
    public FragmentArchiveFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentArchiveFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 12 is the number of observable local field slots, numbered 0 to 11 in
        // onFieldChange. Each cast picks one slot out of the mapped array for the base binding's
        // view fields.
        super(bindingComponent, root, 12
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[11]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView) bindings[5]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView) bindings[6]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView) bindings[7]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[8]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[16]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[17]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup) bindings[14]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[15]
            );
        // Clears the layout-assigned binding tags on views that carry expressions, so they no
        // longer look like unbound views.
        this.archiveFilterDriverInputLayout.setTag(null);
        this.archiveFilterLayout.setTag(null);
        this.archiveFilterPersonVisitedInputLayout.setTag(null);
        this.archiveFilterPurposeInputLayout.setTag(null);
        this.archiveFilterReset.setTag(null);
        this.archiveFilterSearchButton.setTag(null);
        this.archiveFilterSearchInput.setTag(null);
        this.archiveFilterSearchInputLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixtatia.ris.driverlog.android.ui_archive.generated.callback.OnClickListener(this, 2);
        // The listeners are created before invalidateAll, because the first executeBindings pass
        // installs them on the buttons under bit 0x2000.
        mCallback1 = new com.ixtatia.ris.driverlog.android.ui_archive.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with 0x2000.
        invalidateAll();
    }

    /**
     * Bit 0x2000 is the full-refresh bit. Every value mask in executeBindings includes it, and it
     * alone triggers the one-time listener and hint setup. Assigning rather than OR-ing is enough,
     * because 0x2000 already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The embedded date rows keep their own dirty state, so they have to be invalidated as
        // well, or they would keep stale content after a full refresh.
        archiveFilterStartDate.invalidateAll();
        archiveFilterEndDate.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either date row still has dirty bits. That lets
     * callers wait for the whole tree and not just the outer layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (archiveFilterStartDate.hasPendingBindings()) {
            return true;
        }
        if (archiveFilterEndDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id, which tells the
     * caller that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every value mask, so a new view model makes the next pass
            // re-fetch and re-register all ten LiveData. The setup block is not rerun, because
            // that needs 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding's viewModel property, then schedules a rebind instead
        // of running one now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both date rows so that their own LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        archiveFilterStartDate.setLifecycleOwner(lifecycleOwner);
        archiveFilterEndDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot changes. localFieldId is the slot index that was passed to
     * updateLiveDataRegistration. For example, contact is slot 0 and search is slot 11. Returning
     * true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriver((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeArchiveFilterStartDate((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowEndDatePicker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelContactOptions((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelPurposeOptions((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelShowStartDatePicker((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPurpose((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRequestLayout((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDriverOptions((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeArchiveFilterEndDate((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding) object, fieldId);
            case 11 :
                return onChangeViewModelSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit, and only for BR._all, which is the id a LiveData
     * change reports. Other field ids return false and cause no rebind. Bits run from 0x1 for slot
     * 0 to 0x800 for slot 11.
     */
    private boolean onChangeViewModelContact(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriver(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 2 and 10 belong to the two date-row bindings. Their bits, 0x4 and 0x400, are excluded
     * from the 0x3bfb mask in executeBindings.
     */
    private boolean onChangeArchiveFilterStartDate(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding ArchiveFilterStartDate, int fieldId) {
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
    private boolean onChangeViewModelContactOptions(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ViewModelContactOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurposeOptions(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ViewModelPurposeOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStartDatePicker(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowStartDatePicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPurpose(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestLayout(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRequestLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverOptions(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ViewModelDriverOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchiveFilterEndDate(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding ArchiveFilterEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the flagged changes to the views. For example, if only the driver LiveData changed,
     * dirtyFlags is 0x2. The 0x3bfb check passes, only the 0x3002 read block runs, and only the
     * driver dropdown's text is set. The option lists and the other fields stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so that a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowEndDatePickerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        java.lang.Boolean viewModelShowStartDatePickerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriver = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequestLayout = null;
        java.lang.String viewModelContactGetValue = null;
        java.util.Set<java.lang.String> viewModelPurposeOptionsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEndDatePicker = null;
        java.lang.String viewModelSearchGetValue = null;
        // The view model is read once into a local variable. Every block in this pass then uses
        // the same instance, even if setViewModel runs concurrently.
        com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverGetValue = null;
        java.lang.Boolean viewModelRequestLayoutValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPurpose = null;
        java.lang.String viewModelPurposeGetValue = null;
        java.util.Set<java.lang.String> viewModelDriverOptionsGetValue = null;
        java.util.Set<java.lang.String> viewModelContactOptionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearch = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowStartDatePicker = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> viewModelContactOptions = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> viewModelPurposeOptions = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> viewModelDriverOptions = null;
        boolean viewModelRequestLayoutGetValue = false;


        // 0x3bfb is the OR of every value bit plus 0x1000 and 0x2000. It skips all LiveData reads
        // when only the date-row bits 0x4 or 0x400 are set.
        if ((dirtyFlags & 0x3bfbL) != 0) {


            // Each mask pairs one LiveData bit with 0x1000 (new view model) and 0x2000 (full
            // refresh). Any of the three causes that value to be re-read.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read viewModel.contact
                    viewModelContact = null;
                if (viewModel != null) {
                    // read viewModel.getContact()
                    viewModelContact = viewModel.getContact();
                }
                // Re-registering with the freshly fetched LiveData moves the observer for slot 0
                // onto the current view model's instance. A null argument drops it, so a replaced
                // view model stops driving this view.
                updateLiveDataRegistration(0, viewModelContact);


                // A missing view model or LiveData leaves the value null, and that null is passed
                // on to the view setter below.
                if (viewModelContact != null) {
                    // read viewModel.getContact().getValue()
                    viewModelContactGetValue = viewModelContact.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read viewModel.driver
                    viewModelDriver = null;
                if (viewModel != null) {
                    // read viewModel.getDriver()
                    viewModelDriver = viewModel.getDriver();
                }
                updateLiveDataRegistration(1, viewModelDriver);


                if (viewModelDriver != null) {
                    // read viewModel.getDriver().getValue()
                    viewModelDriverGetValue = viewModelDriver.getValue();
                }
            }
            // showEndDatePicker is read-only LiveData here. It only feeds the expand state of a
            // date row and has no inverse listener.
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read viewModel.showEndDatePicker
                    viewModelShowEndDatePicker = null;
                if (viewModel != null) {
                    // read viewModel.getShowEndDatePicker()
                    viewModelShowEndDatePicker = viewModel.getShowEndDatePicker();
                }
                updateLiveDataRegistration(3, viewModelShowEndDatePicker);


                if (viewModelShowEndDatePicker != null) {
                    // read viewModel.getShowEndDatePicker().getValue()
                    viewModelShowEndDatePickerGetValue = viewModelShowEndDatePicker.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read viewModel.contactOptions
                    viewModelContactOptions = null;
                if (viewModel != null) {
                    // read viewModel.getContactOptions()
                    viewModelContactOptions = viewModel.getContactOptions();
                }
                updateLiveDataRegistration(4, viewModelContactOptions);


                if (viewModelContactOptions != null) {
                    // read viewModel.getContactOptions().getValue()
                    viewModelContactOptionsGetValue = viewModelContactOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewModel.purposeOptions
                    viewModelPurposeOptions = null;
                if (viewModel != null) {
                    // read viewModel.getPurposeOptions()
                    viewModelPurposeOptions = viewModel.getPurposeOptions();
                }
                updateLiveDataRegistration(5, viewModelPurposeOptions);


                if (viewModelPurposeOptions != null) {
                    // read viewModel.getPurposeOptions().getValue()
                    viewModelPurposeOptionsGetValue = viewModelPurposeOptions.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read viewModel.showStartDatePicker
                    viewModelShowStartDatePicker = null;
                if (viewModel != null) {
                    // read viewModel.getShowStartDatePicker()
                    viewModelShowStartDatePicker = viewModel.getShowStartDatePicker();
                }
                updateLiveDataRegistration(6, viewModelShowStartDatePicker);


                if (viewModelShowStartDatePicker != null) {
                    // read viewModel.getShowStartDatePicker().getValue()
                    viewModelShowStartDatePickerGetValue = viewModelShowStartDatePicker.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read viewModel.purpose
                    viewModelPurpose = null;
                if (viewModel != null) {
                    // read viewModel.getPurpose()
                    viewModelPurpose = viewModel.getPurpose();
                }
                updateLiveDataRegistration(7, viewModelPurpose);


                if (viewModelPurpose != null) {
                    // read viewModel.getPurpose().getValue()
                    viewModelPurposeGetValue = viewModelPurpose.getValue();
                }
            }
            // requestLayout is unboxed with safeUnbox, so a null LiveData or a null value becomes
            // false rather than throwing during unboxing.
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read viewModel.requestLayout
                    viewModelRequestLayout = null;
                if (viewModel != null) {
                    // read viewModel.getRequestLayout()
                    viewModelRequestLayout = viewModel.getRequestLayout();
                }
                updateLiveDataRegistration(8, viewModelRequestLayout);


                if (viewModelRequestLayout != null) {
                    // read viewModel.getRequestLayout().getValue()
                    viewModelRequestLayoutValue = viewModelRequestLayout.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestLayout.getValue())
                viewModelRequestLayoutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestLayoutValue);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read viewModel.driverOptions
                    viewModelDriverOptions = null;
                if (viewModel != null) {
                    // read viewModel.getDriverOptions()
                    viewModelDriverOptions = viewModel.getDriverOptions();
                }
                updateLiveDataRegistration(9, viewModelDriverOptions);


                if (viewModelDriverOptions != null) {
                    // read viewModel.getDriverOptions().getValue()
                    viewModelDriverOptionsGetValue = viewModelDriverOptions.getValue();
                }
            }
            // search has no view-model-side transformation. Its value goes straight to
            // TextViewBindingAdapter.setText on the search EditText.
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read viewModel.search
                    viewModelSearch = null;
                if (viewModel != null) {
                    // read viewModel.getSearch()
                    viewModelSearch = viewModel.getSearch();
                }
                updateLiveDataRegistration(11, viewModelSearch);


                if (viewModelSearch != null) {
                    // read viewModel.getSearch().getValue()
                    viewModelSearchGetValue = viewModelSearch.getValue();
                }
            }
        }
        // One-time setup that runs only on a full refresh. It loads the hints from string
        // resources, attaches the three inverse text listeners and the search TextWatcher, wires
        // both click callbacks and enables the clear icon.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.archiveFilterDriverInputLayout.setHint(this.archiveFilterDriverInputLayout.getResources().getString(com.ixtatia.ris.driverlog.android.ui_archive.R.string.trip_details_text_input_hint_driver));
            // Attaching the listener here is what turns the driver dropdown into a two-way field.
            // Without this step, user edits would never reach viewModel.getDriver().
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setTextListener(this.archiveFilterDriverInputLayout, archiveFilterDriverInputLayouttextAttrChanged);
            this.archiveFilterPersonVisitedInputLayout.setHint(this.archiveFilterPersonVisitedInputLayout.getResources().getString(com.ixtatia.ris.driverlog.android.ui_archive.R.string.text_input_hint_person_visited));
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setTextListener(this.archiveFilterPersonVisitedInputLayout, archiveFilterPersonVisitedInputLayouttextAttrChanged);
            this.archiveFilterPurposeInputLayout.setHint(this.archiveFilterPurposeInputLayout.getResources().getString(com.ixtatia.ris.driverlog.android.ui_archive.R.string.trip_details_text_input_hint_purpose));
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setTextListener(this.archiveFilterPurposeInputLayout, archiveFilterPurposeInputLayouttextAttrChanged);
            this.archiveFilterReset.setOnClickListener(mCallback1);
            this.archiveFilterSearchButton.setOnClickListener(mCallback2);
            // Only the after-change InverseBindingListener is passed. The three user callbacks are
            // null, so the watcher exists solely to push search text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.archiveFilterSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, archiveFilterSearchInputandroidTextAttrChanged);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputBindingsKt.setClearIcon(this.archiveFilterSearchInputLayout, true);
        }
        // View updates are kept apart from the reads above, and each one is gated by the same mask
        // as its read. As a result, a value is only applied in a pass that actually fetched it.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setText(this.archiveFilterDriverInputLayout, viewModelDriverGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setAdapterItems(this.archiveFilterDriverInputLayout, viewModelDriverOptionsGetValue);
        }
        // Passes the possibly null Boolean straight to the date row's setExpand, without unboxing
        // it.
        if ((dirtyFlags & 0x3008L) != 0) {

            this.archiveFilterEndDate.setExpand(viewModelShowEndDatePickerGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setText(this.archiveFilterPersonVisitedInputLayout, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setAdapterItems(this.archiveFilterPersonVisitedInputLayout, viewModelContactOptionsGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setText(this.archiveFilterPurposeInputLayout, viewModelPurposeGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setAdapterItems(this.archiveFilterPurposeInputLayout, viewModelPurposeOptionsGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.archiveFilterSearchInput, viewModelSearchGetValue);
        }
        // Forwards the unboxed requestLayout flag to the search input through the UI binding
        // helper.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setRequestLayout(this.archiveFilterSearchInput, viewModelRequestLayoutGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.archiveFilterStartDate.setExpand(viewModelShowStartDatePickerGetValue);
        }
        // The child bindings run after this one, so any expand value set above takes effect in the
        // same frame.
        executeBindingsOn(archiveFilterStartDate);
        executeBindingsOn(archiveFilterEndDate);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the OnClickListener objects built in the constructor: 2 is the
        // search button and 1 is the reset button. A click with no view model does nothing.
        switch (sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Search triggers onSearchButtonClicked. The field values are already in the
                    // view model, because the inverse listeners write them on every text change.
                    viewModel.onSearchButtonClicked();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reset calls resetFilter. Any LiveData it changes flows back into the views
                    // through onFieldChange and the next executeBindings pass.
                    viewModel.resetFilter();
                }
                break;
            }
        }
    }
}
