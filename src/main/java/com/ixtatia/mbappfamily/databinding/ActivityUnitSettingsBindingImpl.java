/*
 * Keeps activity_unit_settings in step with a UnitSettingsViewModel and with its three included
 * segment bindings. Only two views are bound. The spinner follows progressVisible and the content
 * follows contentAvailable, each registered under its own local id so changes come back through
 * onFieldChange. executeBindings clears the flags under the lock and updates only the view whose
 * mask matches. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * reach the three included bindings.
 */
package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;

/**
 * Binding of activity_unit_settings with its three included segment groups; the radio buttons and
 * segments are driven by the screen's code, the model's progressVisible and contentAvailable show the
 * spinner and the content.
 */
public class ActivityUnitSettingsBindingImpl extends ActivityUnitSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nineteen slots, one per mapped view or included binding, indexes 0 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The three layouts are included inside the view at index 17, the content LinearLayout.
        // Their bindings land at 14 petrol, 15 electric and 16 gas.
        sIncludes.setIncludes(17,
            new String[] {"view_part_segment_group_petrol", "view_part_segment_group_electric", "view_part_segment_group_gas"},
            new int[] {14, 15, 16},
            new int[] {com.ixtatia.mbappfamily.R.layout.view_part_segment_group_petrol,
                com.ixtatia.mbappfamily.R.layout.view_part_segment_group_electric,
                com.ixtatia.mbappfamily.R.layout.view_part_segment_group_gas});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUnitSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 19-slot array and creates the included bindings from sIncludes
        // while it walks the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The included bindings are passed as electric (15), gas (16), petrol (14) to follow the base
     * constructor's parameter order, not index order.
     */
    private ActivityUnitSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData of the model are observed: 0 progressVisible, 1 contentAvailable.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[10]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[11]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[12]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[13]
            , (ViewPartSegmentGroupElectricBinding) bindings[15]
            , (ViewPartSegmentGroupGasBinding) bindings[16]
            , (ViewPartSegmentGroupPetrolBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio12Hours.setTag(null);
        this.radio24Hour.setTag(null);
        this.radioBar.setTag(null);
        this.radioCelcius.setTag(null);
        this.radioFahrenheit.setTag(null);
        this.radioGroupSpeedDistance.setTag(null);
        this.radioGroupTemperature.setTag(null);
        this.radioGroupTime.setTag(null);
        this.radioGroupTirePressure.setTag(null);
        this.radioKm.setTag(null);
        this.radioKpa.setTag(null);
        this.radioMi.setTag(null);
        this.radioPsi.setTag(null);
        this.unitSettingsContent.setTag(null);
        this.unitSettingsProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, so the first pass sets both
                // visibilities.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included bindings here makes a full rebind refresh their views too, not
        // only this layout's two.
        segmentPetrol.invalidateAll();
        segmentElectric.invalidateAll();
        segmentGas.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding or any segment still has dirty flags. A caller
        // waiting on hasPendingBindings therefore waits for all four.
        if (segmentPetrol.hasPendingBindings()) {
            return true;
        }
        if (segmentElectric.hasPendingBindings()) {
            return true;
        }
        if (segmentGas.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.units.UnitSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.units.UnitSettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks (0xd and 0xe), so a new model re-registers both LiveData and
            // resets both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe their own LiveData, so each gets the same lifecycle owner
        // as this binding.
        segmentPetrol.setLifecycleOwner(lifecycleOwner);
        segmentElectric.setLifecycleOwner(lifecycleOwner);
        segmentGas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 progressVisible, 1 contentAvailable; any other field changes nothing.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Example: a contentAvailable change arrives as localFieldId 1 and sets 0x2. Because
            // 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2, only the content's visibility is updated.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a change reported mid-pass
            // sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.units.UnitSettingsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelContentAvailable = null;
        // Both LiveData are fetched whenever a model is set, even if only one block runs. With no
        // model, both stay null.
        if (model != null) {
            modelProgressVisible = model.getProgressVisible();
            modelContentAvailable = model.getContentAvailable();
        }
        // The radio buttons and segments are driven by the screen's code; the model shows the
        // spinner while loading or saving and the content once the units are loaded.
        if ((dirtyFlags & 0xdL) != 0) {
            // Registering null drops any LiveData observed under id 0 from an earlier model.
            updateLiveDataRegistration(0, modelProgressVisible);
            // A null LiveData, a null value or false all give false here, since safeUnbox turns a
            // null Boolean into false.
            boolean visible = modelProgressVisible != null && androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
            this.unitSettingsProgress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(visible));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateLiveDataRegistration(1, modelContentAvailable);
            boolean available = modelContentAvailable != null && androidx.databinding.ViewDataBinding.safeUnbox(modelContentAvailable.getValue());
            this.unitSettingsContent.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(available));
        }
        // Each segment's pending bindings are run at the end of every pass, whatever flags this
        // binding had.
        executeBindingsOn(segmentPetrol);
        executeBindingsOn(segmentElectric);
        executeBindingsOn(segmentGas);
    }
    // dirty flag: 0x1 progressVisible, 0x2 contentAvailable, 0x4 model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
