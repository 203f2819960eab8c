/*
 * Renames a group identified by the groupId extra and hands the saved name back to the caller.
 * Tapping the toolbar action calls submit, which first sends the trimmed text through a
 * sensitive-word replacement and only then saves the replaced text through one of two endpoints,
 * chosen by the id's digit count. On success the activity finishes with RESULT_OK and the name
 * under "result"; each failure hides the loading indicator, shows a toast and stays on screen.
 * initViewObservable prefills the field from the nickname extra and keeps a character counter in
 * sync.
 */
package com.cyvitix.module.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityModifyGroupnameBinding
import com.cyvitix.module.message.service.GroupInteractor
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import kotlinx.android.synthetic.main.activity_modify_groupname.*

class ModifyGroupNameActivity : BaseActivity<ActivityModifyGroupnameBinding, BaseViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_modify_groupname
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun getTitleText(): CharSequence? {
        return getString(R.string.change_group_title)
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.apply {
            val item = findItem(R.id.action_edit_finish)
            val actionView = item.actionView
            // clicks() emits once per tap on the custom action view; the error branch only logs.
            actionView!!.clicks().subscribe({
                submit()
            }, {
                it.printStackTrace()
            })
        }
        return super.onPrepareOptionsMenu(menu)
    }

    fun submit() {
        // Whitespace-only input counts as empty, so "   " shows the hint as a toast and sends no
        // request.
        if (et_change_name.text.toString().trim().isEmpty()) {
            viewModel.showToast(getString(R.string.group_name_hint))
        } else {
            // The loading indicator stays up through both chained requests and is dismissed only
            // on a failure, since a success finishes the activity instead.
            viewModel.showLoading()
            CommonInteractor().sensitiveReplace(
                et_change_name.text.toString().trim(),
                object : RxSubscribe<String>(BaseApplication.getInstance()) {
                    // data is the name after sensitive-word replacement; this, not the raw input,
                    // is what gets saved and returned.
                    override fun _onNext(data: String?) {
                        // 8-digit ids belong to game groups
                        if (intent.extras!!.getLong("groupId").toString().length == 8) {
                            // For example groupId 12345678 has 8 digits and goes here with null
                            // for the other three arguments, while 1234567 or 123456789 go to
                            // upGroupName.
                            CommonInteractor().updateGameGroupInfo(
                                intent.extras!!.getLong("groupId"),
                                null,
                                data!!,
                                null,
                                object : RxSubscribe<BaseResultBean>(this@ModifyGroupNameActivity) {
                                    override fun _onNext(result: BaseResultBean?) {
                                        // A response with isResult false counts as a failure even
                                        // though the request itself went through.
                                        if (result!!.isResult) {
                                            val intent = Intent()
                                            // The caller reads the saved name from the "result"
                                            // extra when it handles RESULT_OK.
                                            intent.putExtra("result", data!!)
                                            setResult(Activity.RESULT_OK, intent)
                                            finish()
                                        } else {
                                            viewModel.dismissLoading()
                                            viewModel.showToast(getString(R.string.modify_fail))
                                        }
                                    }

                                    override fun _onError(msg: String?) {
                                        viewModel.dismissLoading()
                                        viewModel.showToast(msg)
                                    }
                                }
                            )
                        } else {
                            // Same success and failure handling as the game-group branch, through
                            // GroupInteractor instead.
                            GroupInteractor().upGroupName(
                                intent.extras!!.getLong("groupId"),
                                data!!,
                                object : RxSubscribe<BaseResultBean>(this@ModifyGroupNameActivity) {
                                    override fun _onNext(result: BaseResultBean?) {
                                        if (result!!.isResult) {
                                            val intent = Intent()
                                            intent.putExtra("result", data!!)
                                            setResult(Activity.RESULT_OK, intent)
                                            finish()
                                        } else {
                                            viewModel.dismissLoading()
                                            viewModel.showToast(getString(R.string.modify_fail))
                                        }
                                    }

                                    override fun _onError(message: String) {
                                        viewModel.dismissLoading()
                                        viewModel.showToast(message)
                                    }
                                }
                            )
                        }

                    }

                    // Only a failed sensitivity check lands here. It hides the loading indicator
                    // and shows the error.
                    override fun _onError(msg: String?) {
                        viewModel.dismissLoading()
                        viewModel.showToast(msg)
                    }
                }
            )
        }
    }


    override fun initViewObservable() {
        et_change_name.hint = getString(R.string.group_name_hint)
        // The field is prefilled only when a non-empty nickname was passed.
        if (intent.extras!!.getString("nickname") != null && intent.extras!!.getString("nickname") != "") {
            et_change_name.setText(intent.extras!!.getString("nickname"))
        }
        // The count label's "#1$#" placeholder is replaced with the trimmed length, so nickname "
        // Team A " gives 6.
        tv_count.text = getString(R.string.mass_name_count_text).replace("#1$#", intent.extras!!.getString("nickname")!!.trim().length.toString())
        // RxBinding's textChanges emits the current text when subscribed and again on each edit,
        // so the counter follows typing with the same placeholder rule.
        et_change_name.textChanges().compose(RxHelper.errorEmpty()).subscribe({
            tv_count.text = getString(R.string.mass_name_count_text).replace("#1$#", it.toString().trim().length.toString())
        }, {
            it.printStackTrace()
        })

    }
}
