/*
 * Holds the string paths that name activities, fragments and services, grouped into nine nested
 * classes (main page, event, message, explore, test, game, user, health, BLE) plus one top-level
 * service path. Every value is a String constant that begins with a slash. There is no state and
 * there are no methods, so no order of calls applies. Callers read a value by its qualified name,
 * such as RouteConstants.Message.MESSAGE_MAIN. Because javac inlines such constants into each
 * class that uses them, a changed value takes effect only in callers that are recompiled.
 */
package com.daltelor.utils.constant;

/**
 * The interface serves only as a namespace. Its nested classes are implicitly public and static.
 * Its one direct field, SERVICE_USER_WALLET, is implicitly public static final and is read as
 * RouteConstants.SERVICE_USER_WALLET with no nested-class qualifier, even though its path starts
 * with /user/ like the User group.
 */
public interface RouteConstants {
    /**
     * The four values here use four different first segments (mainpage, newmainpage, main, mainp),
     * so the class name does not predict a path prefix.
     */
    class MainPage {
        //主页
        public static final String MAIN_PAGER = "/mainpage/main/activity";
        /**
         * This path differs from MAIN_PAGER only by the 'new' prefix on its first segment. Both
         * are separate constants, so each caller picks one explicitly.
         */
        public static final String NEW_MAIN_PAGER = "/newmainpage/main/activity";
        // 引导页
        public static final String MAIN_GUIDE_PAGE_ACTIVITY = "/main/guide/page/activity";
        //用户协议 引导页
        public static final String MAIN_AGREEMENT_GUIDE_PAGE_ACTIVITY = "/mainp/agreement/activity";
    }

    /**
     * The prefixes in this group are mixed. Besides the /event/ paths it holds two /me/setting/
     * paths and one path starting with /AMapSearchActivity/, so a value belongs here by grouping
     * in code, not by path prefix.
     */
    class Event {
        public static final String EVENT_MAIN_LIST_FRAGMENT = "/event/main/list/fragment";
        public static final String EVENT_DETAIL_ACTIVITY = "/event/detail/activity";
        //设置页面-》 黑名单
        public static final String ME_ACTIVITY_BLACK_LIST = "/me/setting/blackList/activity";
        //设置页面-》 隐私
        public static final String ME_ACTIVITY_SETTING_PRIVACY = "/me/setting/privacy/activity";
        //地图搜索
        public static final String EVENT_MAP_NAVIGATION_ACTIVITY = "/event/map/navigation/activity";
        /**
         * Splitting this value on '/' gives an empty first element, then AMapSearchActivity, club,
         * main and activity. Its first real segment is the only mixed-case one in this class.
         */
        public static final String EVENT_MAIN_AMAP_SEARCH_ACTIVITY = "/AMapSearchActivity/club/main/activity";
    }

    /**
     * Every value in Message starts with /message/. The depth varies from two segments, as in
     * '/message/conversation', to five, as in '/message/choose/address/book/fragment'.
     */
    class Message {
        public static final String MESSAGE_MAIN = "/message/main/fragment";
        public static final String MESSAGE_CONVERSATION_LIST = "/message/conversation_list/fragment";
        public static final String MESSAGE_GAME_CONVERSATION_LIST = "/message/game_conversation_list/fragment";
        public static final String MESSAGE_CONVERSATION_LIST_PARENT = "/message/conversation_list_parent/fragment";
        /**
         * This path has only two segments and no activity or fragment suffix, unlike its
         * conversation-list neighbours.
         */
        public static final String MESSAGE_CONVERSATION = "/message/conversation";
        public static final String MESSAGE_CHECK_FRIEND_ACTIVITY = "/message/check_friend/activity";
        public static final String MESSAGE_GROUP_CHECK_FRIEND_ACTIVITY = "/message/group_check_friend/activity";
        public static final String MESSAGE_INDEX_ACTIVITY = "/message/index/activity";
        /**
         * Its last segment is one camel-case word, while MESSAGE_INDEX_ACTIVITY uses the lowercase
         * '/index/activity' form. The two are unrelated strings.
         */
        public static final String MESSAGE_GROUP_CHAT_INDEX_ACTIVITY = "/message/GroupChatIndexActivity";
        public static final String MESSAGE_CONVERSATION_SETTING_ACTIVITY = "/message/con_setting/activity";

