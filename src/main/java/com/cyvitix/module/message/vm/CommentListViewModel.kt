/*
 * Shows the stored comments written by users other than the logged-in one, newest first, through a
 * live Realm query.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import com.cyvitix.module.message.adapter.CommentListAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.LifeCommentBean
import com.daltelor.manager.TokenManager
import io.realm.RealmResults
import io.realm.Sort

class CommentListViewModel(context: Context) : BaseViewModel(context) {
    var mDatas: RealmResults<LifeCommentBean> = BaseApplication.getInstance().realm.where(LifeCommentBean::class.java).notEqualTo("uid",TokenManager.getInstance().uid).findAll().sort("createTime", Sort.DESCENDING)
    /**
     * Set only in onCreate, so reading it before onCreate runs throws.
     */
    lateinit var adapter:CommentListAdapter

    override fun onCreate() {
        adapter = CommentListAdapter(context,mDatas)
    }
}
