package com.daltelor.utils;

import android.widget.ImageView;

/**
 * Turns a drop-down's arrow: up while the list shows, back down when it closes.
 */
public class RotateUtils {

    /**
     * @param arrow the arrow icon
     * @param flag  true: the list closes, the arrow turns back to its resting position; false: it opens, the
     *              arrow turns half round
     */
    public static void rotateArrow(ImageView arrow, boolean flag) {
        if (arrow == null) {
            return;
        }
        arrow.animate().setDuration(200).rotation(flag ? 0f : 180f).start();
    }
}
