/*
 * Carries the extra fields of a system message used for jumping to a page. Each field defaults to
 * zero or an empty string.
 */
package com.daltelor.entity

/**
 * @描述 : 系统信息跳转额外信息
 */
class MessageExtraBean {
    var jumpPage = 0
    var id = 0
    var types = 0
    var layId = 0
    var uid = 0
    var did = 0
    var convertId = 0
    var joinId = 0
    var aid = 0
    var title = ""
    var reason = ""
    var urls = ""
    var tradeNo = ""//订单号
    var sendTime = 0L//系统消息创建时间
}
