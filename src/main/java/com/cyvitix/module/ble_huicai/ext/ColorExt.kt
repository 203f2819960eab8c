package com.cyvitix.module.ble_huicai.ext

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Resolves through the view's context; the Fragment overload throws via requireActivity when
 * detached.
 */
fun View.getColor(id: Int): Int = context.getColor2(id)


/**
 * desc   : 获取color
 *
 */
fun Fragment.getColor(id: Int): Int = requireActivity().getColor2(id)
