/*
 * Gives typed access to the views of the archive filter screen and to the ArchiveFilterViewModel
 * bound to it, on top of the AndroidX data binding base class. Every static inflate and bind
 * factory resolves to the fragment_archive_filter layout resource and hands off to
 * ViewDataBinding, which produces an instance of a concrete subclass that fills these fields
 * through the protected constructor. The start and end date rows are nested bindings registered as
 * contained in this one. setViewModel is abstract, so the implementing subclass decides how the
 * model reaches mViewModel, which getViewModel reads back.
 */
package com.ixtatia.ris.driverlog.android.ui_archive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryTextButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup;
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveFilterViewModel;
import com.ixtatia.ris.driverlog.android.ui_archive.R;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBinding;
import com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentArchiveFilterBinding extends ViewDataBinding {
  @Bindable
  protected ArchiveFilterViewModel mViewModel;

  @NonNull
  public final MBPrimaryTextButton archiveFilterCancel;

  @NonNull
  public final TextInputDropdownView archiveFilterDriverInputLayout;

  /**
   * Binding of an included date row rather than a plain view, so its own child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutDateRowBinding archiveFilterEndDate;

  @NonNull
  public final View archiveFilterEndDateSeparator;

  @NonNull
  public final View archiveFilterHeadlineDivider;

  @NonNull
  public final ConstraintLayout archiveFilterLayout;

  @NonNull
  public final TextInputDropdownView archiveFilterPersonVisitedInputLayout;

  @NonNull
  public final TextInputDropdownView archiveFilterPurposeInputLayout;

  @NonNull
  public final MBPrimaryTextButton archiveFilterReset;

  @NonNull
  public final MBPrimaryButton archiveFilterSearchButton;

  @NonNull
  public final MBEditText archiveFilterSearchInput;

  @NonNull
  public final TextInputLayout archiveFilterSearchInputLayout;

  @NonNull
  public final LayoutDateRowBinding archiveFilterStartDate;

  @NonNull
  public final View archiveFilterStartDateSeparator;

  @NonNull
  public final TextView archiveFilterTitle;

  @NonNull
  public final MBSegment archiveFilterTypeBusiness;

  @NonNull
  public final MBSegment archiveFilterTypeCommute;

  @NonNull
  public final MBSegmentGroup archiveFilterTypeGroup;

  @NonNull
  public final MBSegment archiveFilterTypePrivate;

  protected FragmentArchiveFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBPrimaryTextButton archiveFilterCancel, TextInputDropdownView archiveFilterDriverInputLayout,
      LayoutDateRowBinding archiveFilterEndDate, View archiveFilterEndDateSeparator,
      View archiveFilterHeadlineDivider, ConstraintLayout archiveFilterLayout,
      TextInputDropdownView archiveFilterPersonVisitedInputLayout,
      TextInputDropdownView archiveFilterPurposeInputLayout,
      MBPrimaryTextButton archiveFilterReset, MBPrimaryButton archiveFilterSearchButton,
      MBEditText archiveFilterSearchInput, TextInputLayout archiveFilterSearchInputLayout,
      LayoutDateRowBinding archiveFilterStartDate, View archiveFilterStartDateSeparator,
      TextView archiveFilterTitle, MBSegment archiveFilterTypeBusiness,
      MBSegment archiveFilterTypeCommute, MBSegmentGroup archiveFilterTypeGroup,
      MBSegment archiveFilterTypePrivate) {
    // The local field count tells the base class how many observable fields the subclass listens
    // to for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveFilterCancel = archiveFilterCancel;
    this.archiveFilterDriverInputLayout = archiveFilterDriverInputLayout;
    this.archiveFilterEndDate = archiveFilterEndDate;
    // Registering the included binding as contained means it is updated together with this binding
    // when pending bindings run, instead of needing its own separate trigger.
    setContainedBinding(this.archiveFilterEndDate);
    this.archiveFilterEndDateSeparator = archiveFilterEndDateSeparator;
    this.archiveFilterHeadlineDivider = archiveFilterHeadlineDivider;
    this.archiveFilterLayout = archiveFilterLayout;
    this.archiveFilterPersonVisitedInputLayout = archiveFilterPersonVisitedInputLayout;
    this.archiveFilterPurposeInputLayout = archiveFilterPurposeInputLayout;
    this.archiveFilterReset = archiveFilterReset;
    this.archiveFilterSearchButton = archiveFilterSearchButton;
    this.archiveFilterSearchInput = archiveFilterSearchInput;
    this.archiveFilterSearchInputLayout = archiveFilterSearchInputLayout;
    this.archiveFilterStartDate = archiveFilterStartDate;
    // Same registration as for the end date row; leaving it out would keep the start date row from
    // updating with the rest of the screen.
    setContainedBinding(this.archiveFilterStartDate);
    this.archiveFilterStartDateSeparator = archiveFilterStartDateSeparator;
    this.archiveFilterTitle = archiveFilterTitle;
    this.archiveFilterTypeBusiness = archiveFilterTypeBusiness;
    this.archiveFilterTypeCommute = archiveFilterTypeCommute;
    this.archiveFilterTypeGroup = archiveFilterTypeGroup;
    this.archiveFilterTypePrivate = archiveFilterTypePrivate;
  }

  /**
   * The getter below only returns whatever the implementation has stored in mViewModel; passing
   * null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ArchiveFilterViewModel viewModel);

  @Nullable
  public ArchiveFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentArchiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArchiveFilterBinding>inflateInternal(inflater, R.layout.fragment_archive_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mirror the parentless overload above.
    return ViewDataBinding.<FragmentArchiveFilterBinding>inflateInternal(inflater, R.layout.fragment_archive_filter, null, false, component);
  }

  @NonNull
  public static FragmentArchiveFilterBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_archive_filter, as opposed to inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArchiveFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind call is keyed by this layout resource id, which maps to
    // this binding type.
    return (FragmentArchiveFilterBinding)bind(component, view, R.layout.fragment_archive_filter);
  }
}
