/*
 * Concrete binding for the export settings activity layout. It pulls the root CoordinatorLayout
 * and the nav host container from a two-slot bindings array, registers itself on the root and
 * starts dirty. setVariable accepts only the view model, and executeBindings just resets the dirty
 * flags because no expressions are bound.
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

import com.ixtatia.ris.driverlog.android.presentation.settings.export.ExportSettingsViewModel;
import com.ixtatia.ris.driverlog.android.ui_settings.BR;
import com.ixtatia.ris.driverlog.android.ui_settings.R;

public class ActivitySettingsExportBindingImpl extends ActivitySettingsExportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The nav host view goes to slot 1, and the root takes slot 0, so mapBindings is asked for 2
    // slots.
    sViewsWithIds.put(R.id.export_settings_nav_host_fragment, 1);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivitySettingsExportBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has nothing to react to
    // and returns false.
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[1]
      );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Drops the layout tag string once the mapper has matched it; setRootTag then links this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor's call here overwrites the all-ones initial flags with bit 1 before
        // requestRebind schedules a pass.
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
    // Matches BR.viewModel, which is 1; any other id leaves the object untouched and reports
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((ExportSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ExportSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and zeroes the flags under the same lock used by invalidateAll and
    // hasPendingBindings, so no update is lost between read and reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
