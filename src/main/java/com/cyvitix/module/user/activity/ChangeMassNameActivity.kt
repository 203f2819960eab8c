/*
 * Edits a name passed in through the "name" intent extra, shows a live character count and returns
 * the edited name as the activity result. initViewObservable sets up keyboard handling, fills the
 * field and the counter, and keeps the counter in step with typing. back() compares the trimmed
 * field with the original and offers save or leave when they differ. submit() rejects a blank
 * name, and otherwise returns the name as it comes back from sensitiveReplace. A missing "name"
 * extra makes the !! reads throw.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityChangeMassNameBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.Action0
import com.daltelor.binding.command.BindingCommand
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.SoftHideKeyBoardUtil
import com.daltelor.widget.ClearEditText
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

class ChangeMassNameActivity : BaseActivity<ActivityChangeMassNameBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_change_mass_name

    override fun getTitleText(): CharSequence {
        return getString(R.string.mass_name)
    }

    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any>(Action0 {
            back()
        })
    }

    private fun back() {
        // Whitespace-only differences count as unchanged, so the screen closes without prompting.
        if (intent.extras!!.getString("name") != findViewById<ClearEditText>(R.id.et_change_nickname).text.toString().trim()) {
            //提示未保存的修改
            TwoBtnDialogFragment.getInstance(
                getString(R.string.edit_has_not_been_saved_yet),
                getString(R.string.save),
                getString(R.string.agreement_out_btn_text),
                R.color.color_F69346, R.color.color_747474,
                View.OnClickListener { submit() },
                View.OnClickListener { finish() }
            ).showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
        } else {
            finish()
        }

    }

    override fun onBackPressed() {
        back()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The helper is built with this activity before the field is filled, so keyboard handling
        // is in place from the start.
        SoftHideKeyBoardUtil(this)
        findViewById<ClearEditText>(R.id.et_change_nickname).setText(intent.extras!!.getString("name"))
        findViewById<TextView>(R.id.tv_text_count).text = getString(R.string.mass_name_count_text)
            .replace("#1$#", intent.extras!!.getString("name")!!.length.toString())
        // This emits once at subscribe and then on each edit. The count includes spaces because
        // the length is not trimmed.
        findViewById<ClearEditText>(R.id.et_change_nickname).textChanges()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                findViewById<TextView>(R.id.tv_text_count).text = getString(R.string.mass_name_count_text).replace("#1$#", it.toString().length.toString())
            },{
                it.printStackTrace()
            })
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    fun submit() {
        val name = findViewById<ClearEditText>(R.id.et_change_nickname).text.toString().trim()
        // Unlike the introduction screen, a blank name is never returned: a toast asks for input
        // and the screen stays open.
        if (name.isEmpty()) {
            viewModel.showToast(getString(R.string.please_input_mass_name))
        } else {
            CommonInteractor().sensitiveReplace(
                findViewById<ClearEditText>(R.id.et_change_nickname).text.toString().trim(),
                object : RxSubscribe<String>(BaseApplication.getInstance()) {
                    override fun _onNext(content: String?) {
                        // The returned text, which may differ from what was typed, replaces the
                        // extra in the launching intent. That intent is then sent back to the
                        // caller.
                        intent.putExtra("name", content!!)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    // A failed request shows its error and leaves the screen open with no result set.
                    override fun _onError(message: String?) {
                        viewModel.dismissLoading()
                        viewModel.showToast(message)
                    }
                })
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // Taps on the finish item's action view call submit(), giving the same path as the
            // dialog's save button.
            it.findItem(R.id.action_edit_finish).actionView.clicks()
                .subscribe({
                    submit()
                }, {
                    it.printStackTrace()
                })
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun initVariableId(): Int = com.cyvitix.module.user.BR.vm

    /**
     * This ViewModel only serves dismissLoading and showToast for the request callbacks and the
     * blank-name check.
     */
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)
}
