/*
 * Serializable commodity bean whose transform builds a CommodityModel. It copies only name, id,
 * url, stock and num, and converts price to an Int scaled by 100. The deprecated fields, fileUrl
 * and updateTime are not carried over.
 */
package com.daltelor.entity

import com.daltelor.mul

import java.util.ArrayList

class CommodityBean : CommodityInterface {
    @Deprecated("废弃")
    var typeId = 0//便利购业务添加商品专用
    var num = 1//便利购业务添加商品专用
    var name: String = ""
    var id: Int = 0
    var url: String = ""
    var fileUrl: String = ""
    var stock = 0
    var price = 0.0
    /**商品信息由视图转为数据*/
    @Deprecated("废弃")
    var transform = false
    /**是否参与活动
     * 1参与  非1不参与
     * */
    @Deprecated("废弃")
    var activity = 1
    /**详情*/
    @Deprecated("废弃")
    var detail: String = ""
    /**最后更新时间*/
    var updateTime = 0L
    /**广告词*/
    @Deprecated("废弃")
    var ad: String = ""
    /**图片*/
    @Deprecated("废弃")
    var picImg: String = ""
    /**详情图片*/
    @Deprecated("废弃")
    var imageList: List<String> = ArrayList<String>()
    /**标签类*/
    @Deprecated("废弃")
    var sortType: CommoditySortBean? = null
    /**banner图*/
    @Deprecated("废弃")
    var banner: String = ""
    /**banner图加密缓存地址*/
    @Deprecated("废弃")
    var bannerFilePath: String = ""

    fun transform(): CommodityModel {
        return CommodityModel().also {
            it.name = name
            it.gid = id
            // toInt truncates the scaled value. CommodityModel.transform reverses it by dividing
            // by 100.0, so 1234 maps back to 12.34.
            it.price = price.mul(100.0).toInt()
            it.url = url
            it.stock = stock
            it.num = num
        }
    }
}
