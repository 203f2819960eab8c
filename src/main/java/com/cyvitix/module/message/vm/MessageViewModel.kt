/*
 * A fragment-bound view model for the main message fragment; its empty onCreate also skips the
 * base onCreate.
 */
package com.cyvitix.module.message.vm

import androidx.fragment.app.Fragment
import com.daltelor.base.BaseViewModel

/**
 *
 * - 消息主fragment
 *
 */
class MessageViewModel(fragment: Fragment) : BaseViewModel(fragment) {

    override fun onCreate() {

    }
}
