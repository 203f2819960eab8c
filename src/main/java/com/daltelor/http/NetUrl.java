/*
 * Holds the fixed text the app uses to reach its server: base addresses for production, test and
 * share pages, one boolean flag, and a long list of relative request paths. The class has no
 * methods and no state beyond public static final constants, so callers read them directly through
 * the class name and no call order matters. Each path names a server area in its first segment,
 * such as user, wallet, game, club, follow, dynamic or watch, followed by the action, and many add
 * a version tag such as v2.5.0_ or v2.5.3_ before the action name.
 */
package com.daltelor.http;

/**
 * There are no instance fields or methods, so creating an instance gains nothing. Every base
 * address here ends with a slash and every path starts without one, so joining a base and a path
 * by plain concatenation gives exactly one separator between them.
 */
public class NetUrl {
    // 生产环境
    public static final String BASE_CLIENT_RES_URL = "https://serverpro.company.example/";
    /**
     * Holds the same text as BASE_CLIENT_RES_URL, but it is a separate constant. Changing one of
     * the two leaves the other as it was, so both must be edited if the production host moves.
     */
    public static final String GAME_BASE_CLIENT_RES_URL = "https://serverpro.company.example/";
    // 测试环境
    public static final String BASE_CLIENT_DEBUG_RES_URL = "https://servertest.company.example/";

    /**
     * The debug share base further down is this same text with an extra production/ segment added.
     * Any path joined to either of them inherits that difference.
     */
    public static final String BASE_CLIENT_RES_SHARE_URL = "http://www.company.example/appshare/";
    public static final String BASE_CLIENT_DEBUG_RES_SHARE_URL = "http://www.company.example/appshare/production/";
    /**
     * Fixed at false. Nothing in this class reads it, so which base address or share address it
     * selects depends entirely on the code that checks it.
     */
    public static final boolean DEBUG_RESEASE = false;

    // 数字键控电子钱包充值
    public static final String WALLET_RECHARGE = "wallet/wallet_recharge";

    // 账户注册
    public static final String USER_REGISTER = "user/v2.5.0_register_user";
    //修改密码/验证码找回密码(发送短信)
    public static final String GET_CODE = "user/v2.5.0_updata_note_send";
    //修改密码/验证码找回密码(校验短信)
    public static final String CHECK_CODE = "user/v2.5.0_updata_note_verify";
    //获取游戏列表
    public static final String GET_MAIN_GAME_LIST = "game/v2.5.0_game_list";
    /**
     * A separate endpoint whose path differs from GET_MAIN_GAME_LIST only by the trailing 2. It is
     * not an alias, so the two paths can return different data.
     */
    public static final String GET_MAIN_GAME_LIST2 = "game/v2.5.0_game_list2";
    //首页轮播图列表
    public static final String GET_MAIN_BANNER_LIST = "system/v2.5.0_banner_list";
    /**
     * Despite the IM in its name, this path sits in the user area with the v2.5.0_ tag.
     */
    public static final String GET_IM_USER_INFO = "user/v2.5.0_user_dia";
    /**
     * The game paths from here to GAME_NET_WORK_CONFIRM carry no version tag. Instead they use
     * nested segments such as game/network/..., so any new path in this family should follow that
     * nesting rather than the underscore style.
     */
    public static final String GET_GAME_DETAIL = "game/detail";
    public static final String GAME_RACE_LIST = "game/race/list";
    public static final String GET_FITNESS_GAME_LIST = "game/network/list";
    /**
     * The invite path and the confirm path below share the game/network stem and differ in their
     * trailing segments, send/invite versus invite/confirm.
     */
    public static final String GAME_NET_WORK_INVITE = "game/network/send/invite";
    public static final String GAME_NET_WORK_CONFIRM = "game/network/invite/confirm";
    //存电
    public static final String WALLET_GOURD_CONVERT = "wallet/gourd/convert";
    //存电配置信息
    public static final String WALLET_GOURD_CONF = "wallet/gourd/convert/conf";
    //获取礼物列表
    public static final String GET_GIFT_LIST = "gift/giftlist";
    /**
     * The MASS_ names point at club/v2.5.0_club_ paths. The untagged club paths, such as
     * club/add_club, are separate constants further down the list.
     */
    public static final String GET_MY_MASS_LIST = "club/v2.5.0_club_list";
    public static final String MASS_AUDITOR = "club/v2.5.0_club_auditor";
    public static final String MASS_APPLY = "club/v2.5.0_club_apply";
    public static final String MASS_QUIT = "club/v2.5.0_club_quit";
    public static final String MASS_KICK_OUT = "club/v2.5.0_club_remove";
    public static final String MASS_INVITE = "club/v2.5.0_club_invite";

