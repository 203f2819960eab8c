/*
 * Wraps a single immutable top value as serializable WOMEN_HEALTH-type HealthData.
 */
package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

class HealthWomenHealth(val top: Int) : HealthData(WOMEN_HEALTH, true), Serializable {
    companion object {
        private val serialVersionUID = -64446L
    }
}
