/*
 * Runs a downloaded HTML5 game in landscape inside a WebView, served by a local H5GameServer whose
 * web root is the game's unzip folder. After storage permission is granted, the stored resource
 * URL for this game and watch name is compared with the game's current one. A mismatch leads to
 * download and unzip before initSettings loads the local index page, and a match loads it at once.
 * The page calls back through the methods exposed as "wjsb" to read user, game and room data and
 * to switch motion sensors on the shared device order objects, while bus events push sensor and
 * keyboard data into the page. onDestroy stops the server and resets that shared device state.
 */
package com.cyvitix.module.game.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.http.SslError
import android.widget.FrameLayout

import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.ActivityGameH5Binding
import com.cyvitix.module.game.vm.GameH5ViewModel
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientChildManager
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bluetooth.MiniClientManager
import com.daltelor.bus.BusEvent
import com.daltelor.bus.EventType
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GsensorBean
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.service.H5GameServer
import com.daltelor.utils.FileUtils
import com.daltelor.utils.KLog
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.ZipUtils
import com.daltelor.utils.ext.logE
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

import kotlinx.android.synthetic.main.activity_game_h5.*

import org.cocos2dx.lib.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * H5
 */
class GameH5LandscapeActivity : BaseActivity<ActivityGameH5Binding, GameH5ViewModel>() {

    /**
     * Filled by the injector in the companion Autowired class from the "game" intent extra;
     * several later methods unwrap it with !! and throw if it is still null.
     */
    @JvmField
    var game: GameListBean? = null
    /**
     * Created in initViewObservable and closed and cleared in onDestroy; the null check there
     * skips cleanup when it was never created.
     */
    var myServer: H5GameServer? = null
    /**
     * Evaluated once when the activity object is constructed, before onCreate, so a device
     * connected later does not change it; it keys the stored version URL and both cache paths.
     */
    val watchName: String = getConnectWatchName()
    /**
     * Lazy, so the first read fixes the path; game must already be injected or "null" is built in.
     * Example: gid 7 and watch name Watch_3 give <cache root>/h5-game-7-Watch_3.zip.
     */
    val zipPath: String by lazy { "${CacheDirectoryManager.getExternCacheFileRootPath(this)}/h5-game-${game?.gid}-$watchName.zip" }
    /**
     * Watch name and gid are joined with no separator, so gid 7 with Watch_3 gives game_Watch_37;
     * this folder is both the server's web root and the unzip target.
     */
    val unZipPath: String by lazy { "${CacheDirectoryManager.getExternCacheFileRootPath(this)}/game_${watchName}${game?.gid}" }
    /**
     * Returns the current Njy device's request name with spaces turned into underscores, e.g. "My
     * Band" becomes "My_Band". This happens only when that device exists and the request type's
     * first value is 9; every other case falls back to "Watch_3".
     */
    private fun getConnectWatchName(): String {  //获取当前连接手环的名称
        val requestType = BaseDevice.getRequestType()
        val currentNjy = NjyBleManager.getInstance().getCurrentNjy()
        return when {
            currentNjy != null && requestType.first == 9 -> currentNjy.requestName.replace(" ", "_")
            else -> "Watch_3"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setActivity(this)
        hideBottomNav()
        // FLAG_KEEP_SCREEN_ON keeps the display awake while this window is visible; the flag
        // belongs to the window, so it ends with the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Sets the shared static web root before creating the server, then starts the permission step
     * that chooses between downloading and loading; nothing is loaded into the WebView until that
     * step finishes.
     */
    override fun initViewObservable() {
        binding.gameLoading.setStartSvga(true)
        H5GameServer.WEB_ROOT = unZipPath
        myServer = H5GameServer(this)
        requestRxPermissions()
    }

    /**
     * On grant, a stored URL different from game.resourceUrl, including none stored yet, means the
     * local copy is missing or stale and processUpdate runs; an equal URL loads the existing
     * unzipped files. On denial only a toast is shown and the page never loads.
     */
    fun requestRxPermissions() {
        PermissionUtil.requestWRITE_DIALOG(this) { granted ->
            if (granted) {
                KLog.e("本地${TokenManager.getInstance().getH5GameVersionUrl(game!!.gid, watchName)}")
                KLog.e("线上${game!!.resourceUrl}")
                if (game!!.resourceUrl != TokenManager.getInstance().getH5GameVersionUrl(game!!.gid, watchName))
                    processUpdate()
                else
                    initSettings()
            } else
                viewModel.showToast("请开启文件存储权限")
        }
    }

    /**
     * Deletes the old zip and folder first so files from a previous version cannot mix with the
     * new unzip; the download then reports its progress to the loading view.
     */
    fun processUpdate() {
        FileUtils.delete(File(zipPath))
        FileUtils.delete(File(unZipPath))
        setLoading(0, true)
        FileDownloader.getImpl().create(game!!.resourceUrl).setPath(zipPath)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                }

                // Only reports the failure; the loading view stays up and the stored URL is left
                // unchanged, so the next launch finds a mismatch and downloads again.
                override fun error(task: BaseDownloadTask, e: Throwable) {//下载失败
                    ToastUtils.showDefaultToast("下载失败，请退出重试")
                    KLog.a("onError-===" + e.message)
                }

                override fun warn(task: BaseDownloadTask) {
                }

                // The view gets a percentage of totalBytes computed in float, e.g. 3 MB of 12 MB
                // gives 25; a total of 0 shows 0 instead of dividing by zero.
                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {//下载进行中
                    if (totalBytes != 0L) KLog.a("progress-===" + soFarBytes * 100 / totalBytes)
                    setLoading(if (totalBytes == 0L) 0 else ((soFarBytes.toFloat() * 100) / totalBytes).toInt(), true)
                }

                // Unzips before loading the page and writes the new URL last, so the version is
                // only marked current after the files are unpacked and the load has started.
                override fun completed(task: BaseDownloadTask) {//下载完成
                    KLog.a("onSuccess")
                    ZipUtils.UnZipFolder(zipPath, unZipPath)
                    initSettings(true)
                    TokenManager.getInstance().setH5GameVersionUrl(game!!.gid, game!!.resourceUrl, watchName)
                }
            }).start()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_game_h5

