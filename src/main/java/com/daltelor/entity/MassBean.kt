package com.daltelor.entity

class MassBean {
    var name = ""
    var notice = ""
    var label = ""
    var area = ""
    var createUid = 0
    var mid = ""
    /**
     * Defaults to TYPE_MASS_CREATE; items must set TYPE_MASS_ITEM explicitly.
     */
    var type = TYPE_MASS_CREATE
    var img = ""
}

const val TYPE_MASS_CREATE = 1 //创建群众
const val TYPE_MASS_ITEM = 2   //群众item
