package com.cyvitix.module.message

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.cyvitix.module.message.activity.ConversationActivity
import com.cyvitix.module.message.customizemsg.content.CustomCommandMsgContent
import com.cyvitix.module.message.customizemsg.content.CustomGifContent
import com.cyvitix.module.message.customizemsg.content.DynamicGetCommentNoticeContent
import com.cyvitix.module.message.customizemsg.content.DynamicGetLoveNoticeContent
import com.cyvitix.module.message.customizemsg.content.DynamicGetReplyCommentNoticeContent
import com.cyvitix.module.message.customizemsg.content.DynamicShareItemMsgContent
import com.cyvitix.module.message.customizemsg.content.FollowUserNoticeContent
import com.cyvitix.module.message.customizemsg.content.GameGroupPlayMsgContent
import com.cyvitix.module.message.customizemsg.content.GameNetWorkInviteContent
import com.cyvitix.module.message.customizemsg.content.GameRoomInviteMsgContent
import com.cyvitix.module.message.customizemsg.content.GameShareItemMsgContent
import com.cyvitix.module.message.customizemsg.content.GroupCommandMsgContent
import com.cyvitix.module.message.customizemsg.content.MassCheckJoinNoticeContent
import com.cyvitix.module.message.customizemsg.content.MassJoinNoticeMsgContent
import com.cyvitix.module.message.customizemsg.content.MassShareItemMsgContent
import com.cyvitix.module.message.customizemsg.content.PersonHomePagerShareItemMsgContent
import com.cyvitix.module.message.customizemsg.provider.CustomCommandMsgItemProvider
import com.cyvitix.module.message.customizemsg.provider.CustomGifProvider
import com.cyvitix.module.message.customizemsg.provider.DynamicGetCommentNoticeProvider
import com.cyvitix.module.message.customizemsg.provider.DynamicGetLoveNoticeProvider
import com.cyvitix.module.message.customizemsg.provider.DynamicGetReplyCommentNoticeProvider
import com.cyvitix.module.message.customizemsg.provider.DynamicShareItemProvider
import com.cyvitix.module.message.customizemsg.provider.FollowUserNoticeProvider
import com.cyvitix.module.message.customizemsg.provider.GameGroupPlayMsgItemProvider
import com.cyvitix.module.message.customizemsg.provider.GameNetWorkInviteMsgItemProvider
import com.cyvitix.module.message.customizemsg.provider.GameRoomInviteProvider
import com.cyvitix.module.message.customizemsg.provider.GameShareItemProvider
import com.cyvitix.module.message.customizemsg.provider.GroupCommandItemProvider
import com.cyvitix.module.message.customizemsg.provider.MassCheckJoinNoticeProvider
import com.cyvitix.module.message.customizemsg.provider.MassJoinNoticeProvider
import com.cyvitix.module.message.customizemsg.provider.MassShareItemProvider
import com.cyvitix.module.message.customizemsg.provider.PersonHomePagerShareItemProvider
import com.cyvitix.module.message.emoticon.HuluHanExtensionModule
import com.cyvitix.module.message.provider.CustomHQVoiceMessageItemProvider
import com.cyvitix.module.message.provider.CustomLocationMessageItemProvider
import com.cyvitix.module.message.provider.CustomTextMessageItemProvider
import com.cyvitix.module.message.provider.CustomVoiceMessageItemProvider
import com.daltelor.base.AppManager
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.ImUserBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IRongConnectCallback
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.constant.CommonEventConstants
import com.tbruyelle.rxpermissions2.RxPermissions
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.calllib.RongCallSession
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.LocationMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.SightMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import io.rong.push.pushconfig.PushConfig

/** 融云相关管理类 */
object RongMsgManager {

    var mContext: Context? = null

