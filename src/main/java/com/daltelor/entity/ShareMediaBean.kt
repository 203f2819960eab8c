/*
 * Pairs an optional share platform with an action type code taken from the companion constants,
 * defaulting to null and 0.
 */
package com.daltelor.entity

import com.umeng.socialize.bean.SHARE_MEDIA

class ShareMediaBean(var media : SHARE_MEDIA? = null, var type : Int = 0){
    companion object{
        const val TYPE_MIYOU = 0
        const val TYPE_CLUB_USER = 1
        const val TYPE_REMOVE_BLACK = 2
        const val TYPE_TAKE_BLACK = 3
        const val TYPE_REPORT = 4
        const val TYPE_DELETE = 5
    }
}
