/*
 * Base class for package beans that carries package data and converts it into a
 * PackageCommodityModel. In that conversion the price becomes an Int scaled by 100 and the sale
 * times get a seconds suffix. Most other fields, including the contained goods, are not copied.
 */
package com.daltelor.entity

import com.daltelor.mul

import java.util.ArrayList

abstract class BasePackageCommodityBean : CommodityInterface {
    @Deprecated("需求变更")
    companion object Type {
        /**自助加热包*/
        const val HOME_PATY = 9
        /**ktv*/
        const val KTV = 11
        /**普通套餐*/
        const val COMMON = 1
    }

    /**
     * Each subclass returns one of the Type constants; CommonPackageBean returns COMMON.
     */
    abstract val type:Int

    var id: Int = 0
    var name: String = ""
    /**图片*/
    var picUrl: String = ""
    /**缩略图*/
    var picFileUrl: String = ""
    /**不缩略的图片*/
    @Deprecated("需求变更")
    var picImg: String = ""
    /**详情图片*/
    @Deprecated("需求变更")
    var imageList: List<String> = ArrayList<String>()
    /**标签类*/
    @Deprecated("需求变更")
    var sortType = CommoditySortBean()
    /**详情*/
    @Deprecated("需求变更")
    var detail: String = ""
    /**包含商品*/
    var info: List<CommodityBean> = ArrayList<CommodityBean>()
    /**库存
     * 商品库存(无限制:-1;不在套餐范围内:1;具体库存:大于等于0)
     * */
    var stock: Int = -1
    /**是否参与活动
     * 1参与  非1不参与
     * */
    @Deprecated("需求变更")
    var allowActivity: Int = 1
    /**价格*/
    var price = 0.0
    /**最后更新时间*/
    var updateTime = 0L
    /**广告词*/
    @Deprecated("需求变更")
    var ad: String = ""
    /**开始售卖时间*/
    var startTime: String = ""
    /**结束售卖时间*/
    var endTime: String = ""
    /**上架时间*/
    var inputTime: String = ""
    /**合伙人点击获取的时间*/
    var obtainedTime: String = ""
    /**试吃状态 true：开启试吃    false：关闭试吃*/
    var meatState = false
    /**试吃获取到的信息*/
    var loges: List<ObtainedLogModel>? = null
    /**房间大小信息*/
    @Deprecated("需求变更")
    var roomSize: RoomSizeBean? = null

    fun transform(): PackageCommodityModel {
        return PackageCommodityModel().also {
            it.mid = id
            it.name = name
            // The Int is read back as hundredths. toInt drops any fraction toward zero, so a
            // product of 1999.9999 becomes 1999.
            it.price = price.mul(100.0).toInt()
            // Appends ":00" to the stored time, so "10:30" is sent as "10:30:00". Both start and
            // end are handled the same way.
            it.startTime="$startTime:00"
            it.endTime="$endTime:00"
        }
    }
}
