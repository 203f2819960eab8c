/*
 * Runs an HTML5 game in a WebView and ties it to the connected watch's motion sensor. Once storage
 * permission is granted, the game's resourceUrl is compared with the URL saved for this game id
 * and watch name. A difference sends it through processUpdate, which downloads and unzips the
 * package before initSettings loads the page from a local HTTP address. The page calls back
 * through the "wjsb" bridge for user and room data and to open or close sensors, while bus events
 * reach the page through evaluateJavascript. Static flags and ids on DeviceOrder and its sibling
 * order objects are set by the bridge and reset in onDestroy.
 */
package com.cyvitix.module.game.activity

import android.net.http.SslError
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
import kotlinx.android.synthetic.main.activity_game_h5.*
import org.cocos2dx.lib.Utils
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class GameH5Activity : BaseActivity<ActivityGameH5Binding, GameH5ViewModel>() {

    /**
     * Computed once while the activity object is constructed, before onCreate, so it reflects the
     * device connection at that moment. It names both the zip file and the unzip folder and keys
     * the stored version URL.
     */
    val watchName: String = getConnectWatchName();

    @JvmField
    var game: GameListBean? = null

    /**
     * Created in initViewObservable, then closed and cleared in onDestroy.
     */
    var myServer: H5GameServer? = null

    /**
     * Lazy, so the path is fixed on first access with whatever game holds then. For gid 7 and
     * watch name "Watch_3" it ends in "/h5-game-7-Watch_3.zip" under the external cache root.
     */
    val zipPath by lazy { CacheDirectoryManager.getExternCacheFileRootPath(this) + "/h5-game-${game?.gid}-$watchName.zip" }
    /**
     * Folder for the extracted package. With the same example it ends in "/game_Watch_37", with
     * the watch name and the gid joined without a separator.
     */
    val unZipPath by lazy { CacheDirectoryManager.getExternCacheFileRootPath(this) + "/game_$watchName${game?.gid}" }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the cocos2dx Utils helper before any game content loads.
        Utils.setActivity(this)
        // 隐藏底部导航栏
        hideBottomNav()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initViewObservable() {
        binding.gameLoading.setStartSvga(false)
        // This is the first access of unZipPath, so game must already be injected. WEB_ROOT is
        // assigned before H5GameServer is constructed so the root is in place when the server is
        // created.
        H5GameServer.WEB_ROOT = unZipPath
        myServer = H5GameServer(this)
        // Everything after this waits on the permission callback, which leads to either
        // processUpdate or initSettings.
        requestRxPermissions()
    }

    //申请文件存储权限
    fun requestRxPermissions() {
        PermissionUtil.requestWRITE_DIALOG(this) { granted ->
            if (granted) {
                KLog.e("本地" + TokenManager.getInstance().getH5GameVersionUrl(game!!.gid,watchName))
                KLog.e("线上" + game!!.resourceUrl)
                // The stored URL serves as the version marker per game id and watch name. Any
                // difference forces a fresh download, while equal URLs reuse the files already
                // unpacked at unZipPath.
                if (game!!.resourceUrl != TokenManager.getInstance().getH5GameVersionUrl(game!!.gid,watchName)) {
                    processUpdate()
                } else {
                    initSettings()
                }
            } else {
                // Without permission neither the download nor the WebView setup runs, so no page
                // is loaded.
                viewModel.showToast("请开启文件存储权限")
            }
        }
    }

    /**
     * Returns the current device's request name with spaces turned into underscores, so "My Watch"
     * becomes "My_Watch" and fits inside file names. This happens only when the first value of
     * getRequestType is 9 and a current device exists; otherwise the fixed "Watch_3" is used.
     */
    private fun getConnectWatchName(): String{
        val requestType = BaseDevice.getRequestType()
        val watchBeanNjy = NjyBleManager.getInstance().getCurrentNjy()

        return if (watchBeanNjy != null && requestType.first == 9) {
            watchBeanNjy.requestName.replace(" ", "_")
        } else {
            "Watch_3"
        }
    }

    /**
     * Removes both the old zip and the old extracted folder first, so files from an earlier
     * package cannot mix with the new ones. It then shows 0% and starts the download into zipPath.
     */
    fun processUpdate() {
        FileUtils.delete(File(zipPath))
        FileUtils.delete(File(unZipPath))
        setLoading(0, true)

        FileDownloader.getImpl().create(game!!.resourceUrl)
            .setPath(zipPath)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    if (totalBytes != 0L) {
                        KLog.a("pending-===${(soFarBytes * 100) / totalBytes}")
                    }
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    if (totalBytes != 0L) {
                        KLog.a("progress-===${(100 * soFarBytes) / totalBytes}")
                    }
                    // The percentage is computed in float, so 512 of 2048 bytes gives 25. A zero
                    // total shows 0 instead of dividing by zero.
                    setLoading(
                        if (totalBytes == 0L) 0 else (soFarBytes.toFloat() * 100 / totalBytes).toInt(),
                        true
                    )
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                }


                // Order matters here: unpack, set up the WebView from the new files, and only then
                // save the URL. An interrupted download or a throwing unzip therefore leaves the
                // old marker in place, and the next launch downloads again.
                override fun completed(task: BaseDownloadTask) {
                    KLog.a("onSuccess")
                    ZipUtils.UnZipFolder(zipPath, unZipPath)
                    initSettings(true)
                    TokenManager.getInstance().setH5GameVersionUrl(game!!.gid,game!!.resourceUrl,watchName)
                }

                // A failure produces only a toast and a log entry, with no retry and no WebView
                // setup, so the user has to leave and reopen the screen.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    ToastUtils.showDefaultToast("下载失败，请退出重试")
                    KLog.a("onError-===${e.message}")
                }

                override fun warn(task: BaseDownloadTask) {

                }
            }).start()

    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_h5
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): GameH5ViewModel? {
        return GameH5ViewModel(this)
    }

    /**
     * Forwards bus events into the page on the UI thread. GSENSOR passes the nine GsensorBean
     * fields to WebviewBridge.moveP1Game in a fixed order that the page's parameters must follow.
     * GET_KEY_BOARD passes its integer to getVKeyboardNum, and other event types are ignored.
     */
    override fun eventComing(t: BusEvent?) {
        runCatching {
            runOnUiThread {
                if (t!!.what == EventType.GSENSOR) {
                    var bean = t.data as GsensorBean
                    // evaluateJavascript exists from API 19 (KITKAT) on; on older versions the
                    // event is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        wb_common.evaluateJavascript("javascript:WebviewBridge.moveP1Game(" + bean.x + "," + bean.y + "," +
                            bean.speed + "," + bean.x_Throw + "," + bean.y_Throw + "," + bean.z_Gravity + "," + bean.count_Throw + "," + bean.x_Gravity + "," + bean.y_Gravity + ")"
                        ) { }
                    }
                } else if (t.what == EventType.GET_KEY_BOARD) {
                    val intValue = t.data as Int
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        wb_common.evaluateJavascript("javascript:WebviewBridge.getVKeyboardNum($intValue)") { }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        wb_common.onPause()
    }

    override fun onResume() {
        super.onResume()
        wb_common.onResume()
    }

    /**
     * Tears down the page first, then the local server, then the shared device state.
     */
    override fun onDestroy() {
        super.onDestroy()
        wb_common.destroy()
        if (myServer != null) {
            myServer!!.closeAllConnections()
            myServer = null
            H5GameServer.WEB_ROOT = ""
        }
        // gameId and joinRaceId are static on DeviceOrder, so resetting them keeps the next game
        // from reading this session's values; jsOpenGSensor branches on gameId.
        DeviceOrder.gameId = 0
        DeviceOrder.joinRaceId = 0L
        // 关闭所有已连接设备的陀螺仪
        if (DeviceOrder.isConnect) {
            // Each connected link gets the same sequence: clear the play and open flags, stop
            // searching, close the gyroscope, then send a (0, 0) calibration. The links are
            // checked independently, so every connected one is reset.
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
        if (NjyBleManager.getInstance().isConnected) {
            // The Njy link is switched through its own toggle instead of protocol messages.
            NjyBleManager.getInstance().openOrCloseTuoluoyi(false);
        }
    }

    override fun registerRxBus(): Boolean = true

    /**
     * Runs either straight from the permission check or after a finished download (isFromDown
     * true). It installs the clients, settings and bridge before loadUrl, so the bridge already
     * exists when the page's scripts first call it.
     */
    private fun initSettings(isFromDown: Boolean = false) {
        setLoading(101, isFromDown)

        wb_common.requestFocus(View.FOCUS_DOWN)
        wb_common.webViewClient = webViewClient()
        wb_common.webChromeClient = object : WebChromeClient() {
            override fun getVideoLoadingProgressView(): View {
                val frameLayout = FrameLayout(this@GameH5Activity)
                frameLayout.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                return frameLayout
            }

            // If showLoad is anything other than 1, including when game is null, the first
            // progress report ends the loading view. If showLoad is 1, the view ends 5000 ms after
            // progress reaches 100, unless the page ends it sooner through jsloadingFinish or
            // jsHideLoading.
            override fun onProgressChanged(
                view: WebView,
                newProgress: Int
            ) {
                if (game?.showLoad != 1) {
                    jsloadingFinish()
                } else if (newProgress == 100) {
                    binding.gameLoading.postDelayed({ binding.gameLoading.endLoading() }, 5000L)
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Grants geolocation to any requesting origin for this request only, since retain
                // is false.
                callback.invoke(origin, true, false)
            }
        }
        wb_common.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            pluginState = WebSettings.PluginState.ON_DEMAND
            //自适应屏幕
            loadWithOverviewMode = true
            // 开启 Application Caches 功能
            setAppCacheEnabled(true)
            // LOAD_NO_CACHE sends every load to the local server instead of reusing cached
            // responses, so a newly unpacked package is shown at once.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // 设置可以使用localStorage
            domStorageEnabled = true
            setGeolocationEnabled(true) // 启用地理定位
            setAppCacheMaxSize(1024 * 1024 * 10L)
            // 应用可以有数据库
            databaseEnabled = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            blockNetworkImage = false
            savePassword = true
            setSupportZoom(true)
            builtInZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            //设置大窗口模式
            setUseWideViewPort(true)
            setSupportMultipleWindows(true)
            javaScriptEnabled =
                true // 设置 WebView 是否应该执行 JavaScript。默认情况下 JavaScript 是禁用的
            mediaPlaybackRequiresUserGesture = false // 设置播放是否需要用户手势
        }


        // Exposes every @JavascriptInterface method of this activity to the page as window.wjsb.
        // These methods run on the WebView's bridge thread, not the UI thread, which is why the
        // loading handlers post their work.
        wb_common.addJavascriptInterface(this, "wjsb")
        // 允许混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The check is strict, so API 21 itself keeps the default mode. From 22 on, http
            // resources may load inside https pages.
            binding.wbCommon.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        wb_common.settings.blockNetworkImage = false

        //加载网页
        wb_common.loadUrl("http://127.0.0.1:4405/index.html")
    }


    @JavascriptInterface
    fun jsGetP1Data(): String {
        // Builds the player JSON by hand. nickname and imageurl go through JSONObject.quote, which
        // adds the quotes and escapes characters such as ", while uid and gender are inserted
        // unquoted, giving for example "userId":12,"name":"Ann".
        val headImage = TokenManager.getInstance().getLogin().imageurl
        val nickName = TokenManager.getInstance().getLogin().nickname
        return "{\"userId\":" + TokenManager.getInstance().uid + ",\"name\":" + JSONObject.quote(nickName) + ", \"head\":" + JSONObject.quote(headImage) + ", \"mac\":\"\", \"gender\":" + TokenManager.getInstance().login.gender + "}"
    }

    // 游戏房间信息
    @JavascriptInterface
    fun jsGetGameInfo(): String {
        //gid必须在此之前设置

        val objRoot = JSONObject()
        // A JSONException stops filling at the failing key, and the partly filled object is still
        // returned. A null game throws NullPointerException, which this catch does not cover.
        try {
            objRoot.put("token", TokenManager.getInstance().token)
            // Reverses the underscore replacement from getConnectWatchName, so any underscore that
            // was in the original name also comes back as a space.
            objRoot.put("deviceName", watchName.replace("_", " "))
            objRoot.put("uid", "" + TokenManager.getInstance().uid)
            objRoot.put("gid", game!!.gid)
            objRoot.put("serverUrl", "https://api.gameserv.example/".substring(0, 28))
            // joinRaceId and roomId come from DeviceOrder's static state; onDestroy resets
            // joinRaceId to 0.
            objRoot.put("joinRaceId", DeviceOrder.joinRaceId)
            objRoot.put("otpToken", "")
            objRoot.put("roomId", DeviceOrder.roomId)
        } catch (ignored: JSONException) {
        }
        return objRoot.toString()


    }


    @JavascriptInterface
    fun jsGetRoomInfo(): String {
        val objRoot = JSONObject()
        try {
            objRoot.put("roomNum", DeviceOrder.gameRoomDetailBean.roomId)
            objRoot.put(
                "owner",
                DeviceOrder.gameRoomDetailBean.roomCreateUid == TokenManager.getInstance().uid
            )
            objRoot.put("gameType", DeviceOrder.gameRoomDetailBean.gid)
        } catch (ignored: JSONException) {
        }
        return objRoot.toString()
    }

    /**
     * 发送计步数据 开启Gsensor
     *
     * @param roleId 1为本人 2为对手
     */
    @JavascriptInterface
    fun jsOpenGSensor(roleId: Int) {

        // For the player (roleId 1), gameId 112 picks the target by connection, DeviceOrder first
        // and then DeviceWatchTwoOrder. Other games pick it by GamePlayOneDevice: 1 DeviceOrder, 2
        // DeviceWatchTwoOrder, 3 DeviceWatchChildOrder, 4 DeviceMiniOrder, 5 the Njy link. Any
        // other value opens nothing.
        if (roleId == 1) {

            if (DeviceOrder.gameId == 112) {
                if (DeviceOrder.isConnect) {
                    DeviceOrder.isP1Play = true
                    DeviceOrder.isOpen = true
                    // Each path sets the flags first, then sends the open message, then the (21,
                    // 10) calibration.
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                } else if (DeviceWatchTwoOrder.isConnect) {
                    DeviceWatchTwoOrder.isP1Play = true
                    DeviceWatchTwoOrder.isOpen = true
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                }

            } else {

                if (DeviceOrder.GamePlayOneDevice == 1) {

                    DeviceOrder.isP1Play = true
                    DeviceOrder.isOpen = true
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 2) {

                    DeviceWatchTwoOrder.isP1Play = true
                    DeviceWatchTwoOrder.isOpen = true
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 3) {
                    DeviceWatchChildOrder.isP1Play = true
                    DeviceWatchChildOrder.isOpen = true
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 4) {
                    DeviceMiniOrder.isP1Play = true
                    DeviceMiniOrder.isOpen = true
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 5) {
                    NjyBleManager.getInstance().openOrCloseTuoluoyi(true);
                }
            }
        } else {

            // Any roleId other than 1 opens only the first connected of DeviceWatchTwoOrder,
            // DeviceWatchChildOrder and the Njy link.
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
            } else if (NjyBleManager.getInstance().isConnected) {
                NjyBleManager.getInstance().openOrCloseTuoluoyi(true);
            }
        }
    }

    /**
     * 发送计步数据 关闭Gsensor
     *
     * @param roleId 1为本人 2为对手
     */
    @JavascriptInterface
    fun jsCloseGSensor(roleId: Int) {

        // Mirrors jsOpenGSensor, but clears the flags before sending the close message and a (0,
        // 10) calibration.
        if (roleId == 1) {
            if (DeviceOrder.gameId == 112) {
                if (DeviceOrder.isConnect) {

                    DeviceOrder.isOpen = false
                    DeviceOrder.isP1Play = false
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                }
                // Unlike the open path, these are separate ifs, so when both links are connected
                // both are closed.
                if (DeviceWatchTwoOrder.isConnect) {

                    DeviceWatchTwoOrder.isOpen = false
                    DeviceWatchTwoOrder.isP1Play = false
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                }
            } else {
                if (DeviceOrder.GamePlayOneDevice == 1) {

                    DeviceOrder.isOpen = false
                    DeviceOrder.isP1Play = false
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 2) {

                    DeviceWatchTwoOrder.isOpen = false
                    DeviceWatchTwoOrder.isP1Play = false
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 3) {

                    DeviceWatchChildOrder.isOpen = false
                    DeviceWatchChildOrder.isP1Play = false
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 4) {
                    DeviceMiniOrder.isOpen = false
                    DeviceMiniOrder.isP1Play = false
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                } else if (DeviceOrder.GamePlayOneDevice == 5) {
                    NjyBleManager.getInstance().openOrCloseTuoluoyi(false);
                }
            }
        } else {
            // Here too, every connected link among the three is closed, not only the first one.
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

            if (NjyBleManager.getInstance().isConnected) {
                NjyBleManager.getInstance().openOrCloseTuoluoyi(false);
            }
        }
    }

    /**
     * 跳到魔力赠返回页面进行兑换
     */
    @JavascriptInterface
    fun toExchange() {
        RouterUtil.build("/explore/BenefitsIndexActivity")
            .withInt("index", 0).launch()
    }

    /**
     * 虚拟键盘通知
     */
    @JavascriptInterface
    fun jsVirtualKeys(type: Int) {
        // Acts only when GamePlayOneDevice is 1 or 2 and that link's watchType is 3; otherwise the
        // call does nothing. It closes the sensor and zero-calibrates, sets the play flags, sends
        // gameReady with the key type, then reopens the sensor and calibrates with (21, 10).
        if (DeviceOrder.GamePlayOneDevice == 1) {
            if (ClientManager.getInstance().device.watchType == 3) {
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.closeTuoluoyi())
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(0, 10))
                DeviceOrder.isP1Play = true
                DeviceOrder.isOpen = true
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.gameReady(type))
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.openTuoluoyi())
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.dataCalibration(21, 10))
            }
        } else if (DeviceOrder.GamePlayOneDevice == 2) {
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

    /**
     * 提供给游戏的关闭
     */
    @JavascriptInterface
    fun jsCloseGame() {
        KLog.a("AppServer++++++closeGame")
        // Finishing leads into onDestroy, which closes the server and resets all device state.
        finish()
    }

    @JavascriptInterface
    fun clothes(channel: IntArray, gear: Int, workType: Int, time: Int) {
        // Sends one openShock message per channel, in array order, each with the same gear,
        // workType and time and always to DeviceMiniOrder. An empty array sends nothing.
        for (i in channel) {
            DeviceMiniOrder.sendDeviceMsg(
                DeviceProtocolTools.openShock(
                    i,
                    gear,
                    workType,
                    time
                )
            )
        }
    }

    @JavascriptInterface
    fun jsloadingFinish() {
        // Bridge calls arrive off the UI thread, so the view update is posted there; jsHideLoading
        // has the same effect.
        runOnUiThread {
            binding.gameLoading.endLoading()
            logE("收到加载完成")
        }
    }


    /**
     * Posting to the UI thread lets the downloader callbacks and initSettings call this from any
     * thread.
     */
    private fun setLoading(progress: Int, isFromDown: Boolean) {
        runOnUiThread {
            binding.gameLoading.setProgress(
                progress,
                isFromDown
            )
        }
    }

    @JavascriptInterface
    fun jsHideLoading() {
        KLog.a("jsHideLoading++++++++++++++++++++++++++++++++++")
        this@GameH5Activity.runOnUiThread {
            binding.gameLoading.endLoading()

        }
    }


    class webViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true swallows any navigation outside the local page prefix, so the page
            // stays on the locally served files; local URLs fall through to default handling.
            if (!url.startsWith("http://127.0.0.1:4405/")) return true
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            // Any certificate error cancels that load, with no prompt and no fallback.
            handler.cancel()
        }
    }


}
