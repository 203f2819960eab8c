/*
 * Holds the banner click report fields, each written by fastjson under its annotated snake_case
 * key. Every field is nullable and starts null.
 */
package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 首页滚动图点击上报
 */
class BannerClickDataBean : DataBean {
    @JSONField(name = "banner_name")
    var bannerName: String? = null

    @JSONField(name = "banner_url")
    var bannerUrl: String? = null

    /**
     * Rank is a nullable Int, so an unset rank stays null rather than 0.
     */
    @JSONField(name = "banner_rank")
    var bannerRank: Int? = null

    @JSONField(name = "banner_id")
    var bannerId: String? = null

    @JSONField(name = "banner_type")
    var bannerType: String? = null

    @JSONField(name = "page_type")
    var pageType: String? = null//页面类型
}