    /**
     * CREATE_MASS (club_add) and CREATE_CLUB further down (club/add_club) are different strings.
     * Choose between them by the path the caller needs, not by the similarity of their names.
     */
    public static final String GET_MASS_DETAIL = "club/v2.5.0_club_info";
    public static final String CREATE_MASS = "club/v2.5.0_club_add";
    public static final String MODIFY_MASS = "club/v2.5.0_club_modify";
    public static final String PUBLISH_MASS_NOTICE = "club/v2.5.0_club_notice";
    /**
     * Shares the club/v2.5.0_club_ prefix with the MASS_ paths, even though its name mentions
     * messages.
     */
    public static final String GET_MASS_LIST_BY_MESSAGE = "club/v2.5.0_club_all_list";

    /**
     * These three constants sit in three different areas (wallet, original and user) even though
     * they appear together here.
     */
    public static final String LOAD_WALLET_INFO = "wallet/v2.5.0_walletinfo";
    /**
     * One of only two paths in the original area. It is shared with GROUP_REPORT_REASON_LIST
     * below.
     */
    public static final String LOAD_STORE_TYPE_CONFIG = "original/business_sort";
    public static final String GET_IMG = "user/v2.5.0_get_img";
    //开启约球任务
    public static final String GET_LOCATION_TASK="meet/v2.5.0_gettask";
    //关闭约球任务
    public static final String CLOSE_LOCATION_TASK="meet/v2.5.0_closetask";
    //创建约球任务
    public static final String CREATE_LOCATION_TASK="meet/v2.5.0_createtask";
    //获取附近的人列表
    public static final String FOLLOW_NEARBY="follow/v2.5.0_nearbyuser";
    //关注
    public static final String FOLLOW_ADD="follow/v2.5.0_follow_add";
    //加群
    public static final String GROUP_JOIN="follow/v2.5.0_group_invite";
    //退群
    public static final String GROUP_QUIT="follow/v2.5.0_group_quit";
    //删群
    public static final String GET_GROUP_REMOVE="follow/v2.5.0_group_remove";
    //建群
    public static final String CREATE_GROUP="follow/v2.5.0_group_add";
    //获取群成员
    public static final String GROU_MEMBER="follow/v2.5.0_group_info";
    //获取群信息
    public static final String MSG_GET_CONVERSATION_GROUP_INFO="follow/v2.5.0_group_club";
    //获取私聊信息
    public static final String MSG_GET_CONVERSATION_PRIVATE_INFO="follow/v2.5.0_follow_info";
    //群头像修改
    public static final String GROUP_UPDATE_IMAGEURL="follow/v2.5.0_group_ghead";
    //群名称修改
    public static final String GROUP_UPDATE_NAME="follow/v2.5.0_group_gnickname";
    //保存群聊
    public static final String KEEP_GROUP="follow/v2.5.0_group_keep";
    //获取保存群聊列表
    public static final String GET_GROUP_KEEP_LIST="follow/v2.5.0_group_keep_list";
    //群发布通知
    public static final String PUBLISH_GROUP_NOTICE="follow/v2.5.0_group_notice";
    //获取该圈子需要完成的举报词汇
    public static final String GROUP_REPORT_REASON_LIST="original/complaint_reason";
    //验证码登录/注册，发送短信
    public static final String GET_CODE_BY_REGISTER_OR_LOGIN="user/v2.5.0_note_send";
    //验证码登录/注册，校验短信
    public static final String CHECK_CODE_BY_REGISTER_OR_LOGIN="user/v2.5.0_note_verify";
    //个人主页修改性别
    public static final String UPDATE_GENDER = "user/update_gender";
    //获取我的个人信息
    public static final String GET_MINE_DATA = "user/v2.5.0_user_my";
    //商家交易密码检验
    public static final String CHECK_MERCHANT_PWD = "store/check_store_wallet_pwd";
    //校验支付密码
    public static final String CHECK_PAY_PWD = "wallet/v2.5.0_check_walletpwd";
    //获取余额宝流水
    public static final String GET_MIBI_LOG = "wallet/v2.5.0_mibilog";
    //设置支付密码
    public static final String PAY_PWD_SETTING = "wallet/v2.5.0_setpwd";
    //找回支付密码
    public static final String PAY_FIND_PWD_SETTING = "wallet/v2.5.0_findPwd";
    //报名费支付
    public static final String EVENT_DEPOSIT_PAY = "pay/appointment_pay";
    /**
     * A shorter, untagged path in the pay area. It is distinct from EVENT_DEPOSIT_PAY directly
     * above it, so both endpoints remain reachable.
     */
    public static final String NEW_EVENT_DEPOSIT_PAY = "pay/party";
    //商家报名费支付
    public static final String MERCHANT_EVENT_DEPOSIT_PAY = "pay/store_appointment_pay";
    //绑定支付宝
    public static final String BIND_ALI_AUTH = "wallet/v2.5.0_bindalipay";
    //解绑定支付宝
    public static final String UNBIND_ALI_AUTH = "wallet/v2.5.0_unbindalipay";
    //余额宝-转账
    public static final String MIBI_RECHARGE = "wallet/v2.5.0_mibirecharge";
    //提现
    public static final String WALLET_WITHDRAW = "wallet/v2.5.0_withdrawal";
    //上报位置
    public static final String REPORT_LOCATION = "user/v2.5.0_addr_report";
    /**
     * Sits in the system area with the v2.5.0_ tag. GET_DEVICE_VERSION and the system/last/...
     * paths further down are separate version lookups.
     */
    public static final String APP_EDITION = "system/v2.5.0_edition";
    //意见反馈
    public static final String APP_FEEDBACK = "system/v2.5.0_feedback";
    //举报理由列表
    public static final String REPORT_REASON = "system/v2.5.0_report_reason";
    //获取个人主页信息接口
    public static final String GET_USER_INFO = "user/v2.5.0_user_info";
    //圈子里面请求用户信息接口
    public static final String USER_GET_INFO = "user/user_info";
    //标签列表
    public static final String GET_LABEL = "system/v2.5.0_label_list";
    //获取游戏等级
    public static final String GET_LEVEL_INFO = "grade/v2.5.0_gradeinfo";
    //任务中心-活跃度每日签到接口
    public static final String LEVEL_DAILY_SIGN = "grade/v2.5.0_signin";
    //任务中心-经验日志接口
    public static final String LEVEL_EXPLOG = "grade/v2.5.0_explog";
    //任务中心-任务完成情况接口
    public static final String LEVEL_TASK_INFO = "grade/v2.5.0_taskinfo";
    //获取用户等级
    public static final String GET_USER_GRADE = "user/v2.5.0_user_grade";
    //推送用户经验值(个人信息完整度答完题, 发起约球, 参加约球,分享任务)
    public static final String RECEIVE_EXP = "grade/v2.5.0_receiveexp";
    //获取约球信息
    public static final String MEET_LIST_NEW = "meet/v2.5.0_lists";
    //获取榜单数据
    public static final String GET_OVERALL_DATA= "explore/v2.5.0_overall_data";
    //游戏更新上传结果成功、游戏退出
    public static final String GAME_OVER = "game/gameover";
    //游戏启动统计
    public static final String GAME_START = "game/start/statistic";
    //推荐用户列表
    public static final String EXPLORE_LIST= "explore/v2.5.0_lists";
    //探索推荐历史
    public static final String EXPLORE_HISTORY_LIST = "explore/v2.5.0_log";


