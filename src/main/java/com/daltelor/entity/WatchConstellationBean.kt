/*
 * Plain holder of integer scores and text fields for a constellation entry, all starting as zero
 * or empty.
 */
package com.daltelor.entity

class WatchConstellationBean {
    var constellation = 0
    var fortune = 0
    var love = 0 //爱情运势
    var work = 0 //工作运势
    var num = 0 //幸运数字
    var dayTime: String = ""
    var message: String = ""
    var colour: String = ""
    var noble: String = "" //幸运贵人
}
