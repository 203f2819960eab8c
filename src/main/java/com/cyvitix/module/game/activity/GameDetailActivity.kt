/*
 * Shows one game's detail page: a header view with the game's text, a top media banner, a small ad
 * banner, colored tags and one action button, placed above a ranking list whose adapter belongs to
 * the view model. initViewObservable first adds an empty header and refreshes the list. It then
 * loads the detail by gid and passes it to initListHeader, which stores it in mBean. mBean feeds
 * the toolbar share dialog and the friend sharing done in onActivityResult. processBtn picks the
 * reserve, open or pay-to-unlock state. Bus events move the top banner or toggle loading, and
 * lifecycle callbacks pause, resume and stop the banner's video.
 */
package com.cyvitix.module.game.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.ActivityGameDetailBinding
import com.cyvitix.module.game.vm.GameDetailViewModel
import com.cyvitix.module_function.service.GameInteractor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.Constent
import com.daltelor.activity.VideoAndPicPreviewActivity
import com.daltelor.adapter.MyBannerAdapter
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.AppManager
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.entity.BannerBean
import com.daltelor.entity.BannerListBean
import com.daltelor.entity.GameDetailBean
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GameRankingListBean
import com.daltelor.entity.GameUnlockBean
import com.daltelor.entity.TagBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.utils.AdJumpUtils
import com.daltelor.utils.KLog
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.TextUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.intent.lazyField
import com.daltelor.widget.banner.NumIndicator
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import java.io.Serializable
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * 游戏的游戏详情
 */
class GameDetailActivity : BaseActivity<ActivityGameDetailBinding, GameDetailViewModel>() {
    //游戏ID
    @JvmField
    var gid = 0
    /**
     * Header view for the ranking list, inflated on the first initListHeader call and reused after
     * that; every header lookup and refill goes through it.
     */
    var viewBitmap: View? = null
    /**
     * Last game detail loaded; it stays null until getGameDetail2 delivers, so the share click
     * does nothing and friend sharing shows a data error until then.
     */
    var mBean: GameDetailBean? = null
    /**
     * Request code for the friend picker opened from the share dialog, matched again in
     * onActivityResult.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE = 1112
    /**
     * Replaced on every initTopBanner call; the lifecycle callbacks reach it with ?. so they do
     * nothing before any detail has loaded.
     */
    var topBannerAdapter: MyBannerAdapter? = null
    var topBanner: Banner<BannerBean, MyBannerAdapter>? = null

    // 按属性名从 Intent 中读取 GameListBean
    val gameListBean: GameListBean? by lazyField { activity, property ->
        val name = property.name
        // The test compares class types only, so the branch taken is fixed by GameListBean's type
        // and does not depend on the Intent.
        if (Parcelable::class.java.isAssignableFrom(GameListBean::class.java)) {
            activity?.intent?.getParcelableExtra<Parcelable>(name) as? GameListBean
        } else {
            activity?.intent?.getSerializableExtra(name) as? GameListBean
        }
    }

    /**
     * The order matters: the Exo2 player manager is set before any banner video exists, and the
     * header is added before the first refresh so it sits above the rows.
     */
    override fun initViewObservable() {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        findViewById<RecyclerView>(R.id.recycler_mine_event).layoutManager = LinearLayoutManager(this)
        // The empty view together with headerWithEmptyEnable keeps the header visible when the
        // ranking list has no rows.
        viewModel.adapter.setEmptyView(View.inflate(this, R.layout.empty_view_game_detail_ranking_list, null))
        viewModel.adapter.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.recycler_mine_event).adapter = viewModel.adapter
        findViewById<RecyclerView>(R.id.recycler_mine_event).setHasFixedSize(true)
        initListHeader(null)
        viewModel.onRefresh()

        // A null result leaves the header blank; an error only logs and shows a toast, with no
        // retry.
        GameInteractor.getGameDetail2(gid).subscribe({
            if (it != null) {
                initListHeader(it)
            }
        }, {
            it.printStackTrace()
            ToastUtils.showDefaultToast(getString(R.string.data_error))
        })

