package com.daltelor.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 群众 (a club): what club/v2.5.0_club_info and the club lists return, and the request of
 * creating or editing one.
 */
class MassBean : Serializable, MultiItemEntity {
    var cid: Long = 0
    var cname: String? = null
    var clogo: String? = null
    var locationClogo: String? = null //本地图片, for the preview only
    var clabel: String? = null
    var theme: String? = null
    var audit: Int? = null //1: joining needs the master's approval, 2: not
    var addr: String? = null
    var province: String? = null
    var city: String? = null
    var areaId: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var gid: Long = 0 //the club's IM group
    var apply: Int = 0 //mine: 1 joined, 2 waiting for approval, 3 none
    var pushTime: Long = 0 //notice time in seconds
    var authority: Int = 0 //1: official
    var isMaster = false
    var isAdded = false
    var masterUser: MassPersonBean = MassPersonBean()
    var lists: MutableList<MassPersonBean> = ArrayList()
    var totals = 0 //members
    var memberList: List<MassPersonBean> = ArrayList()
    var name = ""
    var notice: String? = ""
    var label = ""
    var area = ""
    var createUid = 0
    var mid = ""
    /**
     * Defaults to TYPE_MASS_CREATE; items must set TYPE_MASS_ITEM explicitly.
     */
    var type = TYPE_MASS_CREATE
    var img = ""

    /** The view type of the club lists (BaseMultiItemQuickAdapter): the row's [type]. */
    override val itemType: Int
        get() = type
}

const val TYPE_MASS_CREATE = 1 //创建群众
const val TYPE_MASS_ITEM = 2   //群众item
