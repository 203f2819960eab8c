/*
 * Runs a paged search through the IM client and feeds the results into the list the paging base
 * class shares with the adapter. Each getData call reports its start and end through the base
 * class's doOn hooks. A callback is dropped when the key it captured no longer matches the current
 * key. conversationType and targetId must be set before searchKey, because a key change while
 * either is missing only empties the list.
 */
package com.cyvitix.module.message.vm

import android.app.Activity
import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.cyvitix.module.message.adapter.SearchConLogAdapter
import com.daltelor.base.recycler.PagingViewModel
import com.lib_base.bean.UserBasicBean
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.Locale

/**
 * 查找聊天记录: the messages of one conversation (conversationType "private" or "group", targetId) whose text
 * holds searchKey, newest first, a page at a time; searched again whenever the key changes.
 */
class SearchConLogViewModel(context: Context) : PagingViewModel<Message, SearchConLogAdapter>(context) {

    /**
     * Read on every search, so changing it without changing searchKey does not trigger a new
     * search.
     */
    var conversationType = ObservableField<String>()
    var targetId = ObservableField<String>()
    var searchKey = ObservableField<String>()

    init {
        // Every change of the key, clearing included, starts a first-page search, so typing fires
        // one search per change and depends on the key checks in the callbacks.
        searchKey.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                getData(false)
            }
        })
    }

    override fun initAdapter() {
        // The adapter takes the "user" extra of the hosting activity, so the context has to be an
        // Activity; a missing extra gives null.
        adapter = SearchConLogAdapter(context, mList, (context as Activity).intent.getSerializableExtra("user") as UserBasicBean?)
    }

    override fun getData(isMore: Boolean) {
        val key = searchKey.get()
        // A null or empty key, or an unset conversation, clears the results and shows the empty
        // state instead of running a search.
        if (key.isNullOrEmpty() || conversationType.get() == null || targetId.get() == null) {
            mList.clear()
            adapter.notifyDataSetChanged()
            doOnEmpty(false)
            return
        }
        // isMore tells the base class whether this is a first load or a further page.
        doOnSubscribe(isMore)
        // A further page holds what was sent before the oldest message shown.
        val before = if (isMore && mList.isNotEmpty()) mList[mList.size - 1].sentTime else 0L
        // The type name is upper-cased before valueOf, so "private" becomes PRIVATE and "group"
        // becomes GROUP, and any other string throws IllegalArgumentException. A first page passes
        // 0 as the time bound.
        RongIMClient.getInstance().searchMessages(
            Conversation.ConversationType.valueOf(conversationType.get()!!.uppercase(Locale.US)),
            targetId.get(), key, pagingLimit, before,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>) {
                    // Results for a key that has since changed are ignored, so a slow earlier
                    // search cannot overwrite newer results.
                    if (key != searchKey.get()) return
                    if (list.isEmpty()) {
                        // An empty further page only ends paging; an empty first page also clears
                        // results left over from an earlier key.
                        if (isMore) {
                            pagingHaveMore = false
                            doOnComplete(pagingHaveMore)
                        } else {
                            mList.clear()
                            adapter.notifyDataSetChanged()
                            doOnEmpty(isMore)
                        }
                        return
                    }
                    // A full page means more may exist: with a pagingLimit of 20, 20 results leave
                    // paging open and 19 end it.
                    pagingHaveMore = list.size >= pagingLimit
                    doOnComplete(pagingHaveMore)
                    // The next page's time bound is the sentTime of the last element of mList, so
                    // that element must be the oldest result shown.
                    accept(isMore, list)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    if (key != searchKey.get()) return
                    // The error code's message becomes the Throwable passed to the base class,
                    // along with whether a further page failed.
                    doOnError(isMore, Throwable(errorCode.message))
                }
            })
    }
}
