/*
 * Defines integer event codes grouped into nested classes by area: personal centre, main page,
 * messages, nearby, activities, functions such as payment, games and wearable devices. Each group
 * uses its own range of ten thousand: 10000s for MeEvent, 30000s for MainEvent and NearbyEvent,
 * 40000s for messages, and 70000s, 60000s, 80000s and 20000s for the rest. All fields are
 * compile-time constants, so callers have the numbers copied in when they are compiled and can use
 * them as switch labels, and changing a value means rebuilding every user.
 */
package com.daltelor.utils.constant;

/**
 * Desc 事件码常量
 */
public interface CommonEventConstants {

    /**
     * Codes here run from 10016 to 10041 with gaps, and declaration order is not numeric; for
     * example, PLAY_VIDEO_STOP_VOICE (10036) is declared after 10037.
     */
    class MeEvent {

        // 箱子-单次领取
        public static final int SINGLE_GIFT_TAKE_OK = 10021;
        // 箱子-全部领取
        public static final int ALL_GIFT_TAKE_OK = 10022;
        /**
         * 10016 is the smallest value in the group but is declared after 10021 and 10022, so
         * finding the next free number means reading every value, not just the last line.
         */
        public static final int WECHAT_LOGIN = 10016;
        public static final int USER_LOGOUT = 10025;
        // 蜜币不足
        public static final int MIBI_BALANCE_SHORT = 10027;
        public static final int SETTING_MATCH_INFO_SUCCESS = 10034;
        public static final int BACK_TO_SUBMIT_PHOTO = 10035;
        //播放语音停止视频
        public static final int PLAY_VOICE_STOP_VIDEO = 10037;
        //播放视频停止语音
        public static final int PLAY_VIDEO_STOP_VOICE = 10036;
        // 刷新等级信息
        public static final int REFRESH_LEVEL_INFO = 10038;
        // 创建派对结束
        public static final int CREATE_MASS_SUCCESS = 10039;
        /**账号已禁用*/
        public static final int ACCOUNT_DISABLED = 10040;
        /**其他地方编辑了派对提示返回数据*/
        public static final int MASS_EDIT_RESULT = 10041;

    }

    /**
     * Nested classes in an interface are implicitly public and static, so these are reached as
     * CommonEventConstants.MainEvent.X without any instance; values run from 30001 to 30023, and
     * 30002 is not assigned.
     */
    class MainEvent {

        /**
         * 定位权限相关
         */
        public static final int LOCATION_SUCCESS = 30001;
        /**
         * 刷新首页地图
         */
        public static final int REFRESH_INDEX_MAP = 30003;
        /**
         * 首页个人中心刷新个人信息
         */
        public static final int REFRESH_INDEX_MINE = 30004;
        /**
         * 删除动态
         */
        public static final int DELETE_LIFE_SUCCESS_TO_REFRESH = 30005;
        /**
         * 屏蔽动态
         */
        public static final int PINGBI_LIFE_SUCCESS_TO_REFRESH = 30006;
        /**
         * 领福袋成功
         */
        public static final int FORTUNE_BAG_TAKE_SUCCESS = 30007;
        /**
         * 领奖励成功
         */
        public static final int BONUS_TAKE_SUCCESS = 30008;
        /**
         * 加载下一条人生数据
         */
        public static final int GET_NEXT_LIFE_DATA = 30009;
        /**
         * 刷新人生数据列表
         */
        public static final int REFRESH_LIFE_DETAIL_LIST = 30010;
        /**
         * 定位人生数据到指定位置
         */
        public static final int SCROLL_TO_POSITION = 30011;
        /**
         * 跳转到每日任务
         */
        public static final int JUMP_TO_DAILY_TASKS = 30012;
        /**
         * 跳转到蛋机
         */
        public static final int JUMP_TO_EGG_MACHINE = 30013;
        /**
         * 跳转到发布人生页面
         */
        public static final int JUMP_TO_PUBLISH_LIFE = 30014;
        /**
         * 加载更多新人
         */
        public static final int RELOAD_NEW_PEOPLE = 30015;
        /**
         * 引导中蛋机已被点击
         */
        public static final int GUIDE_MACHINE_HAVE_CLICK = 30016;
        /**
         * 显示每日任务引导
         */
        public static final int SHOW_DAILY_TASKS_GUIDE = 30017;
        /**
         * 完成家乡界面任务后刷新
         */
        public static final int FINISH_HOMETOWN_REFRESH = 30018;
        //跳转游戏
        public static final int JUMP_TO_GAME = 30019;
        //跳转地图
        public static final int JUMP_TO_MAP = 30020;
        /**消息列表未读数消息*/
        public static final int MESSAGE_UNREAD_COUNT = 30021;
        //任务开始计时
        public static final int MEET_TASK_TIME_ONTICK = 30022;
        //任务时间完成
        public static final int MEET_TASK_TIME_FINISH = 30023;
    }