        /**
         * The name carries a ME_ prefix but the value sits under /message/, so a name prefix here
         * does not tell the path's first segment.
         */
        public static final String ME_SEARCH_CON_LOG_ACTIVITY = "/message/search_con_log/activity";
        public static final String FOLLOW_ACTIVITY = "/message/follow/activity";
        public static final String LIKE_LIST_ACTIVITY = "/message/like_list/activity";
        public static final String COMMENT_LIST_ACTIVITY = "/message/comment_list/activity";

        public static final String SEARCH_USER_ACTIVITY = "/message/search_user/activity";
        public static final String ADD_FRIEND_ACTIVITY = "/message/add_friend/activity";
        public static final String MI_FRIEND_ACTIVITY = "/message/mi_friend/activity";
        public static final String MESSAGE_CHOOSE_USER_FRAGMENT = "/message/choose/user/fragment";
        /**
         * This is the deepest path in Message. It shares '/message/choose/' with
         * MESSAGE_CHOOSE_USER_FRAGMENT and differs only in the middle segments.
         */
        public static final String MESSAGE_CHOOSE_ADDRESS_BOOK_FRAGMENT = "/message/choose/address/book/fragment";

        public static final String GAME_ROOM_GROUP_APPLY_LIST_ACTIVITY = "/message/game_room_group_apply_list/activity";

        /**
         * 雷达
         */
        public static final String MESSAGE_RADAR_ACTIVITY = "/message/RadarActivity";
        public static final String MESSAGE_RADAR_DETAIL_ACTIVITY = "/message/RadarDetailActivity";
        /**
         * 群组聊天 设置
         */
        public static final String MESSAGE_GROUP_SETTING_ACTIVITY = "/message/GroupSetting/Activity";
        /**
         * From here through MESSAGE_SHARE_GAME_RESULT_ACTIVITY, the paths end in a capitalized
         * 'Activity' segment. Java String equality is case-sensitive, so these never equal a path
         * ending in 'activity'.
         */
        public static final String MESSAGE_GROUP_GAME_ROOM_SETTING_ACTIVITY = "/message/GroupGameRoomSetting/Activity";
        public static final String MESSAGE_GROUP_NOTICE_ACTIVITY = "/message/GroupNotice/Activity";
        public static final String MESSAGE_MODIFY_GROUP_NAME_ACTIVITY = "/message/ModifyGroupName/Activity";
        public static final String MESSAGE_GROUP_MORE_SETTING_ACTIVITY = "/message/GroupMoreSetting/Activity";
        public static final String MESSAGE_SHARE_APP_ACTIVITY = "/message/ShareApp/Activity";
        public static final String MESSAGE_SHARE_GAME_RESULT_ACTIVITY = "/message/ShareGameResult/Activity";

        public static final String MESSAGE_DIALOG_ACTIVITY = "/message/MessageDialogActivity";

        /**
         * This is the only Message value that ends in 'service' rather than an activity or
         * fragment segment. The mixed-case field name stands as written.
         */
        public static final String Service_Rong_Connect = "/message/service";
    }

    /**
     * Explore is the largest group, and every value in it starts with /explore/. Most values add
     * one camel-case final segment. The radar age and gender fragments are the lowercase,
     * multi-segment exceptions.
     */
    class Explore {
        // 集市
        public static final String Explore_MAP_MAIN = "/explore/main_map";
        //发布生活
        public static final String EXPLORE_PUBLISH_LIFE = "/explore/PublishLifeActivity";
        //生活 详情
        public static final String EXPLORE_LIFE_DETAIL = "/explore/LifeDetailActivity";
        //应用举报
        public static final String APP_REPORT = "/explore/AppReportActivity";
        //人员举报
        public static final String EXPLORE_PERSON_REPORT = "/explore/PersonReportActivity";
        // Explore 记录
        public static final String EXPLORE_RECORD= "/explore/ExploreRecordActivity";
        // 新增POI
        public static final String EXPLORE_ADD_LOCATION= "/explore/AddLocationActivity";
        // 红包收益页
        public static final String EXPLORE_BENEFITS_INDEX_ACTIVITY= "/explore/BenefitsIndexActivity";
        // 红包记录页
        public static final String EXPLORE_BONUS_RECORD= "/explore/BonusRecordActivity";
        //红包记录 派发页面
        public static final String EXPLORE_BONUS_RECORD_SEND_FRAGMENT= "/explore/BonusRecordSendFragment";
        /**
         * This is the second of a pair of bonus-record fragment paths. It differs from the send
         * variant above only by the word 'Send' in the last segment.
         */
        public static final String  EXPLORE_BONUS_RECORD_FRAGMENT ="/explore/BonusRecordFragment";
        // 红包领取
        public static final String EXPLORE_BONUS_RECEIVE= "/explore/BonusReceiveActivity";
        // 奖励红包
        public static final String EXPLORE_AWARD_BONUS= "/explore/AwardBonusActivity";
        //选择红包定位
        public static final String EXPLORE_BONUS_ADD_LOCATION= "/explore/BonusAddLocationActivity";
        // 兑换详情
        public static final String EXPLORE_EXCHANGE_DETAIL_ACTIVITY = "/explore/ExchangeDetailActivity";