    //个人设置隐私信息开关
    public static final String SET_PRIVACYCONF = "user/v2.5.0_privacyconf";
    //修改生日
    public static final String CHANGE_BIRTHDAY = "user/v2.5.0_updata_birth";
    //修改家乡
    public static final String CHANGE_HOMETOWN = "user/v2.5.0_updata_hometown";
    //修改标签
    public static final String CHANGE_LABEL = "user/v2.5.0_updata_label";
    //自定义标签
    public static final String CUSTOM_LABEL = "user/v2.5.0_user_add_label";
    //修改幸运数字
    public static final String CHANGE_LUCKYNUMBER = "user/v2.5.0_updata_lucky";
    //修改昵称
    public static final String CHANGE_NICKNAME = "user/v2.5.0_updata_nickname";
    //修改签名
    public static final String CHANGE_SIGNATURE = "user/v2.5.0_updata_signature";
    //添加修改发布的照片接口
    public static final String UPDATA_ALBUM = "user/v2.5.0_updata_album";
    //修改相册
    public static final String CHANGE_ALBUM = "user/user_album";
    //获取个人主页修改信息接口
    public static final String GET_USER_EDIT = "user/v2.5.0_user_edit";
    //设置备注
    public static final String SET_REMARK = "user/add/remark";
    //删除备注
    public static final String DEL_REMARK = "user/del/remark";

