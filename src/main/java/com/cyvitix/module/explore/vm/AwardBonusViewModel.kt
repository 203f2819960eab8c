/*
 * Prepares a bonus award form. It loads the current bonus picture type, locates the device and
 * lists nearby points of interest as address choices. onCreate builds the address adapter over
 * mDatas and takes the first BonusPicBean from ExploreInteractor.bonusImg. It then requests a
 * location, stores it application-wide as a MapSaveBean and fetches the first POI page into
 * mDatas. Tapping a row records it in mapAddressBean and shows its title through mapAddress. The
 * remaining observable fields hold the form's amount, count, message and verification state.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import androidx.databinding.ObservableField
import com.cyvitix.module.event.service.ExploreInteractor
import com.cyvitix.module.explore.adapter.BonusMapAddressAdapter
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.base.NotApiThrowableConsumer
import com.daltelor.entity.BonusPicBean
import com.daltelor.entity.MapSaveBean
import com.daltelor.entity.PoiBean
import com.daltelor.manager.LocationManager
import com.daltelor.service.CommonInteractor

class AwardBonusViewModel(context: Context) : BaseViewModel(context) {
    var adapter:BonusMapAddressAdapter? = null
    override fun onCreate() {
        adapter = BonusMapAddressAdapter(context,mDatas,object : BonusMapAddressAdapter.ClickListener {
            override fun clicked(item: PoiBean?, pos: Int) {
                // A null item would throw at item!!, so the adapter is expected to pass real rows.
                mapAddressBean = item
                mapAddress.set(item!!.title)
            }
        })
        ExploreInteractor.bonusImg
            .subscribe({
                // Only the first element of the emitted list is kept as the bonus type.
                currentBonusType = it[0] as BonusPicBean
            },{
                // Failures from this stream and from the POI request are both handed to
                // NotApiThrowableConsumer.
                NotApiThrowableConsumer().accept(it)
            })
        LocationManager.getInstance().startLocation(context) { location ->
            location?.run {
                val mapSaveBean = MapSaveBean()
                mapSaveBean.address = address
                mapSaveBean.city = city
                mapSaveBean.province = province
                mapSaveBean.latitude = latitude
                mapSaveBean.longitude = longitude
                mapSaveBean.poiName = poiName
                mapSaveBean.area = district
                mapSaveBean.areaCode = adCode
                mapSaveBean.cityCode = cityCode
                BaseApplication.getInstance().location = mapSaveBean
                CommonInteractor()
                    .getPoiList(20, 1, 200)
                    .subscribe( { poiList ->
                        when(poiList.status) {
                            0 -> {
                                if (poiList.count > 0) {
                                    mDatas?.addAll(poiList.data)
                                    // When the total exceeds 20, an extra row with the search
                                    // label and -1 is appended. For example, count 35 shows 20
                                    // places plus that row, while count 12 shows 12 places only.
                                    if (poiList.count > 20) {
                                        mDatas?.add(PoiBean(context?.getString(R.string.search_bonus_location), -1))
                                    }
                                    adapter!!.notifyDataSetChanged()

                                }
                            }
                            else -> {
                                // A non-zero status shows a toast and leaves the list as it was.
                                showToast(context!!.getString(com.cyvitix.module.explore.R.string.get_data_fail))
                            }
                        }
                    },{
                        NotApiThrowableConsumer().accept(it)
                    })
            }
        }
    }
    var currentBonusType:BonusPicBean? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Starts at "0.00" before any amount is entered.
     */
    val calculationMoney = ObservableField<String>("0.00")

    val verificationSuccess = ObservableField<Boolean>(false)

    val count = ObservableField<String>("")
    val blessings = ObservableField<String>("")
    val money = ObservableField<String>("")

    val mapAddress = ObservableField<String>()
    var mapAddressBean:PoiBean? = null
    /**
     * Shared with the adapter: rows appended here appear after notifyDataSetChanged.
     */
    var mDatas = ArrayList<PoiBean>()
}
