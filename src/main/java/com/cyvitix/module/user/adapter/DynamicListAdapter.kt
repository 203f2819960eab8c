/*
 * Shows a user's posts as a list grouped by day, with a picture and optional voice clip, or a
 * looping muted video, plus mood, location, visibility, like and report controls. BaseQuickAdapter
 * calls convert for each row. The voice click handler stores the chosen row's views and URL in
 * shared fields before calling playOrStopAudio, which drives one shared MediaPlayer and the
 * per-second countdown. stopVoice and stopTimeout undo that state when another row is chosen, on
 * completion or on error. likeClick sends the like or unlike request and changes the row only when
 * the server reports success.
 */
package com.cyvitix.module.user.adapter

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.MineDynamicBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.utils.ActivityUtils
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.FormatUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.VideoUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.utils.constant.EmojiConstants
import com.daltelor.widget.CustomDynamicListVideo
import com.daltelor.widget.OnMultiClickListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import java.util.Timer
import java.util.TimerTask

class DynamicListAdapter(data: MutableList<MineDynamicBean>, var type: Int = 0) :
    BaseQuickAdapter<MineDynamicBean, BaseViewHolder>(R.layout.item_dynamic_list, data), LoadMoreModule {

    private var mAnimation: AnimationDrawable? = null
    private var mOrientationUtils: OrientationUtils? = null
    /**
     * A cancelled java.util.Timer cannot schedule again, so startTimeout cancels this one and
     * builds a new Timer each time.
     */
    private var timer: Timer? = Timer()
    private var mp: MediaPlayer? = null
    /**
     * Position of the row whose voice clip owns the player, or -1 while none has been chosen.
     */
    var curPlayVoice = -1
    /**
     * Compared with the logged-in uid to tell whether the list is the viewer's own, which decides
     * whether the visibility label, report icon and say-hi text are shown.
     */
    var uid = 0
    var voiceUrl = ""
    private var voiceTime: TextView? = null
    private var voicePlayBtn: ImageView? = null
    /**
     * Full clip length of the chosen row, written back into the countdown text whenever playback
     * stops.
     */
    var duration = 0
    /**
     * True only after a pause, so the next play resumes with start() instead of preparing the
     * source again.
     */
    private var isPause = false
    private var mOptionBuilder: GSYVideoOptionBuilder? = null
    val TAG = "DynamicListAdapter"

    fun stopTimeout() {
        timer?.cancel()
    }

    /**
     * TimerTask runs on the timer's thread, so the text change is posted to the UI thread, and
     * context must be an Activity. The first tick fires at once, so a 15 s clip shows 14 right
     * away, then 13 after a second, and it stops falling at 0.
     */
    fun startTimeout() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                (context as Activity).runOnUiThread {
                    if ((voiceTime!!.text.toString().toInt() - 1) < 0) {
                        voiceTime!!.text = "0"
                    } else {
                        voiceTime!!.text = (voiceTime!!.text.toString().toInt() - 1).toString()
                    }
                }
            }
        }, 0, 1000)
    }

    override fun convert(helper: BaseViewHolder, item: MineDynamicBean) {
        // createTime is multiplied by 1000, so it is read as seconds and turned into the
        // milliseconds the formatter takes.
        helper.setText(R.id.tv_day, DateFormatUtils.format(item.createTime * 1000, "dd"))
        helper.setText(R.id.tv_month, "${DateFormatUtils.format(item.createTime * 1000, "MM")}月")
        // The visibility label shows only on the viewer's own list and only for viewType 2 or 3;
        // viewType 1 hides it.
        helper.setGone(R.id.tv_myself_look,
            item.viewType == 1 || uid != TokenManager.getInstance().uid)
        helper.setText(R.id.tv_myself_look, when {
            item.viewType == 2 ->
                context.getString(R.string.dynamic_friend_can_see)
            item.viewType == 3 ->
                context.getString(R.string.dynamic_myself_can_see)
            else -> ""

        })

        helper.setText(R.id.tv_map_address, item.addr)
        helper.setGone(R.id.tv_mood, item.dmood == 0)
        helper.setGone(R.id.iv_mood, item.dmood == 0)
        helper.setGone(R.id.iv_tousu, uid == TokenManager.getInstance().uid)

        // Only dmood values 1 to 23 are looked up in the emoji table; when the table has no entry,
        // null is passed as the drawable.
        if (item.dmood != 0 && item.dmood < 24) {
            helper.setImageDrawable(R.id.iv_mood, EmojiConstants.emoji.get(item.dmood)?.let {
                ContextCompat.getDrawable(context, it)
            })
        }
        helper.setGone(R.id.ll_location, item.addr.isNullOrEmpty())
        helper.setGone(R.id.fl_pic, (item.rtype != 1))
        helper.setGone(R.id.fl_video, (item.rtype != 2))
        helper.setGone(R.id.tv_text, (item.dcontent.isNullOrEmpty()))
        helper.setText(R.id.tv_text, item.dcontent)

        // Two divider views are hidden when the next row was posted on the same day, and always on
        // the last row. If rows 3 and 4 share a date, row 3 hides both dividers.
        if (getItemPosition(item) < data.size - 1) {
            val isSameDay =
                DateFormatUtils.isSameDay(item.createTime * 1000, getItem(getItemPosition(item) + 1).createTime * 1000)
            helper.setGone(R.id.vv_bottom, isSameDay)
            helper.setGone(R.id.vv_bottom_top, isSameDay)
        } else {
            helper.setGone(R.id.vv_bottom, true)
            helper.setGone(R.id.vv_bottom_top, true)
        }
        // Rows are reused, so the voice block is hidden first and shown again below only for a
        // picture post with a voice length above 0.
        helper.setGone(R.id.cl_voice, true)
        helper.getView<CustomDynamicListVideo>(R.id.videoPlayer).tag = item.rtype
        if (item.rtype == 1) {
            ImageLoaderApi.loadAvatar(item.rurl, helper.getView<ImageView>(R.id.iv_pic))
            helper.getView<ImageView>(R.id.iv_pic).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    val urls = ArrayList<String>()
                    urls.add(item.rurl)
                    ActivityUtils.previewPic(context as AppCompatActivity, urls, 0)
                }

            })
            helper.setGone(R.id.cl_voice, (item.voiceDuration <= 0))
            if (item.voiceDuration > 0) {
                helper.setText(R.id.tv_voice_time, item.voiceDuration.toString())
                helper.getView<ImageView>(R.id.iv_voice_img).setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // Clicking another row's clip stops the current one first; clicking the
                        // same row again falls through to a pause or resume.
                        if (curPlayVoice != -1 && getItemPosition(item) != curPlayVoice) {
                            stopVoice()
                            stopTimeout()
                        }
                        if (getItemPosition(item) != curPlayVoice) {
                            curPlayVoice = getItemPosition(item)
                            duration = item.voiceDuration
                            voiceUrl = item.voiceUrl
                            voiceTime = helper.getView(R.id.tv_voice_time)
                            voicePlayBtn = helper.getView(R.id.iv_voice_img)
                            // Each newly chosen row gets a fresh AnimationDrawable, and mAnimation
                            // points at it so the player callbacks animate the right row.
                            helper.getView<ImageView>(R.id.iv_anim).setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.anim_small_voice))
                            mAnimation =
                                helper.getView<ImageView>(R.id.iv_anim).drawable as AnimationDrawable
                        }
                        playOrStopAudio()
                    }
                })
            }
        } else {
            // Every rtype other than 1 takes the video path. Videos are muted through the player
            // manager's global mute flag.
            GSYVideoType.setShowType(4)
            GSYVideoManager.instance().isNeedMute = true
            mOptionBuilder = VideoUtils.getOptionBuilder(context!!, helper.getView<CustomDynamicListVideo>(R.id.videoPlayer))
            initOrientationUtils(helper.getView<CustomDynamicListVideo>(R.id.videoPlayer),
                helper.getView<CustomDynamicListVideo>(R.id.videoPlayer).isIfCurrentIsFullscreen)

            // The thumbnail URL is the video URL with a query string appended. The play position
            // and the tag built from TAG plus the row position tell the player which row is
            // playing.
            mOptionBuilder!!.setThumbImageView(helper.getView<CustomDynamicListVideo>(R.id.videoPlayer).getThumbView(item.rurl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto"))
                .setUrl(item.rurl)
                .setLooping(true)
                .setPlayPosition(getItemPosition(item))
                .setPlayTag(TAG + getItemPosition(item))
                .build(helper.getView<CustomDynamicListVideo>(R.id.videoPlayer))
        }

        helper.setGone(R.id.tv_say_hi, uid == TokenManager.getInstance().uid)
        // help 1 shows the liked icon. likeClick treats only 2 as not liked, so any other value
        // there sends an unlike.
        helper.setImageDrawable(R.id.iv_like, ContextCompat.getDrawable(context, if (item.help == 1) {
            R.mipmap.personal_homepage_liked_icon
        } else {
            R.mipmap.personal_homepage_unlike_icon
        }))

        helper.setText(R.id.tv_like, FormatUtil.getLookCount(item.helpSum))
        helper.setText(R.id.tv_comment, FormatUtil.getLookCount(item.evaluateSum))

        helper.getView<ImageView>(R.id.iv_like).setOnClickListener {
            likeClick(helper, item)
        }

        helper.getView<ImageView>(R.id.iv_comment).setOnClickListener {
        }

        helper.getView<ImageView>(R.id.iv_tousu).setOnClickListener {
            // Opens the report screen with type 4 and the post id.
            RouterUtil.build("/explore/PersonReportActivity")
                .withInt("type", 4)
                .withLong("did", item.id.toLong()).launch()
        }

    }

    /**
     * reset() returns the player to its idle state, so the next play can call setDataSource again.
     * Clearing isPause forces a fresh prepare, and curPlayVoice is left unchanged.
     */
    fun stopVoice() {
        mAnimation?.stop()
        if (mp?.isPlaying == true) {
            mp?.stop()
        }
        mp?.reset()
        voicePlayBtn?.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
        voiceTime?.text = duration.toString()
        isPause = false
    }

    /**
     * Builds the player on first use, then pauses it if it is playing and otherwise starts or
     * resumes it. Each branch keeps the icon, animation and countdown in step with the player.
     */
    fun playOrStopAudio() {
        try {
            if (mp == null) {
                mp = MediaPlayer()
                // Returning false from an Android MediaPlayer error listener makes the player call
                // the completion listener as well, so both reset blocks run after an error.
                mp!!.setOnErrorListener { _, _, _ ->
                    ToastUtils.showDefaultToast(context.getString(R.string.play_fail))
                    mp!!.reset()
                    voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
                    stopTimeout()
                    voiceTime!!.text = duration.toString()
                    isPause = false
                    mAnimation!!.stop()
                    return@setOnErrorListener false
                }
                mp!!.setOnCompletionListener {
                    mp!!.reset()
                    voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
                    voiceTime!!.text = duration.toString()
                    isPause = false
                    stopTimeout()
                    mAnimation!!.stop()
                }
            }
            if (mp!!.isPlaying) {
                mp!!.pause()
                voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_play_icon))
                mp!!.currentPosition
                stopTimeout()
                //结束播放动画
                mAnimation!!.stop()
                isPause = true
            } else {
                // A new source is set only from the idle state left by reset(). An
                // IllegalStateException from setDataSource lands in the catch below, which stops
                // playback and shows the failure toast.
                if (!isPause) {
                    mp!!.setDataSource(voiceUrl)
                    // prepareAsync() returns at once, and start() runs when the player is prepared.
                    mp!!.setOnPreparedListener { it.start() }
                    mp!!.prepareAsync()
                } else {
                    mp!!.start()
                }
                mAnimation!!.start()
                // Posts a bus event so video playback elsewhere stops while voice plays.
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MeEvent.PLAY_VOICE_STOP_VIDEO, ""))
                voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.dynamic_voice_pause_icon))
                // The countdown starts right away, before asynchronous preparation finishes.
                startTimeout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopVoice()
            stopTimeout()
            ToastUtils.showDefaultToast(context.getString(R.string.play_fail))
        }

    }

    /**
     * Each video row replaces the single shared OrientationUtils. Auto rotation is turned off, and
     * isLand is 1 only when the player is already fullscreen.
     */
    private fun initOrientationUtils(standardGSYVideoPlayer: StandardGSYVideoPlayer, full: Boolean) {
        mOrientationUtils = OrientationUtils(context as Activity?, standardGSYVideoPlayer)
        //初始化不打开外部的旋转
        mOrientationUtils?.isEnable = false
        mOrientationUtils?.isLand = if (full) 1 else 0
    }

    /**
     * The like or unlike request is sent first, and the item and row views change only if
     * bean.isResult is true. Changing the item keeps the state right when convert binds the row
     * again, and a failed request is only logged.
     */
    fun likeClick(helper: BaseViewHolder, item: MineDynamicBean) {
        if (item.help == 2) {
            UserInteractor.dynamicLike(item.id).subscribe({ bean ->
                if (bean.isResult) {
                    item.help = 1
                    item.helpSum += 1
                    helper.setText(R.id.tv_like, FormatUtil.getLookCount(item.helpSum))
                    helper.getView<ImageView>(R.id.iv_like_anim).visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(context, R.anim.sign_scale)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                        override fun onAnimationEnd(p0: Animation?) {
                            // The burst image stays 500 ms after the scale animation ends, then is
                            // hidden again.
                            helper.getView<ImageView>(R.id.iv_like_anim).postDelayed({
                                helper.getView<ImageView>(R.id.iv_like_anim).visibility = View.GONE
                            }, 500)
                        }

                        override fun onAnimationStart(p0: Animation?) {
                        }
                    })
                    helper.getView<ImageView>(R.id.iv_like_anim).startAnimation(animation)
                    helper.getView<ImageView>(R.id.iv_like).setImageDrawable(ContextCompat.getDrawable(context,
                        R.mipmap.personal_homepage_liked_icon))
                }
            }, {
                it.printStackTrace()
            })
        } else {
            UserInteractor.dynamicLikeCancel(item.id).subscribe({ bean ->
                if (bean.isResult) {
                    item.help = 2
                    item.helpSum -= 1
                    helper.setText(R.id.tv_like, FormatUtil.getLookCount(item.helpSum))
                    helper.getView<ImageView>(R.id.iv_like).setImageDrawable(ContextCompat.getDrawable(context,
                        R.mipmap.personal_homepage_unlike_icon))
                }
            }, {
                it.printStackTrace()
            })
        }
    }
}
