/*
 * Listens to the IM client: command messages from other users update contacts and the comment and
 * like records, text messages with extra data go to NotificationManager, and changes in the unread
 * count are posted on RxBus. Contact changes go to Realm through AddressBookBean. Comment and like
 * commands fetch records through LifeInteractor, starting from the newest stored record, write
 * them to Realm asynchronously, then refresh the red dot and post an event. Both listeners are
 * registered in the constructor, so each instance adds its own.
 */
package com.cyvitix.module.message

import android.content.Context
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.DeleteCommentBean
import com.daltelor.entity.LifeCommentBean
import com.daltelor.entity.LifeLikeBean
import com.daltelor.entity.RadarBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.LifeManager
import com.daltelor.utils.constant.CommonEventConstants
import com.cyvitix.module.message.service.LifeInteractor
import com.google.gson.Gson
import io.realm.Realm
import io.realm.Sort
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import io.rong.message.TextMessage

/**
 * 融云接收监听: the other clients' commands (follows, likes, comments), the jump data of system messages for the
 * notifications, and the unread count of the message entry (30021).
 */
class RongListener(val context: Context) {

    init {
        RongIMClient.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            // The content type alone picks the path; left, hasPackage and offline are not used.
            override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                val content = message.content
                if (content is CommandMessage) {
                    onCommand(message.senderUserId, content)
                } else if (content is TextMessage && !content.extra.isNullOrEmpty()) {
                    // 系统消息的跳转信息, 点击推送时按 pushId 取出
                    NotificationManager.instance.insert(message.uId, content.extra)
                }
                // Returns false for every message, handled or not.
                return false
            }
        })
        // Each change of the unread total is posted as the new count, not as a difference.
        IMCenter.getInstance().addUnreadCountObserver { count -> RxBus.getDefault().post(BusEvent(CommonEventConstants.MainEvent.MESSAGE_UNREAD_COUNT, count)) }
    }

    private fun onCommand(senderId: String, command: CommandMessage) {
        // Every branch uses the application's Realm instance. A command name that is not listed
        // here does nothing.
        val realm = BaseApplication.getInstance().realm
        when (command.name) {
            // 被人关注: 新好友红点, 互相关注时存为联系人
            "agreeFriend" -> {
                // The payload is parsed as a RadarBean. updateNewFriend runs for every agreeFriend
                // command, while insert runs only when status is 1.
                val bean = Gson().fromJson(command.data, RadarBean::class.java)
                AddressBookBean.updateNewFriend(realm, 1) {}
                if (bean.status == 1) {
                    AddressBookBean.insert(realm, bean.userName, bean.uid, bean.imageUrl) {
                        // This is posted from the insert callback, so it comes after the write is
                        // reported. The event with 40009 is posted once the calls are made,
                        // whatever the status.
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.BE_A_FRIEND, senderId))
                    }
                }
                RxBus.getDefault().post(BusEvent(40009, senderId))
            }
            // 被取消关注
            "deleteFriend" -> {
                // The sender id is used as the numeric key of the contact to delete.
                AddressBookBean.delete(realm, senderId.toInt()) {}
                RxBus.getDefault().post(BusEvent(40010, senderId))
            }
            "comment" -> refreshComments()
            "like" -> refreshLikes()
            "comment_delete" -> {
                val bean = Gson().fromJson(command.data, DeleteCommentBean::class.java)
                // The red dot is recomputed in the callback, after the comment has been marked
                // deleted.
                LifeCommentBean.updateDelete(bean.targetId.toString().toInt()) { LifeManager.getInstance().processCommentRed() }
            }
        }
    }

    /** 取上次之后的评论, 存入 Realm, 刷新红点 */
    private fun refreshComments() {
        // The cursor is the createTime of the newest stored comment, or 0 when none is stored. For
        // example, if the newest stored comment has time 1500, the request passes 1500.
        val last = BaseApplication.getInstance().realm.where(LifeCommentBean::class.java).findAll()
            .sort("createTime", Sort.DESCENDING).firstOrNull()?.createTime ?: 0L
        LifeInteractor().getCommentRecord(last, object : RxSubscribe<BasePageBean<LifeCommentBean>>(context) {
            override fun _onNext(page: BasePageBean<LifeCommentBean>?) {
                // A null page or a null list ends the call here, and nothing is written.
                val list = page?.lists ?: return
                // insertOrUpdate overwrites rows with the same primary key, so records returned
                // again are not duplicated. The red dot and the event wait until the write
                // succeeds.
                BaseApplication.getInstance().realm.executeTransactionAsync(Realm.Transaction { it.insertOrUpdate(list) },
                    Realm.Transaction.OnSuccess {
                        LifeManager.getInstance().processCommentRed()
                        // The number posted is the size of this page, not a total.
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.COMMENT_FOR_OTHER, list.size))
                    })
            }

            // Errors are dropped: there is no retry and the red dot does not change.
            override fun _onError(message: String?) {}
        })
    }

    /** 取上次之后的点赞, 存入 Realm, 刷新红点 */
    private fun refreshLikes() {
        // Same cursor rule as for comments, read from the stored likes; with no stored like it
        // starts at 0.
        val last = BaseApplication.getInstance().realm.where(LifeLikeBean::class.java).findAll()
            .sort("createTime", Sort.DESCENDING).firstOrNull()?.createTime ?: 0L
        LifeInteractor().getLikeRecord(last, object : RxSubscribe<BasePageBean<LifeLikeBean>>(context) {
            override fun _onNext(page: BasePageBean<LifeLikeBean>?) {
                val list = page?.lists ?: return
                // Like comments, the likes are upserted asynchronously, and the red dot and the
                // event run only after the write succeeds.
                BaseApplication.getInstance().realm.executeTransactionAsync(Realm.Transaction { it.insertOrUpdate(list) },
                    Realm.Transaction.OnSuccess {
                        LifeManager.getInstance().processLikeRed()
                        // Posts the number of likes in this page.
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.LIKE_FOR_OTHER, list.size))
                    })
            }

            override fun _onError(message: String?) {}
        })
    }
}
