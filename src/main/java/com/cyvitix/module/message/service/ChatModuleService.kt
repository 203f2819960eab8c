/*
 * Implements IChatModuleService on top of the Rong IM, Rong IM kit and Rong call libraries, so
 * other modules can open conversation screens, send messages and control calls through one
 * interface. Most send methods follow the same path: build a JSON payload, wrap its bytes in a
 * message content type, address it with Message.obtain to a target id and conversation type, then
 * send it through RongIM. The optional Consumer<Boolean> gets true when the send succeeds and
 * false when it fails. The class keeps no state of its own and calls the Rong singletons directly;
 * connection, login and user info go through RongMsgManager.
 */
package com.cyvitix.module.message.service

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.cyvitix.module.message.R
import com.cyvitix.module.message.RongMsgManager
import com.cyvitix.module.message.activity.ConversationActivity
import com.cyvitix.module.message.activity.MessageDialogActivity
import com.cyvitix.module.message.customizemsg.content.CustomCommandMsgContent
import com.cyvitix.module.message.customizemsg.content.CustomGifContent
import com.cyvitix.module.message.customizemsg.content.DynamicShareItemMsgContent
import com.cyvitix.module.message.customizemsg.content.GameGroupPlayMsgContent
import com.cyvitix.module.message.customizemsg.content.GameRoomInviteMsgContent
import com.cyvitix.module.message.customizemsg.content.GameShareItemMsgContent
import com.cyvitix.module.message.customizemsg.content.MassShareItemMsgContent
import com.cyvitix.module.message.customizemsg.content.PersonHomePagerShareItemMsgContent
import com.cyvitix.module.message.entity.InvitationContentBean
import com.google.gson.Gson
import com.daltelor.base.BaseApplication
import com.daltelor.entity.DeleteCommentBean
import com.daltelor.entity.JoinClubCommandBean
import com.daltelor.entity.RadarBean
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.provider.IRongConnectCallback
import com.daltelor.utils.JsonUtil

import io.reactivex.functions.Consumer
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.TextMessage
import java.util.Locale

class ChatModuleService : IChatModuleService {
    override fun init(context: Context) {
        RongMsgManager.init(context)
    }

    override fun routeToConversationActivity(
        context: Context?,
        type: String?,
        targetId: String?,
        bundle: Bundle?
    ) {
        // The type string must name a Conversation.ConversationType constant once uppercased with
        // Locale.US, or valueOf throws IllegalArgumentException. A null type or context throws
        // NullPointerException. The extra holds the constant's getName() in lower case, so
        // "private" and "PRIVATE" resolve to the same value.
        val intent = Intent(context, ConversationActivity::class.java)
        intent.putExtra(
            "ConversationType",
            Conversation.ConversationType.valueOf(type!!.uppercase(Locale.US)).getName().lowercase(Locale.US)
        )
        intent.putExtra("targetId", targetId)
        // putExtras is called after the two fixed extras, so a bundle key named "ConversationType"
        // or "targetId" overwrites them.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // NEW_TASK lets startActivity work when the caller passes a non-Activity context, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context!!.startActivity(intent)
    }

    override fun routeToConversationDialogActivity(
        context: Context?,
        type: String?,
        targetId: String?,
        bundle: Bundle?
    ) {
        // Unlike routeToConversationActivity, the type is only lowercased and never checked
        // against the enum. Any string, including one that names no conversation type, reaches
        // MessageDialogActivity.
        val intent = Intent(context, MessageDialogActivity::class.java)
        intent.putExtra(
            "ConversationType",
            type!!.lowercase(Locale.US)
        )
        intent.putExtra("targetId", targetId)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context!!.startActivity(intent)
    }

