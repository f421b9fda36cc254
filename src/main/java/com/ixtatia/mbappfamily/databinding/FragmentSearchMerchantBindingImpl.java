/*
 * Keeps the dealer search views in step with a SearchMerchantViewModel by means of a long of dirty
 * bits. setModel, invalidateAll and the LiveData callbacks routed through onFieldChange each set
 * bits and ask for a rebind. executeBindings later takes and clears the bits under the lock. It
 * then re-reads and re-registers only the LiveData whose own bit or the model bit is set, and
 * pushes those values into the views. Typed text flows back into model.query through
 * etSearchandroidTextAttrChanged, and the two button clicks reach the current model through
 * _internalCallbackOnClick by id.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Binds a SearchMerchantViewModel: the place typed (both ways), the dealers found, the spinner, the empty text, the search and legal buttons.
 */
public class FragmentSearchMerchantBindingImpl extends FragmentSearchMerchantBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views found by id alone, so every bound view is reached
     * through the slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

    }
    /**
     * Root LinearLayout in slot 0. Its only use is having its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Both click listeners are made once in the constructor with ids 1 and 2, which
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Attached to etSearch only in the listener pass of executeBindings, which runs when bit 0x20
     * is set.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.query.getValue(): the text typed goes back into the model.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel model = mModel;
            // With no model, or a model whose query LiveData is null, the typed text is dropped.
            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = model.getQuery();
                if (liveData != null) {
                    // This write makes model.query emit, so onChangeModelQuery sets bit 0x1 and
                    // the next pass writes the same text back. TextViewBindingAdapter.setText
                    // returns early on unchanged text, which stops a loop and keeps the cursor.
                    liveData.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSearchMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root, and slots 1 to 6 are the views passed to the super
        // constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four LiveData registrations, ids 0 to 3, made in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[1]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.edittexts.MBEditText) bindings[3]
            , (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[6]
            );
        // mapBindings located these views through their tags, and the tags are cleared once the
        // views are found.
        this.btnLegal.setTag(null);
        this.btnSearch.setTag(null);
        this.etSearch.setTag(null);
        this.progress.setTag(null);
        this.rvMerchants.setTag(null);
        this.tvEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Sets every bit, so the first pass binds all values and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f is bits 0 to 5: the four LiveData bits, the model bit and the one-time
                // listener bit.
                mDirtyFlags = 0x3fL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel Model) {
        // The field is assigned before the bit is set, so the pass that sees bit 0x10 reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in all four read masks (0x11, 0x12, 0x14, 0x18), so a new model re-reads
            // all four LiveData plus btnLegal's visibility. It does not set 0x20, so listeners are
            // not reattached. They read mModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. An unknown id returns false,
        // and then no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelQuery((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelItems((androidx.lifecycle.LiveData<java.util.ArrayList<com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem>>) object, fieldId);
            case 2 :
                return onChangeModelProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelEmptyVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1. Returning true makes the base class schedule
     * a rebind, and any other fieldId returns false.
     */
    private boolean onChangeModelQuery(androidx.lifecycle.LiveData<java.lang.String> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the dealer list, bit 0x2.
     */
    private boolean onChangeModelItems(androidx.lifecycle.LiveData<java.util.ArrayList<com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem>> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the spinner flag, bit 0x4.
     */
    private boolean onChangeModelProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the empty-text flag, bit 0x8.
     */
    private boolean onChangeModelEmptyVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a bit set by another thread after
            // this point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelQuery = null;
        java.lang.String modelQueryValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem>> modelItems = null;
        java.util.ArrayList<com.ixtatia.mbappfamily.vehicleassignment.merchant.items.MerchantItem> modelItemsValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelProgressVisible = null;
        java.lang.Boolean modelProgressVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEmptyVisible = null;
        java.lang.Boolean modelEmptyVisibleValue = null;

            // Mask 0x11 is query (0x1) or model (0x10). Example: typing sets only 0x1, and 0x1
            // ANDed with 0x12, 0x14 and 0x18 gives 0 each time, so only etSearch is touched.
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.query
                    modelQuery = model.getQuery();
                }
                // Registering under id 0 moves the observer to the current LiveData. With no model
                // it is given null, which drops the old observation.
                updateLiveDataRegistration(0, modelQuery);
                if (modelQuery != null) {
                    // read model.query.getValue()
                    modelQueryValue = modelQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                }
                // Same pattern under id 1 for the dealer list. The value is read here, but the
                // list view below is handed the LiveData itself.
                updateLiveDataRegistration(1, modelItems);
                if (modelItems != null) {
                    // read model.items.getValue()
                    modelItemsValue = modelItems.getValue();
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                // Id 2. A missing value stays null here and becomes false through safeUnbox below.
                updateLiveDataRegistration(2, modelProgressVisible);
                if (modelProgressVisible != null) {
                    // read model.progressVisible.getValue()
                    modelProgressVisibleValue = modelProgressVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.emptyVisible
                    modelEmptyVisible = model.getEmptyVisible();
                }
                // Id 3, for the empty-text flag.
                updateLiveDataRegistration(3, modelEmptyVisible);
                if (modelEmptyVisible != null) {
                    // read model.emptyVisible.getValue()
                    modelEmptyVisibleValue = modelEmptyVisible.getValue();
                }
            }

        if ((dirtyFlags & 0x11L) != 0) {
            // With no model the value is null, which empties the field unless it is already empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelQueryValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With no model or no items LiveData the adapter call is skipped, and rvMerchants
            // keeps what it already shows.
            if (modelItems != null) com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setListItems(this.rvMerchants, (com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList) modelItems);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag gives the spinner the
            // visibility for false.
            this.progress.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelProgressVisibleValue)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvEmpty.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(ViewDataBinding.safeUnbox(modelEmptyVisibleValue)));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // legalVisible is a plain getter and is never registered, so it is read only when bit
            // 0x10 is set. A later change inside the model shows only after setModel or
            // invalidateAll.
            this.btnLegal.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(model != null && model.getLegalVisible()));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set only by invalidateAll, so the two click listeners and the text
            // watcher are attached once per full rebind rather than on each model change.
            this.btnSearch.setOnClickListener(mCallback1);
            this.btnLegal.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time. With none set, a click does nothing.
        com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantViewModel model = mModel;
        if (model != null) {
            // Id 1 is btnSearch and id 2 is btnLegal, as wired in executeBindings.
            switch(sourceId) {
                case 1: {
                    // model.onSearchClicked()
                    model.onSearchClicked();
                    break;
                }
                case 2: {
                    // model.onLegalClicked()
                    model.onLegalClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.query
        flag 1 (0x2L): model.items
        flag 2 (0x4L): model.progressVisible
        flag 3 (0x8L): model.emptyVisible
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
