/*
 * Binds the HTML user agreement screen to an HtmlUserAgreementViewModel. Toolbar title and content
 * text follow LiveData values, and a Boolean switches between the scrolling text view and a
 * fragment container. The share icon appears only when a PDF path is set and the model's share
 * flag is true. The five LiveData slots, a new model and a full invalidation each own a bit in
 * mDirtyFlags; executeBindings takes the bits under the lock, recomputes only the values whose
 * masks they hit, then applies them. Close and share clicks reach the model through
 * _internalCallbackOnClick, keyed by callback id.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class ActivityHtmlUserAgreementBindingImpl extends ActivityHtmlUserAgreementBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * The toolbar is located by its id into slot 7. The other slots come from tagged views, with
     * slot 0 as the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3. The base class exposes no field for this view, so only this class can reach it.
     */
    @NonNull
    private final android.widget.ImageView shareButton;
    @NonNull
    private final com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView contentText;
    /**
     * Callback ids are 2 for share and 1 for close, and these same ids select the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mShareCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;

    public ActivityHtmlUserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHtmlUserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed LiveData slots: toolbarTitle 0, shareButtonVisible 1, content 2,
        // htmlVisible 3, pdfPath 4, matching onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[1]
            );
        // Clears the tags of the views that mapBindings located. The toolbar is left alone because
        // it was found through sViewsWithIds.
        this.fragmentContainer.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton = (android.widget.ImageView) bindings[3];
        this.shareButton.setTag(null);
        this.contentText = (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[5];
        this.contentText.setTag(null);
        this.scroll.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mShareCallback = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        mCloseCallback = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single full-refresh bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full refresh recomputes
                // every value and reattaches both click listeners.
                mDirtyFlags = 0x40L;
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.tou.HtmlUserAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.tou.HtmlUserAgreementViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x61, 0x64, 0x60, 0x68, 0x72) but is not 0x40. A
            // new model therefore updates every view and re-registers the observers, but leaves
            // the listeners as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets one bit: 0x1 title, 0x2 share flag, 0x4 content, 0x8 htmlVisible, 0x10
        // pdf path. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelToolbarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelShareButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeModelHtmlVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPdfPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelToolbarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ModelToolbarTitle, int fieldId) {
        // Only BR._all marks the field dirty; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShareButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShareButtonVisible, int fieldId) {
        // Bit 0x2 lies in the 0x72 mask, so a change to the share flag alone also re-checks the
        // PDF path before the button is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<android.text.Spanned> ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHtmlVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHtmlVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also in 0x72, so a new path recomputes the share button's visibility.
     */
    private boolean onChangeModelPdfPath(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPdfPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.tou.HtmlUserAgreementViewModel model = mModel;
        java.lang.String modelToolbarTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelToolbarTitle = null;
        android.text.Spanned modelContentGetValue = null;
        java.lang.Boolean modelShareButtonVisibleGetValue = null;
        boolean safeUnboxModelShareButtonVisibleGetValue = false;
        int modelHtmlVisibleVisibility = 0;
        boolean modelPdfPathJavaLangObjectNull = false;
        java.lang.Boolean modelHtmlVisibleGetValue = null;
        boolean safeUnboxModelHtmlVisibleGetValue = false;
        int modelHtmlVisibleContainerVisibility = 0;
        com.ixtatia.mbappfamily.tou.HtmlLinkMovementMethod modelMovementMethod = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPdfPath = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShareButtonVisible = null;
        boolean shareButtonVisible = false;
        int modelShareButtonVisibleVisibility = 0;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> modelContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHtmlVisible = null;

        // 0x7f covers the seven stored bits. Bits 0x80 and 0x100 are never stored in mDirtyFlags;
        // they are added only to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full refresh, a new model or a title change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.toolbarTitle
                        modelToolbarTitle = model.getToolbarTitle();
                    }
                    updateLiveDataRegistration(0, modelToolbarTitle);


                    if (modelToolbarTitle != null) {
                        // read model.toolbarTitle.getValue()
                        modelToolbarTitleGetValue = modelToolbarTitle.getValue();
                    }
            }
            // 0x64 adds the content bit 0x4. With no model or no value, the text passed on is
            // null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                    }
                    updateLiveDataRegistration(2, modelContent);


                    if (modelContent != null) {
                        // read model.content.getValue()
                        modelContentGetValue = modelContent.getValue();
                    }
            }
            // movementMethod comes from a plain getter, not LiveData. It is not observed and is
            // read again only on a new model or full refresh (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.movementMethod
                        modelMovementMethod = model.getMovementMethod();
                    }
            }
            // A null htmlVisible counts as false. The two views always receive opposite inputs:
            // for true, the scroll view gets convertBooleanToVisibility(true) and the fragment
            // container gets (false).
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.htmlVisible
                        modelHtmlVisible = model.getHtmlVisible();
                    }
                    updateLiveDataRegistration(3, modelHtmlVisible);


                    if (modelHtmlVisible != null) {
                        // read model.htmlVisible.getValue()
                        modelHtmlVisibleGetValue = modelHtmlVisible.getValue();
                    }


                    // read safeUnbox(model.htmlVisible.getValue())
                    safeUnboxModelHtmlVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHtmlVisibleGetValue);
                    // read BindingConversionsKt.convertBooleanToVisibility(!model.htmlVisible.getValue())
                    modelHtmlVisibleVisibility = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(!safeUnboxModelHtmlVisibleGetValue);
                    // read BindingConversionsKt.convertBooleanToVisibility(model.htmlVisible.getValue())
                    modelHtmlVisibleContainerVisibility = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(safeUnboxModelHtmlVisibleGetValue);
            }
            // 0x72 covers a full refresh, a new model, a path change or a share-flag change.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (model != null) {
                        // read model.pdfPath
                        modelPdfPath = model.getPdfPath();
                    }
                    updateLiveDataRegistration(4, modelPdfPath);


                    // read (model.pdfPath.getValue()) != (null)
                    modelPdfPathJavaLangObjectNull = (modelPdfPath != null ? modelPdfPath.getValue() : null) != (null);
                // Records the outcome of the null check as a local bit. A non-null path value adds
                // 0x100 and a null one adds 0x80.
                if((dirtyFlags & 0x72L) != 0) {
                    if(modelPdfPathJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // The share flag is read and observed only when the path is non-null, so without a PDF
        // path it is not fetched at all.
        if ((dirtyFlags & 0x100L) != 0) {

                if (model != null) {
                    // read model.shareButtonVisible
                    modelShareButtonVisible = model.getShareButtonVisible();
                }
                // Re-registers slot 1 for the current model's share-flag LiveData.
                updateLiveDataRegistration(1, modelShareButtonVisible);


                if (modelShareButtonVisible != null) {
                    // read model.shareButtonVisible.getValue()
                    modelShareButtonVisibleGetValue = modelShareButtonVisible.getValue();
                }


                // read safeUnbox(model.shareButtonVisible.getValue())
                safeUnboxModelShareButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelShareButtonVisibleGetValue);
        }

        // For example, path "a.pdf" with share flag true gives true. A null path gives false
        // whatever the flag holds, and a null flag unboxes to false.
        if ((dirtyFlags & 0x72L) != 0) {

                // share button only shows when a pdf path is present
                shareButtonVisible = modelPdfPathJavaLangObjectNull ? safeUnboxModelShareButtonVisibleGetValue : false;
                modelShareButtonVisibleVisibility = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(shareButtonVisible);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh. setModel does not need to reattach them, because
            // the callbacks read mModel at click time.
            this.ivClose.setOnClickListener(mCloseCallback);
            this.shareButton.setOnClickListener(mShareCallback);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Reuses the 0x72 mask so the button follows both the path and the share flag.
            this.shareButton.setVisibility(modelShareButtonVisibleVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, modelContentGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With no model, null is passed, so the text is left with no movement method.
            this.contentText.setMovementMethod(modelMovementMethod);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Uses the opposite visibility inputs computed above, so switching htmlVisible changes
            // both views together.
            this.fragmentContainer.setVisibility(modelHtmlVisibleVisibility);
            this.scroll.setVisibility(modelHtmlVisibleContainerVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no model or no value, the title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelToolbarTitleGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixtatia.mbappfamily.tou.HtmlUserAgreementViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Id 1 calls onCloseClicked and id 2 calls onShareClicked. Any other id, or a click while
        // no model is set, does nothing.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onCloseClicked();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onShareClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
