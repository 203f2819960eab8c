/*
 * Turns a layout id or a root-view tag into a binding object for two layouts, activity_back_door
 * and activity_crash_list, and turns a variable id into its name. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, 1 or 2. That number picks the binding class once
 * the root view's tag matches the expected string. InnerLayoutIdLookup works the other way, from
 * tag to R.layout id, and InnerBrLookup holds the same names as BR under the same ids.
 * collectDependencies names the mappers to ask about layouts this one does not know.
 */
package com.cyvitix.module.test;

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
  private static final int LAYOUT_ACTIVITYBACKDOOR = 1;

  private static final int LAYOUT_ACTIVITYCRASHLIST = 2;

  /**
   * Unknown layout ids read back as 0, which is why both getDataBinder overloads test for a value
   * above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.test.R.layout.activity_back_door, LAYOUT_ACTIVITYBACKDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.test.R.layout.activity_crash_list, LAYOUT_ACTIVITYCRASHLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYBACKDOOR: {
          // Only the exact tag passes. With tag "layout/activity_back_door_0" an
          // ActivityBackDoorBindingImpl is built, and any other non-null tag throws.
          if ("layout/activity_back_door_0".equals(tag)) {
            return new com.cyvitix.module.test.databinding.ActivityBackDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_door is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCRASHLIST: {
          if ("layout/activity_crash_list_0".equals(tag)) {
            return new com.cyvitix.module.test.databinding.ActivityCrashListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crash_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path of this overload returns null, but a first view with no tag still throws before
    // that.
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
    // Null and unknown tags both give 0. For example, "layout/activity_crash_list_0" gives
    // R.layout.activity_crash_list and "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 4. For example, 4 gives "vm" and 5 gives
    // null.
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
      sKeys.put("layout/activity_back_door_0", com.cyvitix.module.test.R.layout.activity_back_door);
      sKeys.put("layout/activity_crash_list_0", com.cyvitix.module.test.R.layout.activity_crash_list);
    }
  }
}
