/*
 * Resolves colour resource ids to colour ints through ContextCompat.getColor; the View, Fragment
 * and Context variants all go through Context.getColor2.
 */
package com.cyvitix.module.ble_huicai.ext

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun View.getColor(id: Int): Int = context.getColor2(id)


/**
 * desc   : 获取color
 *
 */
fun Fragment.getColor(id: Int): Int = requireActivity().getColor2(id)

fun Context.getColor2(id: Int): Int = ContextCompat.getColor(this, id)

/**
 * requireContext throws IllegalStateException when the fragment is not attached; Fragment.getColor
 * does the same through requireActivity.
 */
fun Fragment.getColor2(id: Int): Int = requireContext().getColor2(id)

@JvmName("getColor2Of")
fun getColor2(context: Context, id: Int): Int = context.getColor2(id)
