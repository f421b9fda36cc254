/*
 * Concrete binding for the trip attributes activity layout. mapBindings collects the root
 * CoordinatorLayout and the nav host container by id into a two-slot array, and the constructor
 * hands them to the base type. The view model is only stored, since executeBindings writes nothing
 * to the views.
 */
package com.ixtatia.ris.driverlog.android.ui_settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixtatia.ris.driverlog.android.presentation.settings.tripattributes.TripAttributesViewModel;
import com.ixtatia.ris.driverlog.android.ui_settings.BR;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

public class ActivitySettingsTripAttributesBindingImpl extends ActivitySettingsTripAttributesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The nav host container takes index 1 in the bindings array. The root takes index 0, which is
    // why mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.trip_attributes_settings_nav_host_fragment, 1);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivitySettingsTripAttributesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsTripAttributesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[1]
      );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the single pending-rebind bit. The view model has no bit of its own, since
        // setViewModel neither marks anything dirty nor requests a rebind.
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
    if (BR.viewModel == variableId) {
      setViewModel((TripAttributesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable TripAttributesViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags; with no expressions, there is nothing to write to the views.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
