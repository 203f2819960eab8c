/*
 * Runs a firmware update, or a factory restore when the intent extra "type" is 1, for a Bluetooth
 * watch, inside a bottom-anchored dialog-style activity. Tapping the retry text calls update(),
 * which checks the device value, downloads the firmware zip if it is not already cached, and sends
 * three chained commands to the watch. When bus event 20026 later arrives with isClickUpdate set,
 * getDervice() scans for a device named XW_OTA or DfuTarg whose address matches the bound device
 * id, and starts DfuService with the cached zip. mDfuProgressListener then moves the progress ring
 * and shows the result dialogs. isUpdating is shared by the scan and DFU callbacks so that DFU
 * starts only once per attempt.
 */
package com.cyvitix.module.explore.activity

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.cyvitix.module.explore.BR
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.databinding.ActivityDfuWatchTwoUpdateDialogBinding
import com.cyvitix.module.explore.service.DfuService
import com.cyvitix.module.explore.vm.DfuWatchTwoUpdateViewModel
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseApplication
import com.daltelor.binding.command.BindingAction
import com.daltelor.binding.command.BindingCommand
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.DeviceVersionBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.StringUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import kotlinx.android.synthetic.main.activity_dfu_watch_two_update_dialog.*
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import java.io.File

public class DfuWatchTwoUpdateDialogActivity : BaseActivity<ActivityDfuWatchTwoUpdateDialogBinding, DfuWatchTwoUpdateViewModel>() {
  /**
   * Firmware description used by reset() and by the "发现新固件" title text; it is only assigned in
   * reset()'s server callback, and the search-stop and DFU failure handlers read it with !!, so
   * they expect it to be set by then.
   */
  public var version:DeviceVersionBean? = null

  /**
   * Set true when a matching device is found and DFU is started, and cleared on completion, abort
   * or error; while it is true, further scan hits are ignored and the stop and cancel callbacks
   * leave the progress UI in place.
   */
  public var isUpdating:Boolean = false

  public override fun initContentView(savedInstanceState: Bundle?): Int =
      R.layout.activity_dfu_watch_two_update_dialog

