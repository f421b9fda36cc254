/*
 * Renders a ScreenType into the empty-screen views by passing it to five adapter functions, one
 * per view. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings takes the flags under the lock and calls every adapter with the same item, so
 * the views never show different items. No observers are registered, so only setItem or
 * invalidateAll start a pass.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;

public class ItemEmptyScreenBindingImpl extends ItemEmptyScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEmptyScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and the five expression-bound views at indices 1 to 5.
        // They are found by their binding tags, since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEmptyScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched by slot index, so these casts must stay aligned with the mapping:
        // image 1, animation 2, title 3, message 4, arrow 5.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used during mapping, so the views' tags are left empty.
        this.emptyScreenImage.setTag(null);
        this.emptyScreenAnimation.setTag(null);
        this.emptyScreenTitle.setTag(null);
        this.emptyScreenMessage.setTag(null);
        this.emptyScreenArrowFab.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first pass calls every adapter with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, after setItem(t) on a settled binding, mDirtyFlags is 0x1; since 0x1 &
            // 0x3 is non-zero, all five adapters receive t on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setItem that races with this pass
            // sets its bit again and requests another pass, instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        com.ixtatia.ris.driverlog.android.entities.general.list.ScreenType item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each adapter gets the same item, which may be null. The mask 0x3 covers both the
            // item bit and the full-invalidate bit.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.EmptyScreenBindingsKt.setEmptyImage(this.emptyScreenImage, item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.EmptyScreenBindingsKt.setEmptyAnimation(this.emptyScreenAnimation, item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.EmptyScreenBindingsKt.setEmptyTitle(this.emptyScreenTitle, item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.EmptyScreenBindingsKt.setEmptyMessage(this.emptyScreenMessage, item);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.EmptyScreenBindingsKt.setEmptyArrowFab(this.emptyScreenArrowFab, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
