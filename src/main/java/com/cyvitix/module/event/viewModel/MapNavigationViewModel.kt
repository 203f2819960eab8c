/*
 * Runs a map screen that shows the device location and one destination marker with a custom info
 * window. After initMap registers this class as the map's location source, the map passes a
 * listener to activate, which starts a location client. That client delivers its fixes to
 * onLocationChanged. Each successful fix moves the blue dot, is published to BaseApplication and
 * refreshes the distance text in the info window. A destination set through addAddressMarker
 * before the first fix waits in markerLocation and markerTitle until that fix arrives.
 */
package com.cyvitix.module.event.viewModel

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.cyvitix.module.event.R
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MapSaveBean
import com.daltelor.utils.FormatUtil
import com.daltelor.widget.NavigationBottomDialog

class MapNavigationViewModel(context: Context) : BaseViewModel(context), LocationSource, AMap.InfoWindowAdapter, AMapLocationListener {
    /**
     * 地图对象
     */
    private var aMap:AMap?= null
    /**
     * 地图点标题
     */
    private var markerTitle: String? = null
    /**
     * 地图点位置
     */
    private var markerLocation: LatLng? = null

    var marker: ObservableField<Marker> = ObservableField()
    /**
     * 地址距离
     */
    private var tvNavigationDistance: TextView? = null
    /**
     * 定位实体类
     */
    var amapLocation: AMapLocation? = null
    /**
     * 定位监听
     */
    var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * AMapLocationClientOption对象
     */
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * AMapLocationClient类对象
     */
    var mlocationClient: AMapLocationClient? = null

    /**
     * Replaced by the city code of each successful fix, and keeps its initial value until the
     * first one.
     */
    var cityCode:String = "010"

    var type:Int = 0

