package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;

/**
 * Binding of activity_unit_settings with its three included segment groups; its views are driven by
 * the screen's code, no expression reads a variable.
 */
public class ActivityUnitSettingsBindingImpl extends ActivityUnitSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUnitSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
                {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        segmentPetrol.setLifecycleOwner(lifecycleOwner);
        segmentElectric.setLifecycleOwner(lifecycleOwner);
        segmentGas.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression of this layout reads a variable, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(segmentPetrol);
        executeBindingsOn(segmentElectric);
        executeBindingsOn(segmentGas);
    }
    // dirty flag
    private  long mDirtyFlags = 0x1L;
}
