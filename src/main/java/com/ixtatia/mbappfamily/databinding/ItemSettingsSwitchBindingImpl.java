/*
 * Pushes a CheckableSettingsItem into the switch row and sends each toggle back to it. setModel
 * registers the item for change callbacks, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets 0x2. executeBindings later copies the title, checked, enabled and progressing state onto
 * the views, and on a full rebind attaches the single listener, which forwards toggles to the
 * current model's onSwitchChanged.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Dirty bits: 0x1 item replaced or changed, 0x2 full rebind.
 */
public class ItemSettingsSwitchBindingImpl extends ItemSettingsSwitchBinding implements com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallbackSwitch;

    public ItemSettingsSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 switchSetting, 2 progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Switch) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.switchSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSwitch = new com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full bind, so the views get values and the listener even if setModel
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem Model) {
        // Moves observation from any previous model to this one in slot 0, so later whole-object
        // change notifications on the new item reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A change to a single property
        // returns false and schedules nothing.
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
            // The bits are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem model = mModel;
        java.lang.String modelTitle = null;
        boolean modelCheckedState = false;
        boolean modelEnabledState = false;
        int modelProgressingVisibility = 0;

        // Either bit refreshes all four values. With a null model they keep their defaults: no
        // title, unchecked, disabled, and visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.checkedState
                    modelCheckedState = model.getCheckedState();
                    // read model.enabledState
                    modelEnabledState = model.getEnabledState();
                    // read BindingConversionsKt.convertBooleanToVisibility(model.progressing)
                    modelProgressingVisibility = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model.getProgressing());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchSetting, modelTitle);
            // On the first pass this runs before the listener is attached below, so the initial
            // checked state is not reported back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSetting, modelCheckedState);
            this.switchSetting.setEnabled(modelEnabledState);
            this.progress.setVisibility(modelProgressingVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only when 0x2 is set, on construction or invalidateAll. A
            // model swap keeps the same listener because it reads mModel at toggle time.
            this.switchSetting.setOnCheckedChangeListener(mCallbackSwitch);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is not checked because only the single callback with id 1 feeds this method.
        // With no model, the toggle is dropped.
        com.ixtatia.mbappfamily.settings.model.CheckableSettingsItem model = mModel;
        if (model != null) {
            model.onSwitchChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
