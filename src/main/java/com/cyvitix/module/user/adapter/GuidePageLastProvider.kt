/*
 * Item provider for the final guide page, view type 2: it shows the page image and passes taps on
 * the launcher button to launcherConsumer, which GuidePageAdapter assigns.
 */
package com.cyvitix.module.user.adapter

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import io.reactivex.functions.Consumer

class GuidePageLastProvider : BaseItemProvider<Int>() {
    init {
        // Registering this child id makes the adapter route its clicks to onChildClick.
        addChildClickViewIds(R.id.tv_guide_page_launcher)
    }

    override val layoutId: Int
        get() = R.layout.item_guide_page_last

    override val itemViewType: Int
        get() = 2

    var launcherConsumer: Consumer<Int>? = null
    override fun convert(helper: BaseViewHolder, item: Int) {
        //加载广告图
        try {
            // item is a drawable resource id; an exception while setting it is caught and ignored,
            // leaving the view as it was.
            helper.setImageResource(R.id.img_guide_page, item)
        } catch (e: Exception) {

        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: Int, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            // The consumer receives the clicked view's id, not the page position, and nothing
            // happens while it is null.
            R.id.tv_guide_page_launcher -> launcherConsumer?.accept(view.id)
        }
    }
}
