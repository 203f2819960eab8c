/*
 * Edits a nickname passed in through the "nickname" intent extra, keeps a live character count
 * below the field, and saves the edit by running the text through sensitiveReplace and then
 * UserInteractor.changeNickname. The field is filled from the extra in initViewObservable. The
 * toolbar finish item leads to submit, while the navigation click and back press lead to back,
 * which asks whether to save when the text differs from the extra. A successful save writes the
 * replaced text back into this activity's own intent and returns it with RESULT_OK.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityChangeNicknameBinding
import com.cyvitix.module.user.service.UserInteractor
import com.cyvitix.module.user.viewModel.ChangeNicknameViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.SoftHideKeyBoardUtil
import com.daltelor.widget.ClearEditText
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

class ChangeNicknameActivity : BaseActivity<ActivityChangeNicknameBinding, ChangeNicknameViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_nickname
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.nickname)
    }

    override fun onNavigationClick(): BindingCommand<*>? {
        return BindingCommand<Any>(BindingAction {
            back()
        })
    }

    private fun back(){

        // Compares the untrimmed extra with the trimmed field text, so an extra of " Ann " counts
        // as changed even when untouched. The `!!` throws if the activity was started without
        // extras.
        if(intent.extras!!.getString("nickname") != findViewById<ClearEditText>(R.id.et_change_nickname).text.toString().trim()) {
            // "Save" runs submit, which finishes only after the server call succeeds, and the
            // other button finishes without saving. showAllowingStateLoss lets the dialog appear
            // even after the state has been saved.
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
     * super is not called, so every back press goes through the unsaved-changes check, and the
     * screen closes only through finish().
     */
    override fun onBackPressed() {
        back()
    }

    override fun initViewObservable() {

        SoftHideKeyBoardUtil(this@ChangeNicknameActivity)

        // Expects the "nickname" extra to be present: the `!!` on the next line throws if it is
        // missing.
        findViewById<ClearEditText>(R.id.et_change_nickname).setText(intent.extras!!.getString("nickname"))
        // "#1$#" in the count text is replaced by the current length
        findViewById<TextView>(R.id.tv_text_count).setText(getString(R.string.nickname_count_text).replace("#1$#",intent.extras!!.getString("nickname")!!.trim().length.toString(),false))

        // textChanges emits the current text on subscribe and then on each edit. The count uses
        // trimmed length, so "  ab " shows 2.
        findViewById<ClearEditText>(R.id.et_change_nickname).textChanges().compose(RxHelper.errorEmpty()).subscribe({
            findViewById<TextView>(R.id.tv_text_count).setText(getString(R.string.nickname_count_text).replace("#1$#",it.toString().trim().length.toString(),false))
        },{
            it.printStackTrace()
        })

    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

     fun submit() {
        var nickname = findViewById<ClearEditText>(R.id.et_change_nickname).text.toString().trim()
        // Blank or whitespace-only input only shows the hint toast, and no request is sent.
        if(nickname.isEmpty()){
            viewModel.showToast(getString(R.string.hint_nickname))
        }else{
            // Every path below dismisses this loading: change success, change error and
            // sensitiveReplace error.
            viewModel.showLoading()
            CommonInteractor().sensitiveReplace(findViewById<ClearEditText>(R.id.et_change_nickname).text.toString().trim(),object : RxSubscribe<String>(BaseApplication.getInstance()){
                override fun _onNext(t: String?) {
                    // The text returned by sensitiveReplace is what gets saved, as it is what goes
                    // back to the caller.
                    UserInteractor.changeNickname(t!!)
                            .subscribe({
                                viewModel.dismissLoading()
                                intent.putExtra("nickname",t)
                                setResult(Activity.RESULT_OK,intent)
                                finish()
                            },{
                                // A failed nickname change only hides the loading, with no
                                // message, and the screen stays open.
                                viewModel.dismissLoading()
                            })
                }

                // A sensitiveReplace failure shows its message and leaves the text unchanged for
                // another try.
                override fun _onError(message: String?) {
                    viewModel.dismissLoading()
                    viewModel.showToast(message)
                }
            })

        }
    }


    /**
     * Each time this runs, it subscribes to clicks on the action view of the finish item from
     * menu_my_edit_finish, and each click calls submit.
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

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): ChangeNicknameViewModel {
        return ChangeNicknameViewModel(this)
    }

}
