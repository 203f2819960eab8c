/*
 * Shows blood oxygen data in four fragments, one each for the DAY, WEEK, MONTH and YEAR constants,
 * inside a ViewPager2 that changes page only when the tab control reports a new index. The title
 * bar's right icon opens a popup whose two actions start the history activity or the description
 * activity. The fragments are built once in fmList, and the adapter hands those same instances to
 * the pager.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenBinding
import com.cyvitix.module.ble_huicai.widget.dialog.BloodOxygenMorePop
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments
import android.os.Bundle

class BloodOxygenAc : BaseVmAc<AcBloodOxygenBinding, BaseViewModel, BloodOxygenVm>() {

    /**
     * The popup is built lazily on the first right-icon tap and then reused for every later tap.
     */
    private val bloodOxygenMorePop by lazy {
        BloodOxygenMorePop(this@BloodOxygenAc).apply {
            // Opens BloodOxygenHisAc; pairs is empty, so withArguments is skipped and no extras
            // are sent.
            okAction = {
                val context: Context = this@BloodOxygenAc
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, BloodOxygenHisAc::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                // A non-activity context needs a new task to start an activity
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
            // Opens BloodOxygenDescAc using the same steps as okAction.
            cancelAction = {
                val context: Context = this@BloodOxygenAc
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, BloodOxygenDescAc::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
        }
    }
    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.apply {
            showRightIcon(true)
            setRightIconRes(R.drawable.ic_oxygen_right)
            // The clicked right view is passed as the anchor for the popup.
            setOnRightViewClick {
                bloodOxygenMorePop.showByView(it)
            }
        }
    }

    override fun initVariableId() = BR.vm

    override fun initViewModel() = BaseViewModel(this)

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_blood_oxygen

    /**
     * List order sets the page index (0 day, 1 week, 2 month, 3 year), and the tab index maps
     * straight to it.
     */
    val fmList by lazy {
        mutableListOf(
            BloodOxygenFm.getInstance(BloodOxygenFm.DAY),
            BloodOxygenFm.getInstance(BloodOxygenFm.WEEK),
            BloodOxygenFm.getInstance(BloodOxygenFm.MONTH),
            BloodOxygenFm.getInstance(BloodOxygenFm.YEAR)
        )
    }

    val adapter: FragmentStateAdapter by lazy {
        object : FragmentStateAdapter(this@BloodOxygenAc) {
            override fun getItemCount() = fmList.size
            /**
             * Returns the prebuilt instance from fmList instead of creating a new fragment.
             */
            override fun createFragment(position: Int) = fmList[position]
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.viewPager.apply {
            adapter = this@BloodOxygenAc.adapter
            // Swiping is turned off, so only the tab listener can change pages.
            isUserInputEnabled = false
            // A limit equal to the list size, 4, keeps every page alive, so switching tabs does
            // not recreate them.
            offscreenPageLimit = fmList.size
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // toIndex is used directly as the page index, so the tab order must match fmList; false
        // jumps to the page without a scroll animation.
        mBind.dslTab.observeIndexChange { _, toIndex, _, _ ->
            mBind.viewPager.setCurrentItem(toIndex, false)
        }
    }

}
