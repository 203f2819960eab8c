/*
 * Runs one chat screen, private or group, whose target id and type come from the launching
 * intent's extras; the chat itself is a ConversationFragmentEx placed in rong_content. Each
 * onResume refetches either the private peer's profile (getUserInfo) or the group's info
 * (getGroupInfo), updates the title and RongIM's user or group cache, and the first time fills a
 * collapsible top panel (match panel or society panel) whose toggle runs animationIn/animationOut.
 * The fields isInit, isOpen, personDetail and conversationGroupBean are shared by these callbacks,
 * the bus handler, the settings button and the send interceptor. For private chats a global RongIM
 * message interceptor is installed on every resume and removed in onDestroy only if it is still
 * this screen's.
 */
package com.cyvitix.module.message.activity

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.RongMsgManager
import com.cyvitix.module.message.emoticon.HuluhanConstants
import com.cyvitix.module.message.fragment.ConversationFragmentEx
import com.cyvitix.module.message.vm.ConversationViewModel
import com.lib_base.ServiceFactory
import com.daltelor.base.AppManager
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.ConversationGroupBean
import com.daltelor.entity.ConversationPrivateBean
import com.daltelor.entity.ImUserBean
import com.daltelor.entity.MsgStrangerCountBean
import com.daltelor.entity.TagBean
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.provider.IChatModuleService
import com.daltelor.sensorsData.bean.LaunchImDataBean
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.GlideBlurTransformation
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.TextUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.CircleImageView
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import io.reactivex.functions.Consumer
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Group as RongGroup
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.CommandMessage
import java.util.Locale

//会话
class ConversationActivity : BaseActivity<ViewDataBinding, ConversationViewModel>() {

    //目标会话Id
    var mTargetId = ""
    /**
     * Set in initViewModel from the "ConversationType" extra; it is lateinit, so any read before
     * initViewModel runs throws UninitializedPropertyAccessException.
     */
    lateinit var mConversationType: ConversationType

    /**
     * Peer profile from the last successful getUserInfo response; null until then, so the follow
     * events and the interceptor's message choice see no profile before the first load.
     */
    var personDetail: ConversationPrivateBean? = null
    /**
     * Last loaded group info; the settings button opens GroupSettingActivity only once this is
     * non-null, because it needs the bean's cid.
     */
    var conversationGroupBean: ConversationGroupBean? = null
    /**
     * One-time guard for panel setup shared by both chat types; getGroupInfo and getUserInfo run
     * on every resume, and without it the status-bar margin adjustment in getGroupInfo would be
     * subtracted again each time.
     */
    var isInit = false
    /**
     * True while the top panel is expanded; it starts true because the panel is first shown
     * expanded, flips only when an in/out animation ends, and decides both the toggle direction
     * and the arrow icon.
     */
    var isOpen = true

    /** The send interceptor this screen installed, taken down in onDestroy. */
    private var sendInterceptor: MessageInterceptor? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_conversation
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViewModel(): ConversationViewModel {
        // Reads the extras before the ViewModel exists; a missing "targetId" becomes the text
        // "null" through toString(), which later fails the toInt/toLong calls.
        mTargetId = intent.extras!!.getString("targetId").toString()
        // The extra is uppercased so e.g. "private" maps to PRIVATE; a missing extra becomes
        // "NULL" and valueOf throws IllegalArgumentException.
        mConversationType = ConversationType.valueOf(
            intent.extras!!
                .getString("ConversationType").toString().uppercase(Locale.US)
        )

        return ConversationViewModel(this)
    }

