/*
 * Keeps the dialog views in step with an MBGenericDialogViewModel. setModel and invalidateAll set
 * dirty bits and request a rebind. The model's four LiveData fields (button orientation, title
 * visibility, buttons and content availability) are observed in slots 0 to 3, and a change in any
 * of them sets its own bit through onFieldChange. executeBindings takes the bits under the lock,
 * re-registers the LiveData as it reads them, and recomputes and applies only the groups whose
 * mask the bits hit. The model itself is also handed to the button group as its listener.
 */
package com.ixtatia.mbuikit.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbuikit.BR;
import com.ixtatia.mbuikit.R;
import com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt;

import java.util.ArrayList;

public class FragmentMbDialogBindingImpl extends FragmentMbDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 7 to 9 name the containers that carry no bound expression; indices 1 to 6 hold the
        // views with expressions, and index 0 is the root.
        sViewsWithIds.put(R.id.view_container_top, 7);
        sViewsWithIds.put(R.id.view_container_bottom, 8);
        sViewsWithIds.put(R.id.view_container_buttons, 9);
    }
    // views
    @NonNull
    private final com.ixtatia.mbuikit.components.dialogfragments.layouts.MBLimitedHeightLayout mboundView0;

    public FragmentMbDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMbDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the four LiveData slots used by updateLiveDataRegistration and
        // onFieldChange. Binding indices map as 1 title, 2 top divider, 3 scroll view, 4 message,
        // 5 bottom divider and 6 button group.
        super(bindingComponent, root, 4
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogFragmentButtonGroup) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.mbDialogScrollview.setTag(null);
        this.mboundView0 = (com.ixtatia.mbuikit.components.dialogfragments.layouts.MBLimitedHeightLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        this.viewButtons.setTag(null);
        this.viewDividerBottom.setTag(null);
        this.viewDividerTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x30, 0x32, 0x34, 0x38), so
                // invalidating recomputes every group. Assigning instead of OR-ing drops any
                // pending bits, which loses nothing for that reason.
                mDirtyFlags = 0x20L;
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
        // Only BR.model is accepted; any other id returns false, telling the caller this binding
        // has no such variable.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbuikit.components.viewmodels.MBGenericDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbuikit.components.viewmodels.MBGenericDialogViewModel Model) {
        // Flag 0x10 is also in every executeBindings mask, so a new model, or null, re-reads every
        // property. The rebind is requested after the flag is set, so the pending pass sees it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 button
        // orientation, 1 title visible, 2 buttons, 3 content available. Returning true reports
        // that the change dirtied the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelButtonOrientation((androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation>) object, fieldId);
            case 1 :
                return onChangeModelTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelButtons((com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList) object, fieldId);
            case 3 :
                return onChangeModelContentAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelButtonOrientation(androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation> ModelButtonOrientation, int fieldId) {
        // Only a whole-value change, reported with BR._all, marks the field dirty; bit 0x1 then
        // selects just the orientation group, mask 0x31.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTitleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtons(com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList ModelButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelContentAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so changes arriving during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a missing model leaves the LiveData reads
        // null; only groups whose mask matches overwrite them.
        int modelMessageGetValueViewGONEVISIBLE = 0;
        com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation modelButtonOrientationGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation> modelButtonOrientation = null;
        java.lang.String modelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTitleVisible = null;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList modelButtons = null;
        ArrayList modelButtonsGetValue = null;
        com.ixtatia.mbuikit.components.viewmodels.MBGenericDialogViewModel model = mModel;
        java.lang.CharSequence modelMessage = null;
        java.lang.Boolean modelTitleVisibleGetValue = null;
        java.lang.Boolean modelContentAvailableGetValue = null;
        int modelTitleVisibleGetValueViewGONEVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelContentAvailable = null;
        boolean modelMessageGetValueIsEmpty = false;
        int modelContentAvailableGetValueViewGONEVISIBLE = 0;

        // Example: after a buttonOrientation change only 0x1 is set, so this block and the
        // setOrientation call at the end run while the other groups are skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.buttonOrientation
                    modelButtonOrientation = model.getButtonOrientation();
                }
                // Registering again on every pass makes slot 0 follow whichever LiveData the
                // current model returns, including null when there is no model.
                updateLiveDataRegistration(0, modelButtonOrientation);


                if (modelButtonOrientation != null) {
                    // read model.buttonOrientation.getValue()
                    modelButtonOrientationGetValue = modelButtonOrientation.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.title
                    modelTitleGetValue = model.getTitle();
                }


                // TextUtils.isEmpty is true for a null or zero-length message, so a model without
                // a message, or no model at all, gives View.GONE for tvMessage.
                modelMessageGetValueIsEmpty = TextUtils.isEmpty(modelMessage);
                if((dirtyFlags & 0x30L) != 0) {
                    if(modelMessageGetValueIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read TextUtils.isEmpty(model.message) ? View.GONE : View.VISIBLE
                    modelMessageGetValueViewGONEVISIBLE = (modelMessageGetValueIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.titleVisible
                    modelTitleVisible = model.getTitleVisible();
                }
                updateLiveDataRegistration(1, modelTitleVisible);


                // A null LiveData or value stays null, and safeUnbox then turns it into false
                // before conversion; the result drives both the title and the top divider.
                if (modelTitleVisible != null) {
                    // read model.titleVisible.getValue()
                    modelTitleVisibleGetValue = modelTitleVisible.getValue();
                }


                    // read BindingConversionsKt.convertBooleanToVisibility(model.titleVisible.getValue())
                    modelTitleVisibleGetValueViewGONEVISIBLE = BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelTitleVisibleGetValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.buttons
                    modelButtons = model.getButtons();
                }
                updateLiveDataRegistration(2, modelButtons);


                if (modelButtons != null) {
                    // read model.buttons.getValue()
                    modelButtonsGetValue = modelButtons.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.contentAvailable
                    modelContentAvailable = model.getContentAvailable();
                }
                updateLiveDataRegistration(3, modelContentAvailable);


                // The same null-to-false rule applies here; the resulting visibility drives both
                // the scroll view and the bottom divider.
                if (modelContentAvailable != null) {
                    // read model.contentAvailable.getValue()
                    modelContentAvailableGetValue = modelContentAvailable.getValue();
                }


                    // read BindingConversionsKt.convertBooleanToVisibility(model.contentAvailable.getValue())
                    modelContentAvailableGetValueViewGONEVISIBLE = BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelContentAvailableGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // View writes run after all values are read, each guarded by the same mask as the
            // group that computed its value, so a view is touched only when its inputs may have
            // changed.
            this.mbDialogScrollview.setVisibility(modelContentAvailableGetValueViewGONEVISIBLE);
            this.viewDividerBottom.setVisibility(modelContentAvailableGetValueViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Message, title and the button listener depend only on the model reference (bits 0x10
            // or 0x20), because message and title are plain getters, not observed LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelMessage);
            this.tvMessage.setVisibility(modelMessageGetValueViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleGetValue);
            // The model itself becomes the button group's listener, so replacing the model also
            // replaces the listener; a null model passes null.
            this.viewButtons.setListener(model);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvTitle.setVisibility(modelTitleVisibleGetValueViewGONEVISIBLE);
            this.viewDividerTop.setVisibility(modelTitleVisibleGetValueViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when the model, its buttons LiveData or that LiveData's value is null.
            this.viewButtons.setButtons(modelButtonsGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.viewButtons.setOrientation(modelButtonOrientationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.buttonOrientation
        flag 1 (0x2L): model.titleVisible
        flag 2 (0x4L): model.buttons
        flag 3 (0x8L): model.contentAvailable
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(model.message) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(model.message) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
