/*
 * Plain mutable holder of ids and strings, all defaulting to zero or empty, with no behaviour.
 */
package com.daltelor.entity

class ConversationGroupBean {
    var cid: Long = 0L
    var uid: Int = 0
    var gnickname: String = ""
    var clabel: String = ""
    var cname: String = ""
    var clogo: String = ""
    var nickname: String = ""
    var imageurl: String = ""
    var addr: String = ""
}
