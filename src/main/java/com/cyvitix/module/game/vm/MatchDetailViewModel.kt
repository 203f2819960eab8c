/*
 * Context-based view model that holds the detail list adapter, created with an empty list;
 * onCreate does no work.
 */
package com.cyvitix.module.game.vm

import android.content.Context

import com.cyvitix.module.game.adapter.GameDetailListAdapter
import com.daltelor.base.BaseViewModel

class MatchDetailViewModel(context: Context) : BaseViewModel(context) {
    var adapter = GameDetailListAdapter(mutableListOf()) 

    override fun onCreate() {
    }
}
