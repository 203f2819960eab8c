/*
 * Shows a user's personal homepage: a header with a photo banner, profile facts and tags sits
 * above a paged list of that user's dynamics, with share, follow and chat actions around it. The
 * view model supplies the profile through the observable currentBean and the dynamics through its
 * adapter. initViewObservable wires up the list, the buttons and scroll-driven video playback, and
 * each change of currentBean re-runs initListHeader and picks which bottom buttons to show. muid,
 * the profile owner's uid, is compared with the logged-in uid throughout to switch between
 * own-page and visitor behaviour. Share results return through onActivityResult, and
 * GSYVideoManager follows the activity lifecycle.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityPersonalHomepageBinding
import com.cyvitix.module.user.viewModel.PersonalHomepageViewModel
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.entity.MineDynamicBean
import com.daltelor.entity.TagBean
import com.daltelor.entity.ShareMediaBean
import com.daltelor.manager.FriendManager
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.utils.ActivityUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KLog
import com.daltelor.utils.RecyclerViewUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ScrollCalculatorHelper
import com.daltelor.utils.TextUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.utils.constant.LevelConstants
import com.daltelor.widget.DrawableCenterTextView
import com.daltelor.widget.HorizontallGridItemDecoration
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.listener.OnPageChangeListener
import com.jakewharton.rxbinding3.view.clicks

/**
 *    desc   : 个人主页
 */
class PersonalHomepageActivity : BaseActivity<ActivityPersonalHomepageBinding, PersonalHomepageViewModel>() {

    /**视频播放计算器**/
    var scrollCalculatorHelper: ScrollCalculatorHelper? = null
    /**
     * Request code for picking friends to receive this profile as a card; onActivityResult matches
     * it to send person messages.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE_PERSON = 111
    /**
     * Request code for picking friends to receive a single dynamic; onActivityResult matches it
     * and reads currendtShareBean.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE_DYNAMIC = 112
    @JvmField
    var muid: Int = 0

    @JvmField
    var explore: Int = 0
    /**
     * Header view for the dynamics list. It is inflated once in initListHeader, and its being
     * non-null is what stops the header from being built and added a second time.
     */
    var viewBitmap: View? = null

