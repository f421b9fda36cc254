/*
 * Drives activity_service_detail from a ServiceDetailViewModel. Five LiveData on the model feed
 * the description, the visibility of the account linkage row, its title, its subtitle and the
 * subtitle colour; a click on the row calls the model's onAccountLinkageSelected. mDirtyFlags
 * keeps one bit per LiveData (bits 0 to 4) plus bit 5 for the model. setModel and invalidateAll
 * raise bit 5 and onFieldChange raises the bit of the LiveData that changed. executeBindings then
 * takes and clears the flags and updates only the views whose bits are set. After construction,
 * every read and write of mDirtyFlags is inside synchronized(this).
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds activity_service_detail: the service's description and, where offered, its account linkage entry.
 */
public class ActivityServiceDetailBindingImpl extends ActivityServiceDetailBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and 1 to 4 are the exposed views, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData this binding can register, local ids 0 to 4.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.llAccountLinkage.setTag(null);
        this.tvLinkageTitle.setTag(null);
        this.tvLinkageSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, since the first pass attaches it as the row's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with bit 5 alone. Every block in executeBindings tests a
                // mask that includes 0x20, so this one bit refreshes all five views and reattaches
                // the listener.
                mDirtyFlags = 0x20L;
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
            setModel((com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model is stored before the flag is raised, so the pass triggered by the rebind
            // request already sees the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 model.description, 1 model.accountLinkageVisible, 2 model.linkageButtonTitle, 3 model.linkageButtonSubTitle, 4 model.linkageSubTitleColor.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
                // Example: localFieldId 3 (linkageButtonSubTitle) sets 1L << 3 = 0x8. Only the
                // 0x28 tests match it (0x30 & 0x8 is 0), so only tvLinkageSubtitle's text is
                // updated on the next pass.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a change reported during the
            // pass raises fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> model0Obj = null;
        java.lang.String model0 = null;
        // Each block follows the same pattern: fetch the LiveData from the model, register it
        // under its local id so later changes reach onFieldChange, then read its current value.
        // With no model the LiveData is null, which drops the earlier registration and leaves the
        // value null.
        if ((dirtyFlags & 0x21L) != 0) {
                if (model != null) {
                    // read model.description
                    model0Obj = model.getDescription();
                }
                updateLiveDataRegistration(0, model0Obj);
                if (model0Obj != null) {
                    model0 = model0Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> model1Obj = null;
        java.lang.Boolean model1 = null;
        if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    // read model.accountLinkageVisible
                    model1Obj = model.getAccountLinkageVisible();
                }
                updateLiveDataRegistration(1, model1Obj);
                if (model1Obj != null) {
                    model1 = model1Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model2Obj = null;
        java.lang.String model2 = null;
        if ((dirtyFlags & 0x24L) != 0) {
                if (model != null) {
                    // read model.linkageButtonTitle
                    model2Obj = model.getLinkageButtonTitle();
                }
                updateLiveDataRegistration(2, model2Obj);
                if (model2Obj != null) {
                    model2 = model2Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model3Obj = null;
        java.lang.String model3 = null;
        if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // read model.linkageButtonSubTitle
                    model3Obj = model.getLinkageButtonSubTitle();
                }
                updateLiveDataRegistration(3, model3Obj);
                if (model3Obj != null) {
                    model3 = model3Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> model4Obj = null;
        java.lang.Integer model4 = null;
        if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.linkageSubTitleColor
                    model4Obj = model.getLinkageSubTitleColor();
                }
                updateLiveDataRegistration(4, model4Obj);
                if (model4Obj != null) {
                    model4 = model4Obj.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, model0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
            // hides the row with GONE.
            this.llAccountLinkage.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(model1) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkageTitle, model2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkageSubtitle, model3);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null colour leaves the subtitle's current colour in place rather than resetting
            // it.
            if (model4 != null) {
                this.tvLinkageSubtitle.setTextColor(model4);
            }
        }
        // The listener object never changes. It reads mModel at click time, so the row calls
        // whichever model is current.
        if ((dirtyFlags & 0x20L) != 0) {
            this.llAccountLinkage.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mModel is read once into a local so the null check and the call use the same model.
        com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailViewModel model = mModel;
        // With no model the click does nothing.
        if (model == null) {
            return;
        }
        // sourceId 1 is the id mCallback1 was created with. Any other id falls through with no
        // action.
        switch(sourceId) {
            case 1: {
                model.onAccountLinkageSelected();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.accountLinkageVisible
        flag 2 (0x4L): model.linkageButtonTitle
        flag 3 (0x8L): model.linkageButtonSubTitle
        flag 4 (0x10L): model.linkageSubTitleColor
        flag 5 (0x20L): model
    flag mapping end*/
}
