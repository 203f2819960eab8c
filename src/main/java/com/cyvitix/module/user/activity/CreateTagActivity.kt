/*
 * Lets the user type a custom tag and add it to the label selection held in the shared
 * LabelManager singleton. The Create menu item and the unsaved-text dialog both lead to submit.
 * Submit checks the label limit and a tab 2 conflict, then passes the text through
 * CommonInteractor.sensitiveReplace and UserInteractor.customLabel. The returned text is added to
 * tab 11 or to tabs 1 to 10. When type is 1 the whole selection is also saved with changeLabel
 * before the page closes with RESULT_OK.
 */
package com.cyvitix.module.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityCreateTagBinding
import com.cyvitix.module.user.manager.LabelManager
import com.cyvitix.module.user.manager.MAX_LABEL
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.EditInputUtil
import com.daltelor.utils.SoftHideKeyBoardUtil
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_create_tag.*
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

/**
 * 创建自定义标签页
 */

class CreateTagActivity :
    BaseActivity<ActivityCreateTagBinding, BaseViewModel>() {

    /**
     * Set by ARouter from the "type" extra and 0 when absent. Only the value 1 makes submit also
     * send every tab to changeLabel.
     */
    @Autowired(name = "type")
    @JvmField
    var type =0

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_tag
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.create_person_tag)
    }

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        super.initViewObservable()
        SoftHideKeyBoardUtil(this)
        // The "#1$#" placeholder is replaced by the current length, so the counter starts at 0
        // before anything is typed.
        tv_text_count.text = getString(R.string.create_tag_count_text).replace("#1$#",0.toString())
        EditInputUtil.setEditTextInhibitInputSpaceAndDot(et_change_nickname, 10)
        // Every text change rewrites the counter with the untrimmed length, so typing "abc" shows
        // 3. Stream errors are only logged.
        et_change_nickname.textChanges().compose(RxHelper.errorEmpty()).subscribe({ chars: CharSequence ->
            this.tv_text_count.text = getString(R.string.create_tag_count_text).replace("#1$#",chars.toString().length.toString())
        }) { t: Throwable -> t.printStackTrace() }
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    /**
     * The toolbar navigation icon goes through back() too, so it gets the same unsaved-text prompt
     * as the system back key.
     */
    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any?>(BindingAction { this.back() })
    }

    private fun back() {
        // Only trimmed, non-empty text raises the dialog. Its save button calls submit and its
        // other button closes the page. Whitespace-only text closes at once.
        if (et_change_nickname.text.toString().trim().isNotEmpty()) {
            TwoBtnDialogFragment.getInstance(
                getString(R.string.edit_has_not_been_saved_yet),
                getString(R.string.save),
                getString(R.string.agreement_out_btn_text),
                R.color.color_F69346,
                R.color.color_747474,
                { submit() }
            ) { finish() }.showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
        } else
            finish()
    }

    /**
     * The system back key follows the same unsaved-text check as the toolbar icon.
     */
    override fun onBackPressed() {
        back()
    }

    fun submit() {
        // The limit is checked again here because the dialog's save button calls submit directly
        // and skips the menu filter.
        if (LabelManager.instance.getChoose().size >= MAX_LABEL) {
            viewModel.showToast(getString(R.string.choose_tag_max_tips))
            return
        }
        // Refused when tab 2 already has a choice that differs from the new text and the new text
        // is contained in tab 2's default entries. The toast explains that only one label can be
        // chosen there.
        var worksGenre = LabelManager.instance.getChooseTabString(2)
        if (worksGenre.isNotEmpty() && worksGenre != et_change_nickname.text.toString().trim()
            && LabelManager.instance.getTabDetailDefault(2) != null) {
            val tabDetailDefault = LabelManager.instance.getTabDetailDefault(2)!!
            if (tabDetailDefault.contains(et_change_nickname.text.toString().trim())) {
                viewModel.showToast(getString(R.string.work_only_one_label_can_be_selected))
                return
            }
        }
        // Every branch below dismisses this loading state, whether it succeeds or fails.
        viewModel.showLoading()
        val commonInteractor = CommonInteractor()
        // What gets stored and sent from here on is the string t returned by sensitiveReplace, not
        // the raw input.
        commonInteractor.sensitiveReplace(et_change_nickname.text.toString().trim(),
            object : RxSubscribe<String>(BaseApplication.getInstance()) {
                override fun _onNext(t: String?) {
                    // The !! throws if sensitiveReplace delivers null.
                    UserInteractor.customLabel(t!!).subscribe(Consumer {
                        viewModel.dismissLoading()
                        // A true result adds t to the shared tab 11 set. Otherwise t is passed to
                        // chooseByCustom for each of tabs 1 to 10.
                        if(it.result){
                            // 自定义标签-共用的
                            if (!LabelManager.instance.getChooseTabString(11)
                                    .contains(t)) {
                                // The !! throws if the map has no entry for tab 11.
                                val set = LabelManager.instance.chooseLabelMap[11]!!
                                // This check keeps t from being added to the set twice.
                                if (!set.contains(t))
                                    set.add(t)
                                LabelManager.instance.chooseLabelMap[11] = set
                            }
                        }else{
                            // 自定义标签-各自的保存
                            for (tab in 1..10){
                                LabelManager.instance.chooseByCustom(tab,t)
                            }
                        }

                        // All eleven tab strings are sent in one call, with tab 2 first and tab 1
                        // seventh. The page closes only on success. On failure the error is logged
                        // and the page stays open.
                        if (type == 1) {
                            UserInteractor.changeLabel(
                                LabelManager.instance.getChooseTabString(2),
                                LabelManager.instance.getChooseTabString(3),
                                LabelManager.instance.getChooseTabString(4),
                                LabelManager.instance.getChooseTabString(5),
                                LabelManager.instance.getChooseTabString(6),
                                LabelManager.instance.getChooseTabString(7),
                                LabelManager.instance.getChooseTabString(1),
                                LabelManager.instance.getChooseTabString(8),
                                LabelManager.instance.getChooseTabString(9),
                                LabelManager.instance.getChooseTabString(10),
                                LabelManager.instance.getChooseTabString(11)
                            ).subscribe({
                                viewModel.dismissLoading()
                                viewModel.showToast(getString(R.string.save_success))
                                setResult(Activity.RESULT_OK)
                                finish()
                            }) {
                                viewModel.dismissLoading()
                                it.printStackTrace()
                            }
                        } else {
                            // For any type other than 1, the new label exists only in LabelManager
                            // and the page closes with RESULT_OK.
                            viewModel.dismissLoading()
                            setResult(Activity.RESULT_OK)
                            finish()
                        }

                    },Consumer<Throwable> {
                        // A failure in customLabel is only logged. No toast is shown and the page
                        // stays open.
                        viewModel.dismissLoading()
                        it.printStackTrace()
                    })

                }

                // If sensitiveReplace fails, its error is shown, nothing is saved and the page stays
                // open.
                override fun _onError(message: String?) {
                    viewModel.dismissLoading()
                    viewModel.showToast(message)
                }
            })
    }

    @SuppressLint("CheckResult")
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // The finish item's action view is relabelled "create", and its clicks replace the
            // usual menu callback.
            val item = it.findItem(R.id.action_edit_finish)
            item.actionView.findViewById<TextView>(R.id.tv_finish).text = getString(R.string.create)
            item.actionView.clicks()
                .compose(RxHelper.errorEmpty())
                .map { et_change_nickname.text.toString().trim() }
                .filter {
                    // The filter shows a toast for empty text or a full selection, and lets a
                    // click through only when neither applies.
                    if (it.isEmpty()) viewModel.showToast(getString(R.string.custom_tag_hint))
                    else if (LabelManager.instance.getChoose().size >= MAX_LABEL) viewModel.showToast(getString(
                            R.string.choose_tag_max_tips
                        )
                    )
                    it.isNotEmpty() && LabelManager.instance.getChoose().size < MAX_LABEL
                }
                .subscribe({ submit() }) { t: Throwable -> t.printStackTrace() }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * A plain BaseViewModel is enough here, because this page only uses it for toasts and the
     * loading state.
     */
    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }



}
