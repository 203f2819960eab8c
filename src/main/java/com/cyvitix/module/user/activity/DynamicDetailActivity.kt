/*
 * Shows the detail screen of one dynamic post: a header view filled from the view model's current
 * bean, a paged comment list below it, and a bottom bar for commenting or replying with an emoji
 * pager. When currentBean changes, initListHeader refills the header, which holds an image with an
 * optional voice clip or a looping video, and the follow and like state. Tapping a comment either
 * offers to delete it, if it is the user's own, or sets commentOrReplay and the cur* fields and
 * scrolls it above the input bar. send() uses commentOrReplay to pick the request, and on success
 * resetBtn clears it. Voice playback shares mp, isPause, timer and mAnimation, which onPause and
 * onDestroy tear down.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.emoji.widget.EmojiEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.DynamicCommentAdapter
import com.cyvitix.module.user.adapter.DynamicCommentChildAdapter
import com.cyvitix.module.user.adapter.DynamicViewPagerEmojiAdapter
import com.cyvitix.module.user.databinding.ActivityDynamicDetailBinding
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.DynamicDetailViewModel
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.DynamicCommentBean
import com.daltelor.entity.DynamicCommentChildBean
import com.daltelor.entity.ShareMediaBean
import com.daltelor.http.exception.ServerException
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.FriendManager
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.utils.ActivityUtils
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.FormatUtil
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.VideoUtils
import com.daltelor.utils.constant.EmojiConstants
import com.daltelor.utils.constant.LevelConstants
import com.daltelor.widget.CustomDynamicListVideo
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Binds the detail layout to DynamicDetailViewModel; the comment adapter and currentBean live in
 * the view model and are driven from here.
 */
