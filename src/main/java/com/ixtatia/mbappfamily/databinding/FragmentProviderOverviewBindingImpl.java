/*
 * Drives the provider overview screen from a ProviderOverviewViewModel through five observed
 * LiveData slots: progress visibility, header image URL, header title, header description and the
 * list of items. A LiveData change or setModel only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then swaps the bits out under a lock. For each slot whose own bit or the
 * model bit 0x20 is set, it re-reads the value, moves the observer and updates the matching view.
 * The flag mapping at the end of the class lists which bit stands for which input.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds fragment_provider_overview: the group's header, the progress while loading and its providers.
 */
public class FragmentProviderOverviewBindingImpl extends FragmentProviderOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so mapBindings fills only the tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public FragmentProviderOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, then header, progress and list at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProviderOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the slot count, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.ixtatia.mbappfamily.views.AccountLinkageHeaderView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.header.setTag(null);
        this.progress.setTag(null);
        this.rvProviders.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind value here is the model bit 0x20. Every mask in executeBindings
                // contains that bit, so all five views are refreshed.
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
            setModel((com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // This is the same bit that invalidateAll uses. A new model therefore re-reads all
            // five values and re-points every observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 model.progressVisible, 1 model.headerImageUrl, 2 model.headerTitle, 3 model.headerDescription, 4 model.items.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            // Ids outside 0 to 4, or field ids other than BR._all, are reported as not handled.
            return false;
        }
        synchronized(this) {
                // Example: a change on slot 3 (headerDescription) sets 1L << 3 = 0x8. Only the
                // 0x28 branch then matches, so just the description is updated.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps changes that arrive during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.accountlinkage.overview.ProviderOverviewViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> model0Obj = null;
        java.lang.Boolean model0 = null;
        if ((dirtyFlags & 0x21L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    model0Obj = model.getProgressVisible();
                }
                // When there is no model, passing null unregisters the slot's previous observer.
                updateLiveDataRegistration(0, model0Obj);
                if (model0Obj != null) {
                    model0 = model0Obj.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> model1Obj = null;
        java.lang.String model1 = null;
        if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    // read model.headerImageUrl
                    model1Obj = model.getHeaderImageUrl();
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
                    // read model.headerTitle
                    model2Obj = model.getHeaderTitle();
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
                    // read model.headerDescription
                    model3Obj = model.getHeaderDescription();
                }
                updateLiveDataRegistration(3, model3Obj);
                if (model3Obj != null) {
                    model3 = model3Obj.getValue();
                }
        }
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem> model4Obj = null;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem> model4 = null;
        if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.items
                    model4Obj = model.getItems();
                }
                updateLiveDataRegistration(4, model4Obj);
                if (model4Obj != null) {
                    model4 = model4Obj;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // A null Boolean unboxes to false, which sets GONE rather than INVISIBLE, so the bar
            // takes no space.
            this.progress.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(model0) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The other two arguments are fixed at null and false for every call.
            com.ixtatia.mbappfamily.views.AccountLinkageHeaderViewKt.setHeaderImageUrlAndFallback(this.header, model1, null, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.header.setHeaderTitle(model2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.header.setHeaderDescription(model3);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The list is pushed only when one exists. With no model, the RecyclerView keeps
            // whatever items it had.
            if (model4 != null) {
                com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvProviders, model4);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progressVisible
        flag 1 (0x2L): model.headerImageUrl
        flag 2 (0x4L): model.headerTitle
        flag 3 (0x8L): model.headerDescription
        flag 4 (0x10L): model.items
        flag 5 (0x20L): model
    flag mapping end*/
}
