/*
 * Walks the user through binding a watch. It initialises the SDK's BLE manager, asks the device
 * for a bind code, checks the code the user types, binds and logs in, then hands the watch to
 * DeviceOrder or DeviceWatchTwoOrder. orderType chooses which client every step talks to:
 * ClientManager's for 1 and ClientTwoManager's otherwise. Each SDK callback starts the next step
 * and switches the screen to a connecting, code-input, bonding, success or failure state, always
 * drawn on the UI thread. The fields conecting, isInit, bondStatus and allSuccess carry progress
 * between callbacks and decide what the cancel button and the back key do.
 */
package com.daltelor.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.daltelor.BR
import com.daltelor.R
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.BluetoothHcClient
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.databinding.AcConnectHcBinding
import com.daltelor.entity.WatchBean
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.utils.ext.hideKeyboard
import com.daltelor.utils.ext.logE
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.utils.intent.bundle
import com.daltelor.utils.intent.withArguments
import com.daltelor.widget.InputCodeView
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceAuthCallback
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IManagerInitCallback
import java.util.Locale

class ConnectHcAc : BaseActivity<AcConnectHcBinding, BaseViewModel>() {
    /**
     * A value of 1 routes every call through ClientManager and any other value through
     * ClientTwoManager, via bluetoothHcClient.
     */
    var orderType: Int by bundle()
    var watchBean: WatchBean by bundle()

    /**
     * 默认为 false
     */
    var isRegister: Boolean by bundle(defValue = false)
    override fun getNavigationIcon(): Int {
        return R.mipmap.back_icon
    }
    override fun getTitleText(): CharSequence {
        return getString(R.string.add_your_device)
    }

