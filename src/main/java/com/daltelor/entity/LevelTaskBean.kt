package com.daltelor.entity

/**
 * desc   : 等级任务
 */
class LevelTaskBean {
    /**
     * Text fields default to empty strings, and counts default to zero.
     */
    var tid = 0 //任务ID
    var maxFinishNum = 0 //最大完成次数
    var maxExp = 0 //做完后获得的最大经验
    var notes = "" //任务备注
    var name = "" //任务名称
    var finishNum = 0 //完成的次数
    var isReceive = false //是否已领取经验
}
