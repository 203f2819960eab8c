/*
 * Finds users near the device's position and feeds them, page by page, into the paging list that
 * NearbyAdapter shows. getData uses the coordinates cached on BaseApplication when there are any.
 * With none cached, it asks for location permission and starts a one-shot AMap fix. The listener
 * stores that fix globally, copies it into longitude and latitude, and then calls processData.
 * processData sends the paged request and reports the outcome through the PagingViewModel
 * callbacks.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.cyvitix.module.message.adapter.NearbyAdapter
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.MapSaveBean
import com.daltelor.entity.NearbyBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.PermissionUtil

class AddFriendViewModel(context: Context) : PagingViewModel<NearbyBean, NearbyAdapter>(context) {
    /**
     * Created only once location permission is granted. Each new request destroys the previous
     * client first.
     */
    internal var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Kept as strings for the nearby-user request. An empty longitude means no coordinates have
     * been taken yet.
     */
    var longitude: String = ""
    var latitude: String = ""
    /**
     * Handles the single AMap fix. Failures never reach processData. Only permission failures and
     * too-few-satellites failures are shown to the user as an error; other error codes are only
     * logged.
     */
    var mLocationListener = AMapLocationListener { aMapLocation ->
        if (null == aMapLocation) {
            KLog.i("amapLocation is null!")
            return@AMapLocationListener
        }

        if (aMapLocation.errorCode != AMapLocation.LOCATION_SUCCESS) {
            KLog.i("amapLocation has exception errorCode:" + aMapLocation.errorCode)
            if (aMapLocation.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION || aMapLocation.errorCode == AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES) {
                doOnError(false,Throwable(context.getString(R.string.please_open_location_permission)))
            }
            return@AMapLocationListener
        } else {
            val mapSaveBean = MapSaveBean()
            mapSaveBean.address = aMapLocation.address
            mapSaveBean.city = aMapLocation.city
            mapSaveBean.province = aMapLocation.province
            mapSaveBean.latitude = aMapLocation.latitude
            mapSaveBean.longitude = aMapLocation.longitude
            mapSaveBean.poiName = aMapLocation.poiName
            mapSaveBean.area = aMapLocation.district
            mapSaveBean.areaCode = aMapLocation.adCode
            mapSaveBean.cityCode = aMapLocation.cityCode
            // Stored globally, so later getData calls skip the location request and reuse this
            // fix.
            BaseApplication.getInstance().location = mapSaveBean
            longitude = BaseApplication.getInstance().location.longitude.toString()
            latitude = BaseApplication.getInstance().location.latitude.toString()
            mLocationClient!!.stopLocation()//停止定位
            processData(false)
        }
    }

    override fun initAdapter() {
        adapter = NearbyAdapter(context!!, mList)
    }

    fun getDa() {
        getData(false)
    }

    /**
     * When loading more pages, the coordinates already in use are kept, so every page of one list
     * is queried around the same point. They are refreshed only on a first load, or if none were
     * set.
     */
    override fun getData(isMore: Boolean) {
        if (BaseApplication.getInstance().location!=null){
            if (!isMore || longitude.isEmpty()) {
                longitude = BaseApplication.getInstance().location.longitude.toString()
                latitude = BaseApplication.getInstance().location.latitude.toString()
            }
            processData(isMore)
        }else{
            // context must be an AppCompatActivity here, or the cast throws. If permission is
            // denied, nothing further happens and no request is sent.
            PermissionUtil.requestLOCATION(context as AppCompatActivity) {
                if (it) {
                    //初始化client
                    mLocationClient?.onDestroy()
                    mLocationClient = AMapLocationClient(context)
                    //设置定位监听
                    mLocationClient!!.setLocationListener(mLocationListener)
                    mLocationOption = AMapLocationClientOption()
                    // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                    mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    mLocationOption!!.isOnceLocation = true//获取当前一次定位结果
                    mLocationOption!!.interval = 2000
                    mLocationOption!!.isOnceLocationLatest = true// 最近精度最高的一次定位结果
                    // 设置定位参数
                    mLocationClient!!.setLocationOption(mLocationOption)
                    mLocationClient!!.startLocation()// 启动定位
                }
            }
        }

    }

    /**
     * doOnSubscribe runs before the request is sent. The server's answer then ends in exactly one
     * of doOnComplete, doOnEmpty or doOnError.
     */
    private fun processData(isMore: Boolean) {
        doOnSubscribe(isMore)
        CommonInteractor().getNearbyUser(pagingLimit, pagingOffset, longitude, latitude, object : RxSubscribe<BasePageBean<NearbyBean>>(BaseApplication.getInstance()) {
            override fun _onNext(nearbyList: BasePageBean<NearbyBean>?) {
                if (nearbyList != null && nearbyList.totals > 0) {
                    if (nearbyList.lists.size > 0) {
                        // More pages exist only when the rows loaded so far differ from totals and
                        // this page was full. For example, with pagingLimit 20 and totals 45, a
                        // first page of 20 gives true. A later page of 5 on top of 40 rows reaches
                        // 45 and gives false.
                        pagingHaveMore = (if (isMore) mList.size else 0) + nearbyList.lists.size != nearbyList.totals && nearbyList!!.lists.size >= pagingLimit
                        doOnComplete(pagingHaveMore)
                        accept(isMore, nearbyList!!.lists)
                    } else {
                        pagingHaveMore = false
                        doOnComplete(pagingHaveMore)
                    }
                } else {
                    doOnEmpty(isMore)
                }
            }

            override fun _onError(message: String) {
                doOnError(isMore,Throwable(message))
                KLog.a(this@AddFriendViewModel.context.getString(com.cyvitix.module.message.R.string.get_data_fail) + message)
            }
        })
    }
}