    //获取约球记录
    public static final String MEET_LOG="meet/v2.5.0_meetLog";

    //约球设置
    public static final String  CONF_MEET_SETTING = "meet/v2.5.0_conf";
    //获取约球配置信息
    public static final String CONF_INFO = "meet/v2.5.0_conf_info";
    //获取钱包记录
    public static final String WALLET_RECORD_LIST = "wallet/v2.5.0_moneybill";


    //快捷登录
    public static final String FAST_LOGIN = "user/v2.5.0_fast_login";
    //用户设备绑定
    public static final String USER_DEVICE = "user/v2.5.0_user_device_binding";
    //待定约球
    public static final String MEET_LIST = "explore/meet_list";

    // 设备确认是否能连接并参与约球
    public static final String DEVICE_SURE_MEET_REPORT = "meet/v2.5.0_report";

    // 获取最新通知
    public static final String MAP_NEWS = "system/v2.5.0_news";

    // 获取otp令牌
    public static final String GET_OTP_TOKEN = "system/otp/token";
    // 校验otp
    public static final String OTP_VALID = "system/otp/valid";

    // 获取封面列表
    public static final String SKIN_LIST = "user/panel/list";
    // 装配封面
    public static final String SKIN_INSTALL = "user/panel/install";
    // 封面详情
    public static final String SKIN_DETAILS = "user/panel/detail";
    //获取日常或约球任务列表接口
    public static final String DAILY_TASK_LIST = "extension/daily_task";
    //获取用户邀请奖励所用物料接口
    public static final String CWXRL_SHARE = "extension/cwxrl_share";
    //获取新手扭蛋物料接口
    public static final String GASHAPON_NOVICE = "extension/gashapon_novice";
    //获取日常或约球营地信息接口
    public static final String GASHAPON_JUDGE = "extension/gashapon_judge";

