/*
 * Serializable club member record whose transform copies its fields into a new AddressBookBean.
 */
package com.daltelor.entity

import java.io.Serializable

class ClubUserModel : Serializable {
    var uid = 0
    var joinState = 0
    var joinSum = 0
    var nickname = ""
    var imageurl = ""
    var cname = ""

    fun transform(): AddressBookBean {
        return AddressBookBean().also {
            it.imageurl = imageurl
            // The fields are crossed over: cname fills nickname and nickname fills remarks. In the
            // same way, joinSum fills unRead and joinState fills unReadCount.
            it.nickname = cname
            it.uid = uid
            it.unRead = joinSum
            it.unReadCount = joinState
            it.remarks = nickname
        }
    }
}