    fun init(context: Context) {
        // 设置 PushConfig
        val config = PushConfig.Builder()
                .enableMiPush("YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY") //小米
                .enableHWPush(true) //华为
                .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET") //OPPO
                .enableMeiZuPush("YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY") //魅族
                .enableVivoPush(true)
                .build();
        RongPushClient.setPushConfig(config)

        IMCenter.init(BaseApplication.getInstance() as Application, "YOUR_RONG_APP_KEY", true)

        RongPushClient.setPushEventListener(object :io.rong.push.PushEventListener {
            override fun afterNotificationMessageArrived(context: Context?, pushType: PushType?, message: PushNotificationMessage?) {
                KLog.a("afterNotificationMessageArrived")
                KLog.a("afterNotificationMessageArrived"+message!!.pushContent)
            }
            override fun onThirdPartyPushState(pushType: PushType?, state: String?, code: Long) {
                KLog.a("onThirdPartyPushState")
                KLog.a("onThirdPartyPushState"+state)
            }
            override fun onNotificationMessageClicked(context: Context?, pushType: PushType?, message: PushNotificationMessage?): Boolean {
                KLog.a("onNotificationMessageClicked")
                return true
            }
            override fun preNotificationMessageArrived(context: Context?, pushType: PushType?, message: PushNotificationMessage?): Boolean {
                KLog.a("preNotificationMessageArrived")
                return false
            }

        })

        RongIMClient.registerMessageType(
            listOf(
                GroupCommandMsgContent::class.java,
                CustomCommandMsgContent::class.java,
                MassJoinNoticeMsgContent::class.java,
                MassCheckJoinNoticeContent::class.java,
                DynamicGetCommentNoticeContent::class.java,
                DynamicGetLoveNoticeContent::class.java,
                DynamicGetReplyCommentNoticeContent::class.java,
                FollowUserNoticeContent::class.java,
                CustomGifContent::class.java,
                GameShareItemMsgContent::class.java,
                MassShareItemMsgContent::class.java,
                PersonHomePagerShareItemMsgContent::class.java,
                DynamicShareItemMsgContent::class.java,
                GameRoomInviteMsgContent::class.java,
                GameGroupPlayMsgContent::class.java,
                GameNetWorkInviteContent::class.java
            )
        )

        // 注册自定义消息的展示
        RongConfigCenter.conversationConfig().addMessageProvider(GameGroupPlayMsgItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GameRoomInviteProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(SightMessageItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GroupCommandItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomCommandMsgItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(MassJoinNoticeProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(MassCheckJoinNoticeProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(DynamicGetLoveNoticeProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(DynamicGetCommentNoticeProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(DynamicGetReplyCommentNoticeProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(FollowUserNoticeProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomGifProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GameShareItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(DynamicShareItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(PersonHomePagerShareItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(MassShareItemProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GameNetWorkInviteMsgItemProvider())

        // 替换默认消息的样式
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider::class.java, CustomTextMessageItemProvider())
        RongConfigCenter.conversationConfig().replaceMessageProvider(LocationMessageItemProvider::class.java, CustomLocationMessageItemProvider())
        RongConfigCenter.conversationConfig().replaceMessageProvider(VoiceMessageItemProvider::class.java, CustomVoiceMessageItemProvider())
        RongConfigCenter.conversationConfig().replaceMessageProvider(HQVoiceMessageItemProvider::class.java, CustomHQVoiceMessageItemProvider())

        // 使用自定义的会话界面
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity::class.java)

        RongExtensionManager.getInstance().registerExtensionModule(HuluHanExtensionModule())
        // 会话输入栏的插件 (图片, 手表游戏邀请)
        RongExtensionManager.getInstance().setExtensionConfig(ExtensionModule())
        mContext = context
        RongListener(context)
        initMessageIntercepor()

        RongCallClient.setReceivedCallListener(object : io.rong.calllib.IRongReceivedCallListener{
            override fun onReceivedCall(callSession:  RongCallSession) {
                if (DeviceOrder.gameId != 0) {
                    RongCallClient.getInstance().acceptCall(RongCallClient.getInstance().callSession.callId);
                    RongCallClient.getInstance().setVoIPCallListener(object:io.rong.calllib.IRongCallListener{
                        override fun onCallConnected(callSession:  io.rong.calllib.RongCallSession?, localVideo:  android.view.SurfaceView) {
                            RongCallClient.getInstance().setEnableSpeakerphone(true);
                        }
                        override fun onAudioLevelReceive(audioLevel:  java.util.HashMap< String,  String>) {

                        }
                        override fun onAudioLevelSend(audioLevel:  String) {

                        }
                        override fun onCallDisconnected(callSession:  io.rong.calllib.RongCallSession, reason:  RongCallCommon.CallDisconnectedReason) {

                        }
                        override fun onCallOutgoing(callSession:  io.rong.calllib.RongCallSession, localVideo:  android.view.SurfaceView){}

                        override fun onError(errorCode:  io.rong.calllib.RongCallCommon.CallErrorCode) {

                        }
                        override fun onFirstRemoteVideoFrame(userId:  String, height: Int, width: Int) {

                        }
                        override fun onMediaTypeChanged(userId:  String, mediaType:  RongCallCommon.CallMediaType, video:  android.view.SurfaceView) {

                        }
                        override fun onNetworkReceiveLost(userId:  String, lossRate: Int) {

                        }
                        override fun onNetworkSendLost(lossRate: Int, delay: Int) {

                        }
                        override fun onRemoteCameraDisabled(userId:  String, disabled: Boolean)  {

                        }
                        override fun onRemoteMicrophoneDisabled(userId: String, disabled: Boolean) {

                        }
                        override fun onRemoteUserInvited(userId:  String, mediaType:  RongCallCommon.CallMediaType) {

                        }
                        override fun onRemoteUserJoined(userId:  String, mediaType:  RongCallCommon.CallMediaType, userType: Int, remoteVideo: android.view.SurfaceView?) {

                        }
                        override fun onRemoteUserLeft(userId: String?, reason: RongCallCommon.CallDisconnectedReason?) {

                        }
                        override fun onRemoteUserPublishVideoStream(userId: String, streamId: String, tag: String, surfaceView: android.view.SurfaceView) {

                        }
                        override fun onRemoteUserRinging(userId: String) {

                        }
                        override fun onRemoteUserUnpublishVideoStream(userId: String, streamId: String, tag: String) {

                        }
                    })
                } else {

                    RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().callSession.callId);
                }
            }

            override fun onCheckPermission(callSession: RongCallSession) {
                var activity : FragmentActivity = AppManager.getAppManager().currentActivity() as FragmentActivity
                RxPermissions(activity)
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe { granted ->
                        if (granted) {
                            RongCallClient.getInstance().onPermissionGranted()
                        } else {
                            RongCallClient.getInstance().onPermissionDenied()
                        }
                    }
            }
        })
    }

    /**
     * 融云消息拦截器
     */
    fun initMessageIntercepor() {
        RongIM.getInstance().setMessageInterceptor(object : MessageInterceptor {
            override fun interceptOnSendMessage(message: Message?): Boolean {
                return false
            }

            override fun interceptOnSentMessage(message: Message?): Boolean {
                return false
            }

            override fun interceptReceivedMessage(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                return false
            }

        })
    }

    fun rongConnect(token: String?, rongConnectCallback: IRongConnectCallback?) {
        RongIM.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
                rongConnectCallback?.onError(errorCode!!.value)
            }

            override fun onSuccess(userId: String?) {
                if (TokenManager.getInstance().login!= null) {
                    RongIM.getInstance().setCurrentUserInfo(UserInfo(userId,TokenManager.getInstance().login.nickname, android.net.Uri.parse(TokenManager.getInstance().login.imageurl))) //设置当前用户信息
                }
                getUserInfo(20)
                getUserInfo(10)
                getUserInfo(100)
                getUserInfo(88)
                rongConnectCallback?.onSuccess(userId)
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.RONG_CONNECT_SUCCESS, ""))
            }
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
            }
        })
    }

    fun getUserInfo(uid: Int) {
        CommonInteractor().getIMUserInfo(
            1,
            uid,
            object : RxSubscribe<ImUserBean?>(BaseApplication.getInstance()) {
                override fun _onNext( imUserBean: ImUserBean?) {
                    if (imUserBean != null) {
                        val userInfo = UserInfo(uid.toString(), imUserBean.name + "", Uri.parse(imUserBean.url + ""))
                        RongIM.getInstance().refreshUserInfoCache(userInfo)
                    }
                }
                override fun _onError(message:String?) {

                }
            })
    }

    /**
     * 修复头像和昵称
     */
    fun fixHeadImageUrlOrName(userId: String, nackname: String, imageurl: String) {
        var userInfo = UserInfo(userId,nackname, Uri.parse(imageurl))
        RongIM.getInstance().refreshUserInfoCache(userInfo)
    }

    fun loginOut(){
        RongIM.getInstance().logout()
    }
}
