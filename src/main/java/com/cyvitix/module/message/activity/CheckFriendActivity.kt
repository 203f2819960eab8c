/*
 * Lets the user pick friends from an indexed list, with a horizontal strip of chosen friends and a
 * search overlay. The activity only configures views, while CheckFriendViewModel owns the data and
 * signals changes through observable fields. isInit pushes mDatas into the IndexBar and the sticky
 * header decoration, notifyRecycler scrolls the chosen strip to its last item, and
 * notifyClickSearch closes search. Focusing the search box opens the overlay and processHideBoard
 * closes it. The screen slides in from the bottom and leaves the same way.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityCheckFriendBinding
import com.cyvitix.module.message.vm.CheckFriendViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.widget.indexlib.indexbar.widget.IndexBar
import com.daltelor.widget.indexlib.suspension.SuspensionDecoration

/**
 * 选择好友
 */
class CheckFriendActivity : BaseActivity<ActivityCheckFriendBinding, CheckFriendViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_check_friend
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): CheckFriendViewModel {
        return CheckFriendViewModel(this)
    }

    protected override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    protected override fun getTitleText(): CharSequence {
        return getString(R.string.choose_friend)
    }

    private var mManager: LinearLayoutManager? = null
    private var mDecoration: SuspensionDecoration? = null

    override fun initViewObservable() {
        // The chosen-friends strip scrolls horizontally, separate from the vertical main list set
        // up below.
        var layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_checked).layoutManager = layoutManager
        findViewById<EditText>(R.id.et_search).setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                findViewById<FrameLayout>(R.id.fl_search_container).visibility = View.VISIBLE
                // Resets both search state flags whenever the overlay opens.
                viewModel!!.isEmpty.set(false)
                viewModel!!.haveData.set(false)
            }

        }
        // The decoration takes the mDatas list at construction, so it must be built after the view
        // model exists; isInit later hands it the refreshed list.
        mDecoration =
            SuspensionDecoration(this, viewModel!!.mDatas!!)

        findViewById<RecyclerView>(R.id.rv).addItemDecoration(mDecoration!!)
        mManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).layoutManager = (mManager)
        // Tells the IndexBar its source list is already sorted; the data itself is given only when
        // isInit changes.
        findViewById<IndexBar>(R.id.indexBar)!!
            .setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
            .setNeedRealIndex(false)//设置不需要真实的索引
            .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
            .setSourceDatasAlreadySorted(true)

        viewModel!!.isInit.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                findViewById<IndexBar>(R.id.indexBar)
                    .setmSourceDatas(viewModel!!.mDatas)//设置数据
                    .invalidate()
                mDecoration!!.setmDatas(viewModel!!.mDatas)

            }
        })

        findViewById<FrameLayout>(R.id.fl_search_container).setOnClickListener {
            //没有匹配数据，点击搜索关闭
            if (viewModel!!.mSearchDatas == null || viewModel!!.mSearchDatas.size == 0) {
                processHideBoard()
            }
        }
        viewModel!!.notifyRecycler.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Scrolls to itemCount - 1, so after a third friend is chosen the strip shows
                // position 2.
                findViewById<RecyclerView>(R.id.rv_checked)!!.scrollToPosition(viewModel!!.checkedFriendAdapter!!.itemCount - 1)
            }

        })
        viewModel!!.notifyClickSearch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                processHideBoard()
            }

        })

    }

    /**
     * Hides the keyboard, empties the query, hides the overlay and drops focus, so the focus
     * listener can open the overlay again next time.
     */
    fun processHideBoard() {
        KeyBoardUtils.hideKeyBoard(this, findViewById(R.id.et_search))
        findViewById<EditText>(R.id.et_search).setText("")
        findViewById<FrameLayout>(R.id.fl_search_container).visibility = View.GONE
        findViewById<EditText>(R.id.et_search).clearFocus()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter animation is set before super.onCreate and the exit animation after
        // super.finish, pairing bottom_in with bottom_out.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out)
    }

}
