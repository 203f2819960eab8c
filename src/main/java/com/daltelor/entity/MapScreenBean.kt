/*
 * Describes one map filter option by its type, drawable id, checked state and name. The companion
 * object maps each type constant to an icon.
 */
package com.daltelor.entity

import com.daltelor.R

import java.io.Serializable

class MapScreenBean(var type: Int = 0, var resId: Int = 0, var isChecked: Boolean = false, var name: String = "") : Serializable {

    companion object {

        const val TYPE_MASS = 1 // 群众
        const val TYPE_BAO_XIANG = 2 // 宝箱
        const val TYPE_REDPACK = 3 // 红包
        const val TYPE_PERSON = 4//查看人
        const val TYPE_MAP_1 = 5 //地图模式1

        /**
         * @param type :[TYPE_MASS]
         *             [TYPE_BAO_XIANG]
         *             [TYPE_REDPACK]
         *             [TYPE_PERSON]
         *             [TYPE_MAP_1]
         */
        fun getResId(type: Int): Int {
            // Maps the five type constants to mipmap icons. Any other value returns 0, including
            // the constructor's default type of 0, so callers should check for 0 before using the
            // result as a resource.
            return when (type) {
                TYPE_MASS -> R.mipmap.map_eye_mass_icon
                TYPE_BAO_XIANG -> R.mipmap.map_baoxiang_icon
                TYPE_REDPACK -> R.mipmap.map_redpack_icon
                TYPE_PERSON -> R.mipmap.map_eye_person_icon
                TYPE_MAP_1 -> R.mipmap.map_style_icon1
                else -> 0
            }
        }
    }
}
