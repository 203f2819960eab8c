/*
 * A bare BaseViewModel for a screen; onCreate performs no setup.
 */
package com.cyvitix.module.game.vm

import android.content.Context
import com.daltelor.base.BaseViewModel

class GameH5ViewModel(context: Context) : BaseViewModel(context) {
    override fun onCreate() {

    }
}
