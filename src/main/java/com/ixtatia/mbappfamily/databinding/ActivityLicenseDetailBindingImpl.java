/*
 * Fills the license detail screen from a LicenseDetailViewModel and sends close taps back to it.
 * The title is a plain property, read only when the model is replaced or on a full rebind. The
 * text is a LiveData, observed in slot 0, so a change to its value marks the binding dirty through
 * onFieldChange. executeBindings takes and clears the dirty bits under the lock and updates each
 * view only for the bits that concern it, and the close listener is attached only on the full
 * rebind.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Dirty bits: 0x1 text, 0x2 model replaced, 0x4 full rebind.
 */
public class ActivityLicenseDetailBindingImpl extends ActivityLicenseDetailBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no layouts are included and every mapped view is found by its binding tag,
        // not by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built with this binding as Listener and source id 1; it is the binding's only callback, so
     * _internalCallbackOnClick does not check the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;

    public ActivityLicenseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 ivClose, 2 tvTitle, 3 tvText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the text LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so they keep no binding markers.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClose = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit so the first pass fills both texts and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which covers everything a pass can do.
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
        // Other ids return false; a value of another type fails the cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel Model) {
        this.mModel = Model;
        // Bit 0x2 makes the next pass read both title and text from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's model property before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text LiveData registered in executeBindings; no other slot exists.
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
        // LiveData changes arrive as BR._all; only those set the text bit.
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
        // Flags are taken and cleared under the lock so a change arriving mid-pass sets a new bit
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel model = mModel;
        java.lang.String modelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;
        java.lang.String modelTextGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Title is not observed, so only 0x2 or 0x4 re-reads it; for example a text change
            // alone sets 0x1, and 0x1 & 0x6 is 0, so tvTitle is left as it is.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }

                // The text is re-read on any bit: 0x1 as its value changed, 0x2 or 0x4 as the
                // model or whole binding is new.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
                // Registering the current LiveData, even null, stops observing a previous model's
                // text.
                updateLiveDataRegistration(0, modelText);


                // With no model or no LiveData, null is passed on to tvText.
                if (modelText != null) {
                    // read model.text.getValue()
                    modelTextGetValue = modelText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so only the full rebind attaches it.
            this.ivClose.setOnClickListener(mCallbackClose);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, modelTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time; with none set, the tap is ignored.
        com.ixtatia.mbappfamily.legal.license.LicenseDetailViewModel model = mModel;
        if (model != null) {
            model.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
