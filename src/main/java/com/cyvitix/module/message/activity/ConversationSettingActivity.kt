/*
 * Shows the settings of a private chat whose peer id comes from the "id" intent extra, read as an
 * int with 0 as the default. That id is used in three places: the view model when it is built, the
 * profile request on every resume, and the Rong IM lookup of the conversation. The pin switch gets
 * its listener only once that lookup answers, on success or on error. A tag on the switch
 * separates changes made by code (tag 1) from user changes (tag null). getUserInfo fills the view
 * model's blacklist state, name and avatar, and refreshes Rong's user cache for both ids in the
 * reply.
 */
package com.cyvitix.module.message.activity

import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.vm.ConSettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.entity.ConversationPrivateBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.suke.widget.SwitchButton
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

class ConversationSettingActivity : BaseActivity<ViewDataBinding,ConSettingViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_conversation_setting
    }

    override fun initVariableId(): Int  = BR.vm

    override fun initViewModel(): ConSettingViewModel {
        return ConSettingViewModel(this,intent.getIntExtra("id",0))
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume rather than once, so the blacklist state and names are fetched
        // again whenever the screen comes back to the foreground.
        getUserInfo(intent.getIntExtra("id",0))
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.conversation_setting)
    }

    override fun initViewObservable() {
        // Rong target ids are strings, so the int id is converted; an absent extra gives the
        // target "0".
        RongIMClient.getInstance().getConversation(
            Conversation.ConversationType.PRIVATE,
            intent.getIntExtra("id",0).toString(),
            object :RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(conversation: Conversation?) {
                    // The listener is attached before the initial pinned state is applied.
                    // That is why the tag is set first.
                    initSwitch()
                    // Only a pinned conversation needs a programmatic change; otherwise the switch
                    // keeps its layout state.
                    if(conversation!= null && conversation.isTop) {
                        // the tag marks a programmatic change so the listener skips it
                        findViewById<SwitchButton>(R.id.switch_button).tag = 1
                        findViewById<SwitchButton>(R.id.switch_button).isChecked = true
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    // The listener is still attached on error, so the user can pin the chat even
                    // when its current state is unknown.
                    initSwitch()
                }
            }
        )
    }

    fun initSwitch() {
        findViewById<SwitchButton>(R.id.switch_button).setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                // A null tag marks a user toggle, which is sent to Rong IM with the new checked
                // state.
                if(findViewById<SwitchButton>(R.id.switch_button).tag == null) {
                    RongIM.getInstance().setConversationToTop(
                        Conversation.ConversationType.PRIVATE,
                        intent.getIntExtra("id",0).toString(),
                        isChecked,
                        true,
                        object : RongIMClient.ResultCallback<Boolean>() {
                            override fun onSuccess(result: Boolean?) {
                                if(result!!) {
                                    //成功
                                } else  {
                                    //失败
                                    findViewById<SwitchButton>(R.id.switch_button).tag = 1
                                    // The tag set just above keeps the listener from sending this
                                    // revert again: a failed attempt to pin turns the switch back
                                    // off, and the listener then only clears the tag.
                                    findViewById<SwitchButton>(R.id.switch_button).isChecked = !isChecked
                                }
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                //失败
                                findViewById<SwitchButton>(R.id.switch_button).tag = 1
                                findViewById<SwitchButton>(R.id.switch_button).isChecked = !isChecked
                            }
                        }
                    )
                } else  {
                    // Consuming the tag here means the next change is treated as the user's again.
                    findViewById<SwitchButton>(R.id.switch_button).tag = null
                }
            }
        })
    }

    fun getUserInfo(sessionId:Int) {
        val commonInteractor = CommonInteractor()
        // Failures either print a stack trace or are ignored, so the view model fields stay
        // unchanged.
        commonInteractor.getConversationPrivateInfo(sessionId,object : RxSubscribe<ConversationPrivateBean>(this) {
            override fun _onError(message: String?) {

            }

            override fun _onNext(bean: ConversationPrivateBean?) {
                bean?.let {
                    viewModel.bean = bean
                    // Only the value 1 counts as blacklisted, and the same test picks the button
                    // label between removing and adding.
                    if (bean.blacklist == 1) {
                        viewModel.isBlack.set(true)
                        viewModel.takeBlackText.set(getString(R.string.remove_blacklist))
                    } else {
                        viewModel.isBlack.set(false)
                        viewModel.takeBlackText.set(getString(R.string.take_black))
                    }

                    viewModel.name.set(bean.mnickname)
                    viewModel.avatarUrl.set(bean.mimageurl)
                    // Two users are cached: uid with nickname and imageurl, and muid with the
                    // m-prefixed fields. Rong IM then has a name and an avatar for each of the two
                    // ids.
                    RongIM.getInstance().refreshUserInfoCache(
                        UserInfo(
                            bean.uid.toString(),
                            bean.nickname,
                            Uri.parse(bean.imageurl)
                        )
                    )
                    RongIM.getInstance().refreshUserInfoCache(
                        UserInfo(
                            bean.muid.toString(),
                            bean.mnickname,
                            Uri.parse(bean.mimageurl)
                        )
                    )
                }
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

        })
    }

}
