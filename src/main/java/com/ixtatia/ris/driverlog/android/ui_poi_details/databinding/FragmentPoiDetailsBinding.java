/*
 * Typed handle onto the fragment_poi_details layout, holding twenty-eight final view references
 * assigned once by the constructor, plus a bindable PoiDetailsViewModel. Callers get an instance
 * through inflate or bind, and every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_poi_details. The mapper then checks the root tag and returns
 * FragmentPoiDetailsBindingImpl, whose setViewModel this class leaves abstract. The fields mix MB
 * widget classes, Material TextInputLayout views, framework views and a map view.
 */
package com.ixtatia.ris.driverlog.android.ui_poi_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton;
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText;
import com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton;
import com.ixtatia.mbuikit.widgets.sliders.MBSlider;
import com.ixtatia.ris.driverlog.android.presentation.poi.detail.PoiDetailsViewModel;
import com.ixtatia.ris.driverlog.android.ui_poi_details.R;
import com.google.android.material.textfield.TextInputLayout;
import com.here.android.mpa.mapping.MapView;

public abstract class FragmentPoiDetailsBinding extends ViewDataBinding {
  /**
   * First of three MBRadioButton fields. They are held separately from poiDetailsTypeRadioGroup,
   * so code can reach each option directly as well as the group.
   */
  @NonNull
  public final MBRadioButton poiDetailTypeBusinessPartner;

  @NonNull
  public final MBRadioButton poiDetailTypeHome;

  @NonNull
  public final MBRadioButton poiDetailTypeWork;

  /**
   * The address input and its TextInputLayout are two distinct views, each with its own field.
   */
  @NonNull
  public final MBEditText poiDetailsAddressInput;

  @NonNull
  public final TextInputLayout poiDetailsAddressInputLayout;

  @NonNull
  public final TextView poiDetailsAddressSectionTitle;

  @NonNull
  public final View poiDetailsAddressSectionTitleDivider;

  @NonNull
  public final View poiDetailsCategorizationSectionTitleDivider;

  /**
   * The slider and the TextView after it are independent fields; nothing in this class copies the
   * slider's value into the text.
   */
  @NonNull
  public final MBSlider poiDetailsCategorizationSlider;

  @NonNull
  public final TextView poiDetailsCategorizationSliderValue;

  @NonNull
  public final ConstraintLayout poiDetailsContentLayout;

  @NonNull
  public final ConstraintLayout poiDetailsMapAddressLayout;

  @NonNull
  public final TextView poiDetailsMapNotAvailableHint;

  /**
   * MapView comes from the com.here.android.mpa.mapping package, not the Android framework, and
   * this class does nothing to manage its lifecycle.
   */
  @NonNull
  public final MapView poiDetailsMapView;

  @NonNull
  public final FrameLayout poiDetailsMapViewClickTile;

  @NonNull
  public final FrameLayout poiDetailsMapViewLayout;

  @NonNull
  public final View poiDetailsPerimeterDivider;

  @NonNull
  public final ConstraintLayout poiDetailsPerimeterLayout;

  @NonNull
  public final TextView poiDetailsPerimeterText;

  @NonNull
  public final MBEditText poiDetailsPersonInput;

  @NonNull
  public final TextInputLayout poiDetailsPersonLayout;

  @NonNull
  public final ConstraintLayout poiDetailsPoiTypeLayout;

  @NonNull
  public final TextView poiDetailsPoiTypeSectionTitle;

  @NonNull
  public final View poiDetailsPoiTypeSectionTitleDivider;

  /**
   * No listener is attached to the save button in this class.
   */
  @NonNull
  public final MBPrimaryButton poiDetailsSaveButton;

  @NonNull
  public final ConstraintLayout poiDetailsSaveButtonLayout;

  @NonNull
  public final ScrollView poiDetailsScrollView;

  @NonNull
  public final RadioGroup poiDetailsTypeRadioGroup;

  @Bindable
  protected PoiDetailsViewModel mViewModel;

