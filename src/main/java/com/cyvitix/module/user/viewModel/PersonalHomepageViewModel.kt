/*
 * Loads a user's profile and paged dynamic list for a personal homepage, plus an album adapter
 * filled from image paths. A refresh resets to page 1 and fetches the profile. It also writes the
 * profile's image URL and nickname into the Realm address book for that muid, and reloads the
 * first dynamic page. Load more requests the next page and appends it. pageNum is the paging state
 * that the two paths share.
 */
package com.cyvitix.module.user.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvitix.module.user.adapter.DynamicListAdapter
import com.cyvitix.module.user.adapter.EditBannerAdapter
import com.cyvitix.module.user.adapter.EditUploadAlbumAdapter
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.FeedbackDetailPicBean
import com.daltelor.entity.PersonalDetailBean

class PersonalHomepageViewModel(context: Context, muid: Int) : BaseViewModel(context),
    SwipeRefreshLayout.OnRefreshListener {

    var topBannerAdapter : EditBannerAdapter ? = null

    var adapter = DynamicListAdapter(arrayListOf(), 1)
    var pageNum = 1

    var muid = 0
    var currentBean = ObservableField<PersonalDetailBean>(PersonalDetailBean())
    var albumAdapter = EditUploadAlbumAdapter(arrayListOf())

    /**
     * The constructor's muid is copied into the field and into the dynamic adapter's uid, which
     * both requests and the adapter depend on.
     */
    init {
        this.muid = muid
        adapter.uid = muid
    }

    override fun onCreate() {
        onRefresh()
    }

    override fun onRefresh() {
        // Only the non-load-more success or error branch of getData clears the loading flag set
        // here.
        loading.set(true)
        getData(false)
    }

    fun loadMore() {
        getData(true)
    }

    fun getData(isLoadMore: Boolean) {
        if (isLoadMore) {
            pageNum++
        } else {
            pageNum = 1
            UserInteractor.getUserInfoNew(muid)
                .subscribe({
                    // A null profile skips both the bean update and the address-book writes.
                    if (null == it) {
                        return@subscribe
                    }
                    currentBean.set(it)
                    AddressBookBean.updateImageUrl(
                        BaseApplication.getInstance().realm,
                        muid,
                        it.imageurl
                    ) {
                    }
                    AddressBookBean.updateNickName(
                        BaseApplication.getInstance().realm,
                        muid,
                        it.nickname
                    ) { }
                }, { it.printStackTrace() })
        }

        // The profile and the dynamic list are requested independently, so either one can finish
        // first.
        UserInteractor.getUserDynamicList(muid, pageNum)
            .subscribe({
                if (isLoadMore) {
                    // An empty page ends paging without adding any items.
                    if (it.lists.isNullOrEmpty()) adapter.loadMoreModule.loadMoreEnd() else {
                        adapter.addData(it.lists)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    adapter.setNewInstance(it.lists)
                    loading.set(false)
                }
            }, {
                if (isLoadMore) {
                    // Rolls back the increment so that a retry asks for the same page: pageNum 3
                    // becomes 4 on loadMore and returns to 3 on failure.
                    pageNum--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    loading.set(false)
                }
                it.printStackTrace()
            })
    }

    /**
     * 根据图片路径刷新相册
     */
    fun uploadAlbum(
        pathl: List<String>?,
        isModify: Boolean = false,
        modifyPosition: Int = -1
    ) {
        // Each path becomes a FeedbackDetailPicBean with that fileUrl, and the new list replaces
        // the album contents; a null or empty list leaves the album unchanged.
        if (!pathl.isNullOrEmpty()) {
            var beanList = arrayListOf<FeedbackDetailPicBean>()
            pathl.forEach {
                val bean = FeedbackDetailPicBean()
                bean.fileUrl = it
                beanList.add(bean)
            }
            albumAdapter.setNewInstance(beanList)
        }
    }
}
