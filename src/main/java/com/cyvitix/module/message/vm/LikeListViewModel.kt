/*
 * Queries Realm for LifeLikeBean rows whose uid is not the signed-in user's, newest createTime
 * first. onCreate then hands those rows to a LikeListAdapter.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import com.cyvitix.module.message.adapter.LikeListAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.LifeLikeBean
import com.daltelor.manager.TokenManager
import io.realm.RealmResults
import io.realm.Sort

class LikeListViewModel(context: Context) : BaseViewModel(context) {

    var mDatas: RealmResults<LifeLikeBean>

    /**
     * Built only in onCreate, so reading it earlier throws.
     */
    lateinit var adapter: LikeListAdapter

    init {
        // The uid from TokenManager is converted to Int for the comparison, which excludes the
        // user's own likes.
        mDatas = BaseApplication.getInstance().realm.where<LifeLikeBean>(LifeLikeBean::class.java)
                .notEqualTo("uid", TokenManager.getInstance().uid.toInt())
                .findAll().sort("createTime", Sort.DESCENDING)
    }

    override fun onCreate() {
        adapter = LikeListAdapter(context, mDatas)
    }
}
