package com.cyvitix.module.game.vm

import android.content.Context
import com.daltelor.base.BaseViewModel

/**
 * Holds no state, and onCreate sets nothing up.
 */
class GameH5ListViewModel(fragment: Context) : BaseViewModel(fragment) {
    override fun onCreate() {

    }
}
