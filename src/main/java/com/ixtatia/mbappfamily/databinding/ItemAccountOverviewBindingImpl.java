/*
 * Renders one AccountOverviewItem as a tappable row. The title text is set when a model arrives.
 * tvConnected is shown or removed from layout by the item's ObservableBoolean connected, observed
 * in slot 0. A tap anywhere on the root LinearLayout calls onItemClicked. Changes only set bits
 * and request a rebind, so a connected change (0x1) later touches just visibility while a new
 * model (0x2) refreshes everything.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds item_account_overview: a provider's name and whether its account is connected; a tap selects it.
 */
public class ItemAccountOverviewBindingImpl extends ItemAccountOverviewBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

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

    public ItemAccountOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root LinearLayout and 1 and 2 are the title and connected views; one
     * observable slot is declared, for connected.
     */
    private ItemAccountOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvConnected.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the model flag 0x2 is set, and each block in executeBindings tests it, so
                // this refreshes the whole row.
                mDirtyFlags = 0x2L;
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
            setModel((com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // The next pass re-registers slot 0 on the new item's connected value, so the previous
            // item's changes no longer reach this row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 model.connected.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 0) {
            return false;
        }
        synchronized(this) {
                // Example: connected goes from false to true, slot 0 reports it, 0x1 is set, and
                // the next pass only makes tvConnected VISIBLE.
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
        com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem model = mModel;
        androidx.databinding.ObservableBoolean model0Obj = null;
        // Defaults to false, so with no model or a null connected the status view is GONE and
        // takes no space.
        boolean model0 = false;
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.connected
                    model0Obj = model.getConnected();
                }
                updateRegistration(0, model0Obj);
                if (model0Obj != null) {
                    model0 = model0Obj.get();
                }
        }
        java.lang.String model1 = null;
        // The title is not observed and is read only on the model flag, so a later change on the
        // same item shows after setModel or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0 && model != null) {
                // read model.title
                model1 = model.getTitle();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvConnected.setVisibility(model0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is on the root, so the whole row is the tap target; it reads mModel
            // only when clicked.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtatia.mbappfamily.accountlinkage.overview.items.AccountOverviewItem model = mModel;
        // With no model the click does nothing.
        if (model == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                model.onItemClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.connected
        flag 1 (0x2L): model
    flag mapping end*/
}
