/*
 * Shows a store screen as a two-column grid of goods with a banner header, per-item exchange
 * buttons and a bottom entry to a record screen. initViewObservable wires everything in order: it
 * offsets the top panel, sets the grid and spacing, attaches the view model's adapter with
 * load-more and click handlers, builds the header once, then asks the view model to refresh. The
 * banner inside the header fills later, when its request returns. The click handlers read
 * viewModel.goldGourd with !!, so that balance must be set before any tap, or the tap throws.
 */
package com.cyvitix.module.explore.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.FragmentMallBinding
import com.cyvitix.module.explore.vm.MallViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.entity.BannerListBean
import com.daltelor.entity.BasePageBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.AdJumpUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.base_adapter.CustomMallMoreView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.fragment_mall.*

class MallFragment : BaseFragment<FragmentMallBinding, MallViewModel>() {

    // Stays null until initListHeader finds it inside the header, and the banner callback returns
    // early while it is null.
    var banner: Banner<BannerListBean, BannerImageAdapter<BannerListBean>>? = null
    // The inflated header view, which doubles as a guard: while it is non-null, initListHeader
    // neither inflates nor adds the header again.
    var viewBitmap: View? = null

    companion object {
        fun getInstance(): MallFragment {
            return MallFragment()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_mall

    }

    override fun initViewObservable() {
        val params = bg_official_news.layoutParams as ConstraintLayout.LayoutParams
        // Places the panel below the status bar plus a further sm_px_44 of space.
        params.topMargin = DisplayUtil.getStatusHeight() + resources.getDimensionPixelSize(R.dimen.sm_px_44)
        bg_official_news.layoutParams = params

        recycler_mall.layoutManager = GridLayoutManager(context, 2)
        val spanCount = 2
        val spacing = resources.getDimensionPixelSize(R.dimen.sm_px_5)
        recycler_mall.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // position 0 is the list header
                val position = parent.getChildAdapterPosition(view)
                // Adapter position 0 is the header, so data indices start at position 1. Position
                // 1 gives column 0, position 2 gives column 1 and position 3 gives column 0 again.
                // With spacing 10, column 0 gets left 0 and right 5, and column 1 gets left 5 and
                // right 0. The two cells thus share one full gap between them and have no outer
                // margin.
                val column = (position - 1) % spanCount

                // Skips the header at position 0 and also NO_POSITION (-1), since both give a
                // negative data index.
                if (position - 1 >= 0) {
                    outRect.left = column * spacing / spanCount
                    outRect.right = spacing - (column + 1) * spacing / spanCount
                    // The first row, data indices 0 and 1, takes the sm_px_8 top gap, and every
                    // later row takes spacing.
                    if (position - 1 >= spanCount) {
                        //设置每个itemView顶部间隔
                        outRect.top = spacing
                    } else {
                        //设置每个itemView顶部间隔
                        outRect.top = resources.getDimensionPixelSize(R.dimen.sm_px_8)
                    }
                }
            }
        })
        recycler_mall.adapter = viewModel.adapter
        // Keeps the header visible together with the empty view when the list has no data.
        viewModel.adapter.headerWithEmptyEnable = true
        viewModel.adapter.loadMoreModule.loadMoreView = CustomMallMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Opens the goods detail screen with the tapped item's wcid and the current balance.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/explore/GoodsDetailActivity")
                .withInt("id", viewModel.adapter.data[position].wcid)
                .withInt("goldGourd",viewModel.goldGourd.get()!!)
                .launch()
        }
        viewModel.adapter.setEmptyView(View.inflate(context, R.layout.empty_view_egg_record_list, null))
        viewModel.adapter.addChildClickViewIds(R.id.tv_btn)
        viewModel.adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_btn -> {
                    // Items whose converStatus is 1 only show their exchangeCountString as a toast
                    // and never open the exchange dialog.
                    if (viewModel.adapter.data[position].converStatus == 1) {
                        viewModel.showToast(viewModel.adapter.data[position].exchangeCountString)
                    } else {
                        // If the price is above the current balance, shows an insufficient-balance
                        // toast instead of opening the exchange dialog.
                        if (viewModel.adapter.data[position].price > viewModel.goldGourd.get()!!) {
                            viewModel.showToast("金葫芦不足")
                        } else {
                            RouterUtil.build("/explore/MallExchangeDialogActivity")
                                .withSerializable("bean", viewModel.adapter.data[position])
                                .launch()
                        }
                    }
                }
            }
        }
        // Adds the header before the first refresh, so the header is already in place when data
        // arrives.
        initListHeader(null)
        viewModel.onRefresh()
        fl_bottom.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/explore/GourdRecordActivity").withInt("count", viewModel.goldGourd.get()!!).launch()
            }
        })
    }

    private fun initListHeader(headerv: Void?) {
        if (viewBitmap == null) {
            viewBitmap = LayoutInflater.from(activity).inflate(R.layout.item_mall_header, null)

            // Measures the header with the full screen width and height as exact sizes, then lays
            // it out at that measured size. activity!! throws if the fragment is detached.
            val windowManager = activity!!.windowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

            viewBitmap!!.measure(widthMeasureSpec, heightMeasureSpec)
            viewBitmap!!.layout(0, 0, viewBitmap!!.measuredWidth, viewBitmap!!.measuredHeight)

            banner = viewBitmap!!.findViewById(R.id.banner)
            viewModel.adapter.addHeaderView(viewBitmap!!)
        }
        // Runs on every call, even when the header already exists, so the banner data is requested
        // again each time.
        initBanner()
    }

    private fun initBanner() {
        CommonInteractor().getBannerList(3, object : RxSubscribe<BasePageBean<BannerListBean>>(context) {
            override fun _onNext(t: BasePageBean<BannerListBean>) {
                // An empty list or a missing banner leaves the banner's visibility as it is, so it
                // only becomes visible when there are items to show.
                if (t.lists.isEmpty() || banner == null) return
                banner!!.visibility = View.VISIBLE
                banner!!.setAdapter(object : BannerImageAdapter<BannerListBean>(t.lists) {
                    override fun onBindView(holder: BannerImageHolder?, data: BannerListBean?, position: Int, size: Int) {
                        Glide.with(context!!)
                                .load(data!!.url)
                                .placeholder(ContextCompat.getDrawable(context!!, R.mipmap.default_head))
                                .error(ContextCompat.getDrawable(context!!, R.mipmap.default_head))
                                .listener(SGlideRequestListener<Drawable>(holder!!.itemView as ImageView, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_XY))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(holder.itemView as ImageView)
                    }
                }).addBannerLifecycleObserver(this@MallFragment)
                        .setIndicator(RectangleIndicator(context))
                        .setOnBannerListener { data, position ->
                            data as BannerListBean
                            // Passes the tapped banner entry to AdJumpUtils, which handles the
                            // navigation.
                            AdJumpUtils.jumpAppNewPage(context!!, data, true)
                        }
                banner!!.start()
            }

            // Errors are ignored, so a failed request leaves the banner as it was.
            override fun _onError(s: String?) {

            }
        })
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun initViewModel(): MallViewModel {
        // Passes the fragment itself to the view model it creates.
        return MallViewModel(this)
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun onResume() {
        super.onResume()
        // Requests data again every time the fragment resumes.
        viewModel.getData(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again and its list is still empty, it requests data
        // once more. A populated list is left as it is.
        if (!hidden && viewModel.mList.isEmpty()) {
            viewModel.getData(false)
        }
    }
}
