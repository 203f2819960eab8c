/*
 * Edits an introduction passed in through the "introduce" intent extra, shows a live character
 * count and hands the edited text back as the activity result. initViewObservable fills the field
 * and the counter, then keeps the counter in step with typing. The navigation button and back key
 * go through back(), which asks before leaving with unsaved changes. submit(), reached from the
 * menu's finish action or the dialog's save button, sends non-empty text through sensitiveReplace
 * and returns what comes back. The "introduce" extra must be present, or the !! reads here throw.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityChangeMassIntroduceBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.Action0
import com.daltelor.binding.command.BindingCommand
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

class ChangeMassIntroduceActivity : BaseActivity<ActivityChangeMassIntroduceBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_change_mass_introduce

    override fun initViewObservable() {
        findViewById<EditText>(R.id.et_change_signature).setText(intent.extras!!.getString("introduce"))
        // The "#1$#" placeholder in the count template is replaced with the plain character count;
        // for an original of "abc" it becomes "3".
        findViewById<TextView>(R.id.tv_text_count).text = getString(R.string.mass_introduce_count_text)
            .replace("#1$#", intent.extras!!.getString("introduce")!!.length.toString())
        // textChanges from RxBinding emits the current text on subscribe and then on every edit.
        // The count uses the untrimmed length, so spaces are counted.
        findViewById<EditText>(R.id.et_change_signature).textChanges()
            .compose(RxHelper.errorEmpty())
            .subscribe({
                findViewById<TextView>(R.id.tv_text_count).text = getString(R.string.mass_introduce_count_text).replace("#1$#", it.toString().length.toString())
            },{
                it.printStackTrace()
            })
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.mass_introduce)
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any>(Action0 {
            back()
        })
    }

    private fun back() {
        // The original extra is compared with the trimmed field text, so edits that only add
        // surrounding whitespace close the screen without asking.
        if (intent.extras!!.getString("introduce") != findViewById<EditText>(R.id.et_change_signature).text.toString().trim()) {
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
            // Finishing here sets no result, so the caller keeps its old value.
            finish()
        }

    }

    override fun onBackPressed() {
        back()
    }

    fun submit() {
        // Only non-blank text goes through the sensitive-word request; blank input skips it.
        if (findViewById<EditText>(R.id.et_change_signature).text.toString().trim().isNotEmpty()) {
            CommonInteractor().sensitiveReplace(
                findViewById<EditText>(R.id.et_change_signature).text.toString().trim(),
                object : RxSubscribe<String>(BaseApplication.getInstance()) {
                    override fun _onNext(content: String?) {
                        // The text the request returns, not the typed text, goes back under the
                        // same key in the launching intent. That intent is returned as the result,
                        // so the caller also gets back its other extras.
                        intent.putExtra("introduce", content!!)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                    override fun _onError(message: String?) {
                        // On failure the error is shown, the screen stays open and no result is set.
                        viewModel.dismissLoading()
                        viewModel.showToast(message)
                    }
                })
        } else {
            // Blank input is returned untrimmed, so three spaces come back as three spaces.
            intent.putExtra("introduce", findViewById<EditText>(R.id.et_change_signature).text.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // The finish button is the item's action view, so taps arrive through its click stream
            // rather than onOptionsItemSelected.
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
     * A plain BaseViewModel is used only for the loading and toast helpers in the request
     * callbacks.
     */
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)
}
