/*
 * Maps this module's two layout ids to their binding classes, after checking that the root view's
 * tag names the expected layout. It also answers the reverse lookups, from tag to layout id and
 * from variable id to name. Ids it does not know yield null or zero. collectDependencies lists two
 * more mappers: the library's base adapters and the one in com.daltelor.
 */
package com.cyvitix.module.event;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts, root tags and binding-variable names (like the other modules' mappers).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYAMAPSEARCH = 1;

  private static final int LAYOUT_ACTIVITYMAPNAVIGATION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.event.R.layout.activity_amap_search, LAYOUT_ACTIVITYAMAPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.event.R.layout.activity_map_navigation, LAYOUT_ACTIVITYMAPNAVIGATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id of any other layout gives 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYAMAPSEARCH: {
          // A known layout id whose root carries a different tag throws instead of returning null.
          if ("layout/activity_amap_search_0".equals(tag)) {
            return new com.cyvitix.module.event.databinding.ActivityAmapSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_amap_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAPNAVIGATION: {
          if ("layout/activity_map_navigation_0".equals(tag)) {
            return new com.cyvitix.module.event.databinding.ActivityMapNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_navigation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form returns null in every case. For a layout of this module, it first requires a
    // tag on the first view.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same as null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give the names below; any other id gives null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelor.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_amap_search_0", com.cyvitix.module.event.R.layout.activity_amap_search);
      sKeys.put("layout/activity_map_navigation_0", com.cyvitix.module.event.R.layout.activity_map_navigation);
    }
  }
}
