/*
 * Shows the main message screen as a four-tab ViewPager. Each page is a fragment looked up by its
 * route path. initViewObservable wires the friend shortcut, moves the top bar below the status
 * bar, attaches the adapter and styles each tab. It then adds a selection listener that shows the
 * friend shortcut only on the first tab. CHANNELS and mFragments are paired by index, so each
 * title must sit at the same position as its page.
 */
package com.cyvitix.module.message.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.FragmentMessageBinding
import com.cyvitix.module.message.vm.MessageViewModel
import com.google.android.material.tabs.TabLayout
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseFragment
import com.daltelor.bus.BusEvent
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ext.show
import com.daltelor.widget.OnMultiClickListener
import kotlinx.android.synthetic.main.fragment_message.*

class MessageFragment : BaseFragment<FragmentMessageBinding, MessageViewModel>() {

    //适配器
    inner class MessageAdapter(fm: FragmentManager) :
            FragmentStatePagerAdapter(fm) {
        /**
         * Commits an empty transaction on the given fragment manager and allows state loss.
         */
        init {
            fm.beginTransaction().commitAllowingStateLoss()
        }

        /**
         * Position n returns mFragments[n], which gives four pages.
         */
        override fun getItem(position: Int) = mFragments[position]

        override fun getCount() = mFragments.size
    }

    //tab名
    private val CHANNELS = arrayOf(
        BaseApplication.getInstance().getString(R.string.main_msg_menu),
        BaseApplication.getInstance().getString(R.string.main_game_room_menu),
        BaseApplication.getInstance().getString(R.string.mass_single),
        BaseApplication.getInstance().getString(R.string.game_match),
    )

    //Fragment数组
    private val mFragments = listOf(
            RouterUtil.build("/message/conversation_list/fragment").launch() as Fragment,
            RouterUtil.build("/message/game_conversation_list/fragment").launch() as Fragment,
            RouterUtil.build("/mass/list/fragment").launch() as Fragment,
            RouterUtil.build("/gamemain/gamematch/fragment").launch() as Fragment
    )

    // Returns the layout resource that the base class inflates.
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =R.layout.fragment_message

    override fun initViewObservable() {

        // A tap on the friend label opens the MiFriendIndexActivity route with type 0.
        tv_hu_friend.setOnClickListener(object: OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/user/MiFriendIndexActivity").withInt("type",0).launch()
            }

        })

        // Sets the top margin to the status bar height so the bar starts below it.
        var layoutParams = cl_top.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = DisplayUtil.getStatusHeight()
        cl_top.setLayoutParams(layoutParams)

        // The tabs are linked before the adapter is set, so the adapter rebuilds one tab per
        // fragment. The page limit of 3 that follows keeps all four pages alive, because no page
        // is more than three away from the current one.
        tabLayout.setupWithViewPager(view_pager)
        //--设置适配器
        view_pager.adapter = MessageAdapter(childFragmentManager)
        //--缓存的界面数量
        view_pager.offscreenPageLimit = 3


        //定义title
        var index = 0
        // Each tab i gets a TextView titled CHANNELS[i] and the tag i. For example, tab 2 shows
        // the third title and has the tag 2.
        CHANNELS.forEach { mS ->
            if (tabLayout.tabCount <= index) tabLayout.addTab(tabLayout.newTab())
            tabLayout.getTabAt(index)?.apply {
                customView = TextView(context).also {
                    it.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.text = CHANNELS[index]
                    it.textSize = 14f
                    it.setTextColor(Color.parseColor("#666666"))
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                tag = index
            }
            index++
        }

        // The first tab is selected before the listener is added, so this first selection never
        // reaches onTabSelected.
        tabLayout.getTabAt(0)?.select()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            // Passes show true for position 0 and false for any other position. Selecting tab 2
            // therefore calls show(false) on tv_hu_friend.
            override fun onTabSelected(tab: TabLayout.Tab) {

                tab.apply {
                    when(this.position){
                        0 ->{
                            tv_hu_friend.show(true)
                        }
                        else ->{
                            tv_hu_friend.show(false)
                        }
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

        })


        //显示第1页
        tabLayout.currentItem = 0
    }

    // The binding variable id that receives the view model.
    override fun initVariableId() = BR.vm

    // Creates the view model and passes it this fragment.
    override fun initViewModel() = MessageViewModel(this)

    // Bus events arrive here and are ignored.
    override fun eventComing(event: BusEvent) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun registerRxBus() = true

}
