/*
 * View model whose onCreate, after the base setup, requests the friend list from FriendManager
 * through initFriend.
 */
package com.brinotor.fate.vm

import android.content.Context
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.FriendManager

class MainPagerViewModel(context: Context):BaseViewModel(context) {

    override fun onCreate() {
        super.onCreate()
        initFriend()
    }

    fun initFriend(){
        FriendManager.getInstance().getFriendList{
        }
    }

}
