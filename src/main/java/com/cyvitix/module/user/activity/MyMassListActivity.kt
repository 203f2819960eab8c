/*
 * Lists the user's masses through the view model's adapter and routes from it. Tapping a row opens
 * its detail page by cid. Tapping the row's tv_manager view first fetches the full mass detail,
 * then opens the manager page with it. The create button checks the user's grade before opening
 * the create page. A loading indicator covers each network call. Bus events either refresh the
 * list after a group is quit or set the has-mass flag after a mass is created.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMyMassListBinding
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.MyMassListViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.entity.UserLevelBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.dialog.CreateMassLevelTipsFragment
import kotlinx.android.synthetic.main.activity_my_mass_list.*


class MyMassListActivity : BaseActivity<ActivityMyMassListBinding, MyMassListViewModel>() {

    override fun initViewObservable() {
        recycler_mass_list.layoutManager = LinearLayoutManager(this)
        recycler_mass_list.adapter = viewModel.adapter
        // Child clicks are delivered only for registered ids, so tv_manager must be listed here
        // for the handler below to fire.
        viewModel.adapter.addChildClickViewIds(R.id.tv_manager)
        viewModel.adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_manager -> {
                    viewModel.showLoading()
                    // The detail is looked up by the clicked item's cid and passed on as the
                    // serializable extra "bean".
                    UserInteractor.getMassDetail(viewModel.adapter.getItem(position).cid)
                        .subscribe({
                            if (it != null){
                                RouterUtil.build("/my/mass/manager/activity")
                                    .withSerializable("bean", it)
                                    .launch()
                                viewModel.dismissLoading()
                            } else {
                                viewModel.showToast(getString(R.string.data_error))
                                viewModel.dismissLoading()
                            }
                        }, {
                            // On error only the indicator is cleared; no message is shown.
                            viewModel.dismissLoading()
                            it.printStackTrace()
                        })
                }
            }
        }
        // Row taps navigate directly with the cid and make no network call.
        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/mass/detail/MassDetailActivity")
                .withLong("cid", viewModel.adapter.data[position].cid)
                .launch()
        }
        tv_create.setOnClickListener {
            viewModel.showLoading()
            CommonInteractor().getUserLevel(object : RxSubscribe<UserLevelBean>(BaseApplication.getInstance()) {
                override fun _onNext(t: UserLevelBean?) {
                    viewModel.dismissLoading()
                    // Grade 3 or higher opens the create page; for example, grade 2 shows the tips
                    // dialog instead.
                    if (t!!.grade >= 3){
                        RouterUtil.build("/user/create/mass/activity").launch()
                    } else {
                        CreateMassLevelTipsFragment.getIntance(this@MyMassListActivity).showAllowingStateLoss(supportFragmentManager,"ssss")
                    }
                }

                // On failure the indicator is cleared and nothing else happens.
                override fun _onError(message: String) {
                    viewModel.dismissLoading()
                }

            })
        }
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.my_mass)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_mass_list
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun eventComing(t: BusEvent?) {
        when(t!!.what){
            CommonEventConstants.MessageEvent.QUIT_GROUP ->{
                // Quitting a group reloads the list so the left mass disappears.
                viewModel.onRefresh()
            }
            CommonEventConstants.MeEvent.CREATE_MASS_SUCCESS ->{
                // Only the flag is set after creation; the list itself is not reloaded.
                viewModel.isHaveMyMass.set(true)
            }
        }
    }

    override fun initViewModel(): MyMassListViewModel? {
        return MyMassListViewModel(this)
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
