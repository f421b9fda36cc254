/*
 * Maps layout resource ids and layout tag strings to the binding classes for this module's eight
 * layouts. getDataBinder turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id. The two nested lookup holders
 * are built only on first use of getLayoutId or convertBrIdToString. collectDependencies returns
 * the base adapters mapper as the one other mapper this one depends on.
 */
package com.ixtatia.mbuikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtatia.mbuikit.databinding.ActivityMbToolbarBindingImpl;
import com.ixtatia.mbuikit.databinding.FragmentMbDialogBindingImpl;
import com.ixtatia.mbuikit.databinding.FragmentMbEmptyBindingImpl;
import com.ixtatia.mbuikit.databinding.ItemMbMenuBindingImpl;
import com.ixtatia.mbuikit.databinding.ItemMbMenuGreyBindingImpl;
import com.ixtatia.mbuikit.databinding.ViewMbMenuBindingImpl;
import com.ixtatia.mbuikit.databinding.ViewPartErrorDialogBindingImpl;
import com.ixtatia.mbuikit.databinding.ViewPartPinDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYMBTOOLBAR = 1;

  private static final int LAYOUT_FRAGMENTMBDIALOG = 2;

  private static final int LAYOUT_FRAGMENTMBEMPTY = 3;

  private static final int LAYOUT_ITEMMBMENU = 4;

  private static final int LAYOUT_ITEMMBMENUGREY = 5;

  private static final int LAYOUT_VIEWMBMENU = 6;

  private static final int LAYOUT_VIEWPARTERRORDIALOG = 7;

  private static final int LAYOUT_VIEWPARTPINDIALOG = 8;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above; the table is filled once
   * when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mb_toolbar, LAYOUT_ACTIVITYMBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mb_dialog, LAYOUT_FRAGMENTMBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mb_empty, LAYOUT_FRAGMENTMBEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mb_menu, LAYOUT_ITEMMBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mb_menu_grey, LAYOUT_ITEMMBMENUGREY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mb_menu, LAYOUT_VIEWMBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_part_error_dialog, LAYOUT_VIEWPARTERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_part_pin_dialog, LAYOUT_VIEWPARTPINDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_mb_menu yields 4, which selects the ItemMbMenuBindingImpl case,
    // while an unknown id yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant, and without it the right binding cannot be chosen,
      // so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMBTOOLBAR: {
          // Each layout accepts only its own tag ending in _0; any other tag for a known layout id
          // throws IllegalArgumentException carrying the received tag.
          if("layout/activity_mb_toolbar_0".equals(tag)) {
            return new ActivityMbToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mb_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMBDIALOG: {
          if("layout/fragment_mb_dialog_0".equals(tag)) {
            return new FragmentMbDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mb_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMBEMPTY: {
          if("layout/fragment_mb_empty_0".equals(tag)) {
            return new FragmentMbEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mb_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMBMENU: {
          if("layout/item_mb_menu_0".equals(tag)) {
            return new ItemMbMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mb_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMBMENUGREY: {
          if("layout/item_mb_menu_grey_0".equals(tag)) {
            return new ItemMbMenuGreyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mb_menu_grey is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMBMENU: {
          if("layout/view_mb_menu_0".equals(tag)) {
            return new ViewMbMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mb_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTERRORDIALOG: {
          if("layout/view_part_error_dialog_0".equals(tag)) {
            return new ViewPartErrorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_part_error_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTPINDIALOG: {
          if("layout/view_part_pin_dialog_0".equals(tag)) {
            return new ViewPartPinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_part_pin_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the given layout id.
    return null;
  }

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

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the layout lookup uses for not found; for
    // example, "layout/view_mb_menu_0" returns R.layout.view_mb_menu.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is built when convertBrIdToString first touches it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * The inverse of getDataBinder's tag checks: each tag string maps to the layout id whose case
   * expects that tag, and the map is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_mb_toolbar_0", com.ixtatia.mbuikit.R.layout.activity_mb_toolbar);
      sKeys.put("layout/fragment_mb_dialog_0", com.ixtatia.mbuikit.R.layout.fragment_mb_dialog);
      sKeys.put("layout/fragment_mb_empty_0", com.ixtatia.mbuikit.R.layout.fragment_mb_empty);
      sKeys.put("layout/item_mb_menu_0", com.ixtatia.mbuikit.R.layout.item_mb_menu);
      sKeys.put("layout/item_mb_menu_grey_0", com.ixtatia.mbuikit.R.layout.item_mb_menu_grey);
      sKeys.put("layout/view_mb_menu_0", com.ixtatia.mbuikit.R.layout.view_mb_menu);
      sKeys.put("layout/view_part_error_dialog_0", com.ixtatia.mbuikit.R.layout.view_part_error_dialog);
      sKeys.put("layout/view_part_pin_dialog_0", com.ixtatia.mbuikit.R.layout.view_part_pin_dialog);
    }
  }
}