  /**
   * Makes the window transparent, full width, content height and bottom aligned, so the activity
   * looks like a bottom sheet; touches outside it do not close it.
   */
  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.setBackgroundDrawableResource(android.R.color.transparent)
    val params = window.getAttributes()
    params.width = WindowManager.LayoutParams.MATCH_PARENT
    params.height = WindowManager.LayoutParams.WRAP_CONTENT
    params.gravity = Gravity.BOTTOM
    window.setAttributes(params)
    setFinishOnTouchOutside(false)
  }

  public override fun finish() {
    super.finish()
    // The transition is set after super.finish() so closing uses these custom animations instead
    // of the default.
    overridePendingTransition(R.anim.activity_open, R.anim.activity_close)
  }

  public override fun initVariableId(): Int = BR.vm

  /**
   * Delivered only because registerRxBus() returns true; on event 20026 a device scan starts if
   * the user tapped update here, and otherwise the dialog closes.
   */
  protected override fun eventComing(event: BusEvent) {
    if(event.what == 20026){
      if(isClickUpdate) {
        getDervice()
      }else{
        finish()
      }
    }
  }
  /**
   *
   * 是否点击了更新
   */
  public var isClickUpdate:Boolean = false
  /**
   * Scans with DeviceWatchTwoOrder's request and reports any result named XW_OTA or DfuTarg; a
   * result is used only if its address, with ':' and '：' removed and lowercased, equals
   * StringUtils.getMacAdd(deviceId, 1) lowercased, e.g. "AA:BB:CC:DD:EE:FF" is compared as
   * "aabbccddeeff".
   */
  private fun getDervice() {
    val searchRequest = DeviceWatchTwoOrder.getSearchRequest()
    ClientTwoManager.getClient().search(searchRequest, object : SearchResponse {
      override fun onDeviceFounded(device: SearchResult) {
        if(device?.name == null) return
        if(device?.name == "XW_OTA"|| device?.name == "DfuTarg") {
          KLog.e("打印", "搜索到升级蓝牙IME=${device?.address}")
          // With an empty deviceId no result can match, so the scan runs until it stops and the
          // not-found UI is shown.
          if (viewModel.deviceId.get()!!.length > 0) {
            if (device.address.replace(":", "").replace("：", "").toLowerCase() == StringUtils.getMacAdd(
                    viewModel.deviceId.get()!!, 1).toLowerCase()) {
              // A scan can report the same device more than once; only the first hit while
              // isUpdating is false starts DFU.
              if (!isUpdating) {
                viewModel.dismissLoading()
                isUpdating = true
                // The zip path is userStorageAudioPath + vcode + uid + ".zip", the same path
                // update() and reset() download to, so the file must already exist; for vcode
                // "1.2" and uid "77" it ends in "1.277.zip". The restore flow takes vcode from the
                // version field, the update flow from the intent's "bean".
                if (intent.extras!!.getInt("type", 0) == 1) {//只有左侧一个按钮的弹框来区分恢复出厂设置
                  // The DFU service's own notification is disabled; progress is shown through
                  // mDfuProgressListener instead.
                  DfuServiceInitiator(device.address).setDisableNotification(true)
                      .setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().uid + ".zip")
                      .start(baseContext, DfuService::class.java)
                  TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_recovery_tips),
                      getString(R.string.device_update_content), getString(R.string.know_dialog_btn_text),
                      0, { }).show(supportFragmentManager,"aa")
                } else {
                  val bean = intent.extras!!.getSerializable("bean") as DeviceVersionBean
                  DfuServiceInitiator(device.address).setDisableNotification(true)
                      .setZip(CacheDirectoryManager.getInstance().userStorageAudioPath + bean.vcode + TokenManager.getInstance().uid + ".zip")
                      .start(baseContext, DfuService::class.java)
                  TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_tips),
                      getString(R.string.device_update_content), getString(R.string.know_dialog_btn_text),
                      0, { }).show(supportFragmentManager,"sss")
                }
                // The scan is stopped after DFU starts; any stop or cancel callback that follows
                // finds isUpdating already true and leaves the progress UI alone.
                ClientTwoManager.getClient().stopSearch()
              }
            }
          }
        }
      }

      // Reached when the scan ends without starting DFU: shows the not-found toast, hides the
      // progress ring and brings back the retry text, icon and firmware title.
      override fun onSearchStopped() {
        if(!isUpdating) {
          viewModel.dismissLoading()
          viewModel.showToast(getString(R.string.not_find_your_device))
          fl_progress.visibility = View.GONE
          tv_mini_again_search.visibility = View.VISIBLE
          iv_watch_icon.visibility = View.VISIBLE
          tv_unbind_any_device.setText("发现新固件" + version!!.vcode)
        }
        KLog.e("打印", "搜索停止")
      }

      // Same reset of the UI as onSearchStopped, used when the scan is canceled instead of ending.
      override fun onSearchCanceled() {
        if(!isUpdating) {
          viewModel.dismissLoading()
          viewModel.showToast(getString(R.string.not_find_your_device))
          fl_progress.visibility = View.GONE
          tv_mini_again_search.visibility = View.VISIBLE
          iv_watch_icon.visibility = View.VISIBLE
          tv_unbind_any_device?.setText("发现新固件" + version!!.vcode)
        }
        KLog.e("打印", "取消搜索")
      }

      override fun onSearchStarted() {
      }
    })
  }

  public override fun initViewModel(): DfuWatchTwoUpdateViewModel = DfuWatchTwoUpdateViewModel(this)

  /**
   * Delegates to onBackPressed(), whose body is empty, so the navigation action does nothing.
   */
  protected override fun onNavigationClick(): BindingCommand<*> =
      BindingCommand<Any>(BindingAction { onBackPressed() })

  /**
   * Posts bus event 40029 only when the intent's "bean" is a DeviceVersionBean with
   * isComeFromDialog set; the activity is closed in every case.
   */
  public fun sendAdRequest() {
    if (intent.extras!!.getSerializable("bean") != null && intent.extras!!.getSerializable(
            "bean") is DeviceVersionBean) {
      val deviceVersionBean = intent.extras!!.getSerializable("bean") as DeviceVersionBean
      if (deviceVersionBean.isComeFromDialog) {
        RxBus.getDefault().post(BusEvent(40029))
      }
    }
    finish()
  }

  /**
   * Registered in initViewObservable() and unregistered in onDestroy(); only progress, completion,
   * abort and error change the UI, and the other callbacks do nothing.
   */
  private val mDfuProgressListener = object : DfuProgressListener {
    public override fun onDeviceConnecting(deviceAddress: String) {
    }

    public override fun onDeviceConnected(deviceAddress: String) {
    }

    public override fun onEnablingDfuMode(deviceAddress: String) {
    }

    public override fun onDfuProcessStarting(deviceAddress: String) {
    }

    public override fun onDfuProcessStarted(deviceAddress: String) {
    }

    public override fun onProgressChanged(
      deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int,
      partsTotal: Int
    ) {
      KLog.e("进度"
      + "percent=" + percent
      + "deviceAddress=" + deviceAddress
      + "speed=" + speed
      + "avgSpeed=" + avgSpeed
      + "currentPart=" + currentPart
      + "partsTotal=" + partsTotal)
      // The ring never moves backwards: with the ring at 40, a report of 30 keeps 40, while a
      // report of 55 moves it to 55.
      srp_stroke_135_inner.progress = if(percent >= srp_stroke_135_inner.progress) percent else srp_stroke_135_inner.progress
      // This runs after the ring was updated, so the text shows the ring's value, e.g. "55%" after
      // a report of 55.
      tv_progress.setText(if(percent >= srp_stroke_135_inner.progress) percent.toString() + "%" else srp_stroke_135_inner.progress.toString() + "%")

    }

    public override fun onFirmwareValidating(deviceAddress: String) {
    }

    public override fun onDeviceDisconnecting(deviceAddress: String) {
    }

    public override fun onDeviceDisconnected(deviceAddress: String) {
    }

    // Clears the active-break flag that update() and reset() set before DFU, asks the watch to
    // reconnect, and shows a success dialog whose button closes the activity.
    public override fun onDfuCompleted(deviceAddress: String) {
      ClientTwoManager.getInstance().setIsActiveBreak(false)
      DeviceWatchTwoOrder.autoConnectionDevice()
      if (intent.extras!!.getInt("type", 0) == 1) {//只有左侧一个按钮的弹框来区分恢复出厂设置
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_success),
            getString(R.string.know_dialog_btn_text), 0, { finish() }).show(
            supportFragmentManager, "")
      } else {
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_success),
            getString(R.string.know_dialog_btn_text), 0, { finish() }).show(
            supportFragmentManager, "")
      }
      isUpdating = false
    }

    // Puts back the retry UI so the user can try again, and shows a failure dialog that leaves the
    // activity open.
    public override fun onDfuAborted(deviceAddress: String) {
      KLog.e("由于意外原因，升级流产，升级失败")
      fl_progress.visibility = View.GONE
      iv_watch_icon.visibility = View.VISIBLE
      tv_mini_again_search.visibility = View.VISIBLE
      tv_unbind_any_device.setText("发现新固件" + version!!.vcode)
      // The DFU service notification is canceled by its NOTIFICATION_ID 200 ms later on the main
      // thread.
      Handler().postDelayed(Runnable {
        val notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(DfuBaseService.NOTIFICATION_ID)
      }, 200)
      if (intent.extras!!.getInt("type", 0) == 1) {//只有左侧一个按钮的弹框来区分恢复出厂设置
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_fail_content),
            getString(R.string.know_dialog_btn_text), 0, { }).show(
            supportFragmentManager, "")
      } else {
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content),
            getString(R.string.know_dialog_btn_text), 0, { }).show(
            supportFragmentManager, "")
      }
      isUpdating = false
    }

    // Handled like an abort, logging the message, but without canceling the DFU notification.
    public override fun onError(
      deviceAddress: String,
      error: Int,
      errorType: Int,
      message: String
    ) {
      KLog.e("升级失败" + message)
      fl_progress.visibility = View.GONE
      iv_watch_icon.visibility = View.VISIBLE
      tv_mini_again_search.visibility = View.VISIBLE
      tv_unbind_any_device.setText("发现新固件" + version!!.vcode)
      if (intent.extras!!.getInt("type", 0) == 1) {//只有左侧一个按钮的弹框来区分恢复出厂设置
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.recovery_fail_content),
            getString(R.string.know_dialog_btn_text), 0, { }).show(
            supportFragmentManager, "")
      } else {
        TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.device_update_fail_content),
            getString(R.string.know_dialog_btn_text), 0, { }).show(
            supportFragmentManager, "")
      }
      isUpdating = false
    }
  }

  public override fun initViewObservable() {
    // Any scan already running is stopped before this screen sets up its own.
    ClientTwoManager.getClient().stopSearch()
    // On Android O and later a notification needs a channel, so a low-importance "dfu" channel is
    // created before DFU can post one.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      val notificationManager = getSystemService(
          Context.NOTIFICATION_SERVICE) as NotificationManager
      val chan = NotificationChannel("dfu", "dfu", NotificationManager.IMPORTANCE_LOW)
      notificationManager.createNotificationChannel(chan)
    }
    DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)
    tv_mini_again_search.setOnClickListener(View.OnClickListener {
      // The update starts only if the network is connected and available and the watch is
      // connected; otherwise a toast explains which check failed.
      if (NetworkUtils.isConnected(this) &&
              NetworkUtils.isAvailable(
                  this)) {
        if(DeviceWatchTwoOrder.isConnect) {
          isClickUpdate = true
          update()
        }else {
          ToastUtils.showDefaultToast(getString(R.string.device_is_break_retry))//设备未连接
        }
      } else {
        ToastUtils.showDefaultToast(getString(R.string.cannot_connet_net))
      }
    })
  }

  /**
   * 下载升级包，升级
   */
  internal fun reset() {
    // If version is known, this reuses or downloads the zip, sets the active-break flag, zeroes
    // DeviceOrder.gameId and scans at once, without sending the DFU commands that update() sends.
    // If version is null, it asks the server for the latest firmware of "watch3" when watchType is
    // 3 and "watch2" otherwise, passing the current device version.
    if (version != null){
       // A file already at this path counts as downloaded and is not fetched again.
       if(!File(CacheDirectoryManager.getInstance().userStorageAudioPath + version!!.vcode + TokenManager.getInstance().getUid() + ".zip").exists()){
         FileDownloader.getImpl().create(version!!.vurl).setPath(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + version!!.vcode + TokenManager.getInstance().getUid() + ".zip").setListener(object : FileDownloadListener() {
           override fun error(task: BaseDownloadTask, e: Throwable) {
             viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
             viewModel.dismissLoading()
           }

           override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
           }

           override fun completed(task: BaseDownloadTask) {
             KLog.e("打印", "已下载")
             ClientTwoManager.getInstance().setIsActiveBreak(true)
             DeviceOrder.gameId = 0
             this@DfuWatchTwoUpdateDialogActivity.getDervice()
             fl_progress.visibility = View.VISIBLE
             iv_watch_icon.visibility = View.GONE
             tv_mini_again_search.visibility = View.GONE
             tv_unbind_any_device.setText("更新中...")
           }

           override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
           }

           override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
           }

           override fun warn(task: BaseDownloadTask) {
           }
         }).start()
       }else{
         KLog.e("打印", "已有文件已下载")
         ClientTwoManager.getInstance().setIsActiveBreak(true)
         DeviceOrder.gameId = 0
         this@DfuWatchTwoUpdateDialogActivity.getDervice()
         fl_progress.visibility = View.VISIBLE
         iv_watch_icon.visibility = View.GONE
         tv_mini_again_search.visibility = View.GONE
         tv_unbind_any_device.setText("更新中...")
       }
    }else {
      val interactor = CommonInteractor()
      val device = ClientTwoManager.getInstance().getDevice()
      var watchStyle = if (device?.watchType == 3) 1 else 0
      val versionContent = device?.version

      interactor.getDeviceVersionWatch3(if(watchStyle == 1) "watch3" else "watch2", versionContent, object : RxSubscribe<DeviceVersionBean>(BaseApplication.getInstance()) {
        protected override fun _onNext(t: DeviceVersionBean?) {
          if (t != null) {
            // A returned vcode equal to the device's version means no newer firmware, and nothing
            // is shown; otherwise version is stored and the second call to reset() takes the
            // download branch.
            if(t.vcode != ClientTwoManager.getInstance().getDevice()?.version) {
              version = t
              reset()
            }
          }
        }

        protected override fun _onError(message: String?) {
          viewModel.showToast(message)
        }
      })
    }
  }

  /**
   * 升级步骤
   */
  private fun update() {
    // Needs a DeviceVersionBean under the "bean" extra. A DeviceWatchTwoOrder.quantity under 35
    // shows the low-power dialog and stops there; otherwise the zip is reused or downloaded, and
    // then the commands are sent. Scanning is not started here; it starts when bus event 20026
    // reaches eventComing() with isClickUpdate set.
    val bean = intent.extras!!.getSerializable("bean") as DeviceVersionBean
    if (DeviceWatchTwoOrder.quantity < 35) {
      TwoBtnDialogFragment.getSingleButtonInstance(getString(R.string.low_power_prompt),
          getString(R.string.low_power_prompt_content),
          getString(R.string.know_dialog_btn_text), 0, R.color.color_5499FE, R.color.color_747474,
          3, null).show(supportFragmentManager, "")
    } else {
      viewModel.showLoading()
      if(!File(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + bean.vcode + TokenManager.getInstance().getUid() + ".zip").exists()){
        FileDownloader.getImpl().create(bean.vurl).setPath(CacheDirectoryManager.getInstance().getUserStorageAudioPath() + bean.vcode + TokenManager.getInstance().getUid() + ".zip").setListener(object : FileDownloadListener() {
          override fun error(task: BaseDownloadTask, e: Throwable) {
            viewModel.showToast(getString(R.string.file_download_fail_pre) + e.message)
            viewModel.dismissLoading()
          }

          override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
          }

          override fun completed(task: BaseDownloadTask) {
            KLog.e("打印", "已下载")
            viewModel.dismissLoading()
            ClientTwoManager.getInstance().setIsActiveBreak(true)
            // dataInfoList is cleared before the commands are sent to the watch.
            DeviceWatchTwoOrder.dataInfoList.clear()
            // Each command is sent only after the previous one reports success: clearTongdao, then
            // setFindPhoneStatus(0), then setDfu; a failed step silently ends the chain while the
            // UI still shows "更新中...".
            DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
              if (it) {
                DeviceWatchTwoOrder.sendDeviceMsg(
                    DeviceProtocolTools.setFindPhoneStatus(0)) {
                  if (it) DeviceWatchTwoOrder.sendDeviceMsg(
                      DeviceProtocolTools.setDfu())
                }
              }
            }
            fl_progress.visibility = View.VISIBLE
            iv_watch_icon.visibility = View.GONE
            tv_mini_again_search.visibility = View.GONE
            tv_unbind_any_device.setText("更新中...")
          }

          override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
          }

          override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
          }

          override fun warn(task: BaseDownloadTask) {
          }
        }).start()
      }else{
        viewModel.dismissLoading()
        KLog.e("打印", "已下载")
        ClientTwoManager.getInstance().setIsActiveBreak(true)
        DeviceWatchTwoOrder.dataInfoList.clear()
        // Same command chain as the download branch, used when the zip is already cached.
        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
          if (it) {
            DeviceWatchTwoOrder.sendDeviceMsg(
                DeviceProtocolTools.setFindPhoneStatus(0)) {
              if (it) DeviceWatchTwoOrder.sendDeviceMsg(
                  DeviceProtocolTools.setDfu())
            }
          }
        }
        fl_progress.visibility = View.VISIBLE
        iv_watch_icon.visibility = View.GONE
        tv_mini_again_search.visibility = View.GONE
        tv_unbind_any_device.setText("更新中...")
      }
    }
  }

  protected override fun onResume() {
    super.onResume()
  }

  protected override fun onPause() {
    super.onPause()
  }

  protected override fun onDestroy() {
    // The listener is removed before super.onDestroy() so DFU callbacks stop reaching this
    // activity's views once it is destroyed.
    DfuServiceListenerHelper.unregisterProgressListener(this,
        mDfuProgressListener)
    super.onDestroy()
  }

  /**
   * The empty body ignores the back key, so the dialog closes only through finish(): from the
   * success dialog, sendAdRequest() or eventComing().
   */
  public override fun onBackPressed() {

  }

  /**
   * Returning true subscribes this activity to RxBus, which eventComing() depends on.
   */
  protected override fun registerRxBus(): Boolean = true
}