    override fun shareDynamicMessage(
        did: Int,
        dmood: Int,
        nickname: String?,
        rurl: String?,
        rtype: Int,
        toUid: String?,
        conversationtType: String?,
        callBack: Consumer<Boolean>?
    ) {
        // The payload keys are did, dmood, nickname, rurl and rtype. Null nickname or rurl values
        // are still put into the JSONObject.
        val jsonObject = JSONObject()
        jsonObject["did"] = did
        jsonObject["dmood"] = dmood
        jsonObject["nickname"] = nickname
        jsonObject["rurl"] = rurl
        jsonObject["rtype"] = rtype
        // toByteArray encodes the JSON text as UTF-8, so the content class receives the payload as
        // UTF-8 bytes.
        val content = DynamicShareItemMsgContent(jsonObject.toJSONString().toByteArray())
        // toUid and conversationtType are required; null throws NullPointerException. toUpperCase
        // uses the device default locale, unlike the Locale.US used when routing, and a name that
        // matches no constant throws from valueOf.
        val message: Message = Message.obtain(
            toUid!!, Conversation.ConversationType.valueOf(
                conversationtType!!
                    .toUpperCase()
            ), content
        )
        // The second sendMessage argument is a bracketed label built from a string resource, not
        // the payload; the third argument is null. The callback only maps send success or failure
        // to a Boolean.
        RongIM.getInstance().sendMessage(
            message,
            "[" + BaseApplication.getInstance().getString(R.string.moving)
                .toString() + "]", null,
            object : IRongCallback.ISendMessageCallback {
                // onAttached is left empty, so the callback is not told when the message is stored
                // before sending.
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    if (null != callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    if (null != callBack) {
                        callBack.accept(false)
                    }
                }
            }
        )
    }

