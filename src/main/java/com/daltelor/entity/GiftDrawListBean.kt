package com.daltelor.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * 礼物
 *
 */
class GiftDrawListBean : Serializable {
    //数据
    var list: ArrayList<GiftDrawBean> = ArrayList()

}
