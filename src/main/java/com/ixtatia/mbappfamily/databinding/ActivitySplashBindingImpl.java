/*
 * Binds the splash layout to a SplashViewModel. It observes the model's showOfflineWarningEvent
 * and loading LiveData, sets the spinner's visibility from loading and the offline group's
 * visibility from "warning raised and not loading", and forwards taps on the foss and retry
 * buttons to the model. Each change (setModel, an observed LiveData update, invalidateAll) sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * recomputes only the expressions whose masks they hit. Clicks come back through two
 * OnClickListener wrappers that call _internalCallbackOnClick with their ids.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the headline is looked up by resource id, and it lands in slot 5 of the six-slot
        // bindings array. Slots 0 to 4 are found through view tags instead, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.headline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback168;
    private final android.view.View.OnClickListener mCallback167;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here is the size of the bindings array, covering indices 0 to 5 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 (showOfflineWarningEvent) and slot 1
        // (loading) are the ids used by updateLiveDataRegistration and dispatched by
        // onFieldChange. Slot 3 is foss, 5 is headline and 4 is retry.
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each view. The headline is skipped
        // because it was found by id, not by tag.
        this.foss.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 reaches
        // onFossClicked and 2 reaches checkConnection.
        mCallback167 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Replaces the field's initial all-ones value with 0x8, so the first executeBindings
        // recomputes everything and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough for a full refresh, because 0x8 falls inside both the 0xf and 0xe
     * masks and also gates the listener block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No included layouts are involved, so any nonzero dirty bit is the only sign that a rebind is
     * still owed.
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

    /**
     * Returns true for BR.model even when the value is null. Any other id is left untouched and
     * reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x4, which lies in both the 0xf and 0xe masks, so the next pass re-reads both
     * LiveData values and re-registers observers for the new model.
     */
    public void setModel(@Nullable com.ixtatia.mbappfamily.splash.SplashViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Unknown slots report no
     * change, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowOfflineWarningEvent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks flag 0x1. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeModelShowOfflineWarningEvent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowOfflineWarningEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the queued bindings. With a null model every getter is skipped, both values unbox to
     * false, and both observer slots are registered with null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.splash.SplashViewModel model = mModel;
        java.lang.Boolean modelShowOfflineWarningEventGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        java.lang.Boolean modelLoadingGetValue1 = null;
        boolean modelShowOfflineWarningEventGetValueBoolean = false;
        boolean modelLoadingGetValueBoolean = false;
        boolean modelLoadingGetValueBooleanInverse = false;
        boolean modelShowOfflineWarningEventGetValueBooleanModelLoadingGetValueBooleanInverseBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowOfflineWarningEvent = null;
        java.lang.Boolean modelLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.showOfflineWarningEvent
                    modelShowOfflineWarningEvent = model.getShowOfflineWarningEvent();
                }
                // Ties slot 0 to the current LiveData; once it is registered, a later value change
                // reaches onChangeModelShowOfflineWarningEvent and sets flag 0x1.
                updateLiveDataRegistration(0, modelShowOfflineWarningEvent);


                if (modelShowOfflineWarningEvent != null) {
                    // read model.showOfflineWarningEvent.getValue()
                    modelShowOfflineWarningEventGetValue = modelShowOfflineWarningEvent.getValue();
                }


                // read safeUnbox(model.showOfflineWarningEvent.getValue())
                modelShowOfflineWarningEventGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelShowOfflineWarningEventGetValue);
            // Records which branch of the warning ternary was taken, using flags that exist only
            // in this local copy: 0x20 when the warning is true, 0x10 otherwise.
            if((dirtyFlags & 0xfL) != 0) {
                if(modelShowOfflineWarningEventGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xe covers loading, model and a full refresh, but not a warning-only change. That
        // case needs no new spinner visibility.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateLiveDataRegistration(1, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue1 = modelLoading.getValue();
                }


                // read safeUnbox(model.loading.getValue())
                modelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue1);
        }
        // Reads loading a second time only when the warning is true, because only that branch of
        // the combined expression needs !loading.
        if ((dirtyFlags & 0x20L) != 0) {



                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateLiveDataRegistration(1, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue = modelLoading.getValue();
                }


                // read safeUnbox(model.loading.getValue())
                modelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue);
                // read !safeUnbox(model.loading.getValue())
                modelLoadingGetValueBooleanInverse = !modelLoadingGetValueBoolean;
        }
        // For example, warning true and loading false set 0x20 and inverse true, so the result is
        // true. With warning false the result is false whatever loading holds.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(model.showOfflineWarningEvent.getValue()) ? !safeUnbox(model.loading.getValue()) : false
                modelShowOfflineWarningEventGetValueBooleanModelLoadingGetValueBooleanInverseBooleanFalse = ((modelShowOfflineWarningEventGetValueBoolean) ? (modelLoadingGetValueBooleanInverse) : (false));
        }
        // Flag 0x8 is set only by invalidateAll, so listeners are attached on a full refresh and
        // not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.foss.setOnClickListener(mCallback167);
            this.retry.setOnClickListener(mCallback168);
        }
        // The spinner's visibility follows loading alone through convertBooleanToVisibility.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelLoadingGetValueBoolean));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The offline group's visibility follows the combined "warning and not loading" value.
            this.mboundView2.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelShowOfflineWarningEventGetValueBooleanModelLoadingGetValueBooleanInverseBooleanFalse));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener wrapper in the constructor: 1 for
        // foss, 2 for retry.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.ixtatia.mbappfamily.splash.SplashViewModel model = mModel;



                // mModel is copied into a local once, so the null check and the call see the same
                // reference even if setModel runs on another thread meanwhile.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.onFossClicked()
                    model.onFossClicked();
                }
                break;
            }
            // A retry tap asks the model to check the connection. It is ignored when no model is
            // set.
            case 2: {
                // localize variables for thread safety
                // model
                com.ixtatia.mbappfamily.splash.SplashViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.checkConnection()
                    model.checkConnection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showOfflineWarningEvent
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(model.showOfflineWarningEvent.getValue())
        flag 5 (0x20L): safeUnbox(model.showOfflineWarningEvent.getValue())
    flag mapping end*/
}
