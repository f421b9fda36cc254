/*
 * Lets the data binding library create bindings for this module's three layouts, and lists
 * thirteen mappers from other modules for everything else. A layout resource id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * match the expected "layout/<name>_0" string before the matching Impl class is built. Reverse
 * tables map tag strings back to layout ids and bindable ids back to names. They sit in nested
 * holder classes, so each one is filled only when it is first used.
 */
package com.ixtatia.ris.driverlog.android.ui_navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_navigation.databinding.FragmentMenuBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_navigation.databinding.FragmentOnboardingBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_navigation.databinding.IncludeOnboardingAdapterInformationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the thirteen dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbappfamily.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbcarkit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbingresskit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbmobilesdk.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbuikit.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.interactor.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.presentation.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_archive.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_common.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_export.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_poi.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_todo.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key and the local constants start at 1. The
    // check below therefore separates this module's layouts from all others, which fall through to
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root of a binding layout must carry a tag to check against, so a missing tag fails
        // fast instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMENU: {
          // For example, a view inflated from fragment_menu carries "layout/fragment_menu_0", so
          // FragmentMenuBindingImpl is built. Any other tag raises IllegalArgumentException naming
          // the tag that was received.
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEONBOARDINGADAPTERINFORMATION: {
          if ("layout/include_onboarding_adapter_information_0".equals(tag)) {
            return new IncludeOnboardingAdapterInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_onboarding_adapter_information is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts only the first view's tag is checked. The method returns null
    // whether or not the layout is known.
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
    // For example, "layout/fragment_onboarding_0" yields R.layout.fragment_onboarding, while null
    // or an unlisted tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from the table, so an unknown id gives a null
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static final int LAYOUT_FRAGMENTMENU = 1;

  private static final int LAYOUT_FRAGMENTONBOARDING = 2;

  private static final int LAYOUT_INCLUDEONBOARDINGADAPTERINFORMATION = 3;

  /**
   * The capacity of three allows one entry per layout of this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_navigation.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_navigation.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_navigation.R.layout.include_onboarding_adapter_information, LAYOUT_INCLUDEONBOARDINGADAPTERINFORMATION);
  }

  /**
   * This nested holder builds the table on first access from convertBrIdToString, not when the
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "expanded");
      sKeys.put(2, "trip");
      sKeys.put(3, "showError");
      sKeys.put(4, "retryListener");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "poi");
      sKeys.put(7, "item");
      sKeys.put(8, "highlighted");
      sKeys.put(9, "onRetryClick");
      sKeys.put(10, "visible");
      sKeys.put(11, "errorType");
      sKeys.put(12, "errorMessageNetwork");
      sKeys.put(13, "errorMessageApi");
      sKeys.put(14, "errorTitleApi");
      sKeys.put(15, "expand");
      sKeys.put(16, "tripType");
      sKeys.put(17, "percentage");
      sKeys.put(18, "name");
      sKeys.put(19, "model");
      sKeys.put(20, "text");
      sKeys.put(21, "networkError");
      sKeys.put(22, "selected");
      sKeys.put(23, "errorTitleNetwork");
      sKeys.put(24, "connectivityType");
      sKeys.put(25, "error");
    }
  }

  /**
   * The keys are the tag strings that getDataBinder checks, paired with the layout ids that serve
   * as INTERNAL_LAYOUT_ID_LOOKUP keys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_menu_0", com.ixtatia.ris.driverlog.android.ui_navigation.R.layout.fragment_menu);
      sKeys.put("layout/fragment_onboarding_0", com.ixtatia.ris.driverlog.android.ui_navigation.R.layout.fragment_onboarding);
      sKeys.put("layout/include_onboarding_adapter_information_0", com.ixtatia.ris.driverlog.android.ui_navigation.R.layout.include_onboarding_adapter_information);
    }
  }
}
