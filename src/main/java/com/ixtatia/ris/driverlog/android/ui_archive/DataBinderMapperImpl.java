/*
 * Maps the layout ids and view tags of this module's three layouts (the archive fragment, its
 * filter fragment and the archive trip item) to their generated binding classes. A layout id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected tag before the matching binding is built. Layouts outside this
 * module yield null or 0, and collectDependencies lists the mappers of the libraries this module
 * builds on.
 */
package com.ixtatia.ris.driverlog.android.ui_archive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_archive.databinding.FragmentArchiveBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_archive.databinding.FragmentArchiveFilterBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_archive.databinding.ItemTripArchiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 always
   * means the layout is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTARCHIVE = 1;

  private static final int LAYOUT_FRAGMENTARCHIVEFILTER = 2;

  private static final int LAYOUT_ITEMTRIPARCHIVE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive, LAYOUT_FRAGMENTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_filter, LAYOUT_FRAGMENTARCHIVEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_archive, LAYOUT_ITEMTRIPARCHIVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_trip_archive gives 3, while any foreign layout id gives 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id whose root view has no tag is treated as an error rather than answered
        // with null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTARCHIVE: {
          // The _0 tag is the only form accepted for each layout; any other tag on a known layout
          // throws instead of building a mismatched binding.
          if("layout/fragment_archive_0".equals(tag)) {
            return new FragmentArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEFILTER: {
          if("layout/fragment_archive_filter_0".equals(tag)) {
            return new FragmentArchiveFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPARCHIVE: {
          if("layout/item_trip_archive_0".equals(tag)) {
            return new ItemTripArchiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_archive is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding: null or empty input returns null at once, and
    // otherwise it returns null after the tag check, throwing only when a known layout's first
    // view has no tag.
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
    if (tag == null) {
      return 0;
    }
    // Turns a tag such as layout/fragment_archive_0 back into its layout id; a null tag and an
    // unknown tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id missing from InnerBrLookup, which holds entries for 0 to 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine mappers added below.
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
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "onRetryClick");
      sKeys.put(3, "visible");
      sKeys.put(4, "errorType");
      sKeys.put(5, "errorMessageNetwork");
      sKeys.put(6, "errorMessageApi");
      sKeys.put(7, "errorTitleApi");
      sKeys.put(8, "expand");
      sKeys.put(9, "tripType");
      sKeys.put(10, "percentage");
      sKeys.put(11, "name");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "model");
      sKeys.put(14, "text");
      sKeys.put(15, "networkError");
      sKeys.put(16, "selected");
      sKeys.put(17, "errorTitleNetwork");
      sKeys.put(18, "trip");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_archive_0", R.layout.fragment_archive);
      sKeys.put("layout/fragment_archive_filter_0", R.layout.fragment_archive_filter);
      sKeys.put("layout/item_trip_archive_0", R.layout.item_trip_archive);
    }
  }
}