    /**
     * Codes run from 40001 to 40034; 40002 and 40006 are not assigned, and 40032 belongs to both
     * DYNAMIC_DETAIL_DELETE_DYNAMIC and DELETE_DYNAMIC, so a comparison against either name
     * matches the same event.
     */
    class MessageEvent {

        /**
         * 屏蔽用户
         */
        public static final int SHIELD_USER = 40001;
        /**
         * 群聊创建成功
         */
        public static final int CREATE_GROUP_SUCCESS = 40003;
        /**
         * 加入群聊成功
         */
        public static final int JOIN_GROUP_SUCCESS = 40004;
        /**
         * 群聊删除人成功，通知更新群聊人数
         */
        public static final int DEL_GROUP_PERSON_SUCCESS = 40005;
        /*
        退出群组
         */
        public static final int QUIT_GROUP = 40007;
        /**
         * 删除好友
         */
        public static final int DELETE_FRIEND = 40008;
        /**
         * 好友删除你通知你
         */
        public static final int DELETE_FRIEND_BY_OTHER = 40009;
        /**
         * 好友同意你（可以进入聊天）
         */
        public static final int AGREE_FRIEND_BY_OTHER = 40010;
        /**
         * 你被你好友删除（可以进入申请）
         */
        public static final int ME_DELETE_FRIEND_BY_OTHER = 40011;
        /**
         * 你被你同意（可以进入聊天）
         */
        public static final int ME_AGREE_FRIEND_BY_OTHER = 40012;
        /**
         * 你们是好友关系（可以进入聊天）
         */
        public static final int BE_A_FRIEND = 40013;
        /**
         * 更改群组名称
         */
        public static final int CHANGE_GROUP_NAME_SUCCESS = 40014;
        /**
         * 别人点赞自己
         */
        public static final int LIKE_FOR_OTHER = 40015;
        /**
         * 别人评论自己
         */
        public static final int COMMENT_FOR_OTHER = 40016;
        /**
         * 别人点赞自己刷新红点
         */
        public static final int LIKE_FOR_OTHER_REFRESH = 40017;
        /**
         * 别人评论自己刷新红点
         */
        public static final int COMMENT_FOR_OTHER_REFRESH = 40018;
        /**
         * rong连接成功
         */
        public static final int RONG_CONNECT_SUCCESS = 40019;
        /**
         * 点击导航
         */
        public static final int GUIDE_TIPS_EVENT = 40020;
        /**
         * 点击地图提示
         */
        public static final int MAP_TIPS_EVENT = 40021;
        /**
         * 人生详情列表引导提示
         */
        public static final int LIFE_DETAIL_LIST_GUIDE_TIPS = 40022;
        /**
         * 上报动态失败
         */
        public static final int REPORT_LIFE_FAIL = 40023;
        /**
         * 地图出蛋
         */
        public static final int EGG_MAP_GUIDE = 40024;
        /**
         * 发布动态成功
         */
        public static final int PUBLISH_EVENT = 40025;
        /**
         * 蛋引导结束的回调
         */
        public static final int EGG_GUIDE_RUN_END = 40026;
        /**
         * Loading 动画显示部分 start
         */
        public static final int SHOWLOADING = 40027;
        /**
         * Loading 动画显示部分 end
         */
        public static final int DISMISSLOADING = 40028;
        /**
         * 得到版本结果
         */
        public static final int GET_VERSION_END = 40029;
        /**
         * 签到 Dialog 结束
         */
        public static final int SIGN_DIALOG_DIALOG_END = 40030;
        /**
         * 发送表情
         */
        public static final int SEND_HULUHAN_EMOTICON = 40031;
        /**
         * 动态详情内，删除该动态
         */
        public static final int DYNAMIC_DETAIL_DELETE_DYNAMIC = 40032;
        /**
         * 删除动态
         */
        public static final int DELETE_DYNAMIC = 40032;
        /**
         * 动态列表，删除该动态
         */
        public static final int DYNAMIC_LIST_DELETE_DYNAMIC = 40033;
        /**
         * 刷新游戏群聊设置
         */
        public static final int REFRESH_GAME_GROUPSETTING = 40034;
    }

