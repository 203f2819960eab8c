/*
 * Loads the follow or fans list page by page through PagingViewModel. initAdapter sets the page
 * size and builds the adapter, and getData sends that size and the current offset to
 * getFollowOrFansList. Both read the "type" int from the hosting activity's intent extras. So the
 * context must be an AppCompatActivity whose extras are present, or the cast or `!!` throws. For
 * type 2, the first non-empty response also clears the new-friend unread count in Realm, once per
 * view model.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import com.cyvitix.module.message.R
import com.cyvitix.module.message.adapter.FollowAdapter
import com.lib_base.bean.FollowInfoBean
import com.daltelor.base.BaseApplication
import com.daltelor.base.recycler.PagingViewModel
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.BasePageBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog

class FollowViewModel(context: Context) : PagingViewModel<FollowInfoBean, FollowAdapter>(context) {
    var isFollowList = ObservableBoolean(true)
    override fun initAdapter() {
        // The page size of 50 is used both as the request limit and in the has-more check in
        // getData.
        pagingLimit = 50
        adapter = FollowAdapter(context, mList, (context as AppCompatActivity).intent.extras!!.getInt("type"), this)
    }

    /**
     * 是否已经更新未读
     */
    var haveUpdateUnRead = false

    override fun getData(isMore: Boolean) {
        // doOnSubscribe runs before the request; every response then ends in exactly one of
        // doOnError, doOnComplete or doOnEmpty.
        doOnSubscribe(isMore)
        CommonInteractor().getFollowOrFansList((context as AppCompatActivity).intent.extras!!.getInt("type"), pagingLimit, pagingOffset, object : RxSubscribe<BasePageBean<FollowInfoBean>>(context) {
            override fun _onError(message: String) {
                doOnError(isMore, Throwable(message))
                KLog.a(context.getString(R.string.get_data_fail) + message)
            }

            override fun _onNext(it: BasePageBean<FollowInfoBean>) {
                // A totals value of 0 goes to doOnEmpty, and the unread update below is skipped.
                if (it.totals > 0) {
                    if (it.lists.size > 0) {
                        // mList.size is read before accept adds this page. Example: 50 rows held,
                        // 50 received, totals 120 gives 100 != 120 and 50 >= 50, so there is more;
                        // receiving 20 stops paging.
                        pagingHaveMore = (mList.size + it.lists.size != it.totals) && (it.lists.size >= pagingLimit)
                        doOnComplete(pagingHaveMore)
                        accept(isMore, it.lists)
                    } else {
                        // Totals is positive but this page is empty, so paging stops without
                        // adding rows.
                        pagingHaveMore = false
                        doOnComplete(pagingHaveMore)
                    }

                    //更新好友同意未读信息
                    if (!haveUpdateUnRead && (context as AppCompatActivity).intent.extras!!.getInt("type") == 2) {
                        // The flag is set only inside the Realm callback, so a second response
                        // arriving before it runs can issue the update again.
                        AddressBookBean.updateNewFriend(BaseApplication.getInstance().realm, 0) {
                            haveUpdateUnRead = true
                        }
                    }
                } else doOnEmpty(isMore)
            }

        })
    }
}