        //雷达设置
        public static final String EXPLORE_RADAR_SETTING = "/explore/RadarSettingActivity";
        //家乡设置
        public static final String EXPLORE_RADAR_SET_HOMETOWN_FRAGMENT = "/explore/RadarSetHomeTownFragment";
        //幸运数字设置
        public static final String EXPLORE_RADAR_SET_LUCK_NUMBER_FRAGMENT = "/explore/RadarSetLuckNumberFragment";

        /**
         * Unlike the camel-case radar settings around it, this path and the gender path use
         * lowercase segments. '/explore/radar/setting/age/fragment' has five segments, where its
         * neighbours have two.
         */
        public static final String EXPLORE_RADAR_SETTING_AGE_FRAGMENT = "/explore/radar/setting/age/fragment";
        public static final String EXPLORE_RADAR_SETTING_GENDER_FRAGMENT = "/explore/radar/setting/gender/fragment";
        //星座设置
        public static final String EXPLORE_RADAR_SETTING_CONSTELLATION_FRAGMENT = "/explore/RadarSettingConstellationFragment";
        //标签设置
        public static final String EXPLORE_RADAR_SETTING_TAG_FRAGMENT = "/explore/RadarSettingTagFragment";

        //彩蛋机页面
        public static final String EGG_MACHINE_FRAGMENT = "/explore/EggMachineFragment";
        //彩蛋机 - 猜图
        public static final String EXPLORE_IMG_AR_RECOGNITION = "/explore/ImgArRecognitionActivity";
        //彩蛋机-葫芦娃
        public static final String GOLD_HOOROO_FRAGMENT = "/explore/GoldHoorooFragment";

        //会见活动地图
        public static final String EXPLORE_MEET_MAP = "/explore/MeetMapActivity";
        //会见活动
        public static final String EXPLORE_MEET_LIST_ACTIVITY = "/explore/MeetListDialogActivity";
        //会见时间指引
        public static final String EXPLORE_MEET_TIME_GUIDE_ACTIVITY = "/explore/MeetTimeGuideDialogActivity";
        /**
         * It shares the 'Meet...DialogActivity' last-segment form with the meet-list and
         * meet-time-guide paths just before it.
         */
        public static final String EXPLORE_MEET_LOCATION_DIALOG_ACTIVITY = "/explore/MeetLocationDialogActivity";
        //分享路径 的前置弹窗
        public static final String EXPLORE_SHARE_PRE_DIALOG = "/explore/SharePreDialogActivity";

        //商城兑换
        public static final String EXPLORE_GOODS_EXCHANGE_ACTIVITY = "/explore/MallExchangeDialogActivity";

        //宠物 首页
        public static final String EXPLORE_PETS_INDEX_ACTIVITY = "/explore/PetsIndexActivity";
        //宠物 详情
        public static final String EXPLORE_PETS_DETAIL_ACTIVITY = "/explore/PetsDetailActivity";
        //宠物 控制页面
        public static final String EXPLORE_PETS_INDEX_PRE_ACTIVITY = "/explore/PetsIndexPreActivity";


