package com.daltelor.widget

/**
 * Horizontal placement of title content within its container.
 */
enum class TitleGravity {
    /**
     * 内容在 container 中居左
     */
    LEFT,

    /**
     * 内容在 container 中居中
     */
    CENTER
}