    /**
     * Uses 30001 and 30003, the same numbers as MainEvent's LOCATION_SUCCESS and
     * REFRESH_INDEX_MAP, so a check on the number alone matches both groups; a new code anywhere
     * needs a check across every class, not just its own.
     */
    class NearbyEvent {

        /**
         * 刷新当前活动详情
         */
        public static final int REFRESH_NEARBY_CAMPAIGN = 30001;
        /**
         * 加入活动失败
         */
        public static final int JOIN_ACTIVITY_FAILE = 30003;

    }

    /**
     * Values run from 70001 to 70006, with 70001 (PASSIVE_DISSOLUTION) declared after 70005.
     */
    class ActivityEvent {
        //活动-主动解散
        public static final int DISBANDED_ARTIFICIALLY = 70002;
        //活动-我被踢了
        public static final int KICKED_OUT = 70003;
        //活动-自动签到
        public static final int AUTO_SIGN = 70004;
        //活动-支付返回
        public static final int PAY_BACK = 70005;
        //活动-被动解散
        public static final int PASSIVE_DISSOLUTION = 70001;
        // 刷新活动订单
        public static final int REFRESH_ORDER_LIST = 70006;
    }

    /**
     * Values run from 60001 to 60006 in declaration order; the first three cover the Alipay
     * results of failure, cancel and timeout.
     */
    class FunctionEvent {
        //功能-支付宝支付失败
        public static final int ALI_PAY_FAILE = 60001;
        //功能-支付宝支付取消
        public static final int ALI_PAY_CANCEL = 60002;
        //功能-支付宝支付超时
        public static final int ALI_PAY_TIME_OUT = 60003;
        // 支付密码设置
        public static final int PAY_SET_PWD = 60004;
        //活动创建成功
        public static final int EVENT_CREATE_SUCCESS = 60005;
        //俱乐部创建成功
        public static final int CLUB_CREATE_SUCCESS = 60006;
    }

    /**
     * Values run from 80001 to 80007 with no gaps.
     */
    class GameEvent {

        /**
         * game
         */
        public static final int GAME_DETAIL_SETCURRENT = 80001;
        /**
         * The six codes below follow 80001 in steps of one, so the next free game code is 80008.
         */
        public static final int GAME_LIST_REFRESH = 80002;
        public static final int GAME_LIST_TO_UP_AND_REFRESH = 80003;
        public static final int GAME_ROOM_REFRESH = 80004;
        public static final int GAME_ROOM_SETTING_REFRESH = 80005;
        public static final int GAME_START = 80006;
        public static final int GAME_ROOM_KICK_OUT_TIPS = 80007;

    }

