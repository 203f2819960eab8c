/*
 * Builds the game lobby screen: a two-column grid of game rooms with a header view that holds a
 * banner, a horizontal strip of hot games, and search, filter and create-room buttons.
 * initViewObservable sets everything up once. It wires the grid to the view model's adapter and
 * paging, inflates the header through initListHeader, and asks the server whether the user is
 * already in a room. Banner and hot-game data load only when the view model's refreshHead changes,
 * because only that path calls initListHeader(true). Room clicks fetch room details and then
 * either join straight away through joinRoom or open a password dialog. Shared fields carry the
 * header views and the state of the hot-strip drag gesture between the scroll listener, the touch
 * listener and ProgressAnimation.
 */
package com.cyvitix.module.game.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.adapter.GameHotListAdapter
import com.cyvitix.module.game.adapter.GameListAdapter
import com.cyvitix.module.game.databinding.FragmentGameBinding
import com.cyvitix.module.game.vm.GameViewModel
import com.cyvitix.module_function.service.GameInteractor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.adapter.ScreenGameRoomAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseFragment
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.BannerListBean
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GameRoomDetailBean
import com.daltelor.entity.GameUnlockBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.AdJumpUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.GamePwdFragment
import com.daltelor.widget.dialog.GameSearchFragment
import com.daltelor.widget.dialog.ScreenGameRoomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.daltelor.widget.horizontalmore.AnimatorView
import com.daltelor.widget.horizontalmore.ObservableScrollView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

import kotlinx.android.synthetic.main.fragment_game.*

class GameFragment : BaseFragment<FragmentGameBinding,GameViewModel>(){

    // Header views looked up once in initListHeader; they stay null until it has run.
    var topBanner: Banner<BannerListBean, BannerImageAdapter<BannerListBean>>? = null
    var gameHotRecyclerView: RecyclerView? = null
    var gameHotScrollView: ObservableScrollView? = null
    var gameScreen : TextView? = null

    // Adapter for the horizontal hot-game strip. Its item at position 4 is a blank GameListBean
    // that initHotGame appends, and the drag gesture animates that item.
    var hotAdapter: GameHotListAdapter = GameHotListAdapter(mutableListOf())
    // The list header view, inflated and added to the grid adapter on the first initListHeader
    // call only.
    var viewBitmap: View? = null

    // Threshold height from sm_px_44, compared with the top of the row after the first visible one
    // in the grid scroll listener.
    private var mSuspensionHeight = 0
    // First visible adapter position of the grid, updated on every scroll.
    private var mCurrentPosition = 0
    // True once the hot strip is scrolled to its right end; it gates the pull-to-more drag
    // handling in the touch listener.
    var isMove: Boolean = false
    // X of the last ACTION_DOWN on the hot strip, set back to 0 on UP or CANCEL.
    var downX: Int = 0
    override fun onStart() {
        super.onStart()
    }

