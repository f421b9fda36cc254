/*
 * Binds the trip-details fragment layout. It exposes the layout's views as final, non-null fields
 * and declares three bindable variables: an editable flag, an incomplete-trip flag and the
 * ArchiveDetailsViewModel. Instances come from inflate, which builds the tree from
 * R.layout.fragment_archive_details, or from bind, which attaches to a tree that is already
 * inflated. Both paths go through ViewDataBinding, which chooses the concrete subclass. The
 * constructor receives the views in a fixed order and links the included error layout's binding to
 * this one. Variables are written only through abstract setters, and each getter returns what its
 * setter last stored.
 */
package com.ixtatia.ris.driverlog.android.ui_archive_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup;
import com.ixtatia.ris.driverlog.android.presentation.archive.ArchiveDetailsViewModel;
import com.ixtatia.ris.driverlog.android.ui_archive_details.R;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBinding;
import com.ixtatia.ris.driverlog.android.ui_common.widget.TextInputDropdownView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.here.android.mpa.mapping.MapView;

public abstract class FragmentArchiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline travelDetailsGroupGuideline;

  @NonNull
  public final MBEditText tripDetailsArrivalInput;

  @NonNull
  public final TextInputLayout tripDetailsArrivalInputLayout;

  /**
   * A ConstraintLayout Group holds no children. It applies its visibility to the views it
   * references.
   */
  @NonNull
  public final Group tripDetailsBusinessTripSettingsLayout;

  @NonNull
  public final MBEditText tripDetailsDepartureInput;

  @NonNull
  public final TextInputLayout tripDetailsDepartureInputLayout;

  @NonNull
  public final TextInputDropdownView tripDetailsDriverInputLayout;

  /**
   * The binding of the included fullscreen error layout, not a view; its views are reached through
   * that binding and its root through getRoot().
   */
  @NonNull
  public final LayoutErrorFullscreenBinding tripDetailsError;

  @NonNull
  public final TextView tripDetailsIncompleteTripBannerText;

  @NonNull
  public final TextView tripDetailsLabelArrival;

  @NonNull
  public final TextView tripDetailsLabelDeparture;

  @NonNull
  public final TextView tripDetailsLabelDistance;

  @NonNull
  public final TextView tripDetailsLabelDuration;

  @NonNull
  public final TextView tripDetailsLockedInformation;

  @NonNull
  public final TextView tripDetailsMapNotAvailableHint;

  @NonNull
  public final MapView tripDetailsMapView;

  @NonNull
  public final FrameLayout tripDetailsMapViewClickTile;

  @NonNull
  public final FrameLayout tripDetailsMapViewLayout;

  @NonNull
  public final NestedScrollView tripDetailsNestedScrollView;

  @NonNull
  public final TextInputEditText tripDetailsNoteInput;

  @NonNull
  public final TextInputLayout tripDetailsNoteInputLayout;

  @NonNull
  public final ConstraintLayout tripDetailsNoteLayout;

  @NonNull
  public final TextInputDropdownView tripDetailsPersonVisitedInputLayout;

  @NonNull
  public final TextInputDropdownView tripDetailsPurposeInputLayout;

  @NonNull
  public final MBPrimaryButton tripDetailsSaveButton;

  @NonNull
  public final Space tripDetailsSpaceIncompleteTrips;

  /**
   * A Barrier sits at the outermost edge of the views it references, so views constrained to it
   * follow whichever referenced view extends furthest.
   */
  @NonNull
  public final Barrier tripDetailsTimingAndMapBarrier;

  @NonNull
  public final ConstraintLayout tripDetailsTimingLayout;

  @NonNull
  public final TextView tripDetailsTravelDistance;

  @NonNull
  public final View tripDetailsTravelDistanceDivider;

  @NonNull
  public final TextView tripDetailsTravelDistanceUnit;

  @NonNull
  public final TextView tripDetailsTravelDuration;

  @NonNull
  public final TextView tripDetailsTravelDurationUnit;

  @NonNull
  public final MBSegment tripDetailsTypeBusiness;

  @NonNull
  public final MBSegment tripDetailsTypeCommute;

  @NonNull
  public final MBSegmentGroup tripDetailsTypeGroup;

  @NonNull
  public final MBSegment tripDetailsTypePrivate;

  /**
   * A boxed Boolean, so it is null until the concrete setter stores a value; unboxing it directly
   * can throw NullPointerException.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * Same rule as mIsEditable: null until setIsIncompleteTrip stores a value.
   */
  @Bindable
  protected Boolean mIsIncompleteTrip;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected ArchiveDetailsViewModel mViewModel;

  protected FragmentArchiveDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline travelDetailsGroupGuideline, MBEditText tripDetailsArrivalInput,
      TextInputLayout tripDetailsArrivalInputLayout, Group tripDetailsBusinessTripSettingsLayout,
      MBEditText tripDetailsDepartureInput, TextInputLayout tripDetailsDepartureInputLayout,
      TextInputDropdownView tripDetailsDriverInputLayout, LayoutErrorFullscreenBinding tripDetailsError,
      TextView tripDetailsIncompleteTripBannerText, TextView tripDetailsLabelArrival,
      TextView tripDetailsLabelDeparture, TextView tripDetailsLabelDistance,
      TextView tripDetailsLabelDuration, TextView tripDetailsLockedInformation,
      TextView tripDetailsMapNotAvailableHint, MapView tripDetailsMapView,
      FrameLayout tripDetailsMapViewClickTile, FrameLayout tripDetailsMapViewLayout,
      NestedScrollView tripDetailsNestedScrollView, TextInputEditText tripDetailsNoteInput,
      TextInputLayout tripDetailsNoteInputLayout, ConstraintLayout tripDetailsNoteLayout,
      TextInputDropdownView tripDetailsPersonVisitedInputLayout,
      TextInputDropdownView tripDetailsPurposeInputLayout, MBPrimaryButton tripDetailsSaveButton,
      Space tripDetailsSpaceIncompleteTrips, Barrier tripDetailsTimingAndMapBarrier,
      ConstraintLayout tripDetailsTimingLayout, TextView tripDetailsTravelDistance,
      View tripDetailsTravelDistanceDivider, TextView tripDetailsTravelDistanceUnit,
      TextView tripDetailsTravelDuration, TextView tripDetailsTravelDurationUnit,
      MBSegment tripDetailsTypeBusiness, MBSegment tripDetailsTypeCommute,
      MBSegmentGroup tripDetailsTypeGroup, MBSegment tripDetailsTypePrivate) {
    // _localFieldCount tells the base class how many observable slots to allocate for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly once. The parameters must arrive in the order the concrete
    // subclass passes the mapped views, or fields of the same type would receive the wrong views.
    this.travelDetailsGroupGuideline = travelDetailsGroupGuideline;
    this.tripDetailsArrivalInput = tripDetailsArrivalInput;
    this.tripDetailsArrivalInputLayout = tripDetailsArrivalInputLayout;
    this.tripDetailsBusinessTripSettingsLayout = tripDetailsBusinessTripSettingsLayout;
    this.tripDetailsDepartureInput = tripDetailsDepartureInput;
    this.tripDetailsDepartureInputLayout = tripDetailsDepartureInputLayout;
    this.tripDetailsDriverInputLayout = tripDetailsDriverInputLayout;
    this.tripDetailsError = tripDetailsError;
    // Makes this binding the container of the error layout's binding, so that binding's rebind
    // requests are routed through this one instead of being scheduled on their own.
    setContainedBinding(this.tripDetailsError);
    this.tripDetailsIncompleteTripBannerText = tripDetailsIncompleteTripBannerText;
    this.tripDetailsLabelArrival = tripDetailsLabelArrival;
    this.tripDetailsLabelDeparture = tripDetailsLabelDeparture;
    this.tripDetailsLabelDistance = tripDetailsLabelDistance;
    this.tripDetailsLabelDuration = tripDetailsLabelDuration;
    this.tripDetailsLockedInformation = tripDetailsLockedInformation;
    this.tripDetailsMapNotAvailableHint = tripDetailsMapNotAvailableHint;
    this.tripDetailsMapView = tripDetailsMapView;
    this.tripDetailsMapViewClickTile = tripDetailsMapViewClickTile;
    this.tripDetailsMapViewLayout = tripDetailsMapViewLayout;
    this.tripDetailsNestedScrollView = tripDetailsNestedScrollView;
    this.tripDetailsNoteInput = tripDetailsNoteInput;
    this.tripDetailsNoteInputLayout = tripDetailsNoteInputLayout;
    this.tripDetailsNoteLayout = tripDetailsNoteLayout;
    this.tripDetailsPersonVisitedInputLayout = tripDetailsPersonVisitedInputLayout;
    this.tripDetailsPurposeInputLayout = tripDetailsPurposeInputLayout;
    this.tripDetailsSaveButton = tripDetailsSaveButton;
    this.tripDetailsSpaceIncompleteTrips = tripDetailsSpaceIncompleteTrips;
    this.tripDetailsTimingAndMapBarrier = tripDetailsTimingAndMapBarrier;
    this.tripDetailsTimingLayout = tripDetailsTimingLayout;
    this.tripDetailsTravelDistance = tripDetailsTravelDistance;
    this.tripDetailsTravelDistanceDivider = tripDetailsTravelDistanceDivider;
    this.tripDetailsTravelDistanceUnit = tripDetailsTravelDistanceUnit;
    this.tripDetailsTravelDuration = tripDetailsTravelDuration;
    this.tripDetailsTravelDurationUnit = tripDetailsTravelDurationUnit;
    this.tripDetailsTypeBusiness = tripDetailsTypeBusiness;
    this.tripDetailsTypeCommute = tripDetailsTypeCommute;
    this.tripDetailsTypeGroup = tripDetailsTypeGroup;
    this.tripDetailsTypePrivate = tripDetailsTypePrivate;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    // Returns the last stored flag without reading any view, so it can differ from what the screen
    // shows until a rebind runs.
    return mIsEditable;
  }

  public abstract void setIsIncompleteTrip(@Nullable Boolean isIncompleteTrip);

  @Nullable
  public Boolean getIsIncompleteTrip() {
    // Like getIsEditable, this returns only the stored value, which is null if no setter has run
    // yet.
    return mIsIncompleteTrip;
  }

  public abstract void setViewModel(@Nullable ArchiveDetailsViewModel viewModel);

  @Nullable
  public ArchiveDetailsViewModel getViewModel() {
    // Returns the model reference last passed to setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one; the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_archive_details. Layout params are resolved against root,
    // and the tree is attached only when attachToRoot is true. It returns the binding mapped to
    // that tree.
    return ViewDataBinding.<FragmentArchiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_archive_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not resolved against a container,
    // and the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArchiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Marked deprecated like the other component overloads. It passes null and false so the tree
    // is built detached.
    return ViewDataBinding.<FragmentArchiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_archive_details, null, false, component);
  }

  public static FragmentArchiveDetailsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_archive_details tree; the layout id lets the lookup
    // return this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArchiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding with this layout id yields a FragmentArchiveDetailsBinding
    // subclass.
    return (FragmentArchiveDetailsBinding)bind(component, view, R.layout.fragment_archive_details);
  }
}
