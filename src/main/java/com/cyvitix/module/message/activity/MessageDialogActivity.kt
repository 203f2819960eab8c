/*
 * Shows a one-to-one chat as a dialog window docked to the bottom of the screen. It reads the
 * target id and conversation type from the intent, puts a ConversationFragmentEx in the content
 * area and sizes a spacer to follow the soft keyboard. After the target's profile is requested, it
 * installs a global RongIM interceptor. That interceptor counts private messages sent to anyone
 * missing from the local address book and, once ten are counted, blocks further sends and sends a
 * command notice instead. Bus events keep the loaded profile's relationship fields current, and
 * onDestroy gives the interceptor back to RongMsgManager.
 */
package com.cyvitix.module.message.activity

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.RongMsgManager
import com.cyvitix.module.message.databinding.ActivityMessageDialogBinding
import com.cyvitix.module.message.fragment.ConversationFragmentEx
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.bus.BusEvent
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.MsgStrangerCountBean
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KeyBoardUtils

import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.CommandMessage

import java.util.Locale

class MessageDialogActivity :
    BaseActivity<ActivityMessageDialogBinding, BaseViewModel>() {
    lateinit var mConversationType: Conversation.ConversationType
    var mTargetId = ""
    /**
     * Null until getUserInfo's request succeeds; while it is null, the send interceptor falls back
     * to the un-follow notice.
     */
    var personDetail: PersonalInfoBean? = null

    /** The send interceptor this screen installed, taken down in onDestroy. */
    private var sendInterceptor: MessageInterceptor? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_message_dialog
    }

    override fun initVariableId() = BR.vm

    /**
     * Fills mTargetId and mConversationType from the launch extras, which later methods read. A
     * missing extra becomes the text "null". The type name is upper-cased before valueOf, so
     * "private" maps to PRIVATE and an unknown name throws.
     */
    override fun initViewModel(): BaseViewModel {
        mTargetId = "${intent.extras!!.getString("targetId")}"
        val conversationType = "${intent.extras!!.getString("ConversationType")}"
        mConversationType =
            Conversation.ConversationType.valueOf(conversationType.uppercase(Locale.US))
        return BaseViewModel(this)
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    /**
     * Each of the four codes writes 1 or 2 into one relationship field of the cached profile. This
     * happens only when a profile is loaded and the event data's text equals mTargetId; other
     * codes are ignored.
     */
    override fun eventComing(event: BusEvent) {
        when (event.what) {
            40009 -> {
                if (personDetail != null) {
                    if (mTargetId == event.data.toString()) {
                        personDetail!!.rrelationship = 2
                    }
                }
            }
            40010 -> {
                if (personDetail != null) {
                    if (mTargetId == event.data.toString()) {
                        personDetail!!.rrelationship = 1
                    }
                }
            }
            40011 -> {
                if (personDetail != null) {
                    if (mTargetId == event.data.toString()) {
                        personDetail!!.srelationship = 2
                    }
                }
            }
            40012 -> {
                if (personDetail != null) {
                    if (mTargetId == event.data.toString()) {
                        personDetail!!.srelationship = 1
                    }
                }
            }
        }
    }

    /**
     * mTargetId must parse as an Int, or toInt throws before any request starts. On success the
     * profile is cached for the interceptor, pushed into RongIM's user cache and written to the
     * name view. The interceptor is installed right after subscribing, without waiting for the
     * result.
     */
    fun getUserInfo() {
        CommonInteractor().getUserInfo(mTargetId.toInt())
            .doOnError(NotApiThrowableConsumer())
            .map {
                personDetail = it
                val info = UserInfo(
                    "${it.uid}",
                    "${it.nickname}",
                    Uri.parse("${it.imageurl}")
                )

                RongIM.getInstance().refreshUserInfoCache(info)
                findViewById<TextView>(R.id.tv_name).text = it.nickname
            }
            .subscribe({
            }, {
                it.printStackTrace()
            })

        initSendMessageListener()
    }

    private fun initSendMessageListener() {
        // setMessageInterceptor replaces any earlier interceptor, so while this one is installed
        // it sees every RongIM send, not only this conversation's.
        RongIM.getInstance().setMessageInterceptor(object : MessageInterceptor {
            override fun interceptReceivedMessage(
                message: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                return false
            }

            // For a private message to a uid with no AddressBookBean row, a stored
            // MsgStrangerCountBean count of 10 or more blocks the send. No count row reads as 0,
            // so with 9 already sent the tenth goes through and the eleventh is stopped.
            override fun interceptOnSendMessage(message: Message?): Boolean {
                if (message != null && message.conversationType == Conversation.ConversationType.PRIVATE) {
                    // Command messages skip both the limit and the counter, so the notice sent
                    // below is never blocked or counted itself.
                    if (message.content is CommandMessage) return false//命令类型不算作消息

                    //非好友
                    val addressBookFriend = BaseApplication.getInstance().realm
                        .where(AddressBookBean::class.java)
                        .equalTo("uid", message.targetId.toInt())
                        .findFirst()
                    if (addressBookFriend == null) {
                        //发送消息达到10条
                        val count =
                            BaseApplication.getInstance().realm.where(MsgStrangerCountBean::class.java)
                                .equalTo("uid", message.targetId.toInt())
                                .findFirst()
                        if (count?.msgCount ?: 0 >= 10) {
                            //禁止继续 发送
                            ARouter.getInstance().navigation(IChatModuleService::class.java)
                                .sendCustCommandMessage(
                                    message.targetId.toInt(),
                                    getString(
                                        if (personDetail != null) {
                                            // The notice uses the follow text only when
                                            // srelationship is 1; any other value, or no loaded
                                            // profile, uses the un-follow text.
                                            if (personDetail!!.srelationship == 1) {
                                                com.daltelor.R.string.msg_more_ten_if_me_follow_other
                                            } else {
                                                //当前用户没有关注对方
                                                com.daltelor.R.string.msg_more_ten_if_me_un_follow_other
                                            }
                                        } else {
                                            com.daltelor.R.string.msg_more_ten_if_me_un_follow_other
                                        }
                                    )
                                )
                            // Returning true marks the outgoing message as intercepted, so only
                            // the command notice goes out.
                            return true
                        }
                    }
                }
                return false
            }


            // Runs after a send and feeds the count checked above. Each private, non-command
            // message to a uid missing from the address book adds to that uid's count through
            // insert.
            override fun interceptOnSentMessage(message: Message?): Boolean {
                if (message!!.conversationType != Conversation.ConversationType.PRIVATE) return false
                if (message.content is CommandMessage) return false//命令类型不算作消息
                //非好友
                val addressBookFriend = BaseApplication.getInstance().realm
                    .where(AddressBookBean::class.java)
                    .equalTo("uid", message.targetId.toInt())
                    .findFirst()
                if (addressBookFriend == null) {
                    //发送消息计数
                    MsgStrangerCountBean.insert(
                        BaseApplication.getInstance().realm,
                        message.targetId.toInt()
                    ) {}
                }
                return false
            }

        })
        // Read back right away so onDestroy can tell whether this screen's interceptor is still
        // the installed one.
        sendInterceptor = RongIM.getInstance().messageInterceptor

    }

    private fun enterFragment(mConversationType: Conversation.ConversationType, mTargetId: String) {
        val fragment = ConversationFragmentEx()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rong_content, fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Makes the window full width, as tall as its content and docked to the bottom; a touch
     * outside the window finishes the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp


        setFinishOnTouchOutside(true)
    }

    override fun initViewObservable() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // The content area gets the screen height minus the sm_px_108 dimension, leaving that
        // strip above the sheet uncovered.
        findViewById<LinearLayout>(R.id.ll_content)
            .layoutParams.also {
                it.height = DisplayUtil.getScreenHeight() - resources
                    .getDimensionPixelSize(R.dimen.sm_px_108)
            }.also {
                findViewById<LinearLayout>(R.id.ll_content).layoutParams = it
            }

        enterFragment(mConversationType, mTargetId)
        // The spacer under the conversation grows to the reported keyboard height and drops to 0
        // on hide. Assigning layoutParams back makes the view lay out again.
        KeyBoardUtils.setListener(this, object : KeyBoardUtils.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                findViewById<View>(R.id.vv_bottom_container).layoutParams.also {
                    it.height = height
                }.also {
                    findViewById<View>(R.id.vv_bottom_container).layoutParams = it
                }
                findViewById<View>(R.id.vv_bottom_container).layoutParams
            }

            override fun keyBoardHide(height: Int) {
                findViewById<View>(R.id.vv_bottom_container) .layoutParams.also {
                    it.height = 0
                }.also {
                    findViewById<View>(R.id.vv_bottom_container) .layoutParams = it
                }
                findViewById<View>(R.id.vv_bottom_container).layoutParams
            }

        })

        getUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 撤下本页装上的拦截器 (若仍是它), 换回 RongMsgManager 的
        if (RongIM.getInstance().messageInterceptor === sendInterceptor) {
            // Restores RongMsgManager's interceptor only if no other screen has replaced this one
            // in the meantime; otherwise the newer one stays.
            RongMsgManager.initMessageIntercepor()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so these animations apply to this exit.
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close)
    }
}
