/*
 * Pushes FamilyAppsViewModel state into the family apps views through bits in mDirtyFlags.
 * setModel and LiveData change callbacks set bits, requestRebind schedules a pass, and
 * executeBindings swaps the bits out under the lock. That pass then refreshes only the views whose
 * mask overlaps the bits it took. Bit 4 stands for the model itself and is in every mask, so a new
 * model re-reads all four LiveData fields and the plain title. Each LiveData is registered again
 * in its own slot during the pass; as with any LiveData binding, observation needs a lifecycle
 * owner on the binding.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;

/**
 * Binds the family apps screen: the title and the vehicle image, the list of app items, the
 * progress while loading and the error text while there is one.
 */
public class FragmentFamilyAppsBindingImpl extends FragmentFamilyAppsBinding  {

    /**
     * Both stay null: mapBindings receives no included layouts and no extra id table for this
     * layout.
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

    public FragmentFamilyAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the six bound views into an array indexed 0 to 5, with the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivVehicle, progress, rvApps, tvError, tvTitle in that order,
        // hence slots 1, 3, 5, 4, 2.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, and setRootTag
        // then links the root view back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivVehicle.setTag(null);
        this.progress.setTag(null);
        this.rvApps.setTag(null);
        this.tvError.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initialiser set every bit, but invalidateAll narrows that to 0x10. Because
        // 0x10 is in every mask, the first pass still binds all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because the model bit alone selects
                // every block in executeBindings.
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

    /**
     * Only BR.model is accepted; any other id returns false, and a value of another type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any LiveData bits already pending. notifyPropertyChanged informs
            // listeners of the model property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateLiveDataRegistration calls: 0 items, 1 vehicleImage,
        // 2 loading, 3 errorMessage.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            // Returning false ignores the change: only whole-value notifications (BR._all) on
            // slots 0 to 3 mark work.
            return false;
        }
        synchronized(this) {
                // Slot n sets bit n. For example, a loading change on slot 2 sets 1L << 2 = 0x4,
                // so the next pass runs only the 0x14 blocks and refreshes just the progress bar.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one synchronized step means a change that lands while views are
        // updated sets a fresh bit and earns another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.familyapps.FamilyAppsViewModel model = mModel;
        // These defaults (null, false) are what the views receive when the model or one of its
        // LiveData is missing.
        com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList<com.ixtatia.mbappfamily.familyapps.items.FamilyAppItem> modelItems = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> modelVehicleImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelErrorMessage = null;
        java.lang.String modelTitle = null;
        android.graphics.Bitmap modelVehicleImageGetValue = null;
        boolean modelLoadingGetValue = false;
        java.lang.String modelErrorMessageGetValue = null;

        if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.items
                    modelItems = model.getItems();
                }
                // Registration runs even when modelItems is null, so slot 0 always follows the
                // current model's list.
                updateLiveDataRegistration(0, modelItems);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (model != null) {
                    // read model.vehicleImage
                    modelVehicleImage = model.getVehicleImage();
                }
                updateLiveDataRegistration(1, modelVehicleImage);
                if (modelVehicleImage != null) {
                    // read model.vehicleImage.getValue()
                    modelVehicleImageGetValue = modelVehicleImage.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateLiveDataRegistration(2, modelLoading);
                // safeUnbox turns a null Boolean into false, so an unset loading value hides the
                // progress bar.
                if (modelLoading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.loading.getValue())
                    modelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoading.getValue());
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.errorMessage
                    modelErrorMessage = model.getErrorMessage();
                }
                updateLiveDataRegistration(3, modelErrorMessage);
                if (modelErrorMessage != null) {
                    // read model.errorMessage.getValue()
                    modelErrorMessageGetValue = modelErrorMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
            // The title is a plain getter, not LiveData, so it changes on screen only when the
            // model bit is set, as by setModel or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        // With no model the list is null and setItems is skipped, so the RecyclerView keeps
        // whatever items it already had.
        if ((dirtyFlags & 0x11L) != 0 && modelItems != null) {
            com.ixtatia.mbuikit.utils.bindings.RecyclerViewBindingsKt.setItems(this.rvApps, modelItems);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivVehicle.setImageBitmap(modelVehicleImageGetValue);
            // A null bitmap both clears the image and removes the view from layout.
            this.ivVehicle.setVisibility(modelVehicleImageGetValue != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.progress.setVisibility(modelLoadingGetValue ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, modelErrorMessageGetValue);
            // Any non-null message shows the error view, an empty string included; only null hides
            // it.
            this.tvError.setVisibility(modelErrorMessageGetValue != null ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.items
        flag 1 (0x2L): model.vehicleImage
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): model.errorMessage
        flag 4 (0x10L): model
    flag mapping end*/
}
