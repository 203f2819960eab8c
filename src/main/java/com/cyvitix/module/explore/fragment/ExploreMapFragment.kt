/*
 * Shows an AMap map around the device location, draws explore markers near the user, and drives a
 * draggable bottom sheet, a marker card carousel and several entry buttons around the map. The
 * fragment is the map's LocationSource. activate starts an AMapLocationClient, and its listener
 * writes each fix into the application-wide location. The listener then passes the fix to the map
 * and calls requestLife and requestLocation on the first fix or after a move of more than 20 m.
 * requestLife redraws markerList in nearby mode, and processMapAll switches to a fixed zoom-11
 * overall view; the isNearby and isShowBottom flags decide which of these runs, for location
 * updates, bus events and resumes alike. Tapping a marker goes through processMarkerClick, which
 * opens a page, shows a dialog, or builds the processBannerBottom carousel that enlarges the
 * matching marker through oldBigMarker.
 */
package com.cyvitix.module.explore.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.ScaleAnimation
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.MapBottomBannerAdapter
import com.cyvitix.module.explore.adapter.MapMenuAdapter
import com.cyvitix.module.explore.databinding.FragmentExploreMapBinding
import com.cyvitix.module.explore.maneger.RadarTagManager
import com.cyvitix.module.explore.utils.AnimatorUtil
import com.cyvitix.module.explore.utils.ExploreMapUtil
import com.cyvitix.module.explore.vm.ExploreMapViewModel
import com.cyvitix.module.explore.widget.MapMenuPopup
import com.cyvitix.module.explore.widget.PUBLISH_LIFE
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseFragment
import com.daltelor.base.NotToastTipsThrowableConsumer
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.BannerListBean
import com.daltelor.entity.BasePageBean
import com.daltelor.entity.ExploreRecordBean
import com.daltelor.entity.MainADBean
import com.daltelor.entity.MapAllBean
import com.daltelor.entity.MapMassBean
import com.daltelor.entity.MapMenuBean
import com.daltelor.entity.MapSaveBean
import com.daltelor.entity.RedPacketInfoMapBean
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.AdJumpUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KLog
import com.daltelor.utils.NetworkUtil
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ThreadUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.WebViewUtils
import com.daltelor.widget.MyBehavior
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.MainGuideBottomDialog
import com.daltelor.widget.dialog.MapEyeBottomDialog
import com.daltelor.widget.dialog.MapMassDetailFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_explore_map.*
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Besides being the map's location provider, the fragment is a district search listener whose
 * callback draws a city boundary. Every MapView lifecycle call is forwarded from the fragment's
 * matching override.
 */
class ExploreMapFragment : BaseFragment<FragmentExploreMapBinding, ExploreMapViewModel>(), DistrictSearch.OnDistrictSearchListener, LocationSource {

    /**
     * Holds the 2-second timer that hides the tips overlay shown for an out-of-range tap; the
     * timer disposes of itself when it fires.
     */
    private var subscribe: io.reactivex.disposables.Disposable? = null
    /**
     * The marker currently scaled up to 1.3x. Whenever another marker is enlarged, or the carousel
     * closes, this one is scaled back to 1x and replaced or cleared, so at most one marker stays
     * enlarged.
     */
    var oldBigMarker: Marker? = null

    /**
     * Buffers the unread count from event 30021 when the menu adapter does not exist yet;
     * initBottomSheetMenu reads it once as the badge of the third menu item.
     */
    var msgUnReadCount: Int = 0
    /**
     * The fragment's own copy of the last successful fix. It stays null until the first fix, and
     * that null is what makes the first fix always fetch nearby data. After that it is the
     * baseline for the 20 m move check.
     */
    var currentLocation: MapSaveBean? = null

    //我的位置样式
    var myLocationStyle: MyLocationStyle? = null

    /**
     * Taken from the MapView once in initMap and then used with !! everywhere, so any method that
     * touches it must run after initMap.
     */
    var aMap: AMap? = null

    /**
     * Every marker drawn by requestLife and processLifeMarker, which pass this list to the
     * ExploreMapUtil creators. The code that removes markers, builds the carousel or enlarges a
     * marker looks them up here by the ExploreRecordBean stored as each marker's object.
     */
    var markerList: MutableList<Marker> = mutableListOf()
    /**
     * Cards for the bottom carousel. processBannerBottom clears and refills it on each tap, and
     * onPageSelected indexes it by page position to find the matching marker.
     */
    var bottomCardList: MutableList<ExploreRecordBean> = mutableListOf()

    /**
     * The 100 m circle drawn around the user in nearby mode. It is created on the first fix that
     * reaches the follow branch and only recentred after that.
     */
    var circle: Circle? = null
    /**
     * True in nearby mode, where zoom is held at 18 and requestLife draws markers. False in
     * overall mode, where zoom is held at 11 and processMapAll runs instead.
     */
    var isNearby = true

    private var behavior: MyBehavior<View>? = null
    /**
     * Request code matched in onActivityResult, where the result is only logged.
     */
    var REQUEST_IGNORE_BATTERY_CODE = 999

    /**
     * Starts at 0 before the sheet reports any state, and is sent as an extra to the meet guide
     * screen on the first meet-time tap.
     */
    var bottomSheetStatus: Int = 0

    private var mAnimation: AnimationDrawable? = null

    var mStringArray: ArrayList<MainADBean> = ArrayList()

    /**
     * Tells the base fragment which layout to inflate and bind.
     */
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_explore_map
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Created in initMap. Its consumer sends PUBLISH_LIFE to publishLife and any other value,
     * including null, to the award bonus page.
     */
    var menuPopup: MapMenuPopup? = null

