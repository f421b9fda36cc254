/*
 * Keeps the base toolbar in step with a ToolbarViewModel by watching three LiveData values on it:
 * back-button visibility, close-button visibility and the title. Each change sets a bit in a dirty
 * mask. executeBindings later reads and clears that mask and pushes only the affected values into
 * LogbookToolbar. Setting a model marks all three values dirty, and a full invalidation also
 * reinstalls the toolbar's button listener. Toolbar button clicks come back through this class,
 * which implements the listener's callback and forwards each click to the model.
 */
package com.ixtatia.ris.driverlog.android.ui_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.BR;
import com.ixtatia.ris.driverlog.android.ui_common.R;

public class ActivityBaseToolbarBindingImpl extends ActivityBaseToolbarBinding implements com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnButtonClickedListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps content_container to slot 2 of the bindings array, so mapBindings can find it by id
    // even though no expression is bound to it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.content_container, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created once in the constructor and attached to the toolbar only on a full invalidation.
   */
  @NonNull
  private final com.ixtatia.ris.driverlog.android.ui_common.widget.LogbookToolbar.OnButtonClickedListener mCallback1;

  public ActivityBaseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 3 views: slot 0 is the root ConstraintLayout, slot 1 the
    // toolbar, and slot 2 the content container found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBaseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.ixtatia.ris.driverlog.android.ui_common.widget.LogbookToolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    // Clears the tags that mapBindings used to locate bound views.
    this.baseToolbar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback1 = new com.ixtatia.ris.driverlog.android.ui_common.generated.callback.OnButtonClickedListener(this, 1);
    // Schedules the first binding pass with every value and the listener marked dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because 0x10 alone passes every mask in
        // executeBindings (0x19, 0x1a, 0x1c and 0x10), so everything is re-read and the listener
        // is set again.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change has been recorded but not yet applied to the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.model is accepted; other ids return false and the value is ignored, and a value that
    // is not a ToolbarViewModel makes the cast throw.
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x8 is in all three value masks, so the next pass fetches every LiveData from the new
      // model and moves the observers to it, even when the model is null.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the back button, 1 for
    // the close button, 2 for the title; returning true asks the base class to rebind, and an
    // unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelHasToolbarBackButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelHasToolbarCloseButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeModelToolbarTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelHasToolbarBackButton(androidx.lifecycle.LiveData<java.lang.Boolean> ModelHasToolbarBackButton, int fieldId) {
    // LiveData changes arrive with BR._all, so only that id sets bit 0x1; any other id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelHasToolbarCloseButton(androidx.lifecycle.LiveData<java.lang.Boolean> ModelHasToolbarCloseButton, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelToolbarTitle(androidx.lifecycle.LiveData<java.lang.String> ModelToolbarTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so changes that arrive while views are
    // updating set fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelToolbarTitleGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> modelToolbarTitle = null;
    com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel model = mModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelHasToolbarBackButton = null;
    java.lang.Boolean modelHasToolbarBackButtonGetValue = null;
    java.lang.Boolean modelHasToolbarCloseButtonGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelHasToolbarCloseButton = null;
    boolean javaLangBooleanmodelHasToolbarBackButtonInt0 = false;
    boolean javaLangBooleanmodelHasToolbarCloseButtonInt0 = false;

    // 0x1f covers all five flags, so nothing is read from the model when the mask is empty.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: a back-button change sets only 0x1; 0x1 & 0x19 is nonzero while 0x1 & 0x1a and
      // 0x1 & 0x1c are zero, so only the back button is refreshed.
      if ((dirtyFlags & 0x19L) != 0) {

        if (model != null) {
          // read model.hasToolbarBackButton
          modelHasToolbarBackButton = model.getHasToolbarBackButton();
        }
        // Points the observer in slot 0 at the current LiveData, or detaches it when the model or
        // the LiveData is null.
        updateLiveDataRegistration(0, modelHasToolbarBackButton);


        // A null model, LiveData or value all become false through safeUnbox, so setHasBackButton
        // then receives false.
        if (modelHasToolbarBackButton != null) {
          // read model.hasToolbarBackButton.getValue()
          modelHasToolbarBackButtonGetValue = modelHasToolbarBackButton.getValue();
        }


        // read safeUnbox(model.hasToolbarBackButton.getValue())
        javaLangBooleanmodelHasToolbarBackButtonInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelHasToolbarBackButtonGetValue);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (model != null) {
          // read model.hasToolbarCloseButton
          modelHasToolbarCloseButton = model.getHasToolbarCloseButton();
        }
        updateLiveDataRegistration(1, modelHasToolbarCloseButton);


        if (modelHasToolbarCloseButton != null) {
          // read model.hasToolbarCloseButton.getValue()
          modelHasToolbarCloseButtonGetValue = modelHasToolbarCloseButton.getValue();
        }


        // read safeUnbox(model.hasToolbarCloseButton.getValue())
        javaLangBooleanmodelHasToolbarCloseButtonInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelHasToolbarCloseButtonGetValue);
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (model != null) {
          // read model.toolbarTitle
          modelToolbarTitle = model.getToolbarTitle();
        }
        updateLiveDataRegistration(2, modelToolbarTitle);


        // With no model or no LiveData the title stays null and is passed to setToolbarTitle
        // unchanged.
        if (modelToolbarTitle != null) {
          // read model.toolbarTitle.getValue()
          modelToolbarTitleGetValue = modelToolbarTitle.getValue();
        }
      }
    }
    // Only a full invalidation reinstalls the listener; model changes skip it because mCallback1
    // does not depend on the model.
    if ((dirtyFlags & 0x10L) != 0) {

      this.baseToolbar.setButtonListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.baseToolbar.setHasBackButton(javaLangBooleanmodelHasToolbarBackButtonInt0);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      this.baseToolbar.setHasCloseButton(javaLangBooleanmodelHasToolbarCloseButtonInt0);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.baseToolbar.setToolbarTitle(modelToolbarTitleGetValue);
    }
  }
  // callback impls
  public final void _internalCallbackOnButtonClicked(int callbackArg_0) {
    // localize variables for thread safety
    com.ixtatia.ris.driverlog.android.presentation.general.viewmodel.ToolbarViewModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;



    modelJavaLangObjectNull = (model) != (null);
    // Because mModel is read once, a click that arrives while no model is set is dropped.
    if (modelJavaLangObjectNull) {


      model.onToolbarButtonClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.hasToolbarBackButton
      flag 1 (0x2L): model.hasToolbarCloseButton
      flag 2 (0x4L): model.toolbarTitle
      flag 3 (0x8L): model
      flag 4 (0x10L): null
    flag mapping end*/
}
