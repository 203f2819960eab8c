/*
 * Builds the settings screen and turns each row's clicks into an action: a confirmation dialog, a
 * router path, or an in-app web page. The layout, the SettingViewModel and the binding variable
 * come from the BaseActivity hooks, and initViewObservable does all the wiring. Logout and account
 * cancellation both end in viewModel.logOut(). Cancellation first asks the server and logs out
 * only when the result flag is true. The clear-cache row shows a size read from the view model and
 * reads it again after each clear. Every click stream's error handler only prints the stack trace.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.View
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivitySettingBinding
import com.cyvitix.module.user.viewModel.SettingViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.CommonUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.WebViewUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import kotlinx.android.synthetic.main.activity_setting.*
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    /**
     * Supplies the layout resource that ActivitySettingBinding is generated from.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun getTitleText(): CharSequence {
        return getString(R.string.setting)
    }

    override fun initViewModel(): SettingViewModel {
        return SettingViewModel(this)
    }

    /**
     * BR.vm is the binding variable that receives the view model returned by initViewModel.
     */
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The label joins the app name, " v" and the installed version name, so a version name of
        // 2.3.1 gives "<app name> v2.3.1".
        tv_version.text = getString(R.string.app_name) + " v" + CommonUtil.getLocalVersionName(this)
        view_setting_third_sdk.setBottomLineVisibility(View.GONE)
        // Logout asks for confirmation first. Only the confirm lambda does anything, and the
        // cancel action is null, so dismissing the dialog leaves the session untouched.
        tv_setting_login_out.clicks()
            .subscribe({
                TwoBtnDialogFragment.getInstance(
                    getString(R.string.exit_app_and_break_watch_not_influence),
                    "",
                    getString(R.string.logout),
                    getString(R.string.cancel),
                    R.color.color_222222,
                    R.color.color_747474,
                    R.color.color_F69346,
                    R.color.color_747474,
                    {
                        viewModel.logOut()
                    }, null
                ).showAllowingStateLoss(supportFragmentManager, "del")
            }) { throwable -> throwable.printStackTrace() }
        // Account cancellation uses the same dialog layout, but its confirm button starts a server
        // request instead of logging out directly.
        tv_setting_cancellation.clicks()
            .subscribe({
                TwoBtnDialogFragment.getInstance(
                    getString(R.string.is_cancellation),
                    "",
                    getString(R.string.confirm_add_product),
                    getString(R.string.cancel),
                    R.color.color_222222,
                    R.color.color_747474,
                    R.color.color_F69346,
                    R.color.color_747474,
                    {
                        // The loading indicator is dismissed in both _onNext and _onError, so a
                        // finished request never leaves it on screen.
                        viewModel.showLoading(getString(R.string.is_cancelling));
                        CommonInteractor().accountCancel(object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                            override fun _onNext(bean: BaseResultBean?) {
                                viewModel.dismissLoading();
                                // A true result means the server accepted the cancellation, and
                                // the local session is then ended through the same logOut path as
                                // the logout row. A false result leaves the user logged in and
                                // shows a failure toast.
                                if (bean!!.isResult) {
                                    viewModel.logOut()
                                } else {
                                    viewModel.showToast(getString(R.string.cancel_fail_tips));
                                }
                            }

                            override fun _onError(msg: String?) {
                                viewModel.dismissLoading();
                                // The message passed to _onError is shown as is, with no local
                                // fallback text.
                                viewModel.showToast(msg);
                            }

                        })
                    }, null
                ).showAllowingStateLoss(supportFragmentManager, "del")
            }) { throwable -> throwable.printStackTrace() }
        // The feedback, privacy, help, user guide and about rows each launch a fixed router path
        // with no extra arguments.
        view_setting_feedback.clicks()
            .subscribe({ RouterUtil.build("/explore/AppReportActivity").launch() }) { throwable -> throwable.printStackTrace() }

        view_setting_privacy.clicks()
            .subscribe({ RouterUtil.build("/me/setting/privacy/activity").launch() }) { throwable -> throwable.printStackTrace() }
        view_setting_help.clicks()
            .subscribe({ RouterUtil.build("/user/help/activity").launch() }) { throwable -> throwable.printStackTrace() }
        // The test settings entry is never opened: every long click is filtered out
        tv_setting_change.longClicks()
            .filter { false }
            .subscribe({ RouterUtil.build("/test/setting/activity").launch() }) { throwable -> throwable.printStackTrace() }

        // The size is read once when the screen is set up, so the label reflects the cache at that
        // moment.
        view_setting_clear_cache.setRightText(viewModel.loadCacheSize())
        view_setting_clear_cache.clicks()
            .subscribe({
                TwoBtnDialogFragment.getInstance(
                    getString(R.string.sure_clean_all_cache_data),
                    "",
                    getString(R.string.clean_cache_data),
                    getString(R.string.cancel),
                    R.color.color_222222,
                    R.color.color_747474,
                    R.color.color_F69346,
                    R.color.color_747474,
                    {
                        viewModel.clearCache()
                        // This must run after clearCache(); reading the size first would show the
                        // old, uncleared value.
                        view_setting_clear_cache.setRightText(viewModel.loadCacheSize())
                    }, null
                ).showAllowingStateLoss(supportFragmentManager, "del")
            }) { throwable -> throwable.printStackTrace() }

        view_setting_user_guide.clicks()
            .subscribe({ RouterUtil.build("/user/user/guide/activity").launch() }) { throwable -> throwable.printStackTrace() }

        // The third-party SDK list opens as a fixed page in the app's web view.
        view_setting_third_sdk.clicks()
            .subscribe({ WebViewUtils.launch(this, "https://www.app.example/doc/share_list/dist/index.html?isAndroid=true#/") }) { throwable -> throwable.printStackTrace() }
        view_setting_personal_info_collection.clicks()
            .subscribe({
                // The personal information page gets the current user's uid from TokenManager,
                // added as a query parameter, so the page is built for that account.
                WebViewUtils.launch(
                    this,
                    "https://www.app.example/doc/collect/prod/dist/#/?userid=${TokenManager.getInstance().uid}"
                )
            }) { throwable -> throwable.printStackTrace() }
        view_setting_about_us.clicks()
            .subscribe({ RouterUtil.build("/user/about/us/activity").launch() }) { throwable -> throwable.printStackTrace() }
    }

}
