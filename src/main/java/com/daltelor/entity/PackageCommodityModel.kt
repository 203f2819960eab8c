/*
 * Maps a room-package commodity received as raw fields into a CommonPackageBean, returned as
 * BasePackageCommodityBean. transform copies most fields directly and converts the cent price to a
 * double. It converts the nested commodities through the private commodityTransform stream. Where
 * a field is empty it falls back to another: details when mhgsDetails is empty, and mhgsImg when
 * imagelist is empty. Second-based timestamps become yyyy-MM-dd dates, and HH:mm:ss strings are
 * shortened to HH:mm.
 */
package com.daltelor.entity

import com.daltelor.utils.DateFormatUtils
import io.reactivex.Observable

/**
 * 包房商品
 */
class PackageCommodityModel {
    var lowerTime: Long = 0
    var upperTime: Long = 0
    var stock: Int = 0
    var name: String = "" //房间名称
    var mid: Int = 0 //房间的id
    var mhgsSort: CommoditySortModel? = null
    var mhgsType: Int = 0
    var allowActivity: Int = 0 // 0是否支持活动： 0：不支持1：支持
    var price: Int = 0
    var updateTime: Long = 0
    var loges: List<ObtainedLogModel>? = null
    var room: RoomSizeModel? = null
    var mhgsAd: String = ""
    var mhgsTime: Long = 0
    var mhgsImg: List<String> = arrayListOf()
    var imagelist: List<String> = arrayListOf()
    var mhgsDetails: String = ""
    var details: String = ""
    var mhgsBannerimg: String = ""
    var info: List<CommodityModel> = arrayListOf()
    var startTime: String = ""
    var endTime: String = ""
    var meatState: Int = 1
    var url: String = ""

    fun transform(): BasePackageCommodityBean {
        val packageBean = CommonPackageBean()
        packageBean.id = mid
        // The price is held in cents, so 1250 becomes 12.5.
        packageBean.price = price / 100.toDouble()
        packageBean.updateTime = updateTime
        packageBean.name = name
        // transform() is called twice here; when mhgsSort is null or maps to null, an empty
        // CommoditySortBean is used instead.
        packageBean.sortType = if (mhgsSort?.transform() != null) mhgsSort?.transform()!! else CommoditySortBean()
        // No scheduler is given, so this Observable runs synchronously and info is set before
        // transform returns; on error the exception is only printed and info is left unassigned.
        commodityTransform(info).subscribe({
            packageBean.info = it
        }, {
            it.printStackTrace()
        })
        packageBean.meatState = meatState == 1
        packageBean.ad = mhgsAd
        packageBean.detail = mhgsDetails
        if (details.isNotEmpty()) {
            if (packageBean.detail.isNullOrEmpty()) {
                packageBean.detail = details
            }
        }
        // The timestamps are in seconds, so they are multiplied by 1000 to give milliseconds.
        packageBean.inputTime = DateFormatUtils.format(upperTime * 1000, "yyyy-MM-dd")
        packageBean.obtainedTime = DateFormatUtils.format(lowerTime * 1000, "yyyy-MM-dd")
        packageBean.imageList = imagelist
        if (mhgsImg.isNotEmpty()) {
            if (packageBean.imageList.isNullOrEmpty()) {
                packageBean.imageList = mhgsImg
            }
        }
        if (startTime.isNotEmpty()) {
            try {
                // A value like 08:30:00 becomes 08:30; an unparsable value is printed and
                // startTime is left unassigned.
                val startTimeDate = DateFormatUtils.parseDate(startTime, "HH:mm:ss")
                packageBean.startTime = DateFormatUtils.format(startTimeDate, "HH:mm")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (endTime.isNotEmpty()) {
            try {
                val endTimeDate = DateFormatUtils.parseDate(endTime, "HH:mm:ss")
                packageBean.endTime = DateFormatUtils.format(endTimeDate, "HH:mm")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        packageBean.picUrl = url
        packageBean.loges = loges
        packageBean.stock = stock
        return packageBean
    }

    private fun commodityTransform(data: List<CommodityModel>): Observable<List<CommodityBean>> {
        return Observable.fromIterable(data).map { it.transform() }.toList().toObservable()
    }
}
