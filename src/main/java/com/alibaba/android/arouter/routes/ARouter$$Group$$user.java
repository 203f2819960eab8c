/*
 * Registers the "user" group with ARouter: forty-four activity routes, four fragment routes and
 * one provider, each keyed by path in the table passed to loadInto. ARouter calls loadInto the
 * first time it looks up a path in this group, then serves navigation from the stored entries. An
 * entry with a parameter map declares its extras by name and by a type code in TypeKind order. An
 * entry with null declares none. The first eight keys keep mixed case while the path inside their
 * meta is lower-cased, and so does the connect-device key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.user.activity.BalanceDetailActivity;
import com.cyvitix.module.user.activity.BalanceRechargeActivity;
import com.cyvitix.module.user.activity.BalanceRecordActivity;
import com.cyvitix.module.user.activity.BalanceWithdrawActivity;
import com.cyvitix.module.user.activity.ChangeLabelActivity;
import com.cyvitix.module.user.activity.ChangeNicknameActivity;
import com.cyvitix.module.user.activity.ChangeNowPwdActivity;
import com.cyvitix.module.user.activity.ChangeSignatureActivity;
import com.cyvitix.module.user.activity.ChooseCounterAreaActivity;
import com.cyvitix.module.user.activity.CreateMassActivity;
import com.cyvitix.module.user.activity.CreateTagActivity;
import com.cyvitix.module.user.activity.DynamicDetailActivity;
import com.cyvitix.module.user.activity.DynamicListActivity;
import com.cyvitix.module.user.activity.GiftDrawCoinsActivity;
import com.cyvitix.module.user.activity.GiftDrawCoinsConfirmActivity;
import com.cyvitix.module.user.activity.GiftRecordActivity;
import com.cyvitix.module.user.activity.GiftWorkshopActivity;
import com.cyvitix.module.user.activity.GoldHorooRecordActivity;
import com.cyvitix.module.user.activity.HelpActivity;
import com.cyvitix.module.user.activity.HelpListActivity;
import com.cyvitix.module.user.activity.LoginActivity;
import com.cyvitix.module.user.activity.LoginCheckCodeActivity;
import com.cyvitix.module.user.activity.MiBiRecordActivity;
import com.cyvitix.module.user.activity.MiFriendIndexActivity;
import com.cyvitix.module.user.activity.MineWalletActivity;
import com.cyvitix.module.user.activity.MyEditActivity;
import com.cyvitix.module.user.activity.MyLevelActivity;
import com.cyvitix.module.user.activity.MyMibiActivity;
import com.cyvitix.module.user.activity.NewPayPwdSettingActivity;
import com.cyvitix.module.user.activity.OneKeyLoginActivity;
import com.cyvitix.module.user.activity.PaySettingActivity;
import com.cyvitix.module.user.activity.PersonalHomepageActivity;
import com.cyvitix.module.user.activity.PublishDynamicActivity;
import com.cyvitix.module.user.activity.RecocerPayPwdCheckPhoneCodeActivity;
import com.cyvitix.module.user.activity.RegisterConnectDeviceActivity;
import com.cyvitix.module.user.activity.RegisterInfoActivity;
import com.cyvitix.module.user.activity.SettingAboutUsActivity;
import com.cyvitix.module.user.activity.SettingActivity;
import com.cyvitix.module.user.activity.UnbindAliAuthActivity;
import com.cyvitix.module.user.activity.UserGuideActivity;
import com.cyvitix.module.user.activity.UserQrcodeActivity;
import com.cyvitix.module.user.activity.WalletBalanceActivity;
import com.cyvitix.module.user.activity.WalletPwdSettingActivity;
import com.cyvitix.module.user.activity.WatchConnectActivity;
import com.cyvitix.module.user.fragment.GiftRecordFragment;
import com.cyvitix.module.user.fragment.GroupListFragment;
import com.cyvitix.module.user.fragment.MiFriendFragment;
import com.cyvitix.module.user.fragment.MineFragment;
import com.cyvitix.module.user.service.UserWalletServiceImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields. loadInto only writes to the map it is handed, so a repeated call overwrites its
 * own forty-nine entries with equal ones and adds nothing new.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/user/CreateTagActivity" and the meta path "/user/createtagactivity" differ in
    // case. A caller must spell the path as the key does, because the table is searched by key.
    // The "type" extra has code 3, the INT kind.
    atlas.put("/user/CreateTagActivity", RouteMeta.build(RouteType.ACTIVITY, CreateTagActivity.class, "/user/createtagactivity", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // Null map means no declared extras. Priority -1 and the extra flag Integer.MIN_VALUE are the
    // same for every entry in this file.
    atlas.put("/user/GiftDrawCoinsActivity", RouteMeta.build(RouteType.ACTIVITY, GiftDrawCoinsActivity.class, "/user/giftdrawcoinsactivity", "user", null, -1, -2147483648));
    // The class name spells "Horoo" while the key and the path spell "Hooroo". Only the key
    // matters for lookup, so keep its spelling when navigating.
    atlas.put("/user/GoldHoorooRecordActivity", RouteMeta.build(RouteType.ACTIVITY, GoldHorooRecordActivity.class, "/user/goldhooroorecordactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MiBiRecordActivity", RouteMeta.build(RouteType.ACTIVITY, MiBiRecordActivity.class, "/user/mibirecordactivity", "user", null, -1, -2147483648));
    // Declares an int extra "type" with code 3. When navigation starts from a URI, a text query
    // value under that name is converted to int according to this code.
    atlas.put("/user/MiFriendIndexActivity", RouteMeta.build(RouteType.ACTIVITY, MiFriendIndexActivity.class, "/user/mifriendindexactivity", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/MyEditActivity", RouteMeta.build(RouteType.ACTIVITY, MyEditActivity.class, "/user/myeditactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyLevelActivity", RouteMeta.build(RouteType.ACTIVITY, MyLevelActivity.class, "/user/mylevelactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyMibiActivity", RouteMeta.build(RouteType.ACTIVITY, MyMibiActivity.class, "/user/mymibiactivity", "user", null, -1, -2147483648));
    // From here on each key equals its meta path exactly, except the connect-device route further
    // down.
    atlas.put("/user/about/us/activity", RouteMeta.build(RouteType.ACTIVITY, SettingAboutUsActivity.class, "/user/about/us/activity", "user", null, -1, -2147483648));
    // Declares the same "type" int extra as the tag and friend-index routes above.
    atlas.put("/user/change/label/activity", RouteMeta.build(RouteType.ACTIVITY, ChangeLabelActivity.class, "/user/change/label/activity", "user", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/change/nickname/activity", RouteMeta.build(RouteType.ACTIVITY, ChangeNicknameActivity.class, "/user/change/nickname/activity", "user", null, -1, -2147483648));
    atlas.put("/user/change/signature/activity", RouteMeta.build(RouteType.ACTIVITY, ChangeSignatureActivity.class, "/user/change/signature/activity", "user", null, -1, -2147483648));
    atlas.put("/user/choose/counter/area/activity", RouteMeta.build(RouteType.ACTIVITY, ChooseCounterAreaActivity.class, "/user/choose/counter/area/activity", "user", null, -1, -2147483648));
    // Code 9 marks "bean" as SERIALIZABLE, the same declaration the mass-manager route in the "my"
    // group uses.
    atlas.put("/user/create/mass/activity", RouteMeta.build(RouteType.ACTIVITY, CreateMassActivity.class, "/user/create/mass/activity", "user", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/user/dynamic/detail/activity", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/user/dynamic/detail/activity", "user", null, -1, -2147483648));
    atlas.put("/user/dynamic/list/activity", RouteMeta.build(RouteType.ACTIVITY, DynamicListActivity.class, "/user/dynamic/list/activity", "user", null, -1, -2147483648));
    // Declares two extras: "giftList" as SERIALIZABLE (code 9) and "isAll" as BOOLEAN (code 0).
    // Their order in the map does not matter, since each is looked up by name.
    atlas.put("/user/gift/draw/coins/confirm/activity", RouteMeta.build(RouteType.ACTIVITY, GiftDrawCoinsConfirmActivity.class, "/user/gift/draw/coins/confirm/activity", "user", new HashMap<String, Integer>() {{put("giftList", 9); put("isAll", 0); }}, -1, -2147483648));
    atlas.put("/user/gift/record/activity", RouteMeta.build(RouteType.ACTIVITY, GiftRecordActivity.class, "/user/gift/record/activity", "user", null, -1, -2147483648));
    // A FRAGMENT route is not started like an activity. Navigating to it makes ARouter create and
    // return an instance of the class for the caller to attach.
    atlas.put("/user/gift/record/fragment", RouteMeta.build(RouteType.FRAGMENT, GiftRecordFragment.class, "/user/gift/record/fragment", "user", null, -1, -2147483648));
    // Declares "userInfo" as SERIALIZABLE (code 9) and "finish" as BOOLEAN (code 0).
    atlas.put("/user/gift/workshop", RouteMeta.build(RouteType.ACTIVITY, GiftWorkshopActivity.class, "/user/gift/workshop", "user", new HashMap<String, Integer>() {{put("userInfo", 9); put("finish", 0); }}, -1, -2147483648));
    atlas.put("/user/group/list/fragment", RouteMeta.build(RouteType.FRAGMENT, GroupListFragment.class, "/user/group/list/fragment", "user", null, -1, -2147483648));
    atlas.put("/user/help/activity", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/user/help/activity", "user", null, -1, -2147483648));
    // The extra is named "types", plural, with code 3. A value passed under "type" would not match
    // this declaration.
    atlas.put("/user/helplist/activity", RouteMeta.build(RouteType.ACTIVITY, HelpListActivity.class, "/user/helplist/activity", "user", new HashMap<String, Integer>() {{put("types", 3); }}, -1, -2147483648));
    atlas.put("/user/login/activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login/activity", "user", null, -1, -2147483648));
    // "codeBean" is declared SERIALIZABLE (code 9). The register-info route below declares the
    // same name and kind.
    atlas.put("/user/login/check/code/activity", RouteMeta.build(RouteType.ACTIVITY, LoginCheckCodeActivity.class, "/user/login/check/code/activity", "user", new HashMap<String, Integer>() {{put("codeBean", 9); }}, -1, -2147483648));
    atlas.put("/user/login/onekeyactivity", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/user/login/onekeyactivity", "user", null, -1, -2147483648));
    atlas.put("/user/mi/friend/fragment", RouteMeta.build(RouteType.FRAGMENT, MiFriendFragment.class, "/user/mi/friend/fragment", "user", null, -1, -2147483648));
    atlas.put("/user/mine/fragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/mine/fragment", "user", null, -1, -2147483648));
    atlas.put("/user/mine/watch/connect/activity", RouteMeta.build(RouteType.ACTIVITY, WatchConnectActivity.class, "/user/mine/watch/connect/activity", "user", null, -1, -2147483648));
    // "muid" and "explore" are both declared as ints (code 3).
    atlas.put("/user/personal/homepage/activity", RouteMeta.build(RouteType.ACTIVITY, PersonalHomepageActivity.class, "/user/personal/homepage/activity", "user", new HashMap<String, Integer>() {{put("muid", 3); put("explore", 3); }}, -1, -2147483648));
    // The two extras have different kinds: "path" is STRING (code 8) and "type" is INT (code 3).
    atlas.put("/user/publish/dynamic/activity", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/user/publish/dynamic/activity", "user", new HashMap<String, Integer>() {{put("path", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/qrcode/activity", RouteMeta.build(RouteType.ACTIVITY, UserQrcodeActivity.class, "/user/qrcode/activity", "user", null, -1, -2147483648));
    // The key keeps a capital D in "connectDevice" while the stored path is all lower case, so
    // callers must use the key's casing.
    atlas.put("/user/register/connectDevice/activity", RouteMeta.build(RouteType.ACTIVITY, RegisterConnectDeviceActivity.class, "/user/register/connectdevice/activity", "user", null, -1, -2147483648));
    atlas.put("/user/register/info/activity", RouteMeta.build(RouteType.ACTIVITY, RegisterInfoActivity.class, "/user/register/info/activity", "user", new HashMap<String, Integer>() {{put("codeBean", 9); }}, -1, -2147483648));
    atlas.put("/user/setting/activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting/activity", "user", null, -1, -2147483648));
    atlas.put("/user/unbind/ali/auth/activity", RouteMeta.build(RouteType.ACTIVITY, UnbindAliAuthActivity.class, "/user/unbind/ali/auth/activity", "user", null, -1, -2147483648));
    atlas.put("/user/user/guide/activity", RouteMeta.build(RouteType.ACTIVITY, UserGuideActivity.class, "/user/user/guide/activity", "user", null, -1, -2147483648));
    atlas.put("/user/wallet/activity", RouteMeta.build(RouteType.ACTIVITY, MineWalletActivity.class, "/user/wallet/activity", "user", null, -1, -2147483648));
    // The wallet routes share the "/user/wallet/" prefix but still belong to group "user". The
    // group is the first path segment, not the longest shared prefix.
    atlas.put("/user/wallet/balance/activity", RouteMeta.build(RouteType.ACTIVITY, WalletBalanceActivity.class, "/user/wallet/balance/activity", "user", null, -1, -2147483648));
    // "bean" is declared SERIALIZABLE (code 9), as on the create-mass route.
    atlas.put("/user/wallet/balance/detail/activity", RouteMeta.build(RouteType.ACTIVITY, BalanceDetailActivity.class, "/user/wallet/balance/detail/activity", "user", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/user/wallet/balance/recharge/activity", RouteMeta.build(RouteType.ACTIVITY, BalanceRechargeActivity.class, "/user/wallet/balance/recharge/activity", "user", null, -1, -2147483648));
    atlas.put("/user/wallet/balance/record/activity", RouteMeta.build(RouteType.ACTIVITY, BalanceRecordActivity.class, "/user/wallet/balance/record/activity", "user", null, -1, -2147483648));
    // "money" uses code 7, the DOUBLE kind, so a text value from a URI is parsed as a double.
    atlas.put("/user/wallet/balance/withdraw/activity", RouteMeta.build(RouteType.ACTIVITY, BalanceWithdrawActivity.class, "/user/wallet/balance/withdraw/activity", "user", new HashMap<String, Integer>() {{put("money", 7); }}, -1, -2147483648));
    atlas.put("/user/wallet/pay/setting/activity", RouteMeta.build(RouteType.ACTIVITY, PaySettingActivity.class, "/user/wallet/pay/setting/activity", "user", null, -1, -2147483648));
    atlas.put("/user/wallet/pwd/setting/activity", RouteMeta.build(RouteType.ACTIVITY, WalletPwdSettingActivity.class, "/user/wallet/pwd/setting/activity", "user", null, -1, -2147483648));
    atlas.put("/user/wallet/recover/check/phone/code/activity", RouteMeta.build(RouteType.ACTIVITY, RecocerPayPwdCheckPhoneCodeActivity.class, "/user/wallet/recover/check/phone/code/activity", "user", null, -1, -2147483648));
    // Declares three extras: "code" as STRING (code 8), and "isFirstSet" and "isChange" as BOOLEAN
    // (code 0).
    atlas.put("/user/wallet/recover/new/pwd/activity", RouteMeta.build(RouteType.ACTIVITY, NewPayPwdSettingActivity.class, "/user/wallet/recover/new/pwd/activity", "user", new HashMap<String, Integer>() {{put("code", 8); put("isFirstSet", 0); put("isChange", 0); }}, -1, -2147483648));
    atlas.put("/user/wallet/recover/pwd/now/activity", RouteMeta.build(RouteType.ACTIVITY, ChangeNowPwdActivity.class, "/user/wallet/recover/pwd/now/activity", "user", null, -1, -2147483648));
    // The only PROVIDER route in the group. Navigating to it yields a UserWalletServiceImpl
    // service object instead of opening a screen, and ARouter caches one instance per provider
    // class once created.
    atlas.put("/user/wallet/service", RouteMeta.build(RouteType.PROVIDER, UserWalletServiceImpl.class, "/user/wallet/service", "user", null, -1, -2147483648));
  }
}