    //版本检测
    public static final String GET_DEVICE_VERSION = "system/v2.5.0_ota";
    //商品支付
    public static final String BUY_PRODUCT = "pay/wares_pay";
    //余额宝支付信息
    public static final String MIBI_PAY_INFO = "wallet/v2.5.0_mibipayinfo";
    /**
     * Every path from here through SET_GAME_READY carries the v2.5.3_ tag. Other game paths, such
     * as GAME_INFO and GAME_MAKE, still use v2.5.0_, so both tags are in use side by side within
     * the game area.
     */
    public static final String GAME_MODE_LIST = "game/v2.5.3_game_mode";
    public static final String CREATE_GAME_ROOM = "game/v2.5.3_create_room";
    public static final String GAME_JOIN_ROOM = "game/v2.5.3_joinroom";
    public static final String GAME_QUIT_ROOM = "game/v2.5.3_quitroom";
    public static final String GAME_ROOM_SETTING = "game/v2.5.3_setroom";
    public static final String GAME_ROOM_START = "game/v2.5.3_gamestart";
    public static final String GAME_ROOM_REMOVE_PLAYER = "game/v2.5.3_removeplayer";
    public static final String GAME_ROOM_LIST = "game/v2.5.3_roomlist";
    public static final String GAME_ROOM_INFO = "game/v2.5.3_roominfo";
    /**
     * The constant name says SEARCH, but the path's action is checkroom.
     */
    public static final String GAME_ROOM_SEARCH = "game/v2.5.3_checkroom";
    public static final String SET_GAME_READY = "game/v2.5.3_gameready";
    /**
     * From here on, the list mixes areas with little grouping: club, pets, dynamic, party, game,
     * wallet, system, redpacket, gashapon, box, watch and others. Find entries by their path
     * prefix rather than by their position in the list.
     */
    public static final String SEARCH_CLUB = "club/search_club";
    /**
     * The three pets paths share the pets/v2.5.0_pets_ prefix and differ only in their final word.
     */
    public static final String PETS_DETAIL_LIST = "pets/v2.5.0_pets_list";
    public static final String PETS_FINISH = "pets/v2.5.0_pets_finish";
    public static final String PETS_SET = "pets/v2.5.0_pets_set";
    public static final String REPLY_COMMENT_DYNAMIC = "dynamic/v2.5.0_dynamic_reply";
    public static final String COMMENT_DYNAMIC = "dynamic/v2.5.0_dynamic_evaluate";
    public static final String DELETE_DYNAMIC = "dynamic/v2.5.0_dynamic_del";
    /**
     * CREATE_CLUB and CREATE_CLUB_CUSER are both in the club area. The second ends in the short
     * segment cuser rather than an action phrase.
     */
    public static final String CREATE_CLUB = "club/add_club";
    public static final String CREATE_CLUB_CUSER = "club/cuser";
    public static final String OUT_CLUB = "club/out_club";
    public static final String USER_REPORT = "system/v2.5.0_report";
    public static final String DYNAMIC_ADD = "dynamic/v2.5.0_dynamic_add";
    public static final String MODIFY_CLUB = "club/modify_club";
    public static final String FIX_CLUB = "club/fix_club";
    public static final String MY_CLUB = "club/user_club";
    /**
     * Several constants in this run have club in their names but point into the party area:
     * JOIN_CLUB, CLUB_INVITE_EVENT, AGREE_CLUB_INVITE_EVENT, MEMBER_CLUB and CLUB_CHECKJOIN.
     */
    public static final String JOIN_CLUB = "party/join_club";
    public static final String PERSON_DYNAMIC_LIST = "dynamic/dynamic_list";
    public static final String CLUB_INVITE_EVENT = "party/invite";
    public static final String AGREE_CLUB_INVITE_EVENT = "party/agreeinvite";
    public static final String SUM_PARTY = "party/sum_party";
    public static final String MEMBER_CLUB = "party/member_club";
    /**
     * CLUB_INFO (club/club_info) and GET_MASS_DETAIL (club/v2.5.0_club_info) are different paths
     * with similar endings.
     */
    public static final String CLUB_INFO = "club/club_info";
    public static final String CLUB_CHECKJOIN = "party/checkjoin";
    public static final String GAME_INFO = "game/v2.5.0_game_info";
    public static final String NUM_CLUB = "club/num_club";
    public static final String AGREE_CLUB = "club/agree_club";
    public static final String GAME_MAKE = "game/v2.5.0_game_make";
    public static final String GAME_USER = "game/game_user";
    public static final String NEARBY_CLUB = "club/nearby_club";
    /**
     * The name begins with GAME, but the path sits in the wallet area under unlock/game.
     */
    public static final String GAME_UNLOCK = "wallet/unlock/game";
    public static final String SENSITIVE_REPLACE = "system/sensitive/replace";
    public static final String GET_PROTOCOL = "system/protocol";
    public static final String GAME_RANKING = "game/game_ranking";
    public static final String ACCOUNT_ACTIVE = "user/active";
    public static final String ACCOUNT_CANCEL = "user/cancel";
    /**
     * The four redpacket constants here all use the v2.5.0_ tag. Two more redpacket paths follow a
     * little further down.
     */
    public static final String BONUS_IMG = "redpacket/v2.5.0_img";
    public static final String SEND_BONUS = "redpacket/v2.5.0_send";
    public static final String BONUS_DETAILS = "redpacket/v2.5.0_info";
    public static final String BONUS_RECORD = "redpacket/v2.5.0_log";
    public static final String MAIN_AD = "system/v2.5.3_popup";
    public static final String GASHAPON_JOURNAL = "gashapon/v2.5.0_gashapon_list";
    public static final String EGG_MACHINE = "gashapon/v2.5.0_gashapon";
    /**
     * The three system/last/... paths (ota, h5 and device) share one stem and differ only in the
     * second-to-last segment.
     */
    public static final String GET_WATCH_MINI_VERSION = "system/last/ota/version";
    /**
     * This path and the next share the stem redpacket/v2.5.0_receive. This one adds test to the
     * end of it.
     */
    public static final String RED_PACKET_INFO_MAP = "redpacket/v2.5.0_receivetest";
    public static final String RED_PACKET_RECEIVE_MAP = "redpacket/v2.5.0_receive";
    public static final String GET_LAST_H5_VERSION = "system/last/h5/version";
    /**
     * Despite the gourd in its name, this path is in the gashapon area, unlike
     * WALLET_GOURD_CONVERT, which is under wallet.
     */
    public static final String GOURD_LIST = "gashapon/v2.5.0_gourd_list";
    public static final String MAIN_AD_NOTICE = "system/v2.5.0_notice";
    public static final String RACE_RECORD = "game/my/race/record";
    public static final String RACE_JOIN = "game/join/race";
    /**
     * GET_GIFT_COUNT (watch area) and GIFT_COUNT (gift area) end in the same gift_count action.
     * The same pattern holds for WATCH_SEND_GIFT and SEND_GIFT, so pick by the area each caller
     * needs.
     */
    public static final String GET_GIFT_COUNT = "watch/gift_count";
    public static final String SEND_GIFT = "gift/sendgift";
    public static final String WATCH_SEND_GIFT = "watch/send_gift";
    public static final String WALLET_BALANCE_LIST = "wallet/balance/flow/list";
    public static final String WATCH_RADIO_LIST = "watch/radio_list";
    /**
     * The five box paths share the box/v2.5.0_ prefix. Their action names are not built the same
     * way: some begin with box_, while one begins with open_.
     */
    public static final String BOX_OBTAIN = "box/v2.5.0_box_obtain";
    public static final String BOX_OPEN = "box/v2.5.0_open_box";
    public static final String BOX_FAIL = "box/v2.5.0_box_fail";
    public static final String BOX_RECEIVE = "box/v2.5.0_box_receive";
    public static final String BOX_GRATIS = "box/v2.5.0_box_gratis";
    /**
     * The game/group paths run from here through GAME_ROOM_GROUP_APPLY_NUM. The apply list,
     * handler and num paths nest one level deeper, under game/group/apply.
     */
    public static final String GAME_ROOM_CREATE_GROUP = "game/group/create";
    public static final String GAME_ROOM_GROUP_DETAIL = "game/group/detail";
    public static final String GAME_ROOM_JOIN_GROUP = "game/group/apply";
    public static final String GAME_ROOM_GROUP_DETAIL_PERSON_LIST = "game/group/user/list";
    public static final String GAME_ROOM_GROUP_QUIT = "game/group/quit";
    public static final String GAME_ROOM_GROUP_INVITE = "game/group/invite";
    public static final String GAME_ROOM_GROUP_KICK_PERSON = "game/group/kick";
    public static final String GAME_ROOM_GROUP_UPDATE = "game/group/alter";
    public static final String GAME_ROOM_GROUP_APPLY_LIST = "game/group/apply/list";
    public static final String GAME_ROOM_GROUP_APPLY_HANDLE = "game/group/apply/handler";
    public static final String GAME_ROOM_GROUP_APPLY_NUM = "game/group/apply/num";
    public static final String DEVICE_VERSION = "system/last/device/version";
    /**
     * The watch paths from here through WATCH_GAME_FORTUNE are untagged, single-segment actions
     * under watch.
     */
    public static final String WATCH_APPOINTMENT_INFO = "watch/appointment_info";
    public static final String WATCH_REDPACKET_INFO = "watch/redpacket_info";
    public static final String WATCH_REDPK_RECEIVE = "watch/redpk_receive";
    public static final String WATCH_BUSINESS_STATE = "watch/business_state";
    public static final String WATCH_BUSINESS_EXCHANGE = "watch/business_exchange";
    public static final String WATCH_MEETING_INFO = "watch/meet_search";
    public static final String WATCH_DYNAMIC_INFO = "watch/dynamic_info";
    public static final String WATCH_GAME_BRAIN = "watch/game_brain";
    public static final String WATCH_GAME_BRAIN_EDITION = "watch/game_brain_edition";
    public static final String WATCH_COUPON_RECEIVE = "watch/coupon_receive";
    public static final String WATCH_GAME_FORTUNE = "watch/game_fortune";
    /**
     * The only path in the festival area.
     */
    public static final String NEWYEAR_SIGN = "festival/newyear_sign";

