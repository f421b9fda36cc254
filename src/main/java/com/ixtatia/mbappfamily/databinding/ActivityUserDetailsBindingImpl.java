/*
 * Keeps the user details views in step with a UserDetailsViewModel by observing eight LiveData
 * values and collecting changes as bits in one long. setModel or a LiveData change sets bits and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, rereads
 * every value and writes text and visibility to the views. The constructor builds two click
 * listeners and ends with invalidateAll, so the first pass fills the views and attaches the
 * listeners. Both buttons reach the model through _internalCallbackOnClick, using whichever model
 * is current at the moment of the click.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Dirty bits: 0x1 loading, 0x2 temporaryVisible, 0x4 email, 0x8 mobileNumber, 0x10 displayName, 0x20 emailVisible, 0x40 mobileNumberVisible, 0x80 contactInfoVisible, 0x100 model replaced, 0x200 full rebind.
 */
public class ActivityUserDetailsBindingImpl extends ActivityUserDetailsBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * Null tables tell mapBindings that there are no included layouts and no extra id-only views
     * to collect.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each wraps this binding with its own source id, 1 for the permanent access button and 2 for
     * delete, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, and 1 through 8 are the views in the order the parent
        // constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, 0 to 7, that executeBindings registers, one for each
        // dirty bit from 0x1 to 0x80.
        super(bindingComponent, root, 8
            , (android.widget.ProgressBar) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline6TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBCaptionTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.buttons.MBSecondaryButton) bindings[7]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find the views; setRootTag then
        // stores this binding on the root so DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvName.setTag(null);
        this.tvTemporary.setTag(null);
        this.contactInfo.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobileNumber.setTag(null);
        this.btnPermanentAccess.setTag(null);
        this.btnDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 on its own already makes executeBindings
                // refresh every view and attach the listeners.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several changes before the next
        // frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x100 after setModel and before the scheduled
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type fails the cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsViewModel Model) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model; notifyPropertyChanged then tells observers of the binding that its model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with BR._all and a slot id from 0 to 7 that maps straight to a
        // bit: a new email value on slot 2 sets 1L << 2 = 0x4. Returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all && localFieldId < 8) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one model even if setModel runs in the
        // meantime.
        com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsViewModel model = mModel;
        // 0x3ff covers all ten bits, so any change, even to a single LiveData, rereads and
        // rewrites every view, not only the affected one.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // With a null model every LiveData here is null, so each slot is unregistered and each
            // value reads as null.
            androidx.lifecycle.LiveData<java.lang.Boolean> loadingData = model != null ? model.getLoading() : null;
            // Registering slot 0 swaps the observer from the old model's LiveData to the new one,
            // so later loading changes return through onFieldChange with id 0.
            updateLiveDataRegistration(0, loadingData);
            java.lang.Boolean loading = loadingData != null ? loadingData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> temporaryVisibleData = model != null ? model.getTemporaryVisible() : null;
            updateLiveDataRegistration(1, temporaryVisibleData);
            java.lang.Boolean temporaryVisible = temporaryVisibleData != null ? temporaryVisibleData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.String> emailData = model != null ? model.getEmail() : null;
            updateLiveDataRegistration(2, emailData);
            java.lang.String email = emailData != null ? emailData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.String> mobileNumberData = model != null ? model.getMobileNumber() : null;
            updateLiveDataRegistration(3, mobileNumberData);
            java.lang.String mobileNumber = mobileNumberData != null ? mobileNumberData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.String> displayNameData = model != null ? model.getDisplayName() : null;
            updateLiveDataRegistration(4, displayNameData);
            java.lang.String displayName = displayNameData != null ? displayNameData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> emailVisibleData = model != null ? model.getEmailVisible() : null;
            updateLiveDataRegistration(5, emailVisibleData);
            java.lang.Boolean emailVisible = emailVisibleData != null ? emailVisibleData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> mobileNumberVisibleData = model != null ? model.getMobileNumberVisible() : null;
            updateLiveDataRegistration(6, mobileNumberVisibleData);
            java.lang.Boolean mobileNumberVisible = mobileNumberVisibleData != null ? mobileNumberVisibleData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.Boolean> contactInfoVisibleData = model != null ? model.getContactInfoVisible() : null;
            updateLiveDataRegistration(7, contactInfoVisibleData);
            java.lang.Boolean contactInfoVisible = contactInfoVisibleData != null ? contactInfoVisibleData.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing model or an unset LiveData
            // gives the same visibility as false.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(loading)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, displayName);
            this.tvTemporary.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(temporaryVisible)));
            // The permanent access button uses temporaryVisible, the same flag as the caption, so
            // the two always show or hide together.
            this.btnPermanentAccess.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(temporaryVisible)));
            this.contactInfo.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(contactInfoVisible)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, email);
            this.tvEmail.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(emailVisible)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNumber, mobileNumber);
            this.tvMobileNumber.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mobileNumberVisible)));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full rebind reaches here; the callbacks are final and never replaced, so
            // attaching them once is enough and later passes skip it.
            this.btnPermanentAccess.setOnClickListener(mCallback1);
            this.btnDelete.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a model set after the listeners were attached is
        // used, and a click with no model does nothing.
        com.ixtatia.mbappfamily.vehicleprofilelist.userdetails.UserDetailsViewModel model = mModel;
        switch(sourceId) {
            // Id 1 comes from mCallback1 on the permanent access button and id 2 from mCallback2
            // on delete; any other id does nothing.
            case 1: {
                if (model != null) {
                    model.onAllowPermanentAccess();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    model.onDeleteUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