        /**
         * The three record paths that follow differ only in the word before 'RecordActivity': Egg,
         * Gourd or Goods.
         */
        public static final String EXPLORE_GOODS_DETAIL_ACTIVITY = "/explore/GoodsDetailActivity";
        public static final String EXPLORE_EGG_RECORD = "/explore/EggRecordActivity";
        public static final String EXPLORE_GOURD_RECORD = "/explore/GourdRecordActivity";
        public static final String EXPLORE_GOODS_RECORD = "/explore/GoodsRecordActivity";
        //选择红包图片
        public static final String EXPLORE_CHOOSE_BONUS_PIC = "/explore/ChooseBonusPicActivity";

        //page
        public static final String MALL_FRAGMENT = "/explore/MallFragment";

        //手环两代 入口
        public static final String EXPLORE_WATCH_TWO_SETTING_ACTIVITY = "/explore/WatchTwoSettingActivity";
        /**
         * The watch variants repeat a Setting and Unbind pattern. The two-generation,
         * first-generation and child variants also add a MsgNotifySetting path, while the mini
         * variant does not.
         */
        public static final String EXPLORE_WATCH_TWO_UNBIND_ACTIVITY = "/explore/WatchTwoUnbindActivity";
        public static final String EXPLORE_WATCH_TWO_MSG_NOTIFY_SETTING_ACTIVITY = "/explore/WatchTwoMsgNotifySettingActivity";

        /**
         * Njy has only a setting path, with no unbind or notify counterpart in this class.
         */
        public static final String EXPLORE_WATCH_NJY_SETTING_ACTIVITY = "/explore/WatchNjySettingActivity";

        //手环迷你版 入口
        public static final String EXPLORE_WATCH_MINI_SETTING_ACTIVITY = "/explore/WatchMiniSettingActivity";
        /**
         * The mini variant stops at setting and unbind. Its firmware path is the separate
         * EXPLORE_WATCH_DFU_MINI_UPDATE further down.
         */
        public static final String EXPLORE_WATCH_MINI_UNBIND_ACTIVITY = "/explore/WatchMiniUnbindActivity";

        //手环一代 入口
        public static final String EXPLORE_WATCH_SETTING_ACTIVITY = "/explore/WatchSettingActivity";
        public static final String EXPLORE_WATCH_UNBIND_ACTIVITY = "/explore/WatchUnbindActivity";
        public static final String EXPLORE_WATCH_MSG_NOTIFY_SETTING_ACTIVITY = "/explore/WatchMsgNotifySettingActivity";

        //手环儿童版 入口
        public static final String EXPLORE_WATCH_CHILD_SETTING_ACTIVITY = "/explore/WatchChildSettingActivity";
        public static final String EXPLORE_WATCH_CHILD_UNBIND_ACTIVITY = "/explore/WatchChildUnbindActivity";
        public static final String EXPLORE_WATCH_CHILD_MSG_NOTIFY_SETTING_ACTIVITY = "/explore/WatchChildMsgNotifySettingActivity";

        //固件升级
        public static final String EXPLORE_WATCH_DFU_UPDATE = "/explore/DfuUpdateActivity";
        // 浅色对话框形式
        public static final String EXPLORE_WATCH_DFU_DIALOG_UPDATE = "/explore/DfuUpdateDialogActivity";
        //手环迷你版 升级方式
        public static final String EXPLORE_WATCH_DFU_MINI_UPDATE = "/explore/DfuMiniUpdateActivity";

        //手环二代 升级方式
        public static final String EXPLORE_WATCH_TWO_DFU_UPDATE = "/explore/DfuWatchTwoUpdateActivity";
        /**
         * This is the dialog counterpart of EXPLORE_WATCH_TWO_DFU_UPDATE, in the same way
         * EXPLORE_WATCH_DFU_DIALOG_UPDATE pairs with EXPLORE_WATCH_DFU_UPDATE. The mini upgrade
         * has no dialog path here.
         */
        public static final String EXPLORE_WATCH_TWO_DFU_DIALOG_UPDATE = "/explore/DfuWatchTwoUpdateDialogActivity";


    }

    /**
     * Both paths start with /test/ and are reached as RouteConstants.Test.TEST_SETTING or
     * RouteConstants.Test.TEST_CRASH_LIST_ACTIVITY.
     */
    class Test {
        public static final String TEST_SETTING = "/test/setting/activity";
        public static final String TEST_CRASH_LIST_ACTIVITY = "/test/crash/list/activity";
    }

