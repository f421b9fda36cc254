/*
 * Binds the trip attribute details form to TripAttributesViewModel through two observed LiveData
 * fields and one inverse text listener. Four dirty bits drive executeBindings: 0x1 for the input
 * value, 0x2 for the save-enabled value, 0x4 for the view model, and 0x8 for a full invalidate.
 * Mask 0xd reruns the text binding, mask 0xe reruns the button binding, and 0x8 alone attaches the
 * text watcher. Typed text flows from the watcher into inputTripAttribute. That change comes back
 * through onFieldChange as bit 0x1 and rewrites the text on the next pass.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtatia.ris.driverlog.android.ui_settings.BR;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

/**
 * The input is bound both ways to viewModel.inputTripAttribute (local field 0), and the save
 * button's enabled state follows viewModel.saveButtonEnabled (local field 1).
 */
@SuppressWarnings("unused")
public class FragmentSettingsTripAttributesDetailsBindingImpl extends FragmentSettingsTripAttributesDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The input layout has an id but no expression, so it is found by id into slot 3.
        sViewsWithIds.put(R.id.trip_attributes_details_input_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tripAttributesDetailsInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text edit once setTextWatcher has attached it. It writes the field's
        // current string into inputTripAttribute, and does nothing when the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputTripAttribute.getValue()
            //         is viewModel.inputTripAttribute.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tripAttributesDetailsInput);
            // localize variables for thread safety
            com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputTripAttribute = viewModel.getInputTripAttribute();
                if (viewModelInputTripAttribute != null) {
                    // setValue on MutableLiveData must run on the main thread, which a text
                    // watcher callback satisfies.
                    viewModelInputTripAttribute.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSettingsTripAttributesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the input and 2 the save button, all found by binding tag,
        // and 3 is the input layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTripAttributesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the LiveData registrations at ids 0 and 1 in executeBindings
        // and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by binding tag have their tag cleared. The input layout, found by id,
        // keeps its own tag.
        this.tripAttributesDetailsInput.setTag(null);
        this.tripAttributesDetailsSaveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests, so a full invalidate rereads
                // both values and attaches the text watcher.
                mDirtyFlags = 0x8L;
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
            // Example: with only bit 0x4 set, both 0x4 & 0xd and 0x4 & 0xe are nonzero. The next
            // pass therefore reads the new model's two LiveData, moves both observers to them, and
            // updates the text and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateLiveDataRegistration. An
        // unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputTripAttribute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputTripAttribute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputTripAttribute, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. That sets bit 0x1, and returning true
        // asks for a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: bit 0x2 alone passes mask 0xe but not 0xd, so only setEnabled
                    // reruns and the text is left alone.
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputTripAttribute = null;
        java.lang.String viewModelInputTripAttributeGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        java.lang.Boolean viewModelSaveButtonEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabledGetValue = false;
        com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputTripAttribute
                        viewModelInputTripAttribute = viewModel.getInputTripAttribute();
                    }
                    // Moves observation of local field 0 to the current LiveData and drops the
                    // previous one, and passing null stops observing. LiveData is observed only
                    // while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelInputTripAttribute);


                    if (viewModelInputTripAttribute != null) {
                        // read viewModel.inputTripAttribute.getValue()
                        viewModelInputTripAttributeGetValue = viewModelInputTripAttribute.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonEnabled
                        viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSaveButtonEnabled);


                    if (viewModelSaveButtonEnabled != null) {
                        // read viewModel.saveButtonEnabled.getValue()
                        viewModelSaveButtonEnabledGetValue = viewModelSaveButtonEnabled.getValue();
                    }


                    // An unset value unboxes to false, so the button starts disabled.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view as it is when the text already
            // matches. A value that came from the watcher therefore does not loop back into
            // another edit.
            TextViewBindingAdapter.setText(this.tripAttributesDetailsInput, viewModelInputTripAttributeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidate. The watcher reads mViewModel when the text changes,
            // so a new view model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.tripAttributesDetailsInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tripAttributesDetailsInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reruns when bit 0x2, 0x4 or 0x8 is set. With no view model the value stays at its
            // initial false, which disables the button.
            this.tripAttributesDetailsSaveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabledGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputTripAttribute
        flag 1 (0x2L): viewModel.saveButtonEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
