/*
 * Keeps the user management views in step with a VehicleUserManagementViewModel. The loading flag
 * drives the progress bar, a text feeds the profiles label and an observable list fills the
 * RecyclerView. Changes set bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * those bits in one pass that rereads all three values. Two click listeners are built once in the
 * constructor and attached on the first full rebind. They send add user and more information
 * clicks to whichever model is set when the click happens.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Dirty bits: 0x1 loading, 0x2 profilesText, 0x4 items, 0x8 model replaced, 0x10 full rebind.
 */
public class ActivityUserManagementBindingImpl extends ActivityUserManagementBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityUserManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0, then the five views in the parent constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for loading, 1 for the profiles text and 2 for the item list.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvProfiles.setTag(null);
        this.rvUsers.setTag(null);
        this.btnAddUser.setTag(null);
        this.tvMoreInformation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full rebind bit; on its own it triggers both the value refresh and
                // the listener attachment.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable other than model, and a value of the wrong type fails the
        // cast.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementViewModel Model) {
        // Bit 0x8 marks the new model; the next pass moves all three slot registrations to the new
        // model's data.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 exist: a change announced by the item list arrives on slot 2 and sets
        // 1L << 2 = 0x4.
        if (fieldId == BR._all && localFieldId < 3) {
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
            // Copy and clear under the lock, so a change during the pass schedules another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementViewModel model = mModel;
        // 0x1f covers all five bits, so any change refreshes the progress bar, the label and the
        // list together.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> loadingData = model != null ? model.getLoading() : null;
            updateLiveDataRegistration(0, loadingData);
            java.lang.Boolean loading = loadingData != null ? loadingData.getValue() : null;
            androidx.lifecycle.LiveData<java.lang.String> profilesTextData = model != null ? model.getProfilesText() : null;
            updateLiveDataRegistration(1, profilesTextData);
            java.lang.String profilesText = profilesTextData != null ? profilesTextData.getValue() : null;
            com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem> items = model != null ? model.getItems() : null;
            // The list itself is registered as the LiveData on slot 2, so changes it announces set
            // bit 0x4 and rebind the RecyclerView.
            updateLiveDataRegistration(2, items);
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(loading)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfiles, profilesText);
            // A null list, as with no model, leaves the RecyclerView's current items in place
            // rather than clearing them.
            if (items != null) {
                com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvUsers, items);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind; the callbacks are final, so attaching them once is
            // enough.
            this.btnAddUser.setOnClickListener(mCallback1);
            this.tvMoreInformation.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click with no model set is ignored.
        com.ixtatia.mbappfamily.vehicleprofilelist.VehicleUserManagementViewModel model = mModel;
        switch(sourceId) {
            case 1: {
                if (model != null) {
                    model.onAddUserClicked();
                }
                break;
            }
            case 2: {
                if (model != null) {
                    model.onMoreInformationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