  /**
   * Takes the twenty-eight views in the same order as the fields and stores each one unchanged.
   * The component, root and _localFieldCount go straight to ViewDataBinding.
   */
  protected FragmentPoiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MBRadioButton poiDetailTypeBusinessPartner, MBRadioButton poiDetailTypeHome,
      MBRadioButton poiDetailTypeWork, MBEditText poiDetailsAddressInput,
      TextInputLayout poiDetailsAddressInputLayout, TextView poiDetailsAddressSectionTitle,
      View poiDetailsAddressSectionTitleDivider, View poiDetailsCategorizationSectionTitleDivider,
      MBSlider poiDetailsCategorizationSlider, TextView poiDetailsCategorizationSliderValue,
      ConstraintLayout poiDetailsContentLayout, ConstraintLayout poiDetailsMapAddressLayout,
      TextView poiDetailsMapNotAvailableHint, MapView poiDetailsMapView,
      FrameLayout poiDetailsMapViewClickTile, FrameLayout poiDetailsMapViewLayout,
      View poiDetailsPerimeterDivider, ConstraintLayout poiDetailsPerimeterLayout,
      TextView poiDetailsPerimeterText, MBEditText poiDetailsPersonInput,
      TextInputLayout poiDetailsPersonLayout, ConstraintLayout poiDetailsPoiTypeLayout,
      TextView poiDetailsPoiTypeSectionTitle, View poiDetailsPoiTypeSectionTitleDivider,
      MBPrimaryButton poiDetailsSaveButton, ConstraintLayout poiDetailsSaveButtonLayout,
      ScrollView poiDetailsScrollView, RadioGroup poiDetailsTypeRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiDetailTypeBusinessPartner = poiDetailTypeBusinessPartner;
    this.poiDetailTypeHome = poiDetailTypeHome;
    this.poiDetailTypeWork = poiDetailTypeWork;
    this.poiDetailsAddressInput = poiDetailsAddressInput;
    this.poiDetailsAddressInputLayout = poiDetailsAddressInputLayout;
    this.poiDetailsAddressSectionTitle = poiDetailsAddressSectionTitle;
    this.poiDetailsAddressSectionTitleDivider = poiDetailsAddressSectionTitleDivider;
    this.poiDetailsCategorizationSectionTitleDivider = poiDetailsCategorizationSectionTitleDivider;
    this.poiDetailsCategorizationSlider = poiDetailsCategorizationSlider;
    this.poiDetailsCategorizationSliderValue = poiDetailsCategorizationSliderValue;
    this.poiDetailsContentLayout = poiDetailsContentLayout;
    this.poiDetailsMapAddressLayout = poiDetailsMapAddressLayout;
    this.poiDetailsMapNotAvailableHint = poiDetailsMapNotAvailableHint;
    this.poiDetailsMapView = poiDetailsMapView;
    this.poiDetailsMapViewClickTile = poiDetailsMapViewClickTile;
    this.poiDetailsMapViewLayout = poiDetailsMapViewLayout;
    this.poiDetailsPerimeterDivider = poiDetailsPerimeterDivider;
    this.poiDetailsPerimeterLayout = poiDetailsPerimeterLayout;
    this.poiDetailsPerimeterText = poiDetailsPerimeterText;
    this.poiDetailsPersonInput = poiDetailsPersonInput;
    this.poiDetailsPersonLayout = poiDetailsPersonLayout;
    this.poiDetailsPoiTypeLayout = poiDetailsPoiTypeLayout;
    this.poiDetailsPoiTypeSectionTitle = poiDetailsPoiTypeSectionTitle;
    this.poiDetailsPoiTypeSectionTitleDivider = poiDetailsPoiTypeSectionTitleDivider;
    this.poiDetailsSaveButton = poiDetailsSaveButton;
    this.poiDetailsSaveButtonLayout = poiDetailsSaveButtonLayout;
    this.poiDetailsScrollView = poiDetailsScrollView;
    this.poiDetailsTypeRadioGroup = poiDetailsTypeRadioGroup;
  }

  /**
   * Left abstract; the subclass supplies the body. getViewModel returns whatever mViewModel holds,
   * which is null until it is set.
   */
  public abstract void setViewModel(@Nullable PoiDetailsViewModel viewModel);

  @Nullable
  public PoiDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and root also supplies the
    // layout params.
    return ViewDataBinding.<FragmentPoiDetailsBinding>inflateInternal(inflater, R.layout.fragment_poi_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPoiDetailsBinding>inflateInternal(inflater, R.layout.fragment_poi_details, null, false, component);
  }

  public static FragmentPoiDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_poi_details. The view must carry the tag
    // layout/fragment_poi_details_0, or the mapper throws IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentPoiDetailsBindingImpl for this layout id.
    return (FragmentPoiDetailsBinding)bind(component, view, R.layout.fragment_poi_details);
  }
}
