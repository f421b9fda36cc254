/*
 * Maps layout resource ids and view tags to binding classes for this package's two layouts.
 * getDataBinder converts the global layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout resource id. convertBrIdToString
 * turns variable ids into names, and collectDependencies lists one mapper per other package this
 * one relies on.
 */
package com.ixtatia.ris.driverlog.android.ui_poi_details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_poi_details.databinding.ActivityPoiDetailsBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_poi_details.databinding.FragmentPoiDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPOIDETAILS = 1;

  private static final int LAYOUT_FRAGMENTPOIDETAILS = 2;

  /**
   * Keys are layout resource ids and values are the local constants 1 and 2. SparseIntArray.get
   * returns 0 for a missing key, so the local constants must start at 1 to stay distinguishable
   * from "not found".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_poi_details.R.layout.activity_poi_details, LAYOUT_ACTIVITYPOIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_poi_details.R.layout.fragment_poi_details, LAYOUT_FRAGMENTPOIDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this package's, so the method returns null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPOIDETAILS: {
          // The tag must name the same layout with the suffix _0. For example, passing the
          // fragment_poi_details id with a view tagged layout/activity_poi_details_0 reaches the
          // throw below.
          if ("layout/activity_poi_details_0".equals(tag)) {
            return new ActivityPoiDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOIDETAILS: {
          if ("layout/fragment_poi_details_0".equals(tag)) {
            return new FragmentPoiDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and there is no case that builds a binding from
    // several roots. So even a known layout id with a tagged first view ends in null.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_poi_details_0" yields R.layout.fragment_poi_details, while any
    // other string yields 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when localId has no entry, for example any id above 17.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list keeps the nine mappers in the order they are added below.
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
    /**
     * Table from variable id to its name, built once when this nested class is first accessed.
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
      sKeys.put(16, "selected");
      sKeys.put(17, "errorTitleNetwork");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its layout resource id. Keeping it in a nested class defers building
     * it until getLayoutId first reads sKeys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_poi_details_0", com.ixtatia.ris.driverlog.android.ui_poi_details.R.layout.activity_poi_details);
      sKeys.put("layout/fragment_poi_details_0", com.ixtatia.ris.driverlog.android.ui_poi_details.R.layout.fragment_poi_details);
    }
  }
}
