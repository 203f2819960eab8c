/*
 * Lets the user pick one of three pets, saves the choice on the server and opens the detail screen
 * for it. The list is built locally and handed to PetsIndexAdapter with a callback; the callback
 * calls petsSet, and only when isResult is true does it write the pick into the stored login,
 * launch PetsDetailActivity with it as "type" and finish this screen.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.PetsIndexAdapter
import com.cyvitix.module.explore.databinding.ActivityPetsIndexBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.PetsIndexBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil

class PetsIndexActivity : BaseActivity<ActivityPetsIndexBinding, BaseViewModel>() {

    var adapter: PetsIndexAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_pets_index

    override fun initVariableId(): Int = BR.vm

    override fun getTitleText(): CharSequence {
        return getString(R.string.choose_your_pets)
    }

    override fun getNavigationIcon(): Int = R.mipmap.circle_back_icon

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        // These ids are the type codes PetsDetailActivity switches on: 1 huludan, 2
        // intelligent_reed, 3 calabash.
        val list: MutableList<PetsIndexBean> = ArrayList()
        list.add(PetsIndexBean(getString(R.string.huludan), 1, R.mipmap.huluhan_icon))
        list.add(PetsIndexBean(getString(R.string.intelligent_reed), 2, R.mipmap.pets_2))
        list.add(PetsIndexBean(getString(R.string.calabash), 3, R.mipmap.pets_3))

        // The adapter calls this lambda with the id of the tapped entry.
        adapter = PetsIndexAdapter(this, list){ petsType ->
            viewModel.showLoading()
            CommonInteractor().petsSet(petsType,
                object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                override fun _onNext(result: BaseResultBean) {
                    viewModel.dismissLoading()
                    if (result.isResult) {
                        val login = TokenManager.getInstance().getLogin()
                        login.pets = petsType
                        TokenManager.getInstance().setLogin(login)
                        // This reads back the value just stored, so the extra equals petsType.
                        RouterUtil.build("/explore/PetsDetailActivity").withInt("type", TokenManager.getInstance().getLogin().pets).launch()
                        // Finishing here means going back from the detail screen skips this list.
                        this@PetsIndexActivity.finish()
                    } else {
                        // A false result leaves the stored login and this screen as they were and
                        // only shows a toast.
                        viewModel.showToast(getString(R.string.setting_fail))
                    }
                }
                // A failed request hides loading and shows the message; the user can tap again.
                override fun _onError(msg: String) {
                    viewModel.dismissLoading()
                    viewModel.showToast(msg)
                }
            })
        }

        findViewById<RecyclerView>(R.id.rv_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_recycler).adapter = adapter
        adapter!!.notifyDataSetChanged()
    }
}