    override fun eventComing(event: BusEvent?) {
        if (event != null) {
            when (event.what) {
                CommonEventConstants.MessageEvent.DISMISSLOADING -> {
                    // Comparing the foreground activity's simple class name means a conversation
                    // screen sitting under another screen ignores loading events; any foreground
                    // ConversationActivity instance matches.
                    if (AppManager.getAppManager().currentActivity().javaClass.simpleName == ConversationActivity::class.java.simpleName) {
                        viewModel.dismissLoading()
                    }
                }
                CommonEventConstants.MessageEvent.SHOWLOADING -> {
                    if (AppManager.getAppManager().currentActivity().javaClass.simpleName == ConversationActivity::class.java.simpleName) {
                        viewModel.showLoading()
                    }
                }
                CommonEventConstants.MessageEvent.SHIELD_USER -> {
                }
                //被人关注
                40009 -> {
                    // The four follow events only touch the cached ship value, and only when a
                    // profile is loaded and the event data, as text, equals this screen's target
                    // id; the title and panel are not redrawn here.
                    if (personDetail != null) {
                        if (mTargetId == event.data.toString()) {
                            personDetail!!.ship = 2
                        }
                    }
                }
                //取消关注
                40010 -> {
                    if (personDetail != null) {
                        if (mTargetId == event.data.toString()) {
                            personDetail!!.ship = 1
                        }
                    }
                }
                40011 -> {
                    //取消关注 (FriendManager.cancelFollow)
                    if (personDetail != null) {
                        if (mTargetId == event.data.toString()) {
                            personDetail!!.ship = 2
                        }
                    }
                }
                40012 -> {
                    //关注 (FriendManager.follow)
                    if (personDetail != null) {
                        if (mTargetId == event.data.toString()) {
                            personDetail!!.ship = 1
                        }
                    }
                }

                CommonEventConstants.MessageEvent.SEND_HULUHAN_EMOTICON -> {
                    val messageModuleService = ARouter.getInstance().navigation(
                        IChatModuleService::class.java
                    )
                    // Both the target id and the event data must parse as Int; the event data is
                    // also the index into huluhanEmoticonExplain, so a value outside that table
                    // throws.
                    messageModuleService.sendHuluhanEmoticon(
                        this.mTargetId.toInt(),
                        event.data.toString().toInt(),
                        HuluhanConstants.huluhanEmoticonExplain[event.data.toString().toInt()],
                        1,
                        intent.extras!!
                            .getString("ConversationType").toString().uppercase(Locale.US)
                    ) {}
                }
                CommonEventConstants.MessageEvent.DELETE_FRIEND -> {
                    finish()
                }
                CommonEventConstants.MessageEvent.QUIT_GROUP -> {
                    finish()
                }

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The returned bundle is not used.
        intent.getBundleExtra("bundle")
        // The type is parsed again from the extras with !!, so a missing extra throws
        // NullPointerException here; only PRIVATE and GROUP load info, other types load nothing.
        if (ConversationType.valueOf(
                intent.extras!!
                    .getString("ConversationType")!!.uppercase(Locale.US)
            ) == ConversationType.PRIVATE
        ) {
            getUserInfo()
        } else if (ConversationType.valueOf(
                intent.extras!!
                    .getString("ConversationType")!!.uppercase(Locale.US)
            ) == ConversationType.GROUP
        ) {
            getGroupInfo()
        }

        // Hides any loading indicator left from a previous visit; the info requests above run
        // asynchronously and do not wait for this.
        viewModel.dismissLoading()
    }

    /**
     * Expands a panel: callers make the view VISIBLE first so the animation can be seen, and the
     * toggle view is disabled while it runs so a second tap cannot start a conflicting animation.
     */
    fun animationIn(view: View, @AnimRes animationRes: Int) {
        val animation = AnimationUtils.loadAnimation(
            this,
            animationRes
        )
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                findViewById<View>(R.id.v_meet_and_mass_btn).isEnabled = false
            }

            override fun onAnimationEnd(animation: Animation) {
                // isOpen changes only at the end, so a tap during the animation (if it were
                // possible) would still see the old state.
                isOpen = true
                findViewById<View>(R.id.v_meet_and_mass_btn).isEnabled = true
                // Only the society panel recolors the title white, since that panel shows the
                // title over the blurred cover; the match panel leaves the title color alone.
                if (animationRes == R.anim.msg_top_mass_in_anim) {
                    findViewById<TextView>(R.id.tvTitle).setTextColor(
                        ContextCompat.getColor(
                            this@ConversationActivity,
                            R.color.white
                        )
                    )
                }
                findViewById<ImageView>(R.id.iv_meet_arrow).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ConversationActivity,
                        R.drawable.msg_up_arrow_icon
                    )
                )
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.clearAnimation()
        view.startAnimation(animation)
    }