    /**
     * The dynamic paths from here through DELETE_HELP_EVALUATE carry the v2.5.0_ tag.
     * PERSON_DYNAMIC_LIST above, by contrast, uses the untagged dynamic/dynamic_list.
     */
    public static final String GET_DYNAMIC_LIST = "dynamic/v2.5.0_dynamic_list";
    public static final String GET_DYNAMIC_DETAIL = "dynamic/v2.5.0_dynamic_info";
    public static final String DYNAMIC_LIKE = "dynamic/v2.5.0_dynamic_help";
    public static final String GET_DYNAMIC_EVALUATE_LIST = "dynamic/v2.5.0_dynamic_evaluate_list";
    public static final String DELETE_HELP_EVALUATE = "dynamic/v2.5.0_help_evaluate_delete";
    public static final String ASK_FOR_GIFT = "gift/ask_gift";
    public static final String GIFT_COUNT = "gift/gift_count";
    /**
     * GIFT_DRAW and CONVERT_GIFT hold the same string, gift/convertgift. They are still
     * independent constants, so editing one leaves the other unchanged.
     */
    public static final String GIFT_DRAW = "gift/convertgift";
    public static final String CONVERT_GIFT = "gift/convertgift";
    public static final String GIFT_RECORD_LIST = "gift/giftlog";
    public static final String GIFT_WORKSHOP_LIST = "gift/giftinfo";

