/*
 * Routes a cold start to the right first screen, either after a short delay or, on a rooted
 * device, after a notice dialog. initViewObservable runs jumpPager, which schedules launcher.
 * launcher opens the agreement page and then the guide page for result until their preference
 * flags are set, and onActivityResult calls launcher again after each one is confirmed. Once both
 * flags are set, a stored login leads to the main page in a cleared task, otherwise to one of two
 * login pages, and the splash finishes. The timer subscription is kept in a field so that
 * onDestroy can dispose it.
 */
package com.brinotor.fate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import com.cyvitix.module.user.manager.LabelManager
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.manager.TokenManager
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.RootUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.constant.CityConstants
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity<ViewDataBinding, BaseViewModel>() {

    /**
     * Request codes matched against the results of the guide and agreement pages in
     * onActivityResult.
     */
    private val REQUEST_CODE_GUIDE_PAGE = 0x1005
    private val REQUEST_CODE_AGREEMENT_PAGE = 0x1006

    private var timerDisposable: Disposable? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        timerDisposable?.dispose()
        super.onDestroy()
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    var REQUEST_IGNORE_BATTERY_CODE = 999

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel(this)
    }

    fun requestRxPermissions() {
        jumpPager()
    }

    /**
     * Reports false on API levels below 23, where the power manager is not asked.
     */
    fun isIgnoringBatteryOptimizations(): Boolean {
        var isIgnoring = false
        if (Build.VERSION.SDK_INT >= 23) {
            val packageName = this.packageName
            val powerManager =
                this.getSystemService(Context.POWER_SERVICE) as PowerManager
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
        return isIgnoring
    }

    /**
     * Only two outcomes act here: RESULT_OK from either page runs launcher for the next step, and
     * RESULT_CANCELED from the agreement page closes the splash. A cancelled guide page or any
     * other request code leaves the splash open with nothing scheduled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode){
                    REQUEST_CODE_GUIDE_PAGE -> {
                        //首页引导完成
                        launcher()
                    }
                    REQUEST_CODE_AGREEMENT_PAGE -> {
                        //协议界面确认完成
                        launcher()
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when(requestCode){
                    REQUEST_CODE_AGREEMENT_PAGE -> finish()
                }
            }
        }
    }

    fun gotoSettingIgnoringBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                @SuppressLint("BatteryLife") val intent = Intent()
                val packageName = this.packageName
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initViewObservable() {
        if(TokenManager.isLoginRule()){
            initConfig()
        }
        // An intent that brought an existing task to the front finishes this instance at once, so
        // no timer or routing starts; initConfig above has still run when the login rule holds.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        requestRxPermissions()
    }

    private fun initConfig() {
        CityConstants.getInstance(BaseApplication.getInstance())   //获取城市json数据
        // The label load's result is ignored; only a failure is printed.
        LabelManager.instance.initLabel()
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }

    private fun jumpPager() {

        if(RootUtil.isDeviceRooted()){   //如果设备root
            TwoBtnDialogFragment.getSingleButtonInstance(
                resources.getString(R.string.device_is_root),
                resources.getString(R.string.know_dialog_btn_text),
                0
            ) {
                launcher()
            }.show(supportFragmentManager,"")
        }else{
            // Two seconds pass before routing; disposing timerDisposable in onDestroy keeps
            // launcher from running after the activity is gone.
            timerDisposable = Observable.timer(2,TimeUnit.SECONDS)
                .subscribe({
                    launcher()
                },{
                    it.printStackTrace()
                })
        }
    }

    private fun launcher() {
            // A first start shows the agreement, then the guide, each for result; confirming one
            // comes back here for the next.
            if (!PreferencesUtils.getBoolean(this, "agreement_page_showed", false)) {
                // The first two branches return without finishing, so the splash stays alive to
                // receive that page's result.
                RouterUtil.build("/mainp/agreement/activity").greenChannel().launch(this, REQUEST_CODE_AGREEMENT_PAGE)
                return
            }
            if (!PreferencesUtils.getBoolean(this, "guide_page_showed", false)) {
                RouterUtil.build("/main/guide/page/activity").greenChannel().launch(this, REQUEST_CODE_GUIDE_PAGE)
                return
            }
            if (TokenManager.getInstance().getLogin() != null) {
                RouterUtil.build("/newmainpage/main/activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .launch()
                finish()
            }else{
                // The one-key login page is chosen when the SDK reports it is available; otherwise
                // the plain login page is opened with isNotSimCard set to true.
                if (BaseApplication.getInstance().isSdkAvailable()) {
                    RouterUtil.build("/user/login/onekeyactivity")
                        .greenChannel()
                        .launch()
                }else{
                    RouterUtil.build("/user/login/activity")
                        .withBoolean("isNotSimCard",true)
                        .greenChannel()
                        .launch()
                }
                finish()
            }
    }
}
