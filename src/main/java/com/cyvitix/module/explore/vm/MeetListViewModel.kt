/*
 * Loads a paged list of MeetBean entries near the user's position, using the paging state and
 * callbacks of PagingViewModel. getData first makes sure BaseApplication holds a location with a
 * latitude; if not, it starts locating, stores the result as a MapSaveBean and then calls
 * curGetData. curGetData sends the longitude, latitude, offset and a page size of 20. It reports
 * the outcome through doOnSubscribe, doOnComplete, doOnEmpty or doOnError and hands the rows to
 * accept.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.adapter.MeetListAdapter
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.BonusAddressBean
import com.daltelor.entity.MapSaveBean
import com.daltelor.entity.MeetBean
import com.daltelor.manager.LocationManager
import com.daltelor.utils.KLog

class MeetListViewModel(context: Context) : PagingViewModel<MeetBean , MeetListAdapter>(context){
    override fun initAdapter() {
        // The adapter wraps mList, the same list whose size curGetData counts when deciding
        // whether more pages exist.
        adapter = MeetListAdapter(context!!, mList, null)
    }

    override fun onCreate() {
    }

    var list: List<BonusAddressBean> = ArrayList()

    override fun getData(isMore: Boolean) {
        // Without a known position, locate first and load once the location arrives
        if (BaseApplication.getInstance().location == null ||
                (BaseApplication.getInstance().location != null && BaseApplication.getInstance().location.latitude == null)) {
            LocationManager.getInstance().startLocation(context) { location ->
                    if (location != null) {
                        val mapSaveBean = MapSaveBean()
                        mapSaveBean.address = location.address
                        mapSaveBean.city = location.city
                        mapSaveBean.province = location.province
                        mapSaveBean.latitude = location.latitude
                        mapSaveBean.longitude = location.longitude
                        mapSaveBean.poiName = location.poiName
                        mapSaveBean.area = location.district
                        mapSaveBean.areaCode = location.adCode
                        mapSaveBean.cityCode = location.cityCode
                        // Storing the location lets later calls skip locating and go straight to
                        // curGetData.
                        BaseApplication.getInstance().location = mapSaveBean
                        curGetData(isMore)
                    }
            }
        } else {
            curGetData(isMore)
        }
    }

    fun curGetData(isMore:Boolean){
        doOnSubscribe(isMore)
        ExploreInteractor.getMeetList(
                BaseApplication.getInstance().location.longitude.toString()
                , BaseApplication.getInstance().location.latitude.toString()
                , pagingOffset, 20)
                .subscribe({ bean ->
            if (bean.totals > 0) {
                // This is computed before accept, so mList.size excludes this page. For example,
                // 20 loaded plus 20 new against a total of 45 gives 40 ≠ 45, so more may follow if
                // the page is full.
                pagingHaveMore =  mList.size + bean.lists.size != bean.totals
                        && bean.lists.size >= pagingLimit
                doOnComplete(pagingHaveMore)
                accept(isMore, bean.lists)
            }else
                doOnEmpty(isMore)
        }, {e ->
            if(e.message?.contains("connect") == true){
                // Errors whose message mentions connect are shown with the network-unavailable
                // string instead of the raw message.
                doOnError(isMore, Throwable(context.getString(R.string.current_net_unable)))
                KLog.a("获取数据失败..." + e.message)
                e.printStackTrace()
                return@subscribe
            }
            doOnError(isMore, Throwable(e.message))
            KLog.a("获取数据失败..." + e.message)
            e.printStackTrace()
        } )
    }


}
