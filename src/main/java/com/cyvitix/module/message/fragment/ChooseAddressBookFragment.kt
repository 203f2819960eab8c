/*
 * A contact picker: it sets up a RecyclerView from the view model's list, adds a floating section
 * header and a side index bar, gives the adapter the preselected ids, and on a tap builds a
 * PersonalInfoBean result for the host activity. The view model's isInit flag drives the refresh:
 * each change passes the current mDatas to both the index bar and the header decoration. id and
 * userMaxNum are read in initViewObservable, so they need their injected values by then.
 */
package com.cyvitix.module.message.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.daltelor.entity.AddressBookBean
import com.cyvitix.module.message.adapter.ChooseAddressBookRmAdapter
import com.cyvitix.module.message.databinding.FragmentChooseAddressBookBinding
import com.cyvitix.module.message.vm.ChooseAddressBookViewModel
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.base.BaseFragment
import com.daltelor.entity.UserIDListBean
import com.daltelor.widget.indexlib.suspension.SuspensionDecoration
import io.reactivex.functions.Consumer
import java.io.Serializable

class ChooseAddressBookFragment : BaseFragment<FragmentChooseAddressBookBinding, ChooseAddressBookViewModel>() {

    /**
     * Preselected user ids for the adapter; null leaves the adapter with a new empty list.
     */
    @JvmField
    @Autowired(name = "id")
    var id: UserIDListBean? = null

    var selectedConsumer: Consumer<Int>? = null

    /**
     * The click listener below sets a result only when this is 0; with any other value it does
     * nothing.
     */
    @JvmField
    @Autowired(name = "userMaxNum")
    var userMaxNum: Int = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_choose_address_book
    }

    override fun initViewObservable() {
        // 添加Header
        val mHeaderDecoration = SuspensionDecoration(context, viewModel.mDatas)
        binding.rv.addItemDecoration(mHeaderDecoration)
        val layoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = layoutManager
        //使用indexBar
        binding.indexBar.setmPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
            .setNeedRealIndex(false) //设置不需要真实的索引
            .setmLayoutManager(layoutManager) //设置RecyclerView的LayoutManager
            .setSourceDatasAlreadySorted(true)
        if(id!=null){
            viewModel.adapter.id = id!!.ids
        }else
        {
            viewModel.adapter.id = ArrayList()
        }
        // Without this callback, data loaded after setup would never reach the index bar, and the
        // decoration would keep the list it was built with.
        viewModel.isInit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                binding.indexBar.setmSourceDatas(viewModel.mDatas)
                    .invalidate()
                mHeaderDecoration.setmDatas(viewModel.mDatas)
            }
        })
        viewModel.adapter.clickListener = object : ChooseAddressBookRmAdapter.AddressClickListener { override fun onClick(address: AddressBookBean) {
            // Only the uid, nickname and image url of the tapped entry are copied into the result
            // bean.
            if(userMaxNum==0){
                val data = PersonalInfoBean()
                data.uid = address.uid;
                data.nickname = address.nickname
                data.imageurl = address.imageurl
                //通过 intent 设置返回结果
                val intent = Intent()
                intent.putExtra("result", data as Serializable)
                // Sets RESULT_OK with the bean under the "result" key but does not finish the
                // activity; if the fragment is detached, activity is null and nothing is set.
                activity?.setResult(Activity.RESULT_OK, intent)
            }
        } }
    }
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): ChooseAddressBookViewModel? {
        // The view model takes this fragment as its constructor argument.
        return ChooseAddressBookViewModel(this)
    }
}
