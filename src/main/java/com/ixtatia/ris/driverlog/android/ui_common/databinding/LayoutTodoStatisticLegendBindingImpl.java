/*
 * Drives one legend row from four variables: trip type sets the icon, text and percentage fill two
 * unnamed TextViews, and selected checks the radio button. Each setter stores its value, raises
 * its own bit (percentage 0x1, text 0x2, trip type 0x4, selected 0x8) and requests a rebind.
 * executeBindings takes and clears the flags under the lock and updates only the views whose own
 * bit or the full-rebind bit 0x10 is set. invalidateAll sets 0x10, so the constructor's call makes
 * the first pass write all four views.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;

public class LayoutTodoStatisticLegendBindingImpl extends LayoutTodoStatisticLegendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon fills slot 1 and the radio button slot 4; the root and the two TextViews, slots
        // 0, 2 and 3, have no listed id.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.radio_button, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutTodoStatisticLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTodoStatisticLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.percentage == variableId) {
            setPercentage((java.lang.Float) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.tripType == variableId) {
            setTripType((com.ixtatia.ris.driverlog.android.entities.TripType) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false; the casts above throw ClassCastException on a type
            // mismatch.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPercentage(@Nullable java.lang.Float Percentage) {
        this.mPercentage = Percentage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.percentage);
        super.requestRebind();
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public void setTripType(@Nullable com.ixtatia.ris.driverlog.android.entities.TripType TripType) {
        this.mTripType = TripType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tripType);
        super.requestRebind();
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Setters called before a rebind runs add their bits together, so several changes are
            // applied in a single pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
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
            mDirtyFlags = 0;
        }
        java.lang.Float percentage = mPercentage;
        java.lang.String text = mText;
        com.ixtatia.ris.driverlog.android.entities.TripType tripType = mTripType;
        java.lang.Boolean selected = mSelected;
        // Each mask pairs one variable bit with 0x10. For example, setSelected(true) and then
        // setText("Work") before the pass leave the flags at 0xA; 0xA & 0x14 and 0xA & 0x11 are 0,
        // so the icon and percentage are skipped, while masks 0x12 and 0x18 match and the text and
        // check state are written.
        if ((dirtyFlags & 0x14L) != 0) {
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.ImageViewBindingsKt.setTripTypeIcon(this.icon, tripType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // percentage is passed boxed and possibly null, so setPercentage handles both the null
            // case and how the number is shown.
            com.ixtatia.ris.driverlog.android.ui_common.utils.binding.TextViewBindingsKt.setPercentage(this.mboundView3, percentage);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox maps a null selected to false, which leaves the radio button unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, ViewDataBinding.safeUnbox(selected));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percentage
        flag 1 (0x2L): text
        flag 2 (0x4L): tripType
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
    flag mapping end*/
}
