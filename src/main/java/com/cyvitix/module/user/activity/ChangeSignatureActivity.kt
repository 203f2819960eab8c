/*
 * Edits a signature passed in through the "signature" intent extra, keeps a live character count,
 * and saves by running the text through sensitiveReplace and then UserInteractor.changeSignature.
 * initViewObservable fills the field and starts the counter. The finish menu item calls submit,
 * while the navigation click and back press go through back, which offers to save when the text
 * differs from the extra. On success, the replaced text is put back into this activity's intent
 * under "signature" and returned with RESULT_OK.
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
import com.cyvitix.module.user.databinding.ActivityChangeSignatureBinding
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.ChangeSignatureViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

class ChangeSignatureActivity : BaseActivity<ActivityChangeSignatureBinding, ChangeSignatureViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_signature
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): ChangeSignatureViewModel {
        return ChangeSignatureViewModel(this)
    }

    override fun initViewObservable() {
        // The `!!` throws if the activity was started without extras, and the next line's `!!`
        // throws if "signature" is absent.
        findViewById<EditText>(R.id.et_change_signature).setText(intent.extras!!.getString("signature"))
        // "#1$#" in the count text is replaced by the current length
        findViewById<TextView>(R.id.tv_text_count).setText(getString(R.string.signature_count_text).replace("#1$#",intent.extras!!.getString("signature")!!.length.toString(),false))

        findViewById<EditText>(R.id.et_change_signature).textChanges().compose(RxHelper.errorEmpty()).subscribe({
            // Unlike the nickname counter, this counts untrimmed length, so "hi  " shows 4.
            // textChanges also emits the initial text on subscribe.
            findViewById<TextView>(R.id.tv_text_count).setText(getString(R.string.signature_count_text).replace("#1$#",it.toString().length.toString(),false))
        },{
            it.printStackTrace()
        })
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.signature)
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any>(BindingAction {
            back()
        })
    }

    private fun back(){

        // The extra is compared with the trimmed text. An extra of "hi" with field "hi  " counts
        // as unchanged and closes without asking.
        if(intent.extras!!.getString("signature") != findViewById<EditText>(R.id.et_change_signature).text.toString().trim()) {
            // "Save" calls submit, which closes only after the save succeeds, and the other button
            // discards and finishes.
            TwoBtnDialogFragment.getInstance(getString(R.string.edit_has_not_been_saved_yet),
                    getString(R.string.save),
                    getString(R.string.agreement_out_btn_text),
                    R.color.color_F69346,
                    R.color.color_747474,
                    { dialog -> submit()},
                    { dialog -> finish() })
                    .showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
        }else{
            finish()
        }

    }

    /**
     * Skipping super routes every back press through the unsaved-changes check.
     */
    override fun onBackPressed() {
        back()
    }


     fun submit() {
        var signature = findViewById<EditText>(R.id.et_change_signature).text.toString().trim()
        // Empty or whitespace-only text shows a toast and sends nothing.
        if(signature.isEmpty()){
            viewModel.showToast(getString(R.string.content_can_not_null))
        }else{
            // The loading indicator is dismissed on each outcome below: change success, change
            // failure and sensitiveReplace failure.
            viewModel.showLoading()
            CommonInteractor().sensitiveReplace(findViewById<EditText>(R.id.et_change_signature).text.toString().trim(),object : RxSubscribe<String>(BaseApplication.getInstance()){
                override fun _onNext(t: String?) {
                    // The replaced text, not the typed text, is saved and returned to the caller.
                    // The `!!` throws if it is null.
                    UserInteractor.changeSignature(t!!)
                            .subscribe({
                                viewModel.dismissLoading()
                                intent.putExtra("signature",t)
                                setResult(Activity.RESULT_OK,intent)
                                finish()
                            },{
                                // A failed change only hides the loading, and the screen stays
                                // open with the edit intact.
                                viewModel.dismissLoading()
                            })
                }

                override fun _onError(message: String?) {
                    viewModel.dismissLoading()
                    viewModel.showToast(message)
                }
            })

        }
    }

    /**
     * Subscribes to clicks on the finish item's action view every time the menu is prepared, and
     * each click calls submit.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if(menu != null) {
            var view =
                    menu.findItem(R.id.action_edit_finish).actionView
            view.clicks().subscribe({
                submit()
            }, {
                it.printStackTrace()
            })
        }
        return super.onPrepareOptionsMenu(menu)
    }
}
