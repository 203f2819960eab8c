/*
 * Shows meet locations as time-labelled markers on an AMap MapView. It plots either a single
 * MeetLogBean passed in the "bean" extra or the log fetched through ExploreInteractor for the
 * "muid" extra, the latter only when non-empty. The title follows the same choice. processMarker
 * adds one marker per entry and centers the camera on the last one. The activity forwards its
 * lifecycle calls to the MapView and disposes the fetch subscription on destroy.
 */
package com.cyvitix.module.explore.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityMeetMapBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.MeetLogBean
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil
import io.reactivex.disposables.Disposable

class MeetMapActivity : BaseActivity<ActivityMeetMapBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meet_map

    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * A "bean" extra selects the sign-in title; otherwise the title is formatted with the "count"
     * extra, which defaults to 0.
     */
    override fun getTitleText(): CharSequence? {
        return if (intent.getSerializableExtra("bean") != null) {
            getString(R.string.event_sign)
        } else String.format(getString(R.string.meet_map_title), intent.getIntExtra("count", 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive the activity's lifecycle calls, starting here with the saved
        // state, as the resume, pause, save and destroy overrides below continue.
        findViewById<MapView>(R.id.map).onCreate(savedInstanceState) //此方法必须重写

    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    /** 初始化AMap对象  */
    var aMap: AMap? = null
    private var meetLogDisposable: Disposable? = null
    override fun initViewObservable() {
        aMap = findViewById<MapView>(R.id.map).getMap()
        val settings = aMap!!.uiSettings
        //禁止掉指南针
        settings.isCompassEnabled = false
        settings.isZoomControlsEnabled = false
        settings.isTiltGesturesEnabled = false

        //设置地图 logo 的左边距为屏幕宽度的一半
        settings.logoLeftMargin = DisplayUtil.getScreenWidth() / 2
        //设置地图 logo 相对于地图承载控件的下边框的边距
        settings.logoBottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_16)
        // A "bean" extra of another type falls through to the network fetch, which uses muid 0 if
        // that extra is absent too. The subscription is kept so onDestroy can dispose it, and
        // errors go to NotApiThrowableConsumer.
        if (intent.getSerializableExtra("bean") != null && intent.getSerializableExtra("bean") is MeetLogBean){
            val meetLogBeans:MutableList<MeetLogBean> = ArrayList<MeetLogBean>()
            meetLogBeans.add(intent.getSerializableExtra("bean") as MeetLogBean)
            processMarker(meetLogBeans)
        }else {
            meetLogDisposable = ExploreInteractor.meetLog(intent.getIntExtra("muid", 0)).subscribe({ meetLogBeans: List<MeetLogBean>? ->
                if (meetLogBeans != null && !meetLogBeans.isEmpty()) {
                    processMarker(meetLogBeans)
                }
            }, { e -> NotApiThrowableConsumer().accept(e) })
        }
    }

    /**
     * Each marker's icon is a view inflated from meet_map_cust_infowindow showing the time.
     * getTime() is multiplied by 1000 before formatting, so it is treated as seconds. Callers pass
     * a non-empty list because the camera reads the last element.
     */
    fun processMarker(meetLogBeans: List<MeetLogBean>) {
        //在地图上添加点的图层
        for (bean in meetLogBeans) {
            //构建 Marker 图标
            val view: LinearLayout = View.inflate(this, R.layout.meet_map_cust_infowindow, null) as LinearLayout
            (view.findViewById<View>(R.id.tv_time) as TextView).setText(DateFormatUtils.format(bean.getTime() * 1000, "yyyy-MM-dd HH:mm"))
            //设置点的位置坐标
            aMap!!.addMarker(MarkerOptions().position(LatLng(bean.getLatitude().toDouble(), bean.getLongitude().toDouble()))).setIcon(BitmapDescriptorFactory.fromView(view))
        }
        val latlng: LatLng
        latlng = LatLng(meetLogBeans.get(meetLogBeans.size - 1).getLatitude().toDouble(), meetLogBeans.get(meetLogBeans.size - 1).getLongitude().toDouble())
        // The camera goes to the last entry at zoom 20 with no tilt or bearing, so with several
        // markers only the last one is framed.
        val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition( //位置
            CameraPosition(latlng, 20f, 0f, 0f)
        )
        aMap!!.moveCamera(cameraUpdate)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.map).onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map).onPause()
    }

    /**
     * Disposing first stops a late meetLog result from adding markers once teardown begins. The
     * MapView is destroyed after the activity's own teardown.
     */
    override fun onDestroy() {
        meetLogDisposable?.dispose()
        super.onDestroy()
        findViewById<MapView>(R.id.map).onDestroy()
    }
}