class DynamicDetailActivity : BaseActivity<ActivityDynamicDetailBinding, DynamicDetailViewModel>() {
    private var mLayoutInflater: LayoutInflater? = null
    private var likeAnim: ImageView? = null
    /**
     * Looked up again from the header on each initListHeader run, but the player is only
     * configured on the first run, while mOptionBuilder is still null.
     */
    var videoPlayer: CustomDynamicListVideo? = null
    private var mOrientationUtils: OrientationUtils? = null
    /**
     * True only after playOrStopAudio has paused mp, so the next tap resumes with start() instead
     * of setting the data source again; stopVoice and the completion and error listeners clear it.
     */
    private var isPause: Boolean = false
    /**
     * onActivityResult acts only on results that carry this request code together with RESULT_OK.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE = 111
    /**
     * Also works as a once-only flag: after it is set, later header refreshes skip the whole video
     * setup.
     */
    private var mOptionBuilder: GSYVideoOptionBuilder? = null
    /**
     * Last selected emoji page, kept so onPageSelected can grey the previous indicator bar before
     * highlighting the new one.
     */
    private var mPreIndex = 0
    /**
     * Read by send() to choose between commentDynamic and replyCommentDynamic and to pick the
     * empty-input toast; set by both item-click callbacks and reset to 0 by resetBtn.
     */
    var commentOrReplay = 0//0->评论，否则为被回复的评论id
    /**
     * Parent comment of the current reply target; for a reply to a child, curReplayBean holds the
     * child and curPosition holds the parent's position. All three are cleared by resetBtn.
     */
    var curCommentBean: DynamicCommentBean? = null
    var curReplayBean: DynamicCommentChildBean? = null
    var curPosition = 0
    /**
     * Header view of the comment list, inflated once in initListHeader and added to the adapter;
     * later calls only refill its children.
     */
    private var viewBitmap: View? = null
    /**
     * Frame animation taken from voicePlayAnim; it runs while audio plays and stops on pause,
     * stop, completion or error.
     */
    private var mAnimation: AnimationDrawable? = null
    private var voicePlayBtn: ImageView? = null
    private var voiceTime: TextView? = null
    /**
     * Created lazily by playOrStopAudio, reused across taps, and released and set to null in
     * onDestroy.
     */
    private var mp: MediaPlayer? = null
    /**
     * Full voice length from the bean; the countdown text goes back to this value whenever
     * playback stops, and startTimeout takes one from it each second.
     */
    var duration: Int = 0
    private var INITIAL_INDEX = 0
    /**
     * Countdown timer; startTimeout always makes a new Timer, because a cancelled java.util.Timer
     * cannot schedule again.
     */
    private var timer: Timer? = Timer()
    private var voicePlayAnim: ImageView? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dynamic_detail
    }

    /**
     * The click callback given to the view model handles both top-level comments and child
     * replies. A tap on the user's own item opens a delete confirmation; any other tap switches
     * the input bar into reply mode for that item.
     */
    override fun initViewModel(): DynamicDetailViewModel {
        return DynamicDetailViewModel(this, object : DynamicCommentAdapter.OnCommentItemClick {
            override fun onItemClick(dynamicCommentBean: DynamicCommentBean?, position: Int, itemView: View?) {
                // Ownership is decided by comparing the comment's uid with the logged-in uid from
                // TokenManager.
                if (dynamicCommentBean != null && dynamicCommentBean.uid == TokenManager.getInstance().uid) {
                    val deleteFragment = TwoBtnDialogFragment.getInstance(getString(R.string.delete_btn_text),
                            getString(R.string.delete_life_comment), getString(R.string.confirm_add_product),
                            getString(R.string.cancel),
                            R.color.color_222222, R.color.color_747474, R.color.color_F69346,
                            R.color.color_747474,
                            {
                                // The loading state is shown before the delete request; its result
                                // goes to DynamicCommentDeleteSubscriber.
                                viewModel.showLoading()
                                CommonInteractor().deleteReplyOrComment(dynamicCommentBean.id,
                                        DynamicCommentDeleteSubscriber(this@DynamicDetailActivity, BaseApplication.getInstance()))
                            }, null)
                    deleteFragment.showAllowingStateLoss(supportFragmentManager, "delete_comment")
                } else {
                    // Screen Y of the comment's own bottom edge: the item's bottom minus its
                    // nested reply list. For example, with item top 800, height 400 and reply list
                    // 150, offsetY is 1050. It is measured before the keyboard opens.
                    val offsetY = getCoordinateY(itemView!!) + itemView.height - itemView.findViewById<RecyclerView>(R.id.rv_comment).height
                    KeyBoardUtils.showKeyBoard(this@DynamicDetailActivity, findViewById(R.id.et_comment))
                    findViewById<EmojiEditText>(R.id.et_comment).hint = getString(R.string.commect_replay) +
                            " " + dynamicCommentBean!!.nickname + ":"
                    // Replying to a top-level comment sends that comment's id as the reply target.
                    commentOrReplay = dynamicCommentBean.id
                    curCommentBean = dynamicCommentBean
                    curPosition = position
                    curReplayBean = null
                    // The 300 ms delay lets the keyboard open and the input bar settle before endY
                    // is read. Scrolling by offsetY minus endY lines the comment's bottom up with
                    // the bar's top; with endY 900 the list scrolls by 150.
                    itemView.postDelayed({
                        val endY = getCoordinateY(findViewById(R.id.layout_input_comment))//每次只会滚到一个item评论的底部
                        findViewById<RecyclerView>(R.id.recycler_dynamic_comment_list).smoothScrollBy(0,
                                offsetY - endY)
                    }, 300)
                }
            }

            // Opens the report screen with type 6 and the comment id as did.
            override fun onReportClick(dynamicCommentBean: DynamicCommentBean?, position: Int, itemView: View?) {
                RouterUtil.build("/explore/PersonReportActivity").withInt("type", 6).withLong("did", dynamicCommentBean!!.id.toLong()).launch()
            }

            // Same delete-or-reply choice as onItemClick, for a child reply inside a comment's
            // nested list.
            override fun onItemChildClick(adapter: DynamicCommentChildAdapter?, parentDynamicCommentBean: DynamicCommentBean?,
                                          dynamicCommentChildBean: DynamicCommentChildBean?, parentPosition: Int, position: Int, parentItemView: View?, itemView: View?) {
                if (dynamicCommentChildBean != null && dynamicCommentChildBean.uid == TokenManager.getInstance().uid) {
                    val deleteFragment = TwoBtnDialogFragment.getInstance(getString(R.string.delete_btn_text),
                            getString(R.string.delete_life_replay), getString(R.string.confirm_add_product),
                            getString(R.string.cancel),
                            R.color.color_222222, R.color.color_747474, R.color.color_F69346,
                            R.color.color_747474,
                            {
                                viewModel.showLoading()
                                CommonInteractor().deleteReplyOrComment(dynamicCommentChildBean.id,
                                        DynamicCommentChildDeleteSubscriber(this@DynamicDetailActivity, adapter, dynamicCommentChildBean, position, BaseApplication.getInstance()))
                            }, null)
                    deleteFragment.showAllowingStateLoss(supportFragmentManager, "delete_comment")
                } else {
                    // Bottom of the tapped child row: the parent's bottom minus the rows after it,
                    // assuming equal row heights. With parent top 600 and height 500, four
                    // children, position 1 and row height 60, this gives 1100 - 2*60 = 980.
                    val offsetY = getCoordinateY(parentItemView!!) + parentItemView.height -
                            (parentDynamicCommentBean!!.exaluateList.size - 1 - position) * itemView!!.height
                    KeyBoardUtils.showKeyBoard(this@DynamicDetailActivity, findViewById(R.id.et_comment))
                    findViewById<EmojiEditText>(R.id.et_comment).hint = "@" + dynamicCommentChildBean!!.nickname + ":"
                    // The reply goes to the child's id, while curCommentBean keeps the parent and
                    // curPosition keeps the parent's position.
                    commentOrReplay = dynamicCommentChildBean.id
                    curCommentBean = parentDynamicCommentBean
                    curReplayBean = dynamicCommentChildBean
                    curPosition = parentPosition
                    parentItemView.postDelayed({
                        val endY = getCoordinateY(findViewById(R.id.layout_input_comment))//每次只会滚到一个item评论的底部
                        findViewById<RecyclerView>(R.id.recycler_dynamic_comment_list).smoothScrollBy(0,
                                offsetY - endY)
                    }, 300)
                }
            }

        })
    }

    /**
     * Returns the top edge in screen coordinates. Both ends of the scroll calculation use this, so
     * their difference is a valid scroll distance.
     */
    private fun getCoordinateY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Must set mLayoutInflater first, because initIndicator uses it with !! further down this
     * method.
     */
    override fun initViewObservable() {
        mLayoutInflater = LayoutInflater.from(this)
        // The keyboard switches the bar between browse mode (like and share) and edit mode (emoji
        // and send).
        KeyBoardUtils.setListener(this, object : KeyBoardUtils.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                findViewById<ImageView>(R.id.iv_like).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_share).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_emoji).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_send).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_emoji_container).visibility = View.GONE
            }

            // The emoji button opens the panel and then hides the keyboard, so while the panel is
            // visible the hide must not reset edit mode or the reply target.
            override fun keyBoardHide(height: Int) {
                if (findViewById<FrameLayout>(R.id.fl_emoji_container).visibility == View.GONE)
                    resetBtn()
            }

        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                finish()
            }
        })
        findViewById<TextView>(R.id.tv_follow).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (viewModel.currentBean.get() != null) {
                    // On success the follow button is hidden at once; on failure nothing changes.
                    FriendManager.getInstance().follow(viewModel.currentBean.get()!!.uid, viewModel.currentBean.get()!!.nickname, viewModel.currentBean.get()!!.imageurl) {
                        if (it) {
                            viewModel.showToast(getString(R.string.follow_success))
                            findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
                        }
                    }
                }
            }
        })
        findViewById<ImageView>(R.id.iv_emoji).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The panel is made visible before the keyboard is hidden, so keyBoardHide sees it
                // VISIBLE and skips resetBtn.
                findViewById<FrameLayout>(R.id.fl_emoji_container).visibility = View.VISIBLE
                KeyBoardUtils.hideKeyBoard(this@DynamicDetailActivity, findViewById(R.id.et_comment))
            }
        })
        // Focus on the text field means the keyboard takes over, so the emoji panel closes.
        findViewById<EmojiEditText>(R.id.et_comment).setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<FrameLayout>(R.id.fl_emoji_container).visibility = View.GONE
            }
        })
        findViewById<TextView>(R.id.tv_send).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                send()
            }
        })
        // Toggles the like. help 2 sends a like and sets help to 1 on success; any other value
        // cancels the like and sets help to 2. Both paths show the loading state and dismiss it on
        // success and on error.
        findViewById<ImageView>(R.id.iv_like).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (viewModel.currentBean.get() != null) {
                    viewModel.currentBean.get()!!.apply {
                        if (help == 2) {
                            viewModel.showLoading()
                            UserInteractor.dynamicLike(id).subscribe({
                                viewModel.dismissLoading()
                                if (it.isResult) {
                                    // The detail is reloaded to refresh counts, and help is also
                                    // changed locally so the next tap goes the other way.
                                    viewModel.getDetailData()
                                    viewModel.currentBean.get()!!.help = 1
                                    // The overlay is made visible for the scale animation;
                                    // LikeAnimationListener receives its end.
                                    findViewById<ImageView>(R.id.iv_like_anim).visibility = View.VISIBLE
                                    val scale = AnimationUtils.loadAnimation(this@DynamicDetailActivity, R.anim.sign_scale)
                                    scale.setAnimationListener(LikeAnimationListener(this@DynamicDetailActivity))
                                    findViewById<ImageView>(R.id.iv_like_anim).startAnimation(scale)
                                    findViewById<ImageView>(R.id.iv_like).setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                                            R.mipmap.like_checked))
                                }
                            }, {
                                viewModel.dismissLoading()
                                it.printStackTrace()
                            })
                        } else {
                            viewModel.showLoading()
                            UserInteractor.dynamicLikeCancel(id).subscribe({
                                viewModel.dismissLoading()
                                if (it.isResult) {
                                    viewModel.getDetailData()
                                    viewModel.currentBean.get()!!.help = 2
                                    findViewById<ImageView>(R.id.iv_like).setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                                            R.mipmap.dynamic_detail_like_icon))
                                }
                            }, {
                                viewModel.dismissLoading()
                                it.printStackTrace()
                            })
                        }
                    }
                }
            }
        })
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (viewModel.currentBean.get() != null) {
                    // The title template has its #1$# placeholder replaced by the author's
                    // nickname. For rtype 2 the thumbnail is rurl with a video snapshot query
                    // added, so the share shows a frame rather than the video file.
                    val shareBean = ShareInfoBean().apply {
                        this.title = getString(R.string.at_app_publish_a_dynamic).
                                replace("#1\$#", viewModel.currentBean.get()!!.nickname)
                        titleWechatCircle = title
                        content = getString(R.string.share_to_look)
                        shareType = getString(R.string.moving)
                        this.url = "http://share.example/appshare/#/post/?did=" + viewModel.currentBean.get()!!.id
                        thumb = if (viewModel.currentBean.get()!!.rtype == 2) {
                            viewModel.currentBean.get()!!.rurl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto"
                        } else {
                            viewModel.currentBean.get()!!.rurl
                        }
                    }
                    ShareAndMoreBottomDialog(this@DynamicDetailActivity, getString(R.string.common_share_title),
                            shareBean,
                            ShareItemClickListener(this@DynamicDetailActivity)).show()
                }
            }
        })
        // Same share info as the share button, plus one extra ShareMediaBean of type 5 that is
        // added only when the post belongs to the logged-in user; DynamicDeleteItemClickListener
        // handles the taps.
        findViewById<ImageView>(R.id.iv_more).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (viewModel.currentBean.get() != null) {
                    val list = ArrayList<ShareMediaBean>()
                    if (viewModel.currentBean.get()!!.uid == TokenManager.getInstance().uid) {
                        list.add(ShareMediaBean(null, 5))
                    }
                    val shareInfoBean = ShareInfoBean().apply {
                        this.title = getString(R.string.at_app_publish_a_dynamic).
                                replace("#1\$#", viewModel.currentBean.get()!!.nickname)
                        titleWechatCircle = title
                        content = getString(R.string.share_to_look)
                        shareType = getString(R.string.moving)
                        thumb = if (viewModel.currentBean.get()!!.rtype == 2) {
                            viewModel.currentBean.get()!!.rurl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto"
                        } else {
                            viewModel.currentBean.get()!!.rurl
                        }
                        this.url = "http://share.example/appshare/#/post/?did=" + viewModel.currentBean.get()!!.id
                    }
                    ShareAndMoreBottomDialog(this@DynamicDetailActivity, getString(R.string.more),
                            list, shareInfoBean,
                            DynamicDeleteItemClickListener(this@DynamicDetailActivity)).show()
                }
            }
        })
        // Runs on every currentBean change. It refills the header, sizes and sets the level icon
        // from grade, and shows the input bar.
        viewModel.currentBean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel == null) {
                    return
                }
                initListHeader()
                val layoutParams = findViewById<ImageView>(R.id.tv_level).layoutParams
                // Grades above 9 get the wider dimension, sm_px_45 instead of sm_px_39.
                layoutParams.width = resources.getDimensionPixelSize(
                        if (viewModel.currentBean.get()!!.grade > 9)
                            R.dimen.sm_px_45 else R.dimen.sm_px_39)
                findViewById<ImageView>(R.id.tv_level).layoutParams = layoutParams
                // The icon is looked up by grade in levelSmallIcons and must exist, because of the
                // !!.
                findViewById<ImageView>(R.id.tv_level).setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                        LevelConstants.levelSmallIcons[viewModel.currentBean.get()!!.grade]!!))
                viewModel.isShowInput.set(true)
            }

        })
        findViewById<RecyclerView>(R.id.recycler_dynamic_comment_list).layoutManager = LinearLayoutManager(this)
        // Lets the header and the empty view show together when there are no comments.
        viewModel.adapter!!.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.recycler_dynamic_comment_list).adapter = viewModel.adapter!!
        viewModel.adapter!!.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter!!.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter!!.loadMoreModule.isAutoLoadMore = true
        // Auto load-more is on even when the first page does not fill the screen; each trigger
        // calls viewModel.loadMore().
        viewModel.adapter!!.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter!!.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // The first call runs before data arrives; with a null bean it only inflates the header
        // and adds the header and empty views.
        initListHeader()
        val adapter = DynamicViewPagerEmojiAdapter(ArrayList(), object : DynamicViewPagerEmojiAdapter.EmojiClick {
            override fun delClick() {
                //模拟按下删除键
                val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                // Sending both the down and up events runs the field's normal key handling, so the
                // delete follows the cursor and selection as a hardware key would.
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                findViewById<EmojiEditText>(R.id.et_comment).onKeyDown(KeyEvent.KEYCODE_DEL, downEvent)
                findViewById<EmojiEditText>(R.id.et_comment).onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)

            }

            // Inserts at the cursor. With no cursor (selectionStart < 0) or the cursor at the end,
            // it appends. For text "ab" with cursor 1, the emoji lands between a and b.
            override fun emojiClick(emoji: String) {
                val et = findViewById<EmojiEditText>(R.id.et_comment)
                var index = et.selectionStart
                val editable = et.editableText//获取EditText的文字
                if (index < 0 || index >= editable.length) {
                    editable.append(emoji)
                } else {
                    editable.insert(index, emoji)//光标所在位置插入文字
                }
            }
        })
        // The callback is registered before the adapter is set, so the first page selection also
        // reaches onIndicatorChanged.
        findViewById<ViewPager2>(R.id.vp_emoji).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onIndicatorChanged(mPreIndex, position)
                mPreIndex = position
            }
        })
        findViewById<ViewPager2>(R.id.vp_emoji).adapter = adapter
        adapter.setNewInstance(EmojiConstants.dynamicPageEmoji)
        findViewById<ViewPager2>(R.id.vp_emoji).offscreenPageLimit = 1
        // The indicator always has 3 bars. onIndicatorChanged ignores indexes at or past the bar
        // count, so pages beyond the third leave the indicator as it is.
        initIndicator(
                3,
                findViewById(R.id.ll_indicator)
        )
        findViewById<ViewPager2>(R.id.vp_emoji).setCurrentItem(INITIAL_INDEX)
        // pre is -1, so nothing is greyed and only the initial page is highlighted.
        onIndicatorChanged(-1, INITIAL_INDEX)//手动初始化指示器的第一个为选中样式
    }

    /**
     * Adds pages grey bars, each 12 by 2 with a right margin of 2. Each bar is inflated with a
     * null root and so has no layout params until addView gives it LinearLayout defaults, which is
     * why the cast comes after addView.
     */
    fun initIndicator(pages: Int, indicator: LinearLayout) {
        for (i in 1..pages) {
            val v = mLayoutInflater!!.inflate(R.layout.emoji_viewpager_indicator, null) as ImageView
            indicator.addView(v)
            val params = v.layoutParams as LinearLayout.LayoutParams
            params.width = resources.getDimensionPixelSize(R.dimen.sm_px_12)
            params.height = resources.getDimensionPixelSize(R.dimen.sm_px_2)
            params.rightMargin = resources.getDimensionPixelSize(R.dimen.sm_px_2)
            v.layoutParams = params
            v.setBackgroundColor(ContextCompat.getColor(this, R.color.color_EAEAEA))
        }
    }

    /**
     * Highlights bar cur and greys bar pre, but only when both are below the child count. A
     * negative pre or cur skips that side. For example, pre 0 and cur 1 with 3 bars greys the
     * first bar and highlights the second.
     */
    fun onIndicatorChanged(pre: Int, cur: Int) {
        val childCount = findViewById<LinearLayout>(R.id.ll_indicator).childCount
        if (childCount > 0 && pre < childCount && cur < childCount) {
            if (pre >= 0) {
                (findViewById<LinearLayout>(R.id.ll_indicator).getChildAt(pre) as ImageView)
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.color_EAEAEA))
            }
            if (cur >= 0) {
                (findViewById<LinearLayout>(R.id.ll_indicator).getChildAt(cur) as ImageView)
                        .setBackgroundColor(ContextCompat.getColor(this, R.color.color_F69346))
            }
        }
    }

    /**
     * Exposes the header view to other code; setViewBitmap can replace it, and a null value makes
     * the next initListHeader inflate a new one.
     */
    fun getViewBitmap(): View? {
        return viewBitmap
    }

    fun setViewBitmap(viewBitmap: View?) {
        this.viewBitmap = viewBitmap
    }

    fun initListHeader() {
        if (viewModel == null) {
            return
        }
        val detailBean = viewModel.currentBean.get()
        // Built only once. It is measured at exactly the screen's width and height before being
        // added as the adapter header with the empty comment layout.
        if (viewBitmap == null) {
            viewBitmap = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_detail_header, null)
            val windowsManager = this.windowManager//获取屏幕宽高
            val outMetrics = DisplayMetrics()
            windowsManager.defaultDisplay.getMetrics(outMetrics)
            val w = outMetrics.widthPixels
            val h = outMetrics.heightPixels
            val widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
            viewBitmap!!.measure(widthSpec, heightSpec)
            viewModel.adapter!!.addHeaderView(viewBitmap!!)
            viewModel.adapter!!.setEmptyView(R.layout.empty_view_dynamic_comment)
        }
        detailBean?.apply {
            // A bean without a nickname counts as not loaded, so the header keeps its current
            // content.
            if (nickname.isNullOrEmpty()) {
                return@apply
            }
            // createTime is in seconds. Multiplying by 1000L gives milliseconds as a Long for the
            // day and month fields.
            viewBitmap!!.findViewById<TextView>(R.id.tv_day).text = DateFormatUtils.format(createTime * 1000L, "dd")
            viewBitmap!!.findViewById<TextView>(R.id.tv_month).text = DateFormatUtils.format(createTime * 1000L, "MM") + "月"
            viewBitmap!!.findViewById<LinearLayout>(R.id.ll_location).visibility = if (addr.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewBitmap!!.findViewById<TextView>(R.id.tv_map_address).text = if (addr.isNullOrEmpty()) "" else addr
            likeAnim = viewBitmap!!.findViewById<ImageView>(R.id.iv_like_anim)
            videoPlayer = viewBitmap!!.findViewById<CustomDynamicListVideo>(R.id.videoPlayer)
            // rtype 1 shows the image, and any other value goes to the video branch. The voice
            // clip is only set up in the image branch.
            if (rtype == 1) {//图
                viewBitmap!!.findViewById<FrameLayout>(R.id.fl_pic).visibility = View.VISIBLE
                ImageLoaderApi.loadAvatar(rurl, viewBitmap!!.findViewById<ImageView>(R.id.iv_pic))
                viewBitmap!!.findViewById<ImageView>(R.id.iv_pic).setOnClickListener {
                    val list = ArrayList<String>()
                    list.add(rurl)
                    ActivityUtils.previewPic(this@DynamicDetailActivity, list, 0)
                }
                // The voice row appears only for a positive voiceDuration. The countdown text
                // starts from that value and mAnimation must come from an animation-list drawable
                // for the cast to succeed.
                if (voiceDuration > 0) {
                    viewBitmap!!.findViewById<ConstraintLayout>(R.id.cl_voice).visibility = View.VISIBLE
                    voicePlayBtn = viewBitmap!!.findViewById<ImageView>(R.id.iv_voice_img)
                    voiceTime = viewBitmap!!.findViewById<TextView>(R.id.tv_voice_time)
                    voiceTime!!.text = voiceDuration.toString()
                    voicePlayAnim = viewBitmap!!.findViewById(R.id.iv_anim)
                    voicePlayAnim!!.setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                            R.drawable.anim_small_voice))
                    mAnimation = voicePlayAnim!!.drawable as AnimationDrawable
                    duration = voiceDuration
                    voicePlayBtn!!.setOnClickListener(object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            playOrStopAudio()
                        }
                    })
                }
            } else {//视频
                viewBitmap!!.findViewById<FrameLayout>(R.id.fl_video).visibility = View.VISIBLE
                // Video setup runs once per activity. Later bean changes keep the first player
                // configuration.
                if (mOptionBuilder == null) {
                GSYVideoType.setShowType(4)
                // The video manager is set to muted and show type 4 before the option builder is
                // created.
                GSYVideoManager.instance().setNeedMute(true)
                mOptionBuilder = VideoUtils.getOptionBuilder(this@DynamicDetailActivity, videoPlayer)
                initOrientationUtils(videoPlayer!!, videoPlayer!!.isIfCurrentIsFullscreen)
                // Thumbnail is a snapshot of the same video. Playback loops and is tagged with
                // this class name.
                mOptionBuilder!!.setThumbImageView(videoPlayer!!.getThumbView(rurl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto")).
                setUrl(rurl)
                        .setLooping(true)
                        .setPlayPosition(1).setPlayTag(DynamicDetailActivity::class.java.simpleName)
                mOptionBuilder!!.build(videoPlayer!!)
                // Starts on its own only on Wi-Fi; otherwise the player stays paused on the
                // thumbnail.
                if (CommonUtil.isWifiConnected(this@DynamicDetailActivity)) {
                    videoPlayer!!.startPlayLogic()
                } else {
                    videoPlayer!!.onVideoPause()
                }
                }
            }
            viewBitmap!!.findViewById<TextView>(R.id.tv_text).visibility = if (dcontent.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewBitmap!!.findViewById<TextView>(R.id.tv_text).text = if (dcontent.isNullOrEmpty()) "" else dcontent
            viewBitmap!!.findViewById<TextView>(R.id.tv_mood).visibility = if (dmood == 0) View.GONE else View.VISIBLE
            viewBitmap!!.findViewById<ImageView>(R.id.iv_mood).visibility = if (dmood == 0) View.GONE else View.VISIBLE
            // Only dmood values from 1 to 23 set the mood image, through the EmojiConstants.emoji
            // lookup; a missing entry sets a null drawable. Other non-zero values show the icon
            // without changing its image.
            if (dmood != 0 && dmood < 24) {
                viewBitmap!!.findViewById<ImageView>(R.id.iv_mood).setImageDrawable(
                        EmojiConstants.emoji[dmood]?.let { ContextCompat.getDrawable(this@DynamicDetailActivity, it) })
            }
            viewBitmap!!.findViewById<TextView>(R.id.tv_like_num).text = FormatUtil.getLookCount(helpSum.toLong())
            viewBitmap!!.findViewById<TextView>(R.id.tv_look_num).text = FormatUtil.getLookCount(querySum.toLong())
            // The follow button is only managed for other users' posts, shown unless follow is 1.
            // On the user's own post its visibility stays as it was.
            if (detailBean.uid != TokenManager.getInstance().getUid()) {
                findViewById<TextView>(R.id.tv_follow).visibility = if (detailBean.follow == 1) View.GONE else View.VISIBLE
            }
            findViewById<ImageView>(R.id.iv_like).setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                    if (help == 1) R.mipmap.like_checked else
                        R.mipmap.dynamic_detail_like_icon))
        }

    }

    /**
     * Cancels the countdown but keeps the cancelled Timer; only startTimeout replaces it.
     */
    fun stopTimeout() {
        if (null != timer) {
            timer?.cancel()
        }
    }

    /**
     * Schedules with no initial delay and a 1000 ms period. The first tick runs at once: a text of
     * "5" becomes "4" right away, then 3, 2 and so on, and it stays at "0".
     */
    fun startTimeout() {
        if (null != timer) {
            timer?.cancel()
        }
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // The displayed text is the countdown state itself, so a resume continues from
                    // the value shown at pause.
                    if (Integer.parseInt(voiceTime!!.text.toString()) - 1 < 0) {
                        voiceTime!!.text = "0"
                    } else {
                        voiceTime!!.text = "${Integer.parseInt(voiceTime!!.text.toString()) - 1}"
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Stops the media player only if it is playing or paused, then resets it to idle so the next
     * play can set the data source again. It restores the play icon and the full duration text and
     * clears isPause, but leaves the timer running, so callers also call stopTimeout.
     */
    fun stopVoice() {
        if (mAnimation != null) {
            mAnimation!!.stop()
        }
        if (mp != null) {
            if (mp!!.isPlaying || isPause) {
                mp!!.stop()
            }
            mp!!.reset()
        }
        if (voicePlayBtn != null) {
            voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                    R.mipmap.dynamic_voice_play_icon))
        }
        if (voiceTime != null) {
            voiceTime!!.text = duration.toString()
        }
        isPause = false
    }


    /**
     * mp is created once and reused. isPause tells a resume apart from a fresh start: only a fresh
     * start sets the data source and prepares. Any exception shows a failure toast and puts the
     * clip back to its stopped state.
     */
    fun playOrStopAudio() {
        try {
            if (mp == null) {
                mp = MediaPlayer()
                // prepareAsync returns at once, so sound actually starts here once preparing
                // finishes.
                mp!!.setOnPreparedListener { it.start() }
                // Returns false, so the media player also calls the completion listener, which
                // repeats the same reset.
                mp!!.setOnErrorListener { _, _, _ ->
                    ToastUtils.showDefaultToast(getString(R.string.play_fail))
                    mp!!.reset()
                    voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                            R.mipmap.dynamic_voice_play_icon))
                    stopTimeout()
                    voiceTime!!.text = duration.toString()
                    isPause = false
                    mAnimation!!.stop()
                    false
                }
                // Reset leaves mp idle and isPause false, so the next tap takes the fresh-start
                // path.
                mp!!.setOnCompletionListener {
                    mp!!.reset()
                    voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                            R.mipmap.dynamic_voice_play_icon))
                    voiceTime!!.text = duration.toString()
                    isPause = false
                    stopTimeout()
                    mAnimation!!.stop()
                }
            }
            // Playing means this tap pauses. The countdown and animation stop, and isPause marks
            // the clip as resumable.
            if (mp!!.isPlaying) {
                mp!!.pause()
                voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                        R.mipmap.dynamic_voice_play_icon))
                val position = mp!!.currentPosition
                stopTimeout()
                mAnimation!!.stop()
                isPause = true
            } else {
                // Tap sequence: the first tap sets the source and prepares, the second pauses, and
                // the third resumes with start(). The animation and countdown start on the tap,
                // before the async prepare finishes.
                if (!isPause) {
                    mp!!.setDataSource(viewModel.currentBean.get()!!.voiceUrl)
                    mp!!.prepareAsync()
                } else {
                    mp!!.start()
                }
                mAnimation!!.start()
                voicePlayBtn!!.setImageDrawable(ContextCompat.getDrawable(this@DynamicDetailActivity,
                        R.mipmap.dynamic_voice_pause_icon))
                startTimeout()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showDefaultToast(getString(R.string.play_fail))
            stopVoice()
            stopTimeout()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the shared video manager that onPause paused.
        GSYVideoManager.onResume()
    }

    override fun onBackPressed() {
        // Back first leaves a fullscreen video; only when that returns false does the activity
        // handle it.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Leaving the screen pauses video and fully stops the voice clip. Because isPause is cleared,
     * the next tap starts from the beginning.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        stopVoice()
        stopTimeout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // All videos are released and the voice clip stopped before mp is released and cleared.
        GSYVideoManager.releaseAllVideos()
        stopVoice()
        stopTimeout()
        mp?.release()
        mp = null
    }

    /**
     * Automatic rotation is turned off; isLand is 1 when the player starts in fullscreen and 0
     * otherwise.
     */
    private fun initOrientationUtils(standardGSYVideoPlayer: StandardGSYVideoPlayer, full: Boolean) {
        mOrientationUtils = OrientationUtils(this, standardGSYVideoPlayer)
        mOrientationUtils!!.isEnable = false
        mOrientationUtils!!.isLand = if (full) 1 else 0
    }

    /**
     * Posts the trimmed text as a new comment when commentOrReplay is 0, or as a reply to that id.
     * Empty text shows a toast that matches the mode instead.
     */
    fun send() {
        if (viewModel.currentBean == null) {
            return
        }
        if (findViewById<EmojiEditText>(R.id.et_comment).text.toString().trim().isNotEmpty()) {
            viewModel.showLoading()
            if (commentOrReplay == 0) {
                UserInteractor.commentDynamic(viewModel.currentBean.get()!!.id, findViewById<EmojiEditText>(R.id.et_comment).
                        text.toString().trim()).subscribe({
                    viewModel.dismissLoading()
                    // On success the text is cleared, the keyboard hidden, reply mode reset and
                    // the comments reloaded. On failure the text and reply target stay so the user
                    // can retry.
                    if (it.isResult) {
                        viewModel.showToast(getString(R.string.comment_success))
                        findViewById<EmojiEditText>(R.id.et_comment).setText("")
                        KeyBoardUtils.hideKeyBoard(this@DynamicDetailActivity, findViewById(R.id.et_comment))
                        resetBtn()
                        viewModel.onRefresh()
                    } else {
                        viewModel.showToast(getString(R.string.comment_fail))
                    }
                }, {
                    viewModel.dismissLoading()
                    // A ServerException hides the input bar, while other errors go to
                    // NotApiThrowableConsumer.
                    if (it is ServerException) {
                        viewModel.isShowInput.set(false)

                        it.printStackTrace()
                    } else {
                        NotApiThrowableConsumer().accept(it)

                    }
                })
            } else {
                // Same success and error handling as a new comment, with commentOrReplay sent as
                // the reply target.
                UserInteractor.replyCommentDynamic(viewModel.currentBean.get()!!.id, findViewById<EmojiEditText>(R.id.et_comment).
                        text.toString().trim(), commentOrReplay).subscribe({
                    viewModel.dismissLoading()
                    if (it.isResult) {
                        viewModel.showToast(getString(R.string.replay_success))
                        KeyBoardUtils.hideKeyBoard(this@DynamicDetailActivity, findViewById(R.id.et_comment))
                        resetBtn()
                        viewModel.onRefresh()
                        findViewById<EmojiEditText>(R.id.et_comment).setText("")
                    } else {
                        viewModel.showToast(getString(R.string.replay_fail))
                    }
                }, {
                    viewModel.dismissLoading()
                    if (it is ServerException) {
                        viewModel.isShowInput.set(false)
                        it.printStackTrace()
                    } else {
                        NotApiThrowableConsumer().accept(it)

                    }
                })
            }
        } else {
            val des = getString(if (commentOrReplay == 0) R.string.please_input_comment_content
            else R.string.please_input_replay_content)
            viewModel.showToast(des)
        }
    }

    /**
     * Every ACTION_DOWN records its raw screen position in the application object. When the emoji
     * panel is open, an ACTION_UP above or left of the input bar closes it. The event always goes
     * on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            BaseApplication.getInstance().x = ev!!.rawX.toInt()
            BaseApplication.getInstance().y = ev!!.rawY.toInt()
        } else if (ev!!.action == MotionEvent.ACTION_UP) {
            if (findViewById<FrameLayout>(R.id.fl_emoji_container).visibility == View.VISIBLE) {
                if (isShouldHideInput(ev))
                    resetBtn()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns the bar to browse mode and clears the whole reply target, so the next send is a
     * plain comment with the default hint.
     */
    fun resetBtn() {
        findViewById<ImageView>(R.id.iv_like).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_emoji).visibility = View.GONE
        findViewById<TextView>(R.id.tv_send).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_emoji_container).visibility = View.GONE
        commentOrReplay = 0
        curCommentBean = null
        curReplayBean = null
        curPosition = 0
        findViewById<EmojiEditText>(R.id.et_comment).hint = getString(R.string.comment_input_hint)
    }

    /**
     * Compares the touch position with the bar's top-left corner in window coordinates. With the
     * bar top at 1500, a touch at y 900 returns true and one at y 1600 returns false. Only the top
     * and left edges are checked.
     */
    private fun isShouldHideInput(event: MotionEvent): Boolean {
        val v = findViewById<LinearLayout>(R.id.layout_input_comment)
        val leftTop = intArrayOf(0, 0)
        v.getLocationInWindow(leftTop)
        val left = leftTop[0]
        val top = leftTop[1]
        if (event.x < left || event.y < top) {
            return true
        }
        return false
    }

    /**
     * The result extra is a comma-separated list of user ids. shareLife is called once for the
     * post, then one chat share message goes to each id through the chat module service found by
     * the router.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE) {
            if (viewModel.currentBean.get() != null) {
                CommonInteractor().shareLife(viewModel.currentBean.get()!!.id, DynamicDetailSubscriber(BaseApplication.getInstance()))
                val res = data!!.getStringExtra("result")!!
                val toList = res.split(",")
                if (toList.isNotEmpty()) {
                    for (uid in toList) {
                        ARouter.getInstance().navigation(IChatModuleService::class.java).shareDynamicMessage(
                                viewModel.currentBean.get()!!.id, viewModel.currentBean.get()!!.dmood, viewModel.currentBean.get()!!
                                .nickname, viewModel.currentBean.get()!!.rurl, viewModel.currentBean.get()!!.rtype, uid,
                                Constent.conversationType) {
                            it
                        }
                    }
                    viewModel.showToast(getString(R.string.share_success))
                }
            } else {
                viewModel.showToast(getString(R.string.data_error))
            }
        }
    }


}
