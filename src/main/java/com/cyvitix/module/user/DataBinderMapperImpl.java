/*
 * Resolves this module's layout resources to their data binding classes, and answers the reverse
 * lookups that the binding runtime asks a mapper for. A layout resource id is first turned into a
 * local number from 1 to 77 through a sparse table filled when the class loads. That number picks
 * a case in a switch split across getDataBinder and internalGetViewDataBinding1. Each case builds
 * its binding only when the root view's tag is exactly the tag string of that layout, and throws
 * otherwise. getLayoutId runs the other way, from tag string back to resource id, and
 * convertBrIdToString turns a binding variable id into its name; both use tables held in nested
 * classes. The id table, the two switches and the tag map must list the same layouts, or a layout
 * either resolves to null or throws.
 */
package com.cyvitix.module.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.user.databinding.ActivityAboutUsBindingImpl;
import com.cyvitix.module.user.databinding.ActivityBalanceDetailBindingImpl;
import com.cyvitix.module.user.databinding.ActivityBalanceRechargeBindingImpl;
import com.cyvitix.module.user.databinding.ActivityBalanceRecordBindingImpl;
import com.cyvitix.module.user.databinding.ActivityBalanceWithdrawBindingImpl;
import com.cyvitix.module.user.databinding.ActivityBlackListBindingImpl;
import com.cyvitix.module.user.databinding.ActivityChangeLabelBindingImpl;
import com.cyvitix.module.user.databinding.ActivityChangeMassIntroduceBindingImpl;
import com.cyvitix.module.user.databinding.ActivityChangeMassNameBindingImpl;
import com.cyvitix.module.user.databinding.ActivityChangeMassNoticeBindingImpl;
import com.cyvitix.module.user.databinding.ActivityChangeNicknameBindingImpl;
import com.cyvitix.module.user.databinding.ActivityChangeSignatureBindingImpl;
import com.cyvitix.module.user.databinding.ActivityChooseCounterAreaBindingImpl;
import com.cyvitix.module.user.databinding.ActivityCreateMassBindingImpl;
import com.cyvitix.module.user.databinding.ActivityCreateTagBindingImpl;
import com.cyvitix.module.user.databinding.ActivityDynamicDetailBindingImpl;
import com.cyvitix.module.user.databinding.ActivityDynamicListBindingImpl;
import com.cyvitix.module.user.databinding.ActivityGiftDrawCoinsBindingImpl;
import com.cyvitix.module.user.databinding.ActivityGiftDrawCoinsConfirmBindingImpl;
import com.cyvitix.module.user.databinding.ActivityGiftRecordBindingImpl;
import com.cyvitix.module.user.databinding.ActivityGiftWorkshopBindingImpl;
import com.cyvitix.module.user.databinding.ActivityGuidePageBindingImpl;
import com.cyvitix.module.user.databinding.ActivityHelpBindingImpl;
import com.cyvitix.module.user.databinding.ActivityHelpListBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMassDetailBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMassPersonListBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMiFriendIndexBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMibiRecordBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMineWalletBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMyEditBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMyEntryRecordListBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMyLevelBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMyMassListBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMyMassManagerBindingImpl;
import com.cyvitix.module.user.databinding.ActivityMyMibiBindingImpl;
import com.cyvitix.module.user.databinding.ActivityNewPayPwdSettingBindingImpl;
import com.cyvitix.module.user.databinding.ActivityOneKeyLoginBindingImpl;
import com.cyvitix.module.user.databinding.ActivityPaySettingBindingImpl;
import com.cyvitix.module.user.databinding.ActivityPersonalHomepageBindingImpl;
import com.cyvitix.module.user.databinding.ActivityPublishDynamicBindingImpl;
import com.cyvitix.module.user.databinding.ActivityRecocerNowPwdBindingImpl;
import com.cyvitix.module.user.databinding.ActivityRecoverCheckPhoneCodeBindingImpl;
import com.cyvitix.module.user.databinding.ActivityRegisterConnectDeviceBindingImpl;
import com.cyvitix.module.user.databinding.ActivityRegisterInfoBindingImpl;
import com.cyvitix.module.user.databinding.ActivitySettingBindingImpl;
import com.cyvitix.module.user.databinding.ActivitySettingPrivacyBindingImpl;
import com.cyvitix.module.user.databinding.ActivityUnbindAliAuthBindingImpl;
import com.cyvitix.module.user.databinding.ActivityUserGuideBindingImpl;
import com.cyvitix.module.user.databinding.ActivityUserLoginBindingImpl;
import com.cyvitix.module.user.databinding.ActivityUserLoginCheckCodeBindingImpl;
import com.cyvitix.module.user.databinding.ActivityUserQrcodeBindingImpl;
import com.cyvitix.module.user.databinding.ActivityWalletBalanceBindingImpl;
import com.cyvitix.module.user.databinding.ActivityWalletPwdSettingBindingImpl;
import com.cyvitix.module.user.databinding.ActivityWatchConnectBindingImpl;
import com.cyvitix.module.user.databinding.ActivityWithdrawCheckCodeBindingImpl;
import com.cyvitix.module.user.databinding.FragmentGiftRecordBindingImpl;
import com.cyvitix.module.user.databinding.FragmentGoldHoorooRecordBindingImpl;
import com.cyvitix.module.user.databinding.FragmentGroupListBindingImpl;
import com.cyvitix.module.user.databinding.FragmentLevelRecordBindingImpl;
import com.cyvitix.module.user.databinding.FragmentLevelTaskBindingImpl;
import com.cyvitix.module.user.databinding.FragmentMassBaseInfoBindingImpl;
import com.cyvitix.module.user.databinding.FragmentMassListBindingImpl;
import com.cyvitix.module.user.databinding.FragmentMassNoticeBindingImpl;
import com.cyvitix.module.user.databinding.FragmentMassPersonManagerBindingImpl;
import com.cyvitix.module.user.databinding.FragmentMiFriendBindingImpl;
import com.cyvitix.module.user.databinding.FragmentMibiRecordBindingImpl;
import com.cyvitix.module.user.databinding.FragmentUserMineBindingImpl;
import com.cyvitix.module.user.databinding.ItemBlackListBindingImpl;
import com.cyvitix.module.user.databinding.ItemDynamicCommentChildBindingImpl;
import com.cyvitix.module.user.databinding.ItemGameListBindingImpl;
import com.cyvitix.module.user.databinding.ItemGiftDrawCoinsBindingImpl;
import com.cyvitix.module.user.databinding.ItemGoldHoorooRecordBindingImpl;
import com.cyvitix.module.user.databinding.ItemMibiBindingImpl;
import com.cyvitix.module.user.databinding.ItemMibiRechargeBindingImpl;
import com.cyvitix.module.user.databinding.ItemMibiRecordBindingImpl;
import com.cyvitix.module.user.databinding.ItemUserGiftChooseUserAddressListBindingImpl;
import com.cyvitix.module.user.databinding.ItemWatchConnectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once at class initialization, so any
 * number of instances share the same lookups and differ only by identity.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not a layout of this module", so a layout numbered 0 could
   * never be bound. Each number must also be unique, since the switch would not compile with two
   * case labels of the same value.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBALANCEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBALANCERECHARGE = 3;

  private static final int LAYOUT_ACTIVITYBALANCERECORD = 4;

  private static final int LAYOUT_ACTIVITYBALANCEWITHDRAW = 5;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 6;

  private static final int LAYOUT_ACTIVITYCHANGELABEL = 7;

  private static final int LAYOUT_ACTIVITYCHANGEMASSINTRODUCE = 8;

  private static final int LAYOUT_ACTIVITYCHANGEMASSNAME = 9;

  private static final int LAYOUT_ACTIVITYCHANGEMASSNOTICE = 10;

  private static final int LAYOUT_ACTIVITYCHANGENICKNAME = 11;

  private static final int LAYOUT_ACTIVITYCHANGESIGNATURE = 12;

  private static final int LAYOUT_ACTIVITYCHOOSECOUNTERAREA = 13;

  private static final int LAYOUT_ACTIVITYCREATEMASS = 14;

  private static final int LAYOUT_ACTIVITYCREATETAG = 15;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 16;

  private static final int LAYOUT_ACTIVITYDYNAMICLIST = 17;

  private static final int LAYOUT_ACTIVITYGIFTDRAWCOINS = 18;

  private static final int LAYOUT_ACTIVITYGIFTDRAWCOINSCONFIRM = 19;

  private static final int LAYOUT_ACTIVITYGIFTRECORD = 20;

  private static final int LAYOUT_ACTIVITYGIFTWORKSHOP = 21;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 22;

  private static final int LAYOUT_ACTIVITYHELP = 23;

  private static final int LAYOUT_ACTIVITYHELPLIST = 24;

  private static final int LAYOUT_ACTIVITYMASSDETAIL = 25;

  private static final int LAYOUT_ACTIVITYMASSPERSONLIST = 26;

  private static final int LAYOUT_ACTIVITYMIFRIENDINDEX = 27;

  private static final int LAYOUT_ACTIVITYMIBIRECORD = 28;

  private static final int LAYOUT_ACTIVITYMINEWALLET = 29;

  private static final int LAYOUT_ACTIVITYMYEDIT = 30;

  private static final int LAYOUT_ACTIVITYMYENTRYRECORDLIST = 31;

  private static final int LAYOUT_ACTIVITYMYLEVEL = 32;

  private static final int LAYOUT_ACTIVITYMYMASSLIST = 33;

  private static final int LAYOUT_ACTIVITYMYMASSMANAGER = 34;

  private static final int LAYOUT_ACTIVITYMYMIBI = 35;

  private static final int LAYOUT_ACTIVITYNEWPAYPWDSETTING = 36;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 37;

  private static final int LAYOUT_ACTIVITYPAYSETTING = 38;

  private static final int LAYOUT_ACTIVITYPERSONALHOMEPAGE = 39;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNAMIC = 40;

  private static final int LAYOUT_ACTIVITYRECOCERNOWPWD = 41;

  private static final int LAYOUT_ACTIVITYRECOVERCHECKPHONECODE = 42;

  private static final int LAYOUT_ACTIVITYREGISTERCONNECTDEVICE = 43;

  private static final int LAYOUT_ACTIVITYREGISTERINFO = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVACY = 46;

  private static final int LAYOUT_ACTIVITYUNBINDALIAUTH = 47;

  private static final int LAYOUT_ACTIVITYUSERGUIDE = 48;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 49;

  /**
   * 50 is the last number handled by the switch inside getDataBinder. A constant added later needs
   * its case in one of the two switches, or its layout passes the lookup but ends at a return
   * null.
   */
  private static final int LAYOUT_ACTIVITYUSERLOGINCHECKCODE = 50;

  /**
   * 51 opens the range that getDataBinder hands on to internalGetViewDataBinding1. For example,
   * activity_user_qrcode looks up to 51, matches no case in the first switch, and is bound by the
   * first case of the second.
   */
  private static final int LAYOUT_ACTIVITYUSERQRCODE = 51;

  private static final int LAYOUT_ACTIVITYWALLETBALANCE = 52;

  private static final int LAYOUT_ACTIVITYWALLETPWDSETTING = 53;

  private static final int LAYOUT_ACTIVITYWATCHCONNECT = 54;

  private static final int LAYOUT_ACTIVITYWITHDRAWCHECKCODE = 55;

  /**
   * The numbers follow the layout names in alphabetical order within each group: activities take 1
   * to 55, fragments 56 to 67 and items 68 to 77. All fragment and item layouts therefore fall in
   * the second method's range.
   */
  private static final int LAYOUT_FRAGMENTGIFTRECORD = 56;

  private static final int LAYOUT_FRAGMENTGOLDHOOROORECORD = 57;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 58;

  private static final int LAYOUT_FRAGMENTLEVELRECORD = 59;

  private static final int LAYOUT_FRAGMENTLEVELTASK = 60;

  private static final int LAYOUT_FRAGMENTMASSBASEINFO = 61;

  private static final int LAYOUT_FRAGMENTMASSLIST = 62;

  private static final int LAYOUT_FRAGMENTMASSNOTICE = 63;

  private static final int LAYOUT_FRAGMENTMASSPERSONMANAGER = 64;

  private static final int LAYOUT_FRAGMENTMIFRIEND = 65;

  private static final int LAYOUT_FRAGMENTMIBIRECORD = 66;

  private static final int LAYOUT_FRAGMENTUSERMINE = 67;

  private static final int LAYOUT_ITEMBLACKLIST = 68;

  private static final int LAYOUT_ITEMDYNAMICCOMMENTCHILD = 69;

  private static final int LAYOUT_ITEMGAMELIST = 70;

  private static final int LAYOUT_ITEMGIFTDRAWCOINS = 71;

  private static final int LAYOUT_ITEMGOLDHOOROORECORD = 72;

  private static final int LAYOUT_ITEMMIBI = 73;

  private static final int LAYOUT_ITEMMIBIRECHARGE = 74;

  private static final int LAYOUT_ITEMMIBIRECORD = 75;

  private static final int LAYOUT_ITEMUSERGIFTCHOOSEUSERADDRESSLIST = 76;

  /**
   * 77 is both the highest local number and the count of layouts. That is why the SparseIntArray
   * below and the HashMap in InnerLayoutIdLookup are both created with 77.
   */
  private static final int LAYOUT_ITEMWATCHCONNECT = 77;

  /**
   * Maps an R.layout resource id to its local number. The keys are resource ids rather than small
   * consecutive numbers, so a sparse table holds them without a slot for every id in between. It
   * is written only in the static block below; afterwards every method only reads it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once during class initialization, before any method can read the table. If two R.layout
    // fields held the same id, the later put would overwrite the earlier and the first layout
    // would always resolve to the second one's number. Example: R.layout.activity_my_level is
    // stored with value 32.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_balance_detail, LAYOUT_ACTIVITYBALANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_balance_recharge, LAYOUT_ACTIVITYBALANCERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_balance_record, LAYOUT_ACTIVITYBALANCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_balance_withdraw, LAYOUT_ACTIVITYBALANCEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_change_label, LAYOUT_ACTIVITYCHANGELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_change_mass_introduce, LAYOUT_ACTIVITYCHANGEMASSINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_change_mass_name, LAYOUT_ACTIVITYCHANGEMASSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_change_mass_notice, LAYOUT_ACTIVITYCHANGEMASSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_change_nickname, LAYOUT_ACTIVITYCHANGENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_change_signature, LAYOUT_ACTIVITYCHANGESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_choose_counter_area, LAYOUT_ACTIVITYCHOOSECOUNTERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_create_mass, LAYOUT_ACTIVITYCREATEMASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_create_tag, LAYOUT_ACTIVITYCREATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_dynamic_list, LAYOUT_ACTIVITYDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_gift_draw_coins, LAYOUT_ACTIVITYGIFTDRAWCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_gift_draw_coins_confirm, LAYOUT_ACTIVITYGIFTDRAWCOINSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_gift_record, LAYOUT_ACTIVITYGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_gift_workshop, LAYOUT_ACTIVITYGIFTWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_help_list, LAYOUT_ACTIVITYHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_mass_detail, LAYOUT_ACTIVITYMASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_mass_person_list, LAYOUT_ACTIVITYMASSPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_mi_friend_index, LAYOUT_ACTIVITYMIFRIENDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_mibi_record, LAYOUT_ACTIVITYMIBIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_mine_wallet, LAYOUT_ACTIVITYMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_my_edit, LAYOUT_ACTIVITYMYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_my_entry_record_list, LAYOUT_ACTIVITYMYENTRYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_my_level, LAYOUT_ACTIVITYMYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_my_mass_list, LAYOUT_ACTIVITYMYMASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_my_mass_manager, LAYOUT_ACTIVITYMYMASSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_my_mibi, LAYOUT_ACTIVITYMYMIBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_new_pay_pwd_setting, LAYOUT_ACTIVITYNEWPAYPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_pay_setting, LAYOUT_ACTIVITYPAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_personal_homepage, LAYOUT_ACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_publish_dynamic, LAYOUT_ACTIVITYPUBLISHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_recocer_now_pwd, LAYOUT_ACTIVITYRECOCERNOWPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_recover_check_phone_code, LAYOUT_ACTIVITYRECOVERCHECKPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_register_connect_device, LAYOUT_ACTIVITYREGISTERCONNECTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_register_info, LAYOUT_ACTIVITYREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_setting_privacy, LAYOUT_ACTIVITYSETTINGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_unbind_ali_auth, LAYOUT_ACTIVITYUNBINDALIAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_user_guide, LAYOUT_ACTIVITYUSERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_user_login_check_code, LAYOUT_ACTIVITYUSERLOGINCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_user_qrcode, LAYOUT_ACTIVITYUSERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_wallet_balance, LAYOUT_ACTIVITYWALLETBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_wallet_pwd_setting, LAYOUT_ACTIVITYWALLETPWDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_watch_connect, LAYOUT_ACTIVITYWATCHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.activity_withdraw_check_code, LAYOUT_ACTIVITYWITHDRAWCHECKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_gift_record, LAYOUT_FRAGMENTGIFTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_gold_hooroo_record, LAYOUT_FRAGMENTGOLDHOOROORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_level_record, LAYOUT_FRAGMENTLEVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_level_task, LAYOUT_FRAGMENTLEVELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_mass_base_info, LAYOUT_FRAGMENTMASSBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_mass_list, LAYOUT_FRAGMENTMASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_mass_notice, LAYOUT_FRAGMENTMASSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_mass_person_manager, LAYOUT_FRAGMENTMASSPERSONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_mi_friend, LAYOUT_FRAGMENTMIFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_mibi_record, LAYOUT_FRAGMENTMIBIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.fragment_user_mine, LAYOUT_FRAGMENTUSERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_dynamic_comment_child, LAYOUT_ITEMDYNAMICCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_game_list, LAYOUT_ITEMGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_gift_draw_coins, LAYOUT_ITEMGIFTDRAWCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_gold_hooroo_record, LAYOUT_ITEMGOLDHOOROORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_mibi, LAYOUT_ITEMMIBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_mibi_recharge, LAYOUT_ITEMMIBIRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_mibi_record, LAYOUT_ITEMMIBIRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_user_gift_choose_user_address_list, LAYOUT_ITEMUSERGIFTCHOOSEUSERADDRESSLIST);
    // A layout added here also needs its own constant, a case in one of the switches, and an entry
    // in InnerLayoutIdLookup with the same tag string as that case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvitix.module.user.R.layout.item_watch_connect, LAYOUT_ITEMWATCHCONNECT);
  }

  /**
   * Builds the binding for a layout inflated as one root view. A resource id this module does not
   * own gives null without touching the view. An owned id first requires a non-null tag and then
   * the exact tag string of that layout, and any mismatch throws instead of returning null. A view
   * that was not inflated from the named layout is therefore never reported as an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId equal to R.layout.activity_help gives 23. An id never put into the table
    // gives 0, which fails the test below and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A view passed with a foreign
      // layout id never reaches the tag check, whether it is tagged or not.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before any case is chosen, whichever layout was named.
      // The exception is unchecked, so callers declare nothing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers numbers 1 to 50. Each case either returns or throws, so no case falls into the
      // next, and a number from 51 up matches no case and leaves the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Writing the constant first lets a tag of any type be compared without a cast. A tag
          // that is not a String, or a String naming another layout, compares unequal and reaches
          // the throw, whose message carries the tag's text.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Throwing here separates a wrong tag from an unknown layout. For example, a view tagged
          // "layout/activity_help_0" but passed with the id of activity_about_us gets number 1 and
          // fails this check, rather than being treated as foreign.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEDETAIL: {
          if ("layout/activity_balance_detail_0".equals(tag)) {
            return new ActivityBalanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCERECHARGE: {
          if ("layout/activity_balance_recharge_0".equals(tag)) {
            return new ActivityBalanceRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCERECORD: {
          if ("layout/activity_balance_record_0".equals(tag)) {
            return new ActivityBalanceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEWITHDRAW: {
          if ("layout/activity_balance_withdraw_0".equals(tag)) {
            return new ActivityBalanceWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELABEL: {
          if ("layout/activity_change_label_0".equals(tag)) {
            return new ActivityChangeLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMASSINTRODUCE: {
          if ("layout/activity_change_mass_introduce_0".equals(tag)) {
            return new ActivityChangeMassIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mass_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMASSNAME: {
          if ("layout/activity_change_mass_name_0".equals(tag)) {
            return new ActivityChangeMassNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mass_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMASSNOTICE: {
          if ("layout/activity_change_mass_notice_0".equals(tag)) {
            return new ActivityChangeMassNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mass_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENICKNAME: {
          if ("layout/activity_change_nickname_0".equals(tag)) {
            return new ActivityChangeNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGESIGNATURE: {
          if ("layout/activity_change_signature_0".equals(tag)) {
            return new ActivityChangeSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECOUNTERAREA: {
          if ("layout/activity_choose_counter_area_0".equals(tag)) {
            return new ActivityChooseCounterAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_counter_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMASS: {
          if ("layout/activity_create_mass_0".equals(tag)) {
            return new ActivityCreateMassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_mass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETAG: {
          if ("layout/activity_create_tag_0".equals(tag)) {
            return new ActivityCreateTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICLIST: {
          if ("layout/activity_dynamic_list_0".equals(tag)) {
            return new ActivityDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDRAWCOINS: {
          if ("layout/activity_gift_draw_coins_0".equals(tag)) {
            return new ActivityGiftDrawCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_draw_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTDRAWCOINSCONFIRM: {
          if ("layout/activity_gift_draw_coins_confirm_0".equals(tag)) {
            return new ActivityGiftDrawCoinsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_draw_coins_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTRECORD: {
          if ("layout/activity_gift_record_0".equals(tag)) {
            return new ActivityGiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTWORKSHOP: {
          if ("layout/activity_gift_workshop_0".equals(tag)) {
            return new ActivityGiftWorkshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_workshop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPAGE: {
          if ("layout/activity_guide_page_0".equals(tag)) {
            return new ActivityGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          // The match is exact, not by prefix. A view tagged "layout/activity_help_list_0" but
          // passed with the id of activity_help fails here and throws, even though the two names
          // share a beginning.
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLIST: {
          if ("layout/activity_help_list_0".equals(tag)) {
            return new ActivityHelpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASSDETAIL: {
          if ("layout/activity_mass_detail_0".equals(tag)) {
            return new ActivityMassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mass_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASSPERSONLIST: {
          if ("layout/activity_mass_person_list_0".equals(tag)) {
            return new ActivityMassPersonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mass_person_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIFRIENDINDEX: {
          if ("layout/activity_mi_friend_index_0".equals(tag)) {
            return new ActivityMiFriendIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mi_friend_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIBIRECORD: {
          if ("layout/activity_mibi_record_0".equals(tag)) {
            return new ActivityMibiRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mibi_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEWALLET: {
          if ("layout/activity_mine_wallet_0".equals(tag)) {
            return new ActivityMineWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEDIT: {
          if ("layout/activity_my_edit_0".equals(tag)) {
            return new ActivityMyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYENTRYRECORDLIST: {
          if ("layout/activity_my_entry_record_list_0".equals(tag)) {
            return new ActivityMyEntryRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_entry_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYLEVEL: {
          if ("layout/activity_my_level_0".equals(tag)) {
            return new ActivityMyLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMASSLIST: {
          if ("layout/activity_my_mass_list_0".equals(tag)) {
            return new ActivityMyMassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMASSMANAGER: {
          if ("layout/activity_my_mass_manager_0".equals(tag)) {
            return new ActivityMyMassManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mass_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMIBI: {
          if ("layout/activity_my_mibi_0".equals(tag)) {
            return new ActivityMyMibiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_mibi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPAYPWDSETTING: {
          if ("layout/activity_new_pay_pwd_setting_0".equals(tag)) {
            return new ActivityNewPayPwdSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_pay_pwd_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if ("layout/activity_one_key_login_0".equals(tag)) {
            return new ActivityOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSETTING: {
          if ("layout/activity_pay_setting_0".equals(tag)) {
            return new ActivityPaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHOMEPAGE: {
          if ("layout/activity_personal_homepage_0".equals(tag)) {
            return new ActivityPersonalHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDYNAMIC: {
          if ("layout/activity_publish_dynamic_0".equals(tag)) {
            return new ActivityPublishDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
        }
        // The tag string must match the layout name exactly as spelled, including
        // activity_recocer_now_pwd. If the spelling were changed in the layout name, the R field
        // or the tag map but not here, this case would throw for every view of that layout.
        case  LAYOUT_ACTIVITYRECOCERNOWPWD: {
          if ("layout/activity_recocer_now_pwd_0".equals(tag)) {
            return new ActivityRecocerNowPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recocer_now_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERCHECKPHONECODE: {
          if ("layout/activity_recover_check_phone_code_0".equals(tag)) {
            return new ActivityRecoverCheckPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recover_check_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERCONNECTDEVICE: {
          if ("layout/activity_register_connect_device_0".equals(tag)) {
            return new ActivityRegisterConnectDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_connect_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERINFO: {
          if ("layout/activity_register_info_0".equals(tag)) {
            return new ActivityRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPRIVACY: {
          if ("layout/activity_setting_privacy_0".equals(tag)) {
            return new ActivitySettingPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNBINDALIAUTH: {
          if ("layout/activity_unbind_ali_auth_0".equals(tag)) {
            return new ActivityUnbindAliAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbind_ali_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGUIDE: {
          if ("layout/activity_user_guide_0".equals(tag)) {
            return new ActivityUserGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if ("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        // Last case of the first switch. Numbers 51 to 77 all skip past it to the call below.
        case  LAYOUT_ACTIVITYUSERLOGINCHECKCODE: {
          if ("layout/activity_user_login_check_code_0".equals(tag)) {
            return new ActivityUserLoginCheckCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login_check_code is invalid. Received: " + tag);
        }
      }
      // Reached only for numbers 51 to 77, since every case from 1 to 50 returns or throws above.
      // The tag is passed along already read and already known to be non-null, so the second
      // method neither fetches nor checks it. Example: activity_watch_connect looks up to 54 and
      // is handled there.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Returned for any layout id this module does not own, including 0 and ids of other modules.
    return null;
  }

  /**
   * Second half of the dispatch, for numbers 51 to 77, with the same rule: an exact tag match
   * builds a new binding, anything else throws IllegalArgumentException. It is private and called
   * only from the single-view getDataBinder, so it relies on that caller for a non-null tag and
   * for a number taken from INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every case returns or throws, so control leaves the switch only for a number that has no
    // case here.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYUSERQRCODE: {
        if ("layout/activity_user_qrcode_0".equals(tag)) {
          return new ActivityUserQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETBALANCE: {
        if ("layout/activity_wallet_balance_0".equals(tag)) {
          return new ActivityWalletBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETPWDSETTING: {
        if ("layout/activity_wallet_pwd_setting_0".equals(tag)) {
          return new ActivityWalletPwdSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_pwd_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHCONNECT: {
        if ("layout/activity_watch_connect_0".equals(tag)) {
          return new ActivityWatchConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWCHECKCODE: {
        if ("layout/activity_withdraw_check_code_0".equals(tag)) {
          return new ActivityWithdrawCheckCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_check_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTRECORD: {
        if ("layout/fragment_gift_record_0".equals(tag)) {
          return new FragmentGiftRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDHOOROORECORD: {
        // Example of the check with numbers: fragment_gold_hooroo_record maps to 57. Only a view
        // whose tag equals "layout/fragment_gold_hooroo_record_0" gets a
        // FragmentGoldHoorooRecordBindingImpl; a view tagged with the item_gold_hooroo_record
        // string throws here.
        if ("layout/fragment_gold_hooroo_record_0".equals(tag)) {
          return new FragmentGoldHoorooRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_hooroo_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPLIST: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEVELRECORD: {
        if ("layout/fragment_level_record_0".equals(tag)) {
          return new FragmentLevelRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEVELTASK: {
        if ("layout/fragment_level_task_0".equals(tag)) {
          return new FragmentLevelTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSBASEINFO: {
        if ("layout/fragment_mass_base_info_0".equals(tag)) {
          return new FragmentMassBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSLIST: {
        if ("layout/fragment_mass_list_0".equals(tag)) {
          return new FragmentMassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSNOTICE: {
        if ("layout/fragment_mass_notice_0".equals(tag)) {
          return new FragmentMassNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASSPERSONMANAGER: {
        if ("layout/fragment_mass_person_manager_0".equals(tag)) {
          return new FragmentMassPersonManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mass_person_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMIFRIEND: {
        if ("layout/fragment_mi_friend_0".equals(tag)) {
          return new FragmentMiFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mi_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMIBIRECORD: {
        if ("layout/fragment_mibi_record_0".equals(tag)) {
          return new FragmentMibiRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mibi_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERMINE: {
        if ("layout/fragment_user_mine_0".equals(tag)) {
          return new FragmentUserMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_mine is invalid. Received: " + tag);
      }
      // Item layouts resolve the same way as screens. Each call constructs a new binding, so every
      // view passed in gets its own instance, and two calls with the same view give two bindings.
      case  LAYOUT_ITEMBLACKLIST: {
        if ("layout/item_black_list_0".equals(tag)) {
          return new ItemBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICCOMMENTCHILD: {
        if ("layout/item_dynamic_comment_child_0".equals(tag)) {
          return new ItemDynamicCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMELIST: {
        if ("layout/item_game_list_0".equals(tag)) {
          return new ItemGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDRAWCOINS: {
        if ("layout/item_gift_draw_coins_0".equals(tag)) {
          return new ItemGiftDrawCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_draw_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOLDHOOROORECORD: {
        if ("layout/item_gold_hooroo_record_0".equals(tag)) {
          return new ItemGoldHoorooRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_hooroo_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIBI: {
        if ("layout/item_mibi_0".equals(tag)) {
          return new ItemMibiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mibi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIBIRECHARGE: {
        if ("layout/item_mibi_recharge_0".equals(tag)) {
          return new ItemMibiRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mibi_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIBIRECORD: {
        if ("layout/item_mibi_record_0".equals(tag)) {
          return new ItemMibiRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mibi_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGIFTCHOOSEUSERADDRESSLIST: {
        if ("layout/item_user_gift_choose_user_address_list_0".equals(tag)) {
          return new ItemUserGiftChooseUserAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_gift_choose_user_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATCHCONNECT: {
        if ("layout/item_watch_connect_0".equals(tag)) {
          return new ItemWatchConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_watch_connect is invalid. Received: " + tag);
      }
    }
    // Reached only if INTERNAL_LAYOUT_ID_LOOKUP yields a number that has a case in neither switch.
    // For the 77 numbers declared above, every one has a case, so this line is not reached.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. A null or empty array returns null
   * at once. For a layout this module owns, the first view must carry a tag or RuntimeException is
   * thrown. No case here builds a binding from several views, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array or null gives null rather than an index
    // or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. 0 means the id is not one of this module's 77
    // layouts, and the tag is then not read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for foreign ids and for owned ids whose first view had a tag.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. A null tag and an unknown tag both give 0.
   * Example: "layout/item_mibi_0" gives R.layout.item_mibi, while "layout/item_mibi" without the
   * suffix is not a key and gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before the map is touched. The result matches what an unknown key gives,
    // so callers see one answer for both cases.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup, which fills the map. Later calls only read
    // it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found. Unboxing a missing entry directly would throw
    // NullPointerException, and the ternary turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 to 4 have names and any other id, negative or
   * larger, gives null without an exception. Example: 3 gives "viewModel" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table. SparseArray.get returns null
    // for a missing key, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers consulted besides this one. Each call builds a new list with two new
   * mapper instances, in the order added, so callers may change the list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below, so the list never grows its backing array
    // here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry is the mapper of the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry is the mapper class of another package, named by its full path because it
    // shares this class's simple name.
    result.add(new com.daltelor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. The JVM initializes a nested static class on first access to
   * its static field, so this table is built only when convertBrIdToString is first called, and
   * class initialization runs its static block exactly once.
   */
  private static class InnerBrLookup {
    /**
     * Sized 5 for the five ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The ids are consecutive from 0 to 4. An id added past 4 needs its put here, or
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "model");
      sKeys.put(3, "viewModel");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the reverse map from tag string to layout id, built on the first call to
   * getLayoutId. HashMap rounds 77 up to a table of 128 buckets, whose resize threshold at the
   * default load factor is 96, so the 77 puts below never trigger a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Keys are the same strings the switch cases compare tags against, and values are R.layout
      // ids. So getLayoutId of a tag, passed back to getDataBinder with a view carrying that tag,
      // reaches the case whose check the tag passes. A duplicated key would keep only the last id
      // put.
      sKeys.put("layout/activity_about_us_0", com.cyvitix.module.user.R.layout.activity_about_us);
      sKeys.put("layout/activity_balance_detail_0", com.cyvitix.module.user.R.layout.activity_balance_detail);
      sKeys.put("layout/activity_balance_recharge_0", com.cyvitix.module.user.R.layout.activity_balance_recharge);
      sKeys.put("layout/activity_balance_record_0", com.cyvitix.module.user.R.layout.activity_balance_record);
      sKeys.put("layout/activity_balance_withdraw_0", com.cyvitix.module.user.R.layout.activity_balance_withdraw);
      sKeys.put("layout/activity_black_list_0", com.cyvitix.module.user.R.layout.activity_black_list);
      sKeys.put("layout/activity_change_label_0", com.cyvitix.module.user.R.layout.activity_change_label);
      sKeys.put("layout/activity_change_mass_introduce_0", com.cyvitix.module.user.R.layout.activity_change_mass_introduce);
      sKeys.put("layout/activity_change_mass_name_0", com.cyvitix.module.user.R.layout.activity_change_mass_name);
      sKeys.put("layout/activity_change_mass_notice_0", com.cyvitix.module.user.R.layout.activity_change_mass_notice);
      sKeys.put("layout/activity_change_nickname_0", com.cyvitix.module.user.R.layout.activity_change_nickname);
      sKeys.put("layout/activity_change_signature_0", com.cyvitix.module.user.R.layout.activity_change_signature);
      sKeys.put("layout/activity_choose_counter_area_0", com.cyvitix.module.user.R.layout.activity_choose_counter_area);
      sKeys.put("layout/activity_create_mass_0", com.cyvitix.module.user.R.layout.activity_create_mass);
      sKeys.put("layout/activity_create_tag_0", com.cyvitix.module.user.R.layout.activity_create_tag);
      sKeys.put("layout/activity_dynamic_detail_0", com.cyvitix.module.user.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_list_0", com.cyvitix.module.user.R.layout.activity_dynamic_list);
      sKeys.put("layout/activity_gift_draw_coins_0", com.cyvitix.module.user.R.layout.activity_gift_draw_coins);
      sKeys.put("layout/activity_gift_draw_coins_confirm_0", com.cyvitix.module.user.R.layout.activity_gift_draw_coins_confirm);
      sKeys.put("layout/activity_gift_record_0", com.cyvitix.module.user.R.layout.activity_gift_record);
      sKeys.put("layout/activity_gift_workshop_0", com.cyvitix.module.user.R.layout.activity_gift_workshop);
      sKeys.put("layout/activity_guide_page_0", com.cyvitix.module.user.R.layout.activity_guide_page);
      sKeys.put("layout/activity_help_0", com.cyvitix.module.user.R.layout.activity_help);
      sKeys.put("layout/activity_help_list_0", com.cyvitix.module.user.R.layout.activity_help_list);
      sKeys.put("layout/activity_mass_detail_0", com.cyvitix.module.user.R.layout.activity_mass_detail);
      sKeys.put("layout/activity_mass_person_list_0", com.cyvitix.module.user.R.layout.activity_mass_person_list);
      sKeys.put("layout/activity_mi_friend_index_0", com.cyvitix.module.user.R.layout.activity_mi_friend_index);
      sKeys.put("layout/activity_mibi_record_0", com.cyvitix.module.user.R.layout.activity_mibi_record);
      sKeys.put("layout/activity_mine_wallet_0", com.cyvitix.module.user.R.layout.activity_mine_wallet);
      sKeys.put("layout/activity_my_edit_0", com.cyvitix.module.user.R.layout.activity_my_edit);
      sKeys.put("layout/activity_my_entry_record_list_0", com.cyvitix.module.user.R.layout.activity_my_entry_record_list);
      sKeys.put("layout/activity_my_level_0", com.cyvitix.module.user.R.layout.activity_my_level);
      sKeys.put("layout/activity_my_mass_list_0", com.cyvitix.module.user.R.layout.activity_my_mass_list);
      sKeys.put("layout/activity_my_mass_manager_0", com.cyvitix.module.user.R.layout.activity_my_mass_manager);
      sKeys.put("layout/activity_my_mibi_0", com.cyvitix.module.user.R.layout.activity_my_mibi);
      sKeys.put("layout/activity_new_pay_pwd_setting_0", com.cyvitix.module.user.R.layout.activity_new_pay_pwd_setting);
      sKeys.put("layout/activity_one_key_login_0", com.cyvitix.module.user.R.layout.activity_one_key_login);
      sKeys.put("layout/activity_pay_setting_0", com.cyvitix.module.user.R.layout.activity_pay_setting);
      sKeys.put("layout/activity_personal_homepage_0", com.cyvitix.module.user.R.layout.activity_personal_homepage);
      sKeys.put("layout/activity_publish_dynamic_0", com.cyvitix.module.user.R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_recocer_now_pwd_0", com.cyvitix.module.user.R.layout.activity_recocer_now_pwd);
      sKeys.put("layout/activity_recover_check_phone_code_0", com.cyvitix.module.user.R.layout.activity_recover_check_phone_code);
      sKeys.put("layout/activity_register_connect_device_0", com.cyvitix.module.user.R.layout.activity_register_connect_device);
      sKeys.put("layout/activity_register_info_0", com.cyvitix.module.user.R.layout.activity_register_info);
      sKeys.put("layout/activity_setting_0", com.cyvitix.module.user.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_privacy_0", com.cyvitix.module.user.R.layout.activity_setting_privacy);
      sKeys.put("layout/activity_unbind_ali_auth_0", com.cyvitix.module.user.R.layout.activity_unbind_ali_auth);
      sKeys.put("layout/activity_user_guide_0", com.cyvitix.module.user.R.layout.activity_user_guide);
      sKeys.put("layout/activity_user_login_0", com.cyvitix.module.user.R.layout.activity_user_login);
      sKeys.put("layout/activity_user_login_check_code_0", com.cyvitix.module.user.R.layout.activity_user_login_check_code);
      sKeys.put("layout/activity_user_qrcode_0", com.cyvitix.module.user.R.layout.activity_user_qrcode);
      sKeys.put("layout/activity_wallet_balance_0", com.cyvitix.module.user.R.layout.activity_wallet_balance);
      sKeys.put("layout/activity_wallet_pwd_setting_0", com.cyvitix.module.user.R.layout.activity_wallet_pwd_setting);
      sKeys.put("layout/activity_watch_connect_0", com.cyvitix.module.user.R.layout.activity_watch_connect);
      sKeys.put("layout/activity_withdraw_check_code_0", com.cyvitix.module.user.R.layout.activity_withdraw_check_code);
      sKeys.put("layout/fragment_gift_record_0", com.cyvitix.module.user.R.layout.fragment_gift_record);
      sKeys.put("layout/fragment_gold_hooroo_record_0", com.cyvitix.module.user.R.layout.fragment_gold_hooroo_record);
      sKeys.put("layout/fragment_group_list_0", com.cyvitix.module.user.R.layout.fragment_group_list);
      sKeys.put("layout/fragment_level_record_0", com.cyvitix.module.user.R.layout.fragment_level_record);
      sKeys.put("layout/fragment_level_task_0", com.cyvitix.module.user.R.layout.fragment_level_task);
      sKeys.put("layout/fragment_mass_base_info_0", com.cyvitix.module.user.R.layout.fragment_mass_base_info);
      sKeys.put("layout/fragment_mass_list_0", com.cyvitix.module.user.R.layout.fragment_mass_list);
      sKeys.put("layout/fragment_mass_notice_0", com.cyvitix.module.user.R.layout.fragment_mass_notice);
      sKeys.put("layout/fragment_mass_person_manager_0", com.cyvitix.module.user.R.layout.fragment_mass_person_manager);
      sKeys.put("layout/fragment_mi_friend_0", com.cyvitix.module.user.R.layout.fragment_mi_friend);
      sKeys.put("layout/fragment_mibi_record_0", com.cyvitix.module.user.R.layout.fragment_mibi_record);
      sKeys.put("layout/fragment_user_mine_0", com.cyvitix.module.user.R.layout.fragment_user_mine);
      sKeys.put("layout/item_black_list_0", com.cyvitix.module.user.R.layout.item_black_list);
      sKeys.put("layout/item_dynamic_comment_child_0", com.cyvitix.module.user.R.layout.item_dynamic_comment_child);
      sKeys.put("layout/item_game_list_0", com.cyvitix.module.user.R.layout.item_game_list);
      sKeys.put("layout/item_gift_draw_coins_0", com.cyvitix.module.user.R.layout.item_gift_draw_coins);
      sKeys.put("layout/item_gold_hooroo_record_0", com.cyvitix.module.user.R.layout.item_gold_hooroo_record);
      sKeys.put("layout/item_mibi_0", com.cyvitix.module.user.R.layout.item_mibi);
      sKeys.put("layout/item_mibi_recharge_0", com.cyvitix.module.user.R.layout.item_mibi_recharge);
      sKeys.put("layout/item_mibi_record_0", com.cyvitix.module.user.R.layout.item_mibi_record);
      sKeys.put("layout/item_user_gift_choose_user_address_list_0", com.cyvitix.module.user.R.layout.item_user_gift_choose_user_address_list);
      // Last of the 77 entries. A new layout's tag string must be added here too, or getLayoutId
      // returns 0 for it even though getDataBinder can bind it.
      sKeys.put("layout/item_watch_connect_0", com.cyvitix.module.user.R.layout.item_watch_connect);
    }
  }
}
