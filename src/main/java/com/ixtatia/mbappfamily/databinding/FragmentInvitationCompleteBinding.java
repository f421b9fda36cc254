/*
 * Gives typed access to the two views with ids in the fragment_invitation_complete layout, a
 * message text view and a primary button, and builds itself from that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id, so callers get the binding object from the data binding
 * library and never call a constructor here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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
 * Holds the views of fragment_invitation_complete that have ids.
 */
public abstract class FragmentInvitationCompleteBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the library found in the layout; it never
   * changes for the life of the binding.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvMessage;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnDone;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * Impl passes 0 because this layout binds no data.
   */
  protected FragmentInvitationCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView tvMessage,
      com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.btnDone = btnDone;
  }

  @NonNull
  public static FragmentInvitationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values follow LayoutInflater: with false the new view only takes
    // layout parameters from root, and with true it is also added to root.
    return ViewDataBinding.<FragmentInvitationCompleteBinding>inflateInternal(inflater, R.layout.fragment_invitation_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container, and it is not
    // attached anywhere until the caller adds it.
    return ViewDataBinding.<FragmentInvitationCompleteBinding>inflateInternal(inflater, R.layout.fragment_invitation_complete, null, false, component);
  }

  public static FragmentInvitationCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_invitation_complete, since
    // the library looks the binding up by that layout id.
    return (FragmentInvitationCompleteBinding)bind(component, view, R.layout.fragment_invitation_complete);
  }
}
