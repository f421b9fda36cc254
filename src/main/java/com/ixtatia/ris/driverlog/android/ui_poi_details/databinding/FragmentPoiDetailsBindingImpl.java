/*
 * Binds the views of a point-of-interest details screen to a PoiDetailsViewModel through the
 * AndroidX data binding library. Setting a view model, or any change in one of its nine observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the LiveData whose bits are set, moves its
 * observers to the current LiveData objects and pushes the values into the views. Edits to the
 * contact field flow back into the view model through an inverse listener. Clicks on the address
 * input and the save button reach the view model through _internalCallbackOnClick.
 */
package com.ixtatia.ris.driverlog.android.ui_poi_details.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtatia.ris.driverlog.android.ui_poi_details.BR;
import com.ixtatia.ris.driverlog.android.ui_poi_details.R;
import com.ixtatia.ris.driverlog.android.ui_poi_details.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the two OnClickListener instances created in the
 * constructor call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentPoiDetailsBindingImpl extends FragmentPoiDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no include tags to resolve.
        sIncludes = null;
        // Maps layout ids to slots 12 to 27 of the bindings array for views that have an id but no
        // binding expression. Slots 0 to 11 hold the views this class binds, whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poi_details_content_layout, 12);
        sViewsWithIds.put(R.id.poi_details_poi_type_layout, 13);
        sViewsWithIds.put(R.id.poi_details_poi_type_section_title, 14);
        sViewsWithIds.put(R.id.poi_details_poi_type_section_title_divider, 15);
        sViewsWithIds.put(R.id.poi_details_type_radio_group, 16);
        sViewsWithIds.put(R.id.poi_details_map_address_layout, 17);
        sViewsWithIds.put(R.id.poi_details_address_section_title, 18);
        sViewsWithIds.put(R.id.poi_details_address_section_title_divider, 19);
        sViewsWithIds.put(R.id.poi_details_address_input_layout, 20);
        sViewsWithIds.put(R.id.poi_details_map_view_layout, 21);
        sViewsWithIds.put(R.id.poi_details_map_not_available_hint, 22);
        sViewsWithIds.put(R.id.poi_details_map_view_click_tile, 23);
        sViewsWithIds.put(R.id.poi_details_perimeter_layout, 24);
        sViewsWithIds.put(R.id.poi_details_perimeter_text, 25);
        sViewsWithIds.put(R.id.poi_details_perimeter_divider, 26);
        sViewsWithIds.put(R.id.poi_details_save_button_layout, 27);
    }
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Source id 1 is handled by the address input branch of _internalCallbackOnClick, and
     * mCallback2 with id 2 by the save button branch. Both are created once and only installed by
     * the setup block of executeBindings.
     */
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener poiDetailsPersonInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the contact field's text changes, through the text watcher that
        // executeBindings installs. Setting the LiveData fires onFieldChange slot 0, and the
        // resulting rebind writes the same text back. TextViewBindingAdapter.setText skips
        // unchanged text, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(poiDetailsPersonInput);
            // localize variables for thread safety
            com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel viewModel = mViewModel;
            // When there is no view model or no contact LiveData, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = viewModel.getContact();
                if (viewModelContact != null) {
                    viewModelContact.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 28 entries, combining the tagged views
     * with the id lookups from sViewsWithIds.
     */
    public FragmentPoiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPoiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData observer slots, ids 0 to 8, used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the parameter order
        // of the superclass constructor, so reordering either side misassigns views.
        super(bindingComponent, root, 9
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[4]
            , (com.ixtatia.mbuikit.widgets.sliders.MBSlider) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.here.android.mpa.mapping.MapView) bindings[8]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.RadioGroup) bindings[16]
            );
        // Clears the tags of the twelve expression-bound views (slots 0 to 11) now that mapping
        // has finished.
        this.poiDetailTypeBusinessPartner.setTag(null);
        this.poiDetailTypeHome.setTag(null);
        this.poiDetailTypeWork.setTag(null);
        this.poiDetailsAddressInput.setTag(null);
        this.poiDetailsCategorizationSectionTitleDivider.setTag(null);
        this.poiDetailsCategorizationSlider.setTag(null);
        this.poiDetailsCategorizationSliderValue.setTag(null);
        this.poiDetailsMapView.setTag(null);
        this.poiDetailsPersonInput.setTag(null);
        this.poiDetailsPersonLayout.setTag(null);
        this.poiDetailsSaveButton.setTag(null);
        this.poiDetailsScrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // installs them on the address input and the save button.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind of the layout.
        invalidateAll();
    }

    /**
     * Sets the flags to bit 10 only, replacing any other bits instead of OR-ing them. Nothing is
     * lost because every block mask in executeBindings includes 0x400. For example, 0x400 & 0x601
     * = 0x400, which is nonzero, so the contact block runs, and likewise every other block plus
     * the one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Schedules a pass that ends in executeBindings rather than binding right away.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. This layout has no included bindings, so
     * there is nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, telling the caller that this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException on this cast.
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 9 (0x200) is part of every LiveData block mask, so a new model makes the next pass
     * re-read and re-register all nine LiveData. Bit 10 is not set, so the click listeners and the
     * text watcher are not reinstalled; they read mViewModel at event time instead.
     */
    @Override
    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration, so each case casts to
     * the LiveData type registered in that slot. Returning true makes the caller request a rebind.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContact((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSliderSteps((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTolerance((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMapAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelToleranceStepValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRequestAddressLayout((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is bit 0 set, which feeds the
     * contact block (mask 0x601). Any other field id is ignored.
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
     * Bit 0x2 reaches only the slider maximum, through mask 0x602.
     */
    private boolean onChangeViewModelSliderSteps(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSliderSteps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls under mask 0x704, which also re-reads requestAddressLayout, because both
     * values feed one setText call.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the distance label under the slider, through mask 0x608.
     */
    private boolean onChangeViewModelTolerance(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelTolerance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the map view alpha, through mask 0x610.
     */
    private boolean onChangeViewModelMapAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMapAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the save button's enabled state, through mask 0x620.
     */
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the slider progress, through mask 0x640.
     */
    private boolean onChangeViewModelToleranceStepValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelToleranceStepValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the business-type visibility check, through mask 0x680.
     */
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 shares mask 0x704 with the address, so a change to either value re-reads both
     * before setText.
     */
    private boolean onChangeViewModelRequestAddressLayout(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRequestAddressLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost. The locals start as null, 0 or false, so
     * a missing view model binds empty text, a slider maximum of 0 and a disabled save button.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContact = null;
        // read viewModel.contact.getValue()
        java.lang.String viewModelContactGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSliderSteps = null;
        // safeUnbox turns a null Integer into 0, a null Boolean into false and a null Float into
        // 0f. This lets a LiveData that exists but holds no value bind defaults instead of
        // throwing.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSliderSteps = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        // read viewModel.address.getValue()
        java.lang.String viewModelAddressGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRequestAddressLayout = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRequestAddressLayout = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelTolerance = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTolerance = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelMapAlpha = null;
        float javaLangFloatUnboxViewModelMapAlpha = 0.0f;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelToleranceStepValue = null;
        int javaLangIntegerUnboxViewModelToleranceStepValue = 0;
        int viewModelTypeBusinessInstanceGetId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        // read viewModel.type.getValue() == PoiType.Business.INSTANCE.getId()
        boolean viewModelTypeGetJavaLangObjectJavaLangObjectViewModelTypeInt0 = false;

        // 0x7ff covers bits 0 to 10, so a pass with no dirty bits skips all reads.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the contact bit plus bit 9 (new view model) and bit 10 (full invalidate).
            // Every later block follows the same pattern with its own low bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contact
                        viewModelContact = viewModel.getContact();
                    }
                    // Moves the observer in slot 0 to the current contact LiveData, or drops it
                    // when that is null. This is what routes later changes to onFieldChange case
                    // 0.
                    updateLiveDataRegistration(0, viewModelContact);


                    if (viewModelContact != null) {
                        // read viewModel.contact.getValue()
                        viewModelContactGet = viewModelContact.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sliderSteps
                        viewModelSliderSteps = viewModel.getSliderSteps();
                    }
                    updateLiveDataRegistration(1, viewModelSliderSteps);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sliderSteps.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSliderSteps = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSliderSteps != null ? viewModelSliderSteps.getValue() : null);
            }
            // 0x704 = 0x400 | 0x200 | 0x100 | 0x4, so both the address and the
            // requestAddressLayout flag are fetched and observed here.
            if ((dirtyFlags & 0x704L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                        // read viewModel.requestAddressLayout
                        viewModelRequestAddressLayout = viewModel.getRequestAddressLayout();
                    }
                    updateLiveDataRegistration(2, viewModelAddress);
                    updateLiveDataRegistration(8, viewModelRequestAddressLayout);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGet = viewModelAddress.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.requestAddressLayout.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRequestAddressLayout = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequestAddressLayout != null ? viewModelRequestAddressLayout.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tolerance
                        viewModelTolerance = viewModel.getTolerance();
                    }
                    updateLiveDataRegistration(3, viewModelTolerance);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tolerance.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTolerance = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTolerance != null ? viewModelTolerance.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapAlpha
                        viewModelMapAlpha = viewModel.getMapAlpha();
                    }
                    updateLiveDataRegistration(4, viewModelMapAlpha);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapAlpha.getValue())
                    javaLangFloatUnboxViewModelMapAlpha = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMapAlpha != null ? viewModelMapAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonEnabled
                        viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelSaveButtonEnabled);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabled != null ? viewModelSaveButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toleranceStepValue
                        viewModelToleranceStepValue = viewModel.getToleranceStepValue();
                    }
                    updateLiveDataRegistration(6, viewModelToleranceStepValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toleranceStepValue.getValue())
                    javaLangIntegerUnboxViewModelToleranceStepValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToleranceStepValue != null ? viewModelToleranceStepValue.getValue() : null);
            }
            // A null model or null type value unboxes to 0 before the comparison with the Business
            // id. When the type equals that id the result is true, and it is passed to both
            // setVisibility calls below.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read PoiType.Business.INSTANCE.getId()
                    viewModelTypeBusinessInstanceGetId = com.ixtatia.ris.driverlog.android.entities.poi.PoiType.Business.INSTANCE.getId();

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(7, viewModelType);


                    // read viewModel.type.getValue() == PoiType.Business.INSTANCE.getId()
                    viewModelTypeGetJavaLangObjectJavaLangObjectViewModelTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null) == viewModelTypeBusinessInstanceGetId;
                }
        }
        // Bit 10 is set only by invalidateAll, so the drawable colors, the click listeners, the
        // text watcher and the clear icon are applied on the first bind or a full invalidate, not
        // on each value change.
        if ((dirtyFlags & 0x400L) != 0) {

            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setDrawableColor(this.poiDetailTypeBusinessPartner, getColorFromResource(this.poiDetailTypeBusinessPartner, R.color.mb_black));
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setDrawableColor(this.poiDetailTypeHome, getColorFromResource(this.poiDetailTypeHome, R.color.mb_black));
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setDrawableColor(this.poiDetailTypeWork, getColorFromResource(this.poiDetailTypeWork, R.color.mb_black));
            this.poiDetailsAddressInput.setOnClickListener(mCallback1);
            // Only the after-change hook is wired, to the inverse listener, which carries typed
            // text back into viewModel.contact.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poiDetailsPersonInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poiDetailsPersonInputandroidTextAttrChanged);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextInputBindingsKt.setClearIcon(this.poiDetailsPersonLayout, true);
            this.poiDetailsSaveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x704L) != 0) {

            // Receives both the address text and the unboxed requestAddressLayout flag, false when
            // absent, in one call.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.MBViewsBindingsKt.setText(this.poiDetailsAddressInput, viewModelAddressGet, androidxDatabindingViewDataBindingSafeUnboxViewModelRequestAddressLayout);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Both views take the same boolean, so the divider and the person layout always follow
            // the same business-type check.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.poiDetailsCategorizationSectionTitleDivider, viewModelTypeGetJavaLangObjectJavaLangObjectViewModelTypeInt0);
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt.setVisibility(this.poiDetailsPersonLayout, viewModelTypeGetJavaLangObjectJavaLangObjectViewModelTypeInt0);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // This runs before setProgress at the next step. When both change in one pass, the new
            // maximum is in place before the progress is applied, since a SeekBar clamps progress
            // to its maximum.
            this.poiDetailsCategorizationSlider.setMax(androidxDatabindingViewDataBindingSafeUnboxViewModelSliderSteps);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Progress comes from toleranceStepValue, while the label below shows tolerance. The
            // two are read from separate LiveData and can update in separate passes.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.poiDetailsCategorizationSlider, javaLangIntegerUnboxViewModelToleranceStepValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null tolerance arrives here as 0 through safeUnbox.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setDistanceInMeter(this.poiDetailsCategorizationSliderValue, androidxDatabindingViewDataBindingSafeUnboxViewModelTolerance);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // View.setAlpha exists from API level 11 onward, so the call is guarded by the build
            // SDK level.
            if (getBuildSdkInt() >= 11) {
                this.poiDetailsMapView.setAlpha(javaLangFloatUnboxViewModelMapAlpha);
            }
        }
        // When this pass was triggered by the inverse listener, the text written here equals what
        // was typed.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiDetailsPersonInput, viewModelContactGet);
        }
        // A missing view model or an unset value leaves the save button disabled, since both unbox
        // to false.
        if ((dirtyFlags & 0x620L) != 0) {

            this.poiDetailsSaveButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId is the id given to each OnClickListener in the constructor: 2 for the save
            // button, 1 for the address input. A click with no view model set does nothing.
            case 2: {
                com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            // The address input does not take typed text here; a click asks the view model to open
            // location search.
            case 1: {
                com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openLocationSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contact
        flag 1 (0x2L): viewModel.sliderSteps
        flag 2 (0x4L): viewModel.address
        flag 3 (0x8L): viewModel.tolerance
        flag 4 (0x10L): viewModel.mapAlpha
        flag 5 (0x20L): viewModel.saveButtonEnabled
        flag 6 (0x40L): viewModel.toleranceStepValue
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): viewModel.requestAddressLayout
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