    override fun initViewObservable() {

        // The permission request runs with an empty callback, so setup goes on whether or not it
        // is granted.
        PermissionUtil.requestWRITE_DIALOG(activity as AppCompatActivity) {}
        val manager = GridLayoutManager(context, 2)
        rv_recycler.layoutManager = manager
        val spanCount = 2
        val spacing = resources.getDimensionPixelSize(R.dimen.sm_px_8)
        rv_recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                var column: Int? = null
                // The minus one skips the header at adapter position 0. The header therefore gets
                // no offsets, and grid items count from 0.
                val position = parent.getChildAdapterPosition(view) - 1
                if (position < 0) return
                // Worked example with spacing s: adapter position 4 gives position 3 and column 1,
                // so left = s/2 and right = s - 2s/2 = 0. The odd position then swaps right for
                // sm_px_16, and top gets sm_px_8 because 3 >= 2.
                column = position % spanCount
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                // Even positions, the left column, get the outer sm_px_16 gap on the left. Odd
                // positions get it on the right, which replaces the value computed just above for
                // that side.
                if (position % 2 == 0) outRect.left =
                    resources.getDimensionPixelSize(R.dimen.sm_px_16) else outRect.right =
                    resources.getDimensionPixelSize(R.dimen.sm_px_16)
                // Only rows after the first get a top gap, so the first row sits flush under the
                // header.
                if (position >= spanCount) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.sm_px_8)
                }
            }
        })

        // The grid uses the view model's adapter, so data, header and paging all live on
        // viewModel.adapter.
        rv_recycler.adapter = viewModel.adapter

        //显示空布局时同时显示头布局
        viewModel.adapter.headerWithEmptyEnable = true
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more fires even when the first page does not fill the screen, and it calls
        // viewModel.loadMore each time the list reaches its end.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {

            viewModel.loadMore()
        }
        // Every change to refreshHead rebuilds the banner and hot games by calling
        // initListHeader(true). The first call below passes false, so it only creates the header.
        viewModel.refreshHead.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                initListHeader(true)
            }
        })

        initListHeader(false)

        // Starts the first page load once the adapter and its header are ready.
        viewModel.onRefresh()

        val titleContainer = ll_title_container.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title bar below the status bar by its height.
        titleContainer.topMargin = DisplayUtil.getStatusHeight()
        ll_title_container.layoutParams = titleContainer

        // On a room click the spinner stays up across the detail request. It is dismissed here
        // only when a password dialog is needed or the request fails; on the no-password path
        // joinRoom dismisses it.
        viewModel.adapter.setOnItemClickListener { adapter, view, i ->

            viewModel.showLoading()
            //查询房间详情
            CommonInteractor().getGameRoomDetail(viewModel.adapter.data[i].roomId,object:RxSubscribe<GameRoomDetailBean>(context){
                override fun _onNext(t: GameRoomDetailBean?) {
                    // An empty or null pwd means the room is open, so it is joined with an empty
                    // password.
                    if (t!!.pwd.isNullOrEmpty()){
                        joinRoom(viewModel.adapter.data[i].roomId,"")
                    }else{
                        viewModel.dismissLoading()
                        // The room is protected, so GamePwdFragment takes over with the room id.
                        GamePwdFragment.getInstance(viewModel.adapter.data[i].roomId).showAllowingStateLoss((activity as AppCompatActivity).supportFragmentManager,"sss")
                    }

                }

                override fun _onError(message: String) {
                    viewModel.dismissLoading()
                    viewModel.showToast(message)
                }

            })


        }

        // Sets the watch count text and icon once at setup. eventComing repeats this for certain
        // bus events.
        DeviceOrder.changeWatchStatus(
            tv_watch_quantity,
            iv_watch_icon,
            activity as AppCompatActivity
        )

        mSuspensionHeight = resources.getDimensionPixelSize(R.dimen.sm_px_44)
        // Keeps mCurrentPosition equal to the grid's first visible position; GridLayoutManager
        // extends LinearLayoutManager, so the cast holds.
        rv_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //开始时布局没有移动 则下一个的top 为吸顶位置
                if (mCurrentPosition == 0) {
                    val v =
                        rv_recycler.layoutManager!!.findViewByPosition(mCurrentPosition + 1)
                    if (v != null) {
                        val top = v.top
                        if (top <= mSuspensionHeight) {
                        } else {
                        }
                    }
                }
                //记录第一个可见位置
                if (mCurrentPosition != (rv_recycler.layoutManager!! as LinearLayoutManager)
                        .findFirstVisibleItemPosition())
                {
                    mCurrentPosition = (rv_recycler.layoutManager!! as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                }
            }
        })

        // The top-bar search, filter and create buttons repeat the header's fl_search, tv_screen
        // and tv_create_room handlers, so both sets behave alike.
        tv_screen_top.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                processGameScreen()
            }
        })

        fl_search_top.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                GameSearchFragment
                    .getInstance().showAllowingStateLoss((context as AppCompatActivity).supportFragmentManager,"GameSearchFragment")
            }
        })

        tv_create_room_top.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/create/game/activity").launch()
            }
        })

        // Asks the server whether the user is already in a game room; a failure is ignored.
        CommonInteractor().gameRoomSearch(object : RxSubscribe<BaseResultBean>(context){
            override fun _onNext(t: BaseResultBean?) {
                // A roomId above 0 means the user is already in a room, so a dialog offers to
                // rejoin it or leave it.
                if (t!!.roomId > 0){
                    //弹窗

                    var tips:String =   getString(R.string.you_current_game_room_tips)
                    // Fills the "#1$#" placeholder in the tips text with the room id; for example
                    // room 57 becomes "57".
                    tips =  tips.replace("#1\$#",t.roomId.toString())
                    TwoBtnDialogFragment.getInstance(
                        tips,"",getString(R.string.join_game_room),getString(R.string.agreement_out_btn_text),
                        R.color.color_222222,R.color.color_747474,R.color.color_F69346,R.color.color_747474,{
                            // First button: open the room screen for that room.
                            RouterUtil.build("/room/game/activity").withInt("roomId",t.roomId).launch()
                        },{
                            // Second button: quit the room with a spinner, then refresh the list
                            // on success so it reflects the change.
                            viewModel.showLoading()
                            CommonInteractor().quitGameRoom(t.roomId,object :RxSubscribe<BaseResultBean>(context){
                                override fun _onNext(t: BaseResultBean?) {
                                    viewModel.dismissLoading()
                                    if (t?.isResult!!){
                                        viewModel.showToast(getString(R.string.exit_group_success))
                                        viewModel.onRefresh()
                                    }else{
                                        viewModel.showToast(getString(R.string.exit_fail))
                                    }


                                }

                                override fun _onError(message: String?) {
                                    viewModel.dismissLoading()
                                    viewModel.showToast(message)
                                }

                            })
                        }).showAllowingStateLoss((context as AppCompatActivity).supportFragmentManager,"exit_game_room")
                }
            }

            override fun _onError(message: String?) {
            }
        })
    }

    // Joins roomId with pwd and opens the room screen when the result flag is true. The item click
    // passes an empty pwd for open rooms. It always dismisses the loading spinner that the caller
    // showed.
    fun joinRoom(roomId:Int,pwd:String) {
        CommonInteractor().joinGameRoom(
            roomId,
            pwd,
            object : RxSubscribe<BaseResultBean>(context) {
                override fun _onNext(t: BaseResultBean?) {

                    viewModel.dismissLoading()
                    if (t?.isResult!!) {
                        RouterUtil.build("/room/game/activity")
                            .withInt("roomId", roomId).launch()
                    } else {
                        viewModel.showToast(getString(R.string.join_group_fail))

                    }

                }

                override fun _onError(message: String?) {
                    viewModel.dismissLoading()
                    viewModel.showToast(message)
                }
            })
    }

    // Handles bus events by their numeric what code. 20004, 20002 and 20001 redraw the watch
    // status, 80002 reloads the list, and 80003 scrolls to the top first and then reloads. Other
    // codes do nothing.
    override fun eventComing(t: BusEvent?) {
        when (t!!.what) {
            20004, 20002, 20001 -> {
                DeviceOrder.changeWatchStatus(
                    tv_watch_quantity,
                    iv_watch_icon,
                    requireActivity() as AppCompatActivity
                )
            }
            80002 ->{
                viewModel.onRefresh()
            }
            80003 ->{
                // Scrolls back to the top before the reload so the new first page is visible.
                rv_recycler.smoothScrollToPosition(0)
                viewModel.onRefresh()
            }
        }
    }

    // Opens the filter sheet. Picking an entry writes its gname to both the top-bar tv_screen_top
    // and the header's gameScreen, then reloads the list. gameScreen must already be set by
    // initListHeader.
    fun processGameScreen() {
        ScreenGameRoomDialog(requireContext(),object :ScreenGameRoomDialog.ItemClickListener {
            override fun itemClick(
                adapter: ScreenGameRoomAdapter?,
                view: View?,
                position: Int,
                dialog: BottomSheetDialog?
            ) {
                this@GameFragment.view!!.findViewById<TextView>(R.id.tv_screen_top).text  = adapter!!.data[position].gname
                gameScreen!!.text = adapter.data[position].gname
                viewModel.onRefresh()
            }

        }).show()
    }

    // Layout inflated by the base fragment.
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_game
    }

    // Binding variable id that receives the view model.
    override fun initVariableId(): Int {
        return BR.vm
    }

    // Builds a fresh GameViewModel bound to this fragment.
    override fun initViewModel(): GameViewModel? {
        return GameViewModel(this)
    }

    // Returns true to subscribe this fragment to the event bus handled in eventComing.
    override fun registerRxBus(): Boolean {
        return true
    }


    // Creates and wires the header only while viewBitmap is null, so later calls reuse the same
    // view. When flag is true it also reloads the banner and hot games; the first call passes
    // false, and refreshHead changes pass true.
    fun initListHeader(flag: Boolean) {

        if (null == viewBitmap) {
            viewBitmap =
                LayoutInflater.from(requireActivity()).inflate(R.layout.item_game_fragment_header, null)!!
            // Measures the detached header at exactly the screen width and height and lays it out
            // from the origin before it is added to the adapter.
            val outMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(outMetrics)
            val width = outMetrics.widthPixels
            val height = outMetrics.heightPixels
            val measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            viewBitmap!!.measure(measuredWidth, measuredHeight)
            viewBitmap!!.layout(
                0, 0, viewBitmap!!.getMeasuredWidth(),
                viewBitmap!!.getMeasuredHeight()
            )
            viewModel.adapter.addHeaderView(viewBitmap!!)
            topBanner = viewBitmap!!.findViewById(R.id.banner)
            gameHotRecyclerView = viewBitmap!!.findViewById(R.id.game_hot_recyclerview)
            gameHotScrollView = viewBitmap!!.findViewById(R.id.osv_scroll)
            gameScreen = viewBitmap!!.findViewById(R.id.tv_screen)

            viewBitmap!!.findViewById<View>(R.id.fl_search).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    GameSearchFragment
                        .getInstance().showAllowingStateLoss((context as AppCompatActivity).supportFragmentManager,"GameSearchFragment")
                }
            })

            viewBitmap!!.findViewById<View>(R.id.tv_screen).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    processGameScreen()
                }
            })

            viewBitmap!!.findViewById<View>(R.id.tv_create_room).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    RouterUtil.build("/create/game/activity").launch()
                }
            })

            // The hot strip lays out horizontally inside gameHotScrollView, which does the real
            // scrolling.
            val lineManger = LinearLayoutManager(context)
            lineManger.orientation = RecyclerView.HORIZONTAL
            gameHotRecyclerView!!.layoutManager = lineManger

            gameHotRecyclerView!!.adapter = hotAdapter

            // Sets isMove when scrollX reaches four sm_px_133 widths plus one sm_px_76 minus the
            // screen width. That is the offset at which content of that total width has its right
            // edge on screen.
            gameHotScrollView!!.setScrollViewListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                val contentX = view.width - view.scrollX

                Log.d("onScrollChanged", "x====" + scrollX)

                isMove =
                    scrollX >= resources.getDimensionPixelSize(R.dimen.sm_px_133) * 4 + resources.getDimensionPixelSize(
                        R.dimen.sm_px_76
                    ) - DisplayUtil.getScreenWidth()


            }

            // Drag handling at the right end of the strip. It always returns false so the scroll
            // view still gets every event.
            gameHotScrollView!!.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        downX = event.x.toInt();
                    } else if (event.action == MotionEvent.ACTION_MOVE) {
                        if (isMove) {
                            // downX is reset to 0 on release, so a move that arrives without a
                            // fresh down uses its own position as the origin.
                            if (downX == 0) {
                                downX = event.x.toInt()
                            }
                            Log.d("onScrollChanged", "event" + event.x)
                            // Worked example: downX 300 and x 260 give a delta of -40. The else
                            // branch scrolls by 20 and calls setRefresh(20). Dragging back right
                            // to 340 gives a delta of 40 and calls setRefresh(-20) without
                            // scrolling.
                            if (event.x.toInt() - downX > 0) {
                                (gameHotRecyclerView!!.layoutManager!!.findViewByPosition(4)!!
                                    .findViewById<View>(R.id.bg_last) as AnimatorView)
                                    .setRefresh(-(event.x.toInt() - downX) / 2)
                            } else {
                                gameHotScrollView!!.scrollBy(-(event.x.toInt() - downX) / 2, 0)
                                (gameHotRecyclerView!!.layoutManager!!.findViewByPosition(4)!!
                                    .findViewById<View>(R.id.bg_last) as AnimatorView)
                                    .setRefresh(-(event.x.toInt() - downX) / 2)
                            }
                        }
                        return false;
                    } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                        if (isMove) {
                            // On release at the end, a set isJump on the position-4 item opens the
                            // hot game list. The item then animates back through ProgressAnimation
                            // whether or not it jumped.
                            val view = gameHotRecyclerView!!.layoutManager!!.findViewByPosition(4)!!
                                .findViewById<View>(R.id.bg_last) as AnimatorView
                            if (view.isJump){
                                RouterUtil.build("/gamehot/game/activity").launch()
                            }
                            (gameHotRecyclerView!!.layoutManager!!.findViewByPosition(4)!!
                                .findViewById<View>(R.id.bg_last) as AnimatorView)
                                .startAnimation(ProgressAnimation())
                        }
                        // Clearing downX makes the next ACTION_MOVE without a fresh down take its
                        // own x as the origin.
                        downX = 0;
                    }
                    return false;
                }
            })
        }
        if (flag) {
            initBanner()
            initHotGame()
        }

    }

    // Wires the hot-strip click handlers and then loads the main game list for the strip. The
    // strip is hidden on an empty list or on error.
    private fun initHotGame() {
        hotAdapter.setOnItemClickListener { adapter, view, i ->
            if (i == 4) {
                RouterUtil.build("/gamehot/game/activity")
                    .launch()
            } else {
                RouterUtil.build("/gamedetail/game/activity")
                    .withInt("gid", hotAdapter.getItem(i).gid).launch()
            }
        }
        hotAdapter.listener = object : GameListAdapter.GameListClickListener {
            // Books the game and, on success, marks item.isMake and redraws only that row. A false
            // result or an error shows the booking-failed toast.
            override fun yuyue(item: GameListBean) {
                viewModel.showLoading()
                GameInteractor.gameMake(item!!.gid).subscribe({
                    viewModel.dismissLoading()
                    if (it.isResult) {
                        item.isMake = true
                        hotAdapter.notifyItemChanged(hotAdapter.getItemPosition(item))
                    } else {
                        ToastUtils.showDefaultToast(getString(R.string.appointment_failed))
                    }
                }, {
                    viewModel.dismissLoading()
                    it.printStackTrace()
                    ToastUtils.showDefaultToast(getString(R.string.appointment_failed))
                })

            }

            override fun openGame(item: GameListBean) {

                GameRankingUtils.openGame(
                    requireContext(),
                    item!!.gid
                )
            }

            // Unlocks the game. On success it sets unlockOrNot and redraws the row. onError is
            // overridden, and a ServerException with code 4035 opens a dialog whose confirm button
            // routes to BenefitsIndexActivity at index 0.
            override fun payGame(item: GameListBean) {
                CommonInteractor().gameUnLock(
                    item!!.gid,
                    object : RxSubscribe<GameUnlockBean>(BaseApplication.getInstance()) {
                        override fun _onNext(t: GameUnlockBean?) {
                            item.unlockOrNot = true
                            hotAdapter.notifyItemChanged(hotAdapter.getItemPosition(item))
                        }

                        override fun onError(e: Throwable) {

                            if (e is ServerException) {
                                if (e.baseBean.code == 4035) {
                                    TwoBtnDialogFragment.getInstance("解锁失败", "\n当前金葫芦币不足，请前往兑换",
                                        "前往兑换", "取消",
                                        R.color.color_222222, R.color.color_747474, R.color.color_F69346, R.color.color_747474,
                                        { view ->
                                            //前往兑换
                                            RouterUtil.build("/explore/BenefitsIndexActivity").withInt("index",0).launch()
                                        }, null
                                    ).showAllowingStateLoss((activity as AppCompatActivity).supportFragmentManager, "")
                                }
                            }
                        }

                        override fun _onError(message: String?) {

                        }
                    })
            }
        }


        GameInteractor.getMainGameList(1).subscribe({
            if (null==it.lists || it.lists.isEmpty()){
                gameHotRecyclerView!!.visibility = View.GONE
            }else{
                gameHotRecyclerView!!.visibility = View.VISIBLE
                // With four or more games the strip shows the first four plus a blank GameListBean
                // at index 4, which the touch listener, ProgressAnimation and the click handler
                // treat as the "more" item. Shorter lists are shown as is, with no extra item.
                if (it.lists.size >= 4) {
                    val arr = it.lists.subList(0, 4)
                    arr.add(GameListBean())
                    hotAdapter.setNewInstance(arr)
                } else {
                    hotAdapter.setNewInstance(it.lists)
                }
            }

        },{
            gameHotRecyclerView!!.visibility = View.GONE
        })

    }

    // Loads banner list type 2. The banner is shown only when the list is not empty and the
    // header's banner view exists; otherwise it keeps its existing visibility.
    private fun initBanner() {
        CommonInteractor().getBannerList(
            2,
            object : RxSubscribe<BasePageBean<BannerListBean>>(context) {
                override fun _onNext(t: BasePageBean<BannerListBean>) {
                    if (t.lists.isNotEmpty() && topBanner != null) {
                        topBanner!!.visibility = View.VISIBLE
                        topBanner!!.setAdapter(object : BannerImageAdapter<BannerListBean>(t.lists) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: BannerListBean?,
                                position: Int,
                                size: Int
                            ) {
                                // Each slide loads its url with default_head as placeholder and
                                // error image. SGlideRequestListener gets two scale types for the
                                // image view, and only the decoded resource is cached on disk.
                                Glide.with(requireContext()).load(data!!.url)
                                    .placeholder(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.mipmap.default_head
                                        )
                                    )
                                    .error(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.mipmap.default_head
                                        )
                                    )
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
                        }).addBannerLifecycleObserver(this@GameFragment)
                            .setIndicator(RectangleIndicator(context))
                            .setOnBannerListener { data: Any, position: Int ->
                                AdJumpUtils.jumpAppNewPage(
                                    requireContext(),
                                    data as BannerListBean,
                                    true
                                )
                            }
                        // The banner is tied to the fragment lifecycle through
                        // addBannerLifecycleObserver before it starts.
                        topBanner!!.start()
                    }
                }

                override fun _onError(message: String?) {}
            })
    }

    // Release animation for the position-4 item of the hot strip: over 300 ms with an accelerating
    // curve it drives setRefresh from 0 to minus sm_px_15.
    private inner class ProgressAnimation : Animation() {

        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            duration = 300
            interpolator = AccelerateInterpolator()

        }

        /**
         * For example, with sm_px_15 at 15 px, an interpolated time of 0.5 gives setRefresh(-7),
         * and the end of the animation gives setRefresh(-15).
         */
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            Log.d("onScrollChanged", "interpolatedTime" + interpolatedTime)

            (gameHotRecyclerView!!.layoutManager!!.findViewByPosition(4)!!.findViewById<View>(R.id.bg_last) as AnimatorView)
                .setRefresh(
                    -(
                            interpolatedTime * resources.getDimensionPixelSize(R.dimen.sm_px_15)
                            ).toInt()
                )

        }
    }
}
