/*
 * Binds the profile picture editor screen to a ProfilePictureEditorViewModel. One LiveData,
 * progressVisible, drives the upload spinner's visibility, and three buttons pass their clicks on
 * to the model. mDirtyFlags uses 0x1 for progressVisible changes, 0x2 for a model swap and 0x4 for
 * full invalidation. executeBindings takes and clears the flags under the lock, rereads
 * progressVisible when any of them is set, and attaches the click listeners only on a 0x4 pass.
 * _internalCallbackOnClick maps each listener's id to cancel, rotate or crop-confirm on whichever
 * model is current when the click happens.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityProfilePictureEditorBindingImpl extends ActivityProfilePictureEditorBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The crop view has an id but no binding expression, so it gets fixed slot 5, after the
        // root at slot 0 and the four bound views at slots 1 to 4.
        sViewsWithIds.put(R.id.cropImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfilePictureEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePictureEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are six view slots but only one observed field, slot 0 for progressVisible, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[1]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            );
        this.cancelEditor.setTag(null);
        this.doneEditor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pictureRotateButton.setTag(null);
        this.uploadProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 3);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 is
        // cancel, 2 is rotate and 3 is confirm. mCallback34, which carries 3, is the listener
        // attached to doneEditor.
        mCallback32 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x4 alone. The 0x7 masks include this bit, so the next pass both reads
                // progressVisible and attaches the three listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
            setModel((com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A model swap sets 0x2, which refreshes the spinner but leaves the listeners alone,
            // since they read mModel on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible, int fieldId) {
        // Only BR._all notifications count. Any other field id returns false and marks nothing.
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
            // The swap happens under the lock, so bits raised while views are being updated
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelProgressVisibleGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelProgressVisible = null;
        com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel model = mModel;


        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.progressVisible
                    ModelProgressVisible = model.getProgressVisible();
                }
                updateLiveDataRegistration(0, ModelProgressVisible);


                // A null model or a null LiveData value leaves modelProgressVisibleGet false, and
                // the spinner is then set from false.
                if (ModelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelProgressVisible.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation (0x4), so each button gets its listener once per
            // invalidateAll.
            this.cancelEditor.setOnClickListener(mCallback32);
            this.doneEditor.setOnClickListener(mCallback34);
            this.pictureRotateButton.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.uploadProgress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleGet));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel model = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // Each case rereads mModel and skips the call when it is null, so clicks before setModel
        // or after setModel(null) are dropped. An unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // model
                model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onCancel();
                }
                break;
            }
            case 2: {
                // model
                model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onRotate();
                }
                break;
            }
            case 3: {
                // model
                model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onImageCropConfirmed();
                }
                break;
            }
        }
    }
}
