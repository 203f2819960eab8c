/*
 * Reacts to taps in the share-and-more bottom sheet of the dynamic detail screen, choosing the
 * action by the tapped item's type. Type 5 asks for confirmation in a two-button dialog. Once
 * confirmed, it deletes the current dynamic through CommonInteractor, posts a deletion event on
 * RxBus and closes the activity. Type 0 opens the friend picker for a result, and other types do
 * nothing.
 */
package com.cyvitix.module.user.activity

import android.view.View

import com.cyvitix.module.user.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment

//删除动态窗口事件处理
class DynamicDeleteItemClickListener : ShareAndMoreBottomDialog.ItemClickListener {

    /**
     * The constructor assigns this property, so it is set before itemClick can run.
     */
    private lateinit var activity: DynamicDetailActivity
    constructor(activity: DynamicDetailActivity) {
        this.activity = activity
    }

    override fun itemClick(
        adapter: ShareOtherAdapter?,
        view: View?,
        position: Int,
        bottomDialog: BottomSheetDialog?
    ) {
        // The tapped row is read by position from the adapter's data, so the adapter must be
        // non-null and the position in range.
        val bean = adapter!!.data[position]
        when (bean.type) {
            5 -> {   //删除动态
                // The delete request starts only inside the lambda given to this dialog, not when
                // the sheet item is tapped. A null is passed for the last handler.
                TwoBtnDialogFragment.getInstance(
                    activity.getString(R.string.delete_btn_text),
                    activity.getString(R.string.delete_dynamic),
                    activity.getString(R.string.confirm_add_product),
                    activity.getString(R.string.cancel),
                    R.color.color_222222,
                    R.color.color_747474,
                    R.color.color_F69346,
                    R.color.color_747474,
                    {
                        activity.viewModel.showLoading()
                        // Deletes by the id of the bean the view model currently holds. A null
                        // current bean throws here, after loading is already shown.
                        CommonInteractor().deleteDynamic(activity.viewModel.currentBean.get()!!.id, object :
                        RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                            override fun _onNext(t: BaseResultBean?) {
                                activity.viewModel.dismissLoading()
                                if (t!!.isResult) {
                                    // Success is broadcast before the activity finishes, so RxBus
                                    // subscribers get the event even though this screen closes.
                                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DYNAMIC_DETAIL_DELETE_DYNAMIC))
                                    activity.viewModel.showToast(activity.getString(R.string.delete_dynamic_success))
                                    activity.finish()
                                } else {
                                    activity.viewModel.showToast(activity.getString(R.string.delete_dynamic_fail))
                                }
                            }
                            override fun _onError(message: String?) {
                                activity.viewModel.dismissLoading()
                                activity.viewModel.showToast(message)
                            }
                        })
                    },
                    null
                ).showAllowingStateLoss(activity.supportFragmentManager,
                    "delete_dynamic"
                )
            }
            0 -> { //跳转选择好友页面
                // The result comes back under REQUEST_CODE_CHOOSEFRIEND_SHARE, the same route and
                // code that ShareItemClickListener uses.
                PageJumpUtils.jumpPageForResult(activity, "/message/check_friend/activity", activity.REQUEST_CODE_CHOOSEFRIEND_SHARE)
            }
        }
    }
}
