package com.daltelor.vm

import android.content.Context
import com.daltelor.base.BaseViewModel

/**
 * Model of the in-app web pages; the screens keep their state in the web view itself.
 */
class WebViewModel(context: Context) : BaseViewModel(context)
