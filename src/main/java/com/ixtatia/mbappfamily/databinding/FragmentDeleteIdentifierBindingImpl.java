/*
 * Binds a DeleteIdentifierViewModel to the delete area. Five LiveData feed the title, description,
 * button text, button enabled state and spinner visibility, and a button click calls
 * onDeleteClicked. setModel and onFieldChange set bits, and executeBindings takes and clears them
 * under the lock. Each block there runs when its own field bit, the model bit 0x20 or the full
 * rebind bit 0x40 is set. The LiveData are registered as slots 0 to 4, in the same order as the
 * field bits.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds a DeleteIdentifierViewModel to the delete area of an identifier. Bits of mDirtyFlags:
 * 0x1 deleteTitleText, 0x2 deleteDescriptionText, 0x4 deleteButtonText, 0x8 deleteButtonEnabled,
 * 0x10 progressVisible, 0x20 model, 0x40 full rebind.
 */
public class FragmentDeleteIdentifierBindingImpl extends FragmentDeleteIdentifierBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeleteIdentifierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots: 0 frame root, 1 title, 2 description, 3 button, 4
        // spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteIdentifierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observed LiveData slots, 0 to 4.
        super(bindingComponent, root, 5
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[1]
            );
        // The tags served only to place views in the bindings array and are cleared once the
        // fields hold the views.
        this.btnDeleteIdentifier.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvDeleteDescription.setTag(null);
        this.tvDeleteTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Starts a full first pass: 0x40 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone refreshes all five values, because each mask includes it, and it also
                // attaches the click listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.edit.DeleteIdentifierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.edit.DeleteIdentifierViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in each of the five value masks, so a new model re-reads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData field index i sets bit 1 << i.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            // Non-LiveData notifications and slots outside 0 to 4 mark nothing.
            return false;
        }
        synchronized(this) {
                // Example: slot 3, deleteButtonEnabled, sets 0x8, and only the mask 0x68 matches,
                // so only setEnabled reruns.
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock keeps bits set by changes during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.profile.edit.DeleteIdentifierViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelDeleteTitleText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelDeleteDescriptionText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ModelDeleteButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelDeleteButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible = null;

        // All five LiveData are read on each pass; each block below registers and applies only its
        // own.
        if (model != null) {
            // read model.deleteTitleText, deleteDescriptionText, deleteButtonText, deleteButtonEnabled, progressVisible
            ModelDeleteTitleText = model.getDeleteTitleText();
            ModelDeleteDescriptionText = model.getDeleteDescriptionText();
            ModelDeleteButtonText = model.getDeleteButtonText();
            ModelDeleteButtonEnabled = model.getDeleteButtonEnabled();
            ModelProgressVisible = model.getProgressVisible();
        }
        // 0x61 is 0x1 title, 0x20 model and 0x40 full rebind.
        if ((dirtyFlags & 0x61L) != 0) {
            // A null LiveData unregisters what a previous model had in this slot.
            updateLiveDataRegistration(0, ModelDeleteTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeleteTitle, ModelDeleteTitleText != null ? ModelDeleteTitleText.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateLiveDataRegistration(1, ModelDeleteDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeleteDescription, ModelDeleteDescriptionText != null ? ModelDeleteDescriptionText.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateLiveDataRegistration(2, ModelDeleteButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeleteIdentifier, ModelDeleteButtonText != null ? ModelDeleteButtonText.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateLiveDataRegistration(3, ModelDeleteButtonEnabled);
            // safeUnbox turns a null Boolean into false, so the button is disabled when the model,
            // LiveData or value is null.
            this.btnDeleteIdentifier.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(ModelDeleteButtonEnabled != null ? ModelDeleteButtonEnabled.getValue() : null));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            updateLiveDataRegistration(4, ModelProgressVisible);
            // A null model, LiveData or value passes false to convertBooleanToVisibility.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(ModelProgressVisible != null ? ModelProgressVisible.getValue() : null)));
        }
        // Set only by invalidateAll and the initial value, so the listener is attached once and
        // kept across model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnDeleteIdentifier.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model.onDeleteClicked()
        com.ixtatia.mbappfamily.profile.edit.DeleteIdentifierViewModel model = mModel;
        // A click with no model set does nothing; sourceId is not checked.
        if (model != null) {
            model.onDeleteClicked();
        }
    }
}
