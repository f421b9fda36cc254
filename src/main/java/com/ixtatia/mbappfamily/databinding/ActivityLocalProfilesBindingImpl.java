/*
 * Binds a profile list and a next button to a LocalProfilesViewModel, redrawing from a dirty word.
 * setModel marks 0x4, and invalidateAll sets 0x8. When one of the model's two observed LiveData
 * values changes, onFieldChange marks 0x1 or 0x2. executeBindings takes and clears the word under
 * the lock, re-reads the list and the enabled flag, and pushes them to the views. The click
 * listener routes back through _internalCallbackOnClick to the model.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Dirty bits: 0x1 items, 0x2 nextEnabled, 0x4 model replaced, 0x8 full rebind.
 */
public class ActivityLocalProfilesBindingImpl extends ActivityLocalProfilesBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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
     * Created in the constructor with source id 1; it calls _internalCallbackOnClick, so each
     * click reaches whichever model is current at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLocalProfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLocalProfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the items and slot 1 for the enabled flag.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProfiles.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, not 0x4, so this pass rebinds the views but does not add the
                // item decoration.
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
            setModel((com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set on every call, even when the same model is passed again; the decoration-count
            // check in executeBindings prevents a second decoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) on slot 0 or 1 count; for example, a change on slot
        // 1 sets 1L << 1 = 0x2.
        if (fieldId == BR._all && localFieldId < 2) {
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
            // Copying and then clearing under the lock means a change that lands during this pass
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel model = mModel;
        if ((dirtyFlags & 0xfL) != 0) {
            com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.item.LocalProfileItem> items = model != null ? model.getItems() : null;
            // Registering, even with null, replaces the observed LiveData, so an old model's data
            // stops driving this binding.
            updateLiveDataRegistration(0, items);
            androidx.lifecycle.LiveData<java.lang.Boolean> nextEnabledData = model != null ? model.getNextEnabled() : null;
            updateLiveDataRegistration(1, nextEnabledData);
            // A null model or an unset value yields null here; safeUnbox below turns that into
            // false, leaving the button disabled.
            java.lang.Boolean nextEnabled = nextEnabledData != null ? nextEnabledData.getValue() : null;
            // For example, after setModel(m) the word holds 0x4; with no decoration yet, m's
            // decorator is added once, and later model swaps see a count of 1 and skip.
            if ((dirtyFlags & 0x4L) != 0 && model != null && this.rvProfiles.getItemDecorationCount() == 0) {
                this.rvProfiles.addItemDecoration(model.getDecorator());
            }
            // With no items, the list keeps whatever it last showed.
            if (items != null) {
                com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvProfiles, items);
            }
            this.btnNext.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(nextEnabled));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation attaches the listener; other passes leave it in place.
            this.btnNext.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles.LocalProfilesViewModel model = mModel;
        switch(sourceId) {
            case 1: {
                // Clicks before a model is set, or after it is set to null, do nothing.
                if (model != null) {
                    model.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
