/*
 * A view model built from a Context, with an empty onCreate and no state of its own.
 */
package com.cyvitix.module.game.vm

import android.content.Context

import com.daltelor.base.BaseViewModel

class GameRoomViewModel(context: Context) : BaseViewModel(context) {


    override fun onCreate() {

    }

}
