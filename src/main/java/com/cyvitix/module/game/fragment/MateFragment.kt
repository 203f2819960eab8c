package com.cyvitix.module.game.fragment

import android.annotation.SuppressLint
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.FragmentMateBinding
import com.cyvitix.module.game.vm.MateViewModel
import com.google.gson.Gson
import com.daltelor.base.BaseFragment
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bus.BusEvent
import com.daltelor.entity.H5GameListJumpBean
import com.daltelor.entity.H5LastVresionBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.service.MyServer
import com.daltelor.utils.FileUtils
import com.daltelor.utils.KLog
import com.daltelor.utils.PermissionUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ZipUtils
import com.daltelor.widget.NestedScrollWebView
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

import org.json.JSONException
import org.json.JSONObject

/**
 * Hosts an HTML game lobby in a WebView. The page is first brought up to date by downloading and
 * unzipping a bundle, then loaded from a loopback address. The fragment itself is the JavaScript
 * bridge for the page.
 */
class MateFragment : BaseFragment<FragmentMateBinding, MateViewModel>() {

    var myServer: MyServer? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mate
    }


    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): MateViewModel {
        return MateViewModel(this)

    }

    override fun initViewObservable() {
        // myServer is created before the permission request. onDestroy closes it and clears it.
        myServer = MyServer(context)
        requestRxPermissions()
    }

    fun requestRxPermissions() {
        // The callback acts only when permission is granted. If it is denied, nothing is checked
        // or loaded and the WebView stays blank.
        PermissionUtil.requestWRITE_DIALOG(activity as AppCompatActivity?) {
            if (it) {
                CommonInteractor().getH5LastVersion(object : RxSubscribe<H5LastVresionBean>(context) {
                    override fun _onNext(t: H5LastVresionBean) {
                        // A stored version that differs from the server's, or no stored version at
                        // all, triggers a download. A matching version loads the bundle already on
                        // disk.
                        if (TokenManager.getInstance().getH5Version() != t.version) {
                            processUpdate(t)
                        } else {
                            initSettings()
                        }
                    }

                    override fun _onError(message: String) {
                        // The request can fail after the fragment lost its view. initSettings
                        // calls requireView, which would throw, so the load is skipped in that
                        // case.
                        if (view != null) initSettings()
                    }
                })
            }
        }
    }

    override fun eventComing(t: BusEvent) {
        // requireView throws if one of these events arrives while the fragment has no view. Event
        // 20032 resumes the WebView and event 20031 pauses it.
        if (t.what == 20032) {
            (requireView().findViewById(R.id.wb_common) as com.daltelor.widget.NestedScrollWebView).onResume()
        } else if (t.what == 20031) {
            (requireView().findViewById(R.id.wb_common) as com.daltelor.widget.NestedScrollWebView).onPause()
        }
    }

    /**
     * Downloads the zip for a new bundle version and extracts it over the web-mobile folder before
     * loading the page. The new version is recorded last.
     */
    fun processUpdate(bean: H5LastVresionBean) {
        // The zip name carries the version, so different versions never share a file. For version
        // 3 the path is <cache root>/web-mobile3.zip.
        val outputFilePath = CacheDirectoryManager.getExternCacheFileRootPath(activity) + "/web-mobile" + bean.version + ".zip"
        FileDownloader.getImpl().create(bean.url)
            .setPath(outputFilePath)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                }
                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    // Long integer division truncates. For example, 512 of 2048 bytes gives 25.
                    val percent = soFarBytes * 100 / totalBytes
                    KLog.a("progress-===$percent")
                }
                override fun completed(task: BaseDownloadTask) {
                    KLog.a("onSuccess")
                    // The old folder is deleted first, so files dropped from the new bundle do not
                    // linger beside the fresh ones.
                    FileUtils.delete(File(CacheDirectoryManager.getExternCacheFileRootPath(activity)+"/web-mobile"))
                    ZipUtils.UnZipFolder(CacheDirectoryManager.getExternCacheFileRootPath(activity)+"/web-mobile" + bean.version + ".zip",CacheDirectoryManager.getExternCacheFileRootPath(activity)+"/web-mobile")
                    initSettings()
                    // The version is saved only after extraction and loading have run. A download
                    // that fails leaves the old version stored, so the next start tries again.
                    TokenManager.getInstance().h5Version = bean.version
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    KLog.a("onError-===" + e.message)
                    // After a failed download, the previously extracted bundle is loaded.
                    if (view != null) initSettings()
                }

                override fun warn(task: BaseDownloadTask) {
                }
            })
            .start()
    }

    /**
     * Keeps the WebView on the loopback origin and cancels any page whose certificate fails.
     */
    class webViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!url.startsWith("http://127.0.0.1:4406/")) return true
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
            // Reject pages whose certificate cannot be verified
            handler.cancel()
        }
    }


    @SuppressLint("NewApi", "JavascriptInterface")
    private fun initSettings() {
        //获取WebView焦点
        (requireView().findViewById(R.id.wb_common) as NestedScrollWebView).requestFocus(View.FOCUS_DOWN)
        (requireView().findViewById(R.id.wb_common) as NestedScrollWebView).setWebViewClient(webViewClient())
        // binding must already be set. This is the same wb_common view that was found with
        // findViewById above.
        val webSettings = binding!!.wbCommon.settings
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.loadWithOverviewMode = true
        webSettings.setAppCacheEnabled(true)
        // LOAD_NO_CACHE makes every load go to the loopback address rather than to cached copies.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setDomStorageEnabled(true)
        webSettings.setGeolocationEnabled(true)
        // 10.toLong() makes the product a Long: 1024 * 1024 * 10 = 10485760 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10.toLong())

        webSettings.setDatabaseEnabled(true)
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        webSettings.blockNetworkImage = false

        //设置保存密码
        webSettings.savePassword = true

        webSettings.setSupportZoom(true) //支持缩放
        webSettings.builtInZoomControls = false //设置内置的缩放控件,以下为隐藏原生的缩放控件

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//支持内容重新布局
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(true); // 设置支持多窗口
        webSettings.setJavaScriptEnabled(true);

        // Page scripts reach this fragment as window.wjsb. Only the methods marked
        // @JavascriptInterface below are callable, and they run on the WebView's bridge thread
        // rather than the main thread.
        binding!!.wbCommon.addJavascriptInterface(this, "wjsb")


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding!!.wbCommon.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        binding!!.wbCommon.settings.blockNetworkImage = false
        // This URL matches the prefix that webViewClient allows.
        binding!!.wbCommon.loadUrl("http://127.0.0.1:4406/index.html")
    }

    /**
     * 跳转到兑换界面
     */
    @JavascriptInterface
    fun toExchange() {
        // Opens the benefits screen on tab index 0.
        RouterUtil.build("/explore/BenefitsIndexActivity").withInt("index", 0).launch()

    }

    @JavascriptInterface
    fun jsGetP1Data(): String {
        val head = TokenManager.getInstance().login.imageurl
        val name = TokenManager.getInstance().login.nickname
        // The JSON is built by hand. JSONObject.quote escapes the name and head and adds their
        // quotes, while userId goes in bare as a number. For uid 42 and name Ann the result starts
        // {"userId":42,"name":"Ann".
        return "{\"userId\":" + TokenManager.getInstance().uid + ",\"name\":" + JSONObject.quote(name) + ", \"head\":" + JSONObject.quote(head) + ", \"mac\":\"\"}"
    }

    @JavascriptInterface
    fun jsGetGameInfo(): String {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("token", TokenManager.getInstance().token)
            // Here uid is sent as a JSON string, unlike the number that jsGetP1Data sends.
            jsonObj.put("uid", TokenManager.getInstance().uid.toString() + "")
            jsonObj.put("gid", 0)
            jsonObj.put("serverUrl", "https://serverpro.co.example/".substring(0, 28))
            // DeviceOrder is shared state. enterH5Game writes roomId, and this method reports it
            // back to the page.
            jsonObj.put("joinRaceId", DeviceOrder.joinRaceId)
            jsonObj.put("otpToken", "")
            jsonObj.put("roomId", DeviceOrder.roomId)
        } catch (e: JSONException) {
        }

        // An object with no fields serializes as {}.
        return jsonObj.toString()
    }

    @JavascriptInterface
    fun enterH5Game(gameInfo: String) {

        KLog.a(gameInfo)
        // The JSON is mapped onto H5GameListJumpBean. gameInfo is then dereferenced without a null
        // check, so a payload missing it throws here.
        val data = Gson().fromJson(gameInfo, H5GameListJumpBean::class.java)
        // Without a roomId, every game opens with context and false. With a roomId, it is first
        // stored in DeviceOrder, then the game opens with activity and true. Only gameType 1 with
        // a room passes null instead of gameInfo.
        if (data.gameInfo.gameType == 1) {
            if (data.roomId.isNullOrEmpty()) {
                GameRankingUtils.openGame(
                    context!!,
                    data.gameInfo.gid,
                    false,
                    data.gameInfo,
                    data.gameInfo.keyboard
                )
            } else {
                DeviceOrder.roomId = data.roomId.toString()
                GameRankingUtils.openGame(
                    activity!!,
                    data.gameInfo.gid,
                    true,
                    null,
                    data.gameInfo.keyboard
                )
            }
        } else {
            if (data.roomId.isNullOrEmpty()) {
                GameRankingUtils.openGame(
                    context!!,
                    data.gameInfo.gid,
                    false,
                    data.gameInfo,
                    data.gameInfo.keyboard
                )
            } else {
                DeviceOrder.roomId = data.roomId.toString()
                GameRankingUtils.openGame(
                    activity!!,
                    data.gameInfo.gid,
                    true,
                    data.gameInfo,
                    data.gameInfo.keyboard
                )
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        if (myServer != null) {
            // Connections are closed before the reference is dropped, so no later call reaches a
            // closed server.
            myServer!!.closeAllConnections()
            myServer = null
        }
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
