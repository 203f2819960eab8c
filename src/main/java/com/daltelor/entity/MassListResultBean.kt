package com.daltelor.entity

/**
 * desc   : 群众列表
 */
class MassListResultBean {
    var totals = 0
    /**
     * May be null; the two lists below default to empty instead.
     */
    var userClub: MassBean? = null //当前我所在的群众
    var lists: List<MassBean> = ArrayList() //当前空间群众列表
    var userClubList: List<MassBean> = ArrayList() //当前空间我所有创建的群众
}
