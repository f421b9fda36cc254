/*
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It checks the root view's tag against the exact expected string and
 * then builds the matching binding subclass. getLayoutId maps a tag string back to a resource id,
 * and convertBrIdToString maps a BR id back to its name. Unknown input gives null or 0, while a
 * known layout with a missing or wrong tag throws. The two lookup tables sit in nested holder
 * classes that the JVM initialises only on first use.
 */
package com.ixtatia.ris.driverlog.android.ui_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_login.databinding.ActivityPreLoginOnboardingBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_login.databinding.FragmentDigitalKeyBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_login.databinding.FragmentWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout ids to binding classes. Layouts of other modules are left to the
 * mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The switch in getDataBinder uses these three constants as its cases.
   */
  private static final int LAYOUT_ACTIVITYPRELOGINONBOARDING = 1;

  private static final int LAYOUT_FRAGMENTDIGITALKEY = 2;

  private static final int LAYOUT_FRAGMENTWELCOME = 3;

  /**
   * Local constants start at 1, so the 0 default from SparseIntArray.get means not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_login.R.layout.activity_pre_login_onboarding, LAYOUT_ACTIVITYPRELOGINONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_login.R.layout.fragment_digital_key, LAYOUT_FRAGMENTDIGITALKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_login.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout of another module is absent from the table. Its lookup gives the SparseIntArray
    // default of 0, so the method skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only runs for this module's layouts, so a missing or mismatched tag on one of them is an
      // error, not a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRELOGINONBOARDING: {
          // The tag must equal this exact string. For example, a root tagged
          // "layout/fragment_welcome_0" reaching this case throws IllegalArgumentException rather
          // than falling through.
          if ("layout/activity_pre_login_onboarding_0".equals(tag)) {
            return new ActivityPreLoginOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIGITALKEY: {
          if ("layout/fragment_digital_key_0".equals(tag)) {
            return new FragmentDigitalKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_digital_key is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, views[0] must still carry a tag, but this method never builds a binding.
    // It returns null after the check in every case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares against, so the two must be
    // changed together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbappfamily.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbcarkit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbingresskit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbmobilesdk.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbuikit.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.interactor.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.presentation.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Each entry pairs a BR constant with the text of its field name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.connectivityType, "connectivityType");
      sKeys.put(BR.error, "error");
      sKeys.put(BR.errorMessageApi, "errorMessageApi");
      sKeys.put(BR.errorMessageNetwork, "errorMessageNetwork");
      sKeys.put(BR.errorTitleApi, "errorTitleApi");
      sKeys.put(BR.errorTitleNetwork, "errorTitleNetwork");
      sKeys.put(BR.errorType, "errorType");
      sKeys.put(BR.expand, "expand");
      sKeys.put(BR.expanded, "expanded");
      sKeys.put(BR.highlighted, "highlighted");
      sKeys.put(BR.isEditable, "isEditable");
      sKeys.put(BR.isIncompleteTrip, "isIncompleteTrip");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.networkError, "networkError");
      sKeys.put(BR.onRetryClick, "onRetryClick");
      sKeys.put(BR.percentage, "percentage");
      sKeys.put(BR.poi, "poi");
      sKeys.put(BR.retryListener, "retryListener");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.showError, "showError");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.trip, "trip");
      sKeys.put(BR.tripType, "tripType");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.visible, "visible");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 3 matches the three layouts of this module. Each value is the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP also holds.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_pre_login_onboarding_0", com.ixtatia.ris.driverlog.android.ui_login.R.layout.activity_pre_login_onboarding);
      sKeys.put("layout/fragment_digital_key_0", com.ixtatia.ris.driverlog.android.ui_login.R.layout.fragment_digital_key);
      sKeys.put("layout/fragment_welcome_0", com.ixtatia.ris.driverlog.android.ui_login.R.layout.fragment_welcome);
    }
  }
}
