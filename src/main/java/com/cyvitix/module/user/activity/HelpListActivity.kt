/*
 * Lists help documents of one kind and opens each one in a web view. The router supplies "types",
 * which picks the title and is sent as the argument of the single list request made at setup. A
 * non-empty response replaces the adapter's items, and a tap opens the tapped item's purls.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.HelpListAdapter
import com.cyvitix.module.user.databinding.ActivityHelpListBinding
import com.cyvitix.module.user.viewModel.SettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.entity.ProtocolListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.WebViewUtils

@Route(path = "/user/helplist/activity")
class HelpListActivity : BaseActivity<ActivityHelpListBinding, SettingViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_help_list
    override fun initVariableId(): Int = BR.vm
    override fun initViewModel(): SettingViewModel? = SettingViewModel(this)

    /**
     * Stays 0 when no extra is supplied, which gives the second title.
     */
    @Autowired(name = "types")
    @JvmField
    var types: Int = 0

    override fun getTitleText(): CharSequence {
        // Only 4 selects the first title; 5, 0 or any other value selects the second.
        return if (types == 4) {
            "功能与说明"
        } else {
            "常见问题"
        }
    }

    var adapter: HelpListAdapter = HelpListAdapter(ArrayList())

    override fun initViewObservable() {
        super.initViewObservable()

        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // The lambda's own adapter parameter shadows the field, so the field is read through
        // this.adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
            WebViewUtils.launch(this, this.adapter.data[position].purls, true)
        }

        CommonInteractor().getProtocolList(types, object : RxSubscribe<List<ProtocolListBean>>(this) {
            override fun _onNext(t: List<ProtocolListBean>?) {
                // An empty response leaves the current items in place, and t!! throws if the
                // response is null.
                if (t!!.isNotEmpty()) {
                    adapter.setNewInstance(t as MutableList<ProtocolListBean>)
                }
            }

            // Errors are shown to the user; the list keeps its current contents.
            override fun _onError(message: String?) {
                viewModel.showToast(message)
            }

        })
    }
}
