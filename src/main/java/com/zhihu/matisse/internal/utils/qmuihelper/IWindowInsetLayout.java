/*
 * Lets a layout take system window insets, given either as a Rect or as WindowInsetsCompat.
 */
package com.zhihu.matisse.internal.utils.qmuihelper;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

public interface IWindowInsetLayout {

    boolean applySystemWindowInsets19(Rect insets);

    boolean applySystemWindowInsets21(WindowInsetsCompat insets);
}
