/*
 * Shows the friend list in a RecyclerView with sticky section headers and a side index bar, all
 * driven by the view model's mDatas. initViewObservable attaches the decoration and layout manager
 * first, then links the index bar to that same manager so tapping a letter scrolls the list.
 * Whenever isInit changes, the index bar and decoration get mDatas again and redraw. Matching bus
 * events only refresh the adapter; the data itself comes from the view model.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.Menu
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityMiFriendBinding
import com.cyvitix.module.message.vm.MiFriendViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.bus.BusEvent
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.PopupWindowUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.indexlib.indexbar.widget.IndexBar
import com.daltelor.widget.indexlib.suspension.SuspensionDecoration
import kotlinx.android.synthetic.main.activity_mi_friend.*

class MiFriendActivity : BaseActivity<ActivityMiFriendBinding, MiFriendViewModel>() {
    private var mManager: LinearLayoutManager? = null
    private var mDecoration: SuspensionDecoration? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mi_friend
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.mi_friend)
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_add
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            val item = findItem(R.id.action_finish)
            val view = item.actionView
            // The action view opens a popup with two entries: the first routes to the add-friend
            // screen, the second to the page for picking friends for a group message.
            view.setOnClickListener {
                PopupWindowUtil.showCardPopupWindow(
                    this@MiFriendActivity,
                    item.actionView,
                    getString(R.string.add_mi_friend),
                    getString(R.string.send_group_msg), {
                        RouterUtil.build("/message/add_friend/activity").launch()
                    }, {
                        PageJumpUtils.jumpPage("/message/group_check_friend/activity")
                    }, R.color.white
                )
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initViewModel(): MiFriendViewModel {
        return MiFriendViewModel(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The decoration holds its own reference to mDatas, which is why it is handed the list
        // again in the isInit callback below.
        mDecoration = SuspensionDecoration(this, viewModel.mDatas)
        //如果add两个，那么按照先后顺序，依次渲染。
        rv.addItemDecoration(mDecoration!!)
        //根据index设置item的位置
        mManager = LinearLayoutManager(this);
        rv.layoutManager = mManager
        //indexBar
        val indexBar: IndexBar = findViewById(R.id.indexBar)
        indexBar.setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
            .setNeedRealIndex(true)//设置需要真实的索引
            .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
            .setSourceDatasAlreadySorted(true)
        viewModel.isInit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Runs on every isInit change; invalidate makes the bar redraw its letters from
                // the new data.
                binding.indexBar.setmSourceDatas(viewModel.mDatas).invalidate()
                mDecoration!!.setmDatas(viewModel.mDatas)
            }
        })
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(t: BusEvent?) {
        t?.let {
            if (it.what == CommonEventConstants.MessageEvent.BE_A_FRIEND || it.what == 40011 || it.what == 40009) {
                // Adapter notifications have to run on the main thread, so the refresh is posted
                // there whatever thread delivered the event.
                runOnUiThread {
                    viewModel.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
