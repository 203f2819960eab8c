/*
 * Shows a landscape WebView game lobby loaded from a local loopback address, after making sure an
 * unzipped bundle of web game files exists in the external cache. On start it asks for write
 * permission and fetches the latest bundle version. It then downloads and unzips a new zip, or
 * reuses the cached folder; if the version request or download fails it falls back to the cache,
 * or finishes when there is none. initSettings sets up the WebView and exposes this activity to
 * page script as "wjsb", so page calls such as enterGame, jsGetGameInfo and clothes run methods
 * here. The gid field links those game launches to onResume, which tells the page which game was
 * just left.
 */
package com.cyvitix.module.game.activity

import android.app.Activity
import android.graphics.Rect
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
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
import com.cyvitix.module.game.databinding.ActivityGameH5ListBinding
import com.cyvitix.module.game.vm.GameH5ListViewModel
import com.google.gson.Gson
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bus.BusEvent
import com.daltelor.entity.H5GameListJumpBean
import com.daltelor.entity.H5LastVresionBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.service.CommonInteractor
import com.daltelor.service.MyServer
import com.daltelor.utils.FileUtils
import com.daltelor.utils.KLog
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ZipUtils
import com.daltelor.utils.ext.logE
import com.daltelor.widget.NestedScrollWebView
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

import org.cocos2dx.lib.Utils
import org.json.JSONException
import org.json.JSONObject

/**
 * 横屏.
 * */
class GameH5ListLandscapeActivity : BaseActivity<ActivityGameH5ListBinding, GameH5ListViewModel>() {

    /**
     * Returns the current Njy device's name, with spaces turned into underscores, only when such a
     * device exists and the request type's first value is 9; otherwise it returns the fixed name
     * "Watch_3". Example: a device named "Band X" gives "Band_X".
     */
    private fun getConnectWatchName(): String {
        val deviceRequest = BaseDevice.getRequestType()
        val currentNjy = NjyBleManager.getInstance().getCurrentNjy()
        return if (currentNjy != null && deviceRequest.first == 9) currentNjy.requestName.replace(" ", "_") else "Watch_3"
    }

    /**
     * Computed once when the activity object is built, so a device connected later is not
     * reflected; jsGetGameInfo turns the underscores back into spaces.
     */
    val watchName = getConnectWatchName()
    var myServer: MyServer?=null
    /**
     * Zero means no game launch is pending; enterGame and enterH5Game set it, and onResume uses it
     * and resets it.
     */
    var gid: Int = 0

    /**
     * Starts the loading animation and creates the server, which is kept until onDestroy, before
     * the permission and version flow begins.
     */
    override fun initViewObservable() {
        binding!!.gameLoading.setStartSvga(true)
        myServer = MyServer(this)
        requestRxPermissions()
    }

    /**
     * Nothing further happens if permission is denied, so the loading view stays up. A differing
     * version, or the same version with the folder missing, leads to a download; the same version
     * with the folder present loads the page without one.
     */
    fun requestRxPermissions() {
        PermissionUtil.requestWRITE_DIALOG(this) {
            if (it) {
                CommonInteractor().getH5LastVersion(object : RxSubscribe<H5LastVresionBean>(this@GameH5ListLandscapeActivity) {
                    override fun _onNext(t: H5LastVresionBean?) {
                        // The !! throws if the response arrives with a null body.
                        if (TokenManager.getInstance().h5Version != t!!.version) {
                            processUpdate(t)
                        } else {
                            val path = CacheDirectoryManager.getExternCacheFileRootPath(this@GameH5ListLandscapeActivity) + "/" + "web-mobile-h5-game-index"
                            if (!FileUtils.isFolderExist(path)) {
                                processUpdate(t)
                            } else {
                                initSettings(false)
                            }
                        }
                    }

                    override fun _onError(message: String?) {
                        loadCachedGameOrFinish()
                    }

                })
            }
        }
    }


