/*
 * Runs a one-time intro: it marks the guide as seen, then shows four full images in a horizontal,
 * page-snapping list with a row of dots under it. The dot list mirrors the page list item for
 * item. A scroll listener copies the settled page index into the dot adapter and hides the dots on
 * the final page. The activity closes with RESULT_OK only when the page adapter fires its launcher
 * callback.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.GuidePageAdapter
import com.cyvitix.module.user.adapter.GuidePageDotAdapter
import com.cyvitix.module.user.databinding.ActivityGuidePageBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.PreferencesUtils

import io.reactivex.functions.Consumer

class GuidePageActivity : BaseActivity<ActivityGuidePageBinding, BaseViewModel>() {
    private var guidePageAdapter: GuidePageAdapter = GuidePageAdapter(ArrayList())
    private var dotAdapter: GuidePageDotAdapter = GuidePageDotAdapter(ArrayList())

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_guide_page
    override fun initVariableId(): Int = BR.vm
    override fun initViewModel(): BaseViewModel  = BaseViewModel()

    override fun initViewObservable() {
        super.initViewObservable()
        // Written during setup, so the guide counts as seen even if the user leaves before
        // reaching the last page.
        PreferencesUtils.putBoolean(this, "guide_page_showed", true)

        val guidePageLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_guide_page).layoutManager = guidePageLayoutManager
        // The snap helper makes each fling settle on one page, so the first visible position at
        // idle is the current page.
        PagerSnapHelper().attachToRecyclerView(findViewById(R.id.recycler_guide_page))
        findViewById<RecyclerView>(R.id.recycler_guide_page).adapter = guidePageAdapter

        val manager = FlexboxLayoutManager(this).apply {
            // A single line keeps all dots in one row instead of letting them wrap.
            this.maxLine = 1
        }
        findViewById<RecyclerView>(R.id.recycler_guide_page_dot).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycler_guide_page_dot).adapter = dotAdapter

        findViewById<RecyclerView>(R.id.recycler_guide_page).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The item count guard avoids storing the -1 that findFirstVisibleItemPosition
                // returns when the list is empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && guidePageAdapter.itemCount > 0) {
                    dotAdapter.selectedPosition = guidePageLayoutManager.findFirstVisibleItemPosition()
                }

                // Hide the dot indicator on the last page
                if (dotAdapter.selectedPosition == dotAdapter.data.size - 1) {
                    // With four pages, the dots disappear when the settled index is 3. This check
                    // also runs on non-idle state changes, where it uses the last settled index.
                    findViewById<RecyclerView>(R.id.recycler_guide_page_dot).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.recycler_guide_page_dot).visibility = View.VISIBLE
                }

            }
        })

        // The adapter decides when to call this, and the caller then receives RESULT_OK.
        guidePageAdapter.launcherConsumer = Consumer {
            setResult(Activity.RESULT_OK)
            finish()
        }

        guidePageAdapter.setNewInstance(ArrayList())
        guidePageAdapter.addData(R.mipmap.bg_splash_one)
        guidePageAdapter.addData(R.mipmap.bg_splash_two)
        guidePageAdapter.addData(R.mipmap.bg_splash_three)
        guidePageAdapter.addData(R.mipmap.bg_splash_four)

        // Filled after the pages so that the dot count equals the page count, four here.
        dotAdapter.setNewInstance(ArrayList())
        guidePageAdapter.data.forEach {
            dotAdapter.addData(it)
        }
    }


}
