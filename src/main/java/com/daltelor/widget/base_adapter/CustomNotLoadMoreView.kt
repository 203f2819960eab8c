package com.daltelor.widget.base_adapter

import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Load-more footer that shows no "no more" line at the end of the list.
 */
class CustomNotLoadMoreView : CustomLoadMoreView() {

    override fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        super.convert(holder, position, loadMoreStatus)
        if (loadMoreStatus == LoadMoreStatus.End) getLoadEndView(holder).visibility = View.GONE
    }
}
