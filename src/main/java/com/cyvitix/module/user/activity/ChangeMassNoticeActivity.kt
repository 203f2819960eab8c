/*
 * Lets the user edit an announcement text and publish it for the id in cid. The value of type
 * picks the request: 1 publishes a group notice, 2 a mass notice, and 3 sends the text through
 * updateGameGroupInfo. The cid, type and notice fields are @Autowired from the launch extras, and
 * initViewObservable and submit read them. A toolbar item opens a confirmation dialog whose
 * publish callback runs submit, which filters non-empty text through sensitiveReplace before
 * sending it. On success the sent text goes back to the caller as the "notice" extra with
 * RESULT_OK, and leaving with changed text asks for confirmation first.
 */
package com.cyvitix.module.user.activity

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityChangeMassNoticeBinding
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

/**
 * Request handling and view updates live in the activity itself; the view model only shows the
 * spinner and toasts, and the input and counter views are looked up by id each time they are
 * needed.
 */
class ChangeMassNoticeActivity : BaseActivity<ActivityChangeMassNoticeBinding, BaseViewModel>() {

    /**
     * Id sent with every publish call. Each call reads it with !!, so a null extra throws inside
     * submit, while the default 0 is sent unchanged.
     */
    @Autowired
    @JvmField
    var cid: Long? = 0

    /**
     * Only the values 1, 2 and 3 lead submit to send a request.
     */
    @Autowired
    @JvmField
    var type: Int? = 0

    /**
     * Text before editing. It fills the input, gives the first character count and is the baseline
     * back() compares with. It is read with notice!! in initViewObservable, so it must not be
     * null.
     */
    @Autowired
    @JvmField
    var notice: String? = ""

    /**
     * The layout must contain et_change_signature and tv_text_count, since both are fetched by id
     * here.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_mass_notice
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.publish_announcement)
    }

    /**
     * The menu must define action_edit_finish with an action view holding tv_finish, which
     * onPrepareOptionsMenu relabels and listens to.
     */
    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    /**
     * Toolbar navigation goes through the same unsaved-changes check as the system back key.
     */
    override fun onNavigationClick(): BindingCommand<*> {
        return BindingCommand<String>(BindingAction {
            back()
        })
    }

    /**
     * Compares the original notice with the trimmed input, so spaces added only at the ends count
     * as no change. Example: with notice "Hi", input " Hi " finishes at once, while "Hi!" opens
     * the dialog.
     */
    private fun back() {
        if (notice != findViewById<EditText>(R.id.et_change_signature).text.toString().trim()) {
            // Only the last callback is given, and it finishes the activity; the other button gets
            // null, so no code of this activity runs for it.
            TwoBtnDialogFragment
                .getInstance(
                    getString(R.string.edit_has_not_been_saved_yet),
                    getString(R.string.continue_edit),
                    getString(R.string.agreement_out_btn_text),
                    R.color.color_F69346,
                    R.color.color_747474,
                    null,
                    {
                        finish()
                    }
                )
                .showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
        } else {
            finish()
        }
    }


