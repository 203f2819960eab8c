/*
 * Shows the friend list as a Realm query of all AddressBookBean records sorted by baseIndexTag,
 * handed to MiFriendRmAdapter in onCreate. getData asks FriendManager to refresh the friends, and
 * each success flips isInit so bound views see a change. Tapping an item opens the personal
 * homepage route with that record's uid.
 */
package com.cyvitix.module.message.vm

import android.content.Context

import androidx.databinding.ObservableField

import com.cyvitix.module.message.adapter.MiFriendRmAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.AddressBookBean
import com.daltelor.manager.FriendManager
import com.daltelor.utils.RouterUtil

import io.realm.RealmAsyncTask
import io.realm.RealmResults

class MiFriendViewModel(context: Context) : BaseViewModel(context) {
    lateinit var adapter: MiFriendRmAdapter
    var mDatas: RealmResults<AddressBookBean>

    var isInit: ObservableField<Boolean>

    private val pageSize = 10000
    private var pageNum = 1

    private var transaction : RealmAsyncTask? = null

    init {
        mDatas = BaseApplication
            .getInstance()
            .getRealm().where(AddressBookBean::class.java)
            .findAll()
            .sort("baseIndexTag")
        isInit = ObservableField(false)
    }

    override fun onCreate() {
        adapter = MiFriendRmAdapter(context, mDatas)
        adapter.setAddressClickListener {
            RouterUtil.build("/user/personal/homepage/activity").withInt("muid",it.uid).launch()
        }
        getData()
    }

    fun getData(){
        FriendManager.getInstance().getFriendList { isSuccess->
            if (isSuccess){
                // ObservableField only notifies when the value differs, so flipping it, rather
                // than setting true, fires observers on every successful refresh.
                isInit.set(!isInit.get()!!)
            }
        }
    }
}
