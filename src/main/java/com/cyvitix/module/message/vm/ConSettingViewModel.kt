/*
 * View model behind the settings screen of a private chat with the user identified by sessionId:
 * it exposes observable fields for data binding and BindingCommand actions for navigation,
 * clearing history, remarks and blacklisting. Destructive actions first show a
 * TwoBtnDialogFragment and run their work only from the confirm callback, then report the outcome
 * by toast. The bean field has to be assigned from outside before searchLog, and the stored-remark
 * part of setRemark, do anything, since both check it for null. takeBlack reads isBlack to pick
 * add or remove, and the server callbacks write isBlack back, so each successful call flips the
 * next tap's direction.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField

import com.cyvitix.module.message.R
import com.lib_base.bean.UserBasicBean
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.ConversationPrivateBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.dialog.FriendSetRemarkFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

class ConSettingViewModel(
    context: Context,
    sessionId: Int
) : BaseViewModel(context) {

    /**
     * Source of the partner's nickname, image URLs, uid and muid for searchLog and setRemark;
     * while it is null those reads are skipped.
     */
    var bean: ConversationPrivateBean? = null
    var avatarUrl: ObservableField<String> = ObservableField<String>() //头像
    var name: ObservableField<String> = ObservableField<String>()//昵称
    var gender: ObservableField<Drawable> = ObservableField<Drawable>() //性别
    var signature: ObservableField<String> = ObservableField<String>() //签名
    var levelImg: ObservableField<String> = ObservableField<String>() //等级
    var socialPower: ObservableField<String> = ObservableField<String>() //魅力
    /**
     * Only the success branches of takeBlack's server callbacks change this, so a failed call
     * leaves the next tap offering the same action.
     */
    var isBlack: ObservableField<Boolean> = ObservableField(false) //判断是否是黑名单
    var srelationship: ObservableField<Int> = ObservableField(0) //陌生人与自己关系
    var rrelationship: ObservableField<Int> = ObservableField(0)  //自己与陌生人  关系
    var takeBlackText: ObservableField<String> = ObservableField<String>()

    override fun onCreate() {

    }

    // 打开用户详细页面
    var itemListener // 打开用户详细页面
            : BindingCommand<Any?> = BindingCommand(BindingAction {
        // The chat id is passed to the homepage under the key "muid".
        RouterUtil.build("/user/personal/homepage/activity")
            .withInt("muid", sessionId).launch()
    })


    // 邀请进群
    var createGroup: BindingCommand<Any?> = BindingCommand(BindingAction {
        // sessionId travels as the int extra "selectId".
        PageJumpUtils.jumpPageWithInt("/message/group_check_friend/activity", sessionId, "selectId")
    })

    // 举报
    var reportListener: BindingCommand<Any?> = BindingCommand(BindingAction {
        // The report page receives type 1 and the same id widened to Long under "did".
        RouterUtil.build("/explore/PersonReportActivity").withInt("type", 1)
            .withLong("did", sessionId.toLong()).launch()
    })

    // 清空会话中的消息
    var cleanMsg: BindingCommand<Any?> = BindingCommand(BindingAction {
        // Nothing is cleared until the confirm button's listener runs; the cancel listener is
        // null, so cancelling only closes the dialog.
        TwoBtnDialogFragment.getInstance(
            context.getString(R.string.clean_msg_record), "",
            context.getString(R.string.confirm_add_product),
            context.getString(R.string.cancel),
            R.color.color_222222,
            R.color.color_747474,
            R.color.color_F69346,
            R.color.color_747474,
            { view: View? ->
                RongIM.getInstance()
                    .clearMessages(
                        Conversation.ConversationType.PRIVATE,
                        sessionId.toString(),
                        object : RongIMClient.ResultCallback<Boolean?>() {
                            // The Boolean result is not inspected, so any onSuccess call shows the
                            // success toast; the clear targets the PRIVATE conversation whose
                            // target id is sessionId as a string.
                            override fun onSuccess(aBoolean: Boolean?) {
                                showToast(context.getString(R.string.clear_chat_success))
                            }

                            // The error code is dropped; every failure gets the same toast.
                            override fun onError(errorCode: RongIMClient.ErrorCode) {
                                showToast(context.getString(R.string.clear_chat_fail))
                            }
                        })
            }, null
        ).showAllowingStateLoss(
            (context as AppCompatActivity).supportFragmentManager,
            "quit_master"
        )
    })

    // 查找聊天记录
    var searchLog: BindingCommand<Any?> = BindingCommand(BindingAction {
        // When bean has not been set yet the tap does nothing at all.
        if (bean != null) {
            // Only nickname, imageurl and uid are copied into the serializable "user" extra,
            // alongside sessionId as "uid" and type 1.
            val userBean = UserBasicBean()
            userBean.nickname = bean!!.nickname
            userBean.imageurl = bean!!.imageurl
            userBean.uid = bean!!.uid
            RouterUtil.build("/message/search_con_log/activity")
                .withInt("uid", sessionId)
                .withInt("type", 1)
                .withSerializable("user", userBean)
                .launch()
        }
    })

    // 设置好友备注
    var setRemark: BindingCommand<Any?> = BindingCommand(BindingAction {
        // complete runs after the remark is submitted in the dialog; the dialog is given
        // sessionId.
        FriendSetRemarkFragment.getInstance(
            sessionId,
            object : FriendSetRemarkFragment.FinishListener {
                override fun complete(remark: String?) {
                    // The success toast appears before either local store is updated.
                    showToast(
                        BaseApplication.getInstance().getString(R.string.setting_success)
                    )
                    // Both updates are keyed by bean.muid: the local address book entry gets the
                    // new nickname, and the RongIM user cache entry is rebuilt with muid as string
                    // id, the remark as name and mimageurl as portrait, so chat views show the
                    // remark.
                    if (bean != null) {
                        val realm = BaseApplication.getInstance().realm
                        // The trailing callback is empty, so the outcome of this write is not
                        // acted on.
                        AddressBookBean.updateNickName(
                            realm,
                            bean!!.muid,
                            remark
                        ) {
                        }
                        //清除原来缓存更新融云缓存
                        RongIM.getInstance().refreshUserInfoCache(
                            UserInfo(
                                bean!!.muid.toString(),
                                remark,
                                Uri.parse(bean!!.mimageurl)
                            )
                        )
                    }
                    // Runs even when bean is null, so the screen shows the remark whether or not
                    // the stored copies changed.
                    name.set(remark)
                }
            })
            .showAllowingStateLoss(
                (context as AppCompatActivity).supportFragmentManager,
                "timeout"
            )
    })


    // 拉黑或解除拉黑
    var takeBlack: BindingCommand<Any?> = BindingCommand(BindingAction {
        // true means the user is already blacklisted and the removal dialog is shown; otherwise
        // the add dialog, which carries an extra explanatory line.
        if (isBlack.get()!!) {
            //获取拉黑状态
            //移出黑名单
            //确定移出黑名单
            TwoBtnDialogFragment.getInstance(
                context.getString(R.string.sure_move_other_for_black),
                "",
                context.getString(R.string.confirm_add_product),
                context.getString(R.string.cancel),
                R.color.color_222222,
                R.color.color_747474,
                R.color.color_F69346,
                R.color.color_747474,
                { view: View? ->
                    showLoading()
                    // A fresh interactor is created for each confirmed request.
                    val interactor = CommonInteractor()
                    interactor.removeBlackList(
                        sessionId,
                        object : RxSubscribe<BaseResultBean?>(BaseApplication.getInstance()) {
                            protected override fun _onNext(bean: BaseResultBean?) {
                                // Loading is dismissed before checking the result, so the spinner
                                // closes on every outcome.
                                dismissLoading()
                                if (bean!!.isResult()) {
                                    // Flipping to false makes the next tap offer adding to the
                                    // blacklist.
                                    isBlack.set(false)
                                    showToast(
                                        context.getString(com.daltelor.R.string.remove_black_success)
                                    )
                                } else {
                                    showToast(
                                        context.getString(com.daltelor.R.string.remove_black_fail)
                                    )
                                }
                            }

                            // Transport errors are reported with the same failure text as an
                            // unsuccessful result.
                            protected override fun _onError(message: String?) {
                                dismissLoading()
                                showToast(
                                    context.getString(com.daltelor.R.string.remove_black_fail)
                                )
                            }
                        })
                }, null
            ).showAllowingStateLoss(
                (context as AppCompatActivity).supportFragmentManager,
                "quit_master"
            )
        } else {
            //添加进入黑名单
            TwoBtnDialogFragment.getInstance(
                context.getString(R.string.sure_take_black_for_other),
                context.getString(R.string.take_black_has_not_receive_msg),
                context.getString(R.string.confirm_add_product),
                context.getString(R.string.cancel),
                R.color.color_222222,
                R.color.color_747474,
                R.color.color_F69346,
                R.color.color_747474,
                { view: View? ->
                    showLoading()
                    // Same flow as removal, but calls addBlackList and uses the add-specific
                    // texts.
                    val interactor = CommonInteractor()
                    interactor.addBlackList(
                        sessionId,
                        object : RxSubscribe<BaseResultBean?>(BaseApplication.getInstance()) {
                            protected override fun _onNext(bean: BaseResultBean?) {
                                dismissLoading()
                                if (bean!!.isResult()) {
                                    // Flipping to true makes the next tap offer removal.
                                    isBlack.set(true)
                                    showToast(
                                        context.getString(com.daltelor.R.string.add_black_success)
                                    )
                                } else {
                                    showToast(
                                        context.getString(com.daltelor.R.string.add_black_fail)
                                    )
                                }
                            }

                            // As with removal, loading is cleared first and the failure toast is
                            // shown.
                            protected override fun _onError(message: String?) {
                                dismissLoading()
                                showToast(
                                    context.getString(com.daltelor.R.string.add_black_fail)
                                )
                            }
                        })
                }, null
            ).showAllowingStateLoss(
                (context as AppCompatActivity).supportFragmentManager,
                "quit_master"
            )
        }
    })
}
