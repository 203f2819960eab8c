/*
 * Sorts health items so that those with itemAdd set come first.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.bean.HealthData

class HealthFmGetAdapterListComparator:Comparator<HealthData> {
    override fun compare(o1: HealthData, o2: HealthData): Int {
        // The flag is negated because false sorts before true.
        return compareValuesBy(o1,o2){!it.itemAdd}
    }
}
