/*
 * Gives typed access to the contact field, progress bar and send button of
 * fragment_invitation_enter_contact, and holds the LinkInvitationViewModel that the Impl binds
 * them to. The model is written only through the abstract setModel, which the Impl implements to
 * schedule a rebind, and it is read back through getModel. The inflate overloads call
 * inflateInternal with this layout id, and the bind overloads call ViewDataBinding.bind with it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Holds the views of fragment_invitation_enter_contact that have ids, plus the bindable model.
 */
public abstract class FragmentInvitationEnterContactBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContact;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSend;

  /**
   * The Impl's bindings and its inverse text listener both read this field, and setModel is the
   * only code that writes it.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel mModel;

  /**
   * Null is accepted: the Impl then binds each view as if all its values were missing.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel getModel() {
    return mModel;
  }

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the Impl passes 3.
   */
  protected FragmentInvitationEnterContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContact,
      android.widget.ProgressBar progress,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.progress = progress;
    this.btnSend = btnSend;
  }

  @NonNull
  public static FragmentInvitationEnterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationEnterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes layout parameters from root; with true
    // it is also added to root.
    return ViewDataBinding.<FragmentInvitationEnterContactBinding>inflateInternal(inflater, R.layout.fragment_invitation_enter_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationEnterContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationEnterContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and no container layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<FragmentInvitationEnterContactBinding>inflateInternal(inflater, R.layout.fragment_invitation_enter_contact, null, false, component);
  }

  public static FragmentInvitationEnterContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationEnterContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_invitation_enter_contact for this cast to
    // hold.
    return (FragmentInvitationEnterContactBinding)bind(component, view, R.layout.fragment_invitation_enter_contact);
  }
}
