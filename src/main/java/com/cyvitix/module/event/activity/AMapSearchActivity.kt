/*
 * Lets the user pick a place on a map and returns it to the caller as a PoiBean. A pin is pinned
 * to the centre of the map, and a bottom sheet below it lists nearby points of interest. A second
 * list holds keyword search results. A location fix or the end of a camera move sets the result
 * coordinates (mLatResult/mLngResult), which drive the nearby-list query. A reverse geocode sits
 * between the camera move and that update, and list taps move the camera with those listeners
 * detached so that no reload follows. Whether the centre pin is visible decides which list and
 * which selected index Save and Back read. Hidden means search mode.
 */
package com.cyvitix.module.event.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.cyvitix.module.event.BR
import com.cyvitix.module.event.R
import com.cyvitix.module.event.databinding.ActivityAmapSearchBinding
import com.cyvitix.module.event.viewModel.AmapSearchViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.PoiBean
import com.daltelor.http.RxHelper
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.KLog
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.widget.base_adapter.CustomLoadMoreView
import com.daltelor.widget.dialog.FateDialogFragment

import kotlinx.android.synthetic.main.activity_amap_search.*

import me.devilsen.czxing.compat.ContextCompat

/**
 * Acts as the map's LocationSource, so the blue dot is fed by this activity's own location client
 * and not by the map. It also receives the end of every camera move and each reverse-geocode
 * result.
 */
