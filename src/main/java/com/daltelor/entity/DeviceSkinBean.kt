/*
 * Data class whose only mutable property is currentID. currentIndex defaults to 1, so callers may
 * omit it when constructing.
 */
package com.daltelor.entity

data class DeviceSkinBean(

    val totalSkin: Int,

    //1-第一章 2-第二章  ，。。。。。。
    val currentIndex: Int = 1,
    var currentID: Int,
    val haveCustomSkin: Boolean,

    //不解析下面内容，只记录，每个章节有的皮肤
    //key：表盘章节（1-10），value：对应表盘章节的图片数量
    val skinList: Map<Int, Int>
)