    /**
     * 初始化地图
     */
    fun initMap(map: AMap) {
        aMap = map
        // Location updates for the map now go through activate, deactivate and onLocationChanged
        // instead of the map's own locator.
        aMap?.setLocationSource(this)//设置定位监听
        aMap?.isMyLocationEnabled = true
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isZoomGesturesEnabled = true
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.uiSettings?.zoomPosition = AMapOptions.ZOOM_POSITION_RIGHT_CENTER
        aMap?.mapType = AMap.MAP_TYPE_NORMAL
        aMap?.setInfoWindowAdapter(this)
        aMap?.setOnMapClickListener {
        }
        // 自定义定位蓝点图标
        val myLocationStyle = MyLocationStyle()
        // A zero stroke plus the transparent fill below hide the accuracy circle, so only the
        // custom icon is drawn.
        myLocationStyle.strokeWidth(0f)
        myLocationStyle.showMyLocation(true)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_map_my_location)))
        // Centers the icon on the located point.
        myLocationStyle.anchor(0.5f, 0.5f)
        myLocationStyle.myLocationType(5)
        // 精度范围圆形填充颜色设为透明
        myLocationStyle.radiusFillColor(0)
        aMap?.setMyLocationStyle(myLocationStyle)
    }

    /**
     * 添加地址点
     */
    fun addAddressMarker(latLng: LatLng?, title: String?){
        // Saved even when there is no fix yet, so onLocationChanged can place the marker on the
        // first fix.
        markerLocation = latLng
        markerTitle = title
        // With no known location the marker is deferred; with one it is added right away.
        if (amapLocation != null){
            addMarker(latLng, title)
        }
    }

    /**
     * 给地图添加点标
     */
    private fun addMarker(latLng: LatLng?, title: String?){
        // A null position or an empty title leaves the map untouched.
        if (latLng != null && !title.isNullOrEmpty()){
            // Sends the map's current location to the listener again before the marker is drawn.
            mListener?.onLocationChanged(aMap?.myLocation)
            val mOptions = MarkerOptions().anchor(0.5f,0.5f).position(latLng).title(title)
            // showInfoWindow renders through getInfoWindow, which is where tvNavigationDistance
            // gets assigned.
            aMap?.addMarker(mOptions)?.showInfoWindow()
            aMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        }
    }

    /**
     * 定位回调
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Callbacks are dropped once deactivate has cleared mListener, and null locations are
        // ignored.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                mListener?.onLocationChanged(amapLocation)// 显示系统小蓝点
                cityCode = amapLocation.cityCode
                // Only the first successful fix moves the camera. On fix one, this.amapLocation is
                // null, so the map zooms to 18, centers and adds the pending marker. Fix two skips
                // this block because fix one was stored just below.
                if (this.amapLocation == null) {
                    aMap?.moveCamera(CameraUpdateFactory.zoomTo(18f))
                    aMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(amapLocation.latitude, amapLocation.longitude)))
                    addMarker(markerLocation, markerTitle)
                }
                // Assigned after the first-fix check so that the check still sees null on the
                // first fix.
                this.amapLocation = amapLocation
                val bean = MapSaveBean()
                bean.longitude = amapLocation.longitude
                bean.latitude = amapLocation.latitude
                bean.poiName = amapLocation.poiName
                bean.address = amapLocation.address
                bean.city = amapLocation.city
                bean.province = amapLocation.province
                bean.area = amapLocation.district
                bean.areaCode = amapLocation.adCode
                // Publishes the latest location app-wide as a MapSaveBean.
                BaseApplication.getInstance().setLocation(bean)
                // Fills the placeholder in from_your with the formatted straight-line distance
                // from this fix to the destination. This has no effect until an info window has
                // been inflated.
                tvNavigationDistance?.text = context.getString(R.string.from_your).replace("#1$#",FormatUtil.getDistance(AMapUtils.calculateLineDistance(LatLng(amapLocation.latitude, amapLocation.longitude),markerLocation))!!)
            } else {
                val errText = "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                Log.e("AmapErr", errText)
            }
        }
    }

    /**
     * 查询定位
     */
    fun loadMyLocation(){
        // The client and its options are built once per activation; deactivate nulls the client,
        // so the next call rebuilds it.
        if (mlocationClient == null) {
            mlocationClient = AMapLocationClient(context)
            mLocationOption = AMapLocationClientOption()
            mlocationClient?.setLocationListener(this)
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mlocationClient?.setLocationOption(mLocationOption)
            mLocationOption?.isOnceLocationLatest = true
        }
        // Replays the last stored fix so the dot and distance appear at once. With no stored fix,
        // this returns without effect.
        onLocationChanged(amapLocation)
        mlocationClient?.startLocation()
    }

    /**
     * 停止定位
     */
    override fun deactivate() {
        // Clearing the listener first makes any late callback return early in onLocationChanged.
        mListener = null
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
        }
        mlocationClient = null
    }
    /**
     * 激活定位
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        loadMyLocation()
    }

    override fun getInfoWindow(marker: Marker?): View {
        // A new view is inflated each time the window is shown.
        val view =  View.inflate(context, R.layout.view_custom_map_info_window,null)
        customInfoWindow(marker,view)
        return view
    }

    override fun getInfoContents(marker: Marker?): View? {
        // Returns null because getInfoWindow supplies the whole window.
        return null
    }

    /**
     * 自定义信息窗口
     */
    private fun customInfoWindow(marker: Marker?,view: View){
        val tvMapInfoWindowTitle = view.findViewById<TextView>(R.id.tv_map_info_window_title)
        val tvMapInfoWindowNavigation = view.findViewById<TextView>(R.id.tv_map_info_window_navigation)
        // Kept in a field so later fixes can update the distance in the window currently shown.
        tvNavigationDistance = view.findViewById(R.id.tv_map_info_window_distance)
        tvMapInfoWindowTitle.text = marker?.title
        // A click opens a NavigationBottomDialog preset with the marker's title and coordinates.
        tvMapInfoWindowNavigation.clicks().filter { marker != null }
            .subscribe({
                // context 可能是 Activity，否则按 Fragment 取其所在 Activity
                val activity = if (context is Activity) context as Activity else (context as Fragment).activity!!
                val dialog = NavigationBottomDialog(activity)
                dialog.address = marker!!.title
                dialog.latitude = marker.position.latitude
                dialog.longitude = marker.position.longitude
                dialog.show()
            },{
                it.printStackTrace()
            })
        // The distance is filled here only when a fix already exists; otherwise the next
        // successful fix fills it.
        if (amapLocation != null) {
            tvNavigationDistance?.text = context.getString(R.string.from_your).replace("#1\$#",FormatUtil.getDistance(AMapUtils.calculateLineDistance(LatLng(amapLocation!!.latitude, amapLocation!!.longitude),marker?.position))!!)
        }
    }


}