    /**
     * All four fragments share the /gamemain/ prefix. Every activity instead uses its own first
     * segment followed by '/game/activity', for example '/room/game/activity' and
     * '/create/game/activity'.
     */
    class GameEvent {
        /**
         * This path ends in 'emptyfragment' as a single segment. GAME_MAIN_FRAGMENT ends
         * '/game/fragment', and the two share '/gamemain/game/'.
         */
        public static final String GAME_EMPTY_FRAGMENT = "/gamemain/game/emptyfragment";

        public static final String GAME_MAIN_FRAGMENT = "/gamemain/game/fragment";

        public static final String GAME_CENTER_ACTIVITY = "/gamecenter/game/activity";
        public static final String GAME_ROOM_ACTIVITY = "/room/game/activity";
        public static final String GAME_HOT_ACTIVITY = "/gamehot/game/activity";
        public static final String GAME_DETAIL_ACTIVITY = "/gamedetail/game/activity";
        public static final String MATE_FRAGMENT = "/gamemain/mate/fragment";
        public static final String GAME_MATCH_FRAGMENT = "/gamemain/gamematch/fragment";
        public static final String MATCH_DETAIL_ACTIVITY = "/matchdetail/game/activity";
        public static final String GAME_CREATE_ACTIVITY = "/create/game/activity";

        /**
         * The three H5 paths differ only in their first segment: gameh5, gameh5Landscape or
         * gameh5ListLandscape. Each is followed by '/game/activity'.
         */
        public static final String GAME_H5_ACTIVITY = "/gameh5/game/activity";
        public static final String GAME_H5_LANDSCAPE_ACTIVITY = "/gameh5Landscape/game/activity";
        public static final String GAME_H5_LIST_LANDSCAPE_ACTIVITY = "/gameh5ListLandscape/game/activity";

    }

    /**
     * This is the broadest group. Besides /user/ paths it holds values starting with /change/,
     * /mass/, /my/ and /level/, so a path's owning class cannot be told from its prefix.
     */
    class User {
        public static final String LOGIN_ACTIVITY = "/user/login/activity";
        //问题
        public static final String HELP_ACTIVITY = "/user/help/activity";
        public static final String HELP_LIST_ACTIVITY = "/user/helplist/activity";
        //微信扫码评论
        public static final String LOGIN_CHECK_CODE = "/user/login/check/code/activity";
        /**
         * It shares '/user/login/' with LOGIN_ACTIVITY and LOGIN_CHECK_CODE, but ends in the
         * joined segment 'onekeyactivity' instead of a separate 'activity' segment.
         */
        public static final String ONE_KEY_LOGIN_ACTIVITY = "/user/login/onekeyactivity";

        public static final String REGISTER_INFO_ACTIVITY = "/user/register/info/activity";
        /**
         * 注册时的关联设备页面
         */
        public static final String REGISTER_CONNECT_DEVICE_ACTIVITY = "/user/register/connectDevice/activity";

        public static final String ME_CREATE_TAG_ACTIVITY = "/user/CreateTagActivity";

        public static final String CHANGE_CARTE_PHONE_ACTIVITY = "/user/change/phone/activity";
        public static final String CHANGE_LABEL_ACTIVITY = "/user/change/label/activity";
        public static final String CHANGE_SIGNATURE_ACTIVITY = "/user/change/signature/activity";
        public static final String CHANGE_NICKNAME_ACTIVITY = "/user/change/nickname/activity";

        public static final String USER_QRCODE_ACTIVITY = "/user/qrcode/activity";

