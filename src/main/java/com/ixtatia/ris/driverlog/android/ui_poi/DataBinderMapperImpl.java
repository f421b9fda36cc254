/*
 * Maps this module's two layouts, fragment_poi and item_poi, to their binding classes, checking
 * the root view's tag before building one. It also maps tags back to layout ids and BR ids to
 * variable names, and lists the mappers of the modules this one builds on. R layout ids become the
 * local constants 1 and 2 so a switch can pick the binding.
 */
package com.ixtatia.ris.driverlog.android.ui_poi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_poi.databinding.FragmentPoiBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_poi.databinding.ItemPoiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPOI = 1;

  private static final int LAYOUT_ITEMPOI = 2;

  /**
   * Maps each layout id to its local constant. SparseIntArray.get gives 0 for a missing key, so
   * the constants start at 1 to keep 0 free for "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_poi.R.layout.fragment_poi, LAYOUT_FRAGMENTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtatia.ris.driverlog.android.ui_poi.R.layout.item_poi, LAYOUT_ITEMPOI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of these two, and null is returned.
    if(localizedLayoutId > 0) {
      // The tag names the layout and its variant, as in layout/fragment_poi_0. A view without one
      // can't be checked, so it is refused.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPOI: {
          // Only the _0 tag is accepted. A view whose tag names another layout or variant throws
          // instead of getting a binding that expects other views.
          if ("layout/fragment_poi_0".equals(tag)) {
            return new FragmentPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOI: {
          if ("layout/item_poi_0".equals(tag)) {
            return new ItemPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding here takes several root views. So for a known layout this only checks the first
    // view's tag and then returns null.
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

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, "layout/item_poi_0" gives R.layout.item_poi.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null, as SparseArray.get does for a missing key. For example, 27 gives
    // "poi".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 fits the nine mappers added below, one per module this one builds on,
    // starting with the base adapters' mapper.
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
   * Maps each variable id to its name, with 0 being "_all". It has 28 entries, ids 0 to 27 with no
   * gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "item");
      sKeys.put(3, "highlighted");
      sKeys.put(4, "model");
      sKeys.put(5, "onRetryClick");
      sKeys.put(6, "visible");
      sKeys.put(7, "errorType");
      sKeys.put(8, "errorMessageNetwork");
      sKeys.put(9, "errorMessageApi");
      sKeys.put(10, "errorTitleApi");
      sKeys.put(11, "expand");
      sKeys.put(12, "tripType");
      sKeys.put(13, "percentage");
      sKeys.put(14, "name");
      sKeys.put(15, "text");
      sKeys.put(16, "networkError");
      sKeys.put(17, "selected");
      sKeys.put(18, "errorTitleNetwork");
      sKeys.put(19, "connectivityType");
      sKeys.put(20, "error");
      sKeys.put(21, "expanded");
      sKeys.put(22, "trip");
      sKeys.put(23, "showError");
      sKeys.put(24, "retryListener");
      sKeys.put(25, "isIncompleteTrip");
      sKeys.put(26, "isEditable");
      sKeys.put(27, "poi");
    }
  }

  /**
   * Maps each tag to its layout id, the inverse of the tags checked in getDataBinder. Being a
   * nested class, the map is built only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_poi_0", com.ixtatia.ris.driverlog.android.ui_poi.R.layout.fragment_poi);
      sKeys.put("layout/item_poi_0", com.ixtatia.ris.driverlog.android.ui_poi.R.layout.item_poi);
    }
  }
}
