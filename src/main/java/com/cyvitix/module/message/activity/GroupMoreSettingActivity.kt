/*
 * Runs a data-bound screen whose view model is built from the "id" extra and whose title comes
 * from the "title" extra. Once the views exist, it sets up the RecyclerView as a six-column grid
 * with even spacing and no overscroll glow.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.vm.GroupMorePersonViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.DisplayUtil
import com.daltelor.widget.GridSpacingItemDecoration

class GroupMoreSettingActivity : BaseActivity<ViewDataBinding, GroupMorePersonViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_more_setting
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): GroupMorePersonViewModel {
        // Throws if the intent has no extras at all; a missing "id" key yields 0L.
        return GroupMorePersonViewModel(this, intent.extras!!.getLong("id", 0L))
    }

    override fun getTitleText(): CharSequence {
        return intent.extras!!.getString("title")!!
    }

    override fun initViewObservable() {
        // Spacing is the width left after the sm_px_356 dimension, split into five parts for the
        // five gaps between six columns, using integer division. For example, 1080 px minus 356 px
        // leaves 724 px, and 724 / 5 = 144 px per gap.
        val itemDecoration =
            (DisplayUtil.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.sm_px_356)) / 5
        findViewById<RecyclerView>(R.id.rv_recyclerView).addItemDecoration(
            GridSpacingItemDecoration(6, itemDecoration, false)
        )
        findViewById<RecyclerView>(R.id.rv_recyclerView).overScrollMode = View.OVER_SCROLL_NEVER
    }
}