    override fun initVariableId(): Int = BR.vm
    protected override fun getIsPortrait(): Boolean = false

    override fun initViewModel(): GameH5ViewModel = GameH5ViewModel(this)

    /**
     * Pushes device data into the page on the UI thread. When called on the UI thread,
     * runOnUiThread runs the block at once inside runCatching; from another thread the block is
     * posted and runs later outside it. A null event or data of the wrong type throws inside the
     * block.
     */
    override fun eventComing(event: BusEvent?) {
        kotlin.runCatching {
            runOnUiThread {
                when (event!!.what) {
                    EventType.GSENSOR -> {
                        val bean = event.data as GsensorBean
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            // The nine GsensorBean values go in this fixed order, which must match
                            // the parameter order of WebviewBridge.moveP1Game in the page; the
                            // result callback is ignored.
                            wb_common.evaluateJavascript("javascript:WebviewBridge.moveP1Game(" + bean.x + "," + bean.y + "," + bean.speed + ","
                                    + bean.x_Throw + "," + bean.y_Throw + "," + bean.z_Gravity + "," + bean.count_Throw + "," + bean.x_Gravity + "," + bean.y_Gravity + ")") {}
                    }
                    EventType.GET_KEY_BOARD -> {
                        val value = event.data as Int
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                            // The keyboard number is inserted as a bare integer literal, e.g. 3
                            // gives WebviewBridge.getVKeyboardNum(3).
                            wb_common.evaluateJavascript("javascript:WebviewBridge.getVKeyboardNum($value)") {}
                    }
                }
            }
        }
    }

