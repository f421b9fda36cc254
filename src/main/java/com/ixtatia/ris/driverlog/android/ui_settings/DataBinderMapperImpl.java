/*
 * Builds the typed binding for any of the seven settings layouts from an inflated root view, and
 * translates between layout tag strings, resource layout ids and bindable property ids.
 * getDataBinder first maps the resource id to a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before constructing the matching Impl
 * class. getLayoutId and convertBrIdToString do the reverse lookups from two holder classes whose
 * tables load on first use. collectDependencies returns the mappers of the libraries and modules
 * this one builds on.
 */
package com.ixtatia.ris.driverlog.android.ui_settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ActivitySettingsDriverlogDataDeletionBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ActivitySettingsExportBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ActivitySettingsTripAttributesBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.FragmentSettingsDriverlogDataDeletionBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.FragmentSettingsTripAttributesDetailsBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.FragmentSettingsTripAttributesListBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_settings.databinding.ItemSettingsTripAttributesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * the layout is not one of these seven.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSDRIVERLOGDATADELETION = 1;

  private static final int LAYOUT_ACTIVITYSETTINGSEXPORT = 2;

  private static final int LAYOUT_ACTIVITYSETTINGSTRIPATTRIBUTES = 3;

  private static final int LAYOUT_FRAGMENTSETTINGSDRIVERLOGDATADELETION = 4;

  private static final int LAYOUT_FRAGMENTSETTINGSTRIPATTRIBUTESDETAILS = 5;

  private static final int LAYOUT_FRAGMENTSETTINGSTRIPATTRIBUTESLIST = 6;

  private static final int LAYOUT_ITEMSETTINGSTRIPATTRIBUTES = 7;

  /**
   * Maps a resource layout id to its local index; the capacity of 7 matches the seven entries put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_settings.R.layout.activity_settings_driverlog_data_deletion, LAYOUT_ACTIVITYSETTINGSDRIVERLOGDATADELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_settings.R.layout.activity_settings_export, LAYOUT_ACTIVITYSETTINGSEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_settings.R.layout.activity_settings_trip_attributes, LAYOUT_ACTIVITYSETTINGSTRIPATTRIBUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_settings.R.layout.fragment_settings_driverlog_data_deletion, LAYOUT_FRAGMENTSETTINGSDRIVERLOGDATADELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_settings.R.layout.fragment_settings_trip_attributes_details, LAYOUT_FRAGMENTSETTINGSTRIPATTRIBUTESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_settings.R.layout.fragment_settings_trip_attributes_list, LAYOUT_FRAGMENTSETTINGSTRIPATTRIBUTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_settings.R.layout.item_settings_trip_attributes, LAYOUT_ITEMSETTINGSTRIPATTRIBUTES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_settings_export yields 2, while a layout from another module
    // yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name plus a _0 suffix, and it is compared with the
      // expected string in each case below.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the layout cannot be verified, so this fails instead of picking a binding
        // class.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGSDRIVERLOGDATADELETION: {
          // The tag must match exactly. A view tagged layout/activity_settings_export_0 but passed
          // with this layout id fails here and throws below with the received tag.
          if ("layout/activity_settings_driverlog_data_deletion_0".equals(tag)) {
            return new ActivitySettingsDriverlogDataDeletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_driverlog_data_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSEXPORT: {
          if ("layout/activity_settings_export_0".equals(tag)) {
            return new ActivitySettingsExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSTRIPATTRIBUTES: {
          if ("layout/activity_settings_trip_attributes_0".equals(tag)) {
            return new ActivitySettingsTripAttributesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_trip_attributes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSDRIVERLOGDATADELETION: {
          if ("layout/fragment_settings_driverlog_data_deletion_0".equals(tag)) {
            return new FragmentSettingsDriverlogDataDeletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_driverlog_data_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTRIPATTRIBUTESDETAILS: {
          if ("layout/fragment_settings_trip_attributes_details_0".equals(tag)) {
            return new FragmentSettingsTripAttributesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_trip_attributes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTRIPATTRIBUTESLIST: {
          if ("layout/fragment_settings_trip_attributes_list_0".equals(tag)) {
            return new FragmentSettingsTripAttributesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_trip_attributes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSTRIPATTRIBUTES: {
          if ("layout/item_settings_trip_attributes_0".equals(tag)) {
            return new ItemSettingsTripAttributesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_trip_attributes is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no case here builds a binding, so each path ends
    // in null unless that tag is missing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/activity_settings_export_0 returns R.layout.activity_settings_export.
    // Unboxing a null Integer would throw, hence the null check on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so unknown ids come back as null;
    // for example, 0 gives _all.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added, and callers receive them in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbappfamily.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbcarkit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbingresskit.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbmobilesdk.DataBinderMapperImpl());
    result.add(new com.ixtatia.mbuikit.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.interactor.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.presentation.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_common.DataBinderMapperImpl());
    result.add(new com.ixtatia.ris.driverlog.android.ui_export.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the 19-entry id-to-name table is built only when convertBrIdToString first
   * touches it, through Java's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "highlighted");
      sKeys.put(3, "viewModel");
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
      sKeys.put(14, "model");
      sKeys.put(15, "text");
      sKeys.put(16, "networkError");
      sKeys.put(17, "selected");
      sKeys.put(18, "errorTitleNetwork");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, mapping tag string to resource layout
   * id, and is loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_settings_driverlog_data_deletion_0", com.ixtatia.ris.driverlog.android.ui_settings.R.layout.activity_settings_driverlog_data_deletion);
      sKeys.put("layout/activity_settings_export_0", com.ixtatia.ris.driverlog.android.ui_settings.R.layout.activity_settings_export);
      sKeys.put("layout/activity_settings_trip_attributes_0", com.ixtatia.ris.driverlog.android.ui_settings.R.layout.activity_settings_trip_attributes);
      sKeys.put("layout/fragment_settings_driverlog_data_deletion_0", com.ixtatia.ris.driverlog.android.ui_settings.R.layout.fragment_settings_driverlog_data_deletion);
      sKeys.put("layout/fragment_settings_trip_attributes_details_0", com.ixtatia.ris.driverlog.android.ui_settings.R.layout.fragment_settings_trip_attributes_details);
      sKeys.put("layout/fragment_settings_trip_attributes_list_0", com.ixtatia.ris.driverlog.android.ui_settings.R.layout.fragment_settings_trip_attributes_list);
      sKeys.put("layout/item_settings_trip_attributes_0", com.ixtatia.ris.driverlog.android.ui_settings.R.layout.item_settings_trip_attributes);
    }
  }
}
