/*
 * Serializable page of AdvisoryBean items with a nullable total count.
 */
package com.daltelor.entity

import java.io.Serializable

class AdvisoryListBean : Serializable {
    var list: List<AdvisoryBean> = ArrayList()
    var totals : Int? = 0
}
