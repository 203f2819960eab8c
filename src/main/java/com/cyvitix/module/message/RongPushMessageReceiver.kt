/*
 * Handles Rong push events: arrival is only logged, and a click becomes a page jump. For system
 * messages the click looks up a JSON payload saved under the push id, parses it into
 * MessageExtraBean and routes by its jumpPage code. Any other conversation type opens the chat
 * screen through IChatModuleService. Failure paths fall back to the main activity on tab 3 with a
 * cleared task, and every click then clears the saved payloads and the shown notifications. A
 * single Huawei result code in the push state callback triggers an HMS Core update.
 */
package com.cyvitix.module.message

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.daltelor.base.AppManager
import com.daltelor.entity.MessageExtraBean
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.utils.KLog
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil

import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

/**
 * 点击推送的通知栏消息
 */
class RongPushMessageReceiver : PushMessageReceiver() {
    /**
     * Set to true only in onThirdPartyPushState when the Huawei update path runs; nothing in this
     * class sets it back to false.
     */
    var needUpdate = false
    override fun onNotificationMessageArrived(
        context: Context?,
        pushType: PushType?,
        message: PushNotificationMessage?
    ): Boolean {
        KLog.a("onNotificationMessageArrived")
        KLog.a("PushType" + pushType!!.getName())
        // Returns false, so the arrival is not reported as handled by this receiver; it only logs.
        return false
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        message: PushNotificationMessage?
    ): Boolean {
        // A null message skips all routing and clearing, but the method still returns true.
        message?.let {
            if (it.conversationType == RongPushClient.ConversationType.SYSTEM) {
                // The stored value is used only when it is a String; any other value, including
                // null, opens no page, though the clearing below still runs.
                var any = NotificationManager.instance.getNotification(it.pushId)
                if (any is String) {
                    try {
                        var messageExtraBean = JSON.parseObject(
                            any,
                            MessageExtraBean::class.java
                        )
                        if (messageExtraBean != null) {
                            // jumpPage picks the target: 14 opens ExchangeDetailActivity with the
                            // bean's convertId, 1 resets to the main activity on tab 1, and 4 or
                            // any unlisted code resets to tab 3.
                            when (messageExtraBean.jumpPage) {
                                1 -> {
                                    RouterUtil.build("/newmainpage/main/activity")
                                        .withInt("firstIndex", 1)
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .launch()
                                }
                                14 -> {
                                    RouterUtil.build("/explore/ExchangeDetailActivity")
                                        .withInt("convertId", messageExtraBean.convertId)
                                        .launch()
                                }
                                13 -> {
                                    RouterUtil.build("/explore/RadarSettingActivity").launch()
                                }
                                10 -> {
                                    RouterUtil.build("/user/MyLevelActivity").launch()
                                }
                                11 -> {
                                    PageJumpUtils.jumpPage("/explore/ExploreRecordActivity")
                                }
                                4 -> {
                                    RouterUtil.build("/newmainpage/main/activity")
                                        .withInt("firstIndex", 3)
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .launch()
                                }
                                3 -> {
                                    // Reads the pets value from TokenManager's current login; an
                                    // exception thrown while reading it is caught below and lands
                                    // on the main tab.
                                    RouterUtil.build("/explore/PetsDetailActivity")
                                        .withInt("type", TokenManager.getInstance().getLogin().getPets())
                                        .launch()
                                }
                                else -> {
                                    RouterUtil.build("/newmainpage/main/activity")
                                        .withInt("firstIndex", 3)
                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .launch()
                                }
                            }
                        } else {
                            // A null parse result falls back to the main activity on tab 3, the
                            // same as a parse exception.
                            RouterUtil.build("/newmainpage/main/activity")
                                .withInt("firstIndex", 3)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .launch()
                        }
                    } catch (e: Exception) {
                        RouterUtil.build("/newmainpage/main/activity")
                            .withInt("firstIndex", 3)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .launch()
                    }
                }
            } else {
                try {
                    // The chat module service is found through ARouter and given the conversation
                    // type name and target id; if the lookup or the call throws, the main activity
                    // opens instead.
                    ARouter.getInstance().navigation(IChatModuleService::class.java)
                        .routeToConversationActivity(
                            context,
                            it.conversationType.getName(),
                            it.targetId,
                            null
                        )
                } catch (e: Exception) {
                    RouterUtil.build("/newmainpage/main/activity")
                        .withInt("firstIndex", 3)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .launch()
                }
            }
            // Clearing runs after every non-null click, whether or not a page was opened.
            NotificationManager.instance.clear()
            RongPushClient.clearAllNotifications(context)
        }
        return true
    }

    override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
        super.onThirdPartyPushState(pushType, action, resultCode)
        // Only a Huawei push state with this exact result code starts the HMS Core update, shown
        // over the activity that AppManager reports as current.
        if (pushType!! == PushType.HUAWEI && resultCode == 907135003L) {
            needUpdate = true
            RongPushClient.resolveHMSCoreUpdate(AppManager.getAppManager().currentActivity())
        }
    }
}
