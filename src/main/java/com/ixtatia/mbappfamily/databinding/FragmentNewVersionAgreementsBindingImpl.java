/*
 * Drives the agreements screen through four dirty bits: 0x1 items, 0x2 loading, 0x4 model replaced
 * and 0x8 full rebind. setModel and invalidateAll raise bits and schedule a pass, and changes in
 * the items and loading LiveData arrive through onFieldChange as bits 0x1 and 0x2. executeBindings
 * takes the bits under the lock and updates only the views whose masks they hit. Items and loading
 * are observed through slots 0 and 1, so a model swap moves both observations to the new model's
 * LiveData.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the new-version agreements to a NewVersionAgreementsPickViewModel: the list of items, the
 * spinner while loading, Save and the legal link forwarding their clicks to the model.
 */
public class FragmentNewVersionAgreementsBindingImpl extends FragmentNewVersionAgreementsBinding  {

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
     * The loading spinner is held privately rather than exposed like the base-class views, and its
     * visibility follows model.loading.
     */
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView2;

    public FragmentNewVersionAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 1 is rvAgreements, 2 is the spinner, 3 is btnSave and 4 is
        // btnLegal; all are found by tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewVersionAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes btnLegal, btnSave, rvAgreements, hence slots 4, 3, 1; 2
        // LiveData fields are observed (0 items, 1 loading).
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[4]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[2];
        this.mboundView2.setTag(null);
        this.btnLegal.setTag(null);
        this.btnSave.setTag(null);
        this.rvAgreements.setTag(null);
        setRootTag(root);
        // This sets 0x8, so the first pass binds the click listeners even before a model is set:
        // with no model, Save is enabled and the spinner gets the visibility for false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel Model) {
        // The field is written before 0x4 is raised, so the pass that consumes the bit reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BR._all for slots 0 and 1 is accepted: for example, slot 1 (loading) sets 1L << 1 =
        // 0x2. Anything else is not a change this binding tracks.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read outside the lock; a setModel after this point raises 0x4 again, and a
        // later pass picks it up.
        com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel model = mModel;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.tou.soe.items.SoeRecyclerItem> modelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        boolean modelLoadingGetValue = false;

        // 0xd covers items, model and full rebind; a loading-only change (0x2) skips this block,
        // so the list is neither read again nor registered again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                }
                // With a null model this registers null, dropping the observer on the previous
                // model's items.
                updateLiveDataRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateLiveDataRegistration(1, modelLoading);
                if (modelLoading != null) {
                    // safeUnbox makes a missing value false, which means not loading.
                    modelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading.getValue());
                }
        }
        // 0xc fires only on a model swap or a full rebind; the lambdas are replaced then but
        // behave the same, since they read mModel when clicked.
        if ((dirtyFlags & 0xcL) != 0) {
            // The model is read at click time; with no model a click does nothing.
            this.btnSave.setOnClickListener(v -> {
                com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel current = mModel;
                if (current != null) {
                    current.onSaveClicked();
                }
            });
            this.btnLegal.setOnClickListener(v -> {
                com.ixtatia.mbappfamily.tou.newversion.NewVersionAgreementsPickViewModel current = mModel;
                if (current != null) {
                    current.onLegalClicked();
                }
            });
        }
        // With a null model, setItems is not called, so the RecyclerView keeps the list it last
        // received.
        if ((dirtyFlags & 0xdL) != 0 && modelItems != null) {
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvAgreements, modelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelLoadingGetValue));
            // Save is disabled exactly while loading is true; for example, a null or false value
            // leaves Save enabled and gives the spinner the visibility for false.
            this.btnSave.setEnabled(!modelLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
