/*
 * Shows the mass list as a two-column grid whose adapter and paging belong to MassListViewModel;
 * the fragment only wires views, load-more and clicks to it. Bus events for a created mass or a
 * quit group reload the list through refresh(). Clicking an item whose cid is 0 checks the account
 * level before allowing creation. Any other item opens that mass's detail page.
 */
package com.cyvitix.module.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.FragmentMassListBinding
import com.cyvitix.module.user.viewModel.MassListViewModel
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseFragment
import com.daltelor.bus.BusEvent
import com.daltelor.entity.UserLevelBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.GridSpacingItemDecoration
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.CreateMassLevelTipsFragment

class MassListFragment : BaseFragment<FragmentMassListBinding, MassListViewModel>() {
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mass_list
    }

    /**
     * Both matched events lead to the same full reload, and any other event is ignored. Events
     * arrive here only because registerRxBus returns true.
     */
    override fun eventComing(event: BusEvent?) {
        if (event!!.what == CommonEventConstants.MeEvent.CREATE_MASS_SUCCESS) {
            viewModel.refresh()
        } else if (event.what == CommonEventConstants.MessageEvent.QUIT_GROUP) {
            viewModel.refresh()
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        // The span count of 2 matches the 2 given to GridSpacingItemDecoration below, so the
        // spacing is worked out per column.
        requireView().findViewById<RecyclerView>(R.id.recycler_mass_list).layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recycler_mass_list).addItemDecoration(
            GridSpacingItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.sm_px_8), false
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_mass_list).adapter = viewModel.adapter

        // With auto load on, loadMore() runs when the list end is reached. Enabling it when the
        // page is not full lets a short first page still ask for the next one.
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener({ viewModel.loadMore() })


        // An item with cid 0 leads to the creation flow instead of a detail page.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->

            if (viewModel.adapter.data.get(position).cid == 0L) {
                // The loading view stays up until the level request returns. Both _onNext and
                // _onError dismiss it, so neither path leaves it showing.
                viewModel.showLoading()
                // 获取账号信息
                val interactor = CommonInteractor()
                interactor.getUserLevel(object : RxSubscribe<UserLevelBean>(BaseApplication.getInstance()) {
                    override fun _onNext(t: UserLevelBean?) {
                        viewModel.dismissLoading()
                        // A grade of 3 or higher opens the creation screen. A grade of 2, for
                        // example, shows the level tips dialog instead.
                        if (t!!.grade >= 3) {
                            RouterUtil.build("/user/create/mass/activity").launch()
                        } else {
                            // 不满足创建条件提示
                            val intance = CreateMassLevelTipsFragment.getIntance(context)
                            // showAllowingStateLoss lets the dialog appear even if the host's
                            // state was saved while the request was pending.
                            intance.showAllowingStateLoss((activity as AppCompatActivity).supportFragmentManager, "ssss")
                        }
                    }

                    override fun _onError(message: String?) {
                        viewModel.dismissLoading()
                    }
                })

            } else {
                // The selected item's cid is passed as the "cid" extra of the detail route.
                RouterUtil.build("/mass/detail/MassDetailActivity")
                    .withLong("cid", viewModel.adapter.data.get(position).cid).launch()
            }
        }
    }

    override fun initViewModel(): MassListViewModel {
        return MassListViewModel(this)
    }

    override fun registerRxBus() = true
}
