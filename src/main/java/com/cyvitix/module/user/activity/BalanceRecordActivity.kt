/*
 * Lists balance records in a RecyclerView that uses the view model's adapter, with automatic
 * paging, and opens a record's detail when it is tapped. The activity only wires views to the
 * adapter and router. Fetching pages stays in the view model.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityBalanceRecordBinding
import com.cyvitix.module.user.viewModel.BalanceRecordViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import kotlinx.android.synthetic.main.activity_balance_record.*

class BalanceRecordActivity : BaseActivity<ActivityBalanceRecordBinding, BalanceRecordViewModel>() {

    override fun getTitleText(): CharSequence {
        return getString(R.string.balance_detail_title)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_balance_record
    }

    override fun initViewModel(): BalanceRecordViewModel {
        return BalanceRecordViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        recycler_balance_record.layoutManager = LinearLayoutManager(this)
        recycler_balance_record.adapter = viewModel.adapter
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        // Lets paging trigger even when the loaded rows do not fill the screen, so a short first
        // page still asks for the next one.
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // Only forwards the request. The view model does the fetch.
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Sends the tapped item under the key "bean", which matches the @Autowired name in
        // BalanceDetailActivity, so the detail screen receives this record.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/user/wallet/balance/detail/activity")
                    .withSerializable("bean", viewModel.adapter.data[position])
                    .launch()
        }
    }

}
