/*
 * Maps this module's three data-bound layouts to their binding classes and back. getDataBinder
 * turns a layout resource id into a small local constant, checks the root view's tag and only then
 * builds the matching BindingImpl. getLayoutId and convertBrIdToString answer reverse lookups from
 * two static tables that are set up on first use. collectDependencies lists nine mappers from
 * other modules and libraries.
 */
package com.ixtatia.ris.driverlog.android.ui_export;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_export.databinding.DialogExportBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_export.databinding.FragmentExportBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_export.databinding.ItemExportHistoryFileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGEXPORT = 1;

  private static final int LAYOUT_FRAGMENTEXPORT = 2;

  private static final int LAYOUT_ITEMEXPORTHISTORYFILE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_export.R.layout.dialog_export, LAYOUT_DIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_export.R.layout.fragment_export, LAYOUT_FRAGMENTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_export.R.layout.item_export_history_file, LAYOUT_ITEMEXPORTHISTORYFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag names the layout it was inflated from; a missing tag is an error, not
      // a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGEXPORT: {
          // The tag must equal the expected string exactly; any other tag throws rather than
          // building the wrong binding.
          if ("layout/dialog_export_0".equals(tag)) {
            return new DialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORT: {
          if ("layout/fragment_export_0".equals(tag)) {
            return new FragmentExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPORTHISTORYFILE: {
          if ("layout/item_export_history_file_0".equals(tag)) {
            return new ItemExportHistoryFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_export_history_file is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; every known id returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and none of the three layouts is built here from
    // several views, so even a known id ends in null.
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
    // Null maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // First use initialises InnerLayoutIdLookup; for example "layout/fragment_export_0" returns
    // R.layout.fragment_export.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null when localId has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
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

  /**
   * Reverse table from property id to property name, built the first time convertBrIdToString
   * touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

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
      sKeys.put(16, "selected");
      sKeys.put(17, "errorTitleNetwork");
      sKeys.put(18, "highlighted");
    }
  }

  /**
   * Maps each root view tag to its layout resource id; the keys are the exact strings
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_export_0", com.ixtatia.ris.driverlog.android.ui_export.R.layout.dialog_export);
      sKeys.put("layout/fragment_export_0", com.ixtatia.ris.driverlog.android.ui_export.R.layout.fragment_export);
      sKeys.put("layout/item_export_history_file_0", com.ixtatia.ris.driverlog.android.ui_export.R.layout.item_export_history_file);
    }
  }
}