    /**
     * Routes the system back key through back() so unsaved text is not dropped silently.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * Fills the input and shows the count by replacing the placeholder #1$# in the count string
     * with a length.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        findViewById<EditText>(R.id.et_change_signature).setText(notice)
        // The first count uses the untrimmed notice, e.g. notice "Hi" shows 2.
        findViewById<TextView>(R.id.tv_text_count).text =
            getString(R.string.mass_introduce_count_text).replace("#1$#", notice!!.length.toString())

        // textChanges emits the current text on subscribe and then on every edit, so the counter
        // is recomputed right after setText as well. It counts raw length, including spaces that
        // submit trims, e.g. " Hi " shows 4 though "Hi" would be sent.
        findViewById<EditText>(R.id.et_change_signature).textChanges()
            .compose(RxHelper.errorEmpty<CharSequence>())
            .subscribe({
                findViewById<TextView>(R.id.tv_text_count).text =
                    getString(R.string.mass_introduce_count_text).replace(
                        "#1$#",
                        it.toString().length.toString()
                    )
            }) { it.printStackTrace() }

    }

    /**
     * Shows the spinner first; in each of the three branches every success and error handler
     * dismisses it. All branches have the same shape: trimmed non-empty text goes through
     * sensitiveReplace and the returned string is what gets published and returned, while empty
     * text skips the filter and is sent directly.
     */
    fun submit() {
        viewModel.showLoading()
        if (type == 1) {
            // The trimmed text decides between filtering and sending directly; the empty branch
            // reads and trims the input again.
            findViewById<EditText>(R.id.et_change_signature).text.toString().trim().let {
                if (it.isNotEmpty()) {
                    // The filtered content, not the typed text, is what the server receives and
                    // what the caller gets back.
                    CommonInteractor().sensitiveReplace(
                        it,
                        object : RxSubscribe<String>(BaseApplication.getInstance()) {
                            override fun _onNext(content: String) {
                                UserInteractor.publishGroupNotice(
                                    cid!!,
                                    content
                                )
                                    .subscribe({
                                        viewModel.dismissLoading()
                                        // When isResult is false the spinner is already gone and
                                        // the screen stays open, so the user can try again.
                                        if (it.isResult) {
                                            viewModel.showToast(getString(R.string.group_announcement_released_successfully))
                                            // Writes into the activity's own launch intent, so the
                                            // result also carries the extras it was opened with;
                                            // putting "notice" replaces any value already under
                                            // that key.
                                            intent.putExtra("notice", content)
                                            setResult(
                                                Activity.RESULT_OK,
                                                intent
                                            )
                                            finish()
                                        } else {
                                            viewModel.showToast(getString(R.string.publish_error))
                                        }
                                    }
                                    ) {
                                        // A failed publish request shows its message and leaves
                                        // the screen open.
                                        viewModel.dismissLoading()
                                        viewModel.showToast(it.message)
                                        it.printStackTrace()
                                    }
                            }

                            // A failed sensitive-word pass stops the spinner and shows the error;
                            // nothing is published and the screen stays open.
                            override fun _onError(message: String) {
                                viewModel.dismissLoading()
                                viewModel.showToast(message)
                            }

                        })
                } else {
                    // Empty input is sent as an empty string, without the sensitive-word pass.
                    UserInteractor.publishGroupNotice(
                        cid!!, findViewById<EditText>(R.id.et_change_signature).text.toString()
                            .trim()
                    )
                        .subscribe({
                            viewModel.dismissLoading()
                            if (it.isResult) {
                                viewModel.showToast(getString(R.string.group_announcement_released_successfully))
                                // The result carries the trimmed input, which is exactly what was
                                // sent because no filter ran.
                                intent.putExtra(
                                    "notice",
                                    findViewById<EditText>(R.id.et_change_signature).text.toString()
                                        .trim()
                                )
                                setResult(
                                    Activity.RESULT_OK,
                                    intent
                                )
                                finish()
                            } else {
                                viewModel.showToast(getString(R.string.publish_error))
                            }
                        }
                        ){
                            viewModel.dismissLoading()
                            viewModel.showToast(it.message)
                            it.printStackTrace()
                        }
                }
            }

        } else if (type == 2) {
            // Same flow as type 1, but against publishMassNotice and with the mass success
            // message.
            findViewById<EditText>(R.id.et_change_signature).text.toString().trim().let {
                if (it.isNotEmpty()) {
                    CommonInteractor().sensitiveReplace(
                        it,
                        object : RxSubscribe<String>(BaseApplication.getInstance()) {
                            override fun _onNext(content: String) {
                                UserInteractor.publishMassNotice(cid!!, content)
                                    .subscribe({
                                        viewModel.dismissLoading()
                                        if (it.isResult) {
                                            viewModel.showToast(getString(R.string.mass_announcement_released_successfully))
                                            intent.putExtra("notice", content)
                                            setResult(
                                                Activity.RESULT_OK,
                                                intent
                                            )
                                            finish()
                                        } else {
                                            viewModel.showToast(getString(R.string.publish_error))
                                        }
                                    }
                                    ) {
                                        viewModel.dismissLoading()
                                        viewModel.showToast(it.message)
                                        it.printStackTrace()
                                    }
                            }

                            // Same handling as the type 1 filter error: spinner stopped, message
                            // shown, nothing published.
                            override fun _onError(message: String) {
                                viewModel.dismissLoading()
                                viewModel.showToast(message)
                            }

                        })
                } else {
                    // Empty input is published as an empty string without filtering.
                    UserInteractor.publishMassNotice(
                        cid!!, findViewById<EditText>(R.id.et_change_signature).text.toString()
                            .trim()
                    )
                        .subscribe({
                            viewModel.dismissLoading()
                            if (it.isResult) {
                                viewModel.showToast(getString(R.string.mass_announcement_released_successfully))
                                intent.putExtra(
                                    "notice",
                                    findViewById<EditText>(R.id.et_change_signature).text.toString().trim()
                                )
                                setResult(
                                    Activity.RESULT_OK,
                                    intent
                                )
                                finish()
                            } else {
                                viewModel.showToast(getString(R.string.publish_error))
                            }
                        }
                        ) {
                            viewModel.dismissLoading()
                            viewModel.showToast(it.message)
                            it.printStackTrace()
                        }
                }
            }
        } else if (type == 3) {
            // The lambda parameter named notice shadows the field of the same name inside this
            // block; the field itself keeps its original value.
            findViewById<EditText>(R.id.et_change_signature).text.toString().trim().let { notice ->
                if (notice.isNotEmpty()) {
                    CommonInteractor().sensitiveReplace(
                        notice,
                        object : RxSubscribe<String>(BaseApplication.getInstance()) {
                            override fun _onNext(content: String) {
                                // The text is the fourth argument, and the second and third are
                                // passed as null. Its outcome arrives through an RxSubscribe, so
                                // errors come as a message string, not a Throwable.
                                CommonInteractor().updateGameGroupInfo(
                                    cid!!,
                                    null,
                                    null,
                                    content,
                                    object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                                        override fun _onNext(it: BaseResultBean) {
                                            viewModel.dismissLoading()
                                            if (it.isResult) {
                                                viewModel.showToast(getString(R.string.group_game_released_successfully))
                                                intent.putExtra("notice", content)
                                                setResult(
                                                    Activity.RESULT_OK,
                                                    intent
                                                )
                                                finish()
                                            } else {
                                                viewModel.showToast(getString(R.string.publish_error))
                                            }
                                        }

                                        // The update failed after filtering succeeded; the
                                        // filtered text is not returned to the caller.
                                        override fun _onError(message: String) {
                                            viewModel.dismissLoading()
                                            viewModel.showToast(message)
                                        }

                                    })
                            }

                            override fun _onError(message: String) {
                                viewModel.dismissLoading()
                                viewModel.showToast(message)
                            }

                        })
                } else {
                    // Empty input goes straight to updateGameGroupInfo with the same null
                    // arguments, skipping the filter.
                    CommonInteractor().updateGameGroupInfo(
                        cid!!, null, null,
                        findViewById<EditText>(R.id.et_change_signature).text.toString().trim(),
                        object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                            override fun _onNext(it: BaseResultBean) {
                                viewModel.dismissLoading()
                                if (it.isResult) {
                                    viewModel.showToast(getString(R.string.group_game_released_successfully))
                                    intent.putExtra(
                                        "notice",
                                        findViewById<EditText>(R.id.et_change_signature).text.toString().trim()
                                    )
                                    setResult(
                                        Activity.RESULT_OK,
                                        intent
                                    )
                                    finish()
                                } else {
                                    viewModel.showToast(getString(R.string.publish_error))
                                }
                            }

                            // Failure of the unfiltered update: spinner stopped, message shown,
                            // screen left open.
                            override fun _onError(message: String) {
                                viewModel.dismissLoading()
                                viewModel.showToast(message)
                            }

                        })
                }
            }
        }
    }


    /**
     * Relabels the action view to the publish text and subscribes to its clicks; a click asks for
     * confirmation before anything is sent.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // findItem and actionView are used without null checks, so the menu must define this
            // item with an action view.
            menu.findItem(R.id.action_edit_finish).actionView.findViewById<TextView>(R.id.tv_finish).text =
                resources.getString(R.string.publish)
            (menu.findItem(R.id.action_edit_finish).actionView).clicks()
                .subscribe({
                    // Here submit is the callback and the cancel side gets null, so closing the
                    // dialog sends nothing.
                    TwoBtnDialogFragment
                        .getInstance(
                            getString(R.string.sure_publish_announcement),
                            getString(R.string.publish),
                            getString(R.string.cancel),
                            R.color.color_F69346,
                            R.color.color_747474,
                            { submit() },
                            null
                        )
                        .showAllowingStateLoss(supportFragmentManager, "tips_upload_fail")
                }) { it.printStackTrace() }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Binds the view model to the layout variable vm.
     */
    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * A plain BaseViewModel is enough, since submit uses it only for showLoading, dismissLoading
     * and showToast.
     */
    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }
}