    /**
     * The resize helper reads the first child of android.R.id.content, so it depends on the
     * content view already being set when super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidBug5497Workaround(this)
        Utils.setActivity(this)
        hideBottomNav()
        //保持屏幕常亮
        window.addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_h5_list
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): GameH5ListViewModel? {
        return GameH5ListViewModel(this)
    }

    override fun eventComing(t: BusEvent?) {

    }

    override fun getIsPortrait(): Boolean {
        return false
    }

    override fun registerRxBus(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's timers and media along with the activity.
        findViewById<NestedScrollWebView>(R.id.wb_common).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<NestedScrollWebView>(R.id.wb_common).onResume()
        // The page is told only once per launch, because gid is reset right after. Example: gid 12
        // runs WebviewBridge.onShowFront(12) in the page.
        if (gid != 0) {
            findViewById<NestedScrollWebView>(R.id.wb_common).evaluateJavascript("javascript:WebviewBridge.onShowFront($gid)") {

            }
            gid = 0
        }
    }

    /**
     * The zip path is the cache root plus the folder name plus the version plus ".zip"; version
     * "3" gives ".../web-mobile-h5-game-index3.zip". On completion the old folder is deleted, the
     * zip is unzipped into it, the page is loaded, and only then is the version stored, so a
     * failure before that point makes the next start download again.
     */
    fun processUpdate(bean: H5LastVresionBean?) {
        val externFileCacheRootPath = CacheDirectoryManager.getExternCacheFileRootPath(this)
        val fileName = externFileCacheRootPath + "/" + "web-mobile-h5-game-index" + bean!!.version + ".zip"
        setLoading(0, true)
        FileDownloader.getImpl().create(bean.url)
                .setPath(fileName)
                .setListener(object : FileDownloadLargeFileListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                        // Reports a whole percent, for example 512 of 2048 bytes gives 25; an
                        // unknown total of zero shows 0 instead of dividing by zero.
                        setLoading(if (totalBytes == 0L) 0 else ((soFarBytes.toFloat() * 100 / totalBytes).toInt()), true)
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                    }

                    override fun completed(task: BaseDownloadTask) {
                        KLog.a("onSuccess")
                        FileUtils.delete(File(CacheDirectoryManager.getExternCacheFileRootPath(this@GameH5ListLandscapeActivity) + "/" + "web-mobile-h5-game-index"))
                        val externalCacheDownloadDirPath = CacheDirectoryManager.getExternCacheFileRootPath(this@GameH5ListLandscapeActivity) + "/" + "web-mobile-h5-game-index" + bean.version + ".zip"
                        ZipUtils.UnZipFolder(externalCacheDownloadDirPath, CacheDirectoryManager.getExternCacheFileRootPath(this@GameH5ListLandscapeActivity) + "/" + "web-mobile-h5-game-index")
                        initSettings(true)
                        TokenManager.getInstance().h5Version = bean.version
                    }

                    // A failed download still opens an older cached bundle if one is present.
                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        KLog.a("onError-===" + e.message)
                        loadCachedGameOrFinish()
                    }

