/*
 * Keeps the account detail screen in step with an AccountDetailViewModel held in mModel. setModel,
 * or a change in one of six observed LiveData values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the affected values,
 * and pushes them into the header, the progress bar, the error text and the action list. The model
 * bit 0x40 is part of every mask, so a new model refreshes all six values, while one LiveData
 * change refreshes one view. Every read and write of mDirtyFlags happens under the instance lock,
 * since changes can arrive while a pass runs.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds fragment_account_detail: the account's header, the progress and error of a deletion, and its actions.
 */
public class FragmentAccountDetailBindingImpl extends FragmentAccountDetailBinding {

    /**
     * Both tables are null because the layout includes no other layouts and lists no views looked
     * up only by id, so every bound view is found through its binding tag.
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
    // variables

    public FragmentAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array in binding-tag order:
        // slot 0 is the root LinearLayout, then header, progress, tvError and rvActions, which is
        // the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, 0 to 5, that updateLiveDataRegistration fills and
        // onFieldChange accepts.
        super(bindingComponent, root, 6
            , (com.ixtatia.mbappfamily.views.AccountLinkageHeaderView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding markers the mapping relied on; setRootTag
        // then stores this binding on the root view so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.progress.setTag(null);
        this.tvError.setTag(null);
        this.rvActions.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The model bit replaces the all-ones starting value set by the field initializer;
                // that bit alone is enough to redo every binding, because each mask in
                // executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id returns false and changes nothing, and a model
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit makes the next pass re-read all six values and re-register each
            // LiveData observer on the new model's objects, dropping the old model's.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged announces the @Bindable model property to its listeners before the
        // pass is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 model.title, 1 model.description, 2 model.iconUrl, 3 model.progressVisible, 4 model.errorMessage, 5 model.actions.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
                // Example: errorMessage (slot 4) changing sets 1L << 4 = 0x10, and of the masks in
                // executeBindings only 0x50 contains it, so only tvError is updated.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock before any view work, so a change landing
        // during the pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.detail.AccountDetailViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> model0Obj = null;
        java.lang.String model0 = null;
        // Mask 0x41 is the title bit plus the model bit. With a null model the getter is skipped,
        // updateLiveDataRegistration(0, null) drops the observer on the old title, and the title
        // binds as null.
        if ((dirtyFlags & 0x41L) != 0) {
                if (model != null) {
                    // read model.title
                    model0Obj = model.getTitle();
                }
                updateLiveDataRegistration(0, model0Obj);
                if (model0Obj != null) {
                    model0 = model0Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> model1Obj = null;
        java.lang.CharSequence model1 = null;
        if ((dirtyFlags & 0x42L) != 0) {
                if (model != null) {
                    // read model.description
                    model1Obj = model.getDescription();
                }
                updateLiveDataRegistration(1, model1Obj);
                if (model1Obj != null) {
                    model1 = model1Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model2Obj = null;
        java.lang.String model2 = null;
        if ((dirtyFlags & 0x44L) != 0) {
                if (model != null) {
                    // read model.iconUrl
                    model2Obj = model.getIconUrl();
                }
                updateLiveDataRegistration(2, model2Obj);
                if (model2Obj != null) {
                    model2 = model2Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> model3Obj = null;
        java.lang.Boolean model3 = null;
        if ((dirtyFlags & 0x48L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    model3Obj = model.getProgressVisible();
                }
                updateLiveDataRegistration(3, model3Obj);
                if (model3Obj != null) {
                    model3 = model3Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model4Obj = null;
        java.lang.String model4 = null;
        if ((dirtyFlags & 0x50L) != 0) {
                if (model != null) {
                    // read model.errorMessage
                    model4Obj = model.getErrorMessage();
                }
                updateLiveDataRegistration(4, model4Obj);
                if (model4Obj != null) {
                    model4 = model4Obj.getValue();
                }
        }
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<? extends com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem> model5Obj = null;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem> model5 = null;
        if ((dirtyFlags & 0x60L) != 0) {
                if (model != null) {
                    // read model.actions
                    model5Obj = model.getActions();
                }
                updateLiveDataRegistration(5, model5Obj);
                if (model5Obj != null) {
                    // The getter's wildcard type is narrowed here so the list fits the setItems
                    // parameter.
                    model5 = (com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem>) model5Obj;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            this.header.setHeaderTitle(model0);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.header.setHeaderDescription(model1);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The two trailing arguments are null and false on every call, whatever the model
            // holds.
            com.ixtatia.mbappfamily.views.AccountLinkageHeaderViewKt.setHeaderImageUrlAndFallback(this.header, model2, null, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing model or value hides the
            // progress bar; GONE also frees its space.
            this.progress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(model3) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, model4);
            // The error view is shown only while a non-null message is bound; a null message
            // clears the text and hides the view.
            this.tvError.setVisibility(model4 != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A null list skips setItems, so after the model is cleared rvActions keeps showing
            // the last items it received.
            if (model5 != null) {
                com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvActions, model5);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.description
        flag 2 (0x4L): model.iconUrl
        flag 3 (0x8L): model.progressVisible
        flag 4 (0x10L): model.errorMessage
        flag 5 (0x20L): model.actions
        flag 6 (0x40L): model
    flag mapping end*/
}
