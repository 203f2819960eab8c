/*
 * Sets up the layout of a coin store screen. It places bg_official_news below the status bar with
 * a fixed extra offset, and gives rv_mibi three-column grid spacing with overscroll turned off.
 * Its data comes from GoldHoorooViewModel, which is bound to the layout through BR.vm.
 */
package com.cyvitix.module.explore.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.FragmentMallBinding
import com.cyvitix.module.explore.vm.GoldHoorooViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.utils.DisplayUtil
import com.daltelor.widget.GridSpacingItemDecoration

import kotlinx.android.synthetic.main.fragment_gold_hooroo.*

/**
 * desc   : 觅币商城
 */
class GoldHoorooFragment : BaseFragment<FragmentMallBinding, GoldHoorooViewModel>() {

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun getInstance() = GoldHoorooFragment()
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
            R.layout.fragment_gold_hooroo

    override fun initVariableId(): Int = BR.vm

    override fun initData() {

    }


    override fun initViewObservable() {
        val params = bg_official_news.layoutParams as ConstraintLayout.LayoutParams
        // Top margin = status bar height + sm_px_44; for example, 72 + 132 gives 204 px.
        params.topMargin = DisplayUtil.getStatusHeight() + resources.getDimensionPixelSize(R.dimen.sm_px_44)
        bg_official_news.layoutParams = params
        val spacing = resources.getDimensionPixelSize(R.dimen.sm_px_9)
        // Spacing of sm_px_9 pixels for a three-column grid.
        rv_mibi.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
        // Turns off the overscroll glow and stretch at the list edges.
        rv_mibi.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onResume() {
        super.onResume()
    }

    // Runs when the fragment is shown or hidden through fragment transactions.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.mList.isEmpty()
        }
    }

    override fun initViewModel(): GoldHoorooViewModel = GoldHoorooViewModel(this)

    // Returning true subscribes the fragment to bus events.
    override fun registerRxBus(): Boolean {
        return true
    }

}
