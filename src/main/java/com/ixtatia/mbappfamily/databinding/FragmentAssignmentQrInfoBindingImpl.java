/*
 * Binds AssignVehicleQrInfoViewModel to the QR info screen. It shows or hides the legal button
 * from the model, and sends clicks on the scan and legal buttons to the model. A dirty-flag word
 * drives each pass: setModel sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings reads
 * and clears the word under the instance lock. The visibility is recomputed on either bit, while
 * listeners are attached only on a 0x2 pass, first triggered by the constructor. Clicks come back
 * through _internalCallbackOnClick, which branches on the id each listener was created with.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtatia.mbappfamily.BR;
import com.ixtatia.mbappfamily.R;

public class FragmentAssignmentQrInfoBindingImpl extends FragmentAssignmentQrInfoBinding implements com.ixtatia.mbappfamily.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eighteen views without binding expressions take slots 3 to 20. Slots 0 to 2 hold the
        // root and the two bound buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.tv_mainuser_subtitle, 6);
        sViewsWithIds.put(R.id.tv_mainuser_step_1, 7);
        sViewsWithIds.put(R.id.image_mbux_cutout, 8);
        sViewsWithIds.put(R.id.divider_mainuser_1, 9);
        sViewsWithIds.put(R.id.tv_mainuser_step_2, 10);
        sViewsWithIds.put(R.id.divider_mainuser_2, 11);
        sViewsWithIds.put(R.id.tv_mainuser_step_3, 12);
        sViewsWithIds.put(R.id.tv_title_subusers, 13);
        sViewsWithIds.put(R.id.tv_subuser_subtitle, 14);
        sViewsWithIds.put(R.id.tv_subuser_step_1, 15);
        sViewsWithIds.put(R.id.divider_subuser_1, 16);
        sViewsWithIds.put(R.id.tv_subuser_step_2, 17);
        sViewsWithIds.put(R.id.divider_subuser_2, 18);
        sViewsWithIds.put(R.id.tv_subuser_step_3, 19);
        sViewsWithIds.put(R.id.root_help, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * mCallback47 has id 1 and goes on btnScanQr. mCallback48 has id 2 and goes on btnLegal.
     */
    private final android.view.View.OnClickListener mCallback48;

    public FragmentAssignmentQrInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots are the root, two bound buttons and eighteen id-only views, covering
        // indexes 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAssignmentQrInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the order the superclass constructor expects. For example, slot 2
        // is btnLegal and slot 1 is btnScanQr, which is the reverse of their slot order.
        super(bindingComponent, root, 0
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton) bindings[2]
            , (com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ScrollView) bindings[3]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[7]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[10]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[12]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[6]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[5]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[15]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[17]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[19]
            , (com.ixtatia.mbuikit.widgets.textviews.MBSubtitle2TextView) bindings[14]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[4]
            , (com.ixtatia.mbuikit.widgets.textviews.MBHeadline5SerifTextView) bindings[13]
            );
        // Only the root and the two buttons carry binding tags, so only these three tags are
        // cleared.
        this.btnLegal.setTag(null);
        this.btnScanQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.ixtatia.mbappfamily.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first pass attaches both listeners and sets the legal button
        // visibility with a null model, which means false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1 bit. The model is still re-read because 0x2
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, means a rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Other ids leave the binding unchanged and return false.
        if (BR.model == variableId) {
            setModel((com.ixtatia.mbappfamily.vehicleassignment.qr.AssignVehicleQrInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixtatia.mbappfamily.vehicleassignment.qr.AssignVehicleQrInfoViewModel Model) {
        // The model is stored before its bit is set, so the pass that picks up the bit reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes are never handled and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setModel from being
            // swallowed, because its bit lands after the reset and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when there is no model, so the legal button gets the visibility that
        // convertBooleanToVisibility gives for false.
        boolean modelLegalButtonAllowed = false;
        com.ixtatia.mbappfamily.vehicleassignment.qr.AssignVehicleQrInfoViewModel model = mModel;

        // Either bit re-reads isLegalButtonAllowed. For example, flags 0x1 & 0x3 = 0x1, so a model
        // change alone is enough.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.legalButtonAllowed
                modelLegalButtonAllowed = model.isLegalButtonAllowed();
            }
        }
        // The listeners only call through mModel at click time, so they do not depend on the model
        // and are set only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLegal.setOnClickListener(mCallback48);
            this.btnScanQr.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This is recomputed on every model change, so replacing the model with null falls
            // back to the false visibility.
            this.btnLegal.setVisibility(com.ixtatia.mbuikit.utils.bindings.BindingConversionsKt.convertBooleanToVisibility(modelLegalButtonAllowed));
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Id 1 is mCallback47 on btnScanQr. Each branch reads mModel into a local once, and a
        // click that arrives while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model

                com.ixtatia.mbappfamily.vehicleassignment.qr.AssignVehicleQrInfoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onQrClicked();
                }
                break;
            }
            // Id 2 is mCallback48 on btnLegal, which reaches onLegalClicked only when a model is
            // present.
            case 2: {
                // localize variables for thread safety
                // model

                com.ixtatia.mbappfamily.vehicleassignment.qr.AssignVehicleQrInfoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onLegalClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