    /**
     * True while the manager is initialising, so the cancel button just closes the screen instead
     * of retrying. The input, failure and init callbacks clear it.
     */
    var conecting = true
    /**
     * Set once bleManager.init succeeds, so a retry skips straight to asking for a new bind code
     * instead of initialising again.
     */
    var isInit: Boolean = false
    override fun initViewObservable(){
        super.initViewObservable()
        binding.inputCode.setOnCodeCompleteListener(object :
            InputCodeView.OnCodeCompleteListener {
            override fun inputCodeInput(verificationCode: String?) {

            }
            // Runs the chain verify code, then bind, then log in, starting each step only from the
            // previous step's onSuccess. Any failure ends in setFailUI with that step's message.
            override fun inputCodeComplete(verificationCode: String?) {
                // The typed code is parsed as an Int; a null code does nothing.
                verificationCode?.toInt()?.let {
                    setBondingUI()
                    bluetoothHcClient.bleManager.authHelper.verifyBindCode(it,
                        object : BaseDeviceCallback<Void> {
                            override fun onSuccess(p0: Void?) {
                                // The value 2 marks the code as accepted, so a later abandon-bind
                                // event from the device is only logged and no longer shows the
                                // interrupted message.
                                bondStatus = 2
                                bluetoothHcClient.bleManager.authHelper.requestBindDevice(true,
                                    object : BaseDeviceCallback<Void> {
                                        override fun onSuccess(p0: Void?) {
                                        bluetoothHcClient.bleManager.authHelper.login2Device(object : BaseDeviceCallback<Void>{
                                            override fun onSuccess(p0: Void?) {
                                                // Set before the UI update and the routing below, so
                                                // that cancel, back and onDestroy treat the bind as
                                                // finished.
                                                allSuccess = true
                                                bluetoothHcClient.bleManager.syncHelper.syncDeviceTime( object : BaseDeviceCallback<Void> {
                                                    override fun onSuccess(p0: Void?) {

                                                    }

                                                    override fun onFail(p0: Int) {

                                                    }
                                                })
                                                setSuccessUI()
                                                // For orderType 1, the MACs are compared ignoring
                                                // case, so "AA:BB" matches "aa:bb". On a match,
                                                // ClientTwoManager's client takes over
                                                // ClientManager's bleManager with orderType 2 and
                                                // DeviceWatchTwoOrder takes the watch. Otherwise
                                                // DeviceOrder takes it.
                                                if (orderType == 1){
                                                    if (ClientManager.getInstance().mac.lowercase(Locale.getDefault()) == watchBean.ime?.lowercase(Locale.getDefault())){
                                                        ClientTwoManager.getClient().setBleManager(ClientManager.getClient().bleManager)
                                                        ClientTwoManager.getClient().bleManager.orderType = 2
                                                        DeviceWatchTwoOrder.maskBean = watchBean
                                                        DeviceWatchTwoOrder.connectSuccess(watchBean)
                                                    }else{
                                                        DeviceOrder.maskBean = watchBean
                                                        DeviceOrder.connectSuccess(watchBean)
                                                    }
                                                }else {
                                                    // This is the mirror case. On a MAC match,
                                                    // ClientManager's client takes ClientTwoManager's
                                                    // bleManager with orderType 1 and DeviceOrder takes
                                                    // the watch. Otherwise DeviceWatchTwoOrder takes it.
                                                    if (ClientManager.getInstance().mac.lowercase(Locale.getDefault()) == watchBean.ime?.lowercase(Locale.getDefault())){
                                                        DeviceOrder.maskBean = watchBean
                                                        ClientManager.getClient().setBleManager(ClientTwoManager.getClient().bleManager)
                                                        ClientManager.getClient().bleManager.orderType = 1
                                                        DeviceOrder.connectSuccess(watchBean)
                                                    }else{
                                                        DeviceWatchTwoOrder.maskBean = watchBean
                                                        DeviceWatchTwoOrder.connectSuccess(watchBean)
                                                    }

                                                }
                                            }

                                            override fun onFail(errorCode: Int) {
                                                errorCode.logE("登录失败")
                                                setFailUI(getString(R.string.device_login_fail))
                                            }
                                        })

                                    }

                                    override fun onFail(errorCode: Int) {
                                        errorCode.logE("绑定失败")
                                        setFailUI(getString(R.string.binding_failed))
                                    }
                                })
                            }

                            override fun onFail(sendCode: Int) {
                                sendCode.logE("配对码错误")
                                // Code 106 reopens the code entry with a cleared field so the user
                                // can type again. Any other code clears the field and shows a
                                // pairing failure with a retry button.
                                if (sendCode == 106) {
                                    inputCodeUI()
                                }else{
                                    binding.inputCode.setText("")
                                    setFailUI(getString(R.string.pairing_failed))
                                }
                            }
                        })
                }
            }
        })
        // There are three outcomes. After a full bind, the button reports success and closes the
        // screen. While connecting, it just closes. Otherwise, on a failure or while waiting for a
        // code, it restarts the flow via doConnect.
        binding.tvCancel.onClick {
            if (allSuccess || conecting) {
                if (allSuccess) {
                    setResult(Activity.RESULT_OK)
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.WATCH3_CONNECT_SUCCESS))
                }
                finish()
            } else {
                doConnect()
            }
        }
        // Notifications are opened on the manager that matches orderType before the first connect
        // attempt.
        if (orderType == 1){
            ClientManager.getInstance().openHcnotify(watchBean.ime)
        }else {
            ClientTwoManager.getInstance().openHcnotify(watchBean.ime)
        }
        doConnect()
    }

    private fun doConnect() {
        // Reset first so that, until a new code is requested, an abandon-bind event shows no
        // failure.
        bondStatus = 0
        // Initialisation runs only until it succeeds; after that, a retry only asks the device for
        // a new bind code.
        if (!isInit){
            setConnectUI()
            initHc()
        }else{
            sendBond()
        }
    }

    /**
     * Re-read on every use, so it always follows the current orderType.
     */
    private val bluetoothHcClient: BluetoothHcClient
        get() {
            return if (orderType == 1) ClientManager.getClient()

            else ClientTwoManager.getClient()

        }


    /** The auth callback this screen set; leaving clears it only while the manager still holds it. */
    private var authCallback: IDeviceAuthCallback? = null

    /**
     * Registers the auth callback before init so that device-side bind events during pairing are
     * seen. On init success it goes straight to sendBond. On failure isInit stays false, so the
     * next retry initialises again.
     */
    fun  initHc(){
        bluetoothHcClient.bleManager.setAuthCallback(object : IDeviceAuthCallback {
            override fun onDeviceRequestUnbind() {
                logE("onDeviceRequestUnbind")
            }

            override fun onDeviceAbandonBind() {
                logE("onDeviceAbandonBind")
                // An abandoned bind is shown as an interruption only while the code entry is up
                // (bondStatus 1); before a code is requested or after it is accepted, it is only
                // logged.
                if (bondStatus == 1) {
                    setFailUI(getString(R.string.pairing_interrupted))
                }
            }
        }.also { authCallback = it })
        bluetoothHcClient.bleManager.init(object : IManagerInitCallback {
            override fun onSuccess() {
                conecting = false
                isInit = true
                sendBond()
            }

            override fun onFail(p0: Int) {
                setFailUI(getString(R.string.init_device_fail))
                conecting = false
                isInit = false
            }
        })
    }

    /**
     * The value is 0 before a code is requested, 1 while the code entry is shown and 2 after the
     * device accepts the code.
     */
    private var bondStatus = 0
    /**
     * Set only after login2Device succeeds; it makes cancel, back and onDestroy report a finished
     * bind.
     */
    private var allSuccess = false
    /**
     * Back reports success the same way the done button does, so the caller gets RESULT_OK
     * whichever way the user leaves after a bind.
     */
    override fun onBackPressed() {
        if (allSuccess) {
            RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.WATCH3_CONNECT_SUCCESS))
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }
    private fun sendBond(){
        // Asks the device to start the bind. Success opens the code entry; failure shows the retry
        // state and resets bondStatus.
        bluetoothHcClient.bleManager.authHelper.getBindVerifyCode(object : BaseDeviceCallback<Void> {
            override fun onSuccess(p0: Void?) {
                inputCodeUI()
            }

            override fun onFail(errorCode: Int) {
                errorCode.logE("申请校验码失败")
                setFailUI(getString(R.string.failed_to_apply_for_matching))
                bondStatus = 0
            }
        })
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_connect_hc
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel? {
        return BaseViewModel(this)
    }

    override fun onDestroy() {
        // Event 20022 is posted only after a full bind. This screen's auth callback is cleared last
        // so that the SDK does not call back into a destroyed activity; one set since (the health
        // tab's, on event 20001 of the bind) stays.
        if (allSuccess)RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.CLOSE_WATCH_DIALOG))
        super.onDestroy()
        if (bluetoothHcClient.bleManager.deviceAuthCallback === authCallback) bluetoothHcClient.bleManager.setAuthCallback(null)
    }
    companion object{
        /**
         * Starts the screen for a result with request code 1. The extra keys are the names of the
         * bundle-delegated properties the screen reads back.
         */
        fun open(context: AppCompatActivity, watchBean: WatchBean, orderType:Int, isRegister:Boolean){
            val intent = Intent(context, ConnectHcAc::class.java)
            intent.withArguments("orderType" to orderType,"watchBean" to watchBean,"isRegister" to isRegister)
            context.startActivityForResult(intent, 1)
        }
    }

    /**
     * Shows the code entry and sets bondStatus to 1. It clears conecting, so the cancel button
     * restarts the flow instead of closing.
     */
    internal fun inputCodeUI(){
        runOnUiThread {
            conecting = false
            showSoftInput()
            binding.tvConnectStatus.setTextColor(Color.parseColor("#747474"))
            binding.tvConnectStatus.setText(R.string.please_input_verification_code)
            bondStatus = 1
            binding.inputCode.setText("")
            binding.clConnect.show(false)
            binding.llInput.show(true)
        }
    }

    /**
     * Starts the spinner and sets conecting, so cancel closes the screen during initialisation.
     */
    fun setConnectUI(){
        runOnUiThread {
            conecting = true
            hideKeyboard()
            binding.connectLoading.startAnim()
            binding.connectLoading.show(true)
            binding.llInput.show(false)
            binding.clConnect.show(true)
            binding.ivBondSuccess.show(false)
            binding.ivBondFail.show(false)
            binding.tvConnectStatus.setTextColor(Color.parseColor("#747474"))
            binding.tvConnectStatus.setText(R.string.init_device)
            binding.tvCancel.setText(R.string.cancel)
        }

    }
    /**
     * Uses the same layout as setConnectUI but with the bonding text, and is shown while the code
     * chain runs. It leaves conecting unchanged.
     */
    fun setBondingUI(){
        runOnUiThread {
            hideKeyboard()
            binding.connectLoading.startAnim()
            binding.connectLoading.show(true)
            binding.llInput.show(false)
            binding.clConnect.show(true)
            binding.ivBondSuccess.show(false)
            binding.ivBondFail.show(false)
            binding.tvConnectStatus.setTextColor(Color.parseColor("#747474"))
            binding.tvConnectStatus.setText(R.string.bonding_device)
            binding.tvCancel.setText(R.string.cancel)
        }
    }
    /**
     * Stops the spinner, shows the success icon in the success colour and relabels cancel as done.
     * The tvCancel handler turns that tap into finish with RESULT_OK.
     */
    fun setSuccessUI(){
        runOnUiThread {
            hideKeyboard()
            binding.connectLoading.pauseAnim()
            binding.connectLoading.show(false)
            binding.llInput.show(false)
            binding.clConnect.show(true)
            binding.ivBondSuccess.show(true)
            binding.ivBondFail.show(false)
            binding.tvConnectStatus.setTextColor(Color.parseColor("#4BCABB"))
            binding.tvConnectStatus.setText(R.string.bonded_success)
            binding.tvCancel.setText(R.string.connect_done)
        }
    }
    /**
     * Every failure path ends here. It clears conecting and relabels cancel as retry, so the next
     * tap calls doConnect.
     */
    fun setFailUI(failDesc:String){
        runOnUiThread {
            conecting = false
            hideKeyboard()
            binding.connectLoading.pauseAnim()
            binding.connectLoading.show(false)
            binding.llInput.show(false)
            binding.clConnect.show(true)
            binding.ivBondSuccess.show(false)
            binding.ivBondFail.show(true)
            binding.tvConnectStatus.setTextColor(Color.RED)
            binding.tvConnectStatus.setText(failDesc)
            binding.tvCancel.setText(R.string.retry)
        }
    }

    /**
     * The code view is made focusable and focused before the input method is asked to show, so the
     * keyboard opens for that view. runOnUiThread keeps these view calls on the UI thread.
     */
    fun showSoftInput(){
        runOnUiThread {
            binding.inputCode.setFocusable(true)
            binding.inputCode.setFocusableInTouchMode(true)
            binding.inputCode.requestFocus()
            val imm: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputCode, InputMethodManager.SHOW_FORCED)
        }
    }
}
