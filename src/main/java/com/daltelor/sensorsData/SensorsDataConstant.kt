package com.daltelor.sensorsData

/**
 * 神策集合
 */

object SensorsDataConstant {

    //--------  基本事件id  ---------//

    //后台收到推送
    const val EVENT_PUSH_RECEIVED = "PushReceived"

    //点击推送
    const val EVENT_PUSH_CLICK = "PushClick"

    //页面跳转
    const val EVENT_LAUNCH_PAGER = "enterOtherPage"

    //主页面切换跳转
    const val EVENT_LAUNCH_MAIN_PAGER_TAB = "enterTabPage"

    //登录页跳转
    const val EVENT_LAUNCH_LOGIN = "enterLoginPage"

    //通用按钮点击效果
    const val EVENT_BTN_CLICK = "enterbutton"

    //点击分享
    const val EVENT_SHARE = "shareClick"

    //生活圈关注
    const val EVENT_FOLLOW_USER = "follow"

    //生活圈取消关注
    const val EVENT_CANCEL_FOLLO = "cancelFollow"


    //聊天界面跳转
    const val EVENT_LAUNCH_IM = "enterIMPage"

    //获取验证码
    const val EVENT_GET_CODE = "getCode"

    //资料修改页跳转
    const val EVENT_LAUNCH_INFO = "enterInformation"

    //弹出支付页面
    const val EVENT_PAY = "enterPay"

    //发送聊天内容
    const val EVENT_SEND_IM = "sendMsg"

    //退出聊天页面
    const val EVENT_QUIT_IM = "quitIMPage"

    //保存输入的信息
    const val EVENT_SAVE_INFO = "saveInformation"

    //跳转带经活动详情界面
    const val EVENT_LAUNCH_EVENT_DETAIL = "enterActivity"

    // -------小手表 start--------
    //连接小手表成功
    const val EVENT_WATCH_CONNECT = "Smart_watch_connect"

    //解绑小手表
    const val EVENT_WATCH_UNBIND = "Smart_watch_untying"

    //连接小手表异常断开
    const val EVENT_WATCH_DISCONNECT = "Smart_watch_break_link"

    //小手表功能设置
    const val EVENT_WATCH_FUNCTION = "Smart_watch_function"

    //将要绑定小手表
    const val EVENT_WATCH_BINDING = "smart_watch_binding"

    //小手表升级
    const val EVENT_WATCH_UPDATE = "Smart_watch_up"
    // -------小手表 end--------

    //发布活动按钮被点击
    const val EVENT_PUBLISH_EVENT_CLICK = "clickRelease_activity"

    //发布生活圈的按钮被点击
    const val EVENT_PUBLISH_LIFE_CLICK = "click_life_collection"

    //生活圈下一步按钮被点击
    const val EVENT_PUBLISH_LIFE = "click_life_collection_Next"

    //生活圈的评论
    const val EVENT_COMMENT_LIFE = "Comment"

    //生活圈的点赞
    const val EVENT_LICK_LIFE = "Like"

    //生活圈的详情
    const val EVENT_LIFE_DETAIL = "enterLifeCollection"
}
