/*
 * Shows a paged list of gift records in a RecyclerView driven by GiftRecordViewModel. The type
 * from the fragment arguments is handed to the view model, and scrolling to the end calls
 * viewModel.loadMore. The canDraw observable switches a bottom divider and a draw button on or
 * off, and tapping that button opens the draw-coins screen through the router.
 */
package com.cyvitix.module.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.FragmentGiftRecordBinding
import com.cyvitix.module.user.viewModel.GiftRecordViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.jakewharton.rxbinding3.view.clicks

class GiftRecordFragment : BaseFragment<FragmentGiftRecordBinding, GiftRecordViewModel>() {

    // Filled from the fragment arguments by the ARouter syringe
    @JvmField
    var type = 1

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_gift_record
    }

    override fun initViewModel(): GiftRecordViewModel {
        return GiftRecordViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Copied in before the list and the load-more listener are wired, so the view model holds
        // the argument value before any loadMore call from this screen.
        viewModel.type = type
        requireView().findViewById<RecyclerView>(R.id.recycler_gift_record).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_gift_record).adapter = viewModel.adapter
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // 加载更多监听
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen, so a short first
        // page still triggers the next request.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        // The callback runs only on later changes, so the divider and the button keep their layout
        // visibility until canDraw is next set.
        viewModel.canDraw.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Throws if canDraw holds null; true shows both views, and false removes them from
                // the layout with GONE.
                if (viewModel.canDraw.get()!!) {
                    requireView().findViewById<ImageView>(R.id.line_fragment_gift_record_bottom).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_gift_record_draw).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.line_fragment_gift_record_bottom).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_gift_record_draw).visibility = View.GONE
                }

            }
        })

        (requireView().findViewById<TextView>(R.id.tv_gift_record_draw)).clicks().subscribe({
            RouterUtil.build("/user/GiftDrawCoinsActivity").launch()
        }, {
            // Errors in the click stream are only printed.
            it.printStackTrace()
        })
    }
}
