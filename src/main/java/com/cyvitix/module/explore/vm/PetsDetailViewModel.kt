/*
 * Backs a swipe-to-refresh list of pet details. Each refresh sets loading, requests the list
 * through CommonInteractor and replaces the adapter's contents with the returned lists. A null
 * response or a request error both leave the adapter empty, so old rows are cleared after a failed
 * refresh. Loading is reset on every outcome, and errors are also shown as a toast.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.explore.adapter.PetsDetailAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.PetsDetailListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor

class PetsDetailViewModel(context: Activity): BaseViewModel(context),SwipeRefreshLayout.OnRefreshListener {

    var adapter = PetsDetailAdapter(arrayListOf())


    override fun onRefresh() {
        loading.set(true)
        CommonInteractor().getPetsDetailList(object : RxSubscribe<BasePageBean<PetsDetailListBean>>(BaseApplication.getInstance()) {
            override fun _onNext(t: BasePageBean<PetsDetailListBean>?) {
                t?.let {
                    adapter.setNewInstance(t.lists)
                    loading.set(false)
                }?:run {
                    adapter.setNewInstance(arrayListOf())
                    loading.set(false)
                }
            }
            override fun _onError(message: String?) {
                showToast(message)
                adapter.setNewInstance(arrayListOf())
                loading.set(false)
            }
        })
    }

}
