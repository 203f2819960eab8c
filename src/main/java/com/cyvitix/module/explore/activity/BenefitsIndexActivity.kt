/*
 * Shows a two-page screen where a DachshundTabLayout is linked to a ViewPager holding two
 * fragments obtained from router paths. Each tab gets a custom title view from CHANNELS. The same
 * position in CHANNELS and mFragments refers to the same page. The index field picks which tab is
 * selected when the screen opens. The selected tab also decides which of two header links,
 * tv_hu_friend or tv_hu_record, is visible. Tab text colours are applied once at setup and again
 * on every selection.
 */
package com.cyvitix.module.explore.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityBenefitsIndexBinding
import com.cyvitix.module.explore.vm.BenefitsIndexViewModel
import com.google.android.material.tabs.TabLayout
import com.kekstudio.dachshundtablayout.DachshundTabLayout
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener

class BenefitsIndexActivity : BaseActivity<ActivityBenefitsIndexBinding, BenefitsIndexViewModel>() {
    /**
     * Titles are resolved through the application instance when the activity is constructed. Their
     * order must match mFragments, because both are read by the same position.
     */
    private val CHANNELS =
        arrayOf(BaseApplication.getInstance().getString(R.string.golden_gourd),
            BaseApplication.getInstance().getString(R.string.hooru_mall))
    /**
     * Both fragments are built once per activity instance and then returned as-is by
     * CouponAdapter. A route that yields something other than a Fragment makes the cast throw
     * during construction.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf(RouterUtil.build(
        "/explore/GoldHoorooFragment")
        .launch() as Fragment,
        RouterUtil.build(
            "/explore/MallFragment")
            .launch() as Fragment
    )

    @JvmField
    var index = 0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_benefits_index
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BenefitsIndexViewModel {
        return BenefitsIndexViewModel(this)
    }

    /**
     * The order of steps matters here. The tabs must exist before they are customised, and the
     * selection listener is registered only after the initial tab is selected.
     */
    override fun initViewObservable() {
        findViewById<TextView>(R.id.tv_hu_friend).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                RouterUtil.build("/explore/GoodsRecordActivity")
                    .launch()
            }
        })
        findViewById<TextView>(R.id.tv_hu_record).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                RouterUtil.build(
                    "/user/GoldHoorooRecordActivity")
                    .launch()
            }
        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                finish()
            }
        })
        // Setting the top margin to the status bar height moves the top bar's content below the
        // status bar.
        var lp = findViewById<ConstraintLayout>(R.id.cl_top).layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = DisplayUtil.getStatusHeight()
        findViewById<ConstraintLayout>(R.id.cl_top).layoutParams = lp

        // Once the adapter is attached below, TabLayout fills its tabs from the adapter.
        // CouponAdapter supplies no page titles, so the loop adds titles as custom views.
        findViewById<DachshundTabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.view_pager))
        //给ViewPager设置适配器
        findViewById<ViewPager>(R.id.view_pager).adapter = CouponAdapter(supportFragmentManager)
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes.
        findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 2
        // i is the tab position and also the CHANNELS index.
        var i = 0
        for (channel in CHANNELS) {
            // A blank tab is added only when fewer than i+1 tabs exist. This reuses tabs already
            // created from the adapter instead of duplicating them.
            if (findViewById<DachshundTabLayout>(R.id.tabLayout).tabCount <= i) findViewById<DachshundTabLayout>(R.id.tabLayout).addTab(findViewById<DachshundTabLayout>(R.id.tabLayout).newTab())
            //生成Tab布局
            val tab = findViewById<DachshundTabLayout>(R.id.tabLayout).getTabAt(i)
            if (tab != null) {
                val textView = TextView(this)
                textView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                textView.text = CHANNELS[i]
                textView.textSize = 14f
                textView.setTextColor(Color.parseColor("#666666"))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // The custom TextView replaces the default tab label. The tag records the tab's
                // position.
                tab.customView = textView
                tab.tag = i
            }
            i++
        }
        // getTabAt returns null for an index outside 0..1, for example 5. In that case no tab is
        // selected here.
        val tab = findViewById<DachshundTabLayout>(R.id.tabLayout).getTabAt(index)
        if (tab != null) {
            tab.select()
        }
        // Because this is registered after select(), the initial selection does not trigger it.
        // The matching initial state is set at the end of this method instead.
        findViewById<DachshundTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 shows the record link and hides the friend link. Any other position
                // does the reverse.
                if (tab.position == 0) {
                    findViewById<TextView>(R.id.tv_hu_friend).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_hu_record).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_hu_friend).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_hu_record).visibility = View.GONE
                }
                findViewById<DachshundTabLayout>(R.id.tabLayout).setmTextColor(ContextCompat.getColor(this@BenefitsIndexActivity,
                    R.color.color_CCBABABA))
                findViewById<DachshundTabLayout>(R.id.tabLayout).setmTextSelectedColor(ContextCompat.getColor(this@BenefitsIndexActivity,
                    R.color.color_222222))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // This mirrors the listener for the initial tab. An index of 1 shows tv_hu_friend, and any
        // other value shows tv_hu_record.
        if (index == 1) {
            findViewById<TextView>(R.id.tv_hu_friend).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_hu_record).visibility = View.VISIBLE
        }
        findViewById<DachshundTabLayout>(R.id.tabLayout).setmTextColor(ContextCompat.getColor(this@BenefitsIndexActivity,
            R.color.color_CCBABABA))
        findViewById<DachshundTabLayout>(R.id.tabLayout).setmTextSelectedColor(ContextCompat.getColor(this@BenefitsIndexActivity,
            R.color.color_222222))
        findViewById<DachshundTabLayout>(R.id.tabLayout).setCurrentItem(index)
    }

    /**
     * Serves the activity's prebuilt fragments by position. The count is mFragments.size, which is
     * 2.
     */
    inner class CouponAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        init {
            // Commits an empty transaction. Allowing state loss means no exception is thrown if
            // the commit happens after state has been saved.
            fm.beginTransaction().commitAllowingStateLoss()
        }
    }
}
