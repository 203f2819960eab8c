/*
 * Serializable pair of a permission string and whether it passed; the Permission annotation has
 * source retention only.
 */
package com.zhihu.matisse.internal.entity

import java.io.Serializable
import kotlin.annotation.AnnotationRetention

class PermissionBean: Serializable {
    @Permission
    var permission = ""

    var isPass = false

    @Retention(AnnotationRetention.SOURCE)
    annotation class Permission
}