                    override fun warn(task: BaseDownloadTask) {

                    }


                }).start()

    }

    /**
     * Shared fallback for a failed version request and a failed download: it loads from the
     * existing folder without the download flag, or closes the activity when no folder exists.
     */
    private fun loadCachedGameOrFinish() {
        val path = CacheDirectoryManager.getExternCacheFileRootPath(this) + "/" + "web-mobile-h5-game-index"
        if (FileUtils.isFolderExist(path)) initSettings(false) else finish()
    }

    /**
     * Page script can close the lobby through the "wjsb" interface.
     */
    @JavascriptInterface
    fun jsCloseGame() {
        KLog.a("AppServer++++++closeGame")
        finish()
    }

    /**
     * Sets the clients and settings, registers this activity with script, then loads the local
     * index page; both the up-to-date path and the post-download path end here.
     */
    private fun initSettings(isFromDown: Boolean) {
        setLoading(101,isFromDown)
        findViewById<NestedScrollWebView>(R.id.wb_common).requestFocus(View.FOCUS_DOWN)
        findViewById<NestedScrollWebView>(R.id.wb_common).setWebViewClient(webViewClient())
        findViewById<NestedScrollWebView>(R.id.wb_common).setWebChromeClient(object : WebChromeClient() {
            override fun getVideoLoadingProgressView(): View {
                val frameLayout = FrameLayout(this@GameH5ListLandscapeActivity)
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
                return frameLayout
            }

            override fun onReceivedTitle(view: WebView, title: String) {

            }

            // 配置权限
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                callback.invoke(origin, true, false)
            }

            // Once the page reports full progress, the loading view is hidden 5 seconds later,
            // unless jsloadingFinish or jsHideLoading has already hidden it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    binding!!.gameLoading.postDelayed({
                        binding!!.gameLoading.endLoading()
                    }, 5000)
                }
            }

        })
        binding!!.wbCommon.settings.javaScriptEnabled = true
        binding!!.wbCommon.settings.javaScriptCanOpenWindowsAutomatically = true

        binding!!.wbCommon.settings.allowFileAccess = true
        binding!!.wbCommon.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        binding!!.wbCommon.settings.loadWithOverviewMode = true
        binding!!.wbCommon.settings.setAppCacheEnabled(true)
        // Page loads are not served from the WebView's HTTP cache, so the freshly unzipped files
        // are what the page sees.
        binding!!.wbCommon.settings.cacheMode = WebSettings.LOAD_NO_CACHE


        binding!!.wbCommon.settings.domStorageEnabled = true
        binding!!.wbCommon.settings.setGeolocationEnabled(true)
        // Ten MiB, 10485760 bytes; converting 10 to Long makes the whole product a Long.
        binding!!.wbCommon.settings.setAppCacheMaxSize(1024 * 1024 * 10.toLong())
        binding!!.wbCommon.settings.databaseEnabled = true

        binding!!.wbCommon.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding!!.wbCommon.settings.blockNetworkImage = false
        binding!!.wbCommon.settings.savePassword = true
        binding!!.wbCommon.settings.setSupportZoom(true)        //支持屏幕缩放
        binding!!.wbCommon.settings.builtInZoomControls = false //不显示缩放按钮
        binding!!.wbCommon.settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding!!.wbCommon.settings.setUseWideViewPort(true)
        binding!!.wbCommon.settings.setSupportMultipleWindows(true)
        binding!!.wbCommon.settings.javaScriptEnabled = true
        // Script on the page can call only the methods of this activity that are marked
        // @JavascriptInterface, under the name "wjsb".
        binding!!.wbCommon.addJavascriptInterface(this, "wjsb")
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding!!.wbCommon.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding!!.wbCommon.settings.mediaPlaybackRequiresUserGesture = false
        binding!!.wbCommon.settings.blockNetworkImage = false
        // This address must begin with the prefix checked in webViewClient, or every later
        // navigation inside the page would be blocked.
        binding!!.wbCommon.loadUrl("http://127.0.0.1:4406/index.html")
    }

    /**
     * Opens the benefits screen through the router, starting at tab index 0.
     */
    @JavascriptInterface
    fun toExchange() {
        RouterUtil.build("/explore/BenefitsIndexActivity")
                .withInt("index", 0)
                .launch()
    }


    /**
     * Builds the JSON by hand. The uid goes in unquoted as a number, while name and head are
     * escaped with JSONObject.quote, and mac is always an empty string. A null nickname becomes
     * the text "null" through the string template. Example: uid 42 and nickname Ann give
     * {"userId":42,"name":"Ann", ...}.
     */
    @JavascriptInterface
    fun jsGetP1Data(): String {
        val imageurl = TokenManager.getInstance().login.imageurl
        val nickname = TokenManager.getInstance().login.nickname

        return "{" +
                "\"userId\":" + "${TokenManager.getInstance().uid}" + "," +
                "\"name\":" + JSONObject.quote("$nickname") + ", " +
                "\"head\":" + JSONObject.quote("$imageurl") + ", " +
                "\"mac\":" + "\"" + "\"" + "}"

    }

    /**
     * gid is always 0 and otpToken is always empty here. roomId reads the shared DeviceOrder value
     * that the enterGame methods may have set. A JSONException is swallowed and the fields put so
     * far are still returned.
     */
    @JavascriptInterface
    fun jsGetGameInfo(): String {
        var jsonObj = JSONObject()
        try {
            jsonObj.put("token", TokenManager.getInstance().token)
            // Undoes the underscore replacement from getConnectWatchName, so "Watch_3" is sent as
            // "Watch 3".
            jsonObj.put("deviceName", watchName.replace("_", " "))//此处的名称不能包含有下划线(_)
            jsonObj.put("uid", "" + TokenManager.getInstance().uid)
            jsonObj.put("gid", 0)
            jsonObj.put("serverUrl", "https://h5-games-api.example/".substring(0, 28))
            jsonObj.put("joinRaceId", DeviceOrder.joinRaceId)
            jsonObj.put("otpToken", "")
            jsonObj.put("roomId", DeviceOrder.roomId)

        } catch (e: JSONException) {

        }
        return jsonObj.toString()
    }


    /**
     * Parses the page's JSON with Gson and keeps gid for onResume. gameType 1 passes null as the
     * game info, while any other type passes the parsed gameInfo. A non-empty roomId is stored in
     * DeviceOrder and selects the room flag true. Malformed JSON throws from Gson.
     */
    @JavascriptInterface
    fun enterH5Game(gameInfo: String) {
        KLog.a(gameInfo)
        var h5GameListJumpBean = Gson().fromJson(gameInfo, H5GameListJumpBean::class.java)
        gid = h5GameListJumpBean.gameInfo.gid
        if (h5GameListJumpBean.gameInfo.gameType == 1) {
            if (!TextUtils.isEmpty(h5GameListJumpBean.roomId)) {
                DeviceOrder.roomId = h5GameListJumpBean.roomId.toString()
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, true, null, h5GameListJumpBean.gameInfo.keyboard)
            } else {
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, false, null, h5GameListJumpBean.gameInfo.keyboard)
            }
        } else {
            if (!TextUtils.isEmpty(h5GameListJumpBean.roomId)) {
                DeviceOrder.roomId = h5GameListJumpBean.roomId.toString()
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, true, h5GameListJumpBean.gameInfo, h5GameListJumpBean.gameInfo.keyboard)
            } else {
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, false, h5GameListJumpBean.gameInfo, h5GameListJumpBean.gameInfo.keyboard)
            }
        }
    }

    /**
     * Follows the same branches as enterH5Game; the only difference is that roomId is assigned
     * without toString.
     */
    @JavascriptInterface
    fun enterGame(gameInfo: String) {
        KLog.a(gameInfo)
        var h5GameListJumpBean = Gson().fromJson(gameInfo, H5GameListJumpBean::class.java)
        gid = h5GameListJumpBean.gameInfo.gid
        if (h5GameListJumpBean.gameInfo.gameType == 1) {
            if (!TextUtils.isEmpty(h5GameListJumpBean.roomId)) {
                DeviceOrder.roomId = h5GameListJumpBean.roomId
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, true, null, h5GameListJumpBean.gameInfo.keyboard)
            } else {
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, false, null, h5GameListJumpBean.gameInfo.keyboard)
            }
        } else {
            if (!TextUtils.isEmpty(h5GameListJumpBean.roomId)) {
                DeviceOrder.roomId = h5GameListJumpBean.roomId
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, true, h5GameListJumpBean.gameInfo, h5GameListJumpBean.gameInfo.keyboard)
            } else {
                GameRankingUtils.openGame(this@GameH5ListLandscapeActivity, h5GameListJumpBean.gameInfo.gid, false, h5GameListJumpBean.gameInfo, h5GameListJumpBean.gameInfo.keyboard)
            }
        }
    }

    /**
     * Closes the server's connections and drops the reference, so a repeated call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myServer != null) {
            myServer?.closeAllConnections()
            myServer = null
        }
    }

    /**
     * Stores its state in this activity's fields, so calling it replaces the view tracked by the
     * call in onCreate.
     */
    fun assistActivity(activity: Activity){
        AndroidBug5497Workaround(activity)
    }

    /**
     * State shared by the three resize helpers: the tracked content child, its last usable height,
     * and its layout parameters.
     */
    private var mChildOfContent: View? = null
    private var usableHeightPrevious = 0
    private var frameLayoutParams: FrameLayout.LayoutParams? = null
    /**
     * Registers a global layout listener on the first content child, so every layout pass
     * re-checks the visible height. The casts throw if the content view is not a FrameLayout or
     * its child's params are not FrameLayout params.
     */
    private fun AndroidBug5497Workaround(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)
        mChildOfContent!!.viewTreeObserver.addOnGlobalLayoutListener({
            possiblyResizeChildOfContent()
        })
        frameLayoutParams = mChildOfContent!!.layoutParams as FrameLayout.LayoutParams
    }

    /**
     * Acts only when the usable height has changed. If more than a quarter of the root height is
     * covered, as by a keyboard, the child is shrunk to the visible height; otherwise it gets the
     * full root height. Example: root 1080 and visible 600 give a difference of 480, which is over
     * 270, so the height becomes 600; visible 1000 gives a difference of 80, so the height becomes
     * 1080.
     */
    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = mChildOfContent!!.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams!!.height = usableHeightSansKeyboard - heightDifference
            } else {
                frameLayoutParams!!.height = usableHeightSansKeyboard
            }
            mChildOfContent!!.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * Gives the height of the window area that is still visible, which excludes space covered by
     * the keyboard.
     */
    private fun computeUsableHeight(): Int {
        val rect = Rect()
        mChildOfContent!!.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }



    /**
     * Passes only outState to the one-argument super, then writes the WebView's back and forward
     * history into it.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState)
        binding!!.wbCommon.saveState(outState)
    }

    /**
     * Sends one openShock command per channel value, with the same gear, workType and time each
     * time; an empty array sends nothing.
     */
    @JavascriptInterface
    fun clothes(channel: IntArray, gear: Int, workType: Int, time: Int) {
        for (i in channel) {
            KLog.a("clothes=========$i")
            DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.openShock(i, gear, workType, time))
        }
    }

    /**
     * Returning true blocks any URL that does not start with the local page prefix. SSL errors are
     * cancelled, so a page with a certificate problem does not load. The other error callbacks
     * only pass on to super.
     */
    class webViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!url.startsWith("http://127.0.0.1:4406/")) return true
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }
    }

    /**
     * JavascriptInterface calls arrive off the UI thread, so hiding the loading view is posted to
     * the UI thread.
     */
    @JavascriptInterface
    fun jsloadingFinish() {
        runOnUiThread({
            binding!!.gameLoading.endLoading()
            "收到加载完成".logE()
        })
    }

    /**
     * Callers include the download listener and initSettings, so the view update is posted to the
     * UI thread whatever thread calls this.
     */
    private fun setLoading(progress: Int,isFromDown: Boolean) {
        runOnUiThread({
            binding!!.gameLoading.setProgress(progress,isFromDown)
        })
    }

    /**
     * Does the same as jsloadingFinish, without the log line.
     */
    @JavascriptInterface
    fun jsHideLoading() {
        runOnUiThread({
            binding!!.gameLoading.endLoading()
        })
    }



}
