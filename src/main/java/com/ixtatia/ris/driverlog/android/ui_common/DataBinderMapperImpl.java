/*
 * Resolves Android layout resource ids and tag strings to the binding classes of this module's
 * seventeen layouts. getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local index. It then checks the root view's tag against the expected "layout/<name>_0" string
 * and builds the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies returns the mappers of eight other modules, and every lookup table is static
 * and filled once when its class is initialized.
 */
package com.ixtatia.ris.driverlog.android.ui_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_common.databinding.ActivityBaseToolbarBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.DialogCoachmarkTutorialBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.FragmentMapBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.FragmentSearchLocationBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemEmptyFilteredTripsBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemEmptyScreenBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemLocationSearchResultBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemPaginationBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.ItemTripHeaderBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutDateRowBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutErrorFullscreenBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportEndDateRowBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutExportStartDateRowBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutOnboardingErrorBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.LayoutTodoStatisticLegendBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.WidgetLogbookToolbarBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_common.databinding.WidgetTextinputDropdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 17 with 0 left unused, because SparseIntArray.get returns 0 for an
   * absent key and getDataBinder treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 1;

  private static final int LAYOUT_DIALOGCOACHMARKTUTORIAL = 2;

  private static final int LAYOUT_FRAGMENTMAP = 3;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATION = 4;

  private static final int LAYOUT_ITEMEMPTYFILTEREDTRIPS = 5;

  private static final int LAYOUT_ITEMEMPTYSCREEN = 6;

  private static final int LAYOUT_ITEMLOCATIONSEARCHRESULT = 7;

  private static final int LAYOUT_ITEMPAGINATION = 8;

  private static final int LAYOUT_ITEMTRIPHEADER = 9;

  private static final int LAYOUT_LAYOUTDATEROW = 10;

  private static final int LAYOUT_LAYOUTERRORFULLSCREEN = 11;

  private static final int LAYOUT_LAYOUTEXPORTENDDATEROW = 12;

  private static final int LAYOUT_LAYOUTEXPORTSTARTDATEROW = 13;

  private static final int LAYOUT_LAYOUTONBOARDINGERROR = 14;

  private static final int LAYOUT_LAYOUTTODOSTATISTICLEGEND = 15;

  private static final int LAYOUT_WIDGETLOGBOOKTOOLBAR = 16;

  private static final int LAYOUT_WIDGETTEXTINPUTDROPDOWN = 17;

  /**
   * Maps each R.layout id to its local index; it is sized for exactly the seventeen entries put in
   * the static block below and is not changed after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coachmark_tutorial, LAYOUT_DIALOGCOACHMARKTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_location, LAYOUT_FRAGMENTSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_filtered_trips, LAYOUT_ITEMEMPTYFILTEREDTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_screen, LAYOUT_ITEMEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_search_result, LAYOUT_ITEMLOCATIONSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pagination, LAYOUT_ITEMPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_header, LAYOUT_ITEMTRIPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_row, LAYOUT_LAYOUTDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_fullscreen, LAYOUT_LAYOUTERRORFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_export_end_date_row, LAYOUT_LAYOUTEXPORTENDDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_export_start_date_row, LAYOUT_LAYOUTEXPORTSTARTDATEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding_error, LAYOUT_LAYOUTONBOARDINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_todo_statistic_legend, LAYOUT_LAYOUTTODOSTATISTICLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_logbook_toolbar, LAYOUT_WIDGETLOGBOOKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_textinput_dropdown, LAYOUT_WIDGETTEXTINPUTDROPDOWN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from any other module is absent here, so get yields 0, the whole branch is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so views of foreign layouts need not carry
      // one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed because the lookup only ever holds the values 1 to 17, and
      // each has a case; every case accepts only its own tag ending in _0 and otherwise throws
      // IllegalArgumentException naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASETOOLBAR: {
          // Calling equals on the literal means a tag that is not a String is never cast; it just
          // fails the test and reaches the throw below.
          if ("layout/activity_base_toolbar_0".equals(tag)) {
            return new ActivityBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOACHMARKTUTORIAL: {
          if ("layout/dialog_coachmark_tutorial_0".equals(tag)) {
            return new DialogCoachmarkTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coachmark_tutorial is invalid. Received: " + tag);
        }
        // For example, R.layout.fragment_map looks up to index 3, so a view tagged
        // "layout/fragment_map_0" yields a FragmentMapBindingImpl, while the same view tagged
        // "layout/fragment_map_1" throws.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLOCATION: {
          if ("layout/fragment_search_location_0".equals(tag)) {
            return new FragmentSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYFILTEREDTRIPS: {
          if ("layout/item_empty_filtered_trips_0".equals(tag)) {
            return new ItemEmptyFilteredTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_filtered_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSCREEN: {
          if ("layout/item_empty_screen_0".equals(tag)) {
            return new ItemEmptyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONSEARCHRESULT: {
          if ("layout/item_location_search_result_0".equals(tag)) {
            return new ItemLocationSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGINATION: {
          if ("layout/item_pagination_0".equals(tag)) {
            return new ItemPaginationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pagination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPHEADER: {
          if ("layout/item_trip_header_0".equals(tag)) {
            return new ItemTripHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATEROW: {
          if ("layout/layout_date_row_0".equals(tag)) {
            return new LayoutDateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORFULLSCREEN: {
          if ("layout/layout_error_fullscreen_0".equals(tag)) {
            return new LayoutErrorFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_fullscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPORTENDDATEROW: {
          if ("layout/layout_export_end_date_row_0".equals(tag)) {
            return new LayoutExportEndDateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_export_end_date_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXPORTSTARTDATEROW: {
          if ("layout/layout_export_start_date_row_0".equals(tag)) {
            return new LayoutExportStartDateRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_export_start_date_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONBOARDINGERROR: {
          if ("layout/layout_onboarding_error_0".equals(tag)) {
            return new LayoutOnboardingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_onboarding_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTODOSTATISTICLEGEND: {
          if ("layout/layout_todo_statistic_legend_0".equals(tag)) {
            return new LayoutTodoStatisticLegendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_todo_statistic_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLOGBOOKTOOLBAR: {
          if ("layout/widget_logbook_toolbar_0".equals(tag)) {
            return new WidgetLogbookToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_logbook_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETTEXTINPUTDROPDOWN: {
          if ("layout/widget_textinput_dropdown_0".equals(tag)) {
            return new WidgetTextinputDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_textinput_dropdown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the seventeen in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array gives null at once; for
   * one of this module's layouts it only checks that the first view has a tag, throwing if not,
   * and then still returns null, so this path builds no binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, for example "layout/item_pagination_0"
   * gives R.layout.item_pagination. A null tag returns 0 before the lookup, and any tag not in the
   * table also returns 0, including one with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing makes a missed lookup give 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 17 are the only keys in InnerBrLookup; for any other id SparseArray.get returns null,
   * and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding eight mappers: the base-adapters mapper from the data
   * binding library and seven belonging to other modules of the program. The initial capacity of 8
   * matches that count, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbappfamily.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbcarkit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbingresskit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbmobilesdk.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbuikit.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.interactor.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.presentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and so fills sKeys, only on first access, which happens
   * in convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 19 leaves room for the 18 entries put below, which use the keys 0 through 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "model");
      sKeys.put(4, "onRetryClick");
      sKeys.put(5, "visible");
      sKeys.put(6, "errorType");
      sKeys.put(7, "errorMessageNetwork");
      sKeys.put(8, "errorMessageApi");
      sKeys.put(9, "errorTitleApi");
      sKeys.put(10, "expand");
      sKeys.put(11, "tripType");
      sKeys.put(12, "percentage");
      sKeys.put(13, "name");
      sKeys.put(14, "text");
      sKeys.put(15, "networkError");
      sKeys.put(16, "errorTitleNetwork");
      sKeys.put(17, "selected");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialized on first use like
   * InnerBrLookup. Its keys are the same tag strings the switch in getDataBinder compares against,
   * and its values are the same R.layout ids that serve as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_base_toolbar_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.activity_base_toolbar);
      sKeys.put("layout/dialog_coachmark_tutorial_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.dialog_coachmark_tutorial);
      sKeys.put("layout/fragment_map_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.fragment_map);
      sKeys.put("layout/fragment_search_location_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.fragment_search_location);
      sKeys.put("layout/item_empty_filtered_trips_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.item_empty_filtered_trips);
      sKeys.put("layout/item_empty_screen_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.item_empty_screen);
      sKeys.put("layout/item_location_search_result_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.item_location_search_result);
      sKeys.put("layout/item_pagination_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.item_pagination);
      sKeys.put("layout/item_trip_header_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.item_trip_header);
      sKeys.put("layout/layout_date_row_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_date_row);
      sKeys.put("layout/layout_error_fullscreen_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_error_fullscreen);
      sKeys.put("layout/layout_export_end_date_row_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_export_end_date_row);
      sKeys.put("layout/layout_export_start_date_row_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_export_start_date_row);
      sKeys.put("layout/layout_onboarding_error_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_onboarding_error);
      sKeys.put("layout/layout_todo_statistic_legend_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.layout_todo_statistic_legend);
      sKeys.put("layout/widget_logbook_toolbar_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.widget_logbook_toolbar);
      sKeys.put("layout/widget_textinput_dropdown_0", com.ixtatia.ris.driverlog.android.ui_common.R.layout.widget_textinput_dropdown);
    }
  }
}
