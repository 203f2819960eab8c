/*
 * Serializable category bean whose transform maps id to seteId and name to pc. typeList is not
 * copied, so sc keeps its empty default.
 */
package com.daltelor.entity

import java.io.Serializable
import java.util.ArrayList

class CommoditySortBean(var id: Int = 0, var name: String = "") : Serializable{
    var typeList: List<String> = ArrayList<String>()

    fun transform(): CommoditySortModel {
        return CommoditySortModel().also{
            it.seteId=id
            it.pc=name
        }
    }

}
