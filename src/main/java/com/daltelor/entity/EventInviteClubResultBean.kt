/*
 * Serializable holder of deposit, cid, joinId and title, starting at zero and blank.
 */
package com.daltelor.entity

import java.io.Serializable

/**
 * 联合活动 enevt需要邀请部落列表
 */
class EventInviteClubResultBean: Serializable {
    var deposit = 0          //是否无门槛有门槛， -1无门槛，大于0就有门槛
    var cid = 0
    var joinId = 0
    var title = ""
}
