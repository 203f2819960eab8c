/*
 * Pairs optional version details for a watch and a bracelet; either may be null.
 */
package com.daltelor.entity

import java.io.Serializable

class DeviceNewVersionBean:Serializable {

    var watchVersion: DeviceVersionBean? = null

    var braceletVersion: DeviceVersionBean? = null

}
