/*
 * Binds a ProfileFieldCheckBoxSettableItem to a row holding a title, a checkbox and a text field,
 * and passes checkbox toggles and text edits back to the item. setModel and change notifications
 * from the item or its enabled and checked observables only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes just
 * the affected values to the views. The text field is shown only while the box is checked and the
 * item's text value is empty, and listeners are attached on the bit that invalidateAll sets.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Acts as the Listener for both callback wrappers, so view events come back here as
 * _internalCallback calls tagged with the source id each wrapper was built with.
 */
public class ItemProfileFieldCheckBoxSettableBindingImpl extends ItemProfileFieldCheckBoxSettableBinding implements com.ixtatia.mbappfamily.generated.callback.AfterTextChanged.Listener, com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id map, mapBindings fills the array only from the
        // layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept apart from editText: this inner field gets the enabled state and the text watcher,
     * while the TextInputLayout in editText gets the hint and visibility.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.edittexts.MBEditText innerEditText;
    // variables
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChangedCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;

    public ItemProfileFieldCheckBoxSettableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views into indices 0 to 4; the constructor below casts each index to a
        // view type, so the layout and these casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileFieldCheckBoxSettableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching updateRegistration ids 0 (model), 1
        // (isEnabled) and 2 (checked) and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[2]
            );
        // Clears the tags used to locate views during mapping so they do not stay on the views.
        this.checkbox.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerEditText = (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[4];
        this.innerEditText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        afterTextChangedCallback = new com.ixtatia.mbappfamily.generated.callback.AfterTextChanged(this, 2);
        checkedChangeCallback = new com.ixtatia.mbappfamily.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after both callback fields are set, because the pass it triggers attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8: that bit is inside every mask tested in
                // executeBindings (0xb, 0xd and 0x9), so one bit recomputes all groups and
                // reattaches the listeners.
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
        // Only BR.model is accepted; other ids return false, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem Model) {
        // Moves slot 0 to the new item so its notifications reach onChangeModel; the field is
        // stored before bit 0x1 is raised so the next pass reads this item.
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
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem) object, fieldId);
            case 1 :
                return onChangeModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem Model, int fieldId) {
        // Only whole-object notifications count; a notification for one named property returns
        // false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsEnabled(androidx.databinding.ObservableBoolean ModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelChecked(androidx.databinding.ObservableBoolean ModelChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving during this pass raises
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        androidx.databinding.ObservableBoolean modelIsEnabled = null;
        java.lang.String modelHint = null;
        androidx.databinding.ObservableBoolean modelChecked = null;
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem model = mModel;
        java.lang.String modelTextValue = null;
        boolean ModelCheckedGet = false;
        boolean modelIsEnabledGet = false;
        boolean ModelChecked1 = false;
        boolean visibility = false;
        boolean modelTextValueEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means model, isEnabled or full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.isEnabled
                        modelIsEnabled = model.isEnabled();
                    }
                    // Re-registers slot 1 on every recompute so the isEnabled object of the
                    // current model is the one watched; with a null model the enabled value stays
                    // false.
                    updateRegistration(1, modelIsEnabled);


                    if (modelIsEnabled != null) {
                        // read model.isEnabled.get()
                        modelIsEnabledGet = modelIsEnabled.get();
                    }
            }
            // 0xd means model, checked or full invalidation. textValue is read here but never
            // registered, so a text change alone does not refresh visibility until the model or
            // checked changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.checked
                        modelChecked = model.getChecked();
                        // read model.textValue
                        modelTextValue = model.getTextValue();
                    }
                    updateRegistration(2, modelChecked);


                    if (modelChecked != null) {
                        // read model.checked.get()
                        ModelCheckedGet = modelChecked.get();
                        ModelChecked1 = ModelCheckedGet;
                    }


                    // read android.text.TextUtils.isEmpty(model.textValue)
                    modelTextValueEmpty = android.text.TextUtils.isEmpty(modelTextValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelTextValueEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read ((model.checked) && (android.text.TextUtils.isEmpty(model.textValue)))
                    visibility = ((ModelChecked1) && (modelTextValueEmpty));
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.hint
                        modelHint = model.getHint();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter calls setChecked only when the state differs, so writing back a value
            // the user just clicked does not fire the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, ModelChecked1);
            // Example: checked true with textValue null or "" gives visibility true; checked true
            // with "abc" gives false, as does checked false with any text.
            this.editText.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(visibility));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Enabled goes to the checkbox and the inner MBEditText, not to the TextInputLayout.
            this.checkbox.setEnabled(modelIsEnabledGet);
            this.innerEditText.setEnabled(modelIsEnabledGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No inverse listener is given, so the checked state reaches the model only through
            // checkedChangeCallback and onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, this.checkedChangeCallback, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.innerEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.afterTextChangedCallback, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Title and hint are not observed, so they refresh only on setModel, a whole-item
            // notification or invalidateAll.
            this.editText.setHint(modelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // mModel is copied into a local first so a setModel on another thread cannot swap it
        // between the null check and the call.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // With no model the edit is dropped; otherwise the item receives the Editable itself.
            model.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Only the new checked state is passed on; the button argument is not used.
            model.onCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isEnabled
        flag 2 (0x4L): model.checked
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(model.textValue) == false
        flag 5 (0x20L): android.text.TextUtils.isEmpty(model.textValue) == true
    flag mapping end*/
}
