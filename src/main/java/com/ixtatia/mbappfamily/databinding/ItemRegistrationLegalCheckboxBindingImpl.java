/*
 * Keeps a CheckBox and a linked TextView in step with a RegistrationLegalCheckboxItem. setModel
 * sets bit 0x2, a change of the item's checked flag arrives through onFieldChange as bit 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears these bits under the lock and refreshes
 * only what they cover. The text and the listener follow the model alone, so a checked change by
 * itself touches only the box.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds a RegistrationLegalCheckboxItem: the box follows model.checked and reports the user's
 * changes to model.onCheckedChanged; the text carries the links to the documents.
 */
public class ItemRegistrationLegalCheckboxBindingImpl extends ItemRegistrationLegalCheckboxBinding  {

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

    public ItemRegistrationLegalCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 the LinearLayout root, 1 the check box, 2 the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegistrationLegalCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: 0 checked.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbRegistrationLegal.setTag(null);
        this.tvRegistrationLegal.setTag(null);
        // The links in the text only react to taps with a link movement method.
        this.tvRegistrationLegal.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        setRootTag(root);
        // Leaves only the full-rebind bit 0x4 in place of the all-ones start value, and asks for
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.model is handled; any other id returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, so the next pass reads the text again, registers checked again and resets the
     * listener; null gives empty text and an unchecked box.
     */
    public void setModel(@Nullable com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the checked field in slot 0, notifying with BR._all, counts; any other id leaves
        // the flags alone and asks for no pass.
        if (fieldId != BR._all || localFieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock lets a change made during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem model = mModel;
        androidx.databinding.ObservableBoolean modelChecked = null;
        boolean modelCheckedGet = false;
        java.lang.CharSequence modelText = null;

        // Mask 0x7 is any bit at all. Example: after only model.checked flips, dirtyFlags is 0x1,
        // so 0x1 & 0x7 is 1 and checked is read, while 0x1 & 0x6 is 0, so the text and the
        // listener stay.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                }
                // Watching the current checked field under slot 0 moves the watch when the model
                // is replaced, and drops it when the model or the field is null.
                updateRegistration(0, modelChecked);
                if (modelChecked != null) {
                    modelCheckedGet = modelChecked.get();
                }
        }
        // Mask 0x6 is a new model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // read model.text
                modelText = model.getText();
            }
            this.tvRegistrationLegal.setText(modelText);
            // The model is read at change time; with no model a change does nothing.
            this.cbRegistrationLegal.setOnCheckedChangeListener((button, checked) -> {
                com.ixtatia.mbappfamily.registration.items.RegistrationLegalCheckboxItem current = mModel;
                if (current != null) {
                    current.onCheckedChanged(checked);
                }
            });
        }
        // The box is set only when it differs from model.checked; setChecked then also fires the
        // listener above, so onCheckedChanged receives the value that came from the model.
        if ((dirtyFlags & 0x7L) != 0 && this.cbRegistrationLegal.isChecked() != modelCheckedGet) {
            this.cbRegistrationLegal.setChecked(modelCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checked
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
