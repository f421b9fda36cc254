/*
 * Binds the force-update screen to a ForceUpdateViewModel. It shows the model's description text
 * in tvExplanation, drives the retry button's visibility from a Boolean LiveData, and passes retry
 * clicks to the model. Each kind of change sets its own bit in mDirtyFlags and requests a rebind:
 * a LiveData change, a new model or a full invalidation. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views they touch. The click listener is built
 * once in the constructor and attached on the first rebind after invalidateAll.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here. sViewsWithIds maps the headline's view id to slot 3 of the array
     * that mapBindings fills, while slots 0 to 2 hold the root, explanation and retry views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_headline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the only callback here, with source id 1, and its clicks return through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mRetryCallback;

    public ActivityForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, which the private constructor then unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 is updateVisible and slot 1 is
        // updateDescriptionText, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline3SerifTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views located by mapBindings. This covers the root, retry and
        // explanation views, but not the headline, which was found by id.
        this.rootLayout.setTag(null);
        this.retry.setTag(null);
        this.tvExplanation.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mRetryCallback = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the pending flags go from all ones to just the
        // 0x8 full-refresh bit before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xd, 0xe and 0x8), so a full
                // refresh recomputes both values and reattaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.app.forceupdate.ForceUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.app.forceupdate.ForceUpdateViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe. A new model, null included, therefore
            // recomputes visibility and text and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUpdateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelUpdateDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUpdateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelUpdateVisible, int fieldId) {
        // Only the whole-object notification BR._all marks the field dirty. Bit 0x1 feeds the 0xd
        // mask, and returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUpdateDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUpdateDescriptionText, int fieldId) {
        // Same scheme as above, but with bit 0x2, which belongs to the 0xe mask for the
        // explanation text.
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.app.forceupdate.ForceUpdateViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelUpdateVisible = null;
        int modelUpdateVisibleVisibility = 0;
        java.lang.Boolean modelUpdateVisibleGetValue = null;
        boolean safeUnboxModelUpdateVisibleGetValue = false;
        java.lang.String modelUpdateDescriptionTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUpdateDescriptionText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the visibility LiveData changed, a model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.updateVisible
                        modelUpdateVisible = model.getUpdateVisible();
                    }
                    // Registers slot 0 on each pass so the observer follows the current model's
                    // LiveData. With a null model the slot is registered with null.
                    updateLiveDataRegistration(0, modelUpdateVisible);


                    if (modelUpdateVisible != null) {
                        // read model.updateVisible.getValue()
                        modelUpdateVisibleGetValue = modelUpdateVisible.getValue();
                    }


                    // read safeUnbox(model.updateVisible.getValue())
                    safeUnboxModelUpdateVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelUpdateVisibleGetValue);
                    // read BindingConversionsKt.convertBooleanToVisibility(safeUnbox(model.updateVisible.getValue()))
                    modelUpdateVisibleVisibility = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(safeUnboxModelUpdateVisibleGetValue);
            }
            // 0xe is 0x2 | 0x4 | 0x8. Without a model or a value the text passed on is null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.updateDescriptionText
                        modelUpdateDescriptionText = model.getUpdateDescriptionText();
                    }
                    updateLiveDataRegistration(1, modelUpdateDescriptionText);


                    if (modelUpdateDescriptionText != null) {
                        // read model.updateDescriptionText.getValue()
                        modelUpdateDescriptionTextGetValue = modelUpdateDescriptionText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since the listener object never changes and it
            // looks up mModel at click time.
            this.retry.setOnClickListener(mRetryCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.retry.setVisibility(modelUpdateVisibleVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExplanation, modelUpdateDescriptionTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.app.forceupdate.ForceUpdateViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set is dropped. sourceId is not checked because 1 is the only
        // callback id in this binding.
        if (modelJavaLangObjectNull) {



            model.onUpdateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
