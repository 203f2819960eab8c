/*
 * Each constant names a starting side and the opposite side it moves toward.
 */
package com.zhihu.matisse.internal.utils.qmuihelper;

/**
 * 标识上下左右等方向的枚举类。
 */
public enum QMUIDirection {
    LEFT_TO_RIGHT, TOP_TO_BOTTOM, RIGHT_TO_LEFT, BOTTOM_TO_TOP
}
