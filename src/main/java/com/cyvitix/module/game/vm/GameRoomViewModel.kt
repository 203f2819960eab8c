package com.cyvitix.module.game.vm

import android.content.Context

import com.daltelor.base.BaseViewModel

/**
 * Holds no state; onCreate does nothing.
 */
class GameRoomViewModel(fragment: Context) : BaseViewModel(fragment) {


    override fun onCreate() {

    }

}