        // A row click opens the personal homepage for that row's uid; uid!! throws when a row has
        // no uid.
        viewModel.adapter!!.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/user/personal/homepage/activity")
                .withInt("muid", (adapter.data[position] as GameRankingListBean).uid!!)
                .launch()
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_detail
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_game_detail_share
    }

    /**
     * Each click on the share action view builds share data from mBean and opens the dialog;
     * clicks before mBean is loaded are ignored.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (null != menu) {
            val actionSend: MenuItem = menu.findItem(R.id.action_share)
            val menuView = actionSend.actionView
            val rxClick = menuView.clicks()
            rxClick.subscribe({
                if (mBean != null) {

                    val shareInfoBean = ShareInfoBean()
                    // Fills the "#1$#" placeholder of the share template with the game name.
                    shareInfoBean.title = getString(R.string.share_game_content).replace("#1$#", mBean!!.gname!!)
                    shareInfoBean.titleWechatCircle = mBean!!.gname
                    shareInfoBean.content = mBean!!.title
                    shareInfoBean.shareType = getString(R.string.game)
                    // The shared link carries this page's gid as a query parameter.
                    shareInfoBean.url = "http://www.game-share.example/appshare/#/game/?gid=$gid"
                    shareInfoBean.thumb = mBean!!.background

                    ShareAndMoreBottomDialog(
                        this,
                        getString(R.string.common_share_title),
                        shareInfoBean,
                        object : ShareAndMoreBottomDialog.ItemClickListener {
                            override fun itemClick(
                                adapter: ShareOtherAdapter?,
                                view: View?,
                                position: Int,
                                dialog: BottomSheetDialog?
                            ) {
                                val bean = adapter!!.data[position]
                                // Only entries of type 0 open the friend picker; its result comes
                                // back to onActivityResult under REQUEST_CODE_CHOOSEFRIEND_SHARE.
                                // Other types do nothing here.
                                if (bean.type == 0)
                                    PageJumpUtils.jumpPageForResult(
                                        this@GameDetailActivity,
                                        "/message/check_friend/activity",
                                        REQUEST_CODE_CHOOSEFRIEND_SHARE
                                    )
                            }

                        }
                    ).show();

                }
            }, { e -> e.printStackTrace() })
        }
        return super.onPrepareOptionsMenu(menu)
    }


    override fun initVariableId(): Int {
        return com.cyvitix.module.game.BR.vm
    }

    override fun initViewModel(): GameDetailViewModel {
        // The view model is built with the current gid, so gid has to be set before this runs;
        // otherwise it stays 0.
        return GameDetailViewModel(this, gid)
    }

    /**
     * t!! throws on a null event. Event 80001 carries a page index as data, for example "2" moves
     * the top banner to item 2; toInt throws on non-numeric data, and topBanner!! throws before
     * the detail has loaded.
     */
    override fun eventComing(t: BusEvent?) {
        if (t!!.what == 80001) {
            topBanner!!.setCurrentItem(t.data.toString().toInt())
                .setIndicator(NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        } else if (t.what == 40028) {
            // The check compares the foreground activity's class name rather than this instance,
            // so any GameDetailActivity instance receiving the event reacts.
            if (AppManager.getAppManager().currentActivity().javaClass.simpleName == "GameDetailActivity") {
                viewModel.dismissLoading()
            }
        } else if (t.what == 40027 && AppManager.getAppManager().currentActivity().javaClass.simpleName == "GameDetailActivity") {
            viewModel.showLoading()
        }
    }

    /**
     * Returning true subscribes this activity to the bus, so eventComing is called.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    /**
     * A null bean only creates the header. Inflation, measuring and addHeaderView happen just
     * once, guarded by the null check, so later calls refill data without adding a second header.
     */
    fun initListHeader(bean: GameDetailBean?) {

        if (viewBitmap == null) {
            viewBitmap = LayoutInflater.from(this).inflate(R.layout.item_game_detail_header, null)
            val wm = windowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // Both specs are EXACTLY at the full screen size, for example 1080×2340 pixels, so the
            // header is laid out at that size before being attached.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            // 以屏幕尺寸测量并布局头部视图
            viewBitmap!!.measure(widthSpec, heightSpec)
            viewBitmap!!.layout(0, 0, viewBitmap!!.measuredWidth, viewBitmap!!.measuredHeight)
            viewModel.adapter!!.addHeaderView(viewBitmap!!)
        }
        if (bean != null) {
            mBean = bean
            //和数据相关的填充
            viewBitmap!!.findViewById<TextView>(R.id.tv_game_name).text = bean.gname
            viewBitmap!!.findViewById<TextView>(R.id.tv_game_synopsis).text = bean.title

            viewBitmap!!.findViewById<TextView>(R.id.tv_game_detail).text = bean.details
            // label!! throws when the detail has no label.
            initTag(bean.label!!, viewBitmap!!)

            processBtn(bean, viewBitmap!!)
            viewBitmap!!.findViewById<TextView>(R.id.tv_game_user_play).text =
                getString(R.string.game_play_person_count).replace("#1$#", bean.sum.toString())
            // Runs on every detail load, replacing topBanner and topBannerAdapter.
            initTopBanner(bean, viewBitmap!!)

            //初始化banner
            initSmallBanner(bean, viewBitmap!!)
        }
    }

    /**
     * Any URL that contains ".mp4" anywhere, for example "x/clip.mp4?t=1", becomes a muted video
     * item; all others are images. A click opens the preview with the whole list and the tapped
     * position, using a "banner" shared-element transition and request 1111, which
     * onActivityResult ignores.
     */
    private fun initTopBanner(bean: GameDetailBean, viewBitmap: View) {
        topBanner = viewBitmap.findViewById<Banner<BannerBean, MyBannerAdapter>>(R.id.top_banner)
        val imageList = ArrayList<BannerBean>()
        bean.urls!!.forEach {
            imageList.add(BannerBean().apply {
                video = it.contains(".mp4")
                mute = it.contains(".mp4")
                url = it
            })
        }
        topBannerAdapter = MyBannerAdapter(this, imageList
        ) { data, position: Int ->
            val intent = Intent(this, VideoAndPicPreviewActivity::class.java)
            intent.putExtra("preview_image_array", topBannerAdapter!!.datas as Serializable)
            intent.putExtra("preview_position", position)
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, topBanner!!, "banner")
            ActivityCompat.startActivityForResult(this, intent, 1111, options.toBundle())
        }

        topBanner!!
            .addBannerLifecycleObserver(this)
            .setStartPosition(0)
            .setAdapter(topBannerAdapter, false)
            .isAutoLoop(false)
            .setIndicator(NumIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        // Apart from logging, the only action is in onPageScrolled: any scroll callback that
        // reports position 1 pauses the adapter's video and flags item 0 as paused.
        topBanner!!.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                KLog.e("onPageScrollStateChanged----$state")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                KLog.e("onPageScrolled----$position")
                KLog.e("positionOffset----$positionOffset")
                KLog.e("positionOffsetPixels----$positionOffsetPixels")

                if (position == 1) {
                    topBannerAdapter!!.setVideoPause()
                    // Indexes item 0 without a size check.
                    topBannerAdapter!!.datas!![0].pause = true
                }
            }

            override fun onPageSelected(position: Int) {
                KLog.e("onPageSelected----$position")
            }
        })
        topBanner!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the banner video after the base teardown; does nothing if no detail was ever
        // loaded.
        topBannerAdapter?.setVideoStop()
    }

    /**
     * Ad images rotate every 4000 ms, swiping is disabled, and a tap passes the tapped item to
     * AdJumpUtils.
     */
    private fun initSmallBanner(bean: GameDetailBean, viewBitmap: View) {
        val banner =
            viewBitmap.findViewById<Banner<BannerListBean, BannerImageAdapter<BannerListBean>>>(R.id.banner)
        val lists = bean.lists
        val adapter = object : BannerImageAdapter<BannerListBean>(lists) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerListBean?,
                position: Int,
                size: Int
            ) {
                // default_head serves both as placeholder and as error image; RESOURCE disk
                // caching stores the decoded and transformed image rather than the source.
                Glide.with(this@GameDetailActivity)
                    .load(data!!.url)
                    .placeholder(ContextCompat.getDrawable(this@GameDetailActivity, R.mipmap.default_head))
                    .error(ContextCompat.getDrawable(this@GameDetailActivity, R.mipmap.default_head))
                    .listener(
                        SGlideRequestListener(
                            holder!!.itemView as ImageView,
                            ImageView.ScaleType.CENTER_CROP,
                            ImageView.ScaleType.FIT_XY
                        )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.itemView as ImageView)
            }
        }
        adapter.also {
            banner
                .setAdapter(it)
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(this))
                .isAutoLoop(true)
                .setLoopTime(4000)
                .setUserInputEnabled(false)
                .setOnBannerListener { data: Any?, position: Int ->
                    data as BannerListBean
                    AdJumpUtils.jumpAppNewPage(this@GameDetailActivity, data, false)
                }
        }

        // lists!! throws on a null list; an empty list hides the banner and never starts it.
        if (bean.lists!!.isEmpty()) {
            banner.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            banner.start()
        }
    }

    /**
     * All five controls are hidden first, so each call shows at most one state;
     * cl_download_container is never shown here. When make is 1 the button is reserve or reserved;
     * otherwise it is open or pay, depending on isUnlockOrNot. isMake!! and isUnlockOrNot!! throw
     * when null.
     */
    fun processBtn(bean: GameDetailBean, viewBitmap: View) {
        viewBitmap.findViewById<TextView>(R.id.tv_open_game).visibility =
            View.GONE
        viewBitmap.findViewById<TextView>(R.id.tv_yuyue_game).visibility =
            View.GONE
        viewBitmap.findViewById<TextView>(R.id.tv_pay_game).visibility =
            View.GONE
        viewBitmap.findViewById<TextView>(R.id.tv_yuyue_success).visibility =
            View.GONE
        viewBitmap.findViewById<ConstraintLayout>(R.id.cl_download_container).visibility =
            View.GONE

        if (bean.make == 1) {
            if (!bean.isMake!!) {
                viewBitmap.findViewById<TextView>(R.id.tv_yuyue_game).visibility =
                    View.VISIBLE
                viewBitmap.findViewById<TextView>(R.id.tv_yuyue_game).setOnClickListener {
                    viewModel.showLoading()

                    // The loading indicator is dismissed on both paths. When isResult is true, the
                    // local bean is flipped and the buttons are swapped without reloading the
                    // detail; when false, or on error, only a toast is shown.
                    GameInteractor.gameMake(bean.gid)
                        .subscribe({
                            viewModel.dismissLoading()
                            if (it.isResult) {
                                bean.isMake = true
                                viewBitmap.findViewById<TextView>(R.id.tv_yuyue_game).visibility =
                                    View.GONE
                                viewBitmap.findViewById<TextView>(R.id.tv_yuyue_success).visibility =
                                    View.VISIBLE
                            } else {
                                ToastUtils.showDefaultToast(getString(R.string.appointment_failed))
                            }
                        }, {
                            viewModel.dismissLoading()

                            it.printStackTrace()
                            ToastUtils.showDefaultToast(getString(R.string.appointment_failed))
                        })
                }
            } else {
                viewBitmap.findViewById<TextView>(R.id.tv_yuyue_success).visibility =
                    View.VISIBLE
            }
        } else {
            if (bean.isUnlockOrNot!!) {
                viewBitmap.findViewById<TextView>(R.id.tv_open_game).visibility =
                    View.VISIBLE

                viewBitmap.findViewById<TextView>(R.id.tv_open_game).setOnClickListener {
                    // gameListBean may be null when the launching Intent lacked that extra.
                    GameRankingUtils.openGame(this, bean.gid, false, gameListBean, bean.keyboard)
                }


            } else {
                viewBitmap.findViewById<TextView>(R.id.tv_pay_game).visibility =
                    View.VISIBLE
                viewBitmap.findViewById<TextView>(R.id.tv_pay_game).text = bean.unlockAmount.toString()
                viewBitmap.findViewById<TextView>(R.id.tv_pay_game).setOnClickListener {
                    // A successful unlock marks the bean unlocked and reruns processBtn, which
                    // swaps the pay button for the open button.
                    CommonInteractor().gameUnLock(bean.gid,
                        object : RxSubscribe<GameUnlockBean>(BaseApplication.getInstance()) {
                            override fun _onError(message: String?) {
                                // A null message shows nothing.
                                if (message != null) ToastUtils.showDefaultToast(message)
                            }

                            override fun onError(e: Throwable) {
                                // Only a ServerException with code 4035 shows a dialog, which
                                // routes to the benefits page at index 0. Every other error goes
                                // to the base handling.
                                if (e is ServerException) {
                                    if (e.baseBean.code == 4035) {
                                        TwoBtnDialogFragment.getInstance(
                                            "解锁失败",
                                            "当前金葫芦币不足，请前往兑换",
                                            "前往兑换",
                                            "取消",
                                            R.color.color_222222,
                                            R.color.color_747474,
                                            R.color.color_F69346,
                                            R.color.color_747474,
                                            {
                                                RouterUtil.build("/explore/BenefitsIndexActivity")
                                                    .withInt("index", 0)
                                                    .launch()
                                            },
                                            null
                                        )
                                            .showAllowingStateLoss(supportFragmentManager, "delsss")
                                    } else {
                                        super.onError(e)
                                    }
                                } else {
                                    super.onError(e)
                                }
                            }

                            override fun _onNext(t: GameUnlockBean?) {
                                bean.isUnlockOrNot = true
                                processBtn(bean, viewBitmap)
                            }
                        })
                }
            }
        }
    }

    /**
     * TextUtils.processTag fills stringList from the label string; the flow layout is hidden when
     * it produces no tags.
     */
    private fun initTag(label: String, viewBitmap: View) {
        val stringList = ArrayList<TagBean>()
        TextUtils.processTag(label, stringList)
        viewBitmap.findViewById<TagFlowLayout>(R.id.rv_label).visibility =
            if (stringList.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBitmap.findViewById<TagFlowLayout>(R.id.rv_label).adapter = object :
            TagAdapter<TagBean>(stringList) {
            override fun getView(parent: FlowLayout, position: Int, bean: TagBean?): View {
                val topicTv = LayoutInflater.from(this@GameDetailActivity).inflate(
                    R.layout.item_game_detail_tag,
                    viewBitmap.findViewById(R.id.rv_label), false
                ) as TextView
                topicTv.text = bean!!.name
                // Styles cycle every five tags; for example, position 7 gives 7 % 5 = 2 and takes
                // the FA6868 text color and background.
                when (position % 5) {
                    0 -> {
                        topicTv.setTextColor(
                            ContextCompat.getColor(
                                this@GameDetailActivity,
                                R.color.color_4BCABB
                            )
                        )
                        topicTv.background = ContextCompat.getDrawable(
                            this@GameDetailActivity,
                            R.drawable.corner_4bcabb_4_bg
                        )
                    }
                    1 -> {
                        topicTv.setTextColor(
                            ContextCompat.getColor(
                                this@GameDetailActivity,
                                R.color.color_FDBE11
                            )
                        )
                        topicTv.background = ContextCompat.getDrawable(
                            this@GameDetailActivity,
                            R.drawable.corner_fdbe11_4_bg
                        )
                    }
                    2 -> {
                        topicTv.setTextColor(
                            ContextCompat.getColor(
                                this@GameDetailActivity,
                                R.color.color_FA6868
                            )
                        )
                        topicTv.background = ContextCompat.getDrawable(
                            this@GameDetailActivity,
                            R.drawable.corner_fa6868_4_bg
                        )
                    }
                    3 -> {
                        topicTv.setTextColor(
                            ContextCompat.getColor(
                                this@GameDetailActivity,
                                R.color.color_54a5f9
                            )
                        )
                        topicTv.background = ContextCompat.getDrawable(
                            this@GameDetailActivity,
                            R.drawable.corner_54a5f9_4_bg
                        )
                    }
                    4 -> {
                        topicTv.setTextColor(
                            ContextCompat.getColor(
                                this@GameDetailActivity,
                                R.color.color_3AD8DE
                            )
                        )
                        topicTv.background = ContextCompat.getDrawable(
                            this@GameDetailActivity,
                            R.drawable.corner_3ad8de_4_bg
                        )
                    }
                }
                return topicTv
            }
        }
    }

    override fun onPause() {
        // Pauses only the adapter's current videoPlayer; nothing happens before the banner exists.
        super.onPause()
        //去后台了，停止视频的播放
        topBannerAdapter?.videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        //去前台了，恢复播放
        topBannerAdapter?.videoPlayer?.onVideoResume()
        // Clears any loading indicator still showing when the page returns, such as one raised by
        // event 40027.
        viewModel.dismissLoading()
    }

    /**
     * Only RESULT_OK is handled, and request 1111 from the media preview is ignored. For the
     * friend picker, "result" is a comma-separated receiver list, so "a,b" sends two share
     * messages; data!! and result!! throw when either is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 1111) {
            } else if (requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE) {
                if (mBean != null) {
                    val result = data!!.getStringExtra("result");
                    val receives = result!!.split(",");
                    if (receives.isNotEmpty()) {
                        receives.forEach {
                            ARouter.getInstance().navigation(IChatModuleService::class.java)
                                .shareGameMessage(
                                    gid,
                                    mBean!!.gname,
                                    mBean!!.background,
                                    mBean!!.title,
                                    it,
                                    Constent.conversationType
                                ) {

                                }
                        }
                        // The success toast appears right after the messages are sent, without
                        // waiting for their callbacks, which are empty.
                        viewModel.showToast(getString(R.string.share_success))
                    }
                } else {
                    viewModel.showToast(getString(R.string.data_error));
                }
            }
        }
    }
}
