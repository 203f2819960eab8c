/*
 * Describes a menu item by an integer image, a title and an unread count. The constructors set
 * none of these, the first two, or all three.
 */
package com.daltelor.entity

/**
 * @描述 : map、我的、信息item
 */
class MapMenuBean {
    var img = 0
    var title = ""
    var unReadCount = 0

    constructor()

    constructor(img: Int, title: String) {
        this.img = img
        this.title = title
    }

    constructor(img: Int, title: String, unReadCount: Int) {
        this.img = img
        this.title = title
        this.unReadCount = unReadCount
    }
}
