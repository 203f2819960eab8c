/*
 * Registers every route of the message group into the router's path table: activities, fragments
 * and one provider service. Most keys equal their stored paths, but keys with capital letters keep
 * them while the stored path and group are lowercase. Five activities declare extras with type
 * codes, and the rest pass null. All entries arrive in one loadInto call, so the whole group
 * becomes routable together, and a repeated key would keep only the later entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.message.activity.AddFriendActivity;
import com.cyvitix.module.message.activity.CheckFriendActivity;
import com.cyvitix.module.message.activity.CommentActivity;
import com.cyvitix.module.message.activity.ConversationActivity;
import com.cyvitix.module.message.activity.ConversationSettingActivity;
import com.cyvitix.module.message.activity.FollowActivity;
import com.cyvitix.module.message.activity.GameRoomApplyActivity;
import com.cyvitix.module.message.activity.GiftChooseUserFragment;
import com.cyvitix.module.message.activity.GroupChatIndexActivity;
import com.cyvitix.module.message.activity.GroupCheckFriendActivity;
import com.cyvitix.module.message.activity.GroupGameRoomSettingActivity;
import com.cyvitix.module.message.activity.GroupMoreSettingActivity;
import com.cyvitix.module.message.activity.GroupNoticeActivity;
import com.cyvitix.module.message.activity.GroupSettingActivity;
import com.cyvitix.module.message.activity.LikeActivity;
import com.cyvitix.module.message.activity.MessageDialogActivity;
import com.cyvitix.module.message.activity.MessageIndexActivity;
import com.cyvitix.module.message.activity.MiFriendActivity;
import com.cyvitix.module.message.activity.ModifyGroupNameActivity;
import com.cyvitix.module.message.activity.RadarActivity;
import com.cyvitix.module.message.activity.RadarDetailActivity;
import com.cyvitix.module.message.activity.SearchConLogActivity;
import com.cyvitix.module.message.activity.SearchUserActivity;
import com.cyvitix.module.message.activity.ShareAppActivity;
import com.cyvitix.module.message.activity.ShareGameResultActivity;
import com.cyvitix.module.message.fragment.ChooseAddressBookFragment;
import com.cyvitix.module.message.fragment.ConversationGameRoomListFragment;
import com.cyvitix.module.message.fragment.ConversationListFragment;
import com.cyvitix.module.message.fragment.ConversationListParentFragment;
import com.cyvitix.module.message.fragment.MessageFragment;
import com.cyvitix.module.message.service.ChatModuleService;

import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys appear in ascending ASCII order, with capitalized segments before lowercase ones.
    // Order does not affect lookup, since each put is keyed on its own. This key has no trailing
    // type segment and is stored as "/message/groupchatindexactivity".
    atlas.put("/message/GroupChatIndexActivity", RouteMeta.build(RouteType.ACTIVITY, GroupChatIndexActivity.class, "/message/groupchatindexactivity", "message", null, -1, -2147483648));
    // From here through ModifyGroupName, most keys use a capitalized middle segment followed by
    // "/Activity", and each is lowercased in the stored path.
    atlas.put("/message/GroupGameRoomSetting/Activity", RouteMeta.build(RouteType.ACTIVITY, GroupGameRoomSettingActivity.class, "/message/groupgameroomsetting/activity", "message", null, -1, -2147483648));
    atlas.put("/message/GroupMoreSetting/Activity", RouteMeta.build(RouteType.ACTIVITY, GroupMoreSettingActivity.class, "/message/groupmoresetting/activity", "message", null, -1, -2147483648));
    // GroupNotice declares one extra, "bean", with type code 9, the same code as the "bean" extras
    // in the mass and matchdetail groups.
    atlas.put("/message/GroupNotice/Activity", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeActivity.class, "/message/groupnotice/activity", "message", new java.util.HashMap<String, Integer>(){{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/message/GroupSetting/Activity", RouteMeta.build(RouteType.ACTIVITY, GroupSettingActivity.class, "/message/groupsetting/activity", "message", null, -1, -2147483648));
    // MessageDialogActivity, RadarActivity and RadarDetailActivity use the flat
    // "/message/ClassName" key form and declare no extras.
    atlas.put("/message/MessageDialogActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDialogActivity.class, "/message/messagedialogactivity", "message", null, -1, -2147483648));
    atlas.put("/message/ModifyGroupName/Activity", RouteMeta.build(RouteType.ACTIVITY, ModifyGroupNameActivity.class, "/message/modifygroupname/activity", "message", null, -1, -2147483648));
    atlas.put("/message/RadarActivity", RouteMeta.build(RouteType.ACTIVITY, RadarActivity.class, "/message/radaractivity", "message", null, -1, -2147483648));
    atlas.put("/message/RadarDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RadarDetailActivity.class, "/message/radardetailactivity", "message", null, -1, -2147483648));
    atlas.put("/message/ShareApp/Activity", RouteMeta.build(RouteType.ACTIVITY, ShareAppActivity.class, "/message/shareapp/activity", "message", null, -1, -2147483648));
    // ShareGameResult declares five extras. "score" has type code 3, and img, gameTime, gameName
    // and userName share code 8. This map is rebuilt on every loadInto call.
    atlas.put("/message/ShareGameResult/Activity", RouteMeta.build(RouteType.ACTIVITY, ShareGameResultActivity.class, "/message/sharegameresult/activity", "message", new java.util.HashMap<String, Integer>(){{put("score", 3); put("img", 8); put("gameTime", 8); put("gameName", 8); put("userName", 8); }}, -1, -2147483648));
    // From here on every key is lowercase, so each key equals the path stored in its RouteMeta.
    atlas.put("/message/add_friend/activity", RouteMeta.build(RouteType.ACTIVITY, AddFriendActivity.class, "/message/add_friend/activity", "message", null, -1, -2147483648));
    atlas.put("/message/check_friend/activity", RouteMeta.build(RouteType.ACTIVITY, CheckFriendActivity.class, "/message/check_friend/activity", "message", null, -1, -2147483648));
    atlas.put("/message/choose/address/book/fragment", RouteMeta.build(RouteType.FRAGMENT, ChooseAddressBookFragment.class, "/message/choose/address/book/fragment", "message", null, -1, -2147483648));
    // This fragment route binds GiftChooseUserFragment, a class in the activity package. The route
    // type FRAGMENT, not the package, decides how the router treats it.
    atlas.put("/message/choose/user/fragment", RouteMeta.build(RouteType.FRAGMENT, GiftChooseUserFragment.class, "/message/choose/user/fragment", "message", null, -1, -2147483648));
    atlas.put("/message/comment_list/activity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/message/comment_list/activity", "message", null, -1, -2147483648));
    atlas.put("/message/con_setting/activity", RouteMeta.build(RouteType.ACTIVITY, ConversationSettingActivity.class, "/message/con_setting/activity", "message", null, -1, -2147483648));
    // "/message/conversation" is the shortest key in the group, a two-segment path that opens the
    // conversation activity.
    atlas.put("/message/conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/message/conversation", "message", null, -1, -2147483648));
    // conversation_list and conversation_list_parent are separate entries even though one name is
    // a prefix of the other, because map keys are compared whole.
    atlas.put("/message/conversation_list/fragment", RouteMeta.build(RouteType.FRAGMENT, ConversationListFragment.class, "/message/conversation_list/fragment", "message", null, -1, -2147483648));
    atlas.put("/message/conversation_list_parent/fragment", RouteMeta.build(RouteType.FRAGMENT, ConversationListParentFragment.class, "/message/conversation_list_parent/fragment", "message", null, -1, -2147483648));
    atlas.put("/message/follow/activity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/message/follow/activity", "message", null, -1, -2147483648));
    atlas.put("/message/game_conversation_list/fragment", RouteMeta.build(RouteType.FRAGMENT, ConversationGameRoomListFragment.class, "/message/game_conversation_list/fragment", "message", null, -1, -2147483648));
    // The apply-list route declares "groupId" with type code 4, the same code that "cid" has in
    // the mass group.
    atlas.put("/message/game_room_group_apply_list/activity", RouteMeta.build(RouteType.ACTIVITY, GameRoomApplyActivity.class, "/message/game_room_group_apply_list/activity", "message", new java.util.HashMap<String, Integer>(){{put("groupId", 4); }}, -1, -2147483648));
    atlas.put("/message/group_check_friend/activity", RouteMeta.build(RouteType.ACTIVITY, GroupCheckFriendActivity.class, "/message/group_check_friend/activity", "message", null, -1, -2147483648));
    atlas.put("/message/index/activity", RouteMeta.build(RouteType.ACTIVITY, MessageIndexActivity.class, "/message/index/activity", "message", null, -1, -2147483648));
    atlas.put("/message/like_list/activity", RouteMeta.build(RouteType.ACTIVITY, LikeActivity.class, "/message/like_list/activity", "message", null, -1, -2147483648));
    // The group's main fragment is a FRAGMENT entry, so navigating to it returns an instance for
    // the caller to attach.
    atlas.put("/message/main/fragment", RouteMeta.build(RouteType.FRAGMENT, MessageFragment.class, "/message/main/fragment", "message", null, -1, -2147483648));
    atlas.put("/message/mi_friend/activity", RouteMeta.build(RouteType.ACTIVITY, MiFriendActivity.class, "/message/mi_friend/activity", "message", null, -1, -2147483648));
    atlas.put("/message/search_con_log/activity", RouteMeta.build(RouteType.ACTIVITY, SearchConLogActivity.class, "/message/search_con_log/activity", "message", null, -1, -2147483648));
    atlas.put("/message/search_user/activity", RouteMeta.build(RouteType.ACTIVITY, SearchUserActivity.class, "/message/search_user/activity", "message", null, -1, -2147483648));
    // This is the only PROVIDER entry here. For this type the router creates a ChatModuleService
    // object and returns it as a service instead of opening a screen.
    atlas.put("/message/service", RouteMeta.build(RouteType.PROVIDER, ChatModuleService.class, "/message/service", "message", null, -1, -2147483648));
  }
}