    override fun shareGameMessage(
        gid: Int,
        gname: String?,
        glogo: String?,
        gcontent: String?,
        toUid: String?,
        conversationtType: String?,
        callBack: Consumer<Boolean>?
    ) {
        val jsonObject = JSONObject()
        jsonObject["gid"] = gid
        jsonObject["gname"] = gname
        jsonObject["glogo"] = glogo
        jsonObject["gcontent"] = gcontent
        // The game share payload carries gid, gname, glogo and gcontent. The bracketed label is
        // the same game string used by shareGameResultMessage.
        val content = GameShareItemMsgContent(jsonObject.toJSONString().toByteArray())
        val message: Message = Message.obtain(
            toUid!!, Conversation.ConversationType.valueOf(
                conversationtType!!
                    .toUpperCase()
            ), content
        )
        RongIM.getInstance().sendMessage(
            message,
            "[" + BaseApplication.getInstance().getString(R.string.game).toString() + "]",
            null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    if (null != callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    if (null != callBack) {
                        callBack.accept(false)
                    }
                }
            }
        )
    }

    override fun shareMassMessage(
        cid: Long,
        cname: String?,
        clogo: String?,
        toUid: String?,
        conversationtType: String?,
        callBack: Consumer<Boolean>?
    ) {
        val jsonObject = JSONObject()
        // cid is a Long here, while the other share methods take Int ids, so large club ids keep
        // their full range in the JSON.
        jsonObject["cid"] = cid
        jsonObject["cname"] = cname
        jsonObject["clogo"] = clogo
        val content = MassShareItemMsgContent(jsonObject.toJSONString().toByteArray())
        val message: Message = Message.obtain(
            toUid!!, Conversation.ConversationType.valueOf(
                conversationtType!!
                    .toUpperCase()
            ), content
        )
        RongIM.getInstance().sendMessage(
            message,
            "[" + BaseApplication.getInstance().getString(R.string.mass_single)
                .toString() + "]", null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    if (null != callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    if (null != callBack) {
                        callBack.accept(false)
                    }
                }
            }
        )
    }

    override fun sharePersonMessage(
        uid: Int,
        nickname: String?,
        uimg: String?,
        toUid: String?,
        conversationtType: String?,
        callBack: Consumer<Boolean>?
    ) {
        val jsonObject = JSONObject()
        jsonObject["uid"] = uid
        jsonObject["nickname"] = nickname
        jsonObject["uimg"] = uimg
        // The person card payload is uid, nickname and uimg. The uid is the shared profile, while
        // toUid is the recipient.
        val content = PersonHomePagerShareItemMsgContent(jsonObject.toJSONString().toByteArray())
        val message: Message = Message.obtain(
            toUid!!, Conversation.ConversationType.valueOf(
                conversationtType!!
                    .toUpperCase()
            ), content
        )
        RongIM.getInstance().sendMessage(
            message,
            "[" + BaseApplication.getInstance().getString(R.string.person_home_pager)
                .toString() + "]", null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    if (null != callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    if (null != callBack) {
                        callBack.accept(false)
                    }
                }
            }
        )
    }

    override fun shareGameResultMessage(
        uid: Int,
        score: Int,
        nickname: String?,
        gameName: String?,
        uimg: String?,
        toUid: String?,
        conversationtType: String?,
        callBack: Consumer<Boolean>?
    ) {
        // The payload keys do not match the parameter names: uimg is stored as "img" and nickname
        // as "userName". The uid parameter is not written into the payload.
        val jsonObject = JSONObject()
        jsonObject["score"] = score
        jsonObject["img"] = uimg
        jsonObject["gameName"] = gameName
        jsonObject["userName"] = nickname
        val content = GameGroupPlayMsgContent(jsonObject.toJSONString().toByteArray())
        val message: Message = Message.obtain(
            toUid!!, Conversation.ConversationType.valueOf(
                conversationtType!!
                    .toUpperCase()
            ), content
        )
        RongIM.getInstance().sendMessage(
            message,
            "[" + BaseApplication.getInstance().getString(R.string.game).toString() + "]", null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    if (null != callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    if (null != callBack) {
                        callBack.accept(false)
                    }
                }
            }
        )
    }

    override fun sendHuluhanEmoticon(
        userId: Int,
        position: Int,
        explain: String?,
        type: Int,
        conversationType: String?,
        callBack: Consumer<Boolean>?
    ) {
        val jsonObject = JSONObject()
        jsonObject["position"] = position
        jsonObject["explain"] = explain
        jsonObject["type"] = type
        // The emoticon payload holds position, explain and type. The recipient is the Int userId
        // turned into a string rather than a toUid string.
        val content = CustomGifContent(jsonObject.toJSONString().toByteArray())
        val message: Message = Message.obtain(
            userId.toString(), Conversation.ConversationType.valueOf(
                conversationType!!
                    .toUpperCase()
            ), content
        )
        // The label is built from explain itself, so explain "smile" gives "[smile]" and a null
        // explain gives "[null]".
        RongIM.getInstance().sendMessage(
            message,
            "[" + explain + "]", null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    if (null != callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    if (null != callBack) {
                        callBack.accept(false)
                    }
                }
            }
        )
    }

    /**
     * The room id is turned into a string for joinExistChatRoom. defMessageCount is passed
     * straight through as the message count argument of that call. The `!==` identity test against
     * null behaves the same as `!=` here.
     */
    override fun joinChatRoom(roomId: Int, defMessageCount: Int, callBack: Consumer<Boolean>?) {
        RongIMClient.getInstance().joinExistChatRoom(
            roomId.toString(),
            defMessageCount,
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    if (null !== callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    if (null !== callBack) {
                        callBack.accept(false)
                    }
                }
            }
        )
    }

    /**
     * callBack must not be null, because every branch calls it with `!!`. Only IN_BLACK_LIST
     * yields true. Any other status, a null status or an error yields false.
     */
    override fun getBlackStatus(userId: Int, callBack: Consumer<Boolean>?) {
        RongIMClient.getInstance().getBlacklistStatus(
            userId.toString(),
            object : RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
                override fun onSuccess(status: RongIMClient.BlacklistStatus?) {
                    if (status == RongIMClient.BlacklistStatus.IN_BLACK_LIST) {
                        callBack!!.accept(true)
                    } else {
                        callBack!!.accept(false)
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    callBack!!.accept(false)
                }
            }
        )
    }

    /**
     * 发布动态回复评论通知
     */
    override fun sendCommentMessage(userId: Int) {
        // A PRIVATE CommandMessage named "comment" with empty data is sent to userId. All three
        // trailing arguments are null, so no label is set and the outcome is not reported.
        val message: Message = Message.obtain(
            userId.toString(),
            Conversation.ConversationType.PRIVATE,
            CommandMessage.obtain("comment", "")
        )
        RongIM.getInstance().sendMessage(message, null, null, null)
    }

    /**
     * 点赞了动态通知
     */
    override fun sendLikeMessage(userId: Int) {
        // This has the same shape as sendCommentMessage but uses the command name "like". The
        // receiver tells the two apart only by that name.
        val message: Message = Message.obtain(
            userId.toString(),
            Conversation.ConversationType.PRIVATE,
            CommandMessage.obtain("like", "")
        )
        RongIM.getInstance().sendMessage(message, null, null, null)
    }

    /**
     * 同意加好友
     */
    override fun sendFollowUserMessage(userId: Int, userName: String?, imageUrl: String?, status: Int) {
        // The data is a RadarBean serialized by JsonUtil. It carries the given image and name, the
        // uid taken from TokenManager and status. The receiver of "agreeFriend" therefore learns
        // who agreed from the payload, not from the recipient id.
        val message: Message = Message.obtain(
            userId.toString(), Conversation.ConversationType.PRIVATE,
            CommandMessage.obtain(
                "agreeFriend",
                JsonUtil.toJson(
                    RadarBean(imageUrl, userName, TokenManager.getInstance().uid, status)
                )
            )
        )
        RongIM.getInstance().sendMessage(message, null, null, null)
    }

    /**
     * 取消加好友
     */
    override fun sendCancelFollowUserMessage(userId: Int) {
        // The data is the fixed string "1" rather than JSON.
        val message: Message = Message.obtain(
            userId.toString(), Conversation.ConversationType.PRIVATE,
            CommandMessage.obtain("deleteFriend", "1")
        )
        RongIM.getInstance().sendMessage(message, null, null, null)
    }


    /**
     * 发布评论或者回复后删除,通知对方删除
     */
    override fun sendDeleteCommentOrReplayMessage(userId: Int, type: Int, targetId: Int) {

        // This uses fastjson's JSON.toJSONString, while the club and friend commands use JsonUtil.
        // The "comment_delete" data is the bean's type and targetId fields as JSON.
        val commentBean=DeleteCommentBean()
        commentBean.type=type
        commentBean.targetId=targetId

        val message: Message = Message.obtain(
            userId.toString(), Conversation.ConversationType.PRIVATE,
            CommandMessage.obtain(
                "comment_delete",
                JSON.toJSONString(commentBean)
            )
        )
        RongIM.getInstance().sendMessage(message, null, null, null)
    }

    /**
     * 申请加入俱乐部
     */
    override fun sendApplyClubCommandMessage(
        userId: Int,
        cId: Int,
        nickName: String?,
        cName: String?,
        callBack: Consumer<Boolean>
    ) {
        // The "join_club" data is a JoinClubCommandBean with nickName, cName and cId, sent
        // privately to userId. The callBack parameter is non-null here, so it is called without a
        // check.
        val message: Message = Message.obtain(
            userId.toString(), Conversation.ConversationType.PRIVATE,
            CommandMessage.obtain(
                "join_club",
                JsonUtil.toJson(JoinClubCommandBean(nickName, cName, cId))
            )
        )
        RongIM.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    callBack.accept(true)
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    callBack.accept(false)
                }
            }
        )
    }

    /**
     * 邀请加入俱乐部
     */
    override fun sendInviteClubCommandMessage(
        userId: Int,
        cId: Int,
        nickName: String?,
        cName: String?,
        callBack: Consumer<Boolean>?
    ) {
        // This builds the same bean as the apply request under the command name "invite_club". The
        // callBack is nullable but is called with `!!`, so a null callBack throws when the send
        // finishes.
        val message: Message = Message.obtain(
            userId.toString(), Conversation.ConversationType.PRIVATE,
            CommandMessage.obtain(
                "invite_club",
                JsonUtil.toJson(JoinClubCommandBean(nickName, cName, cId))
            )
        )
        RongIM.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    callBack!!.accept(true)
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    callBack!!.accept(false)
                }
            }
        )
    }

    override fun sendHelloMessage(
        userId: Int, content: String?
    ) {
        // A plain TextMessage with the given content is sent to userId. There is no label, and
        // every callback method is empty, so the caller cannot see whether it was delivered.
        val message: Message = Message.obtain(
            userId.toString(),
            Conversation.ConversationType.PRIVATE,
            TextMessage.obtain(content)
        )
        RongIM.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {

                }

                override fun onSuccess(message: Message) {

                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {

                }


            }
        )
    }


    override fun clearGroupMessage(group_id: String?, callBack: Consumer<Boolean>?) {

        // The conversation is removed first, and messages are cleared only when that removal
        // reports true. callBack gets the clearMessages result; a false removal or an error at
        // either step is reported as false.
        IMCenter.getInstance().removeConversation(
            Conversation.ConversationType.GROUP,
            group_id,
            object : RongIMClient.ResultCallback<Boolean>() {
                // aBoolean is the removal result. clearMessages is reached only inside this true
                // branch, so the two calls run in a fixed order.
                override fun onSuccess(aBoolean: Boolean) {
                    if (aBoolean) {
                        RongIM.getInstance().clearMessages(
                            Conversation.ConversationType.GROUP,
                            group_id,
                            object : RongIMClient.ResultCallback<Boolean>() {
                                override fun onSuccess(aBoolean: Boolean) {
                                    callBack!!.accept(aBoolean)
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode) {
                                    callBack?.accept(false)
                                }
                            }
                        )
                    } else {
                        callBack?.accept(false)
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    callBack?.accept(false)
                }
            }
        )
    }

    /**
     * 在本地插入一条已发送状态的自定义命令消息
     */
    override fun sendCustCommandMessage(userId: Int, contents: String?) {
        // Gson serializes the bean, unlike the fastjson and JsonUtil paths elsewhere. The
        // resulting JSON bytes become the CustomCommandMsgContent.
        val contentT=Gson().toJson(InvitationContentBean(contents))

        val content = CustomCommandMsgContent(contentT.toByteArray())

        // insertOutgoingMessage writes the message to the local store already marked SENT. Both
        // result callbacks are empty, so a failed insert is silently dropped.
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE, userId.toString(),
            Message.SentStatus.SENT, content,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
    }
    /**
     * This is the group counterpart of sendCustCommandMessage. It uses the same Gson payload but
     * inserts it into the GROUP conversation with id groupId.
     */
    override fun sendCustCommandMessageToGroup(groupId: Int, contents: String?) {
        val contentT=Gson().toJson(InvitationContentBean(contents))

        val content = CustomCommandMsgContent(contentT.toByteArray())

        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.GROUP, groupId.toString(),
            Message.SentStatus.SENT, content,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
    }

    override fun startCallTo(uid: Int) {
        // The uid string serves both as the private conversation target and as the only entry in
        // the invitee list. For example, uid 42 calls target "42" with list ["42"].
        val channelId = uid.toString()
        val list: ArrayList<String> = ArrayList()
        list.add(channelId)
        // The call is audio-only. The two null arguments are the observer list and the extra data.
        RongCallClient.getInstance().startCall(
            Conversation.ConversationType.PRIVATE,
            channelId,
            list,
            null,
            RongCallCommon.CallMediaType.AUDIO,
            null
        )

    }

    override fun setCallSpeakerEnabled(speakerEnabled: Boolean) {
        RongCallClient.getInstance().setEnableSpeakerphone(speakerEnabled)

    }

    override fun setCallMuted(muted: Boolean) {
        // The flag is inverted before it is passed: muted = true disables local audio, and muted =
        // false enables it.
        RongCallClient.getInstance().setEnableLocalAudio(!muted)

    }

    override fun hangup() {
        // Without a client or an active call session there is nothing to hang up, so the method
        // returns without doing anything.
        if (RongCallClient.getInstance() == null || RongCallClient.getInstance().callSession == null) {
            return
        }
        // The session is read a second time to get the callId of the call currently in progress.
        RongCallClient.getInstance().hangUpCall(RongCallClient.getInstance().callSession.callId)
    }

    override fun logOut() {
        RongMsgManager.loginOut()
    }

    override fun getConnect(token: String?, rongConnectCallback: IRongConnectCallback?) {
        // The token and callback are passed unchanged to RongMsgManager.rongConnect.
        RongMsgManager.rongConnect(token, rongConnectCallback)
    }

    override fun setUserInfo(userId: String?, userName: String?, imageUrl: String?) {
        // All three values are asserted non-null, so a missing name or image URL throws before
        // RongMsgManager is called.
        RongMsgManager.fixHeadImageUrlOrName(userId!!, userName!!, imageUrl!!)
    }

    override fun shareGameRoomMessage(
        roomId: Int,
        name: String?,
        gurl: String?,
        pwd: String?,
        toUid: String?,
        conversationtType: String?,
        callBack: Consumer<Boolean>?
    ) {
        // The room invite payload holds roomId, name, gurl and pwd as given. It is sent the same
        // way as the other share methods, with the invite_join_game string as the bracketed label.
        val jsonObject = JSONObject()
        jsonObject["roomId"] = roomId
        jsonObject["name"] = name
        jsonObject["gurl"] = gurl
        jsonObject["pwd"] = pwd
        val content = GameRoomInviteMsgContent(jsonObject.toJSONString().toByteArray())
        val message: Message = Message.obtain(
            toUid!!, Conversation.ConversationType.valueOf(
                conversationtType!!
                    .toUpperCase()
            ), content
        )
        RongIM.getInstance().sendMessage(
            message,
            "[" + BaseApplication.getInstance().getString(R.string.invite_join_game)
                .toString() + "]", null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(p0: Message?) {
                }

                override fun onSuccess(p0: Message?) {
                    if (null != callBack) {
                        callBack.accept(true)
                    }
                }

                override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
                    if (null != callBack) {
                        callBack.accept(false)
                    }
                }
            })
    }
}
