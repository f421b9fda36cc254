package com.ixtatia.mbuikit.components.recyclerview;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;

/**
 * One row of the kit's recycler adapters: its layout, the BR id the item is bound under, and a
 * hook called on every bind.
 */
public abstract class MBBaseRecyclerItem extends BaseObservable {

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract int getModelId();

    /** Called each time the item is bound to a row. */
    public void onBind() {
    }
}
