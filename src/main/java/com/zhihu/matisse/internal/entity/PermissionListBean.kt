/*
 * Serializable wrapper holding a mutable PermissionBean list that starts empty.
 */
package com.zhihu.matisse.internal.entity

import java.io.Serializable

class PermissionListBean : Serializable{
    var permissionList : MutableList<PermissionBean> = mutableListOf()
}
