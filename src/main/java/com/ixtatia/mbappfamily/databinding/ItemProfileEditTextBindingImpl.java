/*
 * Keeps an MBEditText and its TextInputLayout in step with a ProfileEditTextItem. setModel and the
 * two watched fields mark dirty bits, and requestRebind asks for a pass. executeBindings then
 * takes and clears the bits under the lock and rewrites only the view properties whose source
 * changed. Content and enabled state are observables, registered again on each pass that reads
 * them; hint, editability and input type are read plainly. Listeners look up mModel when they
 * fire, so a replaced model gets later events without new listeners.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds a ProfileEditTextItem to one text field. Bits of mDirtyFlags: 0x1 content, 0x2
 * isEnabled, 0x4 model, 0x8 full rebind. The field reports typed text, taps and focus to the item.
 */
public class ItemProfileEditTextBindingImpl extends ItemProfileEditTextBinding implements com.ixtatia.mbappfamily.generated.callback.AfterTextChanged.Listener, com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id lookups, so mapBindings finds the three bound
     * views only through their binding tags.
     */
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
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the root, the TextInputLayout and the MBEditText into a three-slot array, then
     * hands it to the private constructor.
     */
    public ItemProfileEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding may watch: slot 0 for model.content and
        // slot 1 for model.isEnabled, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.etProfileValue.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilProfileValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.AfterTextChanged(this, 1);
        // Both callbacks are built once and reused on every full rebind; each forwards to an
        // _internalCallback method below, which ignores the source id.
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with only the full-rebind bit and asks for the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind asks for a later executeBindings pass instead of running one now, so
        // several changes in a row share one pass.
        requestRebind();
    }

    /**
     * Stays true from construction until a pass clears every bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false, so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then fills the views with the defaults listed in
     * executeBindings.
     */
    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField and ObservableBoolean report their changes with BR._all, so any other
        // property id is ignored and no pass is requested.
        if (fieldId != BR._all) {
            return false;
        }
        // Returning true makes the base class schedule a pass for the bit set here.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
        // Copying and zeroing under the lock means a change that lands during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem model = mModel;
        androidx.databinding.ObservableField<java.lang.String> ModelContent = null;
        androidx.databinding.ObservableBoolean ModelIsEnabled = null;
        java.lang.String ModelContentGet = null;
        boolean ModelIsEnabledGet = false;
        java.lang.String ModelHint = null;
        boolean ModelEditable = false;
        // These defaults apply when the model is null: no text, disabled, no hint, not editable
        // and input type 0.
        int ModelInputType = 0;

        // Mask 0xd is content, model or full rebind. Example: after only the content field fires,
        // dirtyFlags is 0x1, so 0x1 & 0xd is 1 and the text is read again, while 0x1 & 0xe and 0x1
        // & 0xc are 0, so the enabled state and the hint are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.content
                    ModelContent = model.getContent();
                }
                // Registering under slot 0 moves the watch to the current content field, or drops
                // it when that field is null, so sets on an old field stop reaching this binding.
                updateRegistration(0, ModelContent);
                if (ModelContent != null) {
                    ModelContentGet = ModelContent.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.isEnabled
                    ModelIsEnabled = model.isEnabled();
                }
                updateRegistration(1, ModelIsEnabled);
                if (ModelIsEnabled != null) {
                    ModelIsEnabledGet = ModelIsEnabled.get();
                }
        }
        // Hint, editability and input type are not observable, so only a new model or a full
        // rebind (mask 0xc) reads them again.
        if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.hint, model.editable, model.inputType
                    ModelHint = model.getHint();
                    ModelEditable = model.getEditable();
                    ModelInputType = model.getInputType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.tilProfileValue.setHint(ModelHint);
            // Setting both focus flags from editable lets a read-only field refuse focus, while
            // taps still reach the click listener set below.
            this.etProfileValue.setFocusable(ModelEditable);
            this.etProfileValue.setFocusableInTouchMode(ModelEditable);
            this.etProfileValue.setInputType(ModelInputType);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter leaves the view alone when its text already equals the value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProfileValue, ModelContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.etProfileValue.setEnabled(ModelIsEnabledGet);
        }
        // Listeners are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-change hook is given, so each finished edit goes to mCallback1 and no
            // inverse binding writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProfileValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.etProfileValue.setOnClickListener(mCallback2);
            // A new focus listener object is made on each full rebind; with no model, focus
            // changes are dropped.
            this.etProfileValue.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean hasFocus) {
                    // model.onFocusChanged(hasFocus)
                    com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem model = mModel;
                    if (model != null) {
                        model.onFocusChanged(hasFocus);
                    }
                }
            });
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // model.onTextChanged(callbackArg_0)
        com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem model = mModel;
        // Passes the live Editable from the watcher; with no model the edit is not reported.
        if (model != null) {
            model.onTextChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model.onItemClicked()
        com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem model = mModel;
        // A tap with no model does nothing.
        if (model != null) {
            model.onItemClicked();
        }
    }
}
