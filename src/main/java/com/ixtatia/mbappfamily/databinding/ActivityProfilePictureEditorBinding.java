/*
 * Gives the profile picture editor typed access to the views of activity_profile_picture_editor
 * and holds its ProfilePictureEditorViewModel. The views are a crop view, a rotate image button,
 * cancel and done text buttons, and an upload spinner. The static inflate methods build that
 * layout, and bind wraps a view already made from it. A subclass supplies the views and setModel,
 * and getModel reads the stored model back.
 */
package com.ixtatia.mbappfamily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtatia.mbappfamily.R;

/**
 * Holds the views of activity_profile_picture_editor that have ids, plus the bindable model.
 */
public abstract class ActivityProfilePictureEditorBinding extends ViewDataBinding {
  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton cancelEditor;

  /**
   * Its type is the one view type that comes from neither the platform nor the app's UI kit, and
   * nothing in this class sets it up.
   */
  @NonNull
  public final com.theartofdev.edmodo.cropper.CropImageView cropImageView;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton doneEditor;

  @NonNull
  public final android.widget.ImageButton pictureRotateButton;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner uploadProgress;

  /**
   * Stays null until a subclass's setModel runs, and getModel returns it unchanged.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel mModel;


  /**
   * All five views must come in this order; the subclass's view lookup decides which view lands in
   * each slot.
   */
  protected ActivityProfilePictureEditorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton cancelEditor, com.theartofdev.edmodo.cropper.CropImageView cropImageView, com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton doneEditor, android.widget.ImageButton pictureRotateButton, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEditor = cancelEditor;
    this.cropImageView = cropImageView;
    this.doneEditor = doneEditor;
    this.pictureRotateButton = pictureRotateButton;
    this.uploadProgress = uploadProgress;
  }

  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityProfilePictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form, always with
    // R.layout.activity_profile_picture_editor, so the layout always matches this binding type.
    return ViewDataBinding.<ActivityProfilePictureEditorBinding>inflateInternal(inflater, R.layout.activity_profile_picture_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfilePictureEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfilePictureEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is left unattached.
    return ViewDataBinding.<ActivityProfilePictureEditorBinding>inflateInternal(inflater, R.layout.activity_profile_picture_editor, null, false, component);
  }

  public static ActivityProfilePictureEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfilePictureEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from activity_profile_picture_editor, and that layout id
    // is what the lookup uses.
    return (ActivityProfilePictureEditorBinding)bind(component, view, R.layout.activity_profile_picture_editor);
  }
}
