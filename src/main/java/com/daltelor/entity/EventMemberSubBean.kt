/*
 * Serializable holder of a member's uid, image URL, nickname, gender, age, signState, joinDtate
 * and isDeduct, all starting blank or zero.
 */
package com.daltelor.entity

import java.io.Serializable

/**
 * description ：简要添加的用户信息,不能用EventMemberBean，因为EventMemberBean转成eventMemberBean之后id不变
 */

class EventMemberSubBean:Serializable {
    var uid = 0
    var imageurl  = ""
    var nickname = ""
    var gender = 0
    var age = 0
    var signState = 0 //1联系人 2报名成功 3待审核 4报名失败
    var joinDtate = 0
    var isDeduct = 0
}
