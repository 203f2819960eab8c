/*
 * Converts between dp, sp and px using the application's resources. dp values are looked up as
 * sm_px_<n> dimen resources, while sp and the reverse conversions are computed from the display
 * density and scaled density.
 */
package com.daltelor.utils.ext

import com.daltelor.base.BaseApplication
import kotlin.math.roundToInt

/**
 * dp and sp are short forms of dp2px and sp2px.
 */
val Float.dp
    get() = this.dp2px

val Float.sp
    get() = this.sp2px

val Int.dp
    get() = this.dp2px

val Int.sp
    get() = this.sp2px

/**
 * 将dp转换为px
 */
val Float.dp2px: Float
    get() = this.roundToInt().dp2px

/**
 * 将dp转换为px 取资源中对应的 sm_px_ dimen值
 */
val Int.dp2px: Float
    get() = getId(this)

/**
 * 将sp转换为px
 */
val Float.sp2px: Float
    get() {
        val scaleDensity = BaseApplication.getInstance().resources.displayMetrics.scaledDensity
        // The result is not rounded. For example, 10 sp at scaledDensity 2 gives 20.5f.
        return this * scaleDensity + 0.5f
    }

/**
 * 将sp转换为px
 */
val Int.sp2px: Float
    get() = this.toFloat().sp2px

/**
 * 将px转换为dp
 */
val Float.px2dp: Float
    get() {
        val density = BaseApplication.getInstance().resources.displayMetrics.density
        // For example, 30 px at density 2 gives 15.5f.
        return this / density + 0.5f
    }

/**
 * 将px转换为dp
 */
val Int.px2dp: Float
    get() = this.toFloat().px2dp

/**
 * 将px转换为sp
 */
val Float.px2sp: Float
    get() {
        val scaledDensity = BaseApplication.getInstance().resources.displayMetrics.scaledDensity
        return this / scaledDensity + 0.5f
    }

/**
 * 获取名为 sm_px_{value} 的dimen资源值
 */
fun getId(value: Int): Float {
    val resources = BaseApplication.getInstance().resources
    val name = BaseApplication.getInstance().packageName
    // If no resource has that name, getIdentifier returns 0 and getDimension then throws
    // Resources.NotFoundException.
    val id = resources.getIdentifier("sm_px_$value", "dimen", name)
    return BaseApplication.getInstance().resources.getDimension(id)
}

/**
 * 将px转换为sp
 */
val Int.px2sp: Float
    get() = this.toFloat().px2sp
