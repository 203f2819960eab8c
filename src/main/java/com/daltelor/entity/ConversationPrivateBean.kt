/*
 * Mutable holder of ids, a match score and many string fields, with no behaviour. The three status
 * integers start at 2 rather than 0, so an unset bean reads as the "no" case their comments
 * describe.
 */
package com.daltelor.entity

class ConversationPrivateBean {
    var match: Int = 0      // "match":10,//程度
    var muid: Int = 0
    var uid: Int = 0
    var msports: String = ""
    var mwork: String = ""
    var mwear: String = ""
    var mart: String = ""
    var mlife: String = ""
    var mshadow: String = ""
    var mgame: String = ""
    var mskill: String = ""
    var mhobby: String = ""
    var mcartoon: String = ""
    var mcustom: String = ""

    var ship: Int = 2 // "ship":1, //私聊对象与当前用户是否互为好友（1 是 ， 2 否）
    var mship: Int = 2//"mship":1, //好友屏蔽状态（1 是 ， 2 否，3 对方屏蔽自己）
    /**
     * Starts at 2, the same default as ship and mship above.
     */
    var blacklist: Int = 2

    var nickname: String = ""//": "起名",
    var mnickname: String = ""//": "昵称",
    var mimageurl: String = ""//": "背景图",
    var imageurl: String = ""//": "背景图2"

}
