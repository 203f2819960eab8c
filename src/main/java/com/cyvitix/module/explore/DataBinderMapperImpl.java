/*
 * Resolves this module's data-binding layouts to their binding classes. getDataBinder looks up a
 * layout resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a dense internal number from 1 to 69.
 * That number picks one of two switch methods, each covering a block of 50. The chosen case checks
 * the root view's tag and then builds the matching ViewDataBinding implementation. getLayoutId
 * works the other way, from a tag string to a layout resource id, and convertBrIdToString names
 * the five bindable variable ids. collectDependencies returns two further mappers alongside this
 * one.
 */
package com.cyvitix.module.explore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitix.module.explore.databinding.ActivityAddLocationBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityAppReportBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityAwardBonusBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityBenefitsIndexBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityBonusAddLocationBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityBonusReceiveBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityBonusRecordBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityChooseBonusPicBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityDfuMiniUpdateBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityDfuUpdateBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityDfuUpdateDialogBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityDfuWatchTwoUpdateBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityDfuWatchTwoUpdateDialogBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityEggRecordBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityExchangeDetailBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityExploreRecordBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityGoodsDetailBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityGoodsRecordBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityGourdRecordBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityImgArRecognitionBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityMallExchangeBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityMeetListDialogBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityMeetLocationDialogBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityMeetMapBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityMeetTimeGuideBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityPersonReportBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityPetsDetailBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityPetsIndexBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityPetsIndexPreBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityRadarSettingBindingImpl;
import com.cyvitix.module.explore.databinding.ActivitySharePreDialogBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchChildSettingBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchChildUnbindBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchMiniSettingBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchMiniUnbindBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchMsgNotifySettingBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchNjySettingBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchSettingBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchTwoSettingBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchTwoUnbindBindingImpl;
import com.cyvitix.module.explore.databinding.ActivityWatchUnbindBindingImpl;
import com.cyvitix.module.explore.databinding.DialogShareBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentBonusRecordBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentBonusRecordSendBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentEggMachineBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentExploreMapBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentGoldHoorooBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentMallBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentRadarSetHometownBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentRadarSetLucklyNumberBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentRadarSettingAgeBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentRadarSettingGenderBindingImpl;
import com.cyvitix.module.explore.databinding.FragmentRadarSettingTagBindingImpl;
import com.cyvitix.module.explore.databinding.ItemAddLocationBindingImpl;
import com.cyvitix.module.explore.databinding.ItemBannerGoodsBindingImpl;
import com.cyvitix.module.explore.databinding.ItemBonusAddressBindingImpl;
import com.cyvitix.module.explore.databinding.ItemBonusPicBindingImpl;
import com.cyvitix.module.explore.databinding.ItemBonusReceiveBindingImpl;
import com.cyvitix.module.explore.databinding.ItemBonusRecordBindingImpl;
import com.cyvitix.module.explore.databinding.ItemBonusRecordSendBindingImpl;
import com.cyvitix.module.explore.databinding.ItemExploreRecordBindingImpl;
import com.cyvitix.module.explore.databinding.ItemGoldHoorooBindingImpl;
import com.cyvitix.module.explore.databinding.ItemLifeCommentChildBindingImpl;
import com.cyvitix.module.explore.databinding.ItemMeetListBindingImpl;
import com.cyvitix.module.explore.databinding.ItemPersonReportBindingImpl;
import com.cyvitix.module.explore.databinding.ItemPetsIndexBindingImpl;
import com.cyvitix.module.explore.databinding.ItemRadarTagTopBindingImpl;
import com.cyvitix.module.explore.databinding.ItemWatchMiniUnbindBindingImpl;
import com.cyvitix.module.explore.databinding.ItemWatchUnbindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so every instance answers the same way.
 * Three places must list the same 69 layouts with the same internal numbers:
 * INTERNAL_LAYOUT_ID_LOOKUP, the cases of the two switch methods, and InnerLayoutIdLookup.sKeys. A
 * layout added to only some of them either yields null from getDataBinder or a tag that
 * getLayoutId cannot resolve.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
     * hold and getDataBinder treats 0 as "not a layout of this mapper". A layout numbered 0 could
     * never be bound. The numbers follow the alphabetical order of the layout names: activity_
     * first, then dialog_, fragment_ and item_.
     */
    private static final int LAYOUT_ACTIVITYADDLOCATION = 1;

    private static final int LAYOUT_ACTIVITYAPPREPORT = 2;

    private static final int LAYOUT_ACTIVITYAWARDBONUS = 3;

    private static final int LAYOUT_ACTIVITYBENEFITSINDEX = 4;

    private static final int LAYOUT_ACTIVITYBONUSADDLOCATION = 5;

    private static final int LAYOUT_ACTIVITYBONUSRECEIVE = 6;

    private static final int LAYOUT_ACTIVITYBONUSRECORD = 7;

    private static final int LAYOUT_ACTIVITYCHOOSEBONUSPIC = 8;

    private static final int LAYOUT_ACTIVITYDFUMINIUPDATE = 9;

    private static final int LAYOUT_ACTIVITYDFUUPDATE = 10;

    private static final int LAYOUT_ACTIVITYDFUUPDATEDIALOG = 11;

    private static final int LAYOUT_ACTIVITYDFUWATCHTWOUPDATE = 12;

    private static final int LAYOUT_ACTIVITYDFUWATCHTWOUPDATEDIALOG = 13;

    private static final int LAYOUT_ACTIVITYEGGRECORD = 14;

    private static final int LAYOUT_ACTIVITYEXCHANGEDETAIL = 15;

    private static final int LAYOUT_ACTIVITYEXPLORERECORD = 16;

    private static final int LAYOUT_ACTIVITYGOODSDETAIL = 17;

    private static final int LAYOUT_ACTIVITYGOODSRECORD = 18;

    private static final int LAYOUT_ACTIVITYGOURDRECORD = 19;

    private static final int LAYOUT_ACTIVITYIMGARRECOGNITION = 20;

    private static final int LAYOUT_ACTIVITYMALLEXCHANGE = 21;

    private static final int LAYOUT_ACTIVITYMEETLISTDIALOG = 22;

    private static final int LAYOUT_ACTIVITYMEETLOCATIONDIALOG = 23;

    private static final int LAYOUT_ACTIVITYMEETMAP = 24;

    private static final int LAYOUT_ACTIVITYMEETTIMEGUIDE = 25;

    private static final int LAYOUT_ACTIVITYPERSONREPORT = 26;

    private static final int LAYOUT_ACTIVITYPETSDETAIL = 27;

    private static final int LAYOUT_ACTIVITYPETSINDEX = 28;

    private static final int LAYOUT_ACTIVITYPETSINDEXPRE = 29;

    private static final int LAYOUT_ACTIVITYRADARSETTING = 30;

    private static final int LAYOUT_ACTIVITYSHAREPREDIALOG = 31;

    private static final int LAYOUT_ACTIVITYWATCHCHILDSETTING = 32;

    private static final int LAYOUT_ACTIVITYWATCHCHILDUNBIND = 33;

    private static final int LAYOUT_ACTIVITYWATCHMINISETTING = 34;

    private static final int LAYOUT_ACTIVITYWATCHMINIUNBIND = 35;

    private static final int LAYOUT_ACTIVITYWATCHMSGNOTIFYSETTING = 36;

    private static final int LAYOUT_ACTIVITYWATCHNJYSETTING = 37;

    private static final int LAYOUT_ACTIVITYWATCHSETTING = 38;

    private static final int LAYOUT_ACTIVITYWATCHTWOSETTING = 39;

    private static final int LAYOUT_ACTIVITYWATCHTWOUNBIND = 40;

    private static final int LAYOUT_ACTIVITYWATCHUNBIND = 41;

    /**
     * dialog_share sits between the activity_ and fragment_ layouts in the alphabetical order,
     * which is why it takes 42 and the fragment layouts start at 43.
     */
    private static final int LAYOUT_DIALOGSHARE = 42;

    private static final int LAYOUT_FRAGMENTBONUSRECORD = 43;

    private static final int LAYOUT_FRAGMENTBONUSRECORDSEND = 44;

    private static final int LAYOUT_FRAGMENTEGGMACHINE = 45;

    private static final int LAYOUT_FRAGMENTEXPLOREMAP = 46;

    private static final int LAYOUT_FRAGMENTGOLDHOOROO = 47;

    private static final int LAYOUT_FRAGMENTMALL = 48;

    private static final int LAYOUT_FRAGMENTRADARSETHOMETOWN = 49;

    /**
     * This is the last number handled by internalGetViewDataBinding0, because getDataBinder
     * computes (50 - 1) / 50 = 0.
     */
    private static final int LAYOUT_FRAGMENTRADARSETLUCKLYNUMBER = 50;

    /**
     * This is the first number of the second block: (51 - 1) / 50 = 1 sends it to
     * internalGetViewDataBinding1. internalGetViewDataBinding0 has no case for it and would return
     * null.
     */
    private static final int LAYOUT_FRAGMENTRADARSETTINGAGE = 51;

    private static final int LAYOUT_FRAGMENTRADARSETTINGGENDER = 52;

    private static final int LAYOUT_FRAGMENTRADARSETTINGTAG = 53;

    /**
     * The item_ layouts run from 54 to 69, so all of them fall in the second block.
     */
    private static final int LAYOUT_ITEMADDLOCATION = 54;

    private static final int LAYOUT_ITEMBANNERGOODS = 55;

    private static final int LAYOUT_ITEMBONUSADDRESS = 56;

    private static final int LAYOUT_ITEMBONUSPIC = 57;

    private static final int LAYOUT_ITEMBONUSRECEIVE = 58;

    private static final int LAYOUT_ITEMBONUSRECORD = 59;

    private static final int LAYOUT_ITEMBONUSRECORDSEND = 60;

    private static final int LAYOUT_ITEMEXPLORERECORD = 61;

    private static final int LAYOUT_ITEMGOLDHOOROO = 62;

    private static final int LAYOUT_ITEMLIFECOMMENTCHILD = 63;

    private static final int LAYOUT_ITEMMEETLIST = 64;

    private static final int LAYOUT_ITEMPERSONREPORT = 65;

    private static final int LAYOUT_ITEMPETSINDEX = 66;

    private static final int LAYOUT_ITEMRADARTAGTOP = 67;

    private static final int LAYOUT_ITEMWATCHMINIUNBIND = 68;

    /**
     * This is the highest internal number. A new layout here would take 70, and (70 - 1) / 50 = 1
     * still reaches internalGetViewDataBinding1. A number from 101 upward gives block 2, which
     * getDataBinder's switch has no case for, so it would return null.
     */
    private static final int LAYOUT_ITEMWATCHUNBIND = 69;

    /**
     * Maps R.layout resource ids, which are large and scattered ints, onto the dense numbers 1 to
     * 69 declared above. The capacity of 69 equals the number of puts in the static block below,
     * so the backing arrays are sized once.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

    static {
        // The static block runs once, during class initialization, so the table is full before any
        // getDataBinder call reads it. Each key here must also appear as a tag string in
        // InnerLayoutIdLookup and as a case in one of the switch methods. If a put is dropped, get
        // returns 0 for that layout and getDataBinder returns null instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_location, LAYOUT_ACTIVITYADDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_report, LAYOUT_ACTIVITYAPPREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_award_bonus, LAYOUT_ACTIVITYAWARDBONUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_benefits_index, LAYOUT_ACTIVITYBENEFITSINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_add_location, LAYOUT_ACTIVITYBONUSADDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_receive, LAYOUT_ACTIVITYBONUSRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_record, LAYOUT_ACTIVITYBONUSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_bonus_pic, LAYOUT_ACTIVITYCHOOSEBONUSPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dfu_mini_update, LAYOUT_ACTIVITYDFUMINIUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dfu_update, LAYOUT_ACTIVITYDFUUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dfu_update_dialog, LAYOUT_ACTIVITYDFUUPDATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dfu_watch_two_update, LAYOUT_ACTIVITYDFUWATCHTWOUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dfu_watch_two_update_dialog, LAYOUT_ACTIVITYDFUWATCHTWOUPDATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_egg_record, LAYOUT_ACTIVITYEGGRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_detail, LAYOUT_ACTIVITYEXCHANGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore_record, LAYOUT_ACTIVITYEXPLORERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_record, LAYOUT_ACTIVITYGOODSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gourd_record, LAYOUT_ACTIVITYGOURDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_ar_recognition, LAYOUT_ACTIVITYIMGARRECOGNITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_exchange, LAYOUT_ACTIVITYMALLEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_list_dialog, LAYOUT_ACTIVITYMEETLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_location_dialog, LAYOUT_ACTIVITYMEETLOCATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_map, LAYOUT_ACTIVITYMEETMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meet_time_guide, LAYOUT_ACTIVITYMEETTIMEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_report, LAYOUT_ACTIVITYPERSONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pets_detail, LAYOUT_ACTIVITYPETSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pets_index, LAYOUT_ACTIVITYPETSINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pets_index_pre, LAYOUT_ACTIVITYPETSINDEXPRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar_setting, LAYOUT_ACTIVITYRADARSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_pre_dialog, LAYOUT_ACTIVITYSHAREPREDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_child_setting, LAYOUT_ACTIVITYWATCHCHILDSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_child_unbind, LAYOUT_ACTIVITYWATCHCHILDUNBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_mini_setting, LAYOUT_ACTIVITYWATCHMINISETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_mini_unbind, LAYOUT_ACTIVITYWATCHMINIUNBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_msg_notify_setting, LAYOUT_ACTIVITYWATCHMSGNOTIFYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_njy_setting, LAYOUT_ACTIVITYWATCHNJYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_setting, LAYOUT_ACTIVITYWATCHSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_two_setting, LAYOUT_ACTIVITYWATCHTWOSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_two_unbind, LAYOUT_ACTIVITYWATCHTWOUNBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_unbind, LAYOUT_ACTIVITYWATCHUNBIND);
        // dialog_share maps to 42. (42 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it
        // even though its name is not an activity_ layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_record, LAYOUT_FRAGMENTBONUSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_record_send, LAYOUT_FRAGMENTBONUSRECORDSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_egg_machine, LAYOUT_FRAGMENTEGGMACHINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_map, LAYOUT_FRAGMENTEXPLOREMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_hooroo, LAYOUT_FRAGMENTGOLDHOOROO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_set_hometown, LAYOUT_FRAGMENTRADARSETHOMETOWN);
        // This entry maps to 50, the boundary value: it is the last layout served by
        // internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_set_luckly_number, LAYOUT_FRAGMENTRADARSETLUCKLYNUMBER);
        // This entry maps to 51, where the second dispatch block begins.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_setting_age, LAYOUT_FRAGMENTRADARSETTINGAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_setting_gender, LAYOUT_FRAGMENTRADARSETTINGGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar_setting_tag, LAYOUT_FRAGMENTRADARSETTINGTAG);
        // item_add_location maps to 54 and activity_add_location maps to 1. They are two separate
        // resource ids, so the table keeps them apart despite the shared words.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_location, LAYOUT_ITEMADDLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_goods, LAYOUT_ITEMBANNERGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_address, LAYOUT_ITEMBONUSADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_pic, LAYOUT_ITEMBONUSPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_receive, LAYOUT_ITEMBONUSRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_record, LAYOUT_ITEMBONUSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_record_send, LAYOUT_ITEMBONUSRECORDSEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_record, LAYOUT_ITEMEXPLORERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_hooroo, LAYOUT_ITEMGOLDHOOROO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_life_comment_child, LAYOUT_ITEMLIFECOMMENTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meet_list, LAYOUT_ITEMMEETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_report, LAYOUT_ITEMPERSONREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pets_index, LAYOUT_ITEMPETSINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radar_tag_top, LAYOUT_ITEMRADARTAGTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_mini_unbind, LAYOUT_ITEMWATCHMINIUNBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_unbind, LAYOUT_ITEMWATCHUNBIND);
    }

    /**
     * Builds the binding for internal numbers 1 to 50. Each case accepts only the exact tag string
     * that the layout's root view is expected to carry, of the form "layout/<name>_0", and then
     * constructs the matching BindingImpl from the component and the view. Any other tag,
     * including one that belongs to a different layout, throws IllegalArgumentException. The
     * caller has already rejected a null tag.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // The switch has no default, and every case either returns or throws. So falling out of
        // the switch, and returning null below, only happens for an internalId outside 1 to 50.
        switch(internalId) {
            // Example: R.layout.activity_add_location is stored as 1 in INTERNAL_LAYOUT_ID_LOOKUP.
            // getDataBinder computes (1 - 1) / 50 = 0 and arrives here with internalId 1.
            case LAYOUT_ACTIVITYADDLOCATION: {
                // The string literal is the receiver of equals. A tag that is not a String, or a
                // different string, therefore compares false and leads to the throw below rather
                // than to a ClassCastException.
                if ("layout/activity_add_location_0".equals(tag)) {
                    return new ActivityAddLocationBindingImpl(component, view);
                }
                // The message names the expected layout and appends the received tag through its
                // toString. This shows which layout the view actually came from when a view is
                // bound with the wrong layout id.
                throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAPPREPORT: {
                if ("layout/activity_app_report_0".equals(tag)) {
                    return new ActivityAppReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_report is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYAWARDBONUS: {
                if ("layout/activity_award_bonus_0".equals(tag)) {
                    return new ActivityAwardBonusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_award_bonus is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBENEFITSINDEX: {
                if ("layout/activity_benefits_index_0".equals(tag)) {
                    return new ActivityBenefitsIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_benefits_index is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBONUSADDLOCATION: {
                if ("layout/activity_bonus_add_location_0".equals(tag)) {
                    return new ActivityBonusAddLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bonus_add_location is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBONUSRECEIVE: {
                if ("layout/activity_bonus_receive_0".equals(tag)) {
                    return new ActivityBonusReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bonus_receive is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYBONUSRECORD: {
                if ("layout/activity_bonus_record_0".equals(tag)) {
                    return new ActivityBonusRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bonus_record is invalid. Received: " + tag);
            }
            // activity_choose_bonus_pic is number 8, and (8 - 1) / 50 = 0 lands in this method.
            // The view's tag must be exactly "layout/activity_choose_bonus_pic_0".
            case LAYOUT_ACTIVITYCHOOSEBONUSPIC: {
                if ("layout/activity_choose_bonus_pic_0".equals(tag)) {
                    return new ActivityChooseBonusPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_choose_bonus_pic is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDFUMINIUPDATE: {
                if ("layout/activity_dfu_mini_update_0".equals(tag)) {
                    return new ActivityDfuMiniUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dfu_mini_update is invalid. Received: " + tag);
            }
            // activity_dfu_update (10) and activity_dfu_update_dialog (11, next case) are distinct
            // layouts with distinct tags. Because equals compares the whole string, a view
            // inflated from one is rejected when bound as the other.
            case LAYOUT_ACTIVITYDFUUPDATE: {
                if ("layout/activity_dfu_update_0".equals(tag)) {
                    return new ActivityDfuUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dfu_update is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDFUUPDATEDIALOG: {
                if ("layout/activity_dfu_update_dialog_0".equals(tag)) {
                    return new ActivityDfuUpdateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dfu_update_dialog is invalid. Received: " + tag);
            }
            // The watch-two update layouts take 12 and 13. Each case compares against its own full
            // tag, so the shared prefix "layout/activity_dfu_watch_two_update" is not enough to
            // match.
            case LAYOUT_ACTIVITYDFUWATCHTWOUPDATE: {
                if ("layout/activity_dfu_watch_two_update_0".equals(tag)) {
                    return new ActivityDfuWatchTwoUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dfu_watch_two_update is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYDFUWATCHTWOUPDATEDIALOG: {
                if ("layout/activity_dfu_watch_two_update_dialog_0".equals(tag)) {
                    return new ActivityDfuWatchTwoUpdateDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dfu_watch_two_update_dialog is invalid. Received: " + tag);
            }
            // activity_egg_record is 14 and yields an ActivityEggRecordBindingImpl. A view
            // carrying any other layout's tag under this id throws the exception below.
            case LAYOUT_ACTIVITYEGGRECORD: {
                if ("layout/activity_egg_record_0".equals(tag)) {
                    return new ActivityEggRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_egg_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEXCHANGEDETAIL: {
                if ("layout/activity_exchange_detail_0".equals(tag)) {
                    return new ActivityExchangeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYEXPLORERECORD: {
                if ("layout/activity_explore_record_0".equals(tag)) {
                    return new ActivityExploreRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_explore_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGOODSDETAIL: {
                if ("layout/activity_goods_detail_0".equals(tag)) {
                    return new ActivityGoodsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYGOODSRECORD: {
                if ("layout/activity_goods_record_0".equals(tag)) {
                    return new ActivityGoodsRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_record is invalid. Received: " + tag);
            }
            // activity_gourd_record is 19, and (19 - 1) / 50 = 0 keeps it in this method like
            // every layout numbered up to 50.
            case LAYOUT_ACTIVITYGOURDRECORD: {
                if ("layout/activity_gourd_record_0".equals(tag)) {
                    return new ActivityGourdRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gourd_record is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYIMGARRECOGNITION: {
                if ("layout/activity_img_ar_recognition_0".equals(tag)) {
                    return new ActivityImgArRecognitionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_img_ar_recognition is invalid. Received: " + tag);
            }
            // activity_mall_exchange (21) and fragment_mall (48) are separate layouts. Each needs
            // its own tag and gets its own binding class.
            case LAYOUT_ACTIVITYMALLEXCHANGE: {
                if ("layout/activity_mall_exchange_0".equals(tag)) {
                    return new ActivityMallExchangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mall_exchange is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMEETLISTDIALOG: {
                if ("layout/activity_meet_list_dialog_0".equals(tag)) {
                    return new ActivityMeetListDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_list_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMEETLOCATIONDIALOG: {
                if ("layout/activity_meet_location_dialog_0".equals(tag)) {
                    return new ActivityMeetLocationDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_location_dialog is invalid. Received: " + tag);
            }
            // activity_meet_map is 24. The two meet dialog layouts before it (22 and 23) and the
            // guide after it (25) each check their own tag.
            case LAYOUT_ACTIVITYMEETMAP: {
                if ("layout/activity_meet_map_0".equals(tag)) {
                    return new ActivityMeetMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_map is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMEETTIMEGUIDE: {
                if ("layout/activity_meet_time_guide_0".equals(tag)) {
                    return new ActivityMeetTimeGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meet_time_guide is invalid. Received: " + tag);
            }
            // activity_person_report is 26. The row layout item_person_report is 65 and is handled
            // in internalGetViewDataBinding1.
            case LAYOUT_ACTIVITYPERSONREPORT: {
                if ("layout/activity_person_report_0".equals(tag)) {
                    return new ActivityPersonReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_person_report is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPETSDETAIL: {
                if ("layout/activity_pets_detail_0".equals(tag)) {
                    return new ActivityPetsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pets_detail is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYPETSINDEX: {
                if ("layout/activity_pets_index_0".equals(tag)) {
                    return new ActivityPetsIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pets_index is invalid. Received: " + tag);
            }
            // The tag "layout/activity_pets_index_pre_0" differs from the activity_pets_index tag
            // only by "_pre". Since equals compares the full string, neither layout's view is
            // accepted for the other.
            case LAYOUT_ACTIVITYPETSINDEXPRE: {
                if ("layout/activity_pets_index_pre_0".equals(tag)) {
                    return new ActivityPetsIndexPreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pets_index_pre is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYRADARSETTING: {
                if ("layout/activity_radar_setting_0".equals(tag)) {
                    return new ActivityRadarSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_radar_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSHAREPREDIALOG: {
                if ("layout/activity_share_pre_dialog_0".equals(tag)) {
                    return new ActivitySharePreDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_pre_dialog is invalid. Received: " + tag);
            }
            // activity_watch_child_setting is 32; (32 - 1) / 50 = 0. The watch setting and unbind
            // layouts from 32 to 41 all sit in this block.
            case LAYOUT_ACTIVITYWATCHCHILDSETTING: {
                if ("layout/activity_watch_child_setting_0".equals(tag)) {
                    return new ActivityWatchChildSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_child_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWATCHCHILDUNBIND: {
                if ("layout/activity_watch_child_unbind_0".equals(tag)) {
                    return new ActivityWatchChildUnbindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_child_unbind is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWATCHMINISETTING: {
                if ("layout/activity_watch_mini_setting_0".equals(tag)) {
                    return new ActivityWatchMiniSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_mini_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWATCHMINIUNBIND: {
                if ("layout/activity_watch_mini_unbind_0".equals(tag)) {
                    return new ActivityWatchMiniUnbindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_mini_unbind is invalid. Received: " + tag);
            }
            // activity_watch_msg_notify_setting is 36 and returns an
            // ActivityWatchMsgNotifySettingBindingImpl when its tag matches.
            case LAYOUT_ACTIVITYWATCHMSGNOTIFYSETTING: {
                if ("layout/activity_watch_msg_notify_setting_0".equals(tag)) {
                    return new ActivityWatchMsgNotifySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_msg_notify_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWATCHNJYSETTING: {
                if ("layout/activity_watch_njy_setting_0".equals(tag)) {
                    return new ActivityWatchNjySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_njy_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWATCHSETTING: {
                if ("layout/activity_watch_setting_0".equals(tag)) {
                    return new ActivityWatchSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWATCHTWOSETTING: {
                if ("layout/activity_watch_two_setting_0".equals(tag)) {
                    return new ActivityWatchTwoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_two_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYWATCHTWOUNBIND: {
                if ("layout/activity_watch_two_unbind_0".equals(tag)) {
                    return new ActivityWatchTwoUnbindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_two_unbind is invalid. Received: " + tag);
            }
            // activity_watch_unbind is 41, the last activity_ layout. Its row counterpart
            // item_watch_unbind is 69, in the other method.
            case LAYOUT_ACTIVITYWATCHUNBIND: {
                if ("layout/activity_watch_unbind_0".equals(tag)) {
                    return new ActivityWatchUnbindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_watch_unbind is invalid. Received: " + tag);
            }
            // Number 42. The tag check follows the same "layout/<name>_0" rule as the activity_
            // layouts.
            case LAYOUT_DIALOGSHARE: {
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            // The fragment_ layouts start here at 43. Only those numbered up to 50 are in this
            // switch.
            case LAYOUT_FRAGMENTBONUSRECORD: {
                if ("layout/fragment_bonus_record_0".equals(tag)) {
                    return new FragmentBonusRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus_record is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTBONUSRECORDSEND: {
                if ("layout/fragment_bonus_record_send_0".equals(tag)) {
                    return new FragmentBonusRecordSendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bonus_record_send is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEGGMACHINE: {
                if ("layout/fragment_egg_machine_0".equals(tag)) {
                    return new FragmentEggMachineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_egg_machine is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXPLOREMAP: {
                if ("layout/fragment_explore_map_0".equals(tag)) {
                    return new FragmentExploreMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_explore_map is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTGOLDHOOROO: {
                if ("layout/fragment_gold_hooroo_0".equals(tag)) {
                    return new FragmentGoldHoorooBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gold_hooroo is invalid. Received: " + tag);
            }
            // fragment_mall is 48 and produces a FragmentMallBindingImpl.
            case LAYOUT_FRAGMENTMALL: {
                if ("layout/fragment_mall_0".equals(tag)) {
                    return new FragmentMallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
            }
            // fragment_radar_set_hometown is 49. Its sibling radar fragments at 51 to 53 are in
            // internalGetViewDataBinding1, so radar layouts are split across both methods.
            case LAYOUT_FRAGMENTRADARSETHOMETOWN: {
                if ("layout/fragment_radar_set_hometown_0".equals(tag)) {
                    return new FragmentRadarSetHometownBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_radar_set_hometown is invalid. Received: " + tag);
            }
            // This is the last case of this method, internalId 50. The remaining 19 layouts,
            // numbered 51 to 69, are cased in internalGetViewDataBinding1.
            case LAYOUT_FRAGMENTRADARSETLUCKLYNUMBER: {
                if ("layout/fragment_radar_set_luckly_number_0".equals(tag)) {
                    return new FragmentRadarSetLucklyNumberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_radar_set_luckly_number is invalid. Received: " + tag);
            }
        }
        // Only reached for an internalId outside 1 to 50. getDataBinder calls this method only
        // when (number - 1) / 50 is 0, which for positive numbers means 1 to 50, so that call path
        // does not end here.
        return null;
    }

    /**
     * Counterpart of internalGetViewDataBinding0 for internal numbers 51 to 69. It applies the
     * same rule: an exact tag match builds the binding, a wrong tag throws
     * IllegalArgumentException, and a number without a case returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
            View view, int internalId, Object tag) {
        switch(internalId) {
            // Example: R.layout.fragment_radar_setting_age maps to 51, and (51 - 1) / 50 = 1
            // routes it here.
            case  LAYOUT_FRAGMENTRADARSETTINGAGE: {
                if ("layout/fragment_radar_setting_age_0".equals(tag)) {
                    return new FragmentRadarSettingAgeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_radar_setting_age is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRADARSETTINGGENDER: {
                if ("layout/fragment_radar_setting_gender_0".equals(tag)) {
                    return new FragmentRadarSettingGenderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_radar_setting_gender is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRADARSETTINGTAG: {
                if ("layout/fragment_radar_setting_tag_0".equals(tag)) {
                    return new FragmentRadarSettingTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_radar_setting_tag is invalid. Received: " + tag);
            }
            // item_add_location (54) and activity_add_location (1) have different tags and binding
            // classes and are handled in different methods.
            case  LAYOUT_ITEMADDLOCATION: {
                if ("layout/item_add_location_0".equals(tag)) {
                    return new ItemAddLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_location is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBANNERGOODS: {
                if ("layout/item_banner_goods_0".equals(tag)) {
                    return new ItemBannerGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banner_goods is invalid. Received: " + tag);
            }
            // item_bonus_address is 56 and yields an ItemBonusAddressBindingImpl when the root tag
            // is "layout/item_bonus_address_0".
            case  LAYOUT_ITEMBONUSADDRESS: {
                if ("layout/item_bonus_address_0".equals(tag)) {
                    return new ItemBonusAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBONUSPIC: {
                if ("layout/item_bonus_pic_0".equals(tag)) {
                    return new ItemBonusPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus_pic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBONUSRECEIVE: {
                if ("layout/item_bonus_receive_0".equals(tag)) {
                    return new ItemBonusReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus_receive is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBONUSRECORD: {
                if ("layout/item_bonus_record_0".equals(tag)) {
                    return new ItemBonusRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus_record is invalid. Received: " + tag);
            }
            // item_bonus_record (59) and item_bonus_record_send (60) are separate layouts. Their
            // tags differ by "_send", and equals needs the whole string to match.
            case  LAYOUT_ITEMBONUSRECORDSEND: {
                if ("layout/item_bonus_record_send_0".equals(tag)) {
                    return new ItemBonusRecordSendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bonus_record_send is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPLORERECORD: {
                if ("layout/item_explore_record_0".equals(tag)) {
                    return new ItemExploreRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_explore_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGOLDHOOROO: {
                if ("layout/item_gold_hooroo_0".equals(tag)) {
                    return new ItemGoldHoorooBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gold_hooroo is invalid. Received: " + tag);
            }
            // item_life_comment_child is 63, and (63 - 1) / 50 = 1 keeps it in this block.
            case  LAYOUT_ITEMLIFECOMMENTCHILD: {
                if ("layout/item_life_comment_child_0".equals(tag)) {
                    return new ItemLifeCommentChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_life_comment_child is invalid. Received: " + tag);
            }
            // item_meet_list is 64. Its tag "layout/item_meet_list_0" is also a key in
            // InnerLayoutIdLookup, so getLayoutId resolves it to the same layout.
            case  LAYOUT_ITEMMEETLIST: {
                if ("layout/item_meet_list_0".equals(tag)) {
                    return new ItemMeetListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_meet_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPERSONREPORT: {
                if ("layout/item_person_report_0".equals(tag)) {
                    return new ItemPersonReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_person_report is invalid. Received: " + tag);
            }
            // Example: item_pets_index maps to 66, and (66 - 1) / 50 = 1 brings it here to build
            // an ItemPetsIndexBindingImpl.
            case  LAYOUT_ITEMPETSINDEX: {
                if ("layout/item_pets_index_0".equals(tag)) {
                    return new ItemPetsIndexBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pets_index is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRADARTAGTOP: {
                if ("layout/item_radar_tag_top_0".equals(tag)) {
                    return new ItemRadarTagTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_radar_tag_top is invalid. Received: " + tag);
            }
            // item_watch_mini_unbind (68) and item_watch_unbind (69, next case) differ in the tag
            // by "_mini". Each is accepted only under its own id.
            case  LAYOUT_ITEMWATCHMINIUNBIND: {
                if ("layout/item_watch_mini_unbind_0".equals(tag)) {
                    return new ItemWatchMiniUnbindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_watch_mini_unbind is invalid. Received: " + tag);
            }
            // This is the highest number, 69: (69 - 1) / 50 = 1 makes it the last case of the last
            // block.
            case  LAYOUT_ITEMWATCHUNBIND: {
                if ("layout/item_watch_unbind_0".equals(tag)) {
                    return new ItemWatchUnbindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_watch_unbind is invalid. Received: " + tag);
            }
        }
        // Only reached for an internalId outside 51 to 69. getDataBinder passes only numbers whose
        // block is 1, which for the current 69 numbers means 51 to 69.
        return null;
    }

    /**
     * Turns a layout resource id and a single root view into a binding. An id that is not in the
     * table gets 0 from the lookup, and the method returns null without reading the view. For a
     * known id, the view must carry a non-null tag, and dispatch goes by (number - 1) / 50.
     * Example: item_pets_index gives 66, (66 - 1) / 50 = 1, and internalGetViewDataBinding1 checks
     * the tag and returns an ItemPetsIndexBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get with one argument returns 0 for a missing key. That default is what
        // the following test relies on.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not one of the 69 in this mapper, so control skips to the null
        // return.
        if(localizedLayoutId > 0) {
            // The tag is read once and the same object is passed on, so the switch methods compare
            // exactly what was checked for null here.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is reported as a plain RuntimeException. This is separate from the
                // IllegalArgumentException the switch methods throw for a tag that is present but
                // does not match.
                throw new RuntimeException("view must have a tag");
            }
            // Subtracting 1 first keeps 50 in block 0: (50 - 1) / 50 = 0, whereas 50 / 50 would be
            // 1. Numbers here are at least 1, so for 1 to 69 the result is only ever 0 or 1.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layout ids, and also when the block number has no case, which cannot
        // happen for the current numbers 1 to 69.
        return null;
    }

    /**
     * Variant for a layout whose binding spans several root views. Null or empty input returns
     * null at once. For a layout of this mapper, it throws if the first view has no tag. Every
     * other path returns null, so this method never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; the tags of the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag checks: takes a tag string such as "layout/item_meet_list_0" and returns
     * R.layout.item_meet_list. A null tag returns 0 before the map is touched. An unknown tag also
     * gives 0, because HashMap.get returns null and the ternary turns null into 0. Unboxing only
     * happens on the non-null branch, so a miss cannot throw NullPointerException.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
        // static block. Java does this once, on first use, so the map is built lazily.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives the name for a bindable variable id; for example, 3 returns "viewModel".
     * SparseArray.get returns null for any id other than 0 to 4, and that null goes straight back
     * to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call here initializes InnerBrLookup and fills its five entries; later calls
        // reuse the same array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call, each time holding fresh instances of two other mappers. The
     * capacity of 2 matches the two adds, and the list order is the order of the adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters mapper of the androidx data binding library comes first in the list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper for the com.daltelor module. Removing it would leave that module's layouts
        // unresolved by the list returned here.
        result.add(new com.daltelor.DataBinderMapperImpl());
        // The caller receives its own mutable ArrayList. Changing it has no effect on later calls,
        // since each call builds a new one.
        return result;
    }

    /**
     * Holds the names of the five bindable variable ids, keyed 0 to 4. As a nested static class,
     * it is only initialized when convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 5 equals the number of entries put in the static block below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            // Id 0 carries "_all" rather than a layout variable name. The variable names "item",
            // "model", "viewModel" and "vm" follow at 1 to 4, in alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "model");
            sKeys.put(3, "viewModel");
            sKeys.put(4, "vm");
        }
    }

    /**
     * Maps each tag string to its R.layout id for getLayoutId. Its 69 keys are the same literals
     * the switch methods accept. A tag that getLayoutId resolves to a layout therefore also passes
     * that layout's tag check in getDataBinder.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 69 is the number of entries. HashMap grows on its own as entries are added, so this
         * figure affects only sizing, not which keys the map holds.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

        static {
            // Every key has the form "layout/" + layout name + "_0", the same literal as in the
            // matching switch case. Each value is the same R.layout id used as a key in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_add_location_0", R.layout.activity_add_location);
            sKeys.put("layout/activity_app_report_0", R.layout.activity_app_report);
            sKeys.put("layout/activity_award_bonus_0", R.layout.activity_award_bonus);
            sKeys.put("layout/activity_benefits_index_0", R.layout.activity_benefits_index);
            sKeys.put("layout/activity_bonus_add_location_0", R.layout.activity_bonus_add_location);
            sKeys.put("layout/activity_bonus_receive_0", R.layout.activity_bonus_receive);
            sKeys.put("layout/activity_bonus_record_0", R.layout.activity_bonus_record);
            sKeys.put("layout/activity_choose_bonus_pic_0", R.layout.activity_choose_bonus_pic);
            sKeys.put("layout/activity_dfu_mini_update_0", R.layout.activity_dfu_mini_update);
            sKeys.put("layout/activity_dfu_update_0", R.layout.activity_dfu_update);
            sKeys.put("layout/activity_dfu_update_dialog_0", R.layout.activity_dfu_update_dialog);
            sKeys.put("layout/activity_dfu_watch_two_update_0", R.layout.activity_dfu_watch_two_update);
            sKeys.put("layout/activity_dfu_watch_two_update_dialog_0", R.layout.activity_dfu_watch_two_update_dialog);
            sKeys.put("layout/activity_egg_record_0", R.layout.activity_egg_record);
            sKeys.put("layout/activity_exchange_detail_0", R.layout.activity_exchange_detail);
            sKeys.put("layout/activity_explore_record_0", R.layout.activity_explore_record);
            sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
            sKeys.put("layout/activity_goods_record_0", R.layout.activity_goods_record);
            sKeys.put("layout/activity_gourd_record_0", R.layout.activity_gourd_record);
            sKeys.put("layout/activity_img_ar_recognition_0", R.layout.activity_img_ar_recognition);
            sKeys.put("layout/activity_mall_exchange_0", R.layout.activity_mall_exchange);
            sKeys.put("layout/activity_meet_list_dialog_0", R.layout.activity_meet_list_dialog);
            sKeys.put("layout/activity_meet_location_dialog_0", R.layout.activity_meet_location_dialog);
            sKeys.put("layout/activity_meet_map_0", R.layout.activity_meet_map);
            sKeys.put("layout/activity_meet_time_guide_0", R.layout.activity_meet_time_guide);
            sKeys.put("layout/activity_person_report_0", R.layout.activity_person_report);
            sKeys.put("layout/activity_pets_detail_0", R.layout.activity_pets_detail);
            sKeys.put("layout/activity_pets_index_0", R.layout.activity_pets_index);
            sKeys.put("layout/activity_pets_index_pre_0", R.layout.activity_pets_index_pre);
            sKeys.put("layout/activity_radar_setting_0", R.layout.activity_radar_setting);
            sKeys.put("layout/activity_share_pre_dialog_0", R.layout.activity_share_pre_dialog);
            sKeys.put("layout/activity_watch_child_setting_0", R.layout.activity_watch_child_setting);
            sKeys.put("layout/activity_watch_child_unbind_0", R.layout.activity_watch_child_unbind);
            sKeys.put("layout/activity_watch_mini_setting_0", R.layout.activity_watch_mini_setting);
            sKeys.put("layout/activity_watch_mini_unbind_0", R.layout.activity_watch_mini_unbind);
            sKeys.put("layout/activity_watch_msg_notify_setting_0", R.layout.activity_watch_msg_notify_setting);
            sKeys.put("layout/activity_watch_njy_setting_0", R.layout.activity_watch_njy_setting);
            sKeys.put("layout/activity_watch_setting_0", R.layout.activity_watch_setting);
            sKeys.put("layout/activity_watch_two_setting_0", R.layout.activity_watch_two_setting);
            sKeys.put("layout/activity_watch_two_unbind_0", R.layout.activity_watch_two_unbind);
            sKeys.put("layout/activity_watch_unbind_0", R.layout.activity_watch_unbind);
            // dialog_share's tag resolves here to R.layout.dialog_share. Passing that id to
            // getDataBinder yields internal number 42.
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/fragment_bonus_record_0", R.layout.fragment_bonus_record);
            sKeys.put("layout/fragment_bonus_record_send_0", R.layout.fragment_bonus_record_send);
            sKeys.put("layout/fragment_egg_machine_0", R.layout.fragment_egg_machine);
            sKeys.put("layout/fragment_explore_map_0", R.layout.fragment_explore_map);
            sKeys.put("layout/fragment_gold_hooroo_0", R.layout.fragment_gold_hooroo);
            sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
            sKeys.put("layout/fragment_radar_set_hometown_0", R.layout.fragment_radar_set_hometown);
            sKeys.put("layout/fragment_radar_set_luckly_number_0", R.layout.fragment_radar_set_luckly_number);
            // This tag resolves to the layout that INTERNAL_LAYOUT_ID_LOOKUP numbers 51, the first
            // one served by internalGetViewDataBinding1.
            sKeys.put("layout/fragment_radar_setting_age_0", R.layout.fragment_radar_setting_age);
            sKeys.put("layout/fragment_radar_setting_gender_0", R.layout.fragment_radar_setting_gender);
            sKeys.put("layout/fragment_radar_setting_tag_0", R.layout.fragment_radar_setting_tag);
            sKeys.put("layout/item_add_location_0", R.layout.item_add_location);
            sKeys.put("layout/item_banner_goods_0", R.layout.item_banner_goods);
            sKeys.put("layout/item_bonus_address_0", R.layout.item_bonus_address);
            sKeys.put("layout/item_bonus_pic_0", R.layout.item_bonus_pic);
            sKeys.put("layout/item_bonus_receive_0", R.layout.item_bonus_receive);
            sKeys.put("layout/item_bonus_record_0", R.layout.item_bonus_record);
            sKeys.put("layout/item_bonus_record_send_0", R.layout.item_bonus_record_send);
            sKeys.put("layout/item_explore_record_0", R.layout.item_explore_record);
            sKeys.put("layout/item_gold_hooroo_0", R.layout.item_gold_hooroo);
            sKeys.put("layout/item_life_comment_child_0", R.layout.item_life_comment_child);
            sKeys.put("layout/item_meet_list_0", R.layout.item_meet_list);
            sKeys.put("layout/item_person_report_0", R.layout.item_person_report);
            sKeys.put("layout/item_pets_index_0", R.layout.item_pets_index);
            sKeys.put("layout/item_radar_tag_top_0", R.layout.item_radar_tag_top);
            sKeys.put("layout/item_watch_mini_unbind_0", R.layout.item_watch_mini_unbind);
            // This is the last of the 69 entries, matching internal number 69. A layout added
            // elsewhere without a line here makes getLayoutId return 0 for its tag.
            sKeys.put("layout/item_watch_unbind_0", R.layout.item_watch_unbind);
        }
    }
}
