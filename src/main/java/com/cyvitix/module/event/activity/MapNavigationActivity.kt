/*
 * Shows a single location on a map. BaseActivity gets its layout, binding variable id and view
 * model from the overrides here. initData then initializes the maps SDK, places the
 * SupportMapFragment into the container, hands its AMap to the view model and asks it to mark the
 * injected location with addressName. A click on the back image finishes the activity.
 */
package com.cyvitix.module.event.activity

import android.os.Bundle
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.amap.api.maps.AMap
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.SupportMapFragment
import com.amap.api.maps.model.LatLng
import com.cyvitix.module.event.BR
import com.cyvitix.module.event.R
import com.cyvitix.module.event.databinding.ActivityMapNavigationBinding
import com.cyvitix.module.event.viewModel.MapNavigationViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.base.BaseActivity
import com.daltelor.utils.FragmentUtils

class MapNavigationActivity :
    BaseActivity<ActivityMapNavigationBinding, MapNavigationViewModel>() {
    //通过@Autowired标签, 按参数名称注入
    @Autowired
    @JvmField
    var location: LatLng? = null
    @Autowired
    @JvmField
    var addressName: String? =null
    /**
     * Created with the activity, so initData shows and reads this same fragment instance.
     */
    var mapFragment: SupportMapFragment = SupportMapFragment.newInstance()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map_navigation
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): MapNavigationViewModel? {
        return MapNavigationViewModel(this)
    }

    override fun initData() {
        super.initData()
        MapsInitializer.initialize(this)
        FragmentUtils.showFragment(this,R.id.fl_map_navigation, mapFragment)
        val aMap: AMap = mapFragment.map
        viewModel.initMap(aMap)
        // Both values come from Intent extras and may be null if they were not supplied; they are
        // passed on unchanged.
        viewModel.addAddressMarker(location,addressName)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A click closes the screen; errors on the click stream are only printed.
        findViewById<ImageView>(R.id.img_map_navigation_back).clicks()
            .subscribe({ finish() },{ it.printStackTrace()})
    }
}
