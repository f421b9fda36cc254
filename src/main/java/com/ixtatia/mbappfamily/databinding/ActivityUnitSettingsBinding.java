/*
 * Exposes the views of activity_unit_settings that have ids as final fields. These are radio
 * buttons named for 12 and 24 hours, bar, kPa, psi, Celcius, Fahrenheit, km and mi; the four
 * RadioGroups that hold them; a content LinearLayout; a loading spinner; and the bindings of three
 * included segment layouts. The constructor stores each view and registers each included binding
 * as contained in this one, so they rebind together. A bindable UnitSettingsViewModel sits in
 * mModel and is written only through a subclass's setModel. All inflate and bind overloads resolve
 * to R.layout.activity_unit_settings, and those not deprecated supply DataBindingUtil's default
 * component.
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
 * Holds the views of activity_unit_settings that have ids and the bindings of its three
 * included segment groups (petrol, electric, gas), plus the bindable model.
 */
public abstract class ActivityUnitSettingsBinding extends ViewDataBinding {
  /**
   * The radio buttons are plain references. No binding pass in this class or in
   * ActivityUnitSettingsBindingImpl sets their state, so checking them is left to the screen's
   * code.
   */
  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radio12Hours;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radio24Hour;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioBar;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioCelcius;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioFahrenheit;

  @NonNull
  public final android.widget.RadioGroup radioGroupSpeedDistance;

  @NonNull
  public final android.widget.RadioGroup radioGroupTemperature;

  @NonNull
  public final android.widget.RadioGroup radioGroupTime;

  @NonNull
  public final android.widget.RadioGroup radioGroupTirePressure;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioKm;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioKpa;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioMi;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioPsi;

  /**
   * These hold the bindings of the included segment layouts, not views. Their own views are
   * reached through these objects, and they are rebound along with this binding.
   */
  @NonNull
  public final ViewPartSegmentGroupElectricBinding segmentElectric;

  @NonNull
  public final ViewPartSegmentGroupGasBinding segmentGas;

  @NonNull
  public final ViewPartSegmentGroupPetrolBinding segmentPetrol;

  /**
   * The subclass binds the visibility of this view and of unitSettingsProgress to the model's
   * contentAvailable and progressVisible LiveData.
   */
  @NonNull
  public final android.widget.LinearLayout unitSettingsContent;

  @NonNull
  public final com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner unitSettingsProgress;

  /**
   * Null until setModel is called. The subclass reads it on each binding pass.
   */
  @Bindable
  protected com.ixtatia.mbappfamily.units.UnitSettingsViewModel mModel;


  /**
   * The parameters are in alphabetical order by field name, not layout order, so the subclass must
   * pass each mapped view to the matching parameter.
   */
  protected ActivityUnitSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radio12Hours, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radio24Hour, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioBar, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioCelcius, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioFahrenheit, android.widget.RadioGroup radioGroupSpeedDistance, android.widget.RadioGroup radioGroupTemperature, android.widget.RadioGroup radioGroupTime, android.widget.RadioGroup radioGroupTirePressure, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioKm, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioKpa, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioMi, com.ixtatia.mbuikit.widgets.radiobuttons.MBRadioButton radioPsi, ViewPartSegmentGroupElectricBinding segmentElectric, ViewPartSegmentGroupGasBinding segmentGas, ViewPartSegmentGroupPetrolBinding segmentPetrol, android.widget.LinearLayout unitSettingsContent, com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner unitSettingsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio12Hours = radio12Hours;
    this.radio24Hour = radio24Hour;
    this.radioBar = radioBar;
    this.radioCelcius = radioCelcius;
    this.radioFahrenheit = radioFahrenheit;
    this.radioGroupSpeedDistance = radioGroupSpeedDistance;
    this.radioGroupTemperature = radioGroupTemperature;
    this.radioGroupTime = radioGroupTime;
    this.radioGroupTirePressure = radioGroupTirePressure;
    this.radioKm = radioKm;
    this.radioKpa = radioKpa;
    this.radioMi = radioMi;
    this.radioPsi = radioPsi;
    this.segmentElectric = segmentElectric;
    // Each included binding is registered as contained right after it is stored, so rebinds it
    // requests are scheduled through this binding.
    setContainedBinding(this.segmentElectric);
    this.segmentGas = segmentGas;
    setContainedBinding(this.segmentGas);
    this.segmentPetrol = segmentPetrol;
    setContainedBinding(this.segmentPetrol);
    this.unitSettingsContent = unitSettingsContent;
    this.unitSettingsProgress = unitSettingsProgress;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable com.ixtatia.mbappfamily.units.UnitSettingsViewModel model);

  @Nullable
  public com.ixtatia.mbappfamily.units.UnitSettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitSettingsBinding>inflateInternal(inflater, R.layout.activity_unit_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached because the parent is null, which leaves the caller to place
    // it.
    return ViewDataBinding.<ActivityUnitSettingsBinding>inflateInternal(inflater, R.layout.activity_unit_settings, null, false, component);
  }

  public static ActivityUnitSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This works only on the root of an inflated activity_unit_settings layout, since the result
    // is cast to this type.
    return (ActivityUnitSettingsBinding)bind(component, view, R.layout.activity_unit_settings);
  }
}
