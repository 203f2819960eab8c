/*
 * Base class for activity detail beans that share location coordinates, an apply end time as a
 * Long, title, content, address and a participant list. Subclasses must also implement
 * FunctionActivityInterface.
 */
package com.daltelor.entity

import java.util.ArrayList

abstract class BaseActivityDetailBean : FunctionActivityInterface {
    var id: Int = 0
    /**纬度*/
    var latitude: Double = 0.0
    /**经度*/
    var longitude: Double = 0.0
    /**活动结束时间*/
    var applyEndTime=0L
    var title: String = ""
    var content: String = ""
    var address: String = ""
    /**
     * Starts as an empty mutable list rather than null, so callers can add to it directly.
     */
    var userList = ArrayList<ActivityPeopleBean>()
}
