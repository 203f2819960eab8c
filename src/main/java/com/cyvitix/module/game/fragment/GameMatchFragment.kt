/*
 * Shows a paged list of game matches under a banner header and a title bar with the watch status,
 * and lets the user open a match or sign up for it. The view model owns the adapter, the paging
 * and the refreshHead signal, while the fragment wires load-more, clicks and the header, then
 * calls viewModel.onRefresh once setup is done. Signing up goes through CommonInteractor.joinRace,
 * stores the returned record id in DeviceOrder.joinRaceId and opens the game through
 * GameRankingUtils. Bus events redraw the watch status and either filter the current list or ask
 * the view model to reload it.
 */
package com.cyvitix.module.game.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.FragmentGameMatchBinding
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
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class GameMatchFragment : BaseFragment<FragmentGameMatchBinding, GameMatchViewModel>() {
    private var mCurrentPosition = 0

    private var mSuspensionHeight = 0

    /**
     * Header inflated once by initListHeader; its being non-null is what keeps the header from
     * being added to the adapter a second time.
     */
    var viewBitmap: View? = null
    /**
     * Banner found inside the header view; it stays null until initListHeader first runs, and
     * initBanner reads it from network callbacks.
     */
    var topBanner: Banner<BannerListBean, BannerImageAdapter<BannerListBean>>? = null
    /**
     * The view model gets this fragment as its constructor argument.
     */
    override fun initViewModel(): GameMatchViewModel {
        return GameMatchViewModel(this)
    }

    override fun initViewObservable() {
        val linearLayoutManager =
            LinearLayoutManager(context)
        binding.rvRecycler.layoutManager = linearLayoutManager
        binding.rvRecycler.adapter = viewModel.adapter
        // Lets the header stay in place while the empty view is shown, so the banner remains
        // visible for an empty match list.
        viewModel.adapter.headerWithEmptyEnable = true

        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more may fire even when the first page does not fill the screen; every trigger goes
        // to viewModel.loadMore.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Any change notification on refreshHead, whatever its property id, rebuilds the header
        // with isInit true, which refetches the banners.
        viewModel.refreshHead.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                initListHeader(true)
            }
        })
        // Adds the header without loading banners, so the header exists before the first page is
        // requested; banners wait for refreshHead.
        initListHeader(false)
        viewModel.onRefresh()

        viewModel.adapter.setEmptyView(
            View.inflate(
                context, R.layout.empty_view_game_match_list,
                null
            )
        )
        // Pushes the title bar down by the status bar height so it starts below the status bar.
        val llTitleContainerLp = binding.llTitleContainer.layoutParams as ConstraintLayout.LayoutParams
        llTitleContainerLp.topMargin = DisplayUtil.getStatusHeight()
        binding.llTitleContainer.layoutParams = llTitleContainerLp

        // Passes the clicked row's bean as a Serializable under the key "bean"; position indexes
        // adapter.data directly.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/matchdetail/game/activity")
                .withSerializable("bean",viewModel.adapter.data[position])
                .launch()
        }
        // Registering the id is needed for taps on ll_right_container to reach the child-click
        // listener below.
        viewModel.adapter.addChildClickViewIds(R.id.ll_right_container)
        viewModel.adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_right_container) {
                // Joining needs DeviceOrder, DeviceMiniOrder or DeviceWatchTwoOrder connected.
                if (!DeviceOrder.isConnect && !DeviceMiniOrder.isConnect && !DeviceWatchTwoOrder.isConnect) {
                    // Confirming runs DeviceOrder.watchClick; cancelling only closes the dialog.
                    // Both here and below, context is cast to AppCompatActivity.
                    val fragment: TwoBtnDialogFragment = TwoBtnDialogFragment.getInstance(
                        getString(com.daltelor.R.string.play_action_game_will_connect_device),
                        getString(com.daltelor.R.string.connect_watch),
                        getString(com.daltelor.R.string.cancel), R.color.color_F69346, R.color.color_747474,
                        { v ->
                            DeviceOrder.watchClick(context as AppCompatActivity)
                        }, { v ->

                        })
                    fragment.showAllowingStateLoss(
                        (context as AppCompatActivity).supportFragmentManager,
                        "tips_radar_set_fail"
                    )
                } else {
                    // Read from the row at tap time, so the callback opens the game with this
                    // value even if the list has changed during the request.
                    val keyboard = viewModel.adapter.data[position].keyboard
                    CommonInteractor().joinRace(
                        viewModel.adapter.data[position].id,
                        object : RxSubscribe<GameRaceRecordBean>(BaseApplication.getInstance()) {
                            override fun _onNext(gameRaceRecordBean: GameRaceRecordBean) {
                                // The record id is kept on DeviceOrder before the game opens; if
                                // the fragment has lost its context, the id is still stored but no
                                // game is opened.
                                DeviceOrder.joinRaceId = gameRaceRecordBean.getId()
                                GameRankingUtils.openGame(
                                    context ?: return,
                                    gameRaceRecordBean.getGameId(),
                                    false,
                                    null,
                                    keyboard
                                )
                            }

                            override fun _onError(message: String?) {
                                // When the fragment is no longer attached to an activity the error
                                // is dropped without a dialog; otherwise the server message is
                                // shown with a single button.
                                val host = context as? AppCompatActivity ?: return
                                val fragment: TwoBtnDialogFragment =
                                    TwoBtnDialogFragment.getSingleButtonInstance("报名失败",
                                        message,
                                        getString(R.string.i_know), 0, R.color.color_222222,
                                        R.color.color_747474, Gravity.CENTER, null)
                                fragment.showAllowingStateLoss(
                                    host.supportFragmentManager,
                                    "take_gold"
                                )
                            }
                        })
                }
            }
        }

        //同步当前手表连接状态
        DeviceOrder.changeWatchStatus(
            binding.tvWatchQuantity, binding.ivWatchIcon,
            activity as AppCompatActivity?
        )

        // Dimension read in pixels.
        mSuspensionHeight = resources.getDimensionPixelSize(R.dimen.sm_px_44)

        // Opens the list of the user's own match entries.
        binding.tvMyMatchRecord.setOnClickListener {
            RouterUtil.build("/my/entry_record/list/activity").launch()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Event 20004 only redraws the watch status. The chooser uses DeviceOrder when it is connected
     * and the client's device is first, DeviceWatchTwoOrder when that one is connected, and
     * otherwise falls back to DeviceOrder.
     */
    override fun eventComing(event: BusEvent) {
        if (event.what == 20004) {
            if (DeviceOrder.isConnect && ClientManager.getInstance().device.isFirst) {
                DeviceOrder.changeWatchStatus(
                    binding.tvWatchQuantity,
                    binding.ivWatchIcon,
                    requireActivity() as AppCompatActivity?
                )
            } else if (DeviceWatchTwoOrder.isConnect) {
                DeviceWatchTwoOrder.changeWatchStatus(
                    binding.tvWatchQuantity, binding.ivWatchIcon,
                    requireActivity() as AppCompatActivity?
                )
            } else {
                DeviceOrder.changeWatchStatus(
                    binding.tvWatchQuantity,
                    binding.ivWatchIcon,
                    requireActivity() as AppCompatActivity?
                )
            }
        } else if (event.what == 20023 ||
            event.what == 20003 ||
            event.what == 20001 ||
            event.what == 20002 ||
            event.what == 20027 ||
            event.what == 20026
        ) {
            // Of the list-refreshing events, 20003 and 20023 skip the status redraw and only
            // update the list.
            if (event.what == 20001 ||
                event.what == 20002 ||
                event.what == 20026 ||
                event.what == 20027
            ) {
                if (DeviceOrder.isConnect && ClientManager.getInstance().device.isFirst) {
                    DeviceOrder.changeWatchStatus(
                        binding.tvWatchQuantity,
                        binding.ivWatchIcon,
                        requireActivity() as AppCompatActivity?
                    )
                } else if (DeviceWatchTwoOrder.isConnect) {
                    DeviceWatchTwoOrder.changeWatchStatus(
                        binding.tvWatchQuantity, binding.ivWatchIcon,
                        requireActivity() as AppCompatActivity?
                    )
                } else {
                    DeviceOrder.changeWatchStatus(
                        binding.tvWatchQuantity,
                        binding.ivWatchIcon,
                        requireActivity() as AppCompatActivity?
                    )
                }
            }
            // An empty list is always reloaded. A non-empty list is filtered in place when only
            // the mini device is connected, and reloaded otherwise.
            if (viewModel.adapter.data.size > 0) {
                // Only the mini device is connected: leave out the listed game ids
                if (!DeviceOrder.isConnect && !DeviceWatchTwoOrder.isConnect && DeviceMiniOrder.isConnect) {
                    // Filtering works on the rows already in the adapter, so removed games come
                    // back only after a later getGameList call.
                    val list =
                        ArrayList<GameMatchListBean>()
                    for (bean in viewModel.adapter.data) {
                        // Null rows are dropped too. Example: rows with gameId 1, 5 and 23 leave
                        // only the row with gameId 5.
                        if (bean != null && bean.gameId != 1 && bean.gameId != 23 &&
                            bean.gameId != 24 && bean.gameId != 37 &&
                            bean.gameId != 33 && bean.gameId != 22 &&
                            bean.gameId != 40 && bean.gameId != 46 &&
                            bean.gameId != 34
                        ) {
                            list.add(bean)
                        }
                    }
                    // Replaces the adapter data with the filtered copy.
                    viewModel.adapter.setNewInstance(list)
                } else {
                    viewModel.getGameList(false)
                }
            } else {
                viewModel.getGameList(false)
            }
        }

    }

    /**
     * Returning true subscribes the fragment to the bus, which is what delivers events to
     * eventComing.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    /**
     * 给RecyclerView添加头部
     */
    fun initListHeader(isInit:Boolean) {
        // The header is built only on the first call; later calls can only reload the banner.
        if (viewBitmap == null) {
            viewBitmap = LayoutInflater.from(activity).inflate(R.layout.item_game_match_fragment_header, null)
            //设定头部的尺寸
            val dm = DisplayMetrics()
            // Measured with EXACTLY specs at full screen width and height and then laid out, so
            // the header has a size before the adapter takes it.
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val width = View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY)
            val height = View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY)
            viewBitmap?.measure(width, height)
            viewBitmap?.layout(0, 0, viewBitmap!!.measuredWidth, viewBitmap!!.measuredHeight)
            viewModel.adapter.addHeaderView(viewBitmap!!)
            topBanner = viewBitmap!!.findViewById(R.id.banner)
        }
        // Only calls that come from refreshHead fetch banners; the setup call passes false.
        if(isInit){
            initBanner()
        }
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_game_match
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    private fun initBanner() {
        // Requests the banner list with 4 as its argument; the callback runs after the network
        // reply, when the fragment may have changed state.
        CommonInteractor().getBannerList(4,object : RxSubscribe<BasePageBean<BannerListBean>>(context) {
            override fun _onNext(t: BasePageBean<BannerListBean>) {
                // An empty banner list hides the banner instead of showing an empty carousel.
                if(t.lists.isEmpty()||topBanner==null){
                    topBanner!!.visibility = View.GONE
                }else{
                    topBanner?.visibility = View.VISIBLE
                    // Each page loads its url into the holder's ImageView, showing default_head
                    // while loading and on error, and caches the decoded resource on disk; the
                    // listener receives CENTER_CROP and FIT_XY scale types.
                    topBanner?.setAdapter(object : BannerImageAdapter<BannerListBean>(t.lists) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: BannerListBean?,
                            position: Int,
                            size: Int
                        ) {
                            Glide.with(requireContext()).load(data!!.url).placeholder(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.mipmap.default_head
                                )
                            ).error(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.mipmap.default_head
                                )
                            ).listener(
                                SGlideRequestListener(
                                    holder.itemView as ImageView,
                                    ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_XY
                                )
                            ).diskCacheStrategy(
                                DiskCacheStrategy.RESOURCE
                            ).into(
                                holder.itemView as ImageView
                            )
                        }
                    })?.addBannerLifecycleObserver(this@GameMatchFragment)
                        ?.setIndicator(RectangleIndicator(context))
                        ?.setOnBannerListener { data: Any?, position: Int -> AdJumpUtils.jumpAppNewPage(requireContext(),data as BannerListBean,true) }
                    // Starts the carousel after adapter, indicator and listener are set.
                    topBanner?.start()
                }
            }

            // A failed banner request hides the banner, so the header shows no empty banner area.
            override fun _onError(message: String?) {
                topBanner!!.visibility = View.GONE
            }
        })
    }
}
