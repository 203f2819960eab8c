package com.daltelor.widget;

/**
 * Swipe state: opened by a left or right swipe, or closed.
 */
public enum State {
    LEFTOPEN,//向左滑动打开
    RIGHTOPEN,//向右滑动打开
    CLOSE//关闭
}
