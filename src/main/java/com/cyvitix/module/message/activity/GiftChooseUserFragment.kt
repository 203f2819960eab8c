/*
 * Hosts an address book chooser inside R.id.fl_choose_user. The child fragment comes from the
 * "/message/choose/address/book/fragment" route. When type is 0 it is rebuilt with the preselected
 * id list and with maxNum passed as "userMaxNum". If the child is a ChooseAddressBookFragment, its
 * selection count is written into menuView whenever that view is set.
 */
package com.cyvitix.module.message.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import io.reactivex.functions.Consumer
import com.cyvitix.module.message.databinding.ActivityGiftChooseUserBinding
import com.cyvitix.module.message.fragment.ChooseAddressBookFragment
import com.cyvitix.module.message.vm.GiftChooseUserViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.entity.UserIDListBean
import com.daltelor.utils.FragmentUtils
import com.daltelor.utils.RouterUtil

class GiftChooseUserFragment : BaseFragment<ActivityGiftChooseUserBinding,GiftChooseUserViewModel>() {

    private var menuView: TextView? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.activity_gift_choose_user
    }

    @JvmField
    @Autowired(name = "type")
    var type = 0

    @JvmField
    @Autowired(name = "id")
    var userIdList: UserIDListBean? = null

    @JvmField
    @Autowired(name = "maxNum")
    var maxNum = 0

    @JvmField
    @Autowired(name = "giftType")
    var giftType = 0

    override fun initViewObservable() {
        super.initViewObservable()
        // Built without arguments first, and this instance is kept for any type other than 0.
        var fragment =
            RouterUtil.build("/message/choose/address/book/fragment").launch() as Fragment
        if (type == 0) {
            if (userIdList == null) {
                // Creating an empty list here means the !! below cannot fail.
                userIdList = UserIDListBean()
            }
            fragment = RouterUtil.build("/message/choose/address/book/fragment")
                .withSerializable("id", userIdList!!)
                .withInt("userMaxNum", maxNum).launch() as Fragment
        }
        FragmentUtils.showFragment(childFragmentManager, R.id.fl_choose_user, fragment)

        if(fragment is ChooseAddressBookFragment) {
            fragment.selectedConsumer = Consumer { integer ->
                menuView?.let{
                    // With 3 users selected, the text becomes the complete string followed by （3）
                    // in full-width parentheses.
                    it.text = getString(R.string.complete)+"（${integer}）"
                }
            }
        }
    }

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): GiftChooseUserViewModel {
        return GiftChooseUserViewModel(this)
    }
}