    /**
     * These view references are looked up from viewBitmap the first time the header is built.
     * Later rebinds use them with !!, so they must not be touched before initListHeader has run
     * with viewBitmap null.
     */
    var top_banner: Banner<String, BannerImageAdapter<String>>? = null
    var rv_photo_list: RecyclerView? = null
    var ll_meet_count: LinearLayout? = null
    var tv_meet_count: TextView? = null
    var tv_nickname: TextView? = null
    var tv_meet_score: TextView? = null
    var iv_level: ImageView? = null
    var tv_sex: ImageView? = null
    var tv_age: TextView? = null
    var tv_city: TextView? = null
    var tv_ip: TextView? = null
    var tv_club_name: TextView? = null
    var tv_club_last: TextView? = null
    var tv_follow_count: TextView? = null
    var tv_sign: TextView? = null
    var tv_label_title: TextView? = null
    var flow_layout: TagFlowLayout? = null
    /**
     * The dynamic chosen for sharing to friends. onActivityResult reads it for
     * REQUEST_CODE_CHOOSEFRIEND_SHARE_DYNAMIC and then sets it back to null, so a second result
     * without a new choice shows data_error.
     */
    var currendtShareBean: MineDynamicBean? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personal_homepage
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_game_detail_share
    }

    /**
     * Swaps the share action's icon for the "more" icon and subscribes to its clicks. A click does
     * nothing until currentBean holds a profile.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val item: MenuItem = menu.findItem(R.id.action_share)
            item.actionView.findViewById<ImageView>(R.id.tv_menu_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.circle_more_icon
                )
            )
            item.actionView.clicks().subscribe({
                if (viewModel.currentBean.get() != null) {
                    //分享
                    val list = ArrayList<ShareMediaBean>()
                    // Extra sheet options are added only when visiting someone else's profile, and
                    // not for uids 88, 20, 10 or 100. Option type 2 is used when the profile's
                    // blacklist flag is 1 and type 3 otherwise, then type 4 is always appended; an
                    // own profile gets an empty option list.
                    if (muid != TokenManager.getInstance().getUid() && muid != 88 && muid != 20 && muid != 10 && muid != 100 && viewModel.currentBean.get() != null) {
                        if (viewModel.currentBean.get()!!.blacklist == 1) {
                            val shareMediaBean = ShareMediaBean(null, 2)
                            list.add(shareMediaBean)
                        } else {
                            val shareMediaBean = ShareMediaBean(null, 3)
                            list.add(shareMediaBean)
                        }
                        val shareMediaBean = ShareMediaBean(null, 4)
                        list.add(shareMediaBean)
                    }
                    // The share card uses the nickname plus a fixed suffix as its title, reuses
                    // that title for the WeChat-circle title, takes the avatar as the thumbnail,
                    // and builds its link from the profile uid.
                    val shareInfoBean = ShareInfoBean()
                    shareInfoBean.title =
                        viewModel.currentBean.get()!!.nickname + " " + getString(R.string.in_app_person_home_pager)
                    val content = getString(R.string.share_to_look)
                    shareInfoBean.content = content
                    shareInfoBean.titleWechatCircle = shareInfoBean.title
                    val shareType = getString(R.string.person_home_pager)
                    shareInfoBean.shareType = shareType
                    val imageurl = viewModel.currentBean.get()!!.imageurl
                    shareInfoBean.thumb = imageurl
                    shareInfoBean.url =
                        "http://www.app.example/appshare/#/?uid=" + viewModel.currentBean.get()!!.uid

                    // The sheet's option clicks go to PersonalHomepageActivityOptionsItemClick,
                    // which receives this activity so it can act on the page.
                    ShareAndMoreBottomDialog(
                        this, getString(R.string.more), list, shareInfoBean, PersonalHomepageActivityOptionsItemClick(this)
                    )
                        .show()
                }
            }, { throwable: Throwable -> throwable.printStackTrace() })
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Data-binding variable id under which the view model is bound into the layout.
     */
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        // Sets up the dynamics list and its adapter. headerWithEmptyEnable keeps the profile
        // header visible even while the empty view is showing.
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).layoutManager = LinearLayoutManager(this)
        val adapter = viewModel.adapter
        adapter.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).adapter = adapter
        // Load-more is automatic and allowed even when the first page does not fill the screen.
        // Each trigger calls viewModel.loadMore, which is expected to feed the adapter's
        // loadMoreModule back.
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        // Builds the header now. At this point currentBean may still be empty, in which case only
        // the views are inflated and attached; the data is bound later from the property callback.
        initListHeader()

        val emptyView = View.inflate(this, R.layout.empty_view_dynamic_list, null)
        adapter.setEmptyView(emptyView)
        // Only these two child views report item-child clicks; the listener below branches on
        // their ids.
        viewModel.adapter.addChildClickViewIds(R.id.iv_more, R.id.tv_say_hi)

        viewModel.adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_more) {
                val list = ArrayList<ShareMediaBean>()
                // On the owner's own page, the dynamic's share sheet gets an extra option of type
                // 5. Visitors get a share-only sheet with an empty option list.
                if (muid == TokenManager.getInstance().getUid()) {
                    val shareMediaBean = ShareMediaBean(null, 5)
                    list.add(shareMediaBean)
                }
                val shareInfoBean = ShareInfoBean()
                shareInfoBean.title =
                    viewModel.currentBean.get()!!.nickname + " " + getString(R.string.in_app_publish_a_dynamic)
                shareInfoBean.titleWechatCircle = shareInfoBean.title
                val content = getString(R.string.share_to_look)
                shareInfoBean.content = content
                val shareType = getString(R.string.moving)
                shareInfoBean.shareType = shareType
                var image = ""
                // For rtype 2 the thumbnail is the media url plus a query that asks the server for
                // a JPEG snapshot of the video at t_1000. Any other rtype uses rurl as-is.
                if (viewModel.adapter.data[position].rtype == 2) {
                    image =
                        viewModel.adapter.data[position].rurl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto"
                } else {
                    image = viewModel.adapter.data[position].rurl
                }
                shareInfoBean.thumb = image
                shareInfoBean.url =
                    "http://www.app.example/appshare/#/post/?did=" + viewModel.adapter.data[position].id
                // PersonalHomepageActivityDynamicItemClick receives the tapped position so that
                // its handling can address that row of adapter.data.
                ShareAndMoreBottomDialog(
                    this,
                    getString(R.string.common_share_title),
                    list,
                    shareInfoBean,
                    PersonalHomepageActivityDynamicItemClick(this, position)
                )
                    .show()
            } else if (view.id == R.id.tv_say_hi) {
                // The say-hi button opens a conversation with the profile owner through the chat
                // module service found by ARouter. It does nothing if no profile is loaded.
                if (viewModel.currentBean.get() != null) {
                    ARouter.getInstance().navigation(IChatModuleService::class.java)
                        .routeToConversationActivity(
                            this, Constent.conversationType, viewModel.currentBean.get()!!.uid.toString(), null
                        )
                }
            }
        }
        // A row tap pauses any playing video before opening the dynamic detail page for that row's
        // id, so that playback does not continue behind the new screen.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            GSYVideoManager.onPause()
            RouterUtil.build("/user/dynamic/detail/activity")
                .withInt("did", viewModel.adapter.data[position].id).launch()
        }
        val follow_btn = findViewById<DrawableCenterTextView>(R.id.tv_follow_btn)
        // OnMultiClickListener is used for these buttons. The follow call passes the profile's
        // nickname and avatar, and its callback gets a success flag.
        follow_btn.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                FriendManager.getInstance().follow(muid,
                    viewModel.currentBean.get()!!.nickname,
                    viewModel.currentBean.get()!!.imageurl
                ) {
                    // The loading state is cleared whatever the outcome. Only on success is ship
                    // set to 1 locally and the buttons switched to the single big message button,
                    // the same layout the property callback picks for ship == 1.
                    viewModel.dismissLoading()
                    if (it) {
                        //将隐藏的聊天框放出来
                        viewModel.currentBean.get()!!.ship = 1
                        findViewById<DrawableCenterTextView>(R.id.tv_msg_big_btn).visibility = View.VISIBLE
                        findViewById<DrawableCenterTextView>(R.id.tv_follow_btn).visibility = View.GONE
                        findViewById<DrawableCenterTextView>(R.id.tv_msg_small_btn).visibility = View.GONE

                    }
                }
            }
        })

        // The big message button opens the chat only when a profile is loaded.
        val msg_big_btn = findViewById<DrawableCenterTextView>(R.id.tv_msg_big_btn)
        msg_big_btn.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (viewModel.currentBean.get() != null) {
                    ARouter.getInstance().navigation(IChatModuleService::class.java)
                        .routeToConversationActivity(
                            this@PersonalHomepageActivity,
                            Constent.conversationType,
                            viewModel.currentBean.get()!!.uid.toString(),
                            null
                        )
                }
            }
        })
        // The small message button sits next to the follow button and also opens the chat with the
        // profile owner.
        val msg_small_btn = findViewById<DrawableCenterTextView>(R.id.tv_msg_small_btn)
        msg_small_btn.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                ARouter.getInstance().navigation(IChatModuleService::class.java)
                    .routeToConversationActivity(
                        this@PersonalHomepageActivity,
                        Constent.conversationType,
                        viewModel.currentBean.get()!!.uid.toString(),
                        null
                    )
            }
        })
        // Runs on every currentBean change. It rebinds the header first, then, for another user's
        // profile, shows the bottom bar and chooses its buttons.
        viewModel.currentBean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                initListHeader()
                if (viewModel.currentBean.get() != null) {
                    //不是自己的个人主页
                    if (muid != TokenManager.getInstance().getUid()) {
                        //显示底部按钮
                        findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
                        // An existing follow (ship == 1) or one of the uids 88, 20, 10 or 100
                        // shows only the big message button. Otherwise follow and small message
                        // are shown side by side. On the owner's own page cl_bottom is left as the
                        // layout has it.
                        if (viewModel.currentBean.get()!!.ship == 1 || muid == 88 || muid == 20 || muid == 10 || muid == 100) {
                            findViewById<DrawableCenterTextView>(R.id.tv_msg_big_btn).visibility = View.VISIBLE
                            findViewById<DrawableCenterTextView>(R.id.tv_follow_btn).visibility = View.GONE
                            findViewById<DrawableCenterTextView>(R.id.tv_msg_small_btn).visibility = View.GONE
                        } else {
                            findViewById<DrawableCenterTextView>(R.id.tv_msg_big_btn).visibility = View.GONE
                            findViewById<DrawableCenterTextView>(R.id.tv_follow_btn).visibility = View.VISIBLE
                            findViewById<DrawableCenterTextView>(R.id.tv_msg_small_btn).visibility = View.VISIBLE
                        }
                    }
                }
            }

        })

        // Feeds scroll state and the visible range into scrollCalculatorHelper, which decides
        // which videoPlayer in view plays. The header counts as position 0 in these positions.
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            var firstVisibleItem: Int = 0
            var lastVisibleItem: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // scrollCalculatorHelper is assigned at the end of this same method, before any
                // scroll can be delivered, so the !! here relies on that order.
                scrollCalculatorHelper!!.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Visible positions come from the LinearLayoutManager set at the top of this
                // method. The count passed on is last minus first, e.g. 2 and 5 give 3.
                firstVisibleItem =
                    (findViewById<RecyclerView>(R.id.recycler_dynamic_list).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                lastVisibleItem =
                    (findViewById<RecyclerView>(R.id.recycler_dynamic_list).layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                scrollCalculatorHelper!!.onScroll(
                    recyclerView,
                    firstVisibleItem,
                    lastVisibleItem,
                    lastVisibleItem - firstVisibleItem
                )
            }
        })
        // The helper's top edge is the status bar plus a 44dp toolbar. For example, a 72px status
        // bar at density 3 gives 72 + 132 = 204px, and the bottom edge is the full screen height.
        val statusBarHeight = CommonUtil.getStatusBarHeight(this)
        val toolBarHeight = CommonUtil.dip2px(this, 44f)
        val statusToolBarHeight = statusBarHeight + toolBarHeight
        val screenHeight = CommonUtil.getScreenHeight(this)
        scrollCalculatorHelper = ScrollCalculatorHelper(R.id.videoPlayer, statusToolBarHeight, screenHeight)
    }

    /**
     * Builds the header view the first time it is called, then binds the current profile into it
     * whenever a profile with a non-empty nickname is present. Null or nameless profiles leave the
     * header as it was.
     */
    fun initListHeader() {
        if (viewModel == null) {
            return
        }
        val detail = viewModel.currentBean.get()
        if (viewBitmap == null) {
            viewBitmap = LayoutInflater.from(this).inflate(R.layout.layout_personal_homepage_header, null)
            // Screen size from the window's display is used only to measure the header with
            // EXACTLY specs before it is added to the adapter.
            val dm = DisplayMetrics()
            this.windowManager.defaultDisplay.getMetrics(dm)
            val screenWidth = dm.widthPixels
            val screenHeight = dm.heightPixels
            top_banner = viewBitmap!!.findViewById<View>(R.id.top_banner) as Banner<String, BannerImageAdapter<String>>
            rv_photo_list = viewBitmap!!.findViewById(R.id.rv_photo_list)
            ll_meet_count = viewBitmap!!.findViewById(R.id.ll_meet_count)
            tv_meet_count = viewBitmap!!.findViewById(R.id.tv_meet_count)
            tv_nickname = viewBitmap!!.findViewById(R.id.tv_nickname)
            tv_meet_score = viewBitmap!!.findViewById(R.id.tv_meet_score)
            iv_level = viewBitmap!!.findViewById(R.id.iv_level)
            tv_sex = viewBitmap!!.findViewById(R.id.tv_sex)
            tv_age = viewBitmap!!.findViewById(R.id.tv_age)
            tv_city = viewBitmap!!.findViewById(R.id.tv_city)
            tv_ip = viewBitmap!!.findViewById(R.id.tv_ip)
            tv_club_name = viewBitmap!!.findViewById(R.id.tv_club_name)
            tv_club_last = viewBitmap!!.findViewById(R.id.tv_club_last)
            tv_follow_count = viewBitmap!!.findViewById(R.id.tv_follow_count)
            tv_sign = viewBitmap!!.findViewById(R.id.tv_sign)
            tv_label_title = viewBitmap!!.findViewById(R.id.tv_label_title)
            flow_layout = viewBitmap!!.findViewById(R.id.flow_layout)

            // Page changes are logged, and the selected page index is pushed into albumAdapter so
            // the thumbnail strip highlights the same photo as the banner.
            top_banner!!.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    KLog.e("onPageScrollStateChanged----$state")
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    KLog.e("onPageScrolled----$position")
                    KLog.e("positionOffset----$positionOffset")
                    KLog.e("positionOffsetPixels----$positionOffsetPixels")
                }

                override fun onPageSelected(position: Int) {
                    KLog.e("onPageSelected----$position")
                    viewModel.albumAdapter.setPosition(position)
                }
            })


            // Tapping the club name opens the club detail page for the profile's cid.
            tv_club_name!!.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    RouterUtil.build("/mass/detail/MassDetailActivity")
                        .withLong("cid", viewModel.currentBean.get()!!.cid).launch()
                }
            })
            // The thumbnail strip is an 8-column grid. The spacing is the screen width minus
            // sm_px_320, split over the 7 gaps; for example (1080 - 320) / 7 = 108px.
            rv_photo_list!!.adapter = viewModel.albumAdapter
            RecyclerViewUtils.optimizeSliding(rv_photo_list!!, GridLayoutManager(this, 8))
            val width =
                (DisplayUtil.getScreenWidth() - resources.getDimensionPixelSize(com.daltelor.R.dimen.sm_px_320)) / (8 - 1)
            rv_photo_list!!.addItemDecoration(HorizontallGridItemDecoration(width, 8))

            // The header is measured against the full screen size, then added once as the adapter
            // header, which is why this block is guarded by the viewBitmap null check.
            viewBitmap!!.measure(
                View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY)
            )
            val adapter = viewModel.adapter
            adapter.addHeaderView(viewBitmap!!)
        }
        if (detail != null) {
            if (detail.nickname != null && detail.nickname.isNotEmpty()) {
                //会面
                ll_meet_count!!.setOnClickListener(PersonalHomepageActivityInitListHeaderClick(detail))

                // The avatar is always the first banner image, followed by the album photos. For
                // example, an avatar and two album photos give three pages, and the same list is
                // handed to the view model for the thumbnail strip.
                val albumList = ArrayList<String>()
                albumList.add(detail.imageurl)
                if (detail.album.isNotEmpty() && detail.album.size > 0) {
                    albumList.addAll(detail.album)
                }
                viewModel.uploadAlbum(albumList)
                // The banner loops every 4000 ms, follows this activity's lifecycle, and on a tap
                // previews the whole list starting at the tapped index.
                top_banner!!.setAdapter(PersonalHomepageActivityInitListHeaderBannerAdapter(albumList)).addBannerLifecycleObserver(this)
                    .setOnBannerListener { data, position ->
                        ActivityUtils.previewPic(
                            this,
                            albumList,
                            position
                        )
                    }
                    .setLoopTime(4000)
                top_banner!!.start()
                tv_nickname!!.text = detail.nickname
                val params = iv_level!!.layoutParams
                // Grades above 9 get the wider icon slot (sm_px_45) and others get sm_px_39. The
                // width is picked from the raw grade before it is clamped.
                params.width = if (detail.grade > 9) {
                    resources.getDimensionPixelSize(R.dimen.sm_px_45)
                } else {
                    resources.getDimensionPixelSize(R.dimen.sm_px_39)
                }
                iv_level!!.layoutParams = params
                // 等级不在 1..13 时按 1 级显示
                val defaultgrade = if (detail.grade in 1..13) detail.grade else 1
                val id = LevelConstants.levelSmallIcons
                iv_level!!.setImageDrawable(ContextCompat.getDrawable(this, id[defaultgrade]!!))

                tv_ip!!.text = detail.ipLocation
                tv_city!!.text = detail.city
                tv_age!!.text = detail.age.toString()
                tv_sex!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (detail.gender == 1) R.mipmap.personal_homepage_male_icon else R.mipmap.personal_homepage_female_icon
                    )
                )


                // With no club name, both club views are hidden. Otherwise the name shows, and
                // tv_club_last shows only when master is 1.
                if (detail.cname == null || detail.cname.isEmpty()) {
                    tv_club_name!!.visibility = View.GONE
                    tv_club_last!!.visibility = View.GONE
                } else {
                    tv_club_name!!.visibility = View.VISIBLE
                    tv_club_name!!.text = detail.cname
                    tv_club_last!!.visibility = if (detail.master == 1) View.VISIBLE else View.GONE
                }
                // An empty or null signature leaves whatever text tv_sign already had.
                if (detail.signature != null && detail.signature.isNotEmpty()) {
                    tv_sign!!.text = detail.signature
                }
                // Meet count and matching score show only to visitors, and not for uids 88, 20, 10
                // or 100. The score string's "#1$#" placeholder is replaced by meetScore, e.g. 85
                // fills in "85".
                if (muid != TokenManager.getInstance().getUid() && muid != 88 && muid != 20 && muid != 10 && muid != 100) {
                    ll_meet_count!!.visibility = View.VISIBLE
                    tv_meet_score!!.visibility = View.VISIBLE
                    tv_meet_count!!.text = detail.meetSum.toString()
                    tv_meet_score!!.text =
                        getString(R.string.matching_degree_person_home_pager).replace(
                            "#1$#",
                            detail.meetScore.toString()
                        )
                }
                // The follower count uses the same "#1$#" placeholder replacement with shipSum.
                tv_follow_count!!.text =
                    getString(R.string.follow_count_person_home_pager).replace("#1$#", detail.shipSum.toString())
                // Tags are rebuilt on every bind, and initTag reads currentBean again, which is
                // non-null here.
                initTag()

                // Maps a thumbnail index to a banner item. With three photos, index 1 gives 2, the
                // last index (2) gives 0, and index 0 gives 4; the strip's highlight is then set
                // to the tapped index directly.
                viewModel.albumAdapter.setOnItemClickListener { adapter, view, position ->
                    val currentPos = when (position) {
                        albumList.size - 1 -> {
                            0
                        }
                        0 -> {
                            albumList.size + 1
                        }
                        else -> {
                            position + 1
                        }
                    }
                    top_banner!!.setCurrentItem(currentPos)
                    viewModel.albumAdapter.setPosition(position)
                }

            }
        }
    }

    /**
     * The view model is created with this activity and muid, so muid must already be set when the
     * base class calls this.
     */
    override fun initViewModel(): com.cyvitix.module.user.viewModel.PersonalHomepageViewModel {
        return PersonalHomepageViewModel(this, muid!!)
    }

    override fun onResume() {
        super.onResume()
        // Video playback resumes and pauses together with the activity.
        GSYVideoManager.onResume();
    }

    override fun onBackPressed() {
        // If a full-screen video is showing, back only leaves full screen and the activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause();
    }

    override fun onDestroy() {
        super.onDestroy()
        // All players are released when the page is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results are handled. The "result" extra is a comma-separated list of
        // chosen friend uids.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE_PERSON) {
                //个人主页分享
                if (viewModel.currentBean.get() != null) {
                    val shareResult =
                        data!!.getStringExtra("result")
                    // Each uid gets its own person-card message; for example "12,34" sends two.
                    // The toast shows once after the loop, and the callback's result is not used.
                    val array = shareResult.split(",")
                    if (array.isNotEmpty()) {
                        for (uid in array) {
                            ARouter.getInstance().navigation(IChatModuleService::class.java)
                                .sharePersonMessage(
                                    muid!!,
                                    viewModel.currentBean.get()!!.nickname,
                                    viewModel.currentBean.get()!!.imageurl,
                                    uid,
                                    Constent.conversationType,
                                    { result ->
                                        result
                                    })
                        }
                        viewModel.showToast(getString(R.string.share_success))
                    }
                } else {
                    viewModel.showToast(getString(R.string.data_error))
                }
            } else if (requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE_DYNAMIC) {
                //个人动态分享
                if (currendtShareBean != null) {
                    // The share is first reported through CommonInteractor.shareLife with an
                    // application-scoped subscriber, then a dynamic message carrying its id, mood,
                    // media url and type is sent to each chosen uid.
                    val interactor = CommonInteractor()
                    val app = BaseApplication.getInstance()
                    interactor.shareLife(currendtShareBean!!.id, PersonalHomepageActivityActivityResultSubscriber(app))

                    val shareResult =
                        data!!.getStringExtra("result")
                    val array = shareResult.split(",")
                    if (array.isNotEmpty()) {
                        for (uid in array) {
                            ARouter.getInstance().navigation(IChatModuleService::class.java)
                                .shareDynamicMessage(
                                    currendtShareBean!!.id,
                                    currendtShareBean!!.dmood,
                                    viewModel.currentBean.get()!!.nickname,
                                    currendtShareBean!!.rurl,
                                    currendtShareBean!!.rtype,
                                    uid,
                                    Constent.conversationType,
                                    { result ->
                                        result
                                    })
                        }
                        viewModel.showToast(getString(R.string.share_success))
                    }
                    // Cleared so that this dynamic is not reused by a later result.
                    currendtShareBean = null
                } else {
                    viewModel.showToast(getString(R.string.data_error))
                }
            }

        }

    }

    /**
     * Collects tags from eleven profile fields in a fixed order into one list through
     * TextUtils.processTag. Title and flow layout are hidden together when the list is empty.
     */
    private fun initTag() {
        val listTag = ArrayList<TagBean>()
        TextUtils.processTag(viewModel.currentBean.get()!!.custom, listTag) //自定义
        TextUtils.processTag(viewModel.currentBean.get()!!.work, listTag) //职业
        TextUtils.processTag(viewModel.currentBean.get()!!.wear, listTag) //服装
        TextUtils.processTag(viewModel.currentBean.get()!!.shadow, listTag)//二次元影
        TextUtils.processTag(viewModel.currentBean.get()!!.game, listTag) //游戏
        TextUtils.processTag(viewModel.currentBean.get()!!.art, listTag) //艺术
        TextUtils.processTag(viewModel.currentBean.get()!!.sports, listTag) //运动
        TextUtils.processTag(viewModel.currentBean.get()!!.skill, listTag) //技能
        TextUtils.processTag(viewModel.currentBean.get()!!.cartoon, listTag) //动漫
        TextUtils.processTag(viewModel.currentBean.get()!!.hobby, listTag) //兴趣
        TextUtils.processTag(viewModel.currentBean.get()!!.life, listTag) //生活

        flow_layout!!.visibility = if (listTag.isEmpty()) View.GONE else View.VISIBLE
        tv_label_title!!.visibility = if (listTag.isNotEmpty()) View.VISIBLE else View.GONE
        // An existing tag adapter is refilled and notified; otherwise one is created on the first
        // bind.
        if (flow_layout!!.adapter != null) {
            flow_layout!!.adapter.setDatas(listTag)
            flow_layout!!.adapter.notifyDataChanged()
        } else {
            flow_layout!!.adapter = PersonalHomepageActivityTagAdapter(listTag, this)
        }
    }

    /**
     * Returning true subscribes this activity to bus events delivered to eventComing.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(t: BusEvent?) {
        // When a dynamic is deleted on its detail page, the list is refreshed so the removed entry
        // disappears. Other events are ignored.
        when (t!!.what) {
            CommonEventConstants.MessageEvent.DYNAMIC_DETAIL_DELETE_DYNAMIC -> {
                viewModel.onRefresh()
            }
        }
    }
}