        //钱包
        public static final String WALLET_ACTIVITY = "/user/wallet/activity";
        //钱包  零钱
        public static final String WALLET_BALANCE_ACTIVITY = "/user/wallet/balance/activity";
        //零钱记录
        public static final String WALLET_BALANCE_RECORD_ACTIVITY = "/user/wallet/balance/record/activity";
        //零钱明细
        public static final String WALLET_BALANCE_DETAIL_ACTIVIT = "/user/wallet/balance/detail/activity";
        //零钱充值
        public static final String WALLET_BALANCE_RECHARGE_ACTIVITY = "/user/wallet/balance/recharge/activity";
        //零钱提现
        public static final String WALLET_BALANCE_WITHDRAW_ACTIVITY = "/user/wallet/balance/withdraw/activity";
        //设置支付密码
        public static final String WALLET_PWD_SETTING_ACTIVITY = "/user/wallet/pwd/setting/activity";
        //校验手机验证码
        public static final String WALLET_RECOVER_CHECK_PHONE_CODE_ACTIVITY = "/user/wallet/recover/check/phone/code/activity";
        //设置完支付密码
        public static final String WALLET_PAY_SETTING_ACTIVITY = "/user/wallet/pay/setting/activity";
        //设置新的支付密码
        public static final String WALLET_RECOVER_NEW_PWD_ACTIVITY = "/user/wallet/recover/new/pwd/activity";
        //修改密码时的 输入当前密码页面
        public static final String WALLET_CHANGE_PWD_NOW_ACTIVITY = "/user/wallet/recover/pwd/now/activity";
        //解绑支付宝
        public static final String UNBIND_ALI_AUTH_ACTIVITY = "/user/unbind/ali/auth/activity";

        public static final String ME_DYNAMIC_LIST_ACTIVITY = "/user/dynamic/list/activity";
        public static final String ME_DYNAMIC_DETAIL_ACTIVITY = "/user/dynamic/detail/activity";

        /**
         * These four use one camel-case segment after /user/, unlike the slash-separated lowercase
         * paths of most User entries.
         */
        public static final String ME_MIBI_RECORD_ACTIVITY = "/user/MiBiRecordActivity";
        public static final String ME_MI_FRIEND_INDEX_ACTIVITY = "/user/MiFriendIndexActivity";
        public static final String ME_MY_MIBI_ACTIVITY = "/user/MyMibiActivity";
        public static final String ME_GIFT_DRAW_COINS_ACTIVITY = "/user/GiftDrawCoinsActivity";

        //金葫芦领取记录
        public static final String GOLD_HOOROO_RECORD_ACTIVITY = "/user/GoldHoorooRecordActivity";

        public static final String COUPON_DETAIL_ACTIVITY = "/user/coupon/detail/activity";

        //个人中心 主页
        public static final String PERSONAL_HOMEPAGE_ACTIVITY = "/user/personal/homepage/activity";

        public static final String SETTTING_ACTIVITY = "/user/setting/activity";
        public static final String MY_LEVEL_ACTIVITY = "/user/MyLevelActivity";
        public static final String USER_USER_GUIDE_ACTIVITY = "/user/user/guide/activity";
        public static final String USER_ABOUT_US_ACTIVITY = "/user/about/us/activity";

        public static final String ME_MY_EDIT_ACTIVITY = "/user/MyEditActivity";

        public static final String MINE_FRAGMENT = "/user/mine/fragment";
        public static final String MINE_CARTE_FRAGMENT = "/user/mine/carte/fragment";
        public static final String CHANGE_CARTE_NAME_ACTIVITY = "/user/change/carte/name/activity";
        public static final String CHANGE_CARTE_JOB_ACTIVITY = "/user/change/carte/job/activity";
        public static final String CHANGE_CARTE_FIRM_ACTIVITY = "/user/change/carte/firm/activity";
        /**
         * Like CHANGE_CARTE_PHONE_ACTIVITY and CHANGE_CARTE_FIRM_ADDRESS_ACTIVITY, this value has
         * no 'carte' segment even though its name does. The name, job and firm paths do include
         * '/change/carte/'.
         */
        public static final String CHANGE_CARTE_EMAIL_ACTIVITY = "/user/change/email/activity";
        public static final String CHANGE_CARTE_FIRM_ADDRESS_ACTIVITY = "/user/change/firm/address/activity";
        public static final String ORDER_CODE_BIG_ACTIVITY = "/user/order/big/activity";

        public static final String MINE_WATCH_CONNECT_ACTIVITY = "/user/mine/watch/connect/activity";

        /**
         * It shares '/user/gift/record/' with FUNCTION_GIFT_RECORD_FRAGMENT, and the two differ
         * only in the last segment.
         */
        public static final String FUNCTION_GIFT_RECORD_ACTIVITY = "/user/gift/record/activity";
        public static final String FUNCTION_GIFT_RECORD_FRAGMENT = "/user/gift/record/fragment";

