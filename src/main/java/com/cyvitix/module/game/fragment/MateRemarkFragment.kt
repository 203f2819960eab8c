package com.cyvitix.module.game.fragment

import android.content.Context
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
import com.daltelor.bus.BusEvent
import com.daltelor.entity.GameListBean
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
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader

import kotlinx.android.synthetic.main.fragment_mate.*

import java.io.File

class MateRemarkFragment : BaseFragment<FragmentMateBinding, MateViewModel>() {
    private val mCurrentPosition = 0
    private val mSuspensionHeight = 0
    /**
     * Created in initViewObservable and released in onDestroy; it is set back to null there so its
     * connections are closed only once.
     */
    var myServer: MyServer? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mate
    }

    override fun initVariableId(): Int {
        return BR.vm
    }


    override fun registerRxBus(): Boolean {
        return true
    }

    override fun initViewObservable() {
        myServer = MyServer(context)

        requestRxPermissions()//初始化数据

    }

    fun requestRxPermissions() {

        // If permission is refused nothing else runs, so the WebView is never configured or
        // loaded.
        PermissionUtil.requestWRITE_DIALOG(activity as AppCompatActivity) { granted ->
            if (granted) {
                CommonInteractor().getH5LastVersion(object :
                    RxSubscribe<H5LastVresionBean>(context) {
                    override fun _onNext(t: H5LastVresionBean) {
                        // Any difference counts, not only a newer version: stored "3" against
                        // server "4" (or "2") downloads the bundle, while "4" against "4" loads
                        // straight away.
                        if (TokenManager.getInstance().h5Version != t.version) {
                            processUpdate(t)
                        } else {
                            initSettings()
                        }
                    }

                    override fun _onError(message: String) {
                        // The response can arrive after the view is destroyed; without this check
                        // wb_common would have no view to resolve against.
                        if (view != null) {
                            initSettings()
                        }
                    }

                })

            }
        }
    }

    /**
     * Only the SSL callback changes behaviour; the other overrides just delegate to WebViewClient.
     */
    class webViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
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
            handler.cancel() //证书错误时取消加载

        }
    }

    override fun eventComing(t: BusEvent) {
        // Bus code 20032 resumes the WebView and 20031 pauses it; any other code is ignored.
        if (t?.what == 20032) {
            wb_common.onResume()
        } else if (t?.what == 20031) {
            wb_common.onPause()
        }
    }


    fun processUpdate(bean: H5LastVresionBean) {
        val rootPath = CacheDirectoryManager.getExternCacheFileRootPath(activity as Context)
        // The version goes into the archive name, e.g. rootPath "/cache" and version "7" give
        // "/cache/web-mobile7.zip".
        val zipUrl =
            rootPath + "/web-mobile" + bean.version + ".zip"
        FileDownloader.getImpl().create(bean.url)
            .setPath(zipUrl)
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {

                }

                override fun progress(
                    task: BaseDownloadTask,
                    soFarBytes: Long,
                    totalBytes: Long
                ) {
                    // Logs a whole-number percentage from long division, e.g. 512 of 2048 bytes
                    // logs 25.
                    KLog.a("progress-===" + soFarBytes * 100 / totalBytes)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                }

                override fun completed(task: BaseDownloadTask) {

                    KLog.a("onSuccess")
                    // The previously extracted rootPath/web-mobile folder is removed before the
                    // new archive is unpacked into rootPath.
                    FileUtils.delete(
                        File(
                            rootPath + "/web-mobile"
                        )
                    )
                    ZipUtils.UnZipFolder(
                        rootPath + "/web-mobile" + bean.version + ".zip",
                        rootPath
                    )

                    // The version is recorded only after extraction, so a failed download leaves
                    // the old version stored and the next start tries again.
                    TokenManager.getInstance().h5Version = bean.version
                    if (view != null) {
                        initSettings()
                    }
                }

                // On a failed download the page still loads, using whatever bundle is already on
                // disk.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    KLog.a("onError-===" + e.message)
                    if (view != null) {
                        initSettings()
                    }
                }

                override fun warn(task: BaseDownloadTask) {}
            }).start()
    }

    /**
     * Reached from every branch of the version check, always after a view-null check in the
     * callbacks.
     */
    private fun initSettings() {
        wb_common.requestFocus(View.FOCUS_DOWN)
        wb_common.setWebViewClient(webViewClient())
        val settings: WebSettings = binding.wbCommon.getSettings()
        settings.setJavaScriptEnabled(true) //支持js
        settings.javaScriptCanOpenWindowsAutomatically = true //支持js打开新窗口
        settings.allowFileAccess = true //设置可以访问文件
        settings.pluginState = WebSettings.PluginState.ON_DEMAND //支持插件
        settings.loadWithOverviewMode = true //自适应屏幕
        settings.setAppCacheEnabled(true) //设置允许缓存
        // LOAD_NO_CACHE makes each load ignore the HTTP cache, so a replaced bundle is served
        // fresh.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //不使用缓存
        settings.domStorageEnabled = true //开启DOM缓存
        settings.setGeolocationEnabled(true) //启用地理定位
        settings.setAppCacheMaxSize((1024 * 1024 * 10).toLong()) //设置缓存大小，10M
        settings.databaseEnabled = true // 数据库
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.blockNetworkImage = false // 和图片有关的开启
        settings.savePassword = true // 设置web页面密码的保存方式
        settings.setSupportZoom(true) // 初始化一般支持缩放,后是否支持根据情况
        settings.builtInZoomControls = false // 设置是否支持缩放
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.useWideViewPort = true // 缩放至屏幕的大小
        settings.setSupportMultipleWindows(true) // 支持多窗口
        settings.javaScriptEnabled = true // 设置webview单独开启JS运行
        // Page script can call the @JavascriptInterface methods below through window.androidJs.
        binding.wbCommon.addJavascriptInterface(this, "androidJs")
        // setMixedContentMode exists from API 21; this comparison applies it only from API 22
        // upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.wbCommon.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        binding.wbCommon.getSettings().setBlockNetworkImage(false);
        // The session token and user id from TokenManager travel as query parameters, with env
        // fixed to release.
        binding.wbCommon.loadUrl("http://127.0.0.1:4400?token=" + TokenManager.getInstance().token + "&userId=" + TokenManager.getInstance().login.getUid() + "&env=release")
    }

    /**
     * Invoked by page script on a WebView thread rather than the main thread; it opens the
     * benefits index screen at tab index 0.
     */
    @JavascriptInterface
    fun toExchange() {
        RouterUtil.build("/explore/BenefitsIndexActivity").withInt("index", 0)
            .launch()
    }

    @JavascriptInterface
    fun enterH5Game(gameInfo: String) {
        // gameInfo must be JSON that Gson can map to GameListBean; its gid and keyboard fields,
        // along with the bean itself, are passed to openGame.
        var bean = Gson().fromJson(gameInfo, GameListBean::class.java)
        GameRankingUtils.openGame(
            activity as Context,
            bean.gid,
            false,
            bean,
            bean.keyboard
        )
    }

    override fun initViewModel(): MateViewModel {
        return MateViewModel(this)
    }


    /**
     * Closes the server's open connections when the fragment itself is destroyed, not merely its
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myServer != null) {
            myServer!!.closeAllConnections()
            myServer = null
        }
    }
}