    protected override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the activity; onResume resumes it.
        wb_common.onPause()
    }

    protected override fun onResume() {
        super.onResume()
        wb_common.onResume()
    }

    /**
     * Tears down the WebView, then the server; WEB_ROOT is cleared only when a server had been
     * created.
     */
    override fun onDestroy() {
        super.onDestroy()
        wb_common.destroy()
        if (myServer != null) {
            myServer?.closeAllConnections()
            myServer = null
            H5GameServer.WEB_ROOT = ""
        }

        //关闭游戏不管什么设备都给一个合法值，清零
        DeviceOrder.gameId = 0
        DeviceOrder.joinRaceId = 0L

        // Each connected device gets the same shutdown: both player flags and the open flag are
        // cleared, search is stopped, then a close-sensor command and a (0, 0) calibration are
        // sent. The four blocks are independent ifs, so every connected one of these devices is
        // reset, not just the first.
        if (DeviceOrder.isConnect) {
            DeviceOrder.isP1Play = false
            DeviceOrder.isP2Play = false
            DeviceOrder.isOpen = false
            ClientManager.getClient().stopSearch()
            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
            DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0))
        }
        if (DeviceWatchTwoOrder.isConnect) {
            DeviceWatchTwoOrder.isP1Play = false
            DeviceWatchTwoOrder.isP2Play = false
            DeviceWatchTwoOrder.isOpen = false
            ClientTwoManager.getClient().stopSearch()
            DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
            DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0))
        }
        if (DeviceWatchChildOrder.isConnect) {
            DeviceWatchChildOrder.isP1Play = false
            DeviceWatchChildOrder.isP2Play = false
            DeviceWatchChildOrder.isOpen = false
            ClientChildManager.getClient().stopSearch()
            DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
            DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0))
        }
        if (DeviceMiniOrder.isConnect) {
            DeviceMiniOrder.isP1Play = false
            DeviceMiniOrder.isP2Play = false
            DeviceMiniOrder.isOpen = false
            MiniClientManager.getClient().stopSearch()
            DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
            DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 0))
        }
        // The Njy device has no order object here and is closed through its manager instead.
        if (NjyBleManager.getInstance().isConnected)
            NjyBleManager.getInstance().openOrCloseTuoluoyi(false)
    }

    /**
     * isFromDown is true only when called after a finished download and is handed to the loading
     * view together with the progress value.
     */
    private fun initSettings(isFromDown: Boolean = false) {
        setLoading(101, isFromDown)
        wb_common.requestFocus(View.FOCUS_DOWN) // 获取焦点
        wb_common.webViewClient = webViewClient()
        wb_common.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // Grants geolocation to whichever origin asks, with retain set to false so the
                // grant is not kept.
                callback.invoke(origin, true, false)
            }

            override fun getVideoLoadingProgressView(): View { //获得等待状态显示view
                val frameLayout = FrameLayout(this@GameH5LandscapeActivity)

                frameLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                return frameLayout
            }

            override fun onReceivedTitle(view: WebView, title: String) {}
            // Decides who hides the loading view. With no game, or showLoad other than 1, it is
            // hidden on every progress callback. With showLoad 1 it is hidden 5 seconds after
            // progress reaches 100, unless the page calls jsloadingFinish or jsHideLoading first.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                when {
                    game == null -> {
                        jsloadingFinish()
                    }
                    game!!.showLoad != 1 -> {
                        jsloadingFinish()
                    }
                    else -> {
                        if (newProgress == 100) {
                            // Posted on the loading view, so the delayed call runs on the UI
                            // thread; a page that reaches 100 more than once schedules it again.
                            binding.gameLoading.postDelayed({
                                binding.gameLoading.endLoading()
                            }, 5000)
                        }
                    }
                }
            }
        }
        // Some settings are assigned twice, here and after this block; the last assignment wins.
        binding.wbCommon.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true                      //设置可以访问文件
            pluginState = WebSettings.PluginState.ON_DEMAND
            loadWithOverviewMode = true                 // 加载进来后，页面会适应手机屏幕的大小而定，不会出现很小的None型
            setAppCacheEnabled(true)                    //设置缓存
            // LOAD_NO_CACHE sends every request to the local server instead of the WebView cache,
            // so freshly unzipped files are served after an update.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true                    //DOM Storage-启用DOM Storage就意味着会打开使用本地数据库“数据库”缓存
            setGeolocationEnabled(true)
            setAppCacheMaxSize(10 * 1024 * 1024.toLong()) //设置缓存容量
            databaseEnabled = true                      //启用数据库
            setRenderPriority(WebSettings.RenderPriority.HIGH) //渲染优先级
            blockNetworkImage = false                   //加快图片加载完成的办法就是取消加载图片。当你设置为true，WebView不从网络上加载图片，使用False从网络加载图片/
            savePassword = true                         //设置WebView是否应该保存密码数据
            setSupportZoom(true)                        //设置WebView是否支持缩放
            builtInZoomControls = false                 //设置WebView是否使用其内置的变焦机制，这是通过屏幕缩放控制或手势缩放。 默认值为false。（如果使用的是内置缩放机制)
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            useWideViewPort = true                      //将图片调整到合适的webView和wbCommon布局,双击的集中缩放尺寸,用手指缩放
            setSupportMultipleWindows(true)             // 支持多窗口
            javaScriptEnabled = true                    //设置是否允许JavaScript执行
        }
        // Exposes every @JavascriptInterface method of this activity to the page as window.wjsb.
        // These calls run on a WebView background thread, which is why the methods that touch
        // views go through runOnUiThread.
        binding.wbCommon.addJavascriptInterface(this, "wjsb")
        // Applies from API 22 onward, because the check is strictly greater than LOLLIPOP (21).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { //设置webview是否加载https资源
            binding.wbCommon.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding.wbCommon.settings.mediaPlaybackRequiresUserGesture = false
        binding.wbCommon.settings.blockNetworkImage = false // 解决图片不显示
        // This prefix must stay in step with the one webViewClient accepts, otherwise navigation
        // inside the game is refused.
        wb_common.loadUrl("http://127.0.0.1:4405/index.html")
    }

    /**
     * Builds the JSON by hand: uid and gender are inserted unquoted, while name and head are
     * quoted. Example: uid 42, nickname Ann and gender 1 give {"userId":42,"name":"Ann", ...
     * "gender":1}.
     */
    @JavascriptInterface
    fun jsGetP1Data(): String { //游戏加载成功，请求p1数据
        var avatar: String = TokenManager.getInstance().getLogin().imageurl
        var nickname: String = TokenManager.getInstance().getLogin().nickname
        // quote() escapes the user-supplied values so they stay valid JSON strings
        return "{\"userId\":" + TokenManager.getInstance().getUid() + ",\"name\":" + JSONObject.quote(nickname) + ", \"head\":" + JSONObject.quote(avatar) + ", \"mac\":\"\", \"gender\":" + TokenManager.getInstance().getLogin().gender + "}"
    }

    /**
     * Returns the parameters the page needs to start. The watch name has its underscores turned
     * back into spaces, so My_Band is sent as My Band, and uid is sent as a string here although
     * jsGetP1Data sends it bare. Only JSONException is caught, so a null game throws
     * NullPointerException out of the call.
     */
    @JavascriptInterface
    fun jsGetGameInfo(): String { //游戏加载成功，请求游戏参数
        val jsonObj = JSONObject()
        try {
            jsonObj.put("token", TokenManager.getInstance().getToken())
            jsonObj.put("deviceName", watchName.replace("_", " "))
            jsonObj.put("uid", "" + TokenManager.getInstance().getUid())
            jsonObj.put("gid", game!!.gid)
            jsonObj.put("serverUrl", "https://games-server.example/".substring(0, 28))
            jsonObj.put("joinRaceId", DeviceOrder.joinRaceId)
            jsonObj.put("otpToken", "")
            jsonObj.put("roomId", DeviceOrder.roomId)
        } catch (e: JSONException) {
        }
        return jsonObj.toString()
    }

    /**
     * Reads the shared room detail held on DeviceOrder; owner is true only when the room's creator
     * uid equals the logged-in uid.
     */
    @JavascriptInterface
    fun jsGetRoomInfo(): String { //游戏加载成功，请求房间参数
        val jsonObj = JSONObject()
        try {
            jsonObj.put("roomNum", DeviceOrder.gameRoomDetailBean.roomId)
            jsonObj.put("owner", DeviceOrder.gameRoomDetailBean.roomCreateUid == TokenManager.getInstance().getUid())
            jsonObj.put("gameType", DeviceOrder.gameRoomDetailBean.gid)
        } catch (e: JSONException) {
        }
        return jsonObj.toString()
    }

    /**
     * roleId 1 is player one. Game 112 takes precedence and uses DeviceOrder if connected, else
     * watch two; otherwise GamePlayOneDevice 1 to 5 picks one device, and any other value does
     * nothing. Any other roleId uses the first connected of watch two, child watch and Njy. On
     * each order object the flags are set before the open command and a (21, 10) calibration are
     * sent.
     */
    @JavascriptInterface
    fun jsOpenGSensor(roleId: Int) { //开启姿态传感器
        if (roleId == 1) {
            when {
                DeviceOrder.gameId == 112 -> {
                    if (DeviceOrder.isConnect) {
                        DeviceOrder.isP1Play = true
                        DeviceOrder.isOpen = true
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                    } else if (DeviceWatchTwoOrder.isConnect) {
                        DeviceWatchTwoOrder.isP1Play = true
                        DeviceWatchTwoOrder.isOpen = true
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                    }
                }
                DeviceOrder.GamePlayOneDevice == 1 -> {
                    DeviceOrder.isP1Play = true
                    DeviceOrder.isOpen = true
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                }
                DeviceOrder.GamePlayOneDevice == 2 -> {
                    DeviceWatchTwoOrder.isP1Play = true
                    DeviceWatchTwoOrder.isOpen = true
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                }
                DeviceOrder.GamePlayOneDevice == 3 -> {
                    DeviceWatchChildOrder.isP1Play = true
                    DeviceWatchChildOrder.isOpen = true
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                }
                DeviceOrder.GamePlayOneDevice == 4 -> {
                    DeviceMiniOrder.isP1Play = true
                    DeviceMiniOrder.isOpen = true
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                }
                DeviceOrder.GamePlayOneDevice == 5 -> {
                    NjyBleManager.getInstance().openOrCloseTuoluoyi(true)
                }
            }
        } else {
            if (DeviceWatchTwoOrder.isConnect) {
                DeviceWatchTwoOrder.isP1Play = true
                DeviceWatchTwoOrder.isOpen = true
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
            } else if (DeviceWatchChildOrder.isConnect) {
                DeviceWatchChildOrder.isP1Play = true
                DeviceWatchChildOrder.isOpen = true
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
            } else if (NjyBleManager.getInstance().isConnected)
                NjyBleManager.getInstance().openOrCloseTuoluoyi(true)
        }
    }

    /**
     * Mirrors jsOpenGSensor with close commands and a (0, 10) calibration. Where opening picks one
     * device, the 112 branch and the other-role branch here close every connected device they
     * check. Flags are cleared before the commands are sent.
     */
    @JavascriptInterface
    fun jsCloseGSensor(roleId: Int) { //关闭姿态传感器
        if (roleId == 1) {
            when {
                DeviceOrder.gameId == 112 -> {
                    if (DeviceOrder.isConnect) {
                        DeviceOrder.isOpen = false
                        DeviceOrder.isP1Play = false
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                    }
                    if (DeviceWatchTwoOrder.isConnect) {
                        DeviceWatchTwoOrder.isOpen = false
                        DeviceWatchTwoOrder.isP1Play = false
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                    }
                }
                DeviceOrder.GamePlayOneDevice == 1 -> {
                    DeviceOrder.isOpen = false
                    DeviceOrder.isP1Play = false
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                }
                DeviceOrder.GamePlayOneDevice == 2 -> {
                    DeviceWatchTwoOrder.isOpen = false
                    DeviceWatchTwoOrder.isP1Play = false
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                }
                DeviceOrder.GamePlayOneDevice == 3 -> {
                    DeviceWatchChildOrder.isOpen = false
                    DeviceWatchChildOrder.isP1Play = false
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                }
                DeviceOrder.GamePlayOneDevice == 4 -> {
                    DeviceMiniOrder.isOpen = false
                    DeviceMiniOrder.isP1Play = false
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                }
                DeviceOrder.GamePlayOneDevice == 5 -> {
                    NjyBleManager.getInstance().openOrCloseTuoluoyi(false)
                }
            }
        } else {
            if (DeviceWatchTwoOrder.isConnect) {
                DeviceWatchTwoOrder.isOpen = false
                DeviceWatchTwoOrder.isP1Play = false
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
            }
            if (DeviceWatchChildOrder.isConnect) {
                DeviceWatchChildOrder.isOpen = false
                DeviceWatchChildOrder.isP1Play = false
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
            }
            if (NjyBleManager.getInstance().isConnected)
                NjyBleManager.getInstance().openOrCloseTuoluoyi(false)
        }
    }

    @JavascriptInterface
    fun toExchange() { //跳转到兑换
        RouterUtil.build("/explore/BenefitsIndexActivity").withInt("index", 0).launch()
    }

    /**
     * Acts only when the selected device (1 or 2) reports watchType 3. It closes the sensor and
     * sends a zero calibration, sets the play flags, sends gameReady with the page's type, then
     * reopens with a (21, 10) calibration. Other device values are ignored.
     */
    @JavascriptInterface
    fun jsVirtualKeys(type: Int) { //虚拟键盘
        when (DeviceOrder.GamePlayOneDevice) {
            1 -> {
                if (ClientManager.getInstance().device.watchType == 3) {
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                    DeviceOrder.isP1Play = true
                    DeviceOrder.isOpen = true
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.gameReady(type))
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                }
            }
            2 -> {
                if (ClientTwoManager.getInstance().device.watchType == 3) {
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                    DeviceWatchTwoOrder.isP1Play = true
                    DeviceWatchTwoOrder.isOpen = true
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.gameReady(type))
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                }
            }
        }
    }

    /**
     * finish leads to onDestroy, which does the server and device cleanup.
     */
    @JavascriptInterface
    fun jsCloseGame() { //退出键
        KLog.a("AppServer++++++closeGame")
        finish()
    }

    /**
     * Sends one openShock per channel entry to the mini device, all with the same gear, work type
     * and time; an empty array sends nothing and a repeated channel is sent again.
     */
    @JavascriptInterface
    fun clothes(channel: IntArray, gear: Int, workType: Int, time: Int) { //开启震动
        for (i in channel) DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.openShock(i, gear, workType, time))
    }

    /**
     * Called both from the page and from onProgressChanged; the view change is posted to the UI
     * thread because bridge calls arrive on another thread.
     */
    @JavascriptInterface
    fun jsloadingFinish() {
        runOnUiThread {
            binding.gameLoading.endLoading()
            "收到加载完成".logE()
        }
    }

    /**
     * Nested, not inner, so it holds no reference to the activity.
     */
    class webViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {//在当前Webview中跳转到新的Url
            if (!url.startsWith("http://127.0.0.1:4405/")) return true
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling makes any resource with a certificate error fail to load instead of
            // proceeding.
            handler.cancel()
        }
    }

    /**
     * Same effect as jsloadingFinish, with a different log line.
     */
    @JavascriptInterface
    fun jsHideLoading() {
        KLog.a("jsHideLoading++++++++++++++++++++++++++++++++++")
        runOnUiThread { binding.gameLoading.endLoading() }
    }

    /**
     * Posts to the UI thread, so download callbacks and initSettings can both call it.
     */
    private fun setLoading(progress: Int, isFromDown: Boolean) {
        runOnUiThread { binding.gameLoading.setProgress(progress, isFromDown) }
    }

    protected override fun registerRxBus(): Boolean = true

}