        public static final String FUNCTION_GROUP_LIST_FRAGMENT = "/user/group/list/fragment";

        public static final String FUNCTION_MI_FRIEND_FRAGMENT = "/user/mi/friend/fragment";

        /**
         * This path ends at 'workshop', with no activity or fragment segment.
         */
        public static final String FUNCTION_GIFT_WORKSHOP = "/user/gift/workshop";

        /**
         * Among the ten mass paths that start here, the three change paths use
         * '/change/<field>/mass/activity', and the detail, person and fragment paths start with
         * '/mass/'. Only CREATE_MASS_ACTIVITY keeps the '/user/' prefix.
         */
        public static final String CHANGE_MASS_NAME_ACTIVITY = "/change/name/mass/activity";
        public static final String CHANGE_MASS_NOTICE_ACTIVITY = "/change/notice/mass/activity";
        public static final String CHANGE_MASS_INTRODUCE_ACTIVITY = "/change/introduce/mass/activity";
        public static final String MASS_DETAIL_ACTIVITY = "/mass/detail/MassDetailActivity";
        public static final String MASS_PERSON_ACTIVITY = "/mass/person/MassPersonActivity";
        public static final String MASS_BASE_INFO_FRAGMENT = "/mass/baseinfo/fragment";
        public static final String MASS_NOTICE_FRAGMENT = "/mass/notice/fragment";
        public static final String MASS_PERSON_MANAGER_FRAGMENT = "/mass/personmanager/fragment";
        public static final String CREATE_MASS_ACTIVITY = "/user/create/mass/activity";
        public static final String MASS_LIST_FRAGMENT = "/mass/list/fragment";

        public static final String GIFT_DRAW_COINS_CONFIRM_ACTIVITY = "/user/gift/draw/coins/confirm/activity";

        public static final String CHOOSE_COUNTER_AREA_ACTIVITY = "/user/choose/counter/area/activity";

        //我的集记录
        public static final String MY_ENTRY_RECORD_ACTIVITY = "/my/entry_record/list/activity";
        /**
         * Together with MY_ENTRY_RECORD_ACTIVITY, these two start with '/my/' rather than
         * '/user/'.
         */
        public static final String MY_MASS_LIST_ACTIVITY = "/my/mass/list/activity";
        public static final String MY_MASS_MANAGER_ACTIVITY = "/my/mass/manager/activity";

        public static final String PUBLISH_DYNAMIC_ACTIVITY = "/user/publish/dynamic/activity";

        // 亲密记录
        public static final String MY_LEVEL_RECORD_FRAGMENT = "/level/record/fragment";
        // 任务
        public static final String MY_LEVEL_TASK_FRAGMENT = "/level/task/fragment";
    }

    /**
     * Every Health value starts with '/module_health/' and has a single final segment. None ends
     * in activity or fragment.
     */
    class Health {
        public static final String HEALTH_FM = "/module_health/healthfm";
        /**
         * OTA_UPDATE_DIA and OTA_UPDATE differ only by the '_dia' suffix, so they are distinct
         * strings.
         */
        public static final String OTA_UPDATE_DIA = "/module_health/ota_update_dia";
        public static final String TEMPERATUREDETAIL = "/module_health/temperaturedetail";

        public static final String TEMPERATUREAC = "/module_health/temperatureac";
        public static final String TEMPERATUREBIG = "/module_health/temperaturebig";

        public static final String OTA_UPDATE = "/module_health/ota_update";

        /**
         * The three skin paths share '/module_health/skin_' and differ only in the word after the
         * underscore.
         */
        public static final String SKIN_LIST = "/module_health/skin_list";
        public static final String SKIN_MINE = "/module_health/skin_mine";
        public static final String SKIN_DETAIL = "/module_health/skin_detail";
    }

    /**
     * This class has a single entry. Its first segment is 'lib_common', not 'ble', and its
     * three-segment path ends in a camel-case name.
     */
    class Ble {
        public static final String CONNECTHC = "/lib_common/activity/ConnectHcAc";
    }

    //服务
    public static final String SERVICE_USER_WALLET = "/user/wallet/service";

}
