/*
 * The constructor maps two view slots, hands the message view to the base class, clears the root's
 * tag and schedules a full pass. Each setter stores its value, sets its own dirty bit, notifies
 * observers of its BR id and requests a rebind. executeBindings then reads both variables and
 * passes them together to setAdapterInformation on the root ConstraintLayout. The message view
 * itself is not touched here.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_navigation.BR;
import com.ixtatia.ris.driverlog.android.ui_navigation.R;

/**
 * Binds include_onboarding_adapter_information. Dirty bits: 0x1 connectivityType, 0x2 error,
 * 0x4 invalidate all.
 */
public class IncludeOnboardingAdapterInformationBindingImpl extends IncludeOnboardingAdapterInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root (found by its layout tag), slot 1 the message (found by id).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adapter_information_message, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeOnboardingAdapterInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the slot count: the root and the message view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private IncludeOnboardingAdapterInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Mapping has already found the root by its tag, so the tag is cleared and setRootTag stores
    // this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sits above the two variable bits. The 0x7 mask in executeBindings still treats it the
      // same as either variable changing.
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
    // Ids other than connectivityType and error give false.
    if (BR.connectivityType == variableId) {
      setConnectivityType((com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType) variable);
    }
    else if (BR.error == variableId) {
      setError((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConnectivityType(@Nullable com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType ConnectivityType) {
    this.mConnectivityType = ConnectivityType;
    synchronized(this) {
      // For example, calling setConnectivityType then setError before a pass leaves bits 0x1 and
      // 0x2 set, and a single executeBindings handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.connectivityType);
    super.requestRebind();
  }

  public void setError(@Nullable java.lang.Boolean Error) {
    this.mError = Error;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.error);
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
    // Both fields are copied to locals after the flags are reset. A setter call during the pass
    // sets its bit again and queues another pass.
    com.ixtatia.ris.driverlog.android.entities.vehicle.VehicleConnectivityType connectivityType = mConnectivityType;
    java.lang.Boolean error = mError;
    // Either variable (or a full rebind) recomputes the visibility from both.
    if ((dirtyFlags & 0x7L) != 0) {

      // The helper receives the root layout, not the message view, together with both values,
      // nulls included.
      com.ixtatia.ris.driverlog.android.ui_common.utils.binding.OnboardingBindingsKt.setAdapterInformation(this.mboundView0, connectivityType, error);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
