/*
 * UTF-8 ChartSetData whose value 3 is the divisor that subStringByByte uses by default.
 */
package com.daltelor.utils.ext

import com.daltelor.entity.ChartSetData

data class UF8(
    override var name: String="UTF-8",
    override var value:Int =3
) : ChartSetData()