    /**
     * Configures the map: popup, custom style from assets, location icon style, gestures, zoom
     * lock, location source and marker clicks. It runs from initViewObservable and again from
     * requestRxPermissions after every permission grant. The null check keeps the same AMap
     * instance, but each listener and setting is applied again.
     */
    private fun initMap() {
        menuPopup = MapMenuPopup(requireContext())
        menuPopup?.setPopupGravity(Gravity.CENTER_HORIZONTAL)
        menuPopup?.setBackgroundColor(Color.TRANSPARENT)
        menuPopup?.menuConsumer = Consumer {
            if (it != null && it == PUBLISH_LIFE) {
                publishLife()
            } else {
                PageJumpUtils.jumpPage("/explore/AwardBonusActivity")
            }
        }
        if (aMap == null) {
            aMap = map.map
        }
        // A tap on empty map closes the card carousel; closeCard returns at once when no carousel
        // is shown.
        aMap!!.setOnMapClickListener {

            closeCard()
        }
        this.aMap!!.showMapText(true)
        // Both style files are read from assets as bytes. getAssetsStyle returns null for a file
        // it cannot read.
        aMap!!.setCustomMapStyle(CustomMapStyleOptions().setEnable(true).setStyleData(getAssetsStyle(requireActivity(), "style.data")).setStyleExtraData(getAssetsStyle(requireActivity(), "style_extra.data")))
        //当前位置样式
        myLocationStyle = MyLocationStyle()
        //定位模式
        this.myLocationStyle!!.myLocationType(7)
        // 5000 ms, the same interval that activate gives the location client.
        this.myLocationStyle!!.interval(5000)
        this.myLocationStyle!!.strokeWidth(0f)
        // The accuracy circle and its border are fully transparent, because the fragment draws its
        // own 100 m circle in the location listener.
        this.myLocationStyle!!.radiusFillColor(Color.parseColor("#00000000"))
        this.myLocationStyle!!.strokeColor(Color.parseColor("#00000000"))
        this.myLocationStyle!!.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.location))
        aMap!!.setMyLocationStyle(this.myLocationStyle)
        aMap!!.isMyLocationEnabled = true
        val uiSettings = aMap!!.uiSettings
        uiSettings.isCompassEnabled = false
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isZoomGesturesEnabled = true
        uiSettings.isScrollGesturesEnabled = true
        uiSettings.isTiltGesturesEnabled = true
        uiSettings.isRotateGesturesEnabled = true
        // Equal minimum and maximum pin the zoom at 18, so pinch zoom has no range to move in.
        // processMapAll pins it at 11, and switching back to nearby mode pins it at 18 again.
        this.aMap!!.maxZoomLevel = 18f
        this.aMap!!.minZoomLevel = 18f
        // Registering the fragment as LocationSource makes the map call activate when the location
        // layer starts and deactivate when it stops.
        aMap!!.setLocationSource(this)
        // Returning true marks the click as consumed, so the map's default marker click handling
        // does not run after processMarkerClick.
        aMap!!.setOnMarkerClickListener {
            processMarkerClick(it)
            true
        }

        //设置中心点
        aMap!!.setPointToCenter((DisplayUtil.getScreenWidth()*0.5).toInt(), (DisplayUtil.getScreenHeight()*0.5).toInt())

        // Tilt is reset to 0 once tiles finish loading; the location listener and the camera moves
        // elsewhere also reset it to 0.
        aMap!!.setOnMapLoadedListener {

            aMap!!.moveCamera(CameraUpdateFactory.changeTilt(0F))

        }
    }

    /**
     * Created lazily in activate. deactivate and onDestroy both stop and destroy it, and
     * deactivate also sets it back to null so the next activate builds a new one.
     */
    var mLocationClient: AMapLocationClient? = null
    /**
     * The map's callback for showing the location dot. It is null before activate and after
     * deactivate, and fixes are ignored while it is null.
     */
    var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Handles each fix from the location client, roughly every 5 s. On success it updates the
     * shared location and the map dot, decides whether to refetch nearby data, and, in nearby
     * mode, moves the camera and circle to the user. On error it logs and may show the permission
     * banner.
     */
    private val mAMapLocationListener = AMapLocationListener {
        if (mListener == null || it == null) {
            return@AMapLocationListener
        }
        // An error code of 0 marks a successful fix; any other code goes to the else branch below.
        if (it.errorCode == 0) {
            //定位成功回调信息，设置相关消息
            val bean = if (BaseApplication.getInstance().location == null) {
                MapSaveBean()
            } else {
                BaseApplication.getInstance().location
            }
            bean.latitude = it.latitude
            bean.longitude = it.longitude
            bean.address = it.address
            bean.area = it.district
            bean.city = it.city
            bean.cityCode = it.cityCode
            bean.poiName = it.poiName
            bean.province = it.province
            bean.areaCode = it.adCode
            BaseApplication.getInstance().setLocation(bean)

            // A successful fix proves location works, so the permission banner is hidden.
            if (rl_permission_container.visibility == View.VISIBLE) {
                rl_permission_container.visibility = View.GONE
            }
            mListener!!.onLocationChanged(it) // 显示系统小蓝点
            // The first fix creates currentLocation and always triggers a fetch. Later fixes
            // trigger one only when the straight-line distance from currentLocation is over 20 m:
            // a 25 m move refetches, a 15 m move does not.
            when (currentLocation) {
                null -> {
                    currentLocation = MapSaveBean()
                    currentLocation!!.latitude = it.latitude
                    currentLocation!!.longitude = it.longitude

                    //请求后台
                    requestLife(it.latitude, it.longitude, it.adCode)
                    requestLocation(it)
                }
                else -> {
                    if (AMapUtils.calculateLineDistance(LatLng(currentLocation!!.latitude!!, currentLocation!!.longitude!!),
                                    LatLng(it.latitude, it.longitude))
                            > 20.0) {
                        //如果变化大于20米就刷新数据
                        requestLife(it.latitude, it.longitude, it.adCode)
                        requestLocation(it)
                    }
                }
            }
            // currentLocation is overwritten on every successful fix, whether or not a fetch
            // happened. The 20 m check therefore compares each fix with the previous fix, not with
            // the position of the last fetch.
            currentLocation!!.latitude = it.latitude
            currentLocation!!.longitude = it.longitude
            currentLocation!!.address = it.address
            currentLocation!!.area = it.district
            currentLocation!!.city = it.city
            currentLocation!!.cityCode = it.cityCode
            currentLocation!!.poiName = it.poiName
            currentLocation!!.province = it.province
            currentLocation!!.areaCode = it.adCode
            aMap!!.moveCamera(CameraUpdateFactory.changeTilt(0F))

            // The camera follows the user only in nearby mode and only while the carousel is
            // hidden, so an open carousel keeps the camera on the selected marker.
            if (isNearby && !isShowBottom) {
                val latLng = LatLng(it.latitude, it.longitude)
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
                aMap!!.moveCamera(CameraUpdateFactory.changeTilt(0F))

                // The 100 m radius matches the 100 m reach that processMarkerClick and
                // processBannerBottom use when measuring from the user.
                if (circle == null) {
                    circle = aMap!!.addCircle(CircleOptions()
                            .center(latLng)
                            .radius(100.0)
                            .fillColor(0x1A909090)
                            .strokeColor(0x1A909090)
                            .strokeWidth(resources.getDimensionPixelSize(R.dimen.sm_px_1).toFloat()))
                } else {
                    circle!!.center = latLng
                }
            }
        } else {
            KLog.e("location Error, ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo)
            // Only these two error codes show the permission banner; every other error code is
            // only logged.
            if (it.errorCode == 13 || it.errorCode == 12) {
                //未开启定位开关以及权限
                rl_permission_container.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 把当前定位信息上报给后台
     */
    fun requestLocation(location: AMapLocation) {

        // Sends longitude before latitude, both as strings, with the POI, province, city, district
        // and adcode from the fix. Both the result and any error are ignored.
        CommonInteractor().reportlocation(location.longitude.toString(),location.latitude.toString(),location.poiName,location.province,location.city,location.district,location.adCode,object :RxSubscribe<Boolean>(BaseApplication.getInstance()){
            override fun _onNext(t: Boolean?) {

            }

            override fun _onError(message: String?) {

            }

        })

    }

    /**
     * MapView must receive the saved state bundle so it can restore itself.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView must get onCreate with the saved bundle before its map is used.
        map.onCreate(savedInstanceState)
    }

    // 布局完成后执行一次
    inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
        // Registers a one-shot global layout listener. It removes itself before calling f, so f
        // runs exactly once, after the view's first layout, when sizes and screen positions are
        // real.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        })
    }

    /**
     * Sets up the screen once: a one-time guide dialog, banner margins below the status bar, the
     * map, the bottom sheet after layout, click handlers, radar labels and the notice text.
     */
    override fun initViewObservable() {
        // The guide dialog is shown only while the preference flag is false, and the flag is set
        // right away, so the dialog appears once per install.
        if (!PreferencesUtils.getBoolean(context, "is_first_guide", false)) {
            MainGuideBottomDialog(requireContext()).show()
            PreferencesUtils.putBoolean(context, "is_first_guide", true)
        }
        // The notice banner sits sm_px_8 below the status bar, and the permission banner sm_px_48
        // below it; both containers must have FrameLayout parents for these casts.
        val params = cl_ad_container.layoutParams as FrameLayout.LayoutParams
        params.topMargin = DisplayUtil.getStatusHeight() + resources.getDimensionPixelSize(R.dimen.sm_px_8)
        cl_ad_container.layoutParams = params

        val permissionParams = rl_permission_container.layoutParams as FrameLayout.LayoutParams
        permissionParams.topMargin = DisplayUtil.getStatusHeight() + resources.getDimensionPixelSize(R.dimen.sm_px_48)
        rl_permission_container.layoutParams = permissionParams


        initMap()

        // initBottomSheetMenu reads a container's on-screen position, which is only valid after
        // layout, so its call waits for the first layout pass.
        fl_meet_time_container.afterMeasured {
            initBottomSheetMenu()
        }
        fl_eye_container.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                MapEyeBottomDialog(context!!).show()
            }
        })
        fl_meet_time_container.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The first tap opens the guide screen with the current sheet status and sets the
                // flag; every later tap opens the meet location screen.
                if (!PreferencesUtils.getBoolean(context, "is_first_meet_task_guide", false)) {
                    RouterUtil.build("/explore/MeetTimeGuideDialogActivity")
                            .withInt("bottomSheetStatus", bottomSheetStatus)
                            .launch()
                    PreferencesUtils.putBoolean(context, "is_first_meet_task_guide", true)

                } else {
                    RouterUtil.build("/explore/MeetLocationDialogActivity").launch()
                }
            }
        })
        // Switches between nearby and overall mode. With no network it only shows a toast.
        // Otherwise it removes every marker and resets meetListSize before switching.
        fl_nearby_all_container.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    viewModel.showToast(getString(R.string.cannot_connet_net))
                    return
                }
                if (markerList.isNotEmpty()) {
                    for (marker in markerList) {
                        marker.remove()
                    }
                    meetListSize = 0
                    markerList.clear()
                }

                // Either switch needs a known application location. Without one the markers are
                // still cleared, but the mode and label stay the same.
                if (isNearby) {
                    if (BaseApplication.getInstance().location != null) {
                        isNearby = !isNearby
                        tv_nearby.text = getString(R.string.overall_situation)

                        processMapAll()
                    }
                } else {
                    if (BaseApplication.getInstance().location != null) {
                        tv_nearby.text = getString(R.string.nearby_text)
                        // Restores the zoom-18 lock before animating back to the user, because
                        // overall mode left it pinned at 11.
                        aMap!!.maxZoomLevel = 18f
                        aMap!!.minZoomLevel = 18f
                        aMap!!.cameraPosition
                        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(BaseApplication.getInstance().location.latitude,
                                BaseApplication.getInstance().location.longitude), 18f))

                        // isNearby must be true before requestLife runs, because requestLife does
                        // nothing outside nearby mode.
                        isNearby = !isNearby

                        aMap!!.moveCamera(CameraUpdateFactory.changeTilt(0F))
                        requestLife(BaseApplication.getInstance().location.latitude, BaseApplication.getInstance().location.longitude, BaseApplication.getInstance().location.areaCode)
                    }
                }
            }
        })

        // Opens the system location settings; onActivityResult checks request code 1315 when the
        // user comes back.
        tv_set_location.setOnClickListener { view ->
            val intent = Intent()
            intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
            startActivityForResult(intent, 1315)
        }

        // The label request's result is ignored, and its errors are only printed.
        RadarTagManager.instance.initLabel()
                .subscribe({

                }, {
                    it.printStackTrace()
                })

        initText()
    }

    /**
     * Enters the overall view, pinning zoom at 11 and centring on the shared application location,
     * which must be set. When called from onResume it jumps the camera at once and skips the data
     * request. Otherwise it animates and requests province and city map data, whose result and
     * errors are ignored.
     */
    fun processMapAll(isOnResume: Boolean = false) {
        aMap!!.maxZoomLevel = 11f
        aMap!!.minZoomLevel = 11f
        aMap!!.cameraPosition

        if (isOnResume) {
            aMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(BaseApplication.getInstance().location.latitude,
                BaseApplication.getInstance().location.longitude), 11f))
            aMap!!.moveCamera(CameraUpdateFactory.changeTilt(0F))
        } else {
            aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(BaseApplication.getInstance().location.latitude,
                BaseApplication.getInstance().location.longitude), 11f))
            aMap!!.moveCamera(CameraUpdateFactory.changeTilt(0F))
        }

        if (!isOnResume){
            CommonInteractor().getMapAllData(BaseApplication.getInstance().location.province,
                BaseApplication.getInstance().location.city,object : RxSubscribe<MapAllBean>(BaseApplication.getInstance()){
                    override fun _onNext(t: MapAllBean) {
                    }

                    override fun _onError(message: String?) {

                    }

                })
        }

    }

    /**
     * Bottom sheet height, set in initBottomSheetMenu to the real screen height minus sm_px_118
     * minus the status bar. 2000 is only the value before that runs, and onSlide uses it to turn
     * slide offsets into pixels.
     */
    var mHeight = 2000

    /**
     * Screen height minus sm_px_81, used as the bottom end of the lower-half arrow scale in
     * onSlide.
     */
    var mBottomToTopHeight = 2000

    /**
     * Top offset of the sheet (sm_px_44) and its anchor offset. The anchor offset comes from the
     * nearby button's screen y and is used to size the arrow scale in onSlide.
     */
    var mTopToTopHeight: Int = 0
    var mSecondToTopHeight: Int = 0

    /**
     * While true the carousel is shown and the sheet is hidden. requestLife, camera following and
     * the bus-driven refreshes all skip their work. It becomes false only when the close animation
     * reports completion.
     */
    var isShowBottom: Boolean = false // 是否是底部展开

    /**
     * Sizes the sheet, attaches MyBehavior with an anchor point, ties the floating buttons and
     * arrow to sheet movement, and builds the top menu, banner and bottom list. It runs once,
     * after the first layout pass.
     */
    private fun initBottomSheetMenu() {
        mTopToTopHeight = resources.getDimensionPixelSize(R.dimen.sm_px_44)
        val location = intArrayOf(0, 0)
        fl_nearby_all_container.getLocationOnScreen(location)
        println("getLocationOnScreen:" + location[0] + "," + location[1])

        mHeight = DisplayUtil.getRealScreenHeight(context) - resources.getDimensionPixelSize(R.dimen.sm_px_118) - DisplayUtil.getStatusHeight()
        mBottomToTopHeight = DisplayUtil.getRealScreenHeight(context) - resources.getDimensionPixelSize(R.dimen.sm_px_81)
        // Anchor offset = the nearby button container's screen y + sm_px_8 + sm_px_56. For
        // example, y 1500 with 8 and 56 px gives an anchor at 1564.
        mSecondToTopHeight = location[1] + resources.getDimensionPixelSize(R.dimen.sm_px_8) + resources.getDimensionPixelSize(R.dimen.sm_px_56)

        val layoutParams = bottom_sheet.layoutParams
        layoutParams.height = mHeight
        layoutParams.width = DisplayUtil.getScreenWidth()
        bottom_sheet.layoutParams = layoutParams
        // 在此处拿到Behavior
        behavior = MyBehavior.from(bottom_sheet)
        // MyBehavior must be taken from bottom_sheet after its size is set, and the anchor point
        // gives the sheet a middle resting state besides collapsed and expanded.
        behavior!!.setAnchorPoint(mSecondToTopHeight)
        // 设置BottomSheet的状态改变监听
        behavior!!.addBottomSheetCallback(object : MyBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // bottomSheetStatus records 1 for collapsed and 0 for anchor.
                when (newState) {
                    MyBehavior.STATE_DRAGGING -> {
                        KLog.d("STATE_DRAGGING")
                    }
                    MyBehavior.STATE_COLLAPSED -> {
                        bottomSheetStatus = 1
                        KLog.d("STATE_COLLAPSED")
                        // Collapsed and anchor states show the eye and nearby buttons fully, the
                        // expanded state hides them. This matches the alpha that onSlide sets
                        // while dragging.
                        fl_eye.alpha = 1f
                        fl_nearby.alpha = 1f
                        fl_nearby_new.alpha = 1f
                    }
                    MyBehavior.STATE_EXPANDED -> {
                        KLog.d("STATE_EXPANDED")
                        fl_eye.alpha = 0f
                        fl_nearby.alpha = 0f
                        fl_nearby_new.alpha = 0f
                    }
                    MyBehavior.STATE_ANCHOR_POINT -> {
                        bottomSheetStatus = 0
                        KLog.d("STATE_ANCHOR_POINT")
                        // At the anchor the arrow's stopY is twice its startY, the same value that
                        // the upper-half formula in onSlide gives at its lowest offset.
                        iv_arrow.stopY = iv_arrow.startY * 2
                        fl_eye.alpha = 1f
                        fl_nearby.alpha = 1f
                        fl_nearby_new.alpha = 1f
                    }
                    MyBehavior.STATE_HIDDEN -> Log.d("bottomsheet-", "STATE_HIDDEN")
                    else -> {
                        Log.d("bottomsheet-", "STATE_SETTLING")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                KLog.d("slideOffset:$slideOffset")
                KLog.d("slideOffset*mHeight:${slideOffset * (mHeight - resources.getDimensionPixelSize(R.dimen.sm_px_27))}")
                val heightSlide = (mHeight - resources.getDimensionPixelSize(R.dimen.sm_px_27))
                val decimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
                //top和half之间 计算比例
                if (decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toDouble() <= slideOffset
                        && slideOffset <= 1.0) {
                    // Upper range: stopY = 2*startY + (heightSlide*offset / (anchor - top))
                    // rounded to two decimals, times startY. Buttons fade as 1 - 2*offset up to
                    // offset 0.5: offset 0.25 gives alpha 0.5 and offset 0.5 gives 0. Above 0.5
                    // the alpha is left as last set.
                    iv_arrow.stopY = iv_arrow.startY * 2 + decimalFormat.format(heightSlide * slideOffset / (mSecondToTopHeight - mTopToTopHeight)).toDouble() * iv_arrow.startY
                    if (slideOffset <= 0.5) {
                        fl_eye.alpha = 1 - 2 * slideOffset
                        fl_nearby.alpha = 1 - 2 * slideOffset
                        fl_nearby_new.alpha = 1 - 2 * slideOffset
                    }
                } else if (0.0 <= slideOffset
                        && slideOffset <= decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toDouble()) {
                    //底部到half之间 计算比例
                    iv_arrow.stopY = iv_arrow.startY + decimalFormat.format(heightSlide * slideOffset / (mBottomToTopHeight - mSecondToTopHeight)).toDouble() * iv_arrow.startY
                    fl_eye.alpha = 1f
                    fl_nearby.alpha = 1f
                    fl_nearby_new.alpha = 1f
                }

                // Moves the three floating buttons with the sheet. bottomMargin = sm_px_134 +
                // (offset - t) * heightSlide above t, and sm_px_134 - (t - offset) * heightSlide
                // below it. With t 0.05, offset 0.15 and heightSlide 1800, that is sm_px_134 +
                // 180. All three need ConstraintLayout parents.
                val paramsEye = fl_eye.layoutParams as ConstraintLayout.LayoutParams
                val paramsNearby = fl_nearby.layoutParams as ConstraintLayout.LayoutParams
                val paramsNearbyNew = fl_nearby_new.layoutParams as ConstraintLayout.LayoutParams
                if (decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toDouble() <= slideOffset
                        && slideOffset <= 1.0) {
                    paramsEye.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_134) + (((slideOffset - decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toFloat()) * heightSlide).toInt())
                    paramsNearby.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_134) + (((slideOffset - decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toFloat()) * heightSlide).toInt())
                    paramsNearbyNew.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_134) + (((slideOffset - decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toFloat()) * heightSlide).toInt())
                } else if (0.0 <= slideOffset
                        && slideOffset <= decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toDouble()) {
                    paramsEye.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_134) - (((decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toFloat() - slideOffset) * heightSlide).toInt())
                    paramsNearby.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_134) - (((decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toFloat() - slideOffset) * heightSlide).toInt())
                    paramsNearbyNew.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_134) - (((decimalFormat.format(resources.getDimensionPixelSize(R.dimen.sm_px_83) / heightSlide.toFloat()).toFloat() - slideOffset) * heightSlide).toInt())
                }
                fl_eye.layoutParams = paramsEye
                fl_nearby.layoutParams = paramsNearby
                fl_nearby_new.layoutParams = paramsNearbyNew
            }
        })
        // Three columns. Five menu items fill one full row and a second row of two.
        rv_top_menu.layoutManager = GridLayoutManager(context!!, 3)

        // Left inset for the first column, centring a grid sm_px_258 wide: (1080 - 258) / 2 = 411
        // px on a 1080-wide screen.
        val margin = (DisplayUtil.getScreenWidth()-context!!.resources.getDimensionPixelSize(com.daltelor.R.dimen.sm_px_258))/2

        rv_top_menu.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Positions 0 and 3 start a row, so only those items get the left inset.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = margin
                }
            }
        })
        // The message item must stay third (index 2), because event 30021 updates data[2] and
        // notifies position 2 directly. msgUnReadCount seeds its badge here.
        rv_top_menu.adapter = MapMenuAdapter(mutableListOf())
        (rv_top_menu.adapter as MapMenuAdapter).addData(MapMenuBean(R.mipmap.map_pets_icon, getString(R.string.main_pets_menu), 0))
        (rv_top_menu.adapter as MapMenuAdapter).addData(MapMenuBean(R.mipmap.map_meet_setting_icon, getString(R.string.match_setting), 0))
        (rv_top_menu.adapter as MapMenuAdapter).addData(MapMenuBean(R.mipmap.map_broadcast_icon, getString(R.string.main_msg_menu), msgUnReadCount))
        (rv_top_menu.adapter as MapMenuAdapter).addData(MapMenuBean(R.mipmap.map_record_icon, getString(R.string.main_record_menu), 0))
        (rv_top_menu.adapter as MapMenuAdapter).addData(MapMenuBean(R.mipmap.map_welfare_icon, getString(R.string.main_welfare_menu), 0))

        (rv_top_menu.adapter as MapMenuAdapter).setOnItemClickListener { adapter, view, position ->

            when {
                ((rv_top_menu.adapter as MapMenuAdapter).data[position]).title == getString(R.string.match_setting) -> {
                    // The first match-settings tap sets the flag and opens the label editor with
                    // type 1; every later tap opens the radar settings.
                    if (!PreferencesUtils.getBoolean(context!!, "is_map_screen", false)) {
                        PreferencesUtils.putBoolean(context!!, "is_map_screen", true)

                        RouterUtil.build("/user/change/label/activity")
                                .withInt("type", 1)
                                .launch()
                    } else {
                        RouterUtil.build("/explore/RadarSettingActivity").launch()
                    }
                }
                ((rv_top_menu.adapter as MapMenuAdapter).data[position]).title == getString(R.string.main_red_packet_menu) -> PageJumpUtils.jumpPage("/explore/AwardBonusActivity")
                ((rv_top_menu.adapter as MapMenuAdapter).data[position]).title == getString(R.string.main_record_menu) -> PageJumpUtils.jumpPage("/explore/ExploreRecordActivity")
                ((rv_top_menu.adapter as MapMenuAdapter).data[position]).title == getString(R.string.main_welfare_menu) -> PageJumpUtils.jumpPage("/explore/BenefitsIndexActivity")
                ((rv_top_menu.adapter as MapMenuAdapter).data[position]).title == getString(R.string.main_msg_menu) -> PageJumpUtils.jumpPage("/message/index/activity")
                ((rv_top_menu.adapter as MapMenuAdapter).data[position]).title == getString(R.string.main_pets_menu) -> {
                    // Users with a positive pets value go to the pet detail screen, which receives
                    // that value as type; everyone else goes to the intro page.
                    if (TokenManager.getInstance().login.pets > 0) {
                        //去到宠物页面了
                        RouterUtil.build("/explore/PetsDetailActivity")
                                .withInt("type", TokenManager.getInstance().login.pets)
                                .launch()
                    } else {
                        //跳去引导页面
                        PageJumpUtils.jumpPage("/explore/PetsIndexPreActivity")
                    }
                }
            }
        }

        initBanner()

        initBottomRv()


    }

    /**
     * Attaches the view model's adapter with automatic load-more, which calls viewModel.loadMore
     * even when the first page does not fill the screen. It then fetches the first page. Tapping a
     * row opens its urls in a web view.
     */
    private fun initBottomRv() {

        rv_bottom.layoutManager = LinearLayoutManager(context)
        rv_bottom.adapter = viewModel.adapter
        // 设置加载更多样式
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // 加载更多是否可用
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        // 滑动到底部时是否自动加载更多
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        //当数据不满一页时是否可以上拉加载
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        //加载更多监听
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Removes item animations, so refreshed rows redraw without change animations.
        rv_bottom.itemAnimator = null

        viewModel.getBottomList(false)

        viewModel.adapter.setEmptyView(View.inflate(context, R.layout.empty_view_map_bottom_list, null))

        viewModel.adapter.setOnItemClickListener { adapter, view, position ->
            WebViewUtils.launch(context!!,viewModel.adapter.data[position]!!.urls)
        }

    }

    /**
     * Sizes the top banner to a 343:160 aspect of the screen width minus sm_px_32. For example,
     * 1080 - 32 = 1048 gives 1048 / 343 * 160 = 488 px high. It then loads banner page 1 into it.
     */
    private fun initBanner() {


        val value: Int = DisplayUtil.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.sm_px_32)
        banner.layoutParams.height = (value / 343.0 * 160).toInt()

        CommonInteractor().getBannerList(1, object : RxSubscribe<BasePageBean<BannerListBean>>(context) {
            override fun _onNext(t: BasePageBean<BannerListBean>) {
                // An empty list or a failed request hides the banner; only a non-empty list shows
                // and starts it.
                if (t.lists.isNotEmpty()) {
                    banner.visibility = View.VISIBLE
                    (banner as Banner<BannerListBean, BannerImageAdapter<BannerListBean>>)
                            .setAdapter(object : BannerImageAdapter<BannerListBean>(t.lists) {
                                override fun onBindView(holder: BannerImageHolder, data: BannerListBean, position: Int, size: Int) {
                                    ImageLoaderApi.loadImage(data.img, holder.imageView)
                                }
                            })
                            .addBannerLifecycleObserver(this@ExploreMapFragment)
                            .setIndicator(RectangleIndicator(context)).setOnBannerListener { data, position ->
                                AdJumpUtils.jumpAppNewPage(context!!, data as BannerListBean, true)
                            }
                    banner.start()
                } else {
                    banner.visibility = View.GONE

                }
            }

            override fun _onError(message: String?) {
                banner.visibility = View.GONE
            }
        })

    }

    /**
     * Handles bus events by their numeric what code. Some codes refetch markers for the current
     * mode. Some refresh the device connection flag. Some remove one marker, or redraw it, by its
     * mid carried in data. The rest update the unread badge or the meet-time badge.
     */
    override fun eventComing(t: BusEvent) {

        when (t.what) {
            10034, 30003 -> {
                // The refresh needs a known location and no open carousel. In nearby mode it
                // refetches around currentLocation, otherwise it reloads the overall view.
                if (currentLocation != null && !isShowBottom) {
                    if (isNearby) {
                        requestLife(currentLocation!!.latitude!!, currentLocation!!.longitude!!, currentLocation!!.areaCode!!)
                    }else{
                        processMapAll()
                    }

                }
            }
            20001, 20002, 20004 -> {
                viewModel.isConnect.set(DeviceOrder.isConnect)
            }
            30005 -> {
                // data holds a record mid as text. Only positive values act, and only while the
                // carousel is hidden.
                if (t.data.toString().toInt() > 0 && !isShowBottom) {

                    if (isNearby) {
                        if (markerList.isNotEmpty()) {
                            for ((index, marker) in markerList.withIndex()) {
                                if (marker.getObject() is ExploreRecordBean) {
                                    val exploreRecordBean = marker.getObject() as ExploreRecordBean
                                    if (t.data.toString()!!.toInt() == exploreRecordBean.mid) {
                                        marker.remove()
                                        markerList.removeAt(index)
                                        // The loop stops right after removeAt. Iterating on after
                                        // changing the list would make the iterator throw
                                        // ConcurrentModificationException, and only the first
                                        // matching marker is removed.
                                        break
                                    }
                                }
                            }
                        }
                    }else{
                        processMapAll()
                    }
                }
            }
            30006 -> {

                if (currentLocation != null && !isShowBottom) {

                    if (isNearby) {
                        requestLife(currentLocation!!.latitude!!, currentLocation!!.longitude!!, currentLocation!!.areaCode!!)
                    }else{
                        processMapAll()
                    }
                }
            }
            30007, 30008 -> {

                if (markerList.isNotEmpty() && !isShowBottom) {

                    if (isNearby) {
                        if (markerList.isNotEmpty()) {
                            for ((index, marker) in markerList.withIndex()) {
                                if (marker.getObject() is ExploreRecordBean) {
                                    val exploreRecordBean = marker.getObject() as ExploreRecordBean
                                    if (t.data.toString()!!.toInt() == exploreRecordBean.mid) {
                                        marker.remove()
                                        markerList.removeAt(index)
                                        // Redraws the matching record with processLifeMarker under
                                        // the current ExploreMapUtil.count. The marker is removed
                                        // first, so the record does not appear twice.
                                        processLifeMarker(exploreRecordBean, ExploreMapUtil.count)

                                        break
                                    }
                                }
                            }
                        }
                    }else{
                        processMapAll()
                    }
                }
            }
            30021 -> {
                // Before initBottomSheetMenu builds the menu, the count is only stored in
                // msgUnReadCount. Afterwards the third item's badge is updated in place.
                if (rv_top_menu.adapter == null || rv_top_menu.adapter !is MapMenuAdapter) {
                    msgUnReadCount = t.data.toString()!!.toInt()
                } else {
                    ((rv_top_menu.adapter as MapMenuAdapter).data[2]).unReadCount = t.data.toString()!!.toInt()
                    (rv_top_menu.adapter as MapMenuAdapter).notifyItemChanged(2)
                }
            }
            30022 -> {
                // data is a remaining time in milliseconds, shown as whole hours plus one:
                // 1,800,000 ms gives 0 + 1 = "1h", and 5,400,000 ms gives 1 + 1 = "2h". A value of
                // zero or less clears the text and restores the default icon.
                if (t.data.toString()!!.toLong() > 0){
                    iv_meet_time.background = ContextCompat.getDrawable(context!!,R.drawable.circle_f69346_bg)
                    iv_meet_time.text = (t.data.toString()!!.toLong()/3600000+1).toString()+"h"
                }else{
                    iv_meet_time.text = ""
                    iv_meet_time.background = ContextCompat.getDrawable(context!!,R.mipmap.map_meet_time_icon)
                }

            }

            30023 -> {
                iv_meet_time.text = ""
                iv_meet_time.background = ContextCompat.getDrawable(context!!,R.mipmap.map_meet_time_icon)
            }
        }

    }

    /**
     * Forwards resume to MapView. In overall mode, with no carousel, it jumps back to the zoom-11
     * view without refetching. It also refreshes the device connection and watch-bound flags; the
     * watch counts as bound when the stored mac is not empty.
     */
    override fun onResume() {
        super.onResume()
        map.onResume()
        aMap!!.moveCamera(CameraUpdateFactory.changeTilt(0F))
        if (!isShowBottom && !isNearby) {
            processMapAll(true)
        }
        viewModel.isConnect.set(DeviceOrder.isConnect)
        viewModel.isBindWatch.set(ClientManager.getInstance().mac.isNotEmpty())
    }

    /**
     * Runs on every onStart. When all three permissions are granted it hides the banner and runs
     * initMap again; otherwise it shows the refusal dialog through processPermission(false).
     */
    @SuppressLint("CheckResult")
    fun requestRxPermissions() {
        RxPermissions(this)
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { t: Boolean ->
                    if (t) {
                        rl_permission_container.visibility = View.GONE
                        initMap()
                    } else {
                        processPermission(t)
                    }
                }

    }

    /**
     * With true it checks the GPS provider on API 23 and later, offering the location settings
     * when GPS is off and hiding the banner when it is on. With false it shows a dialog whose
     * confirm button does nothing and whose cancel button shows the permission banner.
     */
    fun processPermission(t: Boolean) {

        if (t) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val locationManager: LocationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // GPS定位是否开启
                val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!gps) {
                    TwoBtnDialogFragment
                            .getInstance(getString(R.string.open_location_permission),
                                    getString(R.string.open_permission_will_be_look_more_info),
                                    getString(R.string.to_setting_permission),
                                    getString(R.string.cancel),
                                    false,
                                    0,
                                    { view: View? ->
                                        val intent = Intent()
                                        intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
                                        startActivityForResult(intent, 1315)
                                    },
                                    { view: View? ->
                                        rl_permission_container.visibility = View.VISIBLE
                                    })
                            .show((activity as AppCompatActivity).supportFragmentManager, "clear")
                } else {
                    rl_permission_container.visibility = View.GONE
                }
            } else {
                rl_permission_container.visibility = View.GONE
            }
        } else {
            TwoBtnDialogFragment
                    .getInstance(getString(R.string.open_location_permission),
                            getString(R.string.open_permission_will_be_look_more_info),
                            getString(R.string.to_setting_permission),
                            getString(R.string.cancel),
                            false,
                            0,
                            { view: View? -> },
                            { view: View? ->
                                rl_permission_container.visibility = View.VISIBLE
                            })
                    .show((activity as AppCompatActivity).supportFragmentManager, "clear")
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): ExploreMapViewModel {
        return ExploreMapViewModel(this)
    }

    /**
     * When the user returns from location settings, GPS is checked again. If it is still off, the
     * same dialog reopens settings under code 1315, so this repeats until GPS is enabled or the
     * user cancels, which shows the banner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1315) {
            val locationManager: LocationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS定位是否开启
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!gps) {
                TwoBtnDialogFragment
                        .getInstance(getString(R.string.open_location_permission),
                                getString(R.string.open_location_permission_tips),
                                getString(R.string.to_setting_permission),
                                getString(R.string.cancel),
                                false,
                                0,
                                { view: View? ->
                                    val intent = Intent()
                                    intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
                                    startActivityForResult(intent, 1315)
                                },
                                { view: View? ->
                                    rl_permission_container.visibility = View.VISIBLE
                                })
                        .show((activity as AppCompatActivity).supportFragmentManager, "clear")
            } else {
                rl_permission_container.visibility = View.GONE
            }
        } else if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
            KLog.d("开启省电模式成功")
        }
    }

    /**
     * Time of the last accepted tap on an etypes 2 marker, used to ignore repeats within 500 ms.
     */
    private var mClickBoxTime = 0L

    /**
     * 点击地图图标处理
     */
    fun processMarkerClick(marker: Marker) {

        // Only markers carrying an ExploreRecordBean react. The branch is picked by etypes 1 to 4,
        // and any other value does nothing.
        if (marker.getObject() is ExploreRecordBean) {
            val exploreRecordBean = marker.getObject() as ExploreRecordBean
            // For etypes 3, a user more than 100 m from the marker gets the avatar tips overlay
            // for 2 seconds. A user within 100 m, or a user whose location is still unknown,
            // triggers a request for the item's details.
            if (exploreRecordBean.etypes == 3) {

                //判断附近是否有人
                if (currentLocation != null &&
                        AMapUtils.calculateLineDistance(LatLng(currentLocation!!.latitude!!, currentLocation!!.longitude!!),
                                LatLng(exploreRecordBean.latitude.toDouble(), exploreRecordBean.longitude.toDouble())) > 100) {
                    //红包附近没人的时候
                    fl_explore_tips_container.visibility = View.VISIBLE
                    // Loads the record's image with a resize and format suffix appended to its URL
                    // into the tips avatar.
                    ImageLoaderApi.loadAvatar(exploreRecordBean.img + "?x-oss-process=image/resize,m_fill,h_60,w_60/format,webp", civ_head_explore)

                    // Observable.timer fires on a background scheduler, so hiding the overlay and
                    // resetting the avatar are moved to the UI thread. The subscription then
                    // disposes itself.
                    subscribe = io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
                            .subscribe({
                                requireActivity().runOnUiThread {
                                    fl_explore_tips_container.visibility = View.GONE
                                    civ_head_explore.setImageDrawable(ContextCompat.getDrawable(context!!, R.mipmap.default_head))
                                    subscribe!!.dispose()
                                }
                            }, {
                                it.printStackTrace()
                            })
                } else {
                    viewModel.showLoading()
                    // 红包
                    CommonInteractor().getRedPacketInfoByMap(exploreRecordBean.mid,object :RxSubscribe<RedPacketInfoMapBean>(BaseApplication.getInstance()){
                        override fun _onNext(t: RedPacketInfoMapBean?) {
                            val geoLat = exploreRecordBean.latitude.toDouble()
                            val geoLng = exploreRecordBean.longitude.toDouble()
                            val endLatLng = LatLng(geoLat, geoLng)

                            // The distance is checked again when the response arrives, because the
                            // user may have moved while it loaded. Beyond 100 m, the marker is
                            // destroyed and dropped from markerList instead of opening anything.
                            if (currentLocation != null
                                    && AMapUtils.calculateLineDistance(LatLng(currentLocation!!.latitude!!, currentLocation!!.longitude!!),
                                            endLatLng) > 100) {
                                KLog.e("==============:超过100米，不能领取")

                                marker.destroy()
                                markerList.remove(marker)
                            }else{
                                if (t == null){
                                    marker.destroy()
                                    markerList.remove(marker)
                                }else{
                                    // Status 1 opens the owner's homepage with explore set to 1;
                                    // any other status opens ExploreRedPacketDialogFragment with
                                    // the response as its data.
                                    if (t.status == 1){
                                        //领取的
                                        RouterUtil.build("/user/personal/homepage/activity")
                                                .withInt("muid", exploreRecordBean.mid)
                                                .withInt("explore", 1)
                                                .launch()
                                    }else{
                                        val fragment = ExploreRedPacketDialogFragment()
                                        fragment.mData = t
                                        fragment.isForegroundShow = true
                                        fragment.show((context!! as AppCompatActivity).supportFragmentManager, "システム")
                                    }

                                }

                            }

                            // The loading indicator is dismissed on both the success and the error
                            // path.
                            viewModel.dismissLoading()

                        }

                        override fun _onError(message: String?) {
                            viewModel.dismissLoading()
                        }
                    })
                }
            } else if (exploreRecordBean.etypes == 4){//相遇任务
                //处理webView跳转轮播卡片
                if (meetListSize > 1) {
                    processBannerBottom(exploreRecordBean)
                } else {
                    openRecordDirectly(exploreRecordBean)
                }
            }else if (exploreRecordBean.etypes == 1) {//普通
                val geoLat = BaseApplication.getInstance().location.latitude
                val geoLng = BaseApplication.getInstance().location.longitude
                val startLatLng = LatLng(geoLat, geoLng)
                val endGeoLat = exploreRecordBean.latitude.toDouble()
                val endGeoLng = exploreRecordBean.longitude.toDouble()
                val endLatLng = LatLng(endGeoLat, endGeoLng)

                // An etypes 1 marker more than 100 m from the shared location shows the detail
                // dialog. Within 100 m it takes the same carousel-or-open path as etypes 4.
                if(AMapUtils.calculateLineDistance(startLatLng, endLatLng) > 100) {
                    val fragemnt = MapMassDetailFragment.getIntance(context,exploreRecordBean.mid)
                    val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
                    fragemnt.showAllowingStateLoss(supportFragmentManager,"ssss")
                }else{
                    //判断有无底部卡片
                    if (meetListSize > 1) {
                        processBannerBottom(exploreRecordBean)
                    } else {
                        openRecordDirectly(exploreRecordBean)
                    }
                }
            } else if (exploreRecordBean.etypes == 2) {//宝箱
                // Debounce: taps at 1000 ms and 1300 ms open the box once, because 300 is not over
                // 500; a tap at 1600 ms would be accepted.
                if (System.currentTimeMillis() - mClickBoxTime > 500) {
                    mClickBoxTime = System.currentTimeMillis()
                    // 宝箱
                    viewModel.showLoading(getString(R.string.box_opening))
                    CommonInteractor().getBox(BaseApplication.getInstance().location.areaCode,object:RxSubscribe<Int>(context){
                        override fun _onNext(t: Int?) {
                            // Any success response removes the marker, whatever the value. A value
                            // of 0 also shows the not-exist toast.
                            markerList.remove(marker)
                            marker.destroy()

                            viewModel.dismissLoading()

                            if (t == 0){
                                viewModel.showToast(getString(R.string.animal_not_exist))
                            }
                        }

                        override fun _onError(message: String?) {
                            viewModel.dismissLoading()

                        }

                    })

                }
            }
        }
    }

    /**
     * webView轮播的底部卡片
     */
    fun processBannerBottom(bean: ExploreRecordBean) {
        // Builds the carousel for a tapped etypes 1 or 4 record. The tapped bean goes in first
        // with distance 0. The other etypes 1 and 4 markers within 100 m of the user follow, each
        // with its distance from the tapped bean. The tapped marker is enlarged and centred.
        bottomCardList.clear()
        bean.distance = 0
        bottomCardList.add(bean)

        if (markerList.isNotEmpty()) {
            for (marker in markerList) {
                val markExploreRecordBean = marker.getObject() as ExploreRecordBean
                if (AMapUtils.calculateLineDistance(
                                LatLng(BaseApplication.getInstance().location.latitude!!, BaseApplication.getInstance().location.longitude!!),
                                LatLng(markExploreRecordBean.latitude.toDouble(), markExploreRecordBean.longitude.toDouble())) <= 100
                        && marker.getObject() is ExploreRecordBean) {

                    // Only etypes 1 and 4 records join the carousel; boxes and other types are
                    // skipped even when near.
                    if ((marker.getObject() as ExploreRecordBean).etypes != 1 && (marker.getObject() as ExploreRecordBean).etypes != 4) {
                        continue
                    }

                    // The tapped marker is found by etypes plus mid. It is enlarged, brought to
                    // the top and centred, the previously enlarged marker is scaled back, and it
                    // is not added to the list a second time.
                    if ((marker.getObject() as ExploreRecordBean).etypes == bean.etypes
                            && (marker.getObject() as ExploreRecordBean).mid == bean.mid) {

                        marker.setToTop()
                        run {
                            val scaleAnimation = ScaleAnimation(1f, 1.3f, 1f, 1.3f)
                            scaleAnimation.setDuration(200) // 缩放动画执行的时间
                            scaleAnimation.setFillMode(Animation.FILL_MODE_FORWARDS)
                            marker.setAnimation(scaleAnimation)
                            marker.startAnimation()
                        }
                        aMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(
                                (marker.getObject() as ExploreRecordBean).latitude.toDouble(),
                                (marker.getObject() as ExploreRecordBean).longitude.toDouble())))

                        if (oldBigMarker != null) {
                            run {
                                val scaleAnimation = ScaleAnimation(1.3f, 1f, 1.3f, 1f)
                                scaleAnimation.setDuration(200) // 缩放动画执行的时间
                                scaleAnimation.setFillMode(Animation.FILL_MODE_FORWARDS)
                                oldBigMarker!!.setAnimation(scaleAnimation)
                                oldBigMarker!!.startAnimation()
                            }
                        }
                        oldBigMarker = marker
                        continue
                    }
                    // Distances are measured from the tapped record, not from the user, so the
                    // later sort orders cards around the tapped one. For example, a record 40 m
                    // from it gets distance 40.
                    val nearbyBean = marker.getObject() as ExploreRecordBean

                    nearbyBean.distance = AMapUtils.calculateLineDistance(
                            LatLng(bean.latitude.toDouble(), bean.longitude.toDouble()),
                            LatLng(nearbyBean.latitude.toDouble(), nearbyBean.longitude.toDouble())).toInt()
                    bottomCardList.add(nearbyBean)
                }
            }
        }

        // The carousel only appears when at least one other nearby card exists. With the tapped
        // item alone, it is opened directly.
        if (bottomCardList.size > 1) {

            // Uses ExploreRecordBean's own ordering; the tapped bean carries distance 0.
            bottomCardList.sort()

            // The slide-in animation and the view swaps happen only when the carousel is not
            // already open. When it is open, only the adapter below is replaced, with the new
            // list.
            if (!isShowBottom) {
                //展示底部卡片
                isShowBottom = true
                banner_bottom.visibility = View.VISIBLE
                bottom_sheet.visibility = View.GONE
                fl_nearby_new.visibility = View.GONE

                AnimatorUtil.animationMapBottonCard(context!!, banner_bottom, R.anim.map_card_bottom_in, object : Consumer<Int> {
                    override fun accept(t: Int?) {
                    }
                })
            }

            (banner_bottom as Banner<ExploreRecordBean, MapBottomBannerAdapter>).addBannerLifecycleObserver(this)
                    .setStartPosition(0)
                    .setAdapter(MapBottomBannerAdapter(context,
                            bottomCardList,
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // The card's close button runs the same close path as tapping
                                    // the map.
                                    closeCard()

                                }
                            }), true)
                    .setBannerGalleryEffect(1, 28, 8, 1f)
                    .isAutoLoop(false)
                    .addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        // Switching cards enlarges the marker whose etypes and mid match the
                        // selected card, centres the camera on it, and scales the previous one
                        // back.
                        override fun onPageSelected(position: Int) {
                            //放大当前卡片对应的标记
                            if (markerList.isNotEmpty()) {
                                for (marker in markerList) {
                                    if (marker.getObject() is ExploreRecordBean
                                            && (marker.getObject() as ExploreRecordBean).etypes == bottomCardList[position].etypes
                                            && (marker.getObject() as ExploreRecordBean).mid == bottomCardList[position].mid) {

                                        marker.setToTop()
                                        run {
                                            val scaleAnimation = ScaleAnimation(1f, 1.3f, 1f, 1.3f)
                                            scaleAnimation.setDuration(200) // 缩放动画执行的时间
                                            scaleAnimation.setFillMode(Animation.FILL_MODE_FORWARDS)
                                            marker.setAnimation(scaleAnimation)
                                            marker.startAnimation()
                                        }
                                        aMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(
                                                (marker.getObject() as ExploreRecordBean).latitude.toDouble(),
                                                (marker.getObject() as ExploreRecordBean).longitude.toDouble())))

                                        if (oldBigMarker != null) {
                                            run {
                                                val scaleAnimation = ScaleAnimation(1.3f, 1f, 1.3f, 1f)
                                                scaleAnimation.setDuration(200) // 缩放动画执行的时间
                                                scaleAnimation.setFillMode(Animation.FILL_MODE_FORWARDS)
                                                oldBigMarker!!.setAnimation(scaleAnimation)
                                                oldBigMarker!!.startAnimation()
                                            }
                                        }

                                        oldBigMarker = marker
                                    }
                                }
                            }
                        }

                    })
        } else {
            // With only the tapped record in the list there is no carousel. Any enlarged marker is
            // scaled back, and the record opens straight away.
            shrinkOldBigMarker()
            openRecordDirectly(bean)
        }

    }

    /**
     * etypes 4 opens the owner's homepage with explore set to 1. Other types first go through a
     * validity check and open the detail screen only on success; a failed check does nothing
     * visible.
     */
    private fun openRecordDirectly(bean: ExploreRecordBean) {
        if (bean.etypes == 4) {
            RouterUtil.build("/user/personal/homepage/activity")
                    .withInt("muid", bean.mid)
                    .withInt("explore", 1)
                    .launch()
        } else {
            CommonInteractor().exploreValidcheck(bean.mid.toLong(), bean.etypes, object : RxSubscribe<MapMassBean>(context) {
                override fun _onNext(t: MapMassBean?) {
                    RouterUtil.build("/mass/detail/MassDetailActivity")
                            .withLong("cid", bean.mid.toLong())
                            .withBoolean("isFromMap", true)
                            .launch()
                }

                override fun _onError(message: String?) {
                }
            })
        }
    }


    /**
     * Scales the enlarged marker from 1.3x back to 1x over 200 ms and forgets it; it does nothing
     * when no marker is enlarged.
     */
    private fun shrinkOldBigMarker() {
        if (oldBigMarker != null) {
            run {
                val scaleAnimation = ScaleAnimation(1.3f, 1f, 1.3f, 1f)
                scaleAnimation.setDuration(200) // 缩放动画执行的时间
                scaleAnimation.setFillMode(Animation.FILL_MODE_FORWARDS)
                oldBigMarker!!.setAnimation(scaleAnimation)
                oldBigMarker!!.startAnimation()
            }

            oldBigMarker = null
        }
    }

    /**
     * Does nothing unless the carousel is showing. isShowBottom stays true until the close
     * animation reports 2, so requestLife and camera following stay off until the carousel is
     * fully gone.
     */
    fun closeCard() {
        if (!isShowBottom) {
            return
        }

        shrinkOldBigMarker()


        AnimatorUtil.animationMapBottonCard(context!!, banner_bottom, R.anim.map_card_bottom_out, object : Consumer<Int> {
            override fun accept(t: Int?) {
                if (t == 2) {
                    isShowBottom = false
                    banner_bottom.visibility = View.GONE
                    bottom_sheet.visibility = View.VISIBLE
                    fl_nearby_new.visibility = View.VISIBLE
                }
            }
        })

    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    /**
     * Releases the MapView and stops and destroys the location client. mLocationClient keeps its
     * reference here, unlike in deactivate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (map != null) {
            map.onDestroy()
        }

        if (mAnimation != null) {
            mAnimation!!.stop()
            mAnimation = null
        }

        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
    }

    override fun onStart() {
        super.onStart()
        // Permissions are requested on every start, so returning from system settings runs the
        // grant check again.
        requestRxPermissions()
    }

    override fun onStop() {
        super.onStop()

    }


    var mapBean: MapSaveBean? = null
    /**
     * Number of etypes 1 and 4 beans drawn in the current pass. It is reset whenever markers are
     * cleared and read by processMarkerClick to decide whether a carousel is possible.
     */
    var meetListSize = 0
    /**
     * Positions of the random box markers placed in the current pass, so that checkLong can keep
     * new boxes at least 35 m apart.
     */
    var cacheLongList: MutableList<LatLng> = mutableListOf()

    /**
     * 请求附近的list哦
     */
    fun requestLife(latitude:Double,longitude:Double,areaId:String){
        //这个代理着只处理附近的情况
        if (NetworkUtil.isNetworkAvailable(context) && isNearby && !isShowBottom) {
            ExploreInteractor.getExploreList(longitude.toString(), latitude.toString(), areaId)
                    .subscribe({ list ->
                        if (isNearby && !isShowBottom) {
                            // Every old marker is removed before drawing, so each successful
                            // response replaces the map contents completely.
                            if (markerList.isNotEmpty()) {
                                for (marker in markerList) {
                                    marker.remove()
                                }
                                meetListSize = 0
                                markerList.clear()
                            }
                            cacheLongList.clear()
                            // count increases once per successful response and is passed to each
                            // marker creator in that pass.
                            ExploreMapUtil.count++
                            if (list == null || list.isEmpty()) {
                                meetListSize = 0
                            } else {
                                for (bean in list) {
                                    if (bean.etypes == 1 || bean.etypes == 4) {

                                        val geoLatLng = LatLng(bean.latitude.toDouble(), bean.longitude.toDouble())
                                        val distance = AMapUtils.calculateLineDistance(
                                                geoLatLng,
                                                LatLng(BaseApplication.getInstance().location.latitude, BaseApplication.getInstance().location.longitude))
                                        meetListSize++
                                        val markerOption = MarkerOptions().position(LatLng(bean.latitude.toDouble(), bean.longitude.toDouble()))
                                        // Marker scale by distance from the user: up to 100 m 1x,
                                        // up to 200 m 0.83x, beyond that 0.6889x. For example, 150
                                        // m gives 0.83x.
                                        if (distance <= 100) {
                                            ExploreMapUtil.creatMeetView(1f, bean, markerOption, ExploreMapUtil.count, activity!!, aMap!!, markerList)
                                        } else if (distance <= 200) {
                                            ExploreMapUtil.creatMeetView(0.83f, bean, markerOption, ExploreMapUtil.count, activity!!, aMap!!, markerList)
                                        } else {
                                            ExploreMapUtil.creatMeetView(0.6889f, bean, markerOption, ExploreMapUtil.count, activity!!, aMap!!, markerList)
                                        }
                                    } else if (bean.etypes == 2) { //宝箱
                                        // At most 5 box markers are drawn whatever sum says. For
                                        // example, sum 8 draws 5 and sum 3 draws 3. A sum of 0 or
                                        // less makes 1..boxCount empty, so no box is drawn.
                                        var boxCount = 0
                                        // At most 5 box markers are drawn whatever sum says: sum 8
                                        // draws 5 and sum 3 draws 3. A sum of 0 or less makes
                                        // 1..boxCount empty, so no box is drawn.
                                        if (bean.sum <= 5) {
                                            boxCount = bean.sum
                                        } else {
                                            boxCount = 5
                                        }
                                        for (i in 1..boxCount) {
                                            // Boxes are placed at random offsets around the user's
                                            // location, not at the bean's coordinates. Each new
                                            // bean holds only etypes 2 and the chosen position.
                                            val geoLat = BaseApplication.getInstance().location.latitude + getRandomLongitude()
                                            val geoLng = BaseApplication.getInstance().location.longitude + getRandomLongitude()
                                            val geoLatLng = LatLng(geoLat, geoLng)
                                            val newLatLng = checkLong(geoLatLng)
                                            val beanCant = ExploreRecordBean()
                                            beanCant.etypes = 2
                                            cacheLongList.add(newLatLng)
                                            beanCant.longitude = newLatLng.longitude.toString()
                                            beanCant.latitude = newLatLng.latitude.toString()
                                            processLifeMarker(beanCant, ExploreMapUtil.count)
                                        }
                                    } else {
                                        processLifeMarker(bean, ExploreMapUtil.count)
                                    }
                                }
                            }
                        }

                    }, {
                        // Errors are reported only if the screen is still in nearby mode without a
                        // carousel.
                        if (isNearby && !isShowBottom) {
                            NotToastTipsThrowableConsumer().accept(it)
                        }
                    })
        }
    }

    /**
     * Picks num in 0..999 and returns (num - 500) * 0.000001, formatted to six decimals with a dot
     * separator. For example, num 742 gives 0.000242 and num 0 gives -0.0005, so results stay
     * within about ±0.0005 degrees.
     */
    fun getRandomLongitude(): Double {
        val random = java.util.Random()
        //产生-500到499之间的随机数乘以0.000001 取小数点后六位
        val num = random.nextInt(1000)
        val decimalFormat = DecimalFormat("0.000000", DecimalFormatSymbols(Locale.US))
        val format = decimalFormat.format(0.000001f * (num - 500))
        val longitude = format.toDouble()
        return if (longitude > 0.0006) {
            getRandomLongitude()
        } else if (longitude < -0.0006) {
            getRandomLongitude()
        } else {
            longitude
        }
    }

    /**
     * Returns the given point if it is at least 35 m from every cached box position. Otherwise it
     * draws a new random point around the user and checks that one the same way. For example, a
     * point 20 m from a cached box is replaced, and one 40 m away is kept. An empty cache accepts
     * the first point.
     */
    fun checkLong(latlng: LatLng): LatLng {
        var finalRes = latlng
        if (cacheLongList.isNotEmpty()) {
            for (cachedLatLng in cacheLongList) {
                if (AMapUtils.calculateLineDistance(LatLng(finalRes.latitude, finalRes.longitude), LatLng(cachedLatLng.latitude, cachedLatLng.longitude)) < 35) {
                    KLog.e("distance<35============")
                    finalRes = checkLong(LatLng(BaseApplication.getInstance().location.latitude + getRandomLongitude(), BaseApplication.getInstance().location.longitude + getRandomLongitude()))
                    break
                }
            }
        }
        return finalRes
    }


    /**
     * Draws a record with creatLifeView under the given count, using the same distance scale tiers
     * as the etypes 1 and 4 markers in requestLife.
     */
    private fun processLifeMarker(beanCant: ExploreRecordBean, count: Int) {
        val markerOptionCant = MarkerOptions().position(LatLng(beanCant.latitude.toDouble(), beanCant.longitude.toDouble()))
        val distance = AMapUtils.calculateLineDistance(LatLng(beanCant.latitude.toDouble(), beanCant.longitude.toDouble()),
                LatLng(BaseApplication.getInstance().location.latitude, BaseApplication.getInstance().location.longitude))
        if (distance <= 100) {
            ExploreMapUtil.creatLifeView(1f, beanCant, markerOptionCant, count, activity!!, aMap!!, markerList)
        } else if (distance <= 200) {
            ExploreMapUtil.creatLifeView(0.83f, beanCant, markerOptionCant, count, activity!!, aMap!!, markerList)
        } else {
            ExploreMapUtil.creatLifeView(0.6889f, beanCant, markerOptionCant, count, activity!!, aMap!!, markerList)
        }
    }

    /**
     * Reads a whole asset file into bytes and returns null if opening or reading throws
     * IOException. The stream is closed in finally on both paths.
     */
    private fun getAssetsStyle(context: Context, file: String): ByteArray? {
        var bytes: ByteArray? = null
        var inputStream: InputStream? = null
        try {
            val assetsManager = context.resources.assets
            inputStream = assetsManager.open(file)
            bytes = inputStream.readBytes()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return bytes
    }

    /**
     * The close icon hides the notice bar. A successful notice response shows the bar with its
     * text, and a failed one hides it.
     */
    fun initText() {
        iv_horn_close.setOnClickListener { cl_ad_container.visibility = View.GONE }
        CommonInteractor().getMainAdNotice(object : RxSubscribe<MainADBean>(activity) {
            override fun _onNext(t: MainADBean) {
                cl_ad_container.visibility = View.VISIBLE

                tv_ad.text = t.text
            }

            override fun _onError(message: String) {
                cl_ad_container.visibility = View.GONE
            }

        })
    }

    fun publishLife() {

    }


    /**
     * The map calls this when the location layer stops. Clearing mListener makes the listener
     * ignore late fixes, and setting mLocationClient to null lets the next activate build a new
     * client.
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation() //停止定位后，本地定位服务并不会被销毁
            mLocationClient!!.onDestroy() //销毁定位客户端，同时销毁本地定位服务。
        }
        mLocationClient = null

    }

    override fun onDistrictSearched(districtResult: DistrictResult?) {
        if (districtResult != null && districtResult.district != null) {
            // Only error code 1000 is treated as success. The loop keeps the last district whose
            // citycode equals the fixed value, and that district's boundary is drawn.
            if (districtResult.aMapException != null && districtResult.aMapException.errorCode == 1000) {
                var districtItem: DistrictItem? = null
                for (temp in districtResult.district) {
                    if (temp.citycode == "0755") {
                        districtItem = temp
                    }
                }

                districtItem!!.center
                // Boundary parsing runs on a worker thread from ThreadUtil; each boundary string
                // becomes one closed polyline.
                ThreadUtil.getInstance().execute {
                    val polyItemStr = districtItem!!.districtBoundary()
                    if (polyItemStr != null && polyItemStr.isNotEmpty()) {
                        for (i in polyItemStr.indices) {
                            // Points are separated by ";" and each point is "lng,lat", so index 1
                            // is latitude. For example, "10.0,20.0;11.0,21.0" gives
                            // LatLng(20.0,10.0) and LatLng(21.0,11.0), then LatLng(20.0,10.0)
                            // again to close the ring.
                            val polyStr = polyItemStr[i].split(";".toRegex()).toTypedArray()
                            val polylineOption = PolylineOptions()
                            var isFirst = true
                            var firstLatLon: LatLng? = null
                            for (str in polyStr) {
                                val lat_lon = str.split(",".toRegex()).toTypedArray()
                                if (isFirst) {
                                    isFirst = false
                                    firstLatLon = LatLng(lat_lon[1].toDouble(), lat_lon[0].toDouble())
                                }
                                val point = LatLng(lat_lon[1].toDouble(), lat_lon[0].toDouble())
                                polylineOption.add(point)
                            }
                            if (firstLatLon != null) {
                                polylineOption.add(firstLatLon)
                            }
                            // Boundaries are drawn 5 px wide, in the resource color, at zIndex
                            // 1000 so they sit above lower layers.
                            polylineOption.width(5f)
                                    .color(ContextCompat.getColor(context!!, R.color.color979797))
                                    .zIndex(1000f)

                            aMap!!.addPolyline(polylineOption)
                        }

                    }
                }
            } else if (districtResult.aMapException != null) {
                // Any other error code is shown as a toast.
                ToastUtils.showDefaultToast(districtResult.aMapException.errorCode.toString())
            }
        }
    }

    /**
     * The map passes its listener here when the location layer starts. The client is built only
     * once until deactivate clears it: high accuracy, a fix every 5000 ms, and address lookup on,
     * because the listener copies address, city and district fields.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        if (mLocationClient == null) {
            //AMapLocationClientOption对象，用来设置发起定位的模式和相关参数。
            val mLocationOption = AMapLocationClientOption()

            //设置定位模式为AMapLocationMode.Hight_Accuracy,高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置定位间隔: 毫秒
            mLocationOption.setInterval(5000)
            //设置定位参数
            //需要地址
            mLocationOption.setNeedAddress(true)

            // The client is built with the application context.
            mLocationClient = AMapLocationClient(BaseApplication.getInstance())
            //设置定位回调监听
            mLocationClient!!.setLocationListener(mAMapLocationListener)
            mLocationClient!!.setLocationOption(mLocationOption)
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mLocationClient!!.startLocation()
        }
    }



    override fun registerRxBus(): Boolean {
        return true
    }
}
