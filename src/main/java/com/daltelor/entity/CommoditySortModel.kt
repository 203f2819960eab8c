/*
 * Reverse of CommoditySortBean: transform copies seteId, pc and sc into id, name and typeList. The
 * resulting bean shares the same list reference as this model.
 */
package com.daltelor.entity

import java.util.ArrayList

class CommoditySortModel {
    var seteId = 0
    var pc = ""
    var sc: List<String> = ArrayList<String>()

    fun transform(): CommoditySortBean {
        return CommoditySortBean().also {
            it.id = seteId
            it.name = pc
            it.typeList = sc
        }
    }
}
