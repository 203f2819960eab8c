/*
 * Holds the genre string of a created label and a result flag.
 */
package com.daltelor.entity

// 创建自定义标签
class CustomLabelModel {

    //{"genre":"孩子宝,干饭王","result":true,"errorCode":0}
    var genre: String = ""
    /**
     * Defaults to true when the value is absent.
     */
    var result: Boolean = true
}
