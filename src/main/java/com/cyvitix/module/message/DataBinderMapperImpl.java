/*
 * Turns a layout resource ID and an inflated root view into the matching binding object for 43
 * layouts, and also maps root-view tag strings back to resource IDs and binding variable IDs to
 * names. getDataBinder first converts the resource ID into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then requires the view's tag to equal that layout's exact tag string
 * before constructing the binding class. getLayoutId runs the other way, using
 * InnerLayoutIdLookup, whose keys are the same tag strings that getDataBinder checks. All tables
 * are static, are filled once when their class is initialized, and are only read afterwards.
 * collectDependencies supplies two further mappers, so a layout that this mapper does not
 * recognise can be resolved by them.
 */
package com.cyvitix.module.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.message.databinding.ActivityAddFriendBindingImpl;
import com.cyvitix.module.message.databinding.ActivityCheckFriendBindingImpl;
import com.cyvitix.module.message.databinding.ActivityCommentListBindingImpl;
import com.cyvitix.module.message.databinding.ActivityConversationBindingImpl;
import com.cyvitix.module.message.databinding.ActivityConversationSettingBindingImpl;
import com.cyvitix.module.message.databinding.ActivityFollowBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGameRoomGroupApplyListBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGiftChooseUserBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGroupChatIndexBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGroupCheckFriendBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGroupGameRoomSettingBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGroupMoreSettingBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGroupNoticeBindingImpl;
import com.cyvitix.module.message.databinding.ActivityGroupSettingBindingImpl;
import com.cyvitix.module.message.databinding.ActivityLikeListBindingImpl;
import com.cyvitix.module.message.databinding.ActivityMessageBindingImpl;
import com.cyvitix.module.message.databinding.ActivityMessageDialogBindingImpl;
import com.cyvitix.module.message.databinding.ActivityMessageIndexBindingImpl;
import com.cyvitix.module.message.databinding.ActivityMiFriendBindingImpl;
import com.cyvitix.module.message.databinding.ActivityModifyGroupnameBindingImpl;
import com.cyvitix.module.message.databinding.ActivityRadarBindingImpl;
import com.cyvitix.module.message.databinding.ActivityRadarDetailBindingImpl;
import com.cyvitix.module.message.databinding.ActivitySearchConLogBindingImpl;
import com.cyvitix.module.message.databinding.ActivitySearchUserBindingImpl;
import com.cyvitix.module.message.databinding.ActivityShareAppBindingImpl;
import com.cyvitix.module.message.databinding.ActivityShareGameResultBindingImpl;
import com.cyvitix.module.message.databinding.FragmentChooseAddressBookBindingImpl;
import com.cyvitix.module.message.databinding.FragmentMessageBindingImpl;
import com.cyvitix.module.message.databinding.FragmentMessageParentBindingImpl;
import com.cyvitix.module.message.databinding.ItemAddressListBindingImpl;
import com.cyvitix.module.message.databinding.ItemCheckedFriendBindingImpl;
import com.cyvitix.module.message.databinding.ItemCommentBindingImpl;
import com.cyvitix.module.message.databinding.ItemFollowBindingImpl;
import com.cyvitix.module.message.databinding.ItemGiftChooseUserAddressListBindingImpl;
import com.cyvitix.module.message.databinding.ItemGroupCheckFriendListBindingImpl;
import com.cyvitix.module.message.databinding.ItemGroupFeedbackBindingImpl;
import com.cyvitix.module.message.databinding.ItemGroupIndexBindingImpl;
import com.cyvitix.module.message.databinding.ItemGroupPersonBindingImpl;
import com.cyvitix.module.message.databinding.ItemGroupSettingBindingImpl;
import com.cyvitix.module.message.databinding.ItemLikeBindingImpl;
import com.cyvitix.module.message.databinding.ItemNearbyBindingImpl;
import com.cyvitix.module.message.databinding.ItemSearchConLogBindingImpl;
import com.cyvitix.module.message.databinding.ItemSearchUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers lookups for this package's layouts and returns null or 0 for any layout or tag it does
 * not know. That lets the data binding library try the other mappers it has collected instead of
 * failing. Adding a layout means keeping four places in step: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an InnerLayoutIdLookup
 * entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 43 with no gaps and no zero. SparseIntArray.get returns 0
   * for a missing key, so 0 has to stay free to mean "not one of these layouts". A constant of 0
   * would make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_ACTIVITYCHECKFRIEND = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 3;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 4;

  private static final int LAYOUT_ACTIVITYCONVERSATIONSETTING = 5;

  private static final int LAYOUT_ACTIVITYFOLLOW = 6;

  private static final int LAYOUT_ACTIVITYGAMEROOMGROUPAPPLYLIST = 7;

  private static final int LAYOUT_ACTIVITYGIFTCHOOSEUSER = 8;

  private static final int LAYOUT_ACTIVITYGROUPCHATINDEX = 9;

  private static final int LAYOUT_ACTIVITYGROUPCHECKFRIEND = 10;

  private static final int LAYOUT_ACTIVITYGROUPGAMEROOMSETTING = 11;

  private static final int LAYOUT_ACTIVITYGROUPMORESETTING = 12;

  private static final int LAYOUT_ACTIVITYGROUPNOTICE = 13;

  private static final int LAYOUT_ACTIVITYGROUPSETTING = 14;

  private static final int LAYOUT_ACTIVITYLIKELIST = 15;

  private static final int LAYOUT_ACTIVITYMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEDIALOG = 17;

  private static final int LAYOUT_ACTIVITYMESSAGEINDEX = 18;

  private static final int LAYOUT_ACTIVITYMIFRIEND = 19;

  private static final int LAYOUT_ACTIVITYMODIFYGROUPNAME = 20;

  private static final int LAYOUT_ACTIVITYRADAR = 21;

  private static final int LAYOUT_ACTIVITYRADARDETAIL = 22;

  private static final int LAYOUT_ACTIVITYSEARCHCONLOG = 23;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 24;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 25;

  private static final int LAYOUT_ACTIVITYSHAREGAMERESULT = 26;

  private static final int LAYOUT_FRAGMENTCHOOSEADDRESSBOOK = 27;

  private static final int LAYOUT_FRAGMENTMESSAGE = 28;

  private static final int LAYOUT_FRAGMENTMESSAGEPARENT = 29;

  private static final int LAYOUT_ITEMADDRESSLIST = 30;

  private static final int LAYOUT_ITEMCHECKEDFRIEND = 31;

  private static final int LAYOUT_ITEMCOMMENT = 32;

  private static final int LAYOUT_ITEMFOLLOW = 33;

  private static final int LAYOUT_ITEMGIFTCHOOSEUSERADDRESSLIST = 34;

  private static final int LAYOUT_ITEMGROUPCHECKFRIENDLIST = 35;

  private static final int LAYOUT_ITEMGROUPFEEDBACK = 36;

  private static final int LAYOUT_ITEMGROUPINDEX = 37;

  private static final int LAYOUT_ITEMGROUPPERSON = 38;

  private static final int LAYOUT_ITEMGROUPSETTING = 39;

  private static final int LAYOUT_ITEMLIKE = 40;

  private static final int LAYOUT_ITEMNEARBY = 41;

  private static final int LAYOUT_ITEMSEARCHCONLOG = 42;

  private static final int LAYOUT_ITEMSEARCHUSER = 43;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ constants above. The initial
   * capacity of 43 equals the number of entries put below. The table is filled in the static block
   * and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The order of these puts does not matter because every key is a distinct layout resource. If
    // one resource ID were put twice, the later value would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_friend, LAYOUT_ACTIVITYCHECKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_setting, LAYOUT_ACTIVITYCONVERSATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow, LAYOUT_ACTIVITYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_room_group_apply_list, LAYOUT_ACTIVITYGAMEROOMGROUPAPPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_choose_user, LAYOUT_ACTIVITYGIFTCHOOSEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_index, LAYOUT_ACTIVITYGROUPCHATINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_check_friend, LAYOUT_ACTIVITYGROUPCHECKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_game_room_setting, LAYOUT_ACTIVITYGROUPGAMEROOMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_more_setting, LAYOUT_ACTIVITYGROUPMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_notice, LAYOUT_ACTIVITYGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_list, LAYOUT_ACTIVITYLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_dialog, LAYOUT_ACTIVITYMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_index, LAYOUT_ACTIVITYMESSAGEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mi_friend, LAYOUT_ACTIVITYMIFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_groupname, LAYOUT_ACTIVITYMODIFYGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar, LAYOUT_ACTIVITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_detail, LAYOUT_ACTIVITYRADARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_con_log, LAYOUT_ACTIVITYSEARCHCONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_game_result, LAYOUT_ACTIVITYSHAREGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_address_book, LAYOUT_FRAGMENTCHOOSEADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_parent, LAYOUT_FRAGMENTMESSAGEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked_friend, LAYOUT_ITEMCHECKEDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_choose_user_address_list, LAYOUT_ITEMGIFTCHOOSEUSERADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_check_friend_list, LAYOUT_ITEMGROUPCHECKFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_feedback, LAYOUT_ITEMGROUPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_index, LAYOUT_ITEMGROUPINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_person, LAYOUT_ITEMGROUPPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_setting, LAYOUT_ITEMGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_con_log, LAYOUT_ITEMSEARCHCONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
  }

  /**
   * Builds the binding for a single inflated root view. An unknown layoutId returns null, while a
   * known layoutId with a wrong or absent tag throws. The tag is only read after the layout is
   * confirmed to be one of this mapper's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the global resource ID into the dense 1..43 range so that the switch can dispatch
    // on it. For example, R.layout.item_like gives 40, while an ID from another module gives 0 and
    // skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value is one of this mapper's layouts; 0 is what the lookup returns on a
    // miss.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout the view was inflated from. It is compared as an exact
      // string, so it has to match the literal in the case that the resolved layout selects.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means the view carries no layout marker, so no case could match. The method
        // throws a plain RuntimeException instead of returning null, so the caller sees the
        // missing tag rather than a silent lack of binding.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because the lookup table only ever yields the constants 1 to
      // 43, and each of them has a case below.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_add_friend maps to 1, which lands here. A tag equal to
        // "layout/activity_add_friend_0" returns a new ActivityAddFriendBindingImpl. Any other
        // value throws IllegalArgumentException with the received tag in the message. Putting the
        // literal first in equals means a tag that is not a String simply compares false and
        // throws, with no ClassCastException.
        case  LAYOUT_ACTIVITYADDFRIEND: {
          if ("layout/activity_add_friend_0".equals(tag)) {
            return new ActivityAddFriendBindingImpl(component, view);
          }
          // Reached when the resource ID is known but the view carries some other tag, such as
          // another layout's tag string. Throwing here stops a binding class from being attached
          // to a view hierarchy it was not built for.
          throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKFRIEND: {
          if ("layout/activity_check_friend_0".equals(tag)) {
            return new ActivityCheckFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTLIST: {
          if ("layout/activity_comment_list_0".equals(tag)) {
            return new ActivityCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATIONSETTING: {
          if ("layout/activity_conversation_setting_0".equals(tag)) {
            return new ActivityConversationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOW: {
          if ("layout/activity_follow_0".equals(tag)) {
            return new ActivityFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEROOMGROUPAPPLYLIST: {
          if ("layout/activity_game_room_group_apply_list_0".equals(tag)) {
            return new ActivityGameRoomGroupApplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_room_group_apply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTCHOOSEUSER: {
          if ("layout/activity_gift_choose_user_0".equals(tag)) {
            return new ActivityGiftChooseUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_choose_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHATINDEX: {
          if ("layout/activity_group_chat_index_0".equals(tag)) {
            return new ActivityGroupChatIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_chat_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCHECKFRIEND: {
          if ("layout/activity_group_check_friend_0".equals(tag)) {
            return new ActivityGroupCheckFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_check_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPGAMEROOMSETTING: {
          if ("layout/activity_group_game_room_setting_0".equals(tag)) {
            return new ActivityGroupGameRoomSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_game_room_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMORESETTING: {
          if ("layout/activity_group_more_setting_0".equals(tag)) {
            return new ActivityGroupMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTICE: {
          if ("layout/activity_group_notice_0".equals(tag)) {
            return new ActivityGroupNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSETTING: {
          if ("layout/activity_group_setting_0".equals(tag)) {
            return new ActivityGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIKELIST: {
          if ("layout/activity_like_list_0".equals(tag)) {
            return new ActivityLikeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_like_list is invalid. Received: " + tag);
        }
        // activity_message, activity_message_dialog and activity_message_index each have their own
        // case and tag. The match is exact equality, not a prefix test, so the shorter tag
        // "layout/activity_message_0" never accepts a view tagged for the dialog or index layout.
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDIALOG: {
          if ("layout/activity_message_dialog_0".equals(tag)) {
            return new ActivityMessageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEINDEX: {
          if ("layout/activity_message_index_0".equals(tag)) {
            return new ActivityMessageIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIFRIEND: {
          if ("layout/activity_mi_friend_0".equals(tag)) {
            return new ActivityMiFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mi_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYGROUPNAME: {
          if ("layout/activity_modify_groupname_0".equals(tag)) {
            return new ActivityModifyGroupnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_groupname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADAR: {
          if ("layout/activity_radar_0".equals(tag)) {
            return new ActivityRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADARDETAIL: {
          if ("layout/activity_radar_detail_0".equals(tag)) {
            return new ActivityRadarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONLOG: {
          if ("layout/activity_search_con_log_0".equals(tag)) {
            return new ActivitySearchConLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_con_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            return new ActivitySearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREGAMERESULT: {
          if ("layout/activity_share_game_result_0".equals(tag)) {
            return new ActivityShareGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_game_result is invalid. Received: " + tag);
        }
        // The fragment layouts follow the same pattern as the activity layouts: resolve the
        // constant, check the exact tag, then construct the binding or throw.
        case  LAYOUT_FRAGMENTCHOOSEADDRESSBOOK: {
          if ("layout/fragment_choose_address_book_0".equals(tag)) {
            return new FragmentChooseAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEPARENT: {
          if ("layout/fragment_message_parent_0".equals(tag)) {
            return new FragmentMessageParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_parent is invalid. Received: " + tag);
        }
        // The item layouts use the same tag check. A mismatch throws on every inflation that
        // reaches this method with that resource ID, not just the first one.
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKEDFRIEND: {
          if ("layout/item_checked_friend_0".equals(tag)) {
            return new ItemCheckedFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checked_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOW: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTCHOOSEUSERADDRESSLIST: {
          if ("layout/item_gift_choose_user_address_list_0".equals(tag)) {
            return new ItemGiftChooseUserAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_choose_user_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPCHECKFRIENDLIST: {
          if ("layout/item_group_check_friend_list_0".equals(tag)) {
            return new ItemGroupCheckFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_check_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPFEEDBACK: {
          if ("layout/item_group_feedback_0".equals(tag)) {
            return new ItemGroupFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPINDEX: {
          if ("layout/item_group_index_0".equals(tag)) {
            return new ItemGroupIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPPERSON: {
          if ("layout/item_group_person_0".equals(tag)) {
            return new ItemGroupPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSETTING: {
          if ("layout/item_group_setting_0".equals(tag)) {
            return new ItemGroupSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKE: {
          if ("layout/item_like_0".equals(tag)) {
            return new ItemLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBY: {
          if ("layout/item_nearby_0".equals(tag)) {
            return new ItemNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCONLOG: {
          if ("layout/item_search_con_log_0".equals(tag)) {
            return new ItemSearchConLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_con_log is invalid. Received: " + tag);
        }
        // This is the last constant, 43. A layout added after it needs the next number, 44, and a
        // case of its own here; otherwise its resolved constant would fall through the switch to
        // the null return.
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the lookup table. A known layout either returns
    // from its case or throws, so null here always means "not handled by this mapper".
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array returns null
   * before any lookup, so views[0] is never read from an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so the same 0-means-unknown rule applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When the layout is known, a null tag throws exactly
      // as it does in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here. No layout of this mapper produces a
    // binding through the multi-view path; for a known layout, its only effect is the exception
    // above when the first view has no tag.
    return null;
  }

  /**
   * Converts a root-view tag string into a layout resource ID. 0 is the "not found" answer, which
   * is also the value Android uses for no resource.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early. HashMap accepts a null key, but the table holds no null key, so
    // returning early gives the same 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    // Keys are the exact tag strings. For example, "layout/item_like_0" yields R.layout.item_like,
    // while "layout/item_like_1" or any tag from another module is absent and yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss is turned into 0, not null, so the unboxing to int in the return cannot throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable ID into its name using the five-entry InnerBrLookup table. Any ID
   * outside 0..4 returns null because SparseArray.get gives null for a missing key. For example, 3
   * gives "viewModel" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts depend on. The list holds the base
   * adapters mapper first, then com.daltelor's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. The list is newly built on every
    // call, so the caller may keep or change it without touching this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the data binding library's base adapters. It is added first, ahead of the other
    // dependency's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the other library this package's layouts depend on. Its own lookups handle the
    // layouts and tags that this mapper answers with null or 0.
    result.add(new com.daltelor.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built only when convertBrIdToString first touches sKeys,
   * under Java's class-initialization rules, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable IDs 0 to 4 and values are their names. The capacity of 5 matches the five
     * puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // ID 0 is the library's "_all" entry. The variable names item, model, viewModel and vm
      // follow at 1 to 4, so the IDs stay dense from zero.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Reverse table for getLayoutId, also a lazily initialized holder class. Its keys have to be
   * exactly the tag literals checked in getDataBinder. A tag spelled differently in the two places
   * would resolve to a layout ID whose case then throws on the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 43 in all, matching both the LAYOUT_ constants and
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // The fully qualified R here is the same class as the bare R used above, because it is this
      // package's R. The round trip therefore closes: getLayoutId("layout/activity_add_friend_0")
      // gives R.layout.activity_add_friend, which maps to constant 1, whose case accepts that same
      // tag.
      sKeys.put("layout/activity_add_friend_0", com.cyvitix.module.message.R.layout.activity_add_friend);
      sKeys.put("layout/activity_check_friend_0", com.cyvitix.module.message.R.layout.activity_check_friend);
      sKeys.put("layout/activity_comment_list_0", com.cyvitix.module.message.R.layout.activity_comment_list);
      sKeys.put("layout/activity_conversation_0", com.cyvitix.module.message.R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_setting_0", com.cyvitix.module.message.R.layout.activity_conversation_setting);
      sKeys.put("layout/activity_follow_0", com.cyvitix.module.message.R.layout.activity_follow);
      sKeys.put("layout/activity_game_room_group_apply_list_0", com.cyvitix.module.message.R.layout.activity_game_room_group_apply_list);
      sKeys.put("layout/activity_gift_choose_user_0", com.cyvitix.module.message.R.layout.activity_gift_choose_user);
      sKeys.put("layout/activity_group_chat_index_0", com.cyvitix.module.message.R.layout.activity_group_chat_index);
      sKeys.put("layout/activity_group_check_friend_0", com.cyvitix.module.message.R.layout.activity_group_check_friend);
      sKeys.put("layout/activity_group_game_room_setting_0", com.cyvitix.module.message.R.layout.activity_group_game_room_setting);
      sKeys.put("layout/activity_group_more_setting_0", com.cyvitix.module.message.R.layout.activity_group_more_setting);
      sKeys.put("layout/activity_group_notice_0", com.cyvitix.module.message.R.layout.activity_group_notice);
      sKeys.put("layout/activity_group_setting_0", com.cyvitix.module.message.R.layout.activity_group_setting);
      sKeys.put("layout/activity_like_list_0", com.cyvitix.module.message.R.layout.activity_like_list);
      sKeys.put("layout/activity_message_0", com.cyvitix.module.message.R.layout.activity_message);
      sKeys.put("layout/activity_message_dialog_0", com.cyvitix.module.message.R.layout.activity_message_dialog);
      sKeys.put("layout/activity_message_index_0", com.cyvitix.module.message.R.layout.activity_message_index);
      sKeys.put("layout/activity_mi_friend_0", com.cyvitix.module.message.R.layout.activity_mi_friend);
      sKeys.put("layout/activity_modify_groupname_0", com.cyvitix.module.message.R.layout.activity_modify_groupname);
      sKeys.put("layout/activity_radar_0", com.cyvitix.module.message.R.layout.activity_radar);
      sKeys.put("layout/activity_radar_detail_0", com.cyvitix.module.message.R.layout.activity_radar_detail);
      sKeys.put("layout/activity_search_con_log_0", com.cyvitix.module.message.R.layout.activity_search_con_log);
      sKeys.put("layout/activity_search_user_0", com.cyvitix.module.message.R.layout.activity_search_user);
      sKeys.put("layout/activity_share_app_0", com.cyvitix.module.message.R.layout.activity_share_app);
      sKeys.put("layout/activity_share_game_result_0", com.cyvitix.module.message.R.layout.activity_share_game_result);
      sKeys.put("layout/fragment_choose_address_book_0", com.cyvitix.module.message.R.layout.fragment_choose_address_book);
      // The fragment_message and fragment_message_parent keys differ only by suffix. Because
      // HashMap matches whole strings, each tag finds only its own resource.
      sKeys.put("layout/fragment_message_0", com.cyvitix.module.message.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_parent_0", com.cyvitix.module.message.R.layout.fragment_message_parent);
      sKeys.put("layout/item_address_list_0", com.cyvitix.module.message.R.layout.item_address_list);
      sKeys.put("layout/item_checked_friend_0", com.cyvitix.module.message.R.layout.item_checked_friend);
      sKeys.put("layout/item_comment_0", com.cyvitix.module.message.R.layout.item_comment);
      sKeys.put("layout/item_follow_0", com.cyvitix.module.message.R.layout.item_follow);
      sKeys.put("layout/item_gift_choose_user_address_list_0", com.cyvitix.module.message.R.layout.item_gift_choose_user_address_list);
      sKeys.put("layout/item_group_check_friend_list_0", com.cyvitix.module.message.R.layout.item_group_check_friend_list);
      sKeys.put("layout/item_group_feedback_0", com.cyvitix.module.message.R.layout.item_group_feedback);
      sKeys.put("layout/item_group_index_0", com.cyvitix.module.message.R.layout.item_group_index);
      sKeys.put("layout/item_group_person_0", com.cyvitix.module.message.R.layout.item_group_person);
      sKeys.put("layout/item_group_setting_0", com.cyvitix.module.message.R.layout.item_group_setting);
      sKeys.put("layout/item_like_0", com.cyvitix.module.message.R.layout.item_like);
      sKeys.put("layout/item_nearby_0", com.cyvitix.module.message.R.layout.item_nearby);
      sKeys.put("layout/item_search_con_log_0", com.cyvitix.module.message.R.layout.item_search_con_log);
      // This is the last of the 43 entries. A new layout needs its tag added here in the same
      // exact form used in its getDataBinder case, or getLayoutId returns 0 for it.
      sKeys.put("layout/item_search_user_0", com.cyvitix.module.message.R.layout.item_search_user);
    }
  }
}
