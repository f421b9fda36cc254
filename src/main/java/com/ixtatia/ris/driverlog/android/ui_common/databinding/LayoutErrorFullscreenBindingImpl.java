/*
 * Connects a full-screen error layout of five views (container, icon, header, message, retry
 * button) to seven nullable variables. Each setter stores its value, sets one dirty bit under the
 * object lock, sends a property-change notification and asks for a rebind. executeBindings then
 * takes and clears the bits and refreshes only the views whose masks intersect them. A click on
 * the retry button reaches _internalCallbackOnClick through callback id 1, which forwards it to
 * whatever onRetryClick listener is current at that moment. Bit 0x80 marks a full refresh and is
 * part of every mask.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ErrorScreenBindingsKt;
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ImageViewBindingsKt;
import com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ViewBindingsKt;

/**
 * Implementing the Listener interface lets retryCallback call back into this binding when the
 * retry button is clicked.
 */
public class LayoutErrorFullscreenBindingImpl extends LayoutErrorFullscreenBinding implements com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-mapped views: all five bound views are found through their
     * binding tags during mapping.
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
    private final android.widget.FrameLayout errorContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener retryCallback;

    /**
     * mapBindings fills a five-slot array: slot 0 is the root FrameLayout, and slots 1 to 4 are
     * the icon, header, message and retry button, as unpacked in the private constructor.
     */
    public LayoutErrorFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutErrorFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, which is consistent
        // with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[4]
            );
        // The tags that were used to find the views during mapping are cleared, so the views keep
        // no leftover tag.
        this.errorHeader.setTag(null);
        this.errorIcon.setTag(null);
        this.errorMessage.setTag(null);
        this.errorRetryButton.setTag(null);
        this.errorContainer = (android.widget.FrameLayout) bindings[0];
        this.errorContainer.setTag(null);
        setRootTag(root);
        // listeners
        retryCallback = new com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnClickListener(this, 1);
        // The first full bind is requested last, once every view field and retryCallback have been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x80 is in every mask checked in executeBindings,
        // so this single bit already refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean that a setter or invalidateAll has run since the last binding
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.onRetryClick == variableId) {
            setOnRetryClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.errorTitleNetwork == variableId) {
            setErrorTitleNetwork((String) variable);
        }
        else if (BR.errorTitleApi == variableId) {
            setErrorTitleApi((String) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.errorMessageApi == variableId) {
            setErrorMessageApi((String) variable);
        }
        else if (BR.errorType == variableId) {
            setErrorType((com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error.Reason) variable);
        }
        else if (BR.errorMessageNetwork == variableId) {
            setErrorMessageNetwork((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask in executeBindings. The click callback reads mOnRetryClick when
     * the click happens, so a new listener takes effect without any view update.
     */
    public void setOnRetryClick(@Nullable android.view.View.OnClickListener OnRetryClick) {
        this.mOnRetryClick = OnRetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onRetryClick);
        super.requestRebind();
    }
    public void setErrorTitleNetwork(@Nullable String ErrorTitleNetwork) {
        this.mErrorTitleNetwork = ErrorTitleNetwork;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorTitleNetwork);
        super.requestRebind();
    }
    public void setErrorTitleApi(@Nullable String ErrorTitleApi) {
        this.mErrorTitleApi = ErrorTitleApi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorTitleApi);
        super.requestRebind();
    }
    /**
     * A null value is allowed here and is unboxed to false during binding.
     */
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setErrorMessageApi(@Nullable String ErrorMessageApi) {
        this.mErrorMessageApi = ErrorMessageApi;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorMessageApi);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of the icon, title and message masks, so changing the reason refreshes all
     * three views.
     */
    public void setErrorType(@Nullable com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error.Reason ErrorType) {
        this.mErrorType = ErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorType);
        super.requestRebind();
    }
    public void setErrorMessageNetwork(@Nullable String ErrorMessageNetwork) {
        this.mErrorMessageNetwork = ErrorMessageNetwork;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.errorMessageNetwork);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onRetryClick
        android.view.View.OnClickListener OnRetryClick = mOnRetryClick;
        // errorTitleNetwork
        String ErrorTitleNetwork = mErrorTitleNetwork;
        // errorTitleApi
        String ErrorTitleApi = mErrorTitleApi;
        // visible
        Boolean VisibleBoxed = mVisible;
        // The unboxed value is computed only when the visible bit or the full-refresh bit is set,
        // because only then is it used.
        boolean Visible = false;
        // errorMessageApi
        String ErrorMessageApi = mErrorMessageApi;
        // errorType
        com.ixtatia.ris.driverlog.android.entities.general.list.ListDisplayState.Error.Reason ErrorType = mErrorType;
        // errorMessageNetwork
        String ErrorMessageNetwork = mErrorMessageNetwork;

        // 0x88 combines visible (0x8) with full refresh (0x80). safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x88L) != 0) {
            Visible = ViewDataBinding.safeUnbox(VisibleBoxed);
        }
        // The click listener is attached only on a full refresh, because retryCallback itself
        // never changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.errorRetryButton.setOnClickListener(retryCallback);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ImageViewBindingsKt.setListErrorIcon(this.errorIcon, ErrorType);
        }
        // 0xa6 is 0x80, 0x20, 0x4 and 0x2, so the header depends on errorType, errorTitleApi and
        // errorTitleNetwork. For example, a call to setErrorTitleApi alone gives 0x4, and 0x4 &
        // 0xa6 is 0x4, so only the header updates: the icon mask 0xa0, message mask 0xf0 and
        // visibility mask 0x88 all give zero.
        if ((dirtyFlags & 0xa6L) != 0) {
            ErrorScreenBindingsKt.setErrorTitle(this.errorHeader, ErrorType, ErrorTitleApi, ErrorTitleNetwork);
        }
        // 0xf0 is 0x80, 0x40, 0x20 and 0x10, so the message depends on errorType, errorMessageApi
        // and errorMessageNetwork.
        if ((dirtyFlags & 0xf0L) != 0) {
            ErrorScreenBindingsKt.setErrorMessage(this.errorMessage, ErrorType, ErrorMessageApi, ErrorMessageNetwork);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindingsKt.setVisibility(this.errorContainer, Visible);
        }
    }

    /**
     * sourceId is not checked because retryCallback, with id 1, is the only callback. When no
     * listener is set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onRetryClick
        android.view.View.OnClickListener OnRetryClick = mOnRetryClick;
        // OnRetryClick != null
        boolean OnRetryClickJavaLangObjectNull = false;

        OnRetryClickJavaLangObjectNull = (OnRetryClick) != (null);
        if (OnRetryClickJavaLangObjectNull) {
            OnRetryClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onRetryClick
        flag 1 (0x2L): errorTitleNetwork
        flag 2 (0x4L): errorTitleApi
        flag 3 (0x8L): visible
        flag 4 (0x10L): errorMessageApi
        flag 5 (0x20L): errorType
        flag 6 (0x40L): errorMessageNetwork
        flag 7 (0x80L): null
    flag mapping end*/
}
