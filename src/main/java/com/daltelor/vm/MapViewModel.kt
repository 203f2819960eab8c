/*
 * Shows the device position on an AMap map and publishes the latest fix to the rest of the app.
 * initMap configures the map and registers this object as its location source. The map then calls
 * activate, which stores the map's listener and runs loadMyLocation to build a single-shot
 * high-accuracy client and start it. Each successful fix reaches onLocationChanged, which forwards
 * it to the map, centers and zooms the camera on the first fix only, caches it, and hands a
 * MapSaveBean to BaseApplication. deactivate drops the listener and destroys the client, while
 * addMarker replaces all overlays with one marker and centers on it.
 */
package com.daltelor.vm

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableField

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.calculateLineDistance
import com.daltelor.entity.MapSaveBean

class MapViewModel(context: Context) : BaseViewModel(context), LocationSource,
    AMap.InfoWindowAdapter,
    AMapLocationListener {
    private var aMap: AMap? = null
        set(value) {
            field = value
        }

    private var tvNavigationDistance: TextView? = null

    var marker = ObservableField<Marker>()
    /**
     * Last successful fix; it stays null until the first one, and onLocationChanged uses that null
     * to detect the first fix.
     */
    var amapLocation = ObservableField<AMapLocation>()

    /**
     * Set by activate and cleared by deactivate; while it is null, onLocationChanged ignores every
     * fix.
     */
    var mListener: LocationSource.OnLocationChangedListener? = null//定位监听器
    /**
     * Built lazily in loadMyLocation and nulled in deactivate, so the next activate builds a fresh
     * client.
     */
    var mlocationClient: AMapLocationClient? = null//定位
    var mLocationOption: AMapLocationClientOption? = null//定位的一些设置

    private var markerLocation: LatLng? = null
    private var markerTitle: String? = null
    /**
     * Replaced by the city code of each successful fix.
     */
    var cityCode = "010"//当前定位城市code
    var type = 0

    fun initMap(map: AMap) {
        aMap = map
        // Registering this as the source with my-location enabled makes the map call activate,
        // which starts locating.
        aMap?.setLocationSource(this)
        aMap?.isMyLocationEnabled = true//显示定位导航图标
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isZoomGesturesEnabled = true
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.uiSettings?.setZoomPosition(1)
        aMap?.mapType = AMap.MAP_TYPE_NORMAL
        aMap?.setInfoWindowAdapter(this)
        aMap?.setOnMapClickListener {

        }

        //自定义定位蓝点样式
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.strokeWidth(0f)
        //设置小蓝点的描边宽度
        myLocationStyle.showMyLocation(true)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    context.resources, R.mipmap.ic_map_my_location
                )
            )
        )
        myLocationStyle.anchor(0.5f, 0.5f)
        myLocationStyle.myLocationType(5)
        //设置定位蓝点的Style
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        aMap?.setMyLocationStyle(myLocationStyle)
    }

    fun addMarker(latLng: LatLng?, title: String?) {
        if (latLng != null) {
            // clear() removes every marker and overlay, so at most one marker added here is on the
            // map afterwards; a null latLng leaves the map unchanged.
            aMap?.clear()
            mListener?.onLocationChanged(aMap?.myLocation)// 显示系统小蓝点
            val marker1 = aMap?.addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .position(latLng)
                    .title(title)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.ic_location_marke
                            )
                        )
                    )
            )
            // Opens the info window at once; because getInfoWindow and getInfoContents both return
            // null, the map draws its default window showing the title.
            marker1?.showInfoWindow()
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }


    //定位成功后回调函数
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Both a map listener and a fix are required; the null replay from loadMyLocation on a
        // first start ends here.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                // 显示系统小蓝点
                mListener?.onLocationChanged(amapLocation)
                cityCode = amapLocation.cityCode
                // The cache is empty only before the first fix, so the zoom to 18 and centering
                // happen once, and stopping the client ends locating after that fix.
                if (this.amapLocation.get() == null) {
                    aMap?.moveCamera(CameraUpdateFactory.zoomTo(18f))
                    aMap?.moveCamera(
                        CameraUpdateFactory.newLatLng(
                            LatLng(
                                amapLocation.latitude,
                                amapLocation.longitude
                            )
                        )
                    )
                    mlocationClient?.stopLocation()
                }

                // Cached before publishing so later loadMyLocation calls can replay it.
                this.amapLocation.set(amapLocation)
                // Snapshot of the fix that is stored app-wide; each later successful fix replaces
                // it.
                val myLocation = MapSaveBean().apply {
                    setLongitude(amapLocation.getLongitude())
                    setLatitude(amapLocation.getLatitude())
                    setPoiName(amapLocation.getPoiName())
                    setAddress(amapLocation.getAddress())
                    setCity(amapLocation.city)
                    setProvince(amapLocation.getProvince())
                    setAreaCode(amapLocation.adCode)
                }

                BaseApplication.getInstance().setLocation(myLocation)

                // Runs only when tvNavigationDistance is set, showing the toString of
                // calculateLineDistance between the fix and markerLocation.
                tvNavigationDistance?.text = calculateLineDistance(
                    LatLng(
                        amapLocation.latitude,
                        amapLocation.longitude
                    ), markerLocation
                ).toString()

            } else {
                // A failure only logs; the cached fix, the camera and the published location stay
                // as they were.
                val errText = "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                Log.e("AmapErr", errText)
            }
        }
    }

    /**
     * 加载定位
     */
    fun loadMyLocation() {
        // The client and options are built once per client lifetime, with this object as listener,
        // so results come back through onLocationChanged.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(context)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mlocationClient?.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //单次定位
            mLocationOption!!.isOnceLocation = true

            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption!!.interval = 2000
            //设置定位参数
            //是否等待wifi刷新,默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
            mLocationOption?.isOnceLocationLatest = true
            //给定位客户端对象设置定位参数
            mlocationClient?.setLocationOption(mLocationOption)
        }
        // Replays the cached fix to the map listener before a new request; when nothing is cached,
        // the call returns without effect.
        onLocationChanged(amapLocation.get())
        //启动定位
        mlocationClient?.startLocation()
    }

    //停止定位
    override fun deactivate() {
        // Cleared first so that a fix arriving during teardown is ignored.
        mListener = null
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
        }
        mlocationClient = null
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        loadMyLocation()
    }

    override fun getInfoWindow(marker: Marker?): View? {

        return null
    }

    override fun getInfoContents(marker: Marker?): View? {


        return null
    }

    private fun customInfoWindow(marker: Marker, view: View) {
    }

}
