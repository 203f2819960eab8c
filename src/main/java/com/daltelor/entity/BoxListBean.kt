/*
 * Serializable box record that holds header fields and a mutable list of tasks. TaskBean is also
 * Serializable, so the whole tree can be serialized together.
 */
package com.daltelor.entity

import java.io.Serializable
import java.util.ArrayList

class BoxListBean : Serializable {
    var bid = 0
    var totals = 0
    var theme = ""
    var url: String = ""
    var lists = arrayListOf<TaskBean>()

    class TaskBean : Serializable {
        var tid = 0
        var title = ""
        var device = 0
    }
}
