/*
 * Shows a bottom sheet in which the user turns location reporting during a meet on or off and
 * picks its length in hours on a seek bar. It first reads a task saved in preferences under the
 * user id plus "meet_task_info" and uses it to restore the switch and the seek bar. Confirming
 * with the switch on checks GPS, then location permissions, and then creates the task on the
 * server through processSet. Confirming with it off closes the task on the server instead. Both
 * paths update the saved task, the application-wide MeetTaskTimerUtils and the location service,
 * and RxBus events 30022 and 30023 control the countdown text.
 */
package com.cyvitix.module.explore.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityMeetLocationDialogBinding
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.MeetTaskInfoBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.KLog
import com.daltelor.utils.MeetTaskTimerUtils
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.PreferencesUtils
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.LocationPermissionSettingFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.suke.widget.SwitchButton
import com.warkiz.widget.IndicatorSeekBar

/**
 * Description:约会中开启位置上报的设置弹窗
 * 判断本地是否有任务，有-》显示倒计时  没有-》下一步
 */
class MeetLocationDialogActivity : BaseActivity<ActivityMeetLocationDialogBinding, BaseViewModel>() {
    /**
     * Task restored from preferences in initViewObservable. requestRxPermissions reads it later to
     * decide whether an unexpired task must be confirmed before it is replaced. processSet saves
     * its new task under a local name of its own, so this field is never reassigned after loading.
     */
    var info: MeetTaskInfoBean? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_meet_location_dialog

    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Makes the window a full-width, content-height sheet at the bottom of the screen with a
     * transparent background, and a touch outside the window closes the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //设置高度
        lp.gravity = Gravity.BOTTOM
        window.setAttributes(lp)
        setFinishOnTouchOutside(true)
    }

    override fun initViewObservable() {
        findViewById<SettingItemView>(R.id.siv_meet_time).setBottomLineVisibility(View.GONE)
        /*设置自定义风格开关处理链接*/findViewById<SettingItemView>(R.id.siv_meet_time).switchButton.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                findViewById<FrameLayout>(R.id.fl_progress_container).visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
                findViewById<TextView>(R.id.tv_count_timer).visibility = View.INVISIBLE
            }
        })
        // The saved task is keyed per user, and processSet (writing) and the close callback
        // (clearing with null) must use this same key.
        info = PreferencesUtils.getObject(this, TokenManager.getInstance().uid.toString() + "meet_task_info") as MeetTaskInfoBean?
        if (info != null) {
            val now = System.currentTimeMillis()
            // Only a task whose end time is still ahead restores the UI. tDuration is stored in
            // minutes, so dividing by 60 gives back the hours the seek bar held; for example, 120
            // becomes 2.
            if (now < info!!.gettEndTime()) {
                findViewById<SettingItemView>(R.id.siv_meet_time).switchButton.isChecked = true
                findViewById<FrameLayout>(R.id.fl_progress_container).visibility = View.VISIBLE
                findViewById<IndicatorSeekBar>(R.id.isb_progress).setProgress((info!!.gettDuration() / 60).toFloat())
            }
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(object : OnMultiClickListener() {
            @SuppressLint("WrongConstant")
            override fun onMultiClick(v: View) {
                if (findViewById<SettingItemView>(R.id.siv_meet_time).switchButton.isChecked) {
                    val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    // With GPS off, a settings dialog of type 1 opens the system location settings
                    // with request code 1315. Nothing else happens until the user taps confirm
                    // again, so permissions are only checked once GPS is on.
                    if (!ok) {

                        LocationPermissionSettingFragment.getInstance(1, object : LocationPermissionSettingFragment.OnSettingClickListener {
                            override fun onRequestLocationClick() {
                                val intent = Intent()
                                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                this@MeetLocationDialogActivity.startActivityForResult(intent, 1315) //此为设置完成后返回到获取界面
                            }

                        }).showAllowingStateLoss(
                            supportFragmentManager
                            , "LocationPermissionSettingFragment"
                        )
                    } else {
                        this@MeetLocationDialogActivity.requestRxPermissions()
                    }
                } else {
                    //调用接口关闭并且取消本地任务
                    CommonInteractor().closeMeetTaskInfo(object : RxSubscribe<BaseResultBean?>(this@MeetLocationDialogActivity) {
                        // On a true result the saved task is cleared and, if an application timer
                        // exists, it is cancelled and the location service stopped. Event 30023
                        // then hides the countdown before the activity finishes. A false result
                        // only shows the failure toast and keeps the sheet open.
                        override fun _onNext(baseResultBean: BaseResultBean?) {
                            if (baseResultBean!!.isResult) {
                                viewModel.showToast(getString(R.string.setting_success))
                                PreferencesUtils.putObject(
                                    this@MeetLocationDialogActivity,
                                    TokenManager.getInstance().uid.toString() + "meet_task_info",
                                    null
                                )
                                if (BaseApplication.getInstance().meetTaskTimerUtils != null) {
                                    BaseApplication.getInstance().meetTaskTimerUtils.cancel()
                                    BaseApplication.getInstance().meetTaskTimerUtils = null
                                    BaseApplication.getInstance().stopLocationService() //停止定位任务
                                }
                                RxBus.getDefault().post(BusEvent(30023))
                                finish()
                            } else {
                                viewModel.showToast(getString(R.string.setting_fail))
                            }
                        }

                        override fun _onError(message: String?) {
                            viewModel.showToast(message)
                        }
                    })
                }
            }
        })
    }

    /**
     * Builds the location permission list, adding background location on Android 10 and later.
     * When none is missing, an unexpired saved task must first be confirmed in a two-button dialog
     * whose confirm action calls processSet; otherwise processSet runs directly. When any is
     * missing, a settings dialog (type 2 on Android 10 and later, 3 below) sends the user to the
     * app's detail settings instead of requesting permissions at runtime.
     */
    fun requestRxPermissions() {
        val mPermissions: MutableList<String?> = ArrayList<String?>()
        mPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        mPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10以上的手机
            mPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        KLog.a("requestRxPermissions==" + checkHasPermission(mPermissions))
        //判断是否有权限
        if (checkHasPermission(mPermissions) == 0) {
            //已经获得了地理位置权限，执行
            if (info != null) {
                val now = System.currentTimeMillis()
                if (now < info!!.gettEndTime()) {
                    TwoBtnDialogFragment.getInstance(getString(R.string.setting_meet_time_dialog_content), "",
                        getString(R.string.confirm_add_product), getString(R.string.cancel),
                        R.color.color_222222, R.color.color_747474,
                        R.color.color_F69346, R.color.color_747474,
                        { processSet() }, null).showAllowingStateLoss(supportFragmentManager, "quit_master")
                    return
                } else processSet()
            } else processSet()
        } else {
            var type = 3 //首先-》动态申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //Android Q以上的手机
                type = 2 //Q以上-》首先-》动态申请权限-》动态申请后台访问权限-》设置
            }
            LocationPermissionSettingFragment.getInstance(type, object : LocationPermissionSettingFragment.OnSettingClickListener {
                override fun onRequestLocationClick() {
                    PermissionUtil.getAppDetailSettingIntent(this@MeetLocationDialogActivity)
                }

            }).showAllowingStateLoss(
                supportFragmentManager
                , "LocationPermissionSettingFragment"
            )
        }
    }

    /**
     * Sends the chosen hours converted to minutes to the server, and only on a true result saves a
     * new task locally and restarts tracking. With the seek bar at 2, the request carries 120 and
     * the end time is now plus 2*60*60*1000 = 7,200,000 ms.
     */
    fun processSet() {
        CommonInteractor().createMeetTaskInfo((findViewById<IndicatorSeekBar>(R.id.isb_progress).getProgress() * 60), object : RxSubscribe<BaseResultBean?>(this@MeetLocationDialogActivity) {
            override fun _onNext(baseResultBean: BaseResultBean?) {
                if (baseResultBean!!.isResult) {
                    viewModel.showToast(getString(R.string.setting_success))
                    val info = MeetTaskInfoBean(System.currentTimeMillis() + findViewById<IndicatorSeekBar>(R.id.isb_progress).getProgress() * 60 * 60 * 1000, findViewById<IndicatorSeekBar>(R.id.isb_progress).getProgress() * 60) //这个单位是小时
                    PreferencesUtils.putObject(
                        this@MeetLocationDialogActivity,
                        TokenManager.getInstance().uid.toString() + "meet_task_info",
                        info
                    )
                    // With the seek bar at 0 the end time is not later than the current time, so
                    // this check fails and neither the location service nor a timer is started.
                    // Otherwise any existing application timer is cancelled first, so
                    // BaseApplication holds a single countdown, built from the milliseconds left
                    // until the end time.
                    if (info.gettEndTime() > System.currentTimeMillis()) {
                        BaseApplication.getInstance().startLocationService() //启动定位任务
                        if (BaseApplication.getInstance().meetTaskTimerUtils != null) {
                            BaseApplication.getInstance().meetTaskTimerUtils.cancel() //取消当前任务
                            BaseApplication.getInstance().meetTaskTimerUtils = null
                        }
                        BaseApplication.getInstance().meetTaskTimerUtils = MeetTaskTimerUtils(
                            (info.gettEndTime() - System.currentTimeMillis()), 1000
                        )
                        BaseApplication.getInstance().meetTaskTimerUtils.start()
                    }
                    finish()
                } else {
                    viewModel.showToast(getString(R.string.setting_fail))
                }
            }

            override fun _onError(message: String?) {
                viewModel.showToast(message)
            }
        })
    }

    /**
     * Returns how many of the given permissions are not granted, so 0 means all are granted.
     * Before Android 6.0 there are no runtime permissions and 0 is returned at once. Entries must
     * be non-null because each is asserted with !!.
     */
    private fun checkHasPermission(mPermissions: MutableList<String?>): Int {
        //6.0才用动态权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return 0
        }
        //逐个判断哪些权限未授予，统计未授予的个数
        var isHasBkAccessPermission = false
        var index = 0
        //逐个判断你要的权限是否已经通过
        for (permission in mPermissions) {
            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION == permission) {
                isHasBkAccessPermission = true
            }
            if (ContextCompat.checkSelfPermission(this, permission!!) != PackageManager.PERMISSION_GRANTED) {
                //未授予的权限为–1
                index = index + 1
            }
        }
        return index
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1315) {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * The custom transition is set after super.finish, which makes it replace the default closing
     * animation on every path that ends this activity, including both server success callbacks.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_open, R.anim.activity_close) //改成自定义的Activity转场动画
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    /**
     * For 30022, t.data is divided by 1000 before stringForTime and put in place of the #1$#
     * placeholder, so a data value of 90000 is formatted as 90. The text shows only while the
     * switch is checked. Event 30023, which this activity posts when a task is closed, hides it.
     */
    override fun eventComing(t: BusEvent?) {
        when (t!!.what) {
            30022 -> //启动计时器
                if (findViewById<SettingItemView>(R.id.siv_meet_time).switchButton.isChecked) {
                    findViewById<TextView>(R.id.tv_count_timer).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_count_timer).text = getString(R.string.meet_time_count_show).replace("#1\$#", DateFormatUtils.stringForTime(t.data.toString().toLong() / 1000))
                } else {
                    findViewById<TextView>(R.id.tv_count_timer).visibility = View.INVISIBLE
                }

            30023 -> findViewById<TextView>(R.id.tv_count_timer).visibility = View.INVISIBLE
        }
    }
}
