/*
 * Shows a web page whose URL comes from the intent in a WebView set up like the other web screen,
 * with an always-present share menu. When no title extra is passed, the page title received by the
 * chrome client is written into the layout's center_title view. The activity opts into the RxBus,
 * and lifecycle calls are forwarded to the WebView, which is destroyed together with the activity.
 */
package com.daltelor.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.daltelor.BR;
import com.daltelor.R;
import com.daltelor.base.BaseActivity;
import com.daltelor.bus.BusEvent;
import com.daltelor.databinding.ActivityWebViewCenterTitleBinding;
import com.daltelor.vm.WebViewModel;

/**
 * 加载H5网页，未传标题时以网页标题作为居中标题
 */
public class WebViewCenterTitleActivity extends BaseActivity<ActivityWebViewCenterTitleBinding, WebViewModel> {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    /**
     * The id extra is read as an int and is 0 when it is missing.
     */
    public static final String EXTRA_ID = "extra_id";
    private String mUrl;
    private String mTitle;
    private int mId;

    @Override
    public void initParam() {
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        mId = getIntent().getIntExtra(EXTRA_ID, 0);
    }

    @Override
    protected int getMenuLayoutId() {
        // The share menu is inflated on every launch, and item selection is left to the base
        // class.
        return R.menu.menu_share;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void initSettings() {
        binding.wbCommon.requestFocus(View.FOCUS_DOWN);
        binding.wbCommon.setWebViewClient(new webViewClient());

        WebSettings settings = binding.wbCommon.getSettings();
        settings.setJavaScriptEnabled(true);// 支持js功能
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口 关键
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);//支持插件
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);//开启缓存功能
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 10);//缓存最多可以有10M
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);//支持缩放
        // Zoom is supported, but the built-in zoom is off, so the WebView itself handles no pinch
        // gestures or zoom buttons.
        settings.setBuiltInZoomControls(false);//关闭内置缩放控件
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);

        settings.setSupportMultipleWindows(false);   //新窗口链接在当前页面打开

        binding.wbCommon.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebViewCenterTitleActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title passed in the intent takes precedence, and page titles are applied only
                // when it is empty. An untitled page then shows the app name, and otherwise the
                // page title is shown.
                if (TextUtils.isEmpty(mTitle)) {
                    ((TextView) binding.getRoot().findViewById(R.id.center_title)).setText(TextUtils.isEmpty(title) ? WebViewCenterTitleActivity.this.getString(R.string.app_name) : title);
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Only https origins get location access, the check ignores case, and the choice
                // is not remembered.
                boolean allow = origin != null && origin.toLowerCase().startsWith("https://");
                callback.invoke(origin, allow, false); //第二个参数是否同意定位权限，第三个是否希望内核记住
            }
        });

        // Unlike the other web screen, no mixed-content mode is set here, so the WebView default
        // applies.
        binding.wbCommon.loadUrl(mUrl);
    }

    @Override
    protected CharSequence getTitleText() {
        return super.getTitleText();
    }

    class webViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling on a certificate error stops the page from loading.
            handler.cancel();// 证书校验失败时不加载页面
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.wbCommon != null) {
            binding.wbCommon.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.wbCommon != null) {
            binding.wbCommon.onPause();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.wbCommon != null) {
            // The WebView is hidden before it is destroyed, after the base activity's teardown.
            binding.wbCommon.setVisibility(View.GONE);
            binding.wbCommon.destroy();
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view_center_title;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public WebViewModel initViewModel() {
        return new WebViewModel(this);
    }

    @Override
    public void initViewObservable() {
        // WebView setup runs here, once the binding is available.
        initSettings();
    }

    /**
     * Bus events are delivered because registerRxBus returns true, but this handler does nothing
     * with them.
     */
    @Override
    protected void eventComing(BusEvent event) {
    }

    @Override
    protected boolean registerRxBus() {
        return true;
    }
}
