/*
 * Lets the user compose and publish a post around one image or video, given by the path and type
 * passed in. Each control edits the shared submitBean: mood emoji, text, a recorded voice clip,
 * address and visibility, and shows the choice on screen. On publish, media is uploaded first when
 * submitBean is not marked uploaded, and the returned remote urls are copied back before
 * UserInteractor.addDynamic is called. Video playback runs through the shared GSYVideoManager, so
 * resume, pause and destroy forward to it, and the voice view is stopped on pause and destroy.
 */
package com.cyvitix.module.user.activity

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityCreateTagBinding
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.PublishDynamicViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.PoiBean
import com.daltelor.entity.PublishDynamicModel
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.CommonUtil
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.VideoUtils
import com.daltelor.widget.CustomPublishDynamicVideo
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.VoiceLayoutView
import com.daltelor.widget.dialog.CommonBottomDialog
import com.daltelor.widget.dialog.DynamicPublishAddressDialog
import com.daltelor.widget.dialog.DynamicPublishEmojiDialog
import com.daltelor.widget.dialog.PublishDynamicTextInputFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.internal.ui.RecordingDialogFragment

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_publish_dynamic.*

/**
 * @description: 发布动态
 **/
class PublishDynamicActivity : BaseActivity<ActivityCreateTagBinding, PublishDynamicViewModel>() {
    // Written from the "type" extra before initViewObservable reads it; 1 means image and any
    // other value is handled as video. It is a plain field so the injector can assign it directly.
    @JvmField
    var type = 0
    // Local media path from the "path" extra; it is shown as the preview and sent as rurl until an
    // upload replaces it with a remote url.
    @JvmField
    var path = ""
    // The one request object that every listener writes into; publish sends it as it stands at
    // click time.
    var submitBean = PublishDynamicModel()
    // Set only in the video branch, so it stays null for image posts.
    private var mOrientationUtils: OrientationUtils? = null
    private var mOptionBuilder: GSYVideoOptionBuilder? = null
    private var mp: MediaPlayer? = null

