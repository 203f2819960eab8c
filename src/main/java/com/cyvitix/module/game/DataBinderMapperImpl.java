/*
 * Maps this module's layout resource ids and view tags to their binding classes, so the data
 * binding library can build a binding for an inflated view. A static table turns each R.layout id
 * into a local number from 1 to 14. getDataBinder switches on that number, checks the root view's
 * tag and constructs the matching binding. getLayoutId goes the other way, from a tag string to
 * the R.layout id, and convertBrIdToString turns BR variable ids back into names. Layouts and ids
 * this mapper does not know are left to the mappers returned by collectDependencies.
 */
package com.cyvitix.module.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.game.R;
import com.cyvitix.module.game.databinding.ActivityGameCenterBindingImpl;
import com.cyvitix.module.game.databinding.ActivityGameCreateBindingImpl;
import com.cyvitix.module.game.databinding.ActivityGameDetailBindingImpl;
import com.cyvitix.module.game.databinding.ActivityGameH5BindingImpl;
import com.cyvitix.module.game.databinding.ActivityGameH5ListBindingImpl;
import com.cyvitix.module.game.databinding.ActivityGameHotBindingImpl;
import com.cyvitix.module.game.databinding.ActivityGameRoomBindingImpl;
import com.cyvitix.module.game.databinding.ActivityMatchDetailBindingImpl;
import com.cyvitix.module.game.databinding.FragmentEmptyBindingImpl;
import com.cyvitix.module.game.databinding.FragmentGameBindingImpl;
import com.cyvitix.module.game.databinding.FragmentGameMatchBindingImpl;
import com.cyvitix.module.game.databinding.FragmentGameMatchRemarkBindingImpl;
import com.cyvitix.module.game.databinding.FragmentGameRemarkBindingImpl;
import com.cyvitix.module.game.databinding.FragmentMateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYGAMECENTER = 1;

  private static final int LAYOUT_ACTIVITYGAMECREATE = 2;

  private static final int LAYOUT_ACTIVITYGAMEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYGAMEH5 = 4;

  private static final int LAYOUT_ACTIVITYGAMEH5LIST = 5;

  private static final int LAYOUT_ACTIVITYGAMEHOT = 6;

  private static final int LAYOUT_ACTIVITYGAMEROOM = 7;

  private static final int LAYOUT_ACTIVITYMATCHDETAIL = 8;

  private static final int LAYOUT_FRAGMENTEMPTY = 9;

  private static final int LAYOUT_FRAGMENTGAME = 10;

  private static final int LAYOUT_FRAGMENTGAMEMATCH = 11;

  private static final int LAYOUT_FRAGMENTGAMEMATCHREMARK = 12;

  private static final int LAYOUT_FRAGMENTGAMEREMARK = 13;

  private static final int LAYOUT_FRAGMENTMATE = 14;

  /**
   * Capacity 14 matches the fourteen layouts registered in the static block below, and it is only
   * an initial size; adding a layout means adding a constant here, a put below, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once at class load and never written again, so lookups need no lock.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_center, LAYOUT_ACTIVITYGAMECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_create, LAYOUT_ACTIVITYGAMECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail, LAYOUT_ACTIVITYGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_h5, LAYOUT_ACTIVITYGAMEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_h5_list, LAYOUT_ACTIVITYGAMEH5LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_hot, LAYOUT_ACTIVITYGAMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_room, LAYOUT_ACTIVITYGAMEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_detail, LAYOUT_ACTIVITYMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_match, LAYOUT_FRAGMENTGAMEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_match_remark, LAYOUT_FRAGMENTGAMEMATCHREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_remark, LAYOUT_FRAGMENTGAMEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mate, LAYOUT_FRAGMENTMATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout was found, since missing keys read as 0.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout with no tag is treated as a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMECENTER: {
          // Calling equals on the literal keeps a tag of another type from throwing
          // ClassCastException; such a tag simply fails the match and the IllegalArgumentException
          // below is thrown instead.
          if ("layout/activity_game_center_0".equals(tag)) {
            return new ActivityGameCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMECREATE: {
          if ("layout/activity_game_create_0".equals(tag)) {
            return new ActivityGameCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEDETAIL: {
          if ("layout/activity_game_detail_0".equals(tag)) {
            return new ActivityGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEH5: {
          if ("layout/activity_game_h5_0".equals(tag)) {
            return new ActivityGameH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEH5LIST: {
          if ("layout/activity_game_h5_list_0".equals(tag)) {
            return new ActivityGameH5ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_h5_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEHOT: {
          if ("layout/activity_game_hot_0".equals(tag)) {
            return new ActivityGameHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEROOM: {
          if ("layout/activity_game_room_0".equals(tag)) {
            return new ActivityGameRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHDETAIL: {
          if ("layout/activity_match_detail_0".equals(tag)) {
            return new ActivityMatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEMATCH: {
          if ("layout/fragment_game_match_0".equals(tag)) {
            return new FragmentGameMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEMATCHREMARK: {
          if ("layout/fragment_game_match_remark_0".equals(tag)) {
            return new FragmentGameMatchRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_match_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEREMARK: {
          if ("layout/fragment_game_remark_0".equals(tag)) {
            return new FragmentGameRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATE: {
          if ("layout/fragment_mate_0".equals(tag)) {
            return new FragmentMateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every known case either returns or throws.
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
    // A null tag maps to 0, the same value an unknown tag gets, which callers read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the auto-unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The first mapper covers the base adapters library; the second covers the package that holds
    // the toolbar binding included by the game center layout, so its layouts resolve even though
    // they are not in this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltelor.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys mirror the constants in BR, so BR.vm, which is 4, converts to the string vm.
     */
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
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so a renamed layout must
     * be changed here and in its switch case together, or getLayoutId and getDataBinder will
     * disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_game_center_0", R.layout.activity_game_center);
      sKeys.put("layout/activity_game_create_0", R.layout.activity_game_create);
      sKeys.put("layout/activity_game_detail_0", R.layout.activity_game_detail);
      sKeys.put("layout/activity_game_h5_0", R.layout.activity_game_h5);
      sKeys.put("layout/activity_game_h5_list_0", R.layout.activity_game_h5_list);
      sKeys.put("layout/activity_game_hot_0", R.layout.activity_game_hot);
      sKeys.put("layout/activity_game_room_0", R.layout.activity_game_room);
      sKeys.put("layout/activity_match_detail_0", R.layout.activity_match_detail);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_game_match_0", R.layout.fragment_game_match);
      sKeys.put("layout/fragment_game_match_remark_0", R.layout.fragment_game_match_remark);
      sKeys.put("layout/fragment_game_remark_0", R.layout.fragment_game_remark);
      sKeys.put("layout/fragment_mate_0", R.layout.fragment_mate);
    }
  }
}
