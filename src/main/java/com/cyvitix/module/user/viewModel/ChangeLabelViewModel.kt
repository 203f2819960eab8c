/*
 * Lets the user pick profile labels, both during registration and when editing later. onCreate
 * fetches the user's edit data, syncs name and avatar into the chat module and the stored login,
 * seeds LabelManager with the saved labels, then loads the tabs. choose and upload both work on
 * LabelManager's state, so onCreate must have seeded it before they run. After upload, type 1
 * continues to the radar settings screen; any other type returns RESULT_OK to the caller and
 * closes.
 */
package com.cyvitix.module.user.viewModel

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.ChangeLabelChoosedAdapter
import com.cyvitix.module.user.adapter.ChangeLabelDetailAdapter
import com.cyvitix.module.user.adapter.ChangeLabelTabAdapter
import com.cyvitix.module.user.manager.LabelManager
import com.cyvitix.module.user.manager.MAX_LABEL
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.utils.RouterUtil

/**
 * 注册修改标签
 */
class ChangeLabelViewModel(context: Context, var type: Int) : BaseViewModel(context) {

    var tabAdapter = ChangeLabelTabAdapter(ArrayList())
    var detailAdapter = ChangeLabelDetailAdapter(ArrayList())
    var chooseLabelText = ObservableField<String>("")

    //已选择
    var choosedAdapter = ChangeLabelChoosedAdapter(ArrayList())
    override fun onCreate() {
        //已选择部分进行接口调用
        UserInteractor.getEditData()
                .subscribe({
                    if (it != null) {
                        ARouter.getInstance().navigation(IChatModuleService::class.java).let { service ->
                            service.setUserInfo(it.uid.toString(), it.nickname, it.imageurl)
                        }
                        // Read, change and write back so the other login fields are kept.
                        val loginInfo = TokenManager.getInstance().login
                        loginInfo.imageurl = it.imageurl
                        loginInfo.nickname = it.nickname
                        loginInfo.birth = it.birth
                        TokenManager.getInstance().login = loginInfo
                        LabelManager.instance.initChoosed(it)
                        choosedAdapter.setNewInstance(LabelManager.instance.getChoose(true))
                        LabelManager.instance.getTab().subscribe({

                            tabAdapter.setNewInstance(it.toMutableList())
                            // The detail list starts with tab 1's labels; choose later reads
                            // positions from whatever detailAdapter holds.
                            detailAdapter.setNewInstance(LabelManager.instance.getTabDetail(1).toMutableList())
                        }, {
                            it.printStackTrace()
                        })
                        // Fills #1$# with the number already chosen and #2$# with MAX_LABEL; with
                        // 3 chosen the first placeholder becomes 3.
                        chooseLabelText.set(context.getString(R.string.format_change_label_choosed_tips).replace("#1$#", "${LabelManager.instance.getChoose().size}").replace("#2$#", MAX_LABEL.toString()))
                    }
                }, {
                    it.printStackTrace()
                })
    }

    fun choose(tabPosition: Int, position: Int) {
        // choose returns false when the label is refused; the adapters are refreshed only on
        // success.
        if (LabelManager.instance.choose(tabPosition, detailAdapter.data[position])) {
            detailAdapter.notifyDataSetChanged()
            choosedAdapter.setNewInstance(LabelManager.instance.getChoose(true))
            choosedAdapter.notifyDataSetChanged()
        } else {
            var set = LabelManager.instance.chooseLabelMap.get(tabPosition)!!
            // Tab 2 holds one label at most: picking a second, different one there gets the
            // one-label toast, while every other refusal gets the max-count toast. Example: with A
            // already chosen in tab 2, choosing B shows the one-label message.
            if (tabPosition == 2 && set.contains(detailAdapter.data[position]).not() && set.size >= 1) {
                showToast(context.getString(R.string.work_only_one_label_can_be_selected))
            } else {
                showToast(context.getString(R.string.choose_tag_max_tips))
            }
        }
    }

    fun upload() {
        showLoading()
        // Arguments follow changeLabel's parameter order, tabs 2 to 7, then 1, then 8 to 11;
        // moving one sends its labels to the wrong field.
        UserInteractor.changeLabel(LabelManager.instance.getChooseTabString(2),
                LabelManager.instance.getChooseTabString(3),
                LabelManager.instance.getChooseTabString(4),
                LabelManager.instance.getChooseTabString(5),
                LabelManager.instance.getChooseTabString(6),
                LabelManager.instance.getChooseTabString(7),
                LabelManager.instance.getChooseTabString(1),
                LabelManager.instance.getChooseTabString(8),
                LabelManager.instance.getChooseTabString(9),
                LabelManager.instance.getChooseTabString(10),
                LabelManager.instance.getChooseTabString(11)).subscribe({
            dismissLoading()
            showToast(context.getString(R.string.save_success))
            if (type == 1) {
                jumpMeetSetting()
            } else {
                (context as AppCompatActivity).setResult(Activity.RESULT_OK)
                finishSelf()
            }
        }, {
            dismissLoading()
            it.printStackTrace()
        })
    }

    fun jumpMeetSetting() {
        RouterUtil.build("/explore/RadarSettingActivity").launch()
        finishSelf()
    }
}
