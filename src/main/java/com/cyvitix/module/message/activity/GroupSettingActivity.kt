/*
 * Hosts a group chat's settings screen, built from the "id" and "cid" launch extras, and keeps its
 * switches, header image, name and notice in step with the server, the Rong IM SDK and the view
 * model. Each switch listener uses the switch's tag as a guard: a null tag means the user flipped
 * it, so a request is sent; a non-null tag marks a change made by code, so the listener only
 * clears the tag. Screens started from here return through onActivityResult, which applies the
 * result to the view model. RxBus events can close the screen or reload its data.
 */
package com.cyvitix.module.message.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityGroupSettingBinding
import com.cyvitix.module.message.service.GroupInteractor
import com.cyvitix.module.message.vm.GroupSettingViewModel
import com.daltelor.activity.ClipImageActivity
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KLog
import com.daltelor.utils.MainAppFileProvider
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.GridSpacingItemDecoration
import com.daltelor.widget.OnMultiClickListener
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import kotlinx.android.synthetic.main.activity_group_setting.*
import java.io.File
import java.util.UUID

class GroupSettingActivity :
    BaseActivity<ActivityGroupSettingBinding, GroupSettingViewModel>() {
    private var picPath: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_group_setting

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): GroupSettingViewModel {
        // Both values are read as Longs with default 0; the non-null assertion throws if the
        // activity was started without any extras at all.
        return GroupSettingViewModel(this,
            intent.extras!!.getLong("id", 0), intent.extras!!.getLong("cid", 0))
    }

    /**
     * The title depends on how many decimal digits "id" has (both extras are Longs): 12345678 has
     * 8 digits and gets the room title. Otherwise a positive "cid" picks the mass-conversation
     * title.
     */
    override fun getTitleText(): CharSequence? =
        if (intent.extras!!.getLong("id", 0).toString().length == 8) {
            "房间设置"
        } else getString(if (intent.extras!!.getLong("cid", 0) > 0) R.string.mass_conversation_setting else R.string.conversation_setting)



    @SuppressLint("WrongConstant")
    override fun initViewObservable() {
        val id = intent.extras!!.getLong("id", 0).toString().length
        // Six columns leave five gaps, so the spare width is split five ways with integer
        // division; for example, a 1080 px screen with a 400 px dimension gives (1080 - 400) / 5 =
        // 136 px.
        val spacing = (DisplayUtil.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.sm_px_356)) / 5
        rv_recyclerView.addItemDecoration(GridSpacingItemDecoration(6, spacing, false))
        rv_recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        save_Address_switch_button.setOnCheckedChangeListener { _, isChecked ->
            if (save_Address_switch_button.tag == null) {
                KLog.a("if=========================$isChecked")

                GroupInteractor().keepGroup(viewModel.mBean.gid, if (isChecked) 1 else 2, object : RxSubscribe<BaseResultBean>(this@GroupSettingActivity) {
                    override fun _onNext(t: BaseResultBean?) {
                        if (t!!.isResult) {
                            RxBus.getDefault().post(BusEvent(40003, ""))
                        } else {
                            // The tag is set before the switch is reverted, so the listener call
                            // that the revert triggers lands in the else branch and sends no
                            // second request.
                            save_Address_switch_button.tag = 1
                            save_Address_switch_button.setChecked(!isChecked)
                        }
                    }

                    override fun _onError(message: String?) {
                        save_Address_switch_button.tag = 1
                        save_Address_switch_button.setChecked(!isChecked)
                    }
                })
            } else {
                KLog.a("else=========================$isChecked")
                // Clearing the tag here re-arms the guard after a code-driven change, so the next
                // user toggle reaches the server again.
                save_Address_switch_button.tag = null
            }
        }
        switch_button.setOnCheckedChangeListener { view, isChecked ->
            if (switch_button.tag == null) {
                KLog.a("if=========================$isChecked")
                // The conversation id is the decimal string of the "id" extra; checked maps to
                // DO_NOT_DISTURB and unchecked to NOTIFY. Only a failure rolls the switch back,
                // using the same tag guard.
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                    intent.extras!!.getLong("id", 0).toString(),
                    if (isChecked) Conversation.ConversationNotificationStatus.DO_NOT_DISTURB else Conversation.ConversationNotificationStatus.NOTIFY,
                    object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        override fun onSuccess(p0: Conversation.ConversationNotificationStatus?) {
                        }

                        override fun onError(p0: RongIMClient.ErrorCode?) {
                            switch_button.tag = 1
                            switch_button.isChecked = !isChecked
                        }
                    })
            } else {
                KLog.a("else=========================$isChecked")
                switch_button.tag = null
            }
        }
        cl_notice.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (viewModel.mBean != null) {
                    RouterUtil.build("/message/GroupNotice/Activity")
                        .withSerializable("bean", viewModel.mBean)
                        .launch(this@GroupSettingActivity, viewModel.REQUEST_CODE_NOTICE)

                }
            }
        })

        // Runs when the view model signals that its data has loaded, and sets the switches to the
        // stored state. The tag is set first so that these assignments do not send the values back
        // to the server.
        viewModel.isInitSwitch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.mBean.keep == 1) {
                    save_Address_switch_button.tag = 1
                    save_Address_switch_button.isChecked =true
                }
                RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,
                    intent.extras!!.getLong("id", 0).toString(),
                    object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
                            // Only DO_NOT_DISTURB changes the switch; any other status leaves it
                            // in its default state.
                            when (status) {
                                Conversation.ConversationNotificationStatus.DO_NOT_DISTURB -> {
                                    switch_button.tag = 1
                                    switch_button.isChecked = status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                                }
                                else -> {}
                            }
                        }

                        override fun onError(p0: RongIMClient.ErrorCode?) {

                        }
                    })
            }
        })
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                viewModel.REQUEST_CODE_ALBUM -> {
                    if (null != data) {
                        // Only the first selected path is used; an empty selection changes
                        // nothing.
                        val mSelected = Matisse.obtainPathResult(data)
                        if (mSelected.size > 0) {
                            picPath = mSelected[0]//原图片
                            viewModel.groupImageUrl.set(mSelected[0])
                            viewModel.upload(mSelected[0])
                        }

                    }
                }
                UCrop.REQUEST_CROP -> {//修改头像
                    // The cropped file path is read from the "retomePath" extra, shown at once and
                    // then uploaded.
                    viewModel.groupImageUrl.set(data!!.getStringExtra("retomePath"))
                    viewModel.upload(data.getStringExtra("retomePath"))

                }
                viewModel.REQUEST_CODE_NICKNAME -> {
                    // The new name is shown first; when the group bean exists, it is also stored
                    // in the bean, posted to other screens and pushed into Rong's cached group
                    // info so that conversation lists show it.
                    viewModel.groupName.set(data!!.getStringExtra("result"))
                    if (viewModel.mBean != null) {
                        viewModel.mBean.gnickname = data.getStringExtra("result")
                        val mGroup = Group(viewModel.mBean.gid.toString(), viewModel.mBean.gnickname, Uri.parse(viewModel.mBean.ghead))
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.CHANGE_GROUP_NAME_SUCCESS, viewModel.mBean))
                        RongIM.getInstance().refreshGroupInfoCache(mGroup)
                    }
                }
                viewModel.REQUEST_CODE_CHOOSEFRIEND_TO_CLUB -> {
                    if (viewModel.mBean != null) {
                        val commonInteractor = CommonInteractor()
                        // The picker's "result" string is passed unchanged to the invite call
                        // along with the bean's cid; the result flag chooses the success or
                        // failure toast, and a request error shows the error message.
                        commonInteractor.massInvite(data!!.getStringExtra("result"), viewModel.mBean.cid,
                            object : RxSubscribe<BaseResultBean>(this@GroupSettingActivity) {
                                override fun _onNext(t: BaseResultBean?) {
                                    if (t!!.isResult)
                                        viewModel.showToast(getString(R.string.invite_success))
                                    else
                                        viewModel.showToast(getString(R.string.invite_fail))

                                }

                                override fun _onError(message: String?) {
                                    viewModel.showToast(message)
                                }
                            })
                    }
                }
                viewModel.REQUEST_CODE_NOTICE -> {
                    viewModel.notice.set(data!!.getStringExtra("notice"))
                }

            }
        }
    }

    /**
     * Starts a square (1:1) crop of the image at path, opened in ClipImageActivity with free-style
     * cropping turned off. The result returns to onActivityResult under UCrop.REQUEST_CROP.
     */
    private fun cropPhoto(path: String) {
        val sourceUri: Uri
        val outUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outUri = MainAppFileProvider.getUriForFile(this,
                applicationContext.packageName + ".provider",
                File(CacheDirectoryManager.getInstance().userStorageImagePath, UUID.randomUUID().toString() + "cropImage.jpeg"))
            sourceUri = MainAppFileProvider.getUriForFile(this,
                applicationContext.packageName + ".provider",
                File(path))
        } else {
            outUri = Uri.fromFile(File(CacheDirectoryManager.getInstance().userStorageImagePath, UUID.randomUUID().toString() + "cropImage.jpeg"))
            sourceUri = Uri.fromFile(File(path))
        }
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(false)
        // A random UUID in each file name stops one crop from overwriting another crop's output.
        UCrop.of(sourceUri, Uri.fromFile(File(cacheDir, UUID.randomUUID().toString() + "cropImage.jpeg")), -1)
            .withTargetActivity(ClipImageActivity::class.java)
            .useSourceImageAspectRatio()
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .start(this)
    }

    /**
     * Returning true subscribes this screen to RxBus, so eventComing receives bus events.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(event: BusEvent?) {
        when {
            event?.what == CommonEventConstants.MessageEvent.JOIN_GROUP_SUCCESS -> finish()
            // When a member is removed, the group data is fetched again so the member grid and
            // details stay current.
            event?.what == CommonEventConstants.MessageEvent.DEL_GROUP_PERSON_SUCCESS -> viewModel.getData()
        }

    }

}
