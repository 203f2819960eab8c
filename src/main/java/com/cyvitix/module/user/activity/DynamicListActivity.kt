/*
 * Shows the current user's posts in a paged RecyclerView fed by the view model's adapter. Video
 * items autoplay based on scroll position, each item has a "more" sheet offering delete or
 * share-to-friends, and the toolbar menu starts publishing. initViewObservable wires the adapter,
 * load-more, click handlers and the scroll listener, then starts the first load. Sharing spans two
 * callbacks: the sheet click stores the post in currendtShareBean and opens a friend picker, and
 * onActivityResult reads that field, messages each friend, then clears it. Bus events and
 * lifecycle callbacks pause or release the shared video player and stop the adapter's voice
 * playback.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityDynamicListBinding
import com.cyvitix.module.user.utils.PublishDynamicUtils
import com.cyvitix.module.user.viewModel.DynamicListViewModel
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.MineDynamicBean
import com.daltelor.entity.ShareMediaBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ScrollCalculatorHelper
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.jakewharton.rxbinding3.view.clicks

class DynamicListActivity : BaseActivity<ActivityDynamicListBinding, DynamicListViewModel>() {


    /**
     * Matched in onActivityResult to tell friend-picker results apart from results forwarded to
     * PublishDynamicUtils.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE = 111
    /**
     * Post picked for sharing. It is set before the friend picker opens and cleared after its
     * result is handled, so a null here at result time produces the data-error toast.
     */
    var currendtShareBean: MineDynamicBean? = null

    /**
     * Assigned only at the end of initViewObservable. The scroll listener dereferences it with !!,
     * so it must be set before the first scroll callback arrives.
     */
    var scrollCalculatorHelper: ScrollCalculatorHelper? = null
    /**
     * Kept as a field because the scroll listener queries it for the first and last visible
     * positions.
     */
    var linearLayoutManager: LinearLayoutManager? = null


    /**
     * 是否全屏
     */
    var mFull = false

    //初始化布局
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dynamic_list
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.moving)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): DynamicListViewModel {
        // The view model receives this activity instance directly.
        return DynamicListViewModel(this)
    }

    override fun registerRxBus(): Boolean {
        return true
    }


    override fun initViewObservable() {
        // The same RecyclerView is looked up by id several times below; all lookups refer to this
        // one list.
        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).adapter = viewModel.adapter
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true //是否开启上拉加载更多
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true //滑到底部自动加载还是显示下一个页面加载
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true //内容不满一页时是否可以上拉加载
        // Reaching the bottom delegates paging to the view model.
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }


        //设置当前用户UID
        viewModel.adapter.uid = TokenManager.getInstance().uid
        // The first load is requested only after the adapter and its uid are configured.
        viewModel.onRefresh()
        viewModel.adapter.setEmptyView(View.inflate(this, R.layout.empty_view_dynamic_list, null))

        // Registers iv_more as a child-click target; without it the child click listener below
        // never fires for that view.
        viewModel.adapter.addChildClickViewIds(R.id.iv_more)

        viewModel.adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_more) {

                // The sheet is given one entry with no media and type 5. The callback treats type
                // 5 as delete and type 0 as share to friends.
                var shareMediaBeans = ArrayList<ShareMediaBean>()
                shareMediaBeans.add(ShareMediaBean(null, 5))

                //分享数据
                var shareInfoBean = ShareInfoBean()
                // Replaces the #1$# placeholder in the string resource with the logged-in user's
                // nickname.
                shareInfoBean.title =
                    getString(R.string.at_app_publish_a_dynamic).replace(
                        "#1$#",
                        TokenManager.getInstance().login.nickname
                    )
                shareInfoBean.titleWechatCircle = shareInfoBean.title
                shareInfoBean.content = getString(R.string.share_to_look)
                shareInfoBean.shareType = getString(R.string.moving)
                // The link carries the post id as the did parameter, e.g. a post id of 42 ends the
                // link with did=42.
                shareInfoBean.url =
                    "http://www.share.example/appshare/#/post/?did=${viewModel.adapter.data[position].id}"

                // For rtype 2 a storage image-processing query is appended to rurl to request a
                // still JPEG frame; other rtypes use rurl unchanged.
                shareInfoBean.thumb =
                    if (viewModel.adapter.data[position].rtype == 2)
                        viewModel.adapter.data[position].rurl + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto"
                    else
                        viewModel.adapter.data[position].rurl

                // Inside this callback, adapter and itemPosition refer to the sheet's own entries,
                // while the captured position still indexes the post list.
                ShareAndMoreBottomDialog(this, getString(R.string.more), shareMediaBeans, shareInfoBean) { adapter, _, itemPosition, _ ->

                    if (adapter!!.data[itemPosition].media == null && adapter.data[itemPosition].type == 5) {
                        // A confirmation dialog; only its first callback deletes, and the second
                        // is null.
                        TwoBtnDialogFragment.getInstance(
                            getString(R.string.delete_btn_text),
                            getString(R.string.delete_dynamic),
                            getString(R.string.confirm_add_product),
                            getString(R.string.cancel),
                            R.color.color_222222,
                            R.color.color_747474,
                            R.color.color_F69346,
                            R.color.color_747474,
                            { _ ->

                                viewModel.showLoading()
                                // The delete request uses the post id at the position captured
                                // when the sheet opened.
                                var interactor = CommonInteractor()
                                interactor.deleteDynamic(
                                    viewModel.adapter.data[position].id,
                                    object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                                        override fun _onNext(t: BaseResultBean?) {
                                            viewModel.dismissLoading()
                                            // t!! throws if the response is null. On success the
                                            // code posts DYNAMIC_LIST_DELETE_DYNAMIC on the bus
                                            // and removes the row locally instead of reloading the
                                            // list.
                                            if (t!!.isResult) {
                                                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DYNAMIC_LIST_DELETE_DYNAMIC))
                                                viewModel.showToast(getString(R.string.delete_dynamic_success))
                                                viewModel.adapter.removeAt(position)
                                            } else viewModel.showToast(getString(R.string.delete_dynamic_fail))
                                        }

                                        // On failure it only hides the loading state and shows the
                                        // message; the list is left unchanged.
                                        override fun _onError(message: String?) {
                                            viewModel.dismissLoading()
                                            viewModel.showToast(message)
                                        }
                                    })
                            }, null
                        ).showAllowingStateLoss(
                            this.supportFragmentManager,
                            "delete_dynamic"
                        )
                    } else if (adapter.data[itemPosition].media == null && adapter.data[itemPosition].type == 0) {
                        // Stored because the picker's result arrives later, in onActivityResult.
                        currendtShareBean = viewModel.adapter.data[position]

                        PageJumpUtils.jumpPageForResult(
                            this@DynamicListActivity, "/message/check_friend/activity",
                            REQUEST_CODE_CHOOSEFRIEND_SHARE
                        )
                    }
                }.show()
            }
        }


        // Pauses the shared player before opening the detail screen, passing the post id as did.
        viewModel.adapter.setOnItemClickListener { _, _, position ->
            GSYVideoManager.onPause()
            RouterUtil.build("/user/dynamic/detail/activity").withInt(
                "did",
                viewModel.adapter.data[position].id
            ).launch()
        }

        //判断播放位置
        findViewById<RecyclerView>(R.id.recycler_dynamic_list).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Hold the most recently computed visible range for the helper.
            var firstVisibleItem: Int = 0
            var lastVisibleItem: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollCalculatorHelper!!.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
                lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
                // The count passed is last minus first. For example, rows 3 to 6 visible gives 3,
                // which is one less than the four rows on screen.
                scrollCalculatorHelper!!.onScroll(
                    recyclerView,
                    firstVisibleItem,
                    lastVisibleItem,
                    lastVisibleItem - firstVisibleItem
                )
            }
        })

        // Status bar height plus 44dp in pixels; e.g. a 72px status bar at density 3 gives 72 +
        // 132 = 204.
        val topOffset =
            CommonUtil.getStatusBarHeight(this) + CommonUtil.dip2px(this, 44f)
        val screenHeight = CommonUtil.getScreenHeight(this)
        //自动播放帮助类
        scrollCalculatorHelper =
            ScrollCalculatorHelper(R.id.videoPlayer, topOffset, screenHeight)

    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    override fun onResume() {
        super.onResume()
        // Resumes the shared player that onPause paused.
        GSYVideoManager.onResume()
    }

    override fun eventComing(t: BusEvent?) {
        // t!! throws on a null event; events not listed here are ignored.
        when (t!!.what) {
            // A deletion made on the detail screen triggers a full reload, unlike the local
            // removeAt used for deletions made here.
            CommonEventConstants.MessageEvent.DYNAMIC_DETAIL_DELETE_DYNAMIC -> {
                viewModel.onRefresh()
            }
            // Voice and video events each stop the other kind of playback.
            CommonEventConstants.MeEvent.PLAY_VOICE_STOP_VIDEO -> {
                GSYVideoManager.onPause()
            }
            CommonEventConstants.MeEvent.PLAY_VIDEO_STOP_VOICE -> {
                viewModel.adapter.stopVoice()
                viewModel.adapter.stopTimeout()
            }
        }
    }

    override fun onBackPressed() {
        // When the player is in full screen, back only leaves full screen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pauses video and stops voice playback and its timeout while the screen is hidden.
        GSYVideoManager.onPause()
        viewModel.adapter.stopVoice()
        viewModel.adapter.stopTimeout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all videos on destroy, whereas onPause only pauses them.
        GSYVideoManager.releaseAllVideos()
        viewModel.adapter.stopVoice()
        viewModel.adapter.stopTimeout()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val menuItem = menu.findItem(R.id.action_edit_finish)
            // Relabels the menu action view's text with the publish string.
            menuItem.actionView.findViewById<TextView>(R.id.tv_finish)
                .setText(getString(R.string.publish))
            // Taps on the action view start the publish flow; errors are printed with
            // printStackTrace.
            menuItem.actionView.clicks().subscribe({
                PublishDynamicUtils.startPublish(this)
            }, {
                it.printStackTrace()
            })
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the friend-picker request code is handled here. Any other OK result that carries
        // data goes to PublishDynamicUtils.
        if (requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE && resultCode == Activity.RESULT_OK) {
            if (currendtShareBean != null) {
                // Records the share on the server; both callbacks are empty, so its outcome is
                // never shown to the user.
                CommonInteractor().shareLife(currendtShareBean!!.id, object : RxSubscribe<Any>(BaseApplication.getInstance()) {
                    override fun _onError(message: String) {
                    }

                    override fun _onNext(result: Any?) {
                    }

                })

                // The result extra is a comma-separated list, e.g. "a,b" yields two messages. Both
                // !! operators throw if the intent or the extra is missing.
                val friendArr = data!!.getStringExtra("result")!!
                val friendList = friendArr.split(",")
                if (friendList.isNotEmpty()) {
                    for (friend in friendList) {
                        // Sends one chat message per friend through the chat module service
                        // obtained from ARouter; its completion callback is empty.
                        ARouter.getInstance().navigation(IChatModuleService::class.java)
                            .shareDynamicMessage(
                                currendtShareBean!!.id,
                                currendtShareBean!!.dmood,
                                TokenManager.getInstance().login.nickname,
                                currendtShareBean!!.rurl,
                                currendtShareBean!!.rtype,
                                friend,
                                Constent.conversationType
                            ) {

                            }
                    }
                    // The toast is shown once all sends are dispatched, not when they complete.
                    viewModel.showToast(getString(R.string.share_success))
                }
                // Cleared so that a later result without a fresh selection takes the error branch.
                currendtShareBean = null
            } else viewModel.showToast(getString(R.string.moving_data_error))

        } else if (data != null && resultCode == Activity.RESULT_OK) PublishDynamicUtils.onActivityResult(
            this,
            requestCode,
            resultCode,
            data
        )
    }
}