    var textDialog: PublishDynamicTextInputFragment? = null
    // Last place picked in the address dialog, or null after the dialog clears the choice.
    var addressBean: PoiBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_dynamic;
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): PublishDynamicViewModel {
        return PublishDynamicViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.publish)
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.preview_close_icon
    }

    // The toolbar icon goes through back(), so it asks for confirmation just like the system back
    // key.
    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<Any?> { back() };
    }

    // Asks before leaving because the draft is not kept. Only the first callback finishes the
    // activity, and no action is passed for the other button. showAllowingStateLoss lets the
    // dialog appear even after state has been saved.
    fun back() {
        TwoBtnDialogFragment.getInstance(
            getString(R.string.sure_exit_publish),
            getString(R.string.you_dynamic_not_publish_tips),
            getString(R.string.confirm_add_product),
            getString(R.string.cancel),
            R.color.color_222222,
            R.color.color_747474,
            R.color.color_F69346,
            R.color.color_747474,
            {
                finish()
            },
            null
        ).showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
    }

    override fun onBackPressed() {
        // When the player reports that it handled back by leaving full screen, the press stops
        // there and no exit prompt is shown.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        back()
    }

    override fun initViewObservable() {
        // Route arguments must be copied into the bean before any listener can submit it;
        // view_type 1 matches the default all-can-see option.
        submitBean.rtype = type
        submitBean.rurl = path
        submitBean.view_type = 1
        // Both labels use the current time, so on day 5 of month 3 they read "05" and "03月".
        tv_day.text = DateFormatUtils.format(System.currentTimeMillis(), "dd")
        tv_month.text = DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月"
        if (type == 1) {//图片
            iv_pic.visibility = View.VISIBLE
            ImageLoaderApi.loadAvatar(path, iv_pic)
        } else {//视频
            // Voice recording is turned off for video posts; only image posts can carry a voice
            // clip.
            tv_voice_select.isEnabled = false;
            cpdv_player.visibility = View.VISIBLE
            GSYVideoType.setShowType(4)
            // Preview playback is muted.
            GSYVideoManager.instance().setNeedMute(true)
            mOptionBuilder = VideoUtils.getOptionBuilder(this, cpdv_player)
            // Uses the player's own full-screen flag, so the orientation helper starts in the
            // player's current state.
            initOrientationUtils(cpdv_player, cpdv_player.isIfCurrentIsFullscreen)
            // The snapshot query asks the media host for a still frame, used as the thumbnail. The
            // preview loops and is tagged for the shared manager.
            mOptionBuilder!!.setThumbImageView(
                cpdv_player.getThumbView(
                    path + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto"
                )
            )
                .setUrl(path)
                .setLooping(true)
                .setPlayPosition(1)
                .setPlayTag(DynamicDetailActivity::class.java.simpleName)
                .build(cpdv_player)
            // Starts playback at once, so the preview autoplays.
            cpdv_player.startPlayLogic()
        }
        // Publishing takes one of two paths depending on whether the media has already been
        // uploaded.
        tv_publish.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // True after an earlier upload whose addDynamic then failed or returned false, so
                // a retry only resubmits.
                if (submitBean.isUploadSuccess) {
                    viewModel.showLoading(getString(R.string.submitting))
                    // A false isResult shows an error and keeps the screen open for a retry. On an
                    // exception, its message is appended to the toast.
                    UserInteractor.addDynamic(submitBean).subscribe({
                        viewModel.dismissLoading()
                        if (it.isResult) {
                            viewModel.showToast(getString(R.string.publish_success))
                            finish()
                        } else {
                            viewModel.showToast(getString(R.string.publish_error))
                        }
                    }, {
                        viewModel.showToast(getString(R.string.publish_error) + it.message)
                        viewModel.dismissLoading()
                        it.printStackTrace()
                    })
                } else {
                    viewModel.showLoading(getString(R.string.upload_ing))
                    // uploadNew gets the whole bean. A null result only dismisses the loading
                    // state and gives the user no message.
                    viewModel.uploadNew(submitBean, object : Consumer<PublishDynamicModel?> {
                        override fun accept(bean: PublishDynamicModel?) {
                            viewModel.dismissLoading()
                            bean?.apply {
                                // Marked before submitting, so if addDynamic fails the next click
                                // skips the upload.
                                submitBean.isUploadSuccess = true
                                // The remote urls returned by the upload replace the local paths
                                // before the bean is submitted.
                                submitBean.rurl = this.rurl
                                submitBean.voice_url = this.voice_url
                                viewModel.showLoading(getString(R.string.submitting))
                                UserInteractor.addDynamic(submitBean).subscribe({
                                    viewModel.dismissLoading()
                                    if (it.isResult) {
                                        viewModel.showToast(getString(R.string.publish_success))
                                        finish()
                                    } else {
                                        viewModel.showToast(getString(R.string.publish_error))
                                    }
                                }, {
                                    viewModel.showToast(getString(R.string.publish_error) + it.message)
                                    viewModel.dismissLoading()
                                    it.printStackTrace()
                                })
                            }
                        }

                    })
                }
            }
        })
        tv_emoji_select.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                DynamicPublishEmojiDialog(this@PublishDynamicActivity, OnItemClickListener { adapter, view, position ->
                    // each item is an emoji drawable resource id, -1 clears the selection
                    val item = adapter.getItem(position) as Int
                    // Picking the clearing item removes the icon and stores 0 as the mood.
                    if (item == -1) {
                        iv_emoji.setImageDrawable(null)
                        submitBean.dmood = 0
                    } else {
                        iv_emoji.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@PublishDynamicActivity,
                                item
                            )
                        )
                        // The mood is stored by list position, not by resource id; the item at
                        // position 2 stores dmood 3.
                        submitBean.dmood = position + 1
                    }
                })
                    .show()
            }
        })
        // Clears both the shown text and the bean, so removed text is never sent.
        iv_del_text.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                fl_text_container.visibility = View.GONE
                tv_text.text = ""
                submitBean.dcontent = ""
            }
        })
        tv_text_select.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // A new input fragment is built on every click and kept in textDialog.
                textDialog = PublishDynamicTextInputFragment.getInstance(PublishDynamicTextInputFragment.DynamicTextInputFinishListener {
                    // An empty entry is ignored, so any text already shown and stored stays as it
                    // was.
                    if (it.isNotEmpty()) {
                        fl_text_container.visibility = View.VISIBLE
                        tv_text.text = it
                        submitBean.dcontent = it
                    }
                })
                textDialog!!.showAllowingStateLoss(supportFragmentManager, "text")
            }
        })
        tv_voice_select.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // requestEach emits one result for the single permission. A denial and a stream
                // error both end in the same toast.
                RxPermissions(this@PublishDynamicActivity).requestEach(
                    Manifest.permission.RECORD_AUDIO
                ).subscribe({ permission ->
                    if (permission.granted) {
                        RecordingDialogFragment().apply {
                            // After recording, the bean holds local paths again (the voice file
                            // and the original media path), and isUploadSuccess is cleared. The
                            // next publish therefore re-uploads both. The duration is read from
                            // the recorded file and stored, and also shown in cl_voice.
                            confirmConsumer = Consumer {
                                submitBean.voice_url = it
                                submitBean.rurl = path
                                submitBean.isUploadSuccess = false
                                submitBean.voice_duration = CommonUtil.getVideoDuration(it)
                                this@PublishDynamicActivity.cl_voice.setTimeText(CommonUtil.getVideoDuration(it))
                                this@PublishDynamicActivity.cl_voice.setPath(it)
                                this@PublishDynamicActivity.fl_voice_container.visibility = View.VISIBLE
                            }
                            showAllowingStateLoss(supportFragmentManager, "voice")
                        }
                    } else viewModel.showToast(getString(R.string.please_open_audio_permission))
                }, {
                    viewModel.showToast(getString(R.string.please_open_audio_permission))
                })
            }
        })
        // Drops the recorded clip from the bean and stops any playback before hiding the clip.
        iv_del_voice.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                submitBean.voice_url = ""
                submitBean.voice_duration = 0
                cl_voice.setTimeText(0)
                cl_voice.stopVoice()
                fl_voice_container.visibility = View.GONE;
            }
        })
        tv_address_select.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                DynamicPublishAddressDialog(this@PublishDynamicActivity,
                    object : DynamicPublishAddressDialog.PublishDynamicAddressSelectListener {
                        override fun selected(bean: PoiBean?) {
                            addressBean = bean
                            // A null pick clears every location field, so no stale address is
                            // sent.
                            if (bean == null) {
                                tv_address_show.visibility = View.GONE
                                tv_address_show.text = ""
                                submitBean.addr = ""
                                submitBean.area = ""
                                submitBean.areaId = ""
                                submitBean.province=""
                                submitBean.city=""
                                submitBean.latitude = ""
                                submitBean.longitude = ""
                            } else {
                                tv_address_show.visibility = View.VISIBLE
                                tv_address_show.text = bean.title
                                submitBean.addr = bean.address
                                submitBean.area = bean.ad_info.district
                                submitBean.areaId = bean.ad_info.adcode
                                submitBean.province=bean.ad_info.province
                                submitBean.city=bean.ad_info.city
                                // Coordinates are sent as strings, built with toString on the
                                // location values.
                                submitBean.latitude = bean.location.lat.toString()
                                submitBean.longitude = bean.location.lng.toString()
                            }
                        }
                    }).show()
            }
        })
        tv_see_type.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // List order and stored view_type differ: position 0 stores 1 (all), 1 stores 3
                // (myself only) and 2 stores 2 (friends).
                CommonBottomDialog(
                    this@PublishDynamicActivity,
                    arrayOf(
                        getString(R.string.dynamic_all_can_see),
                        getString(R.string.dynamic_myself_can_see),
                        getString(R.string.dynamic_friend_can_see)
                    ).toMutableList(),
                    object : CommonBottomDialog.CommonBottomClickCallBack {
                        override fun itemClick(position: Int) {
                            when (position) {
                                0 -> {
                                    submitBean.view_type = 1
                                    tv_see_type.text = getString(R.string.dynamic_all_can_see)
                                }
                                1 -> {
                                    submitBean.view_type = 3
                                    tv_see_type.text = getString(R.string.dynamic_myself_can_see)
                                }
                                2 -> {
                                    submitBean.view_type = 2
                                    tv_see_type.text = getString(R.string.dynamic_friend_can_see)
                                }
                            }
                        }
                    }).show()
            }
        })
    }

    private fun initOrientationUtils(standardGSYVideoPlayer: StandardGSYVideoPlayer, ifCurrentIsFullscreen: Boolean) {
        mOrientationUtils = OrientationUtils(this, standardGSYVideoPlayer)
        // Auto-rotation is turned off; the land state is set to 1 only when the player is already
        // full screen.
        mOrientationUtils!!.isEnable = false
        mOrientationUtils!!.setIsLand(if (ifCurrentIsFullscreen) 1 else 0)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the paused video in the shared manager.
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the video and stops voice playback and its timeout, so nothing keeps playing
        // while the screen is hidden.
        GSYVideoManager.onPause()
        cl_voice.stopVoice()
        cl_voice.stopTimeout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every video held by the shared manager, not just this screen's player, and
        // stops the voice view.
        GSYVideoManager.releaseAllVideos()
        cl_voice.stopVoice()
        cl_voice.stopTimeout()
    }

    override fun isLightMode(): Boolean {
        return false
    }
}