class AMapSearchActivity : BaseActivity<ActivityAmapSearchBinding, AmapSearchViewModel>(),
    LocationSource,
    AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Set by initMap and used everywhere after it, so any code that touches the map needs
     * initBottomSheet to have run first.
     */
    private var mAMap: AMap? = null
    /**
     * The centre pin. Besides marking the spot, its visibility is the mode flag: hidden (keyboard
     * on the search field) means the search list is active.
     */
    private var mMarker: Marker? = null
    /**
     * Pin for the tapped search result. It is placed at map coordinates, not pinned to the screen
     * centre.
     */
    private var mSearchMarker: Marker? = null
    /**
     * Icon of the last pin created. The bounce animation restores it when it ends.
     */
    private var mBitmapDescriptor: BitmapDescriptor? = null
    /**
     * Built in initMap and stopped in onDestroy.
     */
    var mLocationClient: AMapLocationClient? = null
    /**
     * Listener handed over by the map in activate(). Location fixes that arrive while it is null
     * are ignored.
     */
    private var mLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Filled from each successful fix.
     */
    private var cityCode = ""

    /**正在更新我的相关数据 */
    private var mMyLat = 0.0
    /**
     * Coordinates of the user's latest successful fix. Nearby distances are measured from this
     * point.
     */
    private var mMyLng = 0.0
    /**
     * Stays null until the first successful fix; handleMyLocation uses that to tell whether a fix
     * exists.
     */
    private var mMyPoi: String? = null

    /**
     * Candidate location currently chosen on the map. It is the centre of every nearby query.
     */
    private var mLatResult = 0.0
    private var mLngResult = 0.0
    /**
     * Text label for the candidate location; updateToPosition does nothing when it is null.
     */
    private var mPoiResult: String? = null

    private var mGeocodeSearch: GeocodeSearch? = null
    /**
     * Bounce animator, created on first use and then restarted.
     */
    internal var animator: ValueAnimator? = null

    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Map's Y position before any sheet slide. onSlide offsets from this value, so it must be read
     * before the sheet first moves.
     */
    private var mapY = 0f
    /**
     * Extra height the sheet gains from peek to full height. Both the map shift and the button
     * margin scale with it.
     */
    var bottomSheetRollingHeight = 0

    /**
     * Set by a nearby-list tap; cleared by the next reverse-geocode result or when the move ends.
     */
    private var isSelectList = false

    /**
     * Page counters start at 1. Load-more advances them, and a failed load-more rolls them back.
     */
    private var pageNum = 1
    private var searchPageNum = 1
    private var pageSize = 20
    /**
     * Index into the nearby list and the search list. -1 means nothing is picked, and Save then
     * refuses to finish.
     */
    private var selected = -1
    private var searchSelected = -1

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_amap_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs every lifecycle callback forwarded to it, including this one and the
        // ones below.
        mv_amap.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the five-second location updates before the client is released.
        mLocationClient!!.stopLocation()
        mLocationClient!!.onDestroy()
        mv_amap.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mv_amap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mv_amap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mv_amap.onSaveInstanceState(outState)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.choose_address_title)
    }

    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<String>({ checkLocation() })
    }

    /**
     * Handles Back and the toolbar navigation. If nothing is picked in the active list, the page
     * just closes. Otherwise a dialog offers to save. Saving copies addressDetail into the picked
     * PoiBean's customerAddress and returns it under "location" with RESULT_OK. Cancel closes
     * without a result.
     */
    fun checkLocation() {
        // A hidden centre pin means search mode, so the search list's index is read.
        if (mMarker != null && !mMarker!!.isVisible) {
            if (searchSelected == -1) {
                finish()
            } else {
                FateDialogFragment.getInstance(
                    getString(R.string.this_page_has_not_save),
                    getString(R.string.save),
                    getString(R.string.cancel),
                    View.OnClickListener {
                        val poiBean = viewModel.searchAdapter.data[searchSelected]
                        poiBean.customerAddress = viewModel.addressDetail.get()!!
                        val data = Intent()
                        data.putExtra("location", poiBean)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    },
                    View.OnClickListener { finish() }).show(
                    supportFragmentManager,
                    "details_tips"
                )
            }
        } else {
            if (selected == -1) {
                finish()
            } else {
                FateDialogFragment.getInstance(
                    getString(R.string.this_page_has_not_save),
                    getString(R.string.save),
                    getString(R.string.cancel),
                    View.OnClickListener {
                        val poiBean = viewModel.adapter.data[selected]
                        poiBean.customerAddress = viewModel.addressDetail.get()!!
                        val data = Intent()
                        data.putExtra("location", poiBean)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    },
                    View.OnClickListener { finish() }).show(
                    supportFragmentManager,
                    "details_tips"
                )
            }
        }

    }

    override fun onBackPressed() {
        checkLocation()
    }

    override fun initViewObservable() {

        // Must come first: initBottomSheet calls initMap, which sets mAMap for every listener
        // below.
        initBottomSheet()

        val lp = toolbar.layoutParams

        // The cast assumes the toolbar sits in a FrameLayout. The top margin pushes it below the
        // status bar.
        val flp = lp as FrameLayout.LayoutParams
        flp.topMargin = DisplayUtil.getStatusHeight()
        toolbar.layoutParams = flp

        val vvLP = vv_shadow.layoutParams
        // The shadow view covers the status bar plus the sm_px_50 toolbar area.
        vvLP.height = (DisplayUtil.getStatusHeight()
            + resources.getDimensionPixelSize(R.dimen.sm_px_50))

        // Captured here, before the user can drag the sheet.
        mapY = mv_amap.y

        // Every edit of the search text clears the search pin. A non-empty query reloads page 1,
        // and an emptied query just drops the empty view.
        viewModel.searchContent.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.searchAdapter.keyWord = viewModel.searchContent.get()!!
                if (mSearchMarker != null) {
                    mSearchMarker!!.remove()
                }
                if (viewModel.searchContent.get()!!.isNotEmpty()
                ) {
                    updateSearchByView()
                } else {
                    viewModel.searchAdapter.removeEmptyView()
                }
            }
        })

        rv_recycler.layoutManager = LinearLayoutManager(this)
        rv_recycler.adapter = viewModel.adapter
        viewModel.adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.adapter.loadMoreModule.isEnableLoadMore = true
        viewModel.adapter.loadMoreModule.isAutoLoadMore = true
        viewModel.adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        // Auto load-more asks for the next page of the same nearby query.
        viewModel.adapter.loadMoreModule.setOnLoadMoreListener { updateNearByView(true) }
        viewModel.adapter.setEmptyView(
            View.inflate(
                this@AMapSearchActivity,
                R.layout.empty_view_main_club_search,
                null
            )
        )

        rv_recycler_search.layoutManager = LinearLayoutManager(this)
        rv_recycler_search.adapter = viewModel.searchAdapter
        viewModel.searchAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        viewModel.searchAdapter.loadMoreModule.isEnableLoadMore = true
        viewModel.searchAdapter.loadMoreModule.isAutoLoadMore = true
        viewModel.searchAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
        viewModel.searchAdapter.loadMoreModule.setOnLoadMoreListener { updateSearchByView(true) }
        // A search result tap checks only that row, stores its coordinates and title as the
        // result, drops a pin there and animates the camera without reloading any list.
        viewModel.searchAdapter.setOnItemClickListener { _, _, position ->
            searchSelected = position
            for (i in 0 until viewModel.searchAdapter.data.size) {
                if (i == position) {
                    viewModel.searchAdapter.data[i].isChecked = true
                    mLngResult = viewModel.searchAdapter.data[i].location.lng
                    mLatResult = viewModel.searchAdapter.data[i].location.lat
                    mPoiResult = viewModel.searchAdapter.data[i].title
                    addSearchLocatedMarker(LatLng(mLatResult, mLngResult))
                    updateCheckedMapView(mLngResult, mLatResult, mPoiResult)

                } else {
                    viewModel.searchAdapter.data[i].isChecked = false
                }
            }
            // Full refresh, because the old and the new checked rows both change.
            viewModel.searchAdapter.notifyDataSetChanged()
        }

        // A nearby tap works the same way, but it keeps the centre pin instead of adding a search
        // pin.
        viewModel.adapter.setOnItemClickListener { _, _, position ->
            selected = position
            for (i in 0 until viewModel.adapter.data.size) {
                if (i == position) {
                    // Makes the next reverse-geocode result leave the result fields and the list
                    // alone.
                    isSelectList = true
                    viewModel.adapter.data[i].isChecked = true
                    mLngResult = viewModel.adapter.data[i].location.lng
                    mLatResult = viewModel.adapter.data[i].location.lat
                    mPoiResult = viewModel.adapter.data[i].title
                    updateCheckedMapView(mLngResult, mLatResult, mPoiResult)
                } else {
                    viewModel.adapter.data[i].isChecked = false
                }
            }
            viewModel.adapter.notifyDataSetChanged()
        }
        // Same choice of list as checkLocation, but with nothing picked it shows a toast and stays
        // open.
        tv_save.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                if (mMarker != null && !mMarker!!.isVisible) {
                    if (searchSelected == -1) {
                        viewModel.showToast(getString(R.string.please_choose_address))
                    } else {
                        val poiBean = viewModel.searchAdapter.data[searchSelected]
                        poiBean.customerAddress = viewModel.addressDetail.get()!!
                        val data = Intent()
                        data.putExtra("location", poiBean)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                } else {
                    if (selected == -1) {
                        viewModel.showToast(getString(R.string.please_choose_address))
                    } else {
                        val poiBean = viewModel.adapter.data[selected]
                        poiBean.customerAddress = viewModel.addressDetail.get()!!
                        val data = Intent()
                        data.putExtra("location", poiBean)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }

                }
            }, { t -> t.printStackTrace() })

        // The my-location button. In search mode it first removes the search pin and unchecks the
        // picked search row, then recentres on the user's fix.
        rc_ext_my_location.clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({ t ->
                if (mMarker != null && !mMarker!!.isVisible) {
                    if (mSearchMarker != null) {
                        mSearchMarker!!.remove()
                    }
                    if (searchSelected != -1) {
                        // Guards the index against an empty list before using searchSelected.
                        if (viewModel.searchAdapter.data != null && viewModel.searchAdapter.data.isNotEmpty() && viewModel.searchAdapter.data.size > 0) {

                            viewModel.searchAdapter.data[searchSelected].isChecked = false
                            viewModel.searchAdapter.notifyDataSetChanged()
                            searchSelected = -1
                        }


                    }
                }
                handleMyLocation()
            }, { t -> t.printStackTrace() })


        // Keeps the bottom input area clear of the keyboard and switches modes on search focus.
        KeyBoardUtils.setListener(
            this,
            object : KeyBoardUtils.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // For the info field, the container grows to keyboard height plus sm_px_64 so
                    // the field stays above the keyboard.
                    if (findViewById<EditText>(R.id.et_search_info).isFocused) {
                        val bottomLP = findViewById<LinearLayout>(R.id.ll_bottom_container).layoutParams
                        bottomLP.height = (height
                                + resources.getDimensionPixelSize(R.dimen.sm_px_64))
                        findViewById<LinearLayout>(R.id.ll_bottom_container).layoutParams = bottomLP
                    }
                    // Focusing the search field enters search mode: the sheet expands, the lists
                    // swap, and the centre pin is hidden, which flips the mode flag read
                    // elsewhere.
                    if (findViewById<EditText>(R.id.et_search).isFocused) {
                        behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                        rv_recycler_search.visibility = View.VISIBLE
                        rv_recycler.visibility = View.GONE
                        mMarker?.isVisible = false
                    }
                }

                // On hide, the container goes back to sm_px_64. Search mode is left only when the
                // query is empty, and then the map recentres on the user.
                override fun keyBoardHide(height: Int) {
                    val bottomLP = findViewById<LinearLayout>(R.id.ll_bottom_container).layoutParams
                    bottomLP.height = (resources.getDimensionPixelSize(R.dimen.sm_px_64))
                    findViewById<LinearLayout>(R.id.ll_bottom_container).layoutParams = bottomLP
                    findViewById<EditText>(R.id.et_search).clearFocus()
                    if (viewModel.searchContent.get() == null || viewModel.searchContent.get()!!.isEmpty()) {
                        searchSelected = -1
                        if (mSearchMarker != null) {
                            mSearchMarker?.remove()
                        }
                        rv_recycler_search.visibility = View.GONE
                        rv_recycler.visibility = View.VISIBLE
                        mMarker?.isVisible = true

                        handleMyLocation()
                    }
                }
            })

        // The keyboard's search key hides the keyboard and runs the query from page 1. Returning
        // true consumes only that action.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyBoardUtils.hideKeyBoard(this@AMapSearchActivity, et_search)//隐藏键盘
                if (mSearchMarker != null) {
                    mSearchMarker?.remove()
                }
                if (viewModel.searchContent.get()!!.isNotEmpty()
                ) {
                    updateSearchByView()
                } else {
                    viewModel.searchAdapter.removeEmptyView()
                }
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
    }

    /**
     * Removes any previous search pin first, so at most one exists.
     */
    private fun addSearchLocatedMarker(latLng: LatLng) {
        mBitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.mipmap.event_map_search_current_location)
        val options = MarkerOptions().position(latLng).icon(mBitmapDescriptor)
        if (mSearchMarker != null) {
            mSearchMarker!!.remove()
        }
        mSearchMarker = mAMap!!.addMarker(options)
    }

    /**
     * Pins the marker to the pixel centre of the map view, so it stays on screen centre while the
     * camera pans. Each call replaces the previous centre pin.
     */
    private fun addLocatedMarker(latLng: LatLng, poi: String?) {
        mBitmapDescriptor = BitmapDescriptorFactory
            .fromResource(R.mipmap.event_map_search_current_location)
        val options = MarkerOptions().position(latLng).icon(mBitmapDescriptor)
        if (mMarker != null) {
            mMarker!!.remove()
        }
        mMarker = mAMap!!.addMarker(options)
        mMarker!!.setPositionByPixels(mv_amap.width / 2, mv_amap.height / 2)
    }

    override fun initViewModel(): AmapSearchViewModel {
        return AmapSearchViewModel(this)
    }

    /**
     * 底部弹窗相关
     */
    private fun initBottomSheet() {

        // Sizes come from the real screen height. For 2000 px: peek is 940, sheet is 1400, and the
        // rolling height is 1400 - 940 = 460. The two frames get 1060 plus sm_px_21.
        behavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottom_sheet))
        behavior!!.peekHeight = (DisplayUtil.getRealScreenHeight(this) * 0.47).toInt()
        findViewById<FrameLayout>(R.id.rc_frame).layoutParams.height = (DisplayUtil.getRealScreenHeight(this) * 0.53).toInt() + resources.getDimensionPixelSize(R.dimen.sm_px_21)
        findViewById<LinearLayout>(R.id.ll_frame).layoutParams.height = (DisplayUtil.getRealScreenHeight(this) * 0.53).toInt() + resources.getDimensionPixelSize(R.dimen.sm_px_21)
        findViewById<RelativeLayout>(R.id.bottom_sheet).layoutParams.height = (DisplayUtil.getRealScreenHeight(this) * 0.70).toInt()
        bottomSheetRollingHeight = (DisplayUtil.getRealScreenHeight(this) * 0.70).toInt() - (DisplayUtil.getRealScreenHeight(this) * 0.47).toInt()

        initMap()


        // The arrow toggles only between expanded and collapsed. Dragging or settling states are
        // ignored.
        findViewById<View>(R.id.iv_arrow).clicks()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                if (behavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                    behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                } else if (behavior!!.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }, { t -> t.printStackTrace() })


        // Swaps the arrow icon to point the way the next tap will move the sheet.
        behavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> iv_arrow.setImageDrawable(
                        ContextCompat.getDrawable(this@AMapSearchActivity, R.mipmap.map_select_down_icon))
                    BottomSheetBehavior.STATE_COLLAPSED -> iv_arrow.setImageDrawable(
                        ContextCompat.getDrawable(this@AMapSearchActivity, R.mipmap.map_select_up_icon))
                }
            }

            // slideOffset runs from 0 (collapsed) to 1 (expanded). The map rises by half the
            // distance the sheet has risen, and the my-location button rides the full distance.
            // With a rolling height of 460 at offset 0.5, (230)/2 gives a 115 px map shift, and
            // the button margin becomes sm_px_37 + 230.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                mv_amap.y = mapY - (bottomSheetRollingHeight * slideOffset).toInt() / 2

                val myLocationLP = rc_ext_my_location.layoutParams
                val myLocationFLP = myLocationLP as FrameLayout.LayoutParams
                myLocationFLP.bottomMargin = resources.getDimensionPixelSize(R.dimen.sm_px_37) + (bottomSheetRollingHeight * slideOffset).toInt()
                rc_ext_my_location.layoutParams = myLocationFLP
            }
        })

    }

    /**
     * 地图相关
     */
    private fun initMap() {

        // Making this activity the location source makes the map call activate(), after which
        // fixes from mLocationClient reach the blue dot.
        mAMap= mv_amap.map
        // 设置定位监听
        mAMap!!.setLocationSource(this)
        // 设置是否显示定位按钮
        mAMap!!.isMyLocationEnabled = true
        mAMap!!.uiSettings.isZoomControlsEnabled = false
        mAMap!!.uiSettings.isMyLocationButtonEnabled = false
        mAMap!!.mapType = AMap.MAP_TYPE_NORMAL
        // Style for the blue dot: custom icon, no accuracy-circle border width and a transparent
        // fill.
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(com.daltelor.R.mipmap.search_map_location)
        )// 设置小蓝点的图标
        myLocationStyle.myLocationType(6)
        myLocationStyle.strokeWidth(0f)// 设置圆形的边框粗细
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.color_54A5F9))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)// 设置圆形的填充颜色
        mAMap!!.setMyLocationStyle(myLocationStyle)

        // 逆geo地址搜索回调
        mGeocodeSearch = GeocodeSearch(this)
        mGeocodeSearch!!.setOnGeocodeSearchListener(this)
        mAMap!!.setOnCameraChangeListener(this)

        // High-accuracy updates every 5000 ms. Addresses are requested so that street, poiName and
        // city are filled on each fix.
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.interval = (5 * 1000).toLong()
        option.isNeedAddress = true
        // Built on the application context, not on the activity.
        mLocationClient = AMapLocationClient(BaseApplication.getInstance())
        mLocationClient!!.setLocationListener(mAMapLocationListener)
        mLocationClient!!.setLocationOption(option)
        mLocationClient!!.startLocation()

        // Zoom 18 is applied once the map has loaded.
        mAMap!!.setOnMapLoadedListener {
            //设置缩放
            mAMap!!.moveCamera(CameraUpdateFactory.zoomTo(18f))
        }
    }

    /**
     * True until the first successful fix has placed the pin and loaded the list. handleMyLocation
     * sets it back when no fix exists yet, so the next fix does that work.
     */
    var isFirst = true

    /**
     * Runs on every fix. Each success refreshes the user's position and the blue dot. Each failure
     * shows a toast, which can repeat every interval.
     */
    var mAMapLocationListener = AMapLocationListener {
        KLog.d("onLocationChanged")
        // 回调成功
        if (mLocationChangedListener != null) {
            KLog.d("this.mLocationChangedListener != null")
            if (it != null && it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                KLog.d("it != null")
                mMyLat = it.latitude
                mMyLng = it.longitude
                mMyPoi = it.street + it.poiName
                cityCode = it.city
                // The map's listener takes an android Location, so the fix is copied into one.
                val location = Location("AMap")
                location.latitude = it.latitude
                location.longitude = it.longitude
                location.time = it.time
                location.accuracy = it.accuracy
                //更新当前位置点
                mLocationChangedListener!!.onLocationChanged(location)
                val myLatLng = LatLng(mMyLat, mMyLng)
                // Only the first handled fix sets the result to the user's position, creates the
                // centre pin, loads page 1 of nearby places and moves the camera there.
                if (isFirst) {
                    mLatResult = it.latitude
                    mLngResult = it.longitude
                    mPoiResult = it.street + it.poiName
                    addLocatedMarker(myLatLng, mPoiResult)//创建定位覆盖物
                    updateNearByView()

                    isFirst = false

                    mAMap!!.moveCamera(CameraUpdateFactory.newLatLng(myLatLng))
                }
            }else{
                Toast.makeText(this, getString(R.string.location_fail), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Recentres on the user's last fix and makes it the result again. Without a fix it only arms
     * isFirst so the next fix does the recentring.
     */
    private fun handleMyLocation() {
        if (mMyPoi != null) {
            // Detached so this move does not reverse-geocode the user's own position over mMyPoi.
            // It is restored when the animation finishes or is cancelled.
            mAMap!!.setOnCameraChangeListener(null)
            // The result fields are set right after this call, not in the callback. The list
            // reload therefore starts before the camera arrives.
            mAMap!!.animateCamera(CameraUpdateFactory.changeLatLng(LatLng(mMyLat, mMyLng)), object : AMap.CancelableCallback{
                override fun onFinish() {
                    mAMap!!.setOnCameraChangeListener(this@AMapSearchActivity)
                }

                override fun onCancel() {
                    mAMap!!.setOnCameraChangeListener(this@AMapSearchActivity)
                }
            })
            mLatResult = mMyLat
            mLngResult = mMyLng
            mPoiResult = mMyPoi

            val latlng = LatLng(mLatResult, mLngResult)
            updateNearByView()
            if (mMarker != null)
                mMarker!!.position = latlng

        } else {
            isFirst = true
        }
    }

    /**
     * 更新搜索列表
     */
    private fun updateSearchByView(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            searchPageNum += 1
        } else {
            searchPageNum = 1
        }
        CommonInteractor().searchPoiList(viewModel.searchContent.get(),
            pageSize, searchPageNum)
            .subscribe({
                if (it != null && it.status == 0) {
                    if (it.data.size > 0) {
                        val poiList = it.data
                        val list = ArrayList<PoiBean>()
                        for (dataBean in it.data) {
                            // Filters against the current text, which may differ from the text the
                            // request was sent with if the user kept typing.
                            if (dataBean.title.contains(viewModel.searchContent.get()!!)) {
                                list.add(dataBean)
                            }
                        }
                        if (isLoadMore) {
                            if (poiList.isEmpty()) {
                                viewModel.searchAdapter.setEmptyView(View.inflate(this@AMapSearchActivity, R.layout.empty_view_main_club_search, null))
                                viewModel.searchAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                viewModel.searchAdapter.loadMoreModule.loadMoreComplete()
                                viewModel.searchAdapter.addData(list)
                            }
                        } else {
                            // A fresh result set makes old indexes meaningless, so the selection
                            // is cleared.
                            searchSelected = -1
                            viewModel.searchAdapter.setNewInstance(list)
                        }
                    } else {
                        // An empty page or a non-zero status shows the empty view and stops
                        // load-more for this query.
                        viewModel.searchAdapter.setEmptyView(View.inflate(this@AMapSearchActivity, R.layout.empty_view_main_club_search, null))
                        viewModel.searchAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    viewModel.searchAdapter.setEmptyView(View.inflate(this@AMapSearchActivity, R.layout.empty_view_main_club_search, null))
                    viewModel.searchAdapter.loadMoreModule.loadMoreEnd()
                }
            }, {
                // Only a failed load-more rolls the page back, so a retry asks for the same page
                // again.
                if (isLoadMore) {
                    searchPageNum -= 1
                    viewModel.searchAdapter.loadMoreModule.loadMoreFail()
                }
                KLog.a("获取数据失败..." + it.message)
                it.printStackTrace()
            })
    }

    /**
     * 更新列表
     */
    private fun updateNearByView(isLoadMore: Boolean = false) {
        if (mMarker != null && !mMarker!!.isVisible){
            return
        }
        if(isLoadMore){
            pageNum += 1
        }else{
            pageNum = 1
        }
        CommonInteractor().getPoiList(mLatResult, mLngResult,
            pageSize, pageNum, 6000)
            .subscribe({
                if (it?.status == 0 ) {
                    if (it.data.size > 0) {
                        val poiList = it.data
                        val size = poiList.size
                        for (i in 0 until size) {
                            // Each POI gets its straight-line distance in metres from the user's
                            // own fix, not from the result point.
                            val distance = AMapUtils.calculateLineDistance(LatLng(mMyLat, mMyLng),
                                LatLng(poiList[i].location.lat, poiList[i].location.lng))
                            poiList[i]._distance = distance
                        }
                        if (isLoadMore) {
                            if (poiList.isEmpty()) {
                                viewModel.adapter.loadMoreModule.loadMoreEnd()
                            } else {
                                viewModel.adapter.loadMoreModule.loadMoreComplete()
                                viewModel.adapter.addData(poiList)
                            }
                        } else {
                            // A fresh page auto-selects its first row, so Save works without a
                            // tap.
                            poiList[0].isChecked = true
                            selected = 0
                            viewModel.adapter.setNewInstance(poiList)
                        }
                    } else if (isLoadMore) {
                        viewModel.adapter.loadMoreModule.loadMoreEnd()
                    }
                } else if (isLoadMore) {
                    // A non-zero status on load-more rolls back too. At pageNum 3 the counter
                    // returns to 2, so the next attempt asks for 3 again.
                    pageNum -= 1
                    viewModel.adapter.loadMoreModule.loadMoreFail()
                }
            }, {
                if (isLoadMore) {
                    pageNum -= 1
                    viewModel.adapter.loadMoreModule.loadMoreFail()
                }
                KLog.a("获取数据失败..." + it.message)
                it.printStackTrace()
            })

    }

    /**
     * Until this runs, the location listener drops every fix.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener?) {
        mLocationChangedListener = onLocationChangedListener
    }

    override fun deactivate() {

    }

    /**
     * 地图移动结束
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        KLog.d("AMapLocationActivity", "onCameraChangeFinish")
        //获得地图新中心点位置信息
        val latitude = cameraPosition!!.target.latitude
        val longitude = cameraPosition.target.longitude
        val p = LatLonPoint(latitude, longitude)
        val query = RegeocodeQuery(p, 50f, GeocodeSearch.AMAP)
        //逆geo查询，位置信息在回调中查询
        mGeocodeSearch!!.getFromLocationAsyn(query)
        if (mMarker != null) {
            animMarker()
        }
    }

    /**
     * On newer systems the pin is pinned by pixels, so only older ones move it to the camera
     * target here.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        KLog.d("AMapLocationActivity", "onCameraChange")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mMarker!!.position = cameraPosition!!.target
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, resultCode: Int) {
        //地址编码逆编码
    }

    /**
     * A result from a plain drag makes the queried point the new result. Its formatted address has
     * the province, city and district text removed; for example, province + city + district +
     * "Road 5" becomes "Road 5". The nearby list then reloads. After a list tap, the flag is
     * consumed instead and nothing changes. A null result shows the failure toast.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, resultCode: Int) {

        //位置信息
        KLog.e("AMapLocationActivity", "onRegeocodeSearched")
        if (regeocodeResult != null) {
            if (!isSelectList) {
                val addressComponent = regeocodeResult.regeocodeAddress
                mLatResult = regeocodeResult.regeocodeQuery.point.latitude
                mLngResult = regeocodeResult.regeocodeQuery.point.longitude
                mPoiResult = regeocodeResult.regeocodeAddress.formatAddress
                    .replace(addressComponent.province, "")
                    .replace(addressComponent.city, "")
                    .replace(
                        addressComponent.district,
                        ""
                    )
                updateNearByView()
            } else {
                isSelectList = false
            }
        }else{
            Toast.makeText(this, getString(R.string.location_fail), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Bounces the centre pin from mid-height to 30 px higher and back. With a 1000 px tall map it
     * goes 500 to 470 to 500, taking 150 ms each way. The animator is built once and restarted on
     * later moves.
     */
    private fun animMarker() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            if (animator != null) {
                animator!!.start()
                return
            }
            animator = ValueAnimator.ofFloat(
                (mv_amap.height / 2).toFloat(),
                (mv_amap.height / 2 - 30).toFloat()
            )
            animator!!.interpolator = DecelerateInterpolator()
            animator!!.duration = 150
            animator!!.repeatCount = 1
            animator!!.repeatMode = ValueAnimator.REVERSE
            animator!!.addUpdateListener {
                KLog.d("AMapLocationActivity", "onAnimationUpdate")
                val y = it.animatedValue as Float
                mMarker!!.setPositionByPixels(mv_amap.width / 2, Math.round(y))
            }
            animator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs after the reverse pass, putting the stored icon back on the pin.
                    mMarker!!.setIcon(mBitmapDescriptor)
                }
            })
            animator!!.start()
        }
    }

    /**
     * 更新地图选中的位置
     */
    private fun updateCheckedMapView(lng: Double, lat: Double, poi: String?) {
        updateToPosition(lng, lat, poi, false)
    }

    /**
     * Does nothing when poi is null. The camera listener and geocoder listener are detached during
     * the move, so reaching a tapped item does not trigger a reverse geocode and list reload. Both
     * are reattached when the move finishes or is cancelled.
     */
    private fun updateToPosition(lng: Double, lat: Double, poi: String?, updateList: Boolean) {
        if (poi != null) {
            // When asked, the reload runs before the move, using whatever mLatResult holds at that
            // moment.
            if (updateList) updateNearByView()
            val latLng = LatLng(lat, lng)
            mAMap!!.setOnCameraChangeListener(null)
            mGeocodeSearch = GeocodeSearch(null)
            mGeocodeSearch!!.setOnGeocodeSearchListener(null)
            var update: CameraUpdate = CameraUpdateFactory.changeLatLng(latLng)
            mAMap!!.animateCamera(update, object : AMap.CancelableCallback{
                override fun onFinish() {
                    mAMap!!.setOnCameraChangeListener(this@AMapSearchActivity)
                    mGeocodeSearch = GeocodeSearch(this@AMapSearchActivity)
                    mGeocodeSearch!!.setOnGeocodeSearchListener(this@AMapSearchActivity)
                    // With the camera listener detached, no reverse geocode consumes the flag for
                    // this move, so it is cleared here.
                    isSelectList = false

                    if (mMarker != null) {
                        // Keeps the pin's map position on the tapped item's coordinates once the
                        // camera arrives.
                        mMarker!!.position = latLng
                    }
                }

                override fun onCancel() {
                    mAMap!!.setOnCameraChangeListener(this@AMapSearchActivity)
                    mGeocodeSearch = GeocodeSearch(this@AMapSearchActivity)
                    mGeocodeSearch!!.setOnGeocodeSearchListener(this@AMapSearchActivity)
                    isSelectList = false
                }
            })

        }
    }


}
