/*
 * Serializable holder for a list of integer ids, empty by default.
 */
package com.daltelor.entity

import java.io.Serializable

class UserIDListBean : Serializable {
    var ids: List<Int> = arrayListOf()
}
