/*
 * Fragment-based view model whose onCreate does no work.
 */
package com.cyvitix.module.game.vm

import androidx.fragment.app.Fragment

import com.daltelor.base.BaseViewModel

class MateViewModel(fragment: Fragment) : BaseViewModel(fragment) {
    override fun onCreate() {
    }
}