    /**
     * The largest group, 20001 to 20041; 20006 to 20012, 20014 and 20015 are not assigned.
     * Binding, unbinding, battery and info events come as separate codes for each device kind
     * (first watch, MINI watch, second watch, child device, NJY band), though not every kind has
     * all four.
     */
    class BraceletEvent {
        /**
         * 设备已绑定
         */
        public static final int BRACELET_BINDED = 20001;
        /**
         * 设备解绑
         */
        public static final int BRACELET_BREAK = 20002;
        /**
         * 设备解绑
         */
        public static final int BRACELET_MINI_BREAK = 20003;
        /**
         * 手表电量通知
         */
        public static final int BRACELET_QUANTITY = 20004;
        /**
         * 手表信息
         */
        public static final int BRACELET_INFO = 20005;
        /**
         * 解绑成功的消息
         */
        public static final int UNBIND_SUCCESS = 20013;

        /**
         * 设备搜索返回
         */
        public static final int DEVICE_EXPLORE_RETURN = 20016;
        /**
         * Declared without a comment between the device search code 20016 and the camera codes
         * 20018 to 20020.
         */
        public static final int BRACELET_PERMESSION_DIALOG = 20017;

        /**
         * 打开相机
         */
        public static final int BRACELET_OPEN_CAMERA = 20018;
        /**
         * 相机拍照
         */
        public static final int BRACELET_TAKE_PHOTO = 20019;
        /**
         * 关闭相机
         */
        public static final int BRACELET_CLOSE_CAMERA = 20020;
        /**
         * Also has no comment and takes 20021, directly after the three camera codes.
         */
        public static final int BRACELET_ACTION_COUNT = 20021;
        /**
         * 关闭手表弹出的对话框
         */
        public static final int CLOSE_WATCH_DIALOG = 20022;
        /**
         * 安全手表已绑定
         */
        public static final int BRACELET_MINI_BINDED = 20023;
        /**
         * 安全手表电量通知
         */
        public static final int BRACELET_MINI_QUANTITY = 20024;

        /**
         * 安全手表 解绑 成功
         */
        public static final int MINI_UNBIND_SUCCESS = 20025;
        /**
         * 第二种手表 解绑
         */
        public static final int BRACELET_BREAK_TWO = 20026;
        /**
         * 第二种手表 绑定成功
         */
        public static final int BRACELET_BINDED_TWO = 20027;
        /**
         * 第二种手表 解绑成功
         */
        public static final int WATCH_TWO_UNBIND_SUCCESS = 20028;
        /**
         * 第二种手表 电量通知
         */
        public static final int BRACELET_TWO_QUANTITY = 20029;
        /**
         * 第二种手表 信息
         */
        public static final int BRACELET_TWO_INFO = 20030;
        /**
         * 关闭远程通话
         */
        public static final int MATE_VOICE_CLOSE = 20031;
        /**
         * 同意开启远程通话
         */
        public static final int MATE_VOICE_OPEN = 20032;
        /**
         * 子——设备解绑
         */
        public static final int BRACELET_BREAK_CHILD = 20033;
        /**
         * 子——设备信息
         */
        public static final int BRACELET_CHILD_INFO = 20034;
        /**
         * 子——设备解绑返回
         */
        public static final int WATCH_CHILD_UNBIND_SUCCESS = 20035;
        /**
         * 子——设备绑定成功
         */
        public static final int BRACELET_BINDED_CHILD = 20036;
        /**
         * Watch3 连接成功
         */
        public static final int WATCH3_CONNECT_SUCCESS = 20037;
        /**
         * NJY手环 解绑
         */
        public static final int BRACELET_NJY_BREAK = 20038;
        /**
         * NJY手环 绑定
         */
        public static final int BRACELET_NJY_BINDED = 20039;
        /**
         * NJY手环 解绑返回
         */
        public static final int BRACELET_NJY_UNBINDED = 20040;
        /**
         * 设置我当前的基准设备
         */
        public static final int BRACELET_SET_BASE_DEVICE = 20041;
    }

}