    /**
     * Collapses a panel; the view is set GONE only in onAnimationEnd, so it stays visible while
     * sliding out.
     */
    fun animationOut(view: View, @AnimRes animationRes: Int) {
        val animation = AnimationUtils.loadAnimation(
            this,
            animationRes
        )
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                findViewById<View>(R.id.v_meet_and_mass_btn).isEnabled = false
            }

            override fun onAnimationEnd(animation: Animation) {
                // 结束动画事件
                isOpen = false
                findViewById<View>(R.id.v_meet_and_mass_btn).isEnabled = true
                // The society out-animation hides cl_mass_detail and returns the title to the dark
                // color; any other animation id is treated as the match panel and hides
                // cl_meet_container.
                if (animationRes == R.anim.msg_top_mass_out_anim) {
                    findViewById<ConstraintLayout>(R.id.cl_mass_detail).visibility =
                        View.GONE
                    findViewById<TextView>(R.id.tvTitle).setTextColor(
                        ContextCompat.getColor(
                            this@ConversationActivity,
                            R.color.color_222222
                        )
                    )
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_meet_container).visibility =
                        View.GONE
                }
                findViewById<ImageView>(R.id.iv_meet_arrow).setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ConversationActivity,
                        R.drawable.msg_down_arrow_icon
                    )
                )
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.clearAnimation()
        view.startAnimation(animation)


    }

    override fun initViewObservable() {
        // cl_top must sit in a RelativeLayout or this cast throws ClassCastException; its top
        // margin is set to the status bar height so the bar is laid out below it.
        val topLayoutParams =
            findViewById<ConstraintLayout>(R.id.cl_top).layoutParams as RelativeLayout.LayoutParams
        topLayoutParams.topMargin = DisplayUtil.getStatusHeight()
        findViewById<ConstraintLayout>(R.id.cl_top).layoutParams = topLayoutParams
        //初始化Enter Fragment
        enterFragment(mConversationType, mTargetId)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                finish()
            }
        })
        findViewById<ImageView>(R.id.iv_setting).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // The local val intent declared inside each branch shadows the Activity's intent
                // only there; the conditions still read the Activity's launching intent.
                if (ConversationType.valueOf(
                        intent.extras!!
                            .getString("ConversationType")!!.uppercase(Locale.US)
                    ) == ConversationType.PRIVATE
                ) {
                    val intent = Intent(
                        this@ConversationActivity,
                        ConversationSettingActivity::class.java
                    )
                    // Private chat settings take the target id as Int, while both group settings
                    // screens take it as Long.
                    intent.putExtra("id", mTargetId.toInt())
                    startActivity(intent)
                } else if (ConversationType.valueOf(
                        intent.extras!!
                            .getString("ConversationType")!!.uppercase(Locale.US)
                    ) == ConversationType.GROUP
                ) {
                    // An 8-character group id selects the game-room path (also used for the title
                    // in getGroupInfo and the toast in onError); it is opened with cid 0 and needs
                    // no loaded group info.
                    if (mTargetId.length == 8) {
                        // 开始游戏群
                        val intent = Intent(
                            this@ConversationActivity,
                            GroupGameRoomSettingActivity::class.java
                        )
                        intent.putExtra("id", mTargetId.toLong())
                        intent.putExtra("cid", 0)
                        startActivity(intent)
                    } else {
                        // For other groups the tap does nothing until getConversationGroupInfo has
                        // succeeded at least once.
                        if (conversationGroupBean != null) {
                            val intent = Intent(
                                this@ConversationActivity,
                                GroupSettingActivity::class.java
                            )
                            intent.putExtra("id", mTargetId.toLong())
                            intent.putExtra("cid", conversationGroupBean!!.cid)
                            startActivity(intent)
                        }
                    }
                }
            }
        })

    }

    /**
     * Issues two independent requests whose callbacks can arrive in either order: one fills the
     * title and RongIM's group cache, the other fills conversationGroupBean and, for society
     * groups, the top panel.
     */
    fun getGroupInfo() {
        // The first argument is 3 for 8-character ids and 2 otherwise; it is chosen by the same
        // length test as the game-room title below.
        CommonInteractor().getIMUserInfo(if (mTargetId.length == 8) 3 else 2,
            mTargetId.toLong(),
            object : RxSubscribe<ImUserBean>(BaseApplication.getInstance()) {
                override fun _onNext(t: ImUserBean?) {
                    if (t != null) {
                        if (mTargetId.length == 8) {
                            findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_game_group_title).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_game_group_Title).text = t.name
                            // Game-room groups hide the normal title and show the name with the
                            // room number, e.g. id "12345678" gives the subtitle "房间号:12345678".
                            findViewById<TextView>(R.id.tv_game_group_Title_sub).text = "房间号:${mTargetId}"
                        } else {
                            findViewById<TextView>(R.id.tvTitle).text = t.name
                        }

                        // 刷新群信息
                        RongIM.getInstance()
                            .refreshGroupInfoCache(
                                RongGroup(
                                    mTargetId,
                                    t.name,
                                    Uri.parse(t.url)
                                )
                            )
                    }
                }

                override fun _onError(message: String) {}
            })

        CommonInteractor().getConversationGroupInfo(
            mTargetId.toLong(), object :
                RxSubscribe<ConversationGroupBean>(this@ConversationActivity) {
                override fun _onNext(t: ConversationGroupBean?) {
                    if (t != null) {
                        // 获取到了群信息
                        conversationGroupBean = t
                        // Only a positive cid makes it a society group; other groups only store
                        // the bean, so the settings button can use it.
                        if (t.cid > 0) {
                            // 是协会群
                            findViewById<TextView>(R.id.tv_mass_creator_nickname)
                                .text = t.nickname
                            findViewById<TextView>(R.id.tv_mass_address).text = t.addr
                            initMassTag(t)
                            // Layout changes below are relative (topMargin -=), so they must run
                            // once; e.g. with a 24 px status bar the detail panel becomes
                            // sm_px_212 + 48 px tall and moves up 24 px, and repeating this on
                            // each resume would keep moving it up.
                            if (!isInit) {
                                // 初始化显示两个图标

                                isInit = true
                                val topLayoutParams =
                                    findViewById<ConstraintLayout>(R.id.cl_mass_detail).layoutParams as RelativeLayout.LayoutParams
                                topLayoutParams.height = resources.getDimensionPixelSize(R.dimen.sm_px_212) + DisplayUtil.getStatusHeight() * 2
                                topLayoutParams.topMargin -= DisplayUtil.getStatusHeight()
                                findViewById<ConstraintLayout>(R.id.cl_mass_detail).layoutParams =
                                    topLayoutParams

                                val marginLayoutParams =
                                    findViewById<ConstraintLayout>(R.id.cl_mass_content_container).layoutParams as FrameLayout.LayoutParams
                                // The content container's top margin also adds twice the status
                                // bar height, matching the taller detail panel above it.
                                marginLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.sm_px_60) + DisplayUtil.getStatusHeight() * 2
                                findViewById<ConstraintLayout>(R.id.cl_mass_content_container).layoutParams =
                                    marginLayoutParams

                                findViewById<TextView>(R.id.tv_meet_text).text = "社团封面"
                                findViewById<Group>(R.id.g_meet_and_mass_btn)
                                    .visibility =
                                    View.VISIBLE
                                // The society panel starts expanded with a white title, which is
                                // why isOpen starts true.
                                findViewById<ConstraintLayout>(R.id.cl_mass_detail).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tvTitle).setTextColor(
                                    ContextCompat.getColor(
                                        this@ConversationActivity,
                                        R.color.white
                                    )
                                )

                                findViewById<ConstraintLayout>(R.id.cl_mass_content_container).setOnClickListener(
                                    object : OnMultiClickListener() {
                                        override fun onMultiClick(v: View) {
                                            RouterUtil.build("/mass/detail/MassDetailActivity")
                                                .withLong("cid", t.cid)
                                                .launch()
                                        }
                                    })
                                // Image loads are posted to the UI thread; the avatar and logo
                                // views are filled first, then the logo is center-cropped and
                                // blurred as the panel background.
                                this@ConversationActivity.runOnUiThread {
                                    ImageLoaderApi.loadAvatar(
                                        t.imageurl,
                                        findViewById<CircleImageView>(R.id.civ_mass_creator_header)
                                    )
                                    ImageLoaderApi.loadAvatar(
                                        t.clogo,
                                        findViewById<CircleImageView>(R.id.civ_mass_header)
                                    )
                                    // 初始化图片
                                    Glide.with(this@ConversationActivity)
                                        .asBitmap().load(t.clogo).apply(
                                            RequestOptions().transform(
                                                CenterCrop(),
                                                GlideBlurTransformation(this@ConversationActivity)
                                            )
                                        ).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(findViewById<ImageView>(R.id.iv_bg))
                                }
                                // The toggle reads isOpen when tapped; to expand it first makes
                                // the panel VISIBLE, since animationOut left it GONE.
                                findViewById<View>(R.id.v_meet_and_mass_btn).setOnClickListener(
                                    object : OnMultiClickListener() {
                                        override fun onMultiClick(v: View) {
                                            if (isOpen) {
                                                animationOut(
                                                    findViewById(R.id.cl_mass_detail),
                                                    R.anim.msg_top_mass_out_anim
                                                )
                                            } else {
                                                findViewById<ConstraintLayout>(R.id.cl_mass_detail).visibility =
                                                    View.VISIBLE
                                                animationIn(
                                                    findViewById(R.id.cl_mass_detail),
                                                    R.anim.msg_top_mass_in_anim
                                                )
                                            }
                                        }
                                    })
                            }
                        }
                    }
                }

                // Server codes 3001 and 2999 end the screen: a toast chosen by the 8-character
                // test, the group's local messages cleared, then finishSelf; the return skips the
                // generic toast.
                override fun onError(e: Throwable) {
                    if (e is ServerException) {
                        if (e.baseBean.code == 3001 || e.baseBean.code == 2999) {
                            if (mTargetId.length != 8) {
                                viewModel.showToast(
                                    getString(R.string.society_has_been_dissolved)
                                )
                            } else {
                                viewModel.showToast(
                                    getString(R.string.group_have_dissolved)
                                )
                            }
                            ARouter.getInstance().navigation(
                                IChatModuleService::class.java
                            ).clearGroupMessage(mTargetId, Consumer { t: Boolean? -> })
                            viewModel.finishSelf()
                            return
                        }
                    }
                    // Any other error shows its own message as a toast.
                    viewModel.showToast(e.message)
                }

                // Falls back to showing the raw target id as the title when the request fails this
                // way.
                override fun _onError(message: String) {
                    findViewById<TextView>(R.id.tvTitle).text = mTargetId
                }
            })
    }

    /**
     * Fills the society tag row from clabel; it runs on every resume, so an existing adapter is
     * reused with setDatas plus notifyDataChanged instead of being replaced.
     */
    fun initMassTag(t: ConversationGroupBean) {
        val list: ArrayList<TagBean> = ArrayList()
        TextUtils.processTag(t.clabel, list)
        findViewById<TagFlowLayout>(R.id.mass_label).visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TagFlowLayout>(R.id.mass_label).setMaxLine(1)
        if (findViewById<TagFlowLayout>(R.id.mass_label).adapter != null) {
            findViewById<TagFlowLayout>(R.id.mass_label).adapter
                .setDatas(list)
            findViewById<TagFlowLayout>(R.id.mass_label).adapter.notifyDataChanged()
        } else {
            findViewById<TagFlowLayout>(R.id.mass_label).adapter = object :
                TagAdapter<TagBean>(list) {
                override fun getView(parent: FlowLayout, position: Int, t: TagBean): View {
                    // Inflating with the flow layout as parent but attachToRoot false gives the
                    // tag view layout params, which are then resized to sm_px_24 high.
                    val tv = LayoutInflater.from(this@ConversationActivity)
                        .inflate(
                            R.layout.item_my_edit_tag,
                            findViewById(R.id.mass_label),
                            false
                        ) as TextView
                    tv.text = t.name
                    val layoutParams = tv.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.sm_px_24)
                    tv.layoutParams = layoutParams
                    tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sm_px_10).toFloat()
                    )
                    tv.setTextColor(
                        ContextCompat.getColor(
                            this@ConversationActivity,
                            R.color.white
                        )
                    )

                    // Society tags are white text on an outlined background so they read over the
                    // blurred cover.
                    tv.background = ContextCompat.getDrawable(
                        this@ConversationActivity,
                        R.drawable.corner_ffffff_8_bg_stoke
                    )
                    return tv
                }
            }
        }
    }

    /**
     * Replaces rong_content with a new chat fragment; commitAllowingStateLoss lets the commit go
     * through even after state has been saved instead of throwing.
     */
    private fun enterFragment(mConversationType: ConversationType, mTargetId: String) {
        val fragment = ConversationFragmentEx()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.rong_content, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Loads the private peer's profile and then, synchronously after starting the request,
     * installs the send interceptor, so the interceptor is reinstalled on every resume of a
     * private chat.
     */
    fun getUserInfo() {
        // For the target ids "10", "20", "100" and "88" the settings button is hidden and the
        // title bolded; the same list later skips the match panel.
        if (mTargetId == "10" || mTargetId == "20" || mTargetId == "100" || mTargetId == "88") {
            findViewById<ImageView>(R.id.iv_setting).visibility = View.GONE
            findViewById<TextView>(R.id.tvTitle).typeface = Typeface.DEFAULT_BOLD
        }
        CommonInteractor().getConversationPrivateInfo(
            mTargetId.toInt(), object :
                RxSubscribe<ConversationPrivateBean>(this) {
                override fun _onNext(detail: ConversationPrivateBean?) {
                    if (detail != null) {
                        // The response can arrive after the screen is destroyed; returning here
                        // avoids touching its views and caches.
                        if (isDestroyed) {
                            return
                        }
                        personDetail = detail
                        val user_name = detail.mnickname
                        findViewById<TextView>(R.id.tvTitle).text = user_name
                        // An empty or null portrait url is cached as a null Uri rather than
                        // parsed; only a non-empty url is also written to the local address book
                        // entry.
                        if (detail.mimageurl.isNullOrEmpty()) {
                            RongIM.getInstance()
                                .refreshUserInfoCache(
                                    UserInfo(
                                        detail.muid.toString(),
                                        user_name,
                                        null
                                    )
                                )
                        } else {
                            RongIM.getInstance()
                                .refreshUserInfoCache(
                                    UserInfo(
                                        detail.muid.toString(),
                                        user_name,
                                        Uri.parse(detail.mimageurl)
                                    )
                                )

                            AddressBookBean.updateImageUrl(
                                BaseApplication
                                    .getInstance().realm,
                                detail.muid,
                                detail.mimageurl
                            ) {}

                        }
                        //更新自己的信息
                        if (ServiceFactory.getInstance().accountService.isLogin) {
                            if (ServiceFactory.getInstance().accountService.loginUser != null) {
                                // Also refreshes the current user's own name and portrait from the
                                // same response, but only when an account is logged in with a user
                                // object.
                                RongIM.getInstance().refreshUserInfoCache(
                                    UserInfo(
                                        detail.uid.toString(),
                                        detail.nickname,
                                        Uri.parse(detail.imageurl)
                                    )
                                )
                            }
                        }
                        if (mTargetId == "10" || mTargetId == "20" || mTargetId == "100" || mTargetId == "88") {

                        } else {
                            // 初始化显示两个图标
                            if (!isInit) {
                                // The match panel and toggle are made visible only the first time;
                                // later resumes still refresh the text, avatars, score and tags
                                // below.
                                isInit = true

                                findViewById<Group>(R.id.g_meet_and_mass_btn)
                                    .visibility =
                                    View.VISIBLE
                                findViewById<ConstraintLayout>(R.id.cl_meet_container).visibility =
                                    View.VISIBLE
                            }
                            findViewById<TextView>(R.id.tv_meet_text).text = "匹配度"
                            findViewById<ImageView>(R.id.iv_meet_arrow).setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@ConversationActivity,
                                    if (isOpen) R.drawable.msg_up_arrow_icon else R.drawable.msg_down_arrow_icon
                                )
                            )
                            ImageLoaderApi.loadAvatar(
                                detail.mimageurl,
                                findViewById<CircleImageView>(R.id.civ_other_head)
                            )
                            ImageLoaderApi.loadAvatar(
                                detail.imageurl,
                                findViewById<CircleImageView>(R.id.civ_mine_head)
                            )
                            // The score is shown as received, e.g. match 80 gives "Match 80%".
                            findViewById<TextView>(R.id.tv_meet_score).text = "Match ${detail.match}%"
                            findViewById<TextView>(R.id.tv_meet_tips).setOnClickListener(object : OnMultiClickListener() {
                                override fun onMultiClick(v: View) {
                                    // The homepage route needs the target id as Int, read when
                                    // tapped.
                                    RouterUtil.build("/user/personal/homepage/activity")
                                        .withInt("muid", mTargetId.toInt())
                                        .launch()
                                }
                            })
                            initTag(detail)
                            // Replaces the toggle's listener on each resume; the listener reads
                            // isOpen at tap time, so the panel state carries across resumes.
                            findViewById<View>(R.id.v_meet_and_mass_btn).setOnClickListener(object : OnMultiClickListener() {
                                override fun onMultiClick(v: View) {
                                    if (isOpen) {
                                        animationOut(findViewById(R.id.cl_meet_container), R.anim.msg_top_out_anim)
                                    } else {
                                        findViewById<ConstraintLayout>(R.id.cl_meet_container).visibility =
                                            View.VISIBLE
                                        animationIn(findViewById(R.id.cl_meet_container), R.anim.msg_top_in_anim)
                                    }
                                }
                            })


                            val info = LaunchImDataBean()
                            info.name = detail.mnickname
                            info.userId = mTargetId
                            info.relationship = if (detail.ship == 1 && detail.mship == 1) getString(
                                R.string.mutual_attention
                            ) else getString(R.string.single_follow)
                        }
                    }
                }

                // Both error callbacks fall back to the raw target id as the title; onError also
                // prints the stack trace.
                override fun _onError(message: String) {
                    findViewById<TextView>(R.id.tvTitle).text = mTargetId
                }

                override fun onError(e: Throwable) {
                    findViewById<TextView>(R.id.tvTitle).text = mTargetId
                    e.printStackTrace()
                }
            })

        initSendMessageListener()
    }

    /**
     * Sets one process-wide RongIM interceptor that replaces any previous one; sendInterceptor
     * keeps the installed instance so onDestroy can tell whether it is still this one.
     */
    private fun initSendMessageListener() {
        //拦截消息
        RongIM.getInstance().setMessageInterceptor(object : MessageInterceptor {
            // Only non-command private messages to a user missing from the local address book are
            // checked; command messages are skipped, which also lets the notice sent below
            // through.
            override fun interceptOnSendMessage(message: Message?): Boolean {
                if (message != null) {
                    if (message.conversationType == ConversationType.PRIVATE) {
                        if (message.content !is CommandMessage) {
                            //私聊消息
                            val addressBookBean: AddressBookBean? =
                                BaseApplication.getInstance().realm.where(AddressBookBean::class.java)
                                    .equalTo("uid", message.targetId.toInt())
                                    .findFirst()
                            if (addressBookBean == null) {
                                val msgStrangerRealmResults: MsgStrangerCountBean? =
                                    BaseApplication.getInstance().realm.where(
                                        MsgStrangerCountBean::class
                                            .java
                                    )
                                        .equalTo("uid", message.targetId.toInt())
                                        .findFirst()
                                if (msgStrangerRealmResults != null) {
                                    // Uses the stored count only: 10 or more, e.g. 10, sends a
                                    // command notice instead and returns true to intercept the
                                    // message; 9 or no record lets it through by returning false.
                                    if (msgStrangerRealmResults!!.msgCount >= 10) {
                                        val messageModuleService = ARouter.getInstance().navigation(
                                            IChatModuleService::class.java
                                        )
                                        messageModuleService.sendCustCommandMessage(
                                            message.targetId.toInt(),
                                            if (personDetail?.ship == 1) getString(com.daltelor.R.string.msg_more_ten_if_me_follow_other) else getString(
                                                com.daltelor.R.string.msg_more_ten_if_me_un_follow_other
                                            )
                                        )
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
                return false
            }

            // After a send, a message to a user not in the address book is recorded through
            // MsgStrangerCountBean.insert, whose stored msgCount the send check compares with 10;
            // it returns false so the sent message is handled normally.
            override fun interceptOnSentMessage(message: Message?): Boolean {
                if (message != null) {
                    if (message.conversationType == ConversationType.PRIVATE) {
                        if (message.content !is CommandMessage) {
                            //私聊消息
                            val addressBookBean: AddressBookBean? =
                                BaseApplication.getInstance().realm.where(AddressBookBean::class.java)
                                    .equalTo("uid", message.targetId.toInt())
                                    .findFirst()
                            if (addressBookBean == null) {
                                MsgStrangerCountBean.insert(
                                    BaseApplication.getInstance().realm,
                                    message.targetId.toInt()
                                ) {}
                            }
                        }
                    }
                }
                return false
            }

            // Received messages are never intercepted.
            override fun interceptReceivedMessage(
                message: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                return false
            }
        })
        // Read back from RongIM rather than kept from the object literal; onDestroy compares this
        // reference by identity.
        sendInterceptor = RongIM.getInstance().messageInterceptor
    }

    override fun onDestroy() {
        super.onDestroy()
        // The interceptor is global on RongIM and captures this activity through getString and
        // personDetail. Only this screen's own one is taken down, and RongMsgManager's comes back;
        // one a later screen installed stays.
        if (RongIM.getInstance().messageInterceptor === sendInterceptor) {
            RongMsgManager.initMessageIntercepor()
        }
    }

    /**
     * Builds the private peer's tag row from eleven profile categories appended in a fixed order
     * into one list, so tags from earlier categories come first in the single visible line.
     */
    internal fun initTag(detail: ConversationPrivateBean) {
        val tags: ArrayList<TagBean> = ArrayList()
        TextUtils.processTag(detail.mcustom, tags)
        TextUtils.processTag(detail.mwork, tags)
        TextUtils.processTag(detail.mwear, tags)
        TextUtils.processTag(detail.mshadow, tags)
        TextUtils.processTag(detail.mgame, tags)
        TextUtils.processTag(detail.mart, tags)
        TextUtils.processTag(detail.msports, tags)
        TextUtils.processTag(detail.mskill, tags)
        TextUtils.processTag(detail.mcartoon, tags)
        TextUtils.processTag(detail.mhobby, tags)
        TextUtils.processTag(detail.mlife, tags)
        // The whole label group, not just the flow layout, is hidden when no category yields a
        // tag.
        findViewById<Group>(R.id.g_label).visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TagFlowLayout>(R.id.rv_label).setMaxLine(1)
        // As in initMassTag, a repeat call on resume reuses the adapter; these tags keep the
        // layout's default colors and background.
        if (findViewById<TagFlowLayout>(R.id.rv_label).adapter != null) {
            findViewById<TagFlowLayout>(R.id.rv_label).adapter.setDatas(tags)
            findViewById<TagFlowLayout>(R.id.rv_label).adapter.notifyDataChanged()
        } else {
            findViewById<TagFlowLayout>(R.id.rv_label).adapter = object : TagAdapter<TagBean>(tags) {
                override fun getView(parent: FlowLayout, position: Int, t: TagBean): View {
                    val tv = LayoutInflater.from(this@ConversationActivity)
                        .inflate(
                            R.layout.item_my_edit_tag,
                            findViewById(R.id.rv_label),
                            false
                        ) as TextView
                    tv.text = t.name
                    val layoutParams = tv.layoutParams
                    layoutParams.height = resources.getDimensionPixelSize(R.dimen.sm_px_24)
                    tv.layoutParams = layoutParams
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.sm_px_10).toFloat())
                    return tv
                }
            }
        }
        // 标签超出一行时显示更多标记
        findViewById<TagFlowLayout>(R.id.rv_label).setExceedingMaxLimitListener { _ ->
            if (findViewById<TagFlowLayout>(R.id.rv_label).isExceedingMaxLimit) {
                findViewById<TextView>(R.id.tv_label_more_dot).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_label_more_dot).visibility = View.GONE
            }
        }
    }

}
