/*
 * Concrete package bean whose type is always COMMON.
 */
package com.daltelor.entity

class CommonPackageBean : BasePackageCommodityBean() {
    override val type: Int
        get() = BasePackageCommodityBean.Type.COMMON
}
