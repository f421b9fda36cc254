/*
 * Resolves this module's layout resource ids to binding implementations. `getDataBinder`
 * translates a layout id into a local constant through `INTERNAL_LAYOUT_ID_LOOKUP`, checks the
 * root view's tag and constructs the matching `Impl`. `getLayoutId` maps a tag back to a layout
 * id, and `convertBrIdToString` maps a property id to its name. `collectDependencies` lists the
 * mappers of other modules so that layouts not found here can be looked up there.
 */
package com.ixtatia.ris.driverlog.android.ui_archive_details;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.ris.driverlog.android.ui_archive.R;
import com.ixtatia.ris.driverlog.android.ui_archive_details.databinding.ActivityArchiveDetailsBindingImpl;
import com.ixtatia.ris.driverlog.android.ui_archive_details.databinding.FragmentArchiveDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0
   * means the layout does not belong here.
   */
  private static final int LAYOUT_ACTIVITYARCHIVEDETAILS = 1;

  private static final int LAYOUT_FRAGMENTARCHIVEDETAILS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive_details, LAYOUT_ACTIVITYARCHIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_details, LAYOUT_FRAGMENTARCHIVEDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id missing from the table yields 0, the `if` is skipped and null is
    // returned so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws, and a tag that names a different layout
      // throws `IllegalArgumentException`; neither case returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARCHIVEDETAILS: {
          if ("layout/activity_archive_details_0".equals(tag)) {
            return new ActivityArchiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_archive_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHIVEDETAILS: {
          if ("layout/fragment_archive_details_0".equals(tag)) {
            return new FragmentArchiveDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archive_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every input, except that a known layout whose first view has no tag throws;
   * null or empty arrays return null before any lookup.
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
   * A null or unknown tag yields 0, the same "not found" value used by
   * `INTERNAL_LAYOUT_ID_LOOKUP`.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id missing from `InnerBrLookup`.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of mappers added below.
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
   * Nested holder classes, so the JVM fills each table only the first time its lookup is used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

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
      sKeys.put(18, "isIncompleteTrip");
      sKeys.put(19, "isEditable");
    }
  }

  /**
   * Keys are the root-view tags checked in `getDataBinder`, mapped to the layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_archive_details_0", R.layout.activity_archive_details);
      sKeys.put("layout/fragment_archive_details_0", R.layout.fragment_archive_details);
    }
  }
}
