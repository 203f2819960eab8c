/*
 * Backs a location picker that lists nearby points of interest, or keyword search results, in
 * pages and returns the tapped item to the calling screen. getData first makes sure the
 * application holds a location, fetching one through LocationManager if needed. curGetData then
 * picks the nearby or search request depending on whether keyword is empty. Both requests feed the
 * same PagingViewModel callbacks: doOnSubscribe, then doOnComplete with accept, doOnEmpty or
 * doOnError.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField

import com.cyvitix.module.explore.adapter.AddLocationAdapter
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.MapSaveBean
import com.daltelor.entity.PoiBean
import com.daltelor.listener.SimpleTextWatcher
import com.daltelor.manager.LocationManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog

import java.io.Serializable

/**
 * 添加位置
 */
class BonusAddLocationViewModel(context: Context) :
    PagingViewModel<PoiBean, AddLocationAdapter>(context) {

    /**
     * Search text bound to the input. An empty value selects the nearby-list request in
     * curGetData, and any other value selects the keyword search.
     */
    var keyword = ObservableField("")

    var textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            // Only non-blank text triggers a refresh, so clearing the field or typing spaces
            // leaves the current list in place.
            if (s.toString().trim { it <= ' ' }.isNotEmpty()) {
                onRefresh()
            }
        }
    }

    override fun onCreate() {
        getData(false)
    }

    override fun initAdapter() {
        context!!.apply {
            // The tapped item is put under the key "result" as a Serializable, so it must be
            // Serializable. The context must be an AppCompatActivity so the OK result can be set
            // before the screen closes.
            var listener = AddLocationAdapter.OnLocationItemClick {
                var intent =  Intent()
                intent.putExtra("result",it as Serializable)
                (context as AppCompatActivity).setResult(Activity.RESULT_OK,intent)
                finishSelf()
            }
            adapter = AddLocationAdapter(this, mList,listener)
        }
    }

    /**
     * 获取周边热点
     */
    override fun getData(isMore: Boolean) {

        // Requests run only once the application has a location with a latitude. Otherwise a
        // location fix is requested first and the load continues in its callback.
        if (BaseApplication.getInstance().location != null && BaseApplication.getInstance().location?.latitude != null) {
            curGetData(isMore)
        } else {
            LocationManager.getInstance().startLocation(context) { item ->
                if (item != null) {
                    // The fix is copied into a MapSaveBean and stored on the application, so later
                    // loads skip the location request.
                    var mapSaveBean = MapSaveBean()
                    mapSaveBean.address = item.address
                    mapSaveBean.city = item.city
                    mapSaveBean.province = item.province
                    mapSaveBean.latitude = item.latitude
                    mapSaveBean.longitude = item.longitude
                    mapSaveBean.poiName = item.poiName
                    mapSaveBean.area = item.district
                    mapSaveBean.areaCode = item.adCode
                    mapSaveBean.cityCode = item.cityCode
                    BaseApplication.getInstance().location = (mapSaveBean)
                    curGetData(isMore)
                }else{
                    // With no fix, no request is made, and the list goes through the same
                    // subscribe-then-empty calls as a load that found nothing.
                    doOnSubscribe(isMore)
                    doOnEmpty(isMore)
                }
            }
        }
    }


    /**
     * 网络请求
     */
    fun curGetData(isMore: Boolean) {
        doOnSubscribe(isMore)
        if (keyword.get().isNullOrEmpty()) {
            CommonInteractor().getPoiList(
                pagingLimit,
                pagingOffset,
                200
            ).subscribe({
                if (it.status == 0) {
                    if (it.count > 0) {
                        // Paging stops when the loaded total would reach count, when the page is
                        // short, or when the offset is exactly 10. For example, with limit 20, 20
                        // shown, 20 returned and count 60, the total is 40, which is not 60, and
                        // the page is full, so more pages remain.
                        pagingHaveMore =
                            !((mList.size + it.data.size == it.count) || (it.data.size < pagingLimit) || (pagingOffset == 10))
                        doOnComplete(pagingHaveMore)
                        accept(isMore, it.data)
                    } else {
                        // A successful response with count 0 ends paging without calling accept,
                        // so nothing is added.
                        pagingHaveMore = false
                        doOnComplete(pagingHaveMore)
                    }
                } else {
                    // A non-zero status is treated as an empty result, not as an error.
                    doOnEmpty(isMore)
                }
            }, {
                // An error whose message contains "connect" is shown as the localized no-network
                // text. Any other error passes its own message through.
                if (it.message != null && it.message!!.contains("connect")) {
                    doOnError(
                        isMore,
                        Throwable(context.getString(R.string.current_net_unable))
                    )
                    KLog.a("获取数据失败..." + it.message)
                    it.printStackTrace()
                } else {
                    doOnError(isMore, Throwable(it.message))
                    KLog.a("获取数据失败..." + it.message)
                    it.printStackTrace()
                }
            })
        } else {
            CommonInteractor().searchPoiList(
                keyword = keyword.get(),
                limit = pagingLimit,
                offset = pagingOffset
            ).subscribe({
                if (it.status == 0) {
                    if (it.count > 0) {
                        pagingHaveMore =
                            !((mList.size + it.data.size == it.count) || (it.data.size < pagingLimit) || (pagingOffset == 10))
                        doOnComplete(pagingHaveMore)
                        accept(isMore, it.data)
                    } else {
                        pagingHaveMore = false
                        doOnComplete(pagingHaveMore)
                    }
                } else {
                    doOnEmpty(isMore)
                }
            }, {
                if (it.message != null && it.message!!.contains("connect")) {
                    doOnError(
                        isMore,
                        Throwable(context.getString(R.string.current_net_unable))
                    )
                    KLog.a("获取数据失败..." + it.message)
                    it.printStackTrace()
                } else {
                    doOnError(isMore, Throwable(it.message))
                    KLog.a("获取数据失败..." + it.message)
                    it.printStackTrace()
                }
            })
        }
    }
}
