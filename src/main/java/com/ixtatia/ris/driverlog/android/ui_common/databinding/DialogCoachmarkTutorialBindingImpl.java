/*
 * Binds the coachmark tutorial dialog layout to a CoachmarkTutorialViewModel. setViewModel, or a
 * change in one of the model's LiveData fields, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the instance lock, re-reads only the
 * LiveData fields whose bits are set, re-registers observers on them, and pushes the values to the
 * title, text, button visibilities and the overlay's visible rect. Clicks on the overlay, back,
 * done and legal views come back through _internalCallbackOnClick, which forwards them to
 * whichever view model is current.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;

public class DialogCoachmarkTutorialBindingImpl extends DialogCoachmarkTutorialBinding implements com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id instead of by tag: the bottom
        // title lands in bindings slot 6 and the top-buttons guideline in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coachmark_tutorial_bottom_title, 6);
        sViewsWithIds.put(R.id.guideline_top_buttons, 10);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root's views into an array of 11 slots, with slot 0 being the root
     * ConstraintLayout, and the private constructor hands those slots to the base class fields.
     */
    public DialogCoachmarkTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCoachmarkTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching the LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type the
        // layout puts in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[8]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.ixtatia.ris.driverlog.android.ui_common.widget.HoleInOverlayImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Once mapBindings has found the views, their lookup tags are cleared. setRootTag then
        // marks the root with this binding, so a later bind call on that view gets this instance
        // back.
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);
        this.coachmarkTutorialTitleLayout.setTag(null);
        this.coachmarkTutorialTitle.setTag(null);
        this.coachmarkTutorialText.setTag(null);
        this.coachmarkTutorialBottomLayout.setTag(null);
        this.coachmarkTutorialBottomLegal.setTag(null);
        this.coachmarkTutorialButtonBack.setTag(null);
        this.coachmarkTutorialButtonDone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnClickListener(this, 4);
        // Runs last, after all views and listeners are assigned, so the first binding pass finds
        // everything it needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 8 is set, yet every mask in executeBindings includes 0x100. A full
                // invalidation therefore re-reads every LiveData, and it is also the only case
                // that attaches the click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel ViewModel) {
        // Flag 7 (0x80) is part of every LiveData mask, so a new view model, or null, makes the
        // next pass read all seven fields from it and move the observers over. The click listeners
        // need no update because they read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of the @Bindable viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each case casts to the
        // LiveData type registered in that slot, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCornerStyle((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDoneVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibleRect((androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect>) object, fieldId);
            case 6 :
                return onChangeViewModelContentVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCornerStyle(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle> ViewModelCornerStyle, int fieldId) {
        // A LiveData reports a new value with BR._all. Setting the bit and returning true makes
        // the base class schedule a rebind. For example, a new corner style sets 0x1, so the next
        // pass enters only the blocks with masks 0x181 and 0x1a1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A title change sets 0x2, and of all masks only 0x182 contains that bit. The next pass
        // therefore re-reads the title and sets the title text, and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.LiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackVisibility, int fieldId) {
        // Bit 0x8 appears only in the 0x188 masks, which cover reading and applying the back
        // button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDoneVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleRect(androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect> ViewModelVisibleRect, int fieldId) {
        // Bit 0x20 is in two masks: 0x1a0, which reads the rect, and 0x1a1, which applies it to
        // the overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelContentVisible, int fieldId) {
        // Bit 0x40 is in both 0x1c0 masks, so the title layout and the bottom layout are shown or
        // hidden together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every field in this pass comes from the same view model even
        // if setViewModel runs meanwhile.
        com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel viewModel = mViewModel;
        com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle viewModelCornerStyleGetValue = null;
        // Mask 0x181 combines flag 0 (cornerStyle), flag 7 (viewModel) and flag 8 (full
        // invalidation). Each LiveData read below follows the same pattern: its own bit plus
        // 0x180.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.CornerStyle> viewModelCornerStyle = null;
            if (viewModel != null) {
                // read viewModel.cornerStyle
                viewModelCornerStyle = viewModel.getCornerStyle();
            }
            // Observes the current LiveData in slot 0 and replaces any earlier registration there.
            // With no view model this passes null, which drops the observer and leaves the value
            // null.
            updateLiveDataRegistration(0, viewModelCornerStyle);
            if (viewModelCornerStyle != null) {
                viewModelCornerStyleGetValue = viewModelCornerStyle.getValue();
            }
        }
        java.lang.String viewModelTitleGetValue = null;
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        java.lang.String viewModelTextGetValue = null;
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
            updateLiveDataRegistration(2, viewModelText);
            if (viewModelText != null) {
                viewModelTextGetValue = viewModelText.getValue();
            }
        }
        java.lang.Integer viewModelBackVisibilityGetValue = null;
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackVisibility = null;
            if (viewModel != null) {
                // read viewModel.backVisibility
                viewModelBackVisibility = viewModel.getBackVisibility();
            }
            updateLiveDataRegistration(3, viewModelBackVisibility);
            if (viewModelBackVisibility != null) {
                viewModelBackVisibilityGetValue = viewModelBackVisibility.getValue();
            }
        }
        java.lang.Integer viewModelDoneVisibilityGetValue = null;
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoneVisibility = null;
            if (viewModel != null) {
                // read viewModel.doneVisibility
                viewModelDoneVisibility = viewModel.getDoneVisibility();
            }
            updateLiveDataRegistration(4, viewModelDoneVisibility);
            if (viewModelDoneVisibility != null) {
                viewModelDoneVisibilityGetValue = viewModelDoneVisibility.getValue();
            }
        }
        com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect viewModelVisibleRectGetValue = null;
        // Here the field's own bit is flag 5 (0x20), so 0x20 plus 0x180 gives 0x1a0.
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.lifecycle.LiveData<com.ixtatia.ris.driverlog.android.entities.coachmarktutorial.VisibleRect> viewModelVisibleRect = null;
            if (viewModel != null) {
                // read viewModel.visibleRect
                viewModelVisibleRect = viewModel.getVisibleRect();
            }
            updateLiveDataRegistration(5, viewModelVisibleRect);
            if (viewModelVisibleRect != null) {
                viewModelVisibleRectGetValue = viewModelVisibleRect.getValue();
            }
        }
        java.lang.Integer viewModelContentVisibleGetValue = null;
        // Flag 6 (0x40) plus 0x180 gives 0x1c0.
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentVisible = null;
            if (viewModel != null) {
                // read viewModel.contentVisible
                viewModelContentVisible = viewModel.getContentVisible();
            }
            updateLiveDataRegistration(6, viewModelContentVisible);
            if (viewModelContentVisible != null) {
                viewModelContentVisibleGetValue = viewModelContentVisible.getValue();
            }
        }
        // Only a full invalidation attaches the listeners. They keep working across view model
        // changes because each click reads mViewModel.
        if ((dirtyFlags & 0x100L) != 0) {
            this.overlayView.setOnClickListener(mCallback1);
            this.coachmarkTutorialButtonBack.setOnClickListener(mCallback2);
            this.coachmarkTutorialButtonDone.setOnClickListener(mCallback3);
            this.coachmarkTutorialBottomLegal.setOnClickListener(mCallback4);
        }
        // 0x1a1 covers both the corner style and the visible rect, so the binding adapter receives
        // the two values together. Either value is null when the view model or its LiveData is
        // missing.
        if ((dirtyFlags & 0x1a1L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OverlayWithHoleImageViewBindingKt.setVisibleRect(this.overlayView, viewModelVisibleRectGetValue, viewModelCornerStyleGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachmarkTutorialTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coachmarkTutorialText, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // safeUnbox turns a missing Integer into 0, which is View.VISIBLE. With no view model
            // or no value yet, the back button is shown.
            this.coachmarkTutorialButtonBack.setVisibility(ViewDataBinding.safeUnbox(viewModelBackVisibilityGetValue));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.coachmarkTutorialButtonDone.setVisibility(ViewDataBinding.safeUnbox(viewModelDoneVisibilityGetValue));
        }
        // Both the title layout and the bottom layout follow contentVisible, and each block
        // applies the same unboxed value to its own layout.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.coachmarkTutorialTitleLayout.setVisibility(ViewDataBinding.safeUnbox(viewModelContentVisibleGetValue));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.coachmarkTutorialBottomLayout.setVisibility(ViewDataBinding.safeUnbox(viewModelContentVisibleGetValue));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case reads
        // mViewModel at click time and does nothing while no view model is set.
        switch(sourceId) {
            case 1: {
                com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Taps on the overlay image view arrive with id 1.
                    viewModel.onScreenTaped();
                }
                break;
            }
            case 2: {
                com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 3: {
                com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDoneClicked();
                }
                break;
            }
            case 4: {
                com.ixtatia.ris.driverlog.android.presentation.coachmarktutorial.CoachmarkTutorialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Clicks on the legal text arrive with id 4 and go to showLegal.
                    viewModel.showLegal();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cornerStyle
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.backVisibility
        flag 4 (0x10L): viewModel.doneVisibility
        flag 5 (0x20L): viewModel.visibleRect
        flag 6 (0x40L): viewModel.contentVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
