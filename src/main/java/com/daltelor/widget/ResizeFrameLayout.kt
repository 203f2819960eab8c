package com.daltelor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root frame of screens whose window resizes for the soft keyboard.
 */
class ResizeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
