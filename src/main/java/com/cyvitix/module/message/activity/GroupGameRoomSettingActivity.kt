/*
 * Settings screen for a group game room, keyed by the "id" and "cid" longs from the launching
 * intent, which are passed to the view model. The group's do-not-disturb status is read from
 * RongIM into a switch, and user toggles on that switch are written back to RongIM. The notice and
 * apply-list screens are opened from here, and results from this and other screens are handled in
 * onActivityResult by updating view-model fields, uploading images, sending invites or reloading
 * data. RxBus events either close the screen or make viewModel.getData reload it. The switch's tag
 * works as a one-shot flag that marks a change made in code, so that change is not sent to RongIM.
 */
package com.cyvitix.module.message.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.Observable

import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityGroupGameRoomSettingBinding
import com.cyvitix.module.message.vm.GroupGameRoomSettingViewModel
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
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Group

import kotlinx.android.synthetic.main.activity_group_game_room_setting.*

import java.io.File
import java.util.UUID

class GroupGameRoomSettingActivity : BaseActivity<ActivityGroupGameRoomSettingBinding,GroupGameRoomSettingViewModel>() {

    /**
     * Path of the last picked album image, set in onActivityResult before it is uploaded.
     */
    private var mPicPath: String? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_game_room_setting
    }

    /**
     * Returning true subscribes this screen to RxBus, so eventComing receives events.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): GroupGameRoomSettingViewModel {
        // The !! throws if the intent carries no extras bundle; a missing key gives 0.
        return GroupGameRoomSettingViewModel(this,this.intent.extras!!.getLong("id", 0),this.intent.extras!!.getLong("cid", 0))
    }

    override fun getTitleText(): CharSequence {
        return "房间设置"
    }

    /**
     * A successful group join finishes the screen. A member removal or a settings refresh reloads
     * the data instead.
     */
    override fun eventComing(t: BusEvent?) {
        if (t != null) {
            if (t.what == CommonEventConstants.MessageEvent.JOIN_GROUP_SUCCESS) {
                finish()
            } else if (t.what == CommonEventConstants.MessageEvent.DEL_GROUP_PERSON_SUCCESS) {
                viewModel.getData()
            } else if (t.what == CommonEventConstants.MessageEvent.REFRESH_GAME_GROUPSETTING) {
                viewModel.getData()
            }
        }
    }

    override fun initViewObservable() {
        // Counts the digits of the group id; for example, 12345 gives 5.
        val gId = (this.intent.extras!!.getLong("id", 0)).toString().length
        // Screen width left after the sm_px_356 dimension, split into 5 gaps. For example, a 1080
        // px screen with a 356 px dimension gives (1080 - 356) / 5 = 144 px.
        val space = (DisplayUtil.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.sm_px_356)) / 5

        rv_recyclerView.addItemDecoration(GridSpacingItemDecoration( 6, space, false))
        rv_recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // A null tag means the user flipped the switch, so the new state is sent to RongIM:
        // DO_NOT_DISTURB when checked, NOTIFY otherwise.
        switch_button.setOnCheckedChangeListener { view, isChecked ->
            if (switch_button.tag == null) {
                KLog.a("if=========================$isChecked")
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, this.intent.extras!!.getLong("id", 0).toString(), if (isChecked) Conversation.ConversationNotificationStatus.DO_NOT_DISTURB else Conversation.ConversationNotificationStatus.NOTIFY, object : RongIMClient.ResultCallback<ConversationNotificationStatus>() {
                    override fun onSuccess(converstionNotificationStatus: ConversationNotificationStatus?) {

                    }

                    // If the call fails, the tag is set to 1 before the switch is reverted, so the
                    // listener takes its else branch for the revert and does not call RongIM
                    // again.
                    override fun onError(e: RongIMClient.ErrorCode?) {
                        switch_button.tag = 1
                        switch_button.isChecked = !isChecked
                    }
                })
            } else {
                KLog.a("else=========================$isChecked")
                // Uses up the one-shot flag, so the next toggle by the user is sent to RongIM
                // again.
                switch_button.tag = null
            }

        }
        cl_notice.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The notice screen opens only after mBean has loaded; its result comes back under
                // REQUEST_CODE_NOTICE.
                if (viewModel.mBean != null) {
                    RouterUtil.build("/message/GroupNotice/Activity").withSerializable("bean", viewModel.mBean).launch(this@GroupGameRoomSettingActivity, viewModel.REQUEST_CODE_NOTICE)
                }
            }
        })

        fl_game_room_apply.setOnClickListener {
            RouterUtil.build("/message/game_room_group_apply_list/activity")
                .withLong("groupId",this.intent.extras!!.getLong("id",0))
                .launch(this)
        }
        // When the model signals that the switch should be set up, the current status is fetched
        // from RongIM for the group id.
        viewModel.isInitSwitch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, this@GroupGameRoomSettingActivity.intent.extras!!.getLong("id", 0).toString(), object : RongIMClient.ResultCallback<ConversationNotificationStatus>() {
                    override fun onSuccess(status: ConversationNotificationStatus?) {
                        if (status == ConversationNotificationStatus.DO_NOT_DISTURB) {
                            // The tag is set before setChecked so the listener treats the change
                            // as made in code. Statuses other than DO_NOT_DISTURB leave the switch
                            // as it is.
                            switch_button.tag = 1
                            switch_button.setChecked(status == ConversationNotificationStatus.DO_NOT_DISTURB)
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {

                    }
                })
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; any other result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == viewModel.REQUEST_CODE_ALBUM) {
                if (data != null) {
                    val mResults = Matisse.obtainPathResult(data)
                    // Only the first picked path is used. It is shown at once through
                    // groupImageUrl and then uploaded.
                    if (mResults.size>0){
                        mPicPath = mResults[0]
                        viewModel.groupImageUrl.set(mPicPath)
                        viewModel.upload(mPicPath)
                    }


                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped image path is read from the "retomePath" extra, shown, and uploaded;
                // the !! throws if no data intent came back.
                viewModel.groupImageUrl.set(data!!.getStringExtra("retomePath"))
                viewModel.upload(data.getStringExtra("retomePath"))
            } else if (requestCode == viewModel.REQUEST_CODE_NICKNAME) {
                viewModel.groupName.set(data!!.getStringExtra("result"))
                // The new name is stored in mBean, posted on RxBus as CHANGE_GROUP_NAME_SUCCESS,
                // and pushed into RongIM's group-info cache as a Group built from gid, the
                // nickname and the head image Uri.
                if (viewModel.mBean != null) {
                    viewModel.mBean.setGnickname(data.getStringExtra("result"))
                    val group = Group(viewModel.mBean.gid.toString(), viewModel.mBean.getGnickname(), Uri.parse(viewModel.mBean.getGhead()))
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.CHANGE_GROUP_NAME_SUCCESS, viewModel.mBean))
                    RongIM.getInstance().refreshGroupInfoCache(group)
                }
            } else if (requestCode == viewModel.REQUEST_CODE_CHOOSEFRIEND_TO_CLUB) {
                if (viewModel.mBean != null) {
                    // The "result" string from the friend picker is passed to gameGroupInvite with
                    // the group id. A true result reloads the data and shows the success toast; a
                    // false result shows the failure toast.
                    CommonInteractor().gameGroupInvite(viewModel.mBean!!.getGid(), data!!.getStringExtra("result"), object : RxSubscribe<BaseResultBean>(this@GroupGameRoomSettingActivity) {
                        override fun _onNext(data: BaseResultBean?) {
                            if (data!!.isResult()) {
                                viewModel.getData()
                                viewModel.showToast(getString(R.string.invite_success))
                            } else {
                                viewModel.showToast(getString(R.string.invite_fail))
                            }
                        }

                        override fun _onError(message: String?) {
                            viewModel.showToast(message)
                        }
                    })
                }
            } else if (requestCode == viewModel.REQUEST_CODE_NOTICE) {
                // The edited notice is shown at once and then reloaded with the rest of the
                // settings.
                viewModel.notice.set(data!!.getStringExtra("notice"))
                viewModel.getData()
            }
        }
    }



    private fun cropPhoto(path: String) {
        var source: Uri? = null
        var destinationUri: Uri? = null
        // From Android N on, content Uris from the app's ".provider" FileProvider authority are
        // used for the files; earlier versions use plain file Uris.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            destinationUri = MainAppFileProvider.getUriForFile(this, applicationContext.packageName + ".provider", File(CacheDirectoryManager.getInstance().userStorageImagePath, UUID.randomUUID().toString() + "cropImage.jpeg"))
            source = MainAppFileProvider.getUriForFile(this, applicationContext.packageName + ".provider", File(path))
        } else {
            destinationUri = Uri.fromFile(File(CacheDirectoryManager.getInstance().userStorageImagePath, UUID.randomUUID().toString() + "cropImage.jpeg"))
            source = Uri.fromFile(File(path))
        }
        var options =  UCrop.Options()
        options.setFreeStyleCropEnabled(false)

        // Each output file name gets a random UUID prefix, so repeated crops never overwrite each
        // other. The crop is fixed at 1:1 and returns to onActivityResult under
        // UCrop.REQUEST_CROP.
        UCrop.of(source, Uri.fromFile(File(cacheDir, UUID.randomUUID().toString() + "cropImage.jpeg")),-1)
            .withTargetActivity(ClipImageActivity::class.java)
            .useSourceImageAspectRatio()
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .start(this)


    }
}
