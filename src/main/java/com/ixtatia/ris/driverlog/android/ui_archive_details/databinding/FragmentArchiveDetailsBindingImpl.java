/*
 * Binds the archive trip details screen to an ArchiveDetailsViewModel and two Boolean flags. It
 * pushes LiveData values into text fields, dropdowns, trip-type segments, visibility and enabled
 * states, and it pulls user edits back into the view model. Each observed value or variable owns
 * one bit in mDirtyFlags; setters and LiveData change callbacks set bits and request a rebind, and
 * executeBindings later snapshots those bits and refreshes only the views whose masks match. Four
 * inverse listeners copy text from the driver, person-visited, purpose and note inputs back into
 * the matching MutableLiveData. Clicks on the departure and arrival inputs, the save button and
 * the error retry button are routed by numeric id through _internalCallbackOnClick to view model
 * methods, and the included full-screen error layout gets its lifecycle owner, invalidation and
 * pending checks forwarded from this binding.
 */
package com.ixtatia.ris.driverlog.android.ui_archive_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.ris.driverlog.android.ui_archive_details.BR;
import com.ixtatia.ris.driverlog.android.ui_archive_details.R;

/**
 * Implements the click Listener so that each of the four OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with its own source id, instead of this
 * class keeping four separate anonymous listeners.
 */
