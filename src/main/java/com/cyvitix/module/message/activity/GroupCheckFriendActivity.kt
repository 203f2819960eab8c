/*
 * Builds a friend-picker screen with three parts: a vertical list with sticky letter headers and a
 * side alphabet index, a horizontal strip of friends already checked, and a search overlay. The
 * activity only wires views to the view model. It listens to the model's isInit, notifyRecycler
 * and notifyClickSearch observables and responds by refreshing the index bar and header
 * decoration, scrolling the checked strip, or closing search. Search mode opens when the text
 * field gains focus and closes through processHideBoard.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityGroupCheckFriendBinding
import com.cyvitix.module.message.vm.GroupCheckFriendViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.utils.KeyBoardUtils
import com.daltelor.widget.indexlib.suspension.SuspensionDecoration

import kotlinx.android.synthetic.main.activity_group_check_friend.*

class GroupCheckFriendActivity : BaseActivity<ActivityGroupCheckFriendBinding,GroupCheckFriendViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_group_check_friend
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun getNavigationIcon(): Int {
        return R.mipmap.circle_back_icon
    }

    override fun initViewModel(): GroupCheckFriendViewModel {
        return GroupCheckFriendViewModel(this)
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.choose_friend)
    }

    override fun initViewObservable() {
        val linearLayoutManager = LinearLayoutManager(this)
        // Horizontal, so checked friends line up in one scrollable row.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_checked.layoutManager = linearLayoutManager
        // Gaining focus opens the search overlay and resets the model's isEmpty and haveData flags
        // so no earlier result state stays set.
        et_search.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                fl_search_container.visibility =View.VISIBLE
                viewModel.isEmpty.set(false)
                viewModel.haveData.set(false)
            }
        }

        // The decoration draws sticky headers from mDatas; the !! throws if the model has not
        // created that list yet.
        mDecoration = SuspensionDecoration(this, viewModel.mDatas!!)
        rv.addItemDecoration(mDecoration!!)
        mManager = LinearLayoutManager(this)

        rv.layoutManager = mManager
        // The index bar scrolls rv through mManager, so it must be given the same layout manager
        // instance that was set on rv just above.
        indexBar.setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
            .setNeedRealIndex(false)//设置需要真实的索引
            .setmLayoutManager(mManager) //设置RecyclerView的LayoutManager
            .setSourceDatasAlreadySorted(true)//设置源数据全部拥有拼音属性且已经排过序
        // The index bar and the header decoration each keep their own reference to the data, so
        // both are given mDatas when the model signals it is ready.
        viewModel.isInit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                //使用indexBar
                indexBar.setmSourceDatas(viewModel.mDatas)//设置数据
                    .invalidate()
                mDecoration!!.setmDatas(viewModel.mDatas)

            }

        })



        // A tap on the overlay closes search only when there are no search results; while results
        // are shown the tap does nothing.
        fl_search_container.setOnClickListener {
            //在没有搜索数据的情况下点空白区域隐藏键盘
            if (viewModel.mSearchDatas == null|| viewModel.mSearchDatas.size==0){
                processHideBoard();
            }

        }

        viewModel.notifyRecycler.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //滚动到最后一条数据
                rv_checked.scrollToPosition(viewModel.checkedFriendAdapter.getItemCount()-1);
            }

        })

        viewModel.notifyClickSearch.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //点击搜索隐藏键盘
                processHideBoard()
            }

        })


    }
    // Leaves search mode. Focus is cleared last, so the next tap on the field fires the focus
    // listener again and reopens the overlay.
    fun processHideBoard(){
        KeyBoardUtils.hideKeyBoard(this, et_search);
        et_search.setText("")
        fl_search_container.visibility = View.GONE
        et_search.clearFocus()
    }

    // Created in initViewObservable and read again by the isInit callback.
    private var mDecoration: SuspensionDecoration? = null
    private var mManager: LinearLayoutManager? = null
}
