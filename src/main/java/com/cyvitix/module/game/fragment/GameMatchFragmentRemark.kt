/*
 * Shows a paged list of game matches under a banner header, letting the user open a match's
 * details or join it once a watch or band is connected. initViewObservable connects the
 * RecyclerView to the view model's adapter, adds the header through initListHeader and starts the
 * first load. The view model's refreshHead callback calls initListHeader again with true, and that
 * call is what requests the banner in initBanner. Bus events received in eventComing redraw the
 * device status widgets and then either filter the rows already shown or ask the view model for
 * the list again. The header view, the banner reference and the device order objects' connection
 * flags are state shared by these paths.
 */
package com.cyvitix.module.game.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.FragmentGameMatchRemarkBinding
import com.cyvitix.module.game.vm.GameMatchViewModel
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseFragment
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.BannerListBean
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.GameMatchListBean
import com.daltelor.entity.GameRaceRecordBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.AdJumpUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * The layout id, binding variable and view model are supplied to BaseFragment through the
 * overrides below, and initViewModel builds the view model with this fragment as its argument.
 */
class GameMatchFragmentRemark : BaseFragment<FragmentGameMatchRemarkBinding, GameMatchViewModel>() {
    private var mCurrentPosition = 0
    private var mSuspensionHeight = 0
    /**
     * Header inflated and measured by initListHeader; once it is non-null, later calls skip adding
     * another header to the adapter.
     */
    var viewBitmap: View? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_game_match_remark
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        // The callback passed here is empty, so nothing in the rest of the setup depends on the
        // user's answer.
        PermissionUtil.requestWRITE_DIALOG(activity as AppCompatActivity) {}
        val manager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rv_recycler).layoutManager = manager
        view!!.findViewById<RecyclerView>(R.id.rv_recycler).adapter = viewModel.adapter
        // Keeps the banner header on screen while the empty view set further down is showing.
        viewModel.adapter.headerWithEmptyEnable = true
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more can fire even when the first page does not fill the screen, so a short first
        // page still triggers viewModel.loadMore.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Every change to refreshHead calls initListHeader with true; the header already exists by
        // then, so only the banner request runs.
        viewModel.refreshHead.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                initListHeader(true)

            }
        })

        // The first call passes false, so the header is added now and stays without banner content
        // until refreshHead changes.
        initListHeader(false)
        viewModel.onRefresh()
        viewModel.adapter.setEmptyView(View.inflate(context, R.layout.empty_view_game_match_list, null))
        val llTitleContainerLp = view!!.findViewById<ConstraintLayout>(R.id.ll_title_container).layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title row down by the status bar height so that it sits below the status bar.
        llTitleContainerLp.topMargin = DisplayUtil.getStatusHeight()
        view!!.findViewById<ConstraintLayout>(R.id.ll_title_container).layoutParams = llTitleContainerLp

        // Sends the tapped row's bean to the detail route as the serializable extra "bean".
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/matchdetail/game/activity")
                .withSerializable("bean", viewModel.adapter.data.get(position)).launch()
        }
        // The child click listener below fires only for view ids registered here.
        viewModel.adapter.addChildClickViewIds(R.id.ll_right_container)
        viewModel.adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_right_container -> {
                    // DeviceOrder, DeviceMiniOrder and DeviceWatchTwoOrder are checked here. If none reports a
                    // connection, the tap offers the connect dialog instead of joining.
                    if (!DeviceOrder.isConnect && !DeviceMiniOrder.isConnect && !DeviceWatchTwoOrder.isConnect) {//手表还未连接
                        val confirmDialog = TwoBtnDialogFragment.getInstance(
                            getString(com.daltelor.R.string.play_action_game_will_connect_device),
                            getString(com.daltelor.R.string.connect_watch),
                            getString(com.daltelor.R.string.cancel),
                            R.color.color_F69346,
                            R.color.color_747474,
                            { dialog ->
                                DeviceOrder.watchClick(context as AppCompatActivity)
                            }
                        )
                        {
                        }

                        confirmDialog.showAllowingStateLoss(
                            (context as AppCompatActivity).supportFragmentManager,
                            "tips_radar_set_fail"
                        )
                    } else {
                        // Joins the tapped row's match by its id. On success the returned record
                        // id is stored in DeviceOrder.joinRaceId, and the game for the record's
                        // gameId is then opened.
                        CommonInteractor().joinRace(
                            viewModel.adapter.data[position].id,
                            object : RxSubscribe<GameRaceRecordBean>(BaseApplication.getInstance()) {
                                override fun _onNext(bean: GameRaceRecordBean?) {
                                    DeviceOrder.joinRaceId = bean!!.id
                                    // If the fragment has lost its context before the response
                                    // arrives, the game is not opened, although joinRaceId has
                                    // already been set.
                                    GameRankingUtils.openGame(context ?: return, bean.gameId)

                                }

                                // Shows the server's message in a single-button dialog on the
                                // hosting activity.
                                override fun _onError(message: String?) {
                                    TwoBtnDialogFragment.getSingleButtonInstance(
                                        "报名失败",
                                        message,
                                        getString(R.string.i_know),
                                        0,
                                        R.color.color_222222,
                                        R.color.color_747474,
                                        Gravity.CENTER,
                                        null
                                    ).showAllowingStateLoss(
                                        (context as AppCompatActivity).supportFragmentManager,
                                        "take_gold"
                                    )
                                }
                            })

                    }
                }
            }
        }
        // The first status draw always goes through DeviceOrder; eventComing picks
        // DeviceWatchTwoOrder for later redraws when that device is connected.
        DeviceOrder.changeWatchStatus(
            view!!.findViewById<TextView>(R.id.tv_watch_quantity),
            view!!.findViewById<ImageView>(R.id.iv_watch_icon),
            activity as AppCompatActivity
        )
        mSuspensionHeight = resources.getDimensionPixelSize(R.dimen.sm_px_44)
        view!!.findViewById<TextView>(R.id.tv_my_match_record).setOnClickListener {
            RouterUtil.build("/my/entry_record/list/activity").launch()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    /**
     * Event codes are compared as raw numbers. Code 20004 only redraws the status widgets, while
     * the second group of six codes can also change the list.
     */
    override fun eventComing(t: BusEvent?) {
        if (t!!.what == 20004) {
            //第一次连接手表、第一次连接手环
            if (DeviceOrder.isConnect && ClientManager.getInstance().device.isFirst) {
                DeviceOrder.changeWatchStatus(
                    view!!.findViewById<TextView>(R.id.tv_watch_quantity),
                    view!!.findViewById<ImageView>(R.id.iv_watch_icon),
                    requireActivity() as AppCompatActivity
                )
            } else if (DeviceWatchTwoOrder.isConnect) {
                DeviceWatchTwoOrder.changeWatchStatus(
                    view!!.findViewById<TextView>(R.id.tv_watch_quantity),
                    view!!.findViewById<ImageView>(R.id.iv_watch_icon),
                    requireActivity() as AppCompatActivity
                )
            } else {
                DeviceOrder.changeWatchStatus(
                    view!!.findViewById<TextView>(R.id.tv_watch_quantity),
                    view!!.findViewById<ImageView>(R.id.iv_watch_icon),
                    requireActivity() as AppCompatActivity
                )
            }
        } else if (t.what == 20023 || t.what == 20003 || t.what == 20001 || t.what == 20002 || t.what == 20027 || t.what == 20026) {
            // Four of the six codes redraw the status first; 20023 and 20003 go straight to the
            // list handling below.
            if (t.what == 20001 || t.what == 20002 || t.what == 20026 || t.what == 20027) {
                if (DeviceOrder.isConnect && ClientManager.getInstance().device.isFirst) {
                    DeviceOrder.changeWatchStatus(
                        view!!.findViewById<TextView>(R.id.tv_watch_quantity),
                        view!!.findViewById<ImageView>(R.id.iv_watch_icon),
                        requireActivity() as AppCompatActivity
                    )
                } else if (DeviceWatchTwoOrder.isConnect) {
                    DeviceWatchTwoOrder.changeWatchStatus(
                        view!!.findViewById<TextView>(R.id.tv_watch_quantity),
                        view!!.findViewById<ImageView>(R.id.iv_watch_icon),
                        requireActivity() as AppCompatActivity
                    )
                } else {
                    DeviceOrder.changeWatchStatus(
                        view!!.findViewById<TextView>(R.id.tv_watch_quantity),
                        view!!.findViewById<ImageView>(R.id.iv_watch_icon),
                        requireActivity() as AppCompatActivity
                    )
                }
            }
            // An empty list is always fetched again. A filled list is filtered in place when
            // DeviceMiniOrder is the only connected device, and is fetched again in every other
            // case.
            if (viewModel.adapter.data.size > 0) {
                if (!DeviceOrder.isConnect && !DeviceWatchTwoOrder.isConnect && DeviceMiniOrder.isConnect) {
                    val tempList = ArrayList<GameMatchListBean>()

                    //mini只显示部分比赛玩法
                    viewModel.adapter.data.forEach {
                        // Null rows and the listed gameIds are dropped; for rows with gameIds 1, 5
                        // and 40, only the row with 5 is kept.
                        if (it != null && it.gameId != 1
                            && it.gameId != 23
                            && it.gameId != 24
                            && it.gameId != 37
                            && it.gameId != 33
                            && it.gameId != 22
                            && it.gameId != 40
                            && it.gameId != 46
                            && it.gameId != 34
                        ) {
                            tempList.add(it)
                        }
                    }
                    // Replaces the adapter data without a network call, so the dropped rows stay
                    // hidden until getGameList loads the list again.
                    viewModel.adapter.setNewInstance(tempList)

                } else {
                    viewModel.getGameList(false)
                }
            } else viewModel.getGameList(false)
        }
    }


    override fun initViewModel(): GameMatchViewModel {
        return GameMatchViewModel(this)
    }

    /**
     * Builds the header only on the first call. isInit decides whether the banner is also
     * requested, and topBanner stays null until the first call has run.
     */
    fun initListHeader(isInit: Boolean) {
        if (viewBitmap == null) {
            viewBitmap =
                LayoutInflater.from(activity).inflate(R.layout.item_game_match_fragment_header, null)
            var viewWidth: Int
            var viewHeight: Int

            val widthMeasureSpec: Int
            val heightMeasureSpec: Int
            // The header is measured against the full screen size read from the window's default
            // display metrics.
            val metrics = DisplayMetrics()
            activity!!.getWindowManager().getDefaultDisplay().getMetrics(metrics)
            viewWidth = metrics.widthPixels
            viewHeight = metrics.heightPixels
            // With EXACTLY specs the measured size normally equals the spec, so on a 1080 by 2340
            // screen the header is laid out at 1080 by 2340 before the adapter adds it.
            widthMeasureSpec = View.MeasureSpec
                .makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY)
            heightMeasureSpec = View.MeasureSpec
                .makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY)
            viewBitmap!!.measure(widthMeasureSpec, heightMeasureSpec)
            viewWidth = viewBitmap!!.measuredWidth
            viewHeight =
                viewBitmap!!.measuredHeight
            viewBitmap!!.layout(0, 0, viewWidth, viewHeight)
            // Added once, because this block runs only while viewBitmap is null.
            viewModel.adapter.addHeaderView(viewBitmap!!)
            // The banner is found inside the header, so initBanner has nothing to fill before this
            // line runs.
            topBanner = viewBitmap!!.findViewById(R.id.banner)
        }
        if (isInit) {
            initBanner()
        }
    }

    var topBanner: Banner<BannerListBean, BannerImageAdapter<BannerListBean>>? = null
    private fun initBanner() {
        // Asks for the banner list with the argument 4 and fills topBanner from the first page
        // that comes back.
        CommonInteractor().getBannerList(4, object : com.daltelor.http.RxSubscribe<BasePageBean<BannerListBean>>(context) {
            override fun _onNext(t: BasePageBean<BannerListBean>) {
                // An empty list hides the banner; a non-empty list with a built header makes it
                // visible and binds the images.
                if (t.lists.isNotEmpty() && topBanner != null) {
                    topBanner!!.visibility = View.VISIBLE
                    // Each slide loads its item's url with Glide, shows default_head as
                    // placeholder and on error, and caches the decoded resource.
                    // SGlideRequestListener is given the slide's ImageView and two scale types.
                    // The banner is tied to this fragment's lifecycle, and a tap opens the item's
                    // target through AdJumpUtils.
                    topBanner!!.setAdapter(object : BannerImageAdapter<BannerListBean>(t.lists) {
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            data: BannerListBean?,
                            position: Int,
                            size: Int
                        ) {
                            Glide.with(context!!)
                                .load(data!!.url)
                                .placeholder(
                                    ContextCompat.getDrawable(
                                        context!!,
                                        R.mipmap.default_head
                                    )
                                )
                                .error(ContextCompat.getDrawable(context!!, R.mipmap.default_head))
                                .listener(
                                    SGlideRequestListener(
                                        holder!!.itemView as ImageView,
                                        ImageView.ScaleType.CENTER_CROP,
                                        ImageView.ScaleType.FIT_XY
                                    )
                                )
                                .diskCacheStrategy(
                                    DiskCacheStrategy.RESOURCE
                                )
                                .into(
                                    holder.itemView as ImageView
                                )
                        }
                    }).addBannerLifecycleObserver(this@GameMatchFragmentRemark)
                        .setIndicator(RectangleIndicator(context))
                        .setOnBannerListener { data, position ->
                            AdJumpUtils.jumpAppNewPage(context!!, data as BannerListBean, true)
                        }
                    // Starts the banner after its adapter, indicator and click listener have been
                    // set.
                    topBanner!!.start()
                } else {
                    topBanner!!.visibility = View.GONE
                }
            }

            override fun _onError(message: String?) {
                // A failed request hides the banner, as an empty list does.
                topBanner!!.visibility = View.GONE
            }
        })
    }
}
