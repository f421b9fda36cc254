/*
 * Keeps the registration screen in step with a RegistrationViewModel. Two LiveData slots are
 * observed: items in slot 0 and progressVisible in slot 1. Their changes and setModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings swaps the bits out under a lock and
 * updates only the parts whose inputs changed: the title and user texts, the list, the spinner's
 * visibility and whether Register can be pressed. The stage config is not observed, so its texts
 * refresh only when the model is set or everything is invalidated.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the registration to a RegistrationViewModel: the step's headline and user, the rows of
 * fields and documents, the spinner while working, and Register forwarding its click to the model.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding  {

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
    @NonNull
    private final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner mboundView4;

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then the two texts, the list, the spinner and the button. All
        // are found by tags, since no view is listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData fields are observed (0 items, 1 progressVisible).
        super(bindingComponent, root, 2
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner) bindings[4];
        this.mboundView4.setTag(null);
        this.btnRegister.setTag(null);
        this.rvRegistration.setTag(null);
        this.tvRegistrationTitle.setTag(null);
        this.tvRegistrationUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is included in all three masks 0xd, 0xe and
                // 0xc.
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
            setModel((com.ixtatia.mbappfamily.registration.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.registration.RegistrationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new model refreshes the texts, list, spinner and
            // button listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two LiveData slots are valid. Other ids, or field ids other than BR._all, are
        // reported as not handled.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Example: a progressVisible change arrives as slot 1 and sets 1L << 1 = 0x2,
                // which matches only mask 0xe.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.registration.RegistrationViewModel model = mModel;
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem> modelItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelProgressVisible = null;
        boolean modelProgressVisibleGetValue = false;
        com.ixtatia.mbappfamily.vehiclestage.StageConfig modelStageConfig = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                }
                // No value is read here; the list object itself is later handed to setItems.
                // Passing null unregisters the previous observer.
                updateLiveDataRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.progressVisible
                    modelProgressVisible = model.getProgressVisible();
                }
                updateLiveDataRegistration(1, modelProgressVisible);
                if (modelProgressVisible != null) {
                    // A null value unboxes to false.
                    modelProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelProgressVisible.getValue());
                }
        }
        // Mask 0xc holds only the model bit and the full-rebind bit, so LiveData changes never
        // reach this block.
        if ((dirtyFlags & 0xcL) != 0) {
            if (model != null) {
                // read model.stageConfig
                modelStageConfig = model.getStageConfig();
            }
            // With no model or no stage config, both texts are set to null.
            this.tvRegistrationTitle.setText(modelStageConfig != null ? modelStageConfig.getStageText() : null);
            this.tvRegistrationUser.setText(modelStageConfig != null ? modelStageConfig.getStageSubText() : null);
            // The model is read at click time; with no model a click does nothing.
            this.btnRegister.setOnClickListener(v -> {
                com.ixtatia.mbappfamily.registration.RegistrationViewModel current = mModel;
                if (current != null) {
                    current.onRegisterClicked();
                }
            });
        }
        // With no model the list is not touched and keeps its earlier items.
        if ((dirtyFlags & 0xdL) != 0 && modelItems != null) {
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvRegistration, modelItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView4.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelProgressVisibleGetValue));
            // Register is disabled exactly while progressVisible is true, and enabled again when
            // it turns false or is null.
            this.btnRegister.setEnabled(!modelProgressVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.progressVisible
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
