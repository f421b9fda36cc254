/*
 * Binds the legal screen to a LegalViewModel. A progress bar follows the observed loading
 * LiveData, the version text is read once from a plain getter, and clicks on the licenses link are
 * forwarded to onLicensesClicked. Loading is observed through slot 0, and its changes reach
 * onFieldChange, which raises 0x1. setModel raises 0x2 and invalidateAll sets 0x4, and both
 * schedule a pass. In executeBindings, each view is rewritten only when the dirty bits intersect
 * that view's own mask, so a loading change alone leaves tvVersion untouched.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

/**
 * Dirty bits: 0x1 loading, 0x2 model replaced, 0x4 full rebind.
 */
public class FragmentLegalBindingImpl extends FragmentLegalBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get their slot from this map:
        // rv_documents takes slot 4, after the views found by tag in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_documents, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with this binding as its listener and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackLicenses;

    public FragmentLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 progress, 2 tvLicenses, 3 tvVersion, 4 rvDocuments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, slot 0, which holds model.loading.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView) bindings[2]
            , (com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvLicenses.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackLicenses = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and the masks 0x7, 0x6 and 0x4 in
                // executeBindings all include it.
                mDirtyFlags = 0x4L;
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
            setModel((com.ixtatia.mbappfamily.legal.LegalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.legal.LegalViewModel Model) {
        // The field is written before 0x2 is raised, so the pass that consumes the bit reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false.
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        // Only BR._all marks loading dirty (0x1); any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtatia.mbappfamily.legal.LegalViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoading = null;
        java.lang.Boolean modelLoadingGetValue = null;
        int modelLoadingVisibility = 0;
        java.lang.String modelVersionText = null;

        // Worked case: a loading change gives dirty 0x1. Then 0x1 & 0x7 is nonzero, so loading is
        // read again, but 0x1 & 0x6 is zero, so versionText is neither read nor written to
        // tvVersion.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // versionText is not observed, so tvVersion changes only when the model is
                    // replaced (0x2) or everything is rebound (0x4).
                    if (model != null) {
                        // read model.versionText
                        modelVersionText = model.getVersionText();
                    }
            }

                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                // This registration runs on every pass that enters this block; a null model
                // registers null, dropping the observer on the old loading LiveData.
                updateLiveDataRegistration(0, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.getValue()
                    modelLoadingGetValue = modelLoading.getValue();
                }
                // read BindingConversionsKt.convertBooleanToVisibility(model.loading.getValue())
                modelLoadingVisibility = com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingGetValue));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.progress.setVisibility(modelLoadingVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is attached on each full rebind only.
            this.tvLicenses.setOnClickListener(mCallbackLicenses);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, modelVersionText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because 1 is the only callback id this binding creates; with no
        // model the click is ignored.
        com.ixtatia.mbappfamily.legal.LegalViewModel model = mModel;
        if (model != null) {
            model.onLicensesClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