    // 商城兑换
    public static final String MALL_GOODS_LIST = "mall/v2.5.3_convert_list";
    /**
     * The mall paths all share the mall/v2.5.3_convert_ prefix. The ware ones add _ware and then
     * an optional _list or _info.
     */
    public static final String MALL_GOODS_DETAIL = "mall/v2.5.3_convert_info";
    public static final String MALL_GOODS_CONVERT_WARE = "mall/v2.5.3_convert_ware";
    public static final String MALL_GOODS_CONVERT_WARE_LIST = "mall/v2.5.3_convert_ware_list";
    public static final String GET_CONVERT_WARE_INFO = "mall/v2.5.3_convert_ware_info";

    // 封面充值
    public static final String SKIN_RECHARGE = "wallet/android/watch/panel/recharge";
    /**
     * This path uses camel case, unlike the underscore style of most other paths, so it must be
     * copied exactly as written.
     */
    public static final String GET_OSSSTS = "system/getOssToken";
    public static final String GET_USER_DYNAMIC_LIST = "user/v2.5.0_user_dynamic_list";
    public static final String DYNAMIC_SHARE = "dynamic/v2.5.0_dynamic_share"; // 动态分享
    public static final String DYNAMIC_LIKE_CANCEL = "dynamic/v2.5.0_help_cancel"; // 动态取消点赞

    /**
     * The name says MAIL, but the path is follow/v2.5.0_follow_list in the follow area.
     */
    public static final String MAIL_LIST = "follow/v2.5.0_follow_list";
    /**
     * This path and the next are untagged follow paths that sit alongside the v2.5.0_ follow
     * paths.
     */
    public static final String FABULOUS_LIST = "follow/fabulous_list";
    public static final String EVALUATE_LIST = "follow/evaluate_list";
    /**
     * In the explore area with the v2.5.0_ tag, next to EXPLORE_LIST and EXPLORE_HISTORY_LIST.
     */
    public static final String EXPLORE_VALIDCHECK = "explore/v2.5.0_validcheck";
    public static final String COUPON_PAY = "pay/shimipay"; //支付
    public static final String BLACKLIST_ADD = "follow/v2.5.0_blacklist_add"; //好友拉黑
    public static final String BLACKLIST_REMOVE = "follow/v2.5.0_blacklist_remove"; //好友解除拉黑
    public static final String BLACKLIST_LIST = "follow/v2.5.0_blacklist_list"; //获取黑名单列表
    public static final String FOLLOW_CANCEL = "follow/v2.5.0_follow_cancel"; //好友取消关注
    public static final String FOLLOW_USER = "follow/v2.5.0_searchuser"; //查找关注用户
}