public class FragmentArchiveDetailsBindingImpl extends FragmentArchiveDetailsBinding implements com.ixtatia.ris.driverlog.android.ui_archive_details.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout that mapBindings must expand while it walks the view
     * tree; built once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 22 to 38 for views that carry an id but no binding
     * expression, so mapBindings can still place them in the array and the private constructor can
     * pass them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 39 to cover slots 0 through 38, the same count the public constructor passes to
        // mapBindings; a larger slot index would not fit the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 1, the inner ConstraintLayout, is the parent of the include, and slot 21 receives
        // its LayoutErrorFullscreenBinding, which the private constructor passes on as
        // tripDetailsError.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_fullscreen"},
            new int[] {21},
            new int[] {com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_error_fullscreen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_details_nested_scroll_view, 22);
        sViewsWithIds.put(R.id.trip_details_timing_layout, 23);
        sViewsWithIds.put(R.id.trip_details_locked_information, 24);
        sViewsWithIds.put(R.id.trip_details_label_departure, 25);
        sViewsWithIds.put(R.id.trip_details_label_arrival, 26);
        sViewsWithIds.put(R.id.trip_details_label_distance, 27);
        sViewsWithIds.put(R.id.trip_details_travel_distance, 28);
        sViewsWithIds.put(R.id.trip_details_travel_distance_unit, 29);
        sViewsWithIds.put(R.id.travel_details_group_guideline, 30);
        sViewsWithIds.put(R.id.trip_details_travel_distance_divider, 31);
        sViewsWithIds.put(R.id.trip_details_label_duration, 32);
        sViewsWithIds.put(R.id.trip_details_travel_duration, 33);
        sViewsWithIds.put(R.id.trip_details_travel_duration_unit, 34);
        // The map view sits in slot 35; it is reachable by id only and receives no values from
        // this binding, while its wrapper layout's visibility is driven by isIncompleteTrip.
        sViewsWithIds.put(R.id.trip_details_map_view, 35);
        sViewsWithIds.put(R.id.trip_details_map_view_click_tile, 36);
        sViewsWithIds.put(R.id.trip_details_map_not_available_hint, 37);
        sViewsWithIds.put(R.id.trip_details_timing_and_map_barrier, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root CoordinatorLayout and this inner layout are not among the superclass constructor
     * arguments, so they are held here and only have their tags cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tripDetailsDriverInputLayouttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the driver dropdown's text changes; setTextListener installs it during the
        // full-rebind block of executeBindings. It reads the current text and writes it into
        // viewModel.driver. If the view model or its driver LiveData is null, the edit is dropped
        // and is not replayed later.
        @Override
        public void onChange() {
            // Inverse of viewModel.driver.getValue()
            //         is viewModel.driver.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.getText(tripDetailsDriverInputLayout);
            // localize variables for thread safety
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel viewModelDriver = mViewModel;
            // viewModel != null
            boolean viewModelDriverJavaLangObjectNull = false;
            // viewModel.driver
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriver1 = null;



            // One boolean is reused for both null checks, first for the view model and then for
            // its driver LiveData.
            viewModelDriverJavaLangObjectNull = (viewModelDriver) != (null);
            if (viewModelDriverJavaLangObjectNull) {


                viewModelDriver1 = viewModelDriver.getDriver();

                viewModelDriverJavaLangObjectNull = (viewModelDriver1) != (null);
                if (viewModelDriverJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the new value then returns
                    // through onFieldChange as bit 0x2, which schedules setText on this same
                    // dropdown in the next pass.
                    viewModelDriver1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Installed on the note EditText through TextViewBindingAdapter.setTextWatcher, so each text
     * change copies the whole current string into viewModel.comment.
     */
    private androidx.databinding.InverseBindingListener tripDetailsNoteInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.getValue()
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tripDetailsNoteInput);
            // localize variables for thread safety
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel viewModelComment1 = mViewModel;



            // A null view model means no LiveData can receive the text, so the branch below is
            // skipped and the typed note stays only in the view.
            viewModelCommentJavaLangObjectNull = (viewModelComment1) != (null);
            if (viewModelCommentJavaLangObjectNull) {


                viewModelComment = viewModelComment1.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Writing the comment closes the two-way loop: the LiveData change sets bit
                    // 0x8, and the next pass calls TextViewBindingAdapter.setText on the note
                    // input with the same string.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the person-visited dropdown text into viewModel.contact; it uses the same getText
     * helper as the driver and purpose dropdowns, and edits are dropped when the view model or
     * LiveData is missing.
     */
    private androidx.databinding.InverseBindingListener tripDetailsPersonVisitedInputLayouttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.getText(tripDetailsPersonVisitedInputLayout);
            // localize variables for thread safety
            // viewModel.contact != null
            boolean viewModelContactJavaLangObjectNull = false;
            // viewModel.contact
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel viewModelContact1 = mViewModel;



            viewModelContactJavaLangObjectNull = (viewModelContact1) != (null);
            if (viewModelContactJavaLangObjectNull) {


                viewModelContact = viewModelContact1.getContact();

                viewModelContactJavaLangObjectNull = (viewModelContact) != (null);
                if (viewModelContactJavaLangObjectNull) {




                    // The change returns as bit 0x1 and reruns the contact setText block on this
                    // dropdown.
                    viewModelContact.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the purpose dropdown text into viewModel.purpose, with the same two-level null guard
     * as the other inverse listeners.
     */
    private androidx.databinding.InverseBindingListener tripDetailsPurposeInputLayouttextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.purpose.getValue()
            //         is viewModel.purpose.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.getText(tripDetailsPurposeInputLayout);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.purpose
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPurpose = null;
            // viewModel
            com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPurpose = viewModel.getPurpose();

                viewModelJavaLangObjectNull = (viewModelPurpose) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The change returns as bit 0x40 and reruns the purpose setText block.
                    viewModelPurpose.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work, read and written only under synchronized(this). Bits 0x1 through 0x4000 and
     * 0x10000 belong to the LiveData registered under local ids 0 to 14 and 16, 0x8000 to the
     * included error binding, and 0x20000, 0x40000 and 0x80000 to isEditable, isIncompleteTrip and
     * viewModel. 0x100000 forces a full rebind. Starting at -1 sets every bit, so every block runs
     * before invalidateAll narrows the value.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The four listeners are created once in the constructor with ids 1 to 4 and attached in the
     * full-rebind block: 1 on the departure input, 2 on the arrival input, 3 on the save button
     * and 4 on the error layout's retry action.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects the 39 views of the inflated layout into an array through mapBindings, using the
     * include and id tables above, and then hands them to the private constructor.
     */
    public FragmentArchiveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 as the number of observable local field ids, 0 to 16, which are the cases handled
     * by onFieldChange. It also passes the array slots as typed views; a slot holding a view of
     * another type fails its cast here with ClassCastException.
     */
    private FragmentArchiveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView) bindings[14]
            , (com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (com.here.android.mpa.mapping.MapView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView) bindings[15]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView) bindings[16]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[20]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[11]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[12]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup) bindings[9]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment) bindings[10]
            );
        // Slots 0 and 1 are not among the superclass arguments, so this class keeps them itself.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each setTag(null) clears the tag that mapBindings read to find a bound view, so the
        // views carry no leftover tag once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tripDetailsArrivalInput.setTag(null);
        this.tripDetailsArrivalInputLayout.setTag(null);
        this.tripDetailsBusinessTripSettingsLayout.setTag(null);
        this.tripDetailsDepartureInput.setTag(null);
        this.tripDetailsDepartureInputLayout.setTag(null);
        this.tripDetailsDriverInputLayout.setTag(null);
        this.tripDetailsIncompleteTripBannerText.setTag(null);
        this.tripDetailsMapViewLayout.setTag(null);
        this.tripDetailsNoteInput.setTag(null);
        this.tripDetailsNoteInputLayout.setTag(null);
        this.tripDetailsNoteLayout.setTag(null);
        this.tripDetailsPersonVisitedInputLayout.setTag(null);
        this.tripDetailsPurposeInputLayout.setTag(null);
        this.tripDetailsSaveButton.setTag(null);
        this.tripDetailsSpaceIncompleteTrips.setTag(null);
        this.tripDetailsTypeBusiness.setTag(null);
        this.tripDetailsTypeCommute.setTag(null);
        this.tripDetailsTypeGroup.setTag(null);
        this.tripDetailsTypePrivate.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixtatia.ris.driverlog.android.ui_archive_details.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on; changing
        // it here without changing the switch would send the click to the wrong view model call.
        mCallback1 = new com.ixtatia.ris.driverlog.android.ui_archive_details.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.ixtatia.ris.driverlog.android.ui_archive_details.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.ixtatia.ris.driverlog.android.ui_archive_details.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass; setters called before it runs only add bits to
        // mDirtyFlags and are handled in that same pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-rebind bit 0x100000 instead of OR-ing it in. That is enough
     * because every mask tested in executeBindings includes 0x100000. The included error binding
     * is invalidated too, so its own values are also rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        tripDetailsError.invalidateAll();
        // Asks for a pass to be scheduled rather than running it here, so several invalidations in
        // a row still lead to one executeBindings call.
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included error binding has pending
     * work of its own; the lock covers only the read of mDirtyFlags, not the call into the
     * include.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripDetailsError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching setter and returns false for ids this
     * layout does not declare, so a caller can tell an unknown variable from one that was applied.
     * A value of the wrong type fails the cast with ClassCastException; null is passed straight
     * through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEditable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (BR.isIncompleteTrip == variableId) {
            setIsIncompleteTrip((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, sets bit 0x20000 and requests a rebind. In executeBindings the 0x120000
     * mask then matches, and the eight editable views get the unboxed value. For example,
     * setIsEditable(false) leads to setEnabled(false) on each of them, and null unboxes to false
     * as well.
     */
    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners on this binding itself that the variable changed; the views are
        // refreshed separately by the rebind requested next.
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40000, which reruns the read at the 0x140000 mask and the block that toggles the
     * banner, the spacer and the map layout.
     */
    @Override
    public void setIsIncompleteTrip(@Nullable java.lang.Boolean IsIncompleteTrip) {
        this.mIsIncompleteTrip = IsIncompleteTrip;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.isIncompleteTrip);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80000, which is part of every view-model mask, so the next pass rereads each
     * LiveData from the new view model and moves every observer registration to it. Passing null
     * registers null under each id, which drops the old observers and leaves the views with null
     * or false values.
     */
    @Override
    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData observers only receive values while they have a lifecycle owner, so the owner is
     * given to the included error binding as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tripDetailsError.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Called when a value registered under localFieldId changes. Ids 0 to 14 and 16 are the first
     * arguments given to updateLiveDataRegistration in executeBindings, and id 15 carries the
     * included error binding itself. Returning true tells the base class that this binding must
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriver((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTripDetailsErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartAddressLabel((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.StartAddress>) object, fieldId);
            case 5 :
                return onChangeViewModelTripDetailsLoaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPurpose((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEndAddressLabel((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.EndAddress>) object, fieldId);
            case 8 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDriverOptions((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeViewModelStartAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelEndAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelContactOptions((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 13 :
                return onChangeViewModelPurposeOptions((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>>) object, fieldId);
            case 14 :
                return onChangeViewModelSelectedTripType((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.TripType>) object, fieldId);
            case 15 :
                return onChangeTripDetailsError((com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding) object, fieldId);
            case 16 :
                return onChangeViewModelTripDetailsError((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error>) object, fieldId);
        }
        // Ids outside 0 to 16 report no change, so no rebind is requested for them.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that case sets bit 0x1 for contact;
     * any other field id is ignored and returns false.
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
    /**
     * Bit 0x2 makes the next pass rerun the 0x180002 block, which rereads driver and calls setText
     * on the driver dropdown.
     */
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
     * Bit 0x4 reruns the read of tripDetailsErrorVisible and the setVisible call on the error
     * layout.
     */
    private boolean onChangeViewModelTripDetailsErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTripDetailsErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the comment read and the setText on the note input.
     */
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the departure hint, read from startAddressLabel.
     */
    private boolean onChangeViewModelStartAddressLabel(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.StartAddress> ViewModelStartAddressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the note layout visibility, which is driven by tripDetailsLoaded.
     */
    private boolean onChangeViewModelTripDetailsLoaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTripDetailsLoaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the purpose read and the setText on the purpose dropdown.
     */
    private boolean onChangeViewModelPurpose(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the arrival hint, read from endAddressLabel.
     */
    private boolean onChangeViewModelEndAddressLabel(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.EndAddress> ViewModelEndAddressLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the save button's enabled state.
     */
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns setAdapterItems on the driver dropdown; it leaves the selected driver text
     * alone.
     */
    private boolean onChangeViewModelDriverOptions(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ViewModelDriverOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the departure input's text from startAddress.
     */
    private boolean onChangeViewModelStartAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the arrival input's text from endAddress.
     */
    private boolean onChangeViewModelEndAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the person-visited dropdown items.
     */
    private boolean onChangeViewModelContactOptions(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ViewModelContactOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the purpose dropdown items.
     */
    private boolean onChangeViewModelPurposeOptions(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> ViewModelPurposeOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the trip-type comparison, the three segment check states and the business
     * settings visibility.
     */
    private boolean onChangeViewModelSelectedTripType(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.TripType> ViewModelSelectedTripType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 marks that the included error binding reported a change; the pass this starts
     * ends with executeBindingsOn, which runs the include's own pending bindings.
     */
    private boolean onChangeTripDetailsError(com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding TripDetailsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns the read of the error value and the setErrorType call with its reason.
     */
    private boolean onChangeViewModelTripDetailsError(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error> ViewModelTripDetailsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first half reads values, but only for the blocks whose mask matches the snapshot; the
     * second half writes them to views under the same masks. Each mask combines one value's bit
     * with 0x80000, set when the view model is replaced, and 0x100000, the full-rebind bit. For
     * example, a driver change alone gives 0x2, and 0x2 & 0x180002 is nonzero, so only the driver
     * read and the driver setText run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that lands while views are
        // being updated sets a fresh bit and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every block in this pass sees the same view
        // model and flags even if a setter runs meanwhile.
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.Boolean isIncompleteTrip = mIsIncompleteTrip;
        com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel viewModel = mViewModel;
        // These defaults are what the views receive when a value is missing: false for unboxed
        // flags and null for values and LiveData.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsIncompleteTrip = false;
        boolean bindingIsIncompleteTripInverse = false;
        com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.SaveButtonText saveButtonText = null;
        java.lang.String viewModelContactGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        java.lang.String viewModelDriverGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriver = null;
        java.lang.Boolean viewModelTripDetailsErrorVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTripDetailsErrorVisible = null;
        java.lang.String viewModelCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.StartAddress viewModelStartAddressLabelGetValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.StartAddress> viewModelStartAddressLabel = null;
        boolean viewModelTripDetailsLoadedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTripDetailsLoaded = null;
        java.lang.String viewModelPurposeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPurpose = null;
        com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.EndAddress viewModelEndAddressLabelGetValue = null;
        androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.assets.StringResource.Plain.ArchiveDetails.EndAddress> viewModelEndAddressLabel = null;
        boolean viewModelSaveButtonEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        java.util.Set<java.lang.String> viewModelDriverOptionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> viewModelDriverOptions = null;
        java.lang.String viewModelStartAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStartAddress = null;
        java.lang.String viewModelEndAddressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEndAddress = null;
        java.util.Set<java.lang.String> viewModelContactOptionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> viewModelContactOptions = null;
        java.util.Set<java.lang.String> viewModelPurposeOptionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.String>> viewModelPurposeOptions = null;
        com.ixtatia.ris.driverlog.android.entities.TripType viewModelSelectedTripType = null;
        androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.TripType> viewModelSelectedTripType1 = null;
        boolean viewModelSelectedTripTypeCommute = false;
        boolean viewModelSelectedTripTypeBusiness = false;
        boolean viewModelSelectedTripTypePrivate = false;
        androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error> viewModelTripDetailsError = null;
        com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error viewModelTripDetailsErrorGetValue = null;
        com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error.Reason viewModelTripDetailsErrorGetValueReason = null;

        // isEditable does not depend on the view model, so its mask is only its own bit plus the
        // full-rebind bit.
        if ((dirtyFlags & 0x120000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEditable)
            androidxDatabindingViewDataBindingSafeUnboxIsEditable = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
        }
        // safeUnbox turns a null flag into false. A null isIncompleteTrip therefore gives false
        // for the banner and spacer and true for the inverse, which shows the map layout.
        if ((dirtyFlags & 0x140000L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isIncompleteTrip)
            androidxDatabindingViewDataBindingSafeUnboxIsIncompleteTrip = androidx.databinding.ViewDataBinding.safeUnbox(isIncompleteTrip);
            // read !isIncompleteTrip
            bindingIsIncompleteTripInverse = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIsIncompleteTrip);
        }
        // saveButtonText is read through a getter that returns a plain value, not LiveData, so it
        // is reread only when the view model is replaced or on a full rebind; no observer tracks
        // later changes to it.
        if ((dirtyFlags & 0x180000L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.saveButtonText
                            saveButtonText = viewModel.getSaveButtonText();
                        }
        }
        // Registering id 0 before reading the value ties later contact changes to bit 0x1. When
        // the view model is null, null is registered, the old observer is dropped and the dropdown
        // text is set to null.
        if ((dirtyFlags & 0x180001L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.contact
                            viewModelContact = viewModel.getContact();
                        }
                        updateLiveDataRegistration(0, viewModelContact);
                    if(viewModelContact != null) {
                        // read ViewModel.contact.getValue()
                        viewModelContactGetValue = viewModelContact.getValue();
                    }
        }
        // Same pattern for driver under id 1: the registration is refreshed on every matching pass
        // so that it follows whichever LiveData the current view model returns.
        if ((dirtyFlags & 0x180002L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.driver
                            viewModelDriver = viewModel.getDriver();
                        }
                        updateLiveDataRegistration(1, viewModelDriver);
                    if(viewModelDriver != null) {
                        // read ViewModel.driver.getValue()
                        viewModelDriverGetValue = viewModelDriver.getValue();
                    }
        }
        // The visible flag stays a nullable Boolean and is handed unchanged to the error layout,
        // which has its own handling for null.
        if ((dirtyFlags & 0x180004L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.tripDetailsErrorVisible
                            viewModelTripDetailsErrorVisible = viewModel.getTripDetailsErrorVisible();
                        }
                        updateLiveDataRegistration(2, viewModelTripDetailsErrorVisible);
                    if(viewModelTripDetailsErrorVisible != null) {
                        // read ViewModel.tripDetailsErrorVisible.getValue()
                        viewModelTripDetailsErrorVisibleGetValue = viewModelTripDetailsErrorVisible.getValue();
                    }
        }
        // Comment is registered under id 3, matching the bit the note's inverse listener triggers
        // through setValue.
        if ((dirtyFlags & 0x180008L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.comment
                            viewModelComment = viewModel.getComment();
                        }
                        updateLiveDataRegistration(3, viewModelComment);
                    if(viewModelComment != null) {
                        // read ViewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
        }
        // The label is a string resource object, not a String; it is passed as it is to the hint
        // helper.
        if ((dirtyFlags & 0x180010L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.startAddressLabel
                            viewModelStartAddressLabel = viewModel.getStartAddressLabel();
                        }
                        updateLiveDataRegistration(4, viewModelStartAddressLabel);
                    if(viewModelStartAddressLabel != null) {
                        // read ViewModel.startAddressLabel.getValue()
                        viewModelStartAddressLabelGetValue = viewModelStartAddressLabel.getValue();
                    }
        }
        // tripDetailsLoaded is unboxed here, so a null view model, LiveData or value all hide the
        // note layout.
        if ((dirtyFlags & 0x180020L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.tripDetailsLoaded
                            viewModelTripDetailsLoaded = viewModel.getTripDetailsLoaded();
                        }
                        updateLiveDataRegistration(5, viewModelTripDetailsLoaded);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.tripDetailsLoaded.getValue())
                    viewModelTripDetailsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTripDetailsLoaded != null ? viewModelTripDetailsLoaded.getValue() : null);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.purpose
                            viewModelPurpose = viewModel.getPurpose();
                        }
                        updateLiveDataRegistration(6, viewModelPurpose);
                    if(viewModelPurpose != null) {
                        // read ViewModel.purpose.getValue()
                        viewModelPurposeGetValue = viewModelPurpose.getValue();
                    }
        }
        if ((dirtyFlags & 0x180080L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.endAddressLabel
                            viewModelEndAddressLabel = viewModel.getEndAddressLabel();
                        }
                        updateLiveDataRegistration(7, viewModelEndAddressLabel);
                    if(viewModelEndAddressLabel != null) {
                        // read ViewModel.endAddressLabel.getValue()
                        viewModelEndAddressLabelGetValue = viewModelEndAddressLabel.getValue();
                    }
        }
        // saveButtonEnabled is unboxed the same way, so a missing value leaves the save button
        // disabled.
        if ((dirtyFlags & 0x180100L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.saveButtonEnabled
                            viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                        }
                        updateLiveDataRegistration(8, viewModelSaveButtonEnabled);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.saveButtonEnabled.getValue())
                    viewModelSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabled != null ? viewModelSaveButtonEnabled.getValue() : null);
        }
        // The option sets may be null when the view model or LiveData is missing; setAdapterItems
        // receives them as they are.
        if ((dirtyFlags & 0x180200L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.driverOptions
                            viewModelDriverOptions = viewModel.getDriverOptions();
                        }
                        updateLiveDataRegistration(9, viewModelDriverOptions);
                    if(viewModelDriverOptions != null) {
                        // read ViewModel.driverOptions.getValue()
                        viewModelDriverOptionsGetValue = viewModelDriverOptions.getValue();
                    }
        }
        // startAddress feeds the departure input, while the separate startAddressLabel feeds its
        // hint.
        if ((dirtyFlags & 0x180400L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.startAddress
                            viewModelStartAddress = viewModel.getStartAddress();
                        }
                        updateLiveDataRegistration(10, viewModelStartAddress);
                    if(viewModelStartAddress != null) {
                        // read ViewModel.startAddress.getValue()
                        viewModelStartAddressGetValue = viewModelStartAddress.getValue();
                    }
        }
        // endAddress feeds the arrival input, paired with endAddressLabel for the hint.
        if ((dirtyFlags & 0x180800L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.endAddress
                            viewModelEndAddress = viewModel.getEndAddress();
                        }
                        updateLiveDataRegistration(11, viewModelEndAddress);
                    if(viewModelEndAddress != null) {
                        // read ViewModel.endAddress.getValue()
                        viewModelEndAddressGetValue = viewModelEndAddress.getValue();
                    }
        }
        if ((dirtyFlags & 0x181000L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.contactOptions
                            viewModelContactOptions = viewModel.getContactOptions();
                        }
                        updateLiveDataRegistration(12, viewModelContactOptions);
                    if(viewModelContactOptions != null) {
                        // read ViewModel.contactOptions.getValue()
                        viewModelContactOptionsGetValue = viewModelContactOptions.getValue();
                    }
        }
        if ((dirtyFlags & 0x182000L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.purposeOptions
                            viewModelPurposeOptions = viewModel.getPurposeOptions();
                        }
                        updateLiveDataRegistration(13, viewModelPurposeOptions);
                    if(viewModelPurposeOptions != null) {
                        // read ViewModel.purposeOptions.getValue()
                        viewModelPurposeOptionsGetValue = viewModelPurposeOptions.getValue();
                    }
        }
        // Each comparison is by reference against an enum constant, so at most one of the three
        // flags is true. A null trip type leaves all three false, which unchecks every segment and
        // hides the business settings. For example, BUSINESS gives business true, commute false
        // and private false.
        if ((dirtyFlags & 0x184000L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.selectedTripType
                            viewModelSelectedTripType1 = viewModel.getSelectedTripType();
                        }
                        updateLiveDataRegistration(14, viewModelSelectedTripType1);
                    if(viewModelSelectedTripType1 != null) {
                        // read ViewModel.selectedTripType.getValue()
                        viewModelSelectedTripType = viewModelSelectedTripType1.getValue();
                    }
                    // read ViewModel.selectedTripType.getValue() == TripType.COMMUTE
                    viewModelSelectedTripTypeCommute = (viewModelSelectedTripType) == (com.ixtatia.ris.driverlog.android.entities.TripType.COMMUTE);
                    // read ViewModel.selectedTripType.getValue() == TripType.BUSINESS
                    viewModelSelectedTripTypeBusiness = (viewModelSelectedTripType) == (com.ixtatia.ris.driverlog.android.entities.TripType.BUSINESS);
                    // read ViewModel.selectedTripType.getValue() == TripType.PRIVATE
                    viewModelSelectedTripTypePrivate = (viewModelSelectedTripType) == (com.ixtatia.ris.driverlog.android.entities.TripType.PRIVATE);
        }
        // The reason stays null when the view model, the error LiveData or its value is missing;
        // it is read only after the value itself has been checked for null.
        if ((dirtyFlags & 0x190000L) != 0) {
                        if(viewModel != null) {
                            // read ViewModel.tripDetailsError
                            viewModelTripDetailsError = viewModel.getTripDetailsError();
                        }
                        updateLiveDataRegistration(16, viewModelTripDetailsError);
                    if(viewModelTripDetailsError != null) {
                        // read ViewModel.tripDetailsError.getValue()
                        viewModelTripDetailsErrorGetValue = viewModelTripDetailsError.getValue();
                    }
                    if(viewModelTripDetailsErrorGetValue != null) {
                        // read ViewModel.tripDetailsError.getValue().reason
                        viewModelTripDetailsErrorGetValueReason = viewModelTripDetailsErrorGetValue.getReason();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            this.tripDetailsArrivalInput.setOnClickListener(mCallback2);
            // This block runs only when the full-rebind bit is set, on the first pass and after
            // invalidateAll. It attaches the click listeners, the inverse text listeners, the
            // fixed hints, the error strings and the banner icon tint, none of which depend on
            // view-model values.
            this.tripDetailsDepartureInput.setOnClickListener(mCallback1);
            // The hint is a fixed string resource, unlike the departure and arrival hints, which
            // come from the view model.
            this.tripDetailsDriverInputLayout.setHint(this.tripDetailsDriverInputLayout.getResources().getString(R.string.trip_details_text_input_hint_driver));
            // Installing the text listener is what lets user edits reach
            // tripDetailsDriverInputLayouttextAttrChanged and, through it, viewModel.driver.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setTextListener(this.tripDetailsDriverInputLayout, this.tripDetailsDriverInputLayouttextAttrChanged);
            // The API and network variants of the error layout get separate messages but share one
            // title string.
            this.tripDetailsError.setErrorMessageApi(getRoot().getResources().getString(R.string.archive_trips_error_hint));
            this.tripDetailsError.setErrorMessageNetwork(getRoot().getResources().getString(R.string.logbook_general_error_message));
            this.tripDetailsError.setErrorTitleApi(getRoot().getResources().getString(R.string.logbook_general_error_title));
            this.tripDetailsError.setErrorTitleNetwork(getRoot().getResources().getString(R.string.logbook_general_error_title));
            // Retry taps go through callback id 4 to onErrorRetryClicked.
            this.tripDetailsError.setOnRetryClick(mCallback4);
            // The tint color is resolved from resources through the banner view itself before
            // being applied to its drawable.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setCompatDrawableTint(this.tripDetailsIncompleteTripBannerText, getColorFromResource(this.tripDetailsIncompleteTripBannerText, R.color.ris_yellow_brightbackground));
            // Only the inverse listener is supplied; the three null hooks mean no other callbacks
            // run when the note text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tripDetailsNoteInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tripDetailsNoteInputandroidTextAttrChanged);
            this.tripDetailsPersonVisitedInputLayout.setHint(this.tripDetailsPersonVisitedInputLayout.getResources().getString(R.string.text_input_hint_person_visited));
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setTextListener(this.tripDetailsPersonVisitedInputLayout, this.tripDetailsPersonVisitedInputLayouttextAttrChanged);
            this.tripDetailsPurposeInputLayout.setHint(this.tripDetailsPurposeInputLayout.getResources().getString(R.string.trip_details_text_input_hint_purpose));
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setTextListener(this.tripDetailsPurposeInputLayout, this.tripDetailsPurposeInputLayouttextAttrChanged);
            // Save taps go through callback id 3 to onPrimaryButtonClicked.
            this.tripDetailsSaveButton.setOnClickListener(mCallback3);
        }
        // The arrival input shows endAddress; the departure input below shows startAddress through
        // the same helper.
        if ((dirtyFlags & 0x180800L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setText(this.tripDetailsArrivalInput, viewModelEndAddressGetValue, true);
        }
        // The arrival hint comes from endAddressLabel, which is null when the view model or its
        // LiveData is missing.
        if ((dirtyFlags & 0x180080L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputBindingsKt.setHint(this.tripDetailsArrivalInputLayout, viewModelEndAddressLabelGetValue);
        }
        // The three setChecked calls mirror the flags computed above, so the segment group
        // reflects the view model's trip type, and the business settings layout is shown only for
        // BUSINESS.
        if ((dirtyFlags & 0x184000L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.tripDetailsBusinessTripSettingsLayout, viewModelSelectedTripTypeBusiness);
            this.tripDetailsTypeBusiness.setChecked(viewModelSelectedTripTypeBusiness);
            this.tripDetailsTypeCommute.setChecked(viewModelSelectedTripTypeCommute);
            this.tripDetailsTypePrivate.setChecked(viewModelSelectedTripTypePrivate);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setText(this.tripDetailsDepartureInput, viewModelStartAddressGetValue, true);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputBindingsKt.setHint(this.tripDetailsDepartureInputLayout, viewModelStartAddressLabelGetValue);
        }
        // On a full rebind the driver items are set before the driver text below; an options
        // change alone (0x200) leaves the current text untouched.
        if ((dirtyFlags & 0x180200L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setAdapterItems(this.tripDetailsDriverInputLayout, viewModelDriverOptionsGetValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setText(this.tripDetailsDriverInputLayout, viewModelDriverGetValue);
        }
        // A null reason is passed through when there is no error value.
        if ((dirtyFlags & 0x190000L) != 0) {
            // api target 1

            this.tripDetailsError.setErrorType(viewModelTripDetailsErrorGetValueReason);
        }
        // The error layout's visibility follows its own LiveData and does not depend on whether an
        // error value is present.
        if ((dirtyFlags & 0x180004L) != 0) {
            // api target 1

            this.tripDetailsError.setVisible(viewModelTripDetailsErrorVisibleGetValue);
        }
        // Editing is switched on or off for the inputs, their layouts and the trip-type group; the
        // save button is not part of this block and follows saveButtonEnabled instead.
        if ((dirtyFlags & 0x120000L) != 0) {
            // api target 1

            this.tripDetailsArrivalInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
            this.tripDetailsDepartureInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
            this.tripDetailsDriverInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
            this.tripDetailsNoteInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
            this.tripDetailsNoteInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
            this.tripDetailsPersonVisitedInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
            this.tripDetailsPurposeInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
            this.tripDetailsTypeGroup.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsEditable);
        }
        // The banner and spacer follow isIncompleteTrip while the map layout uses its inverse, so
        // exactly one of the two areas is visible after each pass.
        if ((dirtyFlags & 0x140000L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.tripDetailsIncompleteTripBannerText, androidxDatabindingViewDataBindingSafeUnboxIsIncompleteTrip);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.tripDetailsMapViewLayout, bindingIsIncompleteTripInverse);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.tripDetailsSpaceIncompleteTrips, androidxDatabindingViewDataBindingSafeUnboxIsIncompleteTrip);
        }
        // The note text comes from comment, the same LiveData that the note's inverse listener
        // writes to.
        if ((dirtyFlags & 0x180008L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripDetailsNoteInput, viewModelCommentGetValue);
        }
        // The note layout appears only once tripDetailsLoaded is true.
        if ((dirtyFlags & 0x180020L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.tripDetailsNoteLayout, viewModelTripDetailsLoadedGetValue);
        }
        // Person-visited items come from contactOptions, and its selected text below comes from
        // contact.
        if ((dirtyFlags & 0x181000L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setAdapterItems(this.tripDetailsPersonVisitedInputLayout, viewModelContactOptionsGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setText(this.tripDetailsPersonVisitedInputLayout, viewModelContactGetValue);
        }
        // Purpose items come from purposeOptions; the selected text follows in the next block.
        if ((dirtyFlags & 0x182000L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setAdapterItems(this.tripDetailsPurposeInputLayout, viewModelPurposeOptionsGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputDropdownBindingsKt.setText(this.tripDetailsPurposeInputLayout, viewModelPurposeGetValue);
        }
        // Enabled only when the unboxed saveButtonEnabled is true, independent of isEditable.
        if ((dirtyFlags & 0x180100L) != 0) {
            // api target 1

            this.tripDetailsSaveButton.setEnabled(viewModelSaveButtonEnabledGetValue);
        }
        // The save button text is rewritten only when the view model changes or on a full rebind,
        // matching the read above.
        if ((dirtyFlags & 0x180000L) != 0) {
            // api target 1

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setText(this.tripDetailsSaveButton, saveButtonText);
        }
        // Runs the included error layout's own pending bindings after the setters above, so the
        // messages, type and visibility just set take effect in this same pass.
        executeBindingsOn(tripDetailsError);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each click listener created in the constructor calls here with its id. The view model is
        // read once into a local, and a click is ignored when it is null. Ids 1 and 2 open the
        // location search for the start or end address, 3 saves and 4 retries after an error; any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // ViewModel.openLocationSearch(com.ixtatia.ris.driverlog.android.entities.general.AddressType.END)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The arrival input (id 2) opens the location search for the END address.
                    viewModel.openLocationSearch(com.ixtatia.ris.driverlog.android.entities.general.AddressType.END);
                }
                break;
            }
            case 1: {
                // ViewModel.openLocationSearch(com.ixtatia.ris.driverlog.android.entities.general.AddressType.START)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The departure input (id 1) targets the START address.
                    viewModel.openLocationSearch(com.ixtatia.ris.driverlog.android.entities.general.AddressType.START);
                }
                break;
            }
            case 4: {
                // ViewModel.onErrorRetryClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The retry action on the included error layout (id 4) asks the view model to
                    // try again.
                    viewModel.onErrorRetryClicked();
                }
                break;
            }
            case 3: {
                // ViewModel.onPrimaryButtonClicked()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The save button (id 3) calls the view model's primary action, whose text and
                    // enabled state are bound above.
                    viewModel.onPrimaryButtonClicked();
                }
                break;
            }
        }
    }
}
