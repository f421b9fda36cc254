/*
 * Binds a ProfileSelectableValuesItem to one MBSelectableValuesView inside a FrameLayout and sends
 * values picked in the view back to the item. setModel and notifications from the item or its
 * observable keySelection set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the lock, re-reads the item and pushes the values. The view's items, hint,
 * empty item and notifyKeys refresh only on model-level bits, while the selected key is pushed on
 * any pending bit.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Handles the view's value-change events, delivered through the SelectableValuesCallback wrapper
 * with source id 1.
 */
public class ItemProfileSelectableValuesBindingImpl extends ItemProfileSelectableValuesBinding implements com.ixtatia.mbappfamily.generated.callback.SelectableValuesCallback.Listener {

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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.ixtatia.mbappfamily.views.MBSelectableValuesView selectableValuesView;
    // variables
    private final com.ixtatia.mbappfamily.views.MBSelectableValuesView.SelectableValuesCallback selectableValuesCallback;

    public ItemProfileSelectableValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the FrameLayout root, index 1 the selectable values
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileSelectableValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; the 2 counts observable slots, 0 for the model and 1 for
        // keySelection.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectableValuesView = (com.ixtatia.mbappfamily.views.MBSelectableValuesView) bindings[1];
        this.selectableValuesView.setTag(null);
        setRootTag(root);
        // listeners
        selectableValuesCallback = new com.ixtatia.mbappfamily.generated.callback.SelectableValuesCallback(this, 1);
        // Runs after selectableValuesCallback is assigned, since the pass it triggers hands that
        // callback to the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks used below, 0x5 and 0x7, so this one bit refreshes
                // every property and reattaches the callback.
                mDirtyFlags = 0x4L;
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
        // Other variable ids return false; a value of another type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem Model) {
        // Slot 0 moves to the new item before the field is stored and bit 0x1 is raised, so the
        // next pass reads this item.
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
                return onChangeModel((com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem) object, fieldId);
            case 1 :
                // Slot 1 holds the item's keySelection field; other slots return false and mark
                // nothing.
                return onChangeModelKeySelection((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem Model, int fieldId) {
        // Only whole-object notifications count; a single-property notification returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKeySelection(androidx.databinding.ObservableField<java.lang.String> ModelKeySelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass raises new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> modelKeySelection = null;
        java.lang.String modelEmptyItem = null;
        java.lang.String modelKeySelectionGet = null;
        com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem model = mModel;
        boolean modelNotifyKeys = false;
        java.lang.String modelHint = null;
        java.util.Map<java.lang.String, java.lang.String> modelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.keySelection
                        modelKeySelection = model.getKeySelection();
                    }
                    // Re-registers slot 1 so the keySelection of the current model is watched;
                    // with a null model the selection pushed is null.
                    updateRegistration(1, modelKeySelection);


                    if (modelKeySelection != null) {
                        // read model.keySelection.get()
                        modelKeySelectionGet = modelKeySelection.get();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    // These four values are not observed, so they refresh only on setModel, a
                    // whole-item notification or invalidateAll; with a null model the view gets
                    // nulls and notifyKeys false.
                    if (model != null) {
                        // read model.emptyItem
                        modelEmptyItem = model.getEmptyItem();
                        // read model.notifyKeys
                        modelNotifyKeys = model.getNotifyKeys();
                        // read model.hint
                        modelHint = model.getHint();
                        // read model.items
                        modelItems = model.getItems();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when invalidateAll has run, not on each model change.
            this.selectableValuesView.setCallback(this.selectableValuesCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectableValuesView.setEmptyItem(modelEmptyItem);
            this.selectableValuesView.setHint(modelHint);
            this.selectableValuesView.setItems(modelItems);
            this.selectableValuesView.setNotifyKeys(modelNotifyKeys);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a change to keySelection alone sets only 0x2, so this call runs while the
            // items, hint and empty-item setters above are skipped.
            this.selectableValuesView.setKeySelection(modelKeySelectionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , java.lang.String callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.profile.items.ProfileSelectableValuesItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A local copy keeps the null check and the call on the same model if setModel runs on
        // another thread.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // The picked value string goes to the item unchanged; with no model it is dropped.
            model.onValueChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.keySelection
        flag 2 (0x4L): null
    flag mapping end*/
}
