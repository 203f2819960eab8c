/*
 * Holds a title, a resource id and a jinhuluCount; the empty constructor keeps blank and zero
 * defaults.
 */
package com.daltelor.entity

class EggJiangPinBean {
    var title = ""
    var jinhuluCount = 0//需要几个金葫芦
    var resId = 0

    constructor(jinhuluCount: Int, resId: Int,title:String) {
        this.jinhuluCount = jinhuluCount
        this.resId = resId
        this.title = title
    }

    constructor()

}
