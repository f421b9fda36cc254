/*
 * Keeps the agreements toolbar in step with the AgreementsViewModel. setModel and observed
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * model's toolbarCloseButton and toolbarTitle LiveData, re-registers observers on them, and pushes
 * to the toolbar only the values whose bits are dirty. Toolbar button events return through
 * mCallback160 into _internalCallbackOnButtonClicked, which calls the model's onBackClicked.
 */
package com.ixtatia.mbappfamily.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar;

public class ActivityAgreementsBindingImpl extends ActivityAgreementsBinding implements com.ixtatia.mbappfamily.generated.callback.OnButtonClickedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content container is found by id and placed in slot 2. Slots 0 and 1 hold the tagged
        // root and toolbar.
        sViewsWithIds.put(R.id.content_container, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and handed to the toolbar whenever flag 0x8 is dirty, which
     * invalidateAll sets.
     */
    private final MBToolbar.OnButtonClickedListener mCallback160;

    public ActivityAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 tracks the close-button LiveData and 1 the title LiveData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.ixtatia.mbuikit.widgets.toolbar.MBToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The code 1 is stored with the callback, but _internalCallbackOnButtonClicked never looks
        // at it.
        mCallback160 = new com.ixtatia.mbappfamily.generated.callback.OnButtonClickedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet every mask tested in executeBindings includes 0x8. So all
                // branches run, and the listener and all toolbar state are reapplied.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.tou.AgreementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.tou.AgreementsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model refreshes both the buttons and
            // the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelToolbarCloseButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelToolbarCloseButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelToolbarCloseButton, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelToolbarTitle, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelToolbarCloseButtonGetValue = null;
        java.lang.String modelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelToolbarCloseButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelToolbarCloseButtonGetValue = false;
        com.ixtatia.mbappfamily.tou.AgreementsViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelToolbarTitle = null;
        boolean modelToolbarNotCloseButton = false;

        // 0xf covers all four flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: the close-button LiveData changed, a new model was set,
                // or the whole binding was invalidated. For example, a title change alone sets
                // only 0x2; 0x2 & 0xd is 0, so this block and the button update are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.toolbarCloseButton
                            modelToolbarCloseButton = model.getToolbarCloseButton();
                        }
                        // Ties local field 0 to the current LiveData, or drops the observer when
                        // it is null. Later value changes then come back as onFieldChange(0, ...).
                        updateLiveDataRegistration(0, modelToolbarCloseButton);


                        // safeUnbox below maps a null Boolean to false. A missing model or an
                        // unset value therefore hides the close button and shows the back button.
                        if (modelToolbarCloseButton != null) {
                            // read model.toolbarCloseButton.getValue()
                            modelToolbarCloseButtonGetValue = modelToolbarCloseButton.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.toolbarCloseButton.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxModelToolbarCloseButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelToolbarCloseButtonGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(model.toolbarCloseButton.getValue())
                    modelToolbarNotCloseButton = !androidxDatabindingViewDataBindingSafeUnboxModelToolbarCloseButtonGetValue;
                }
                // 0xe is 0x2 | 0x4 | 0x8, the title counterpart of the mask above.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.toolbarTitle
                            modelToolbarTitle = model.getToolbarTitle();
                        }
                        updateLiveDataRegistration(1, modelToolbarTitle);


                        if (modelToolbarTitle != null) {
                            // read model.toolbarTitle.getValue()
                            modelToolbarTitleGetValue = modelToolbarTitle.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbar.setButtonListener(mCallback160);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The back and close buttons are always given opposite values.
            this.toolbar.setHasBackButton(modelToolbarNotCloseButton);
            this.toolbar.setHasCloseButton(androidxDatabindingViewDataBindingSafeUnboxModelToolbarCloseButtonGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null title, from a missing model or an unset LiveData, is passed through
            // unchanged.
            this.toolbar.setToolbarTitle(modelToolbarTitleGetValue);
        }
    }
    /**
     * Every toolbar button event is routed to onBackClicked regardless of code. Nothing happens
     * while no model is set.
     */
    @Override
    public final void _internalCallbackOnButtonClicked(int code) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.ixtatia.mbappfamily.tou.AgreementsViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onBackClicked();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.toolbarCloseButton
        flag 1 (0x2L): model.toolbarTitle
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
