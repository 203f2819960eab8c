/*
 * Shows a paged game list whose header holds a banner, three category images and a game-type
 * selector, plus a watch battery readout in the title bar. initViewObservable builds the list and
 * inflates the header through initListHeader(false), then attaches clicks to the header images, so
 * that call must come first or the !! lookups fail. A refreshHead change in the view model calls
 * initListHeader(true), which reuses the header and only reloads the banner. Bus events update the
 * battery readout through setQuantityUI, and some of them also clear and refetch the list when
 * BaseDevice reports a changed device.
 */
package com.cyvitix.module.game.fragment

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.FragmentGameRemarkBinding
import com.cyvitix.module.game.vm.GameRemarkViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseDevice
import com.daltelor.base.BaseFragment
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.BannerListBean
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.CardBean
import com.daltelor.entity.GameListBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.AdJumpUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.PopupWindowUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.DeviceStatusBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class GameFragmentRemark : BaseFragment<FragmentGameRemarkBinding, GameRemarkViewModel>() {
    /**
     * Assigned from R.dimen.sm_px_34 at the end of initViewObservable.
     */
    private var mSuspensionHeight = 0
    private val CHANNELS = arrayOf("热门游戏", "休闲类", "运动类", "酒吧类")
    /**
     * Set once in initViewObservable from the screen width and R.dimen.sm_px_502.
     */
    var jianshen_x = 0f
    /**
     * Read and written only through getBeanFeibiao and setBeanFeibiao.
     */
    private var beanFeibiao: GameListBean? = null
    private var mCurrentPosition = 0
    /**
     * These header views stay null until initListHeader inflates item_game_fragment_remark_header,
     * and click wiring dereferences them with !!.
     */
    var topBanner: Banner<BannerListBean, BannerImageAdapter<BannerListBean>>? = null
    var jianshenIv: ImageView? = null
    var danceIv: ImageView? = null
    var gameCenterIv: ImageView? = null
    var headHotGame: TextView? = null
    var viewBitmap: View? = null

    override
    fun initContentView(inflater: LayoutInflater,
                        container: ViewGroup?,
                        savedInstanceState: Bundle?): Int = R.layout.fragment_game_remark

    override
    fun initVariableId(): Int = BR.vm

    override
    /**
     * The view model gets this fragment, and its adapter feeds both the list and the header.
     */
    fun initViewModel(): GameRemarkViewModel = GameRemarkViewModel(this)
    override fun onStart() {
        super.onStart()
    }

    override
    fun initViewObservable() {
        // The division runs before toFloat, so Int operands drop the fraction: a 1080 width and a
        // 502 dimension give (17280 - 502) / 33 = 16778 / 33 = 508, then 508f.
        jianshen_x =
            ((DisplayUtil.getScreenWidth() * 16 - resources.getDimensionPixelSize(R.dimen.sm_px_502)) / 33).toFloat()
        requireView().findViewById<RecyclerView>(R.id.rv_recycler)
            .layoutManager = LinearLayoutManager(requireContext())
        // Passing false inflates and binds the header without requesting banners. This must run
        // before the click wiring below, which reads gameCenterIv, jianshenIv and danceIv.
        initListHeader(false)
        // Each refreshHead change calls initListHeader(true). viewBitmap is already set by then,
        // so the header is not inflated again and only initBanner runs.
        viewModel.refreshHead.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                initListHeader(true)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_recycler).adapter = viewModel.adapter
        // The load-more module is enabled and then put straight into its end state. Later page
        // requests reach viewModel.loadMore through the listener below.
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.loadMoreEnd()
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // The header counts as a list item, and headerWithEmptyEnable keeps it visible while the
        // empty view shows.
        viewModel.adapter.headerViewAsFlow = true
        viewModel.adapter.headerWithEmptyEnable = true
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Starts the first load only after the adapter and its load-more module are configured.
        viewModel.onRefresh()
        val params =
            requireView().findViewById<ConstraintLayout>(R.id.ll_title_container).layoutParams as ConstraintLayout.LayoutParams
        // Shifts the title container down by the status bar height so it starts below the bar.
        params.topMargin = DisplayUtil.getStatusHeight()
        requireView().findViewById<ConstraintLayout>(R.id.ll_title_container).layoutParams = params
        // Opens the detail screen with the tapped game's gid and passes the whole GameListBean as
        // a serializable extra.
        viewModel.adapter.setOnItemClickListener { adapter, view, i ->
            val item = viewModel.adapter.getItem(i)
            RouterUtil.build("/gamedetail/game/activity")
                .withInt("gid", viewModel.adapter.getItem(i).getGid())
                .withSerializable("gameListBean", item)
                .launch()
        }
        // This tv_hot_game is looked up from the fragment root. Picking a type copies the card
        // name to it and to the header's headHotGame, sets gameType, calls changeType, dismisses
        // the shared popup and then hides this view.
        requireView().findViewById<TextView>(R.id.tv_hot_game).setOnClickListener { v ->
            PopupWindowUtil.showGameTypePopupWindow(
                activity, requireView().findViewById<TextView>(R.id.tv_hot_game).text.toString(),
                requireView().findViewById(R.id.tv_hot_game)
            ) { adapter, view, position ->
                requireView().findViewById<TextView>(R.id.tv_hot_game)
                    .text = (adapter.getItem(position) as CardBean).cardName
                headHotGame!!.text = (adapter.getItem(position) as CardBean).cardName
                // gameType must be set before changeType so the view model reloads with the new
                // type.
                viewModel?.gameType = (adapter.getItem(position) as CardBean).id
                viewModel?.changeType()
                if (PopupWindowUtil.mPopupWindow != null) {
                    PopupWindowUtil.mPopupWindow.dismiss()
                }
                requireView().findViewById<TextView>(R.id.tv_hot_game).visibility = View.GONE
            }
        }
        // The three header images open the same game center route with gameType 2, 3 or 4. Errors
        // are composed through RxHelper.errorEmpty and printed.
        gameCenterIv!!.clicks().compose(RxHelper.errorEmpty<Any>())
            .subscribe(
                { o -> RouterUtil.build("/gamecenter/game/activity").withInt("gameType", 2).launch() }
            ) { throwable -> throwable.printStackTrace() }
        jianshenIv!!.clicks()
            .compose(RxHelper.errorEmpty<Any>())
            .subscribe(
                { o -> RouterUtil.build("/gamecenter/game/activity").withInt("gameType", 3).launch() }
            ) { throwable -> throwable.printStackTrace() }
        danceIv!!.clicks()
            .compose(RxHelper.errorEmpty<Any>())
            .subscribe(
                { o -> RouterUtil.build("/gamecenter/game/activity").withInt("gameType", 4).launch() }
            ) { throwable -> throwable.printStackTrace() }
        // Tapping the watch icon opens DeviceStatusBottomDialog.
        requireView().findViewById<ImageView>(R.id.iv_watch_icon).clicks()
            .compose(RxHelper.errorEmpty<Any>())
            .subscribe(
                {
                    DeviceStatusBottomDialog(
                        requireContext()
                    ).show()
                }
            ) { throwable -> throwable.printStackTrace() }
        // The first battery display always goes through DeviceOrder. Later bus events pick the
        // matching manager through setQuantityUI.
        DeviceOrder.changeWatchStatus(
            requireView().findViewById(R.id.tv_watch_quantity),
            requireView().findViewById(R.id.iv_watch_icon),
            activity as AppCompatActivity?
        )
        mSuspensionHeight = resources.getDimensionPixelSize(R.dimen.sm_px_34)

    }

    /**
     * 注册RxBus
     */
    override
    /**
     * Returning true opts this fragment into bus registration, and events then arrive at
     * eventComing.
     */
    fun registerRxBus(): Boolean = true
    override fun eventComing(t: BusEvent?) {
        // A null event throws here because of t!!. Event 20004 only refreshes the battery readout.
        if (t!!.what == 20004) {
            setQuantityUI()
        } else if (t.what == 20023 || t.what == 20003 || t.what == 20001 || t.what == 20002 || t.what == 20027 || t.what == 20026 || t.what == 20033 || t.what == 20036 || t.what == 20041 || t.what == 20038 || t.what == 20039 || t.what == 20040 || t.what == 20041) {
            setQuantityUI()
            if (BaseDevice.changeConnectDevice()) {
                // Clearing runs on the UI thread. getGameList(false) is called right after, on the
                // caller's thread.
                requireActivity().runOnUiThread {
                    viewModel.adapter.removeEmptyView()
                    viewModel.adapter.setList(null)
                }
                viewModel.getGameList(false)
            }
        }
    }

    /**
     * With t true, the dialog appears only on API 23 and later when the GPS provider is off, and
     * its confirm button opens location settings. With t false, the same texts show with no-op
     * buttons. With t true and GPS on, or below API 23, nothing happens.
     */
    fun processPermission(t: Boolean) {
        if (t) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val locationProvider = LocationManager.GPS_PROVIDER
                if (!locationManager.isProviderEnabled(locationProvider)) {
                    TwoBtnDialogFragment.getInstance(
                        getString(R.string.open_location_permission),
                        getString(R.string.open_permission_will_be_look_more_info),
                        getString(R.string.to_setting_permission),
                        getString(R.string.cancel),
                        false,
                        0,
                        { v: View? ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            // Starts the settings screen with request code 1315.
                            startActivityForResult(intent, 1315)
                        }
                    ) { }.show((activity as AppCompatActivity).supportFragmentManager, "clear")
                }
            }
        } else {
            TwoBtnDialogFragment.getInstance(
                getString(R.string.open_location_permission),
                getString(R.string.open_permission_will_be_look_more_info),
                getString(R.string.to_setting_permission),
                getString(R.string.cancel),
                false,
                0, { },
                { }).show(
                (activity as AppCompatActivity?)!!.supportFragmentManager,
                "clear"
            )
        }
    }

    /**
     * Runs on the UI thread. If a base device is recorded, it uses the manager whose address
     * matches that device and that reports a connection. If none matches, or no base device
     * exists, it uses quantityByConnect.
     */
    fun setQuantityUI() {
        requireActivity().runOnUiThread {
            if (BaseDevice.haveBaseDevice()) {
                // Checks run in order: ClientManager, ClientTwoManager, then NjyBleManager. The
                // first device that matches and is connected wins.
                if (BaseDevice.isBaseDevice(ClientManager.getInstance().address) && DeviceOrder.isConnect) {
                    DeviceOrder.changeWatchStatus(
                        binding!!.tvWatchQuantity,
                        binding!!.ivWatchIcon,
                        requireActivity() as AppCompatActivity?
                    )
                } else if (BaseDevice.isBaseDevice(ClientTwoManager.getInstance().address) && DeviceWatchTwoOrder.isConnect) {
                    DeviceWatchTwoOrder.changeWatchStatus(
                        binding!!.tvWatchQuantity,
                        binding!!.ivWatchIcon,
                        requireActivity() as AppCompatActivity?
                    )
                } else if (BaseDevice.isBaseDevice(NjyBleManager.getInstance().currentMac) && NjyBleManager.getInstance().isConnected) {
                    binding!!.ivWatchIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.mipmap.watch_dianliang
                        )
                    )
                    // The battery value is shown as plain text, for example 85 becomes "85", with
                    // R.color.color_F69346 and the watch_dianliang icon.
                    binding!!.tvWatchQuantity.text =
                        NjyBleManager.getInstance().quantity.toString() + ""
                    binding!!.tvWatchQuantity.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.color_F69346)
                    )
                } else {
                    quantityByConnect()
                }
            } else {
                quantityByConnect()
            }
        }
    }

    /**
     * Ignores the recorded base device and takes the first connected manager in a fixed order.
     * DeviceOrder counts only when ClientManager's device isFirst, then come DeviceWatchTwoOrder,
     * DeviceWatchChildOrder and NjyBleManager. If none is connected, it uses the same DeviceOrder
     * call as initViewObservable.
     */
    private fun quantityByConnect() {
        if (DeviceOrder.isConnect && ClientManager.getInstance().device.isFirst) {
            DeviceOrder.changeWatchStatus(
                requireView().findViewById(R.id.tv_watch_quantity),
                requireView().findViewById<ImageView>(R.id.iv_watch_icon),
                requireActivity() as AppCompatActivity?
            )
        } else if (DeviceWatchTwoOrder.isConnect) {
            DeviceWatchTwoOrder.changeWatchStatus(
                requireView().findViewById(R.id.tv_watch_quantity),
                requireView().findViewById<ImageView>(R.id.iv_watch_icon),
                requireActivity() as AppCompatActivity?
            )
        } else if (DeviceWatchChildOrder.isConnect) {
            DeviceWatchChildOrder.changeWatchStatus(
                requireView().findViewById(R.id.tv_watch_quantity),
                requireView().findViewById<ImageView>(R.id.iv_watch_icon),
                requireActivity() as AppCompatActivity?
            )
        } else if (NjyBleManager.getInstance().isConnected) {
            requireView().findViewById<ImageView>(R.id.iv_watch_icon).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.mipmap.watch_dianliang
                )
            )
            requireView().findViewById<TextView>(R.id.tv_watch_quantity).text =
                NjyBleManager.getInstance().quantity.toString() + ""
            requireView().findViewById<TextView>(R.id.tv_watch_quantity).setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.color_F69346)
            )
        } else {
            DeviceOrder.changeWatchStatus(
                requireView().findViewById(R.id.tv_watch_quantity),
                requireView().findViewById<ImageView>(R.id.iv_watch_icon),
                requireActivity() as AppCompatActivity?
            )
        }
    }

    fun requestRxPermissions() {}

    /**
     * Requests the banner list with argument 2. A non-empty result with a bound topBanner makes
     * the banner visible, sets its adapter and indicator, ties it to this fragment's lifecycle and
     * starts it. An empty list hides it. _onError does nothing, so the banner keeps its current
     * visibility.
     */
    private fun initBanner() {
        CommonInteractor().getBannerList(2, object : RxSubscribe<BasePageBean<BannerListBean>>(
            requireContext()) {
            override
            protected fun _onNext(t: BasePageBean<BannerListBean>) {
                if (!t.lists.isEmpty() && topBanner != null) {
                    topBanner!!.visibility = View.VISIBLE
                    val banner = topBanner!!.setAdapter(object : BannerImageAdapter<BannerListBean>(t.lists) {
                        override
                        fun onBindView(holder: BannerImageHolder, data: BannerListBean, position: Int, size: Int) {
                            // Each page loads data.url into the holder's ImageView, with
                            // default_head as both placeholder and error image.
                            // SGlideRequestListener receives the view and two scale types.
                            Glide.with(requireContext()).load(data.url)
                                .placeholder(ContextCompat.getDrawable(requireContext(), R.mipmap.default_head))
                                .error(ContextCompat.getDrawable(requireContext(), R.mipmap.default_head))
                                .listener(SGlideRequestListener(holder.itemView as ImageView, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_XY))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(holder.itemView as ImageView)
                        }
                    }).addBannerLifecycleObserver(this@GameFragmentRemark)
                        .setIndicator(RectangleIndicator(requireContext()))
                    // A tap passes the page's BannerListBean to AdJumpUtils.jumpAppNewPage with
                    // true.
                    banner.setOnBannerListener { data, position ->
                        AdJumpUtils.jumpAppNewPage(
                            requireContext(),
                            data as BannerListBean,
                            true
                        )
                    }
                    topBanner!!.start()
                } else {
                    topBanner!!.visibility = View.GONE
                }
            }

            override
            protected fun _onError(message: String?) {}
        })
    }

    fun getBeanFeibiao(): GameListBean? {
        return beanFeibiao
    }

    fun setBeanFeibiao(beanFeibiao: GameListBean?) {
        this.beanFeibiao = beanFeibiao
    }

    /**
     * Rv的头部
     */
    fun initListHeader(isInit: Boolean) {
        // The null check means the header is inflated, measured and added once. Later calls skip
        // this block.
        if (viewBitmap == null) {
            viewBitmap =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_game_fragment_remark_header, null)
            // The header is measured with EXACTLY specs at the full display size and laid out at
            // the origin before it is added. For a 1080 x 2340 display, it measures exactly 1080 x
            // 2340.
            val dm = DisplayMetrics()
            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm)
            val bitmapWidth = dm.widthPixels
            val bitmapHeight = dm.heightPixels
            val measuredWidth =
                View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY)
            val measuredHeight =
                View.MeasureSpec.makeMeasureSpec(bitmapHeight, View.MeasureSpec.EXACTLY)
            viewBitmap!!.measure(measuredWidth, measuredHeight)
            viewBitmap!!.layout(0, 0, viewBitmap!!.measuredWidth, viewBitmap!!.measuredHeight)
            viewModel.adapter.addHeaderView(viewBitmap!!)
            // These fields cache the header's children so the click wiring in initViewObservable
            // can reach them.
            topBanner = viewBitmap!!.findViewById<Banner<BannerListBean, BannerImageAdapter<BannerListBean>>>(R.id.banner)
            jianshenIv = viewBitmap!!.findViewById(R.id.iv_jianshen)
            danceIv = viewBitmap!!.findViewById(R.id.iv_dance)
            gameCenterIv = viewBitmap!!.findViewById(R.id.iv_game_center)
            headHotGame = viewBitmap!!.findViewById(R.id.tv_hot_game)
            // Picking a type here sets the same texts, gameType and changeType as the handler in
            // initViewObservable and dismisses the popup, but it leaves both texts visible.
            headHotGame!!.setOnClickListener {
                PopupWindowUtil.showGameTypePopupWindow(
                    activity,
                    headHotGame!!.getText().toString(),
                    headHotGame,
                    object : OnItemClickListener {
                        override
                        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            headHotGame!!.setText(
                                (adapter.getItem(position) as CardBean).cardName
                            )
                            requireView().findViewById<TextView>(R.id.tv_hot_game)
                                .setText((adapter.getItem(position) as CardBean).cardName)
                            viewModel!!.gameType = (adapter.getItem(position) as CardBean).id
                            viewModel!!.changeType()
                            if (PopupWindowUtil.mPopupWindow != null) {
                                PopupWindowUtil.mPopupWindow.dismiss()
                            }
                        }
                    })
            }
        }
        // Banners load only when isInit is true, which happens on refreshHead changes and not on
        // the first call from initViewObservable.
        if (isInit) {
            initBanner()
        }
    }
}
