/*
 * Shows the app's "about us" settings screen and lets the user check for and download a newer APK.
 * initViewObservable fills in the version name and wires each settings row's click stream, either
 * to open a document page or, on the version row, to call getAppVersion. getAppVersion asks the
 * server for version info, records whether an update exists in BaseApplication, and shows a
 * VersionDialogFragment. The dialog's update button calls processUpdate, which downloads the APK
 * and installs it when the download completes. The two fields are shared between these steps:
 * dialog keeps the update prompt, and isDownloading blocks a second download while one is running.
 */
package com.cyvitix.module.user.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityAboutUsBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.VersionBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.AppMarketUtils
import com.daltelor.utils.ApplicationUtils
import com.daltelor.utils.CommonUtil
import com.daltelor.utils.KLog
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.Utils
import com.daltelor.utils.WebViewUtils
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.VersionDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.jakewharton.rxbinding3.view.clicks

class SettingAboutUsActivity : BaseActivity<ActivityAboutUsBinding, BaseViewModel>() {
    /**
     * Built from the first VersionBean that reports a newer version; later checks reuse this
     * instance instead of creating a new one.
     */
    @JvmField
    var dialog: VersionDialogFragment? = null
    /**
     * Set to true when processUpdate starts a download, and set back to false by the paused,
     * completed and error callbacks.
     */
    var isDownloading = false
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_about_us
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel()
    }

    /**
     * Each click subscription prints any stream error to the stack trace, so a failed stream does
     * not crash the screen.
     */
    override fun initViewObservable() {
        val settingItemView: SettingItemView =
            findViewById<SettingItemView>(R.id.view_setting_about_us_three)
        settingItemView.setRightText(
            "版本" + ApplicationUtils.instance.getVersionName()
        )
        val textView: TextView = findViewById<TextView>(R.id.tv_version)
        textView.setText("示例App " + ApplicationUtils.instance.getVersionName())
        //使用协议
        findViewById<SettingItemView>(R.id.view_setting_user_guide).clicks()
            .subscribe(
                { o ->
                    WebViewUtils.launch(
                        this@SettingAboutUsActivity,
                        "https://www.docs-host.example/doc/user_agreement.html"
                    )
                }
            ) { throwable -> throwable.printStackTrace() }
        //隐私政策
        findViewById<SettingItemView>(R.id.view_setting_about_us_two).clicks()
            .subscribe(
                { o ->
                    WebViewUtils.launchByYinsi(
                        this@SettingAboutUsActivity,
                        "https://www.docs-host.example/doc/privacy_policy.html"
                    )
                }
            ) { throwable -> throwable.printStackTrace() }
        //隐私保护指引
        findViewById<SettingItemView>(R.id.view_setting_yinsi_simple).clicks()
            .subscribe(
                { o ->
                    WebViewUtils.launchByYinsi(
                        this@SettingAboutUsActivity,
                        "https://www.docs-host.example/doc/privacy_policy_simple.html"
                    )
                }
            ) { throwable -> throwable.printStackTrace() }
        //儿童隐私保护
        findViewById<SettingItemView>(R.id.view_setting_children).clicks()
            .subscribe(
                { o ->
                    WebViewUtils.launchByYinsi(
                        this@SettingAboutUsActivity,
                        "https://www.docs-host.example/doc/guardian_instructions.html"
                    )
                }
            ) { throwable -> throwable.printStackTrace() }
        //去评分
        findViewById<SettingItemView>(R.id.view_setting_user_score).clicks()
            .subscribe(
                { o ->
                    AppMarketUtils.gotoMarket(this@SettingAboutUsActivity)
                }
            ) { throwable -> throwable.printStackTrace() }
        //关于我们
        findViewById<SettingItemView>(R.id.view_setting_about_msg_me).clicks()
            .subscribe(
                { o ->
                    WebViewUtils.launch(
                        this@SettingAboutUsActivity,
                        "https://www.docs-host.example/doc/about_us.html"
                    )
                }
            ) { throwable -> throwable.printStackTrace() }
        // This row is the last in its group, so its divider is hidden.
        findViewById<SettingItemView>(R.id.view_setting_about_us_three).setBottomLineVisibility(View.GONE)

        //更新
        findViewById<SettingItemView>(R.id.view_setting_about_us_three).clicks()
            .subscribe(
                { o ->
                    getAppVersion()
                }
            ) { throwable -> throwable.printStackTrace() }
    }


    override fun getTitleText(): CharSequence? {
        return getString(R.string.setting_about_us)
    }

    /**
     * Sends the local version code to the server and compares it with the returned bean.vscode.
     * For example, a server code of 12 against a local code of 11 sets the new-version flag and
     * shows the dialog. An equal code leaves the flag false and shows nothing. Errors are ignored
     * without any message.
     */
    fun getAppVersion() {
        val service = CommonInteractor()
        service.getAppVersion(
            CommonUtil.getLocalVersion(this),
            object : RxSubscribe<VersionBean>(BaseApplication.getInstance()) {
                override fun _onNext(bean: VersionBean) {
                    // The flag is reset first, so a result with no newer version clears a flag
                    // left over from an earlier check.
                    BaseApplication.getInstance().setHaveNewVersion(false)
                    if (bean.vscode > CommonUtil.getLocalVersion(this@SettingAboutUsActivity)) {
                        BaseApplication.getInstance().setHaveNewVersion(true)
                        if (dialog == null) {
                            dialog =
                                VersionDialogFragment.getIntance(
                                    bean,
                                    object : VersionDialogFragment.OnUpdateClickListener {
                                        override fun cancelClick() {}
                                        override fun updateClick(bean: VersionBean) {
                                            processUpdate(bean)
                                        }
                                    })
                        }

                        // The visibility check keeps repeated taps from showing the same fragment
                        // twice while it is already on screen.
                        if (dialog != null && !dialog!!.isVisible()) {
                            dialog!!.show(supportFragmentManager, "clear")
                        }
                    }
                }

                override fun _onError(message: String) {}
            })
    }

    /**
     * 处理更新
     */
    fun processUpdate(bean: VersionBean?) {
        // Ignores update taps while a download is running, so only one APK file is written at a
        // time.
        if (isDownloading) return
        isDownloading = true
        // The file name is the cache root followed directly by the current millisecond count and
        // ".apk", giving each download its own file.
        val path: String =
            "${CacheDirectoryManager.getExternCacheFileRootPath(this)}${System.currentTimeMillis()}.apk"
        FileDownloader.getImpl()
            .create(bean!!.vsurl)
            .setPath(path)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                }

                override fun progress(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    // Logs the integer percentage; for example, 512 of 2048 bytes gives
                    // 512*100/2048 = 25.
                    KLog.a("progress-===" + soFarBytes * 100 / totalBytes)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    isDownloading = false
                }

                // Installs from the same path the download was written to, then allows another
                // download.
                override fun completed(task: BaseDownloadTask) {
                    KLog.a("onSuccess")
                    Utils.install(BaseApplication.getInstance(), path)
                    isDownloading = false
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    isDownloading = false
                    KLog.a("onError-===" + e.message)
                }

                override fun warn(task: BaseDownloadTask) {}
            }).start()
        // The toast appears as soon as the task starts, without waiting for the download to
        // finish.
        ToastUtils.showDefaultBottomToast(getString(R.string.is_inbackground_update_app))
    }
}
