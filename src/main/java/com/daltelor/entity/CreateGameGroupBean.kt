/*
 * Serializable holder of a game group's ids, texts and timestamps.
 */
package com.daltelor.entity

import java.io.Serializable

class CreateGameGroupBean : Serializable {
    var createTime: Long = 0
    var id: Int = 0
    var imGroupId: Int = 0
    var img: String = ""
    var name: String = ""
    var note: String = ""
    /**
     * This is the only nullable field, so an absent value can be stored as null.
     */
    var noteTime: Long? = 0
    var owner: Int = 0
    var status: Int = 0
    var updateTime: Long = 0
}
