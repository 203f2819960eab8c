/*
 * Shows a web page whose URL comes from the launching intent in a configured WebView, and titles
 * the screen from the page's own title. initParam reads the intent extras into fields, and
 * getMenuLayoutId, onPrepareOptionsMenu and initSettings later read those fields, so the extras
 * must be read first. When the "need_return" extra is set, a menu action asks for confirmation and
 * then logs the user out. The logout clears stored login data, drops the Bluetooth device
 * connections, logs out of the chat module, clears preferences and finishes every activity. Back
 * navigation walks the WebView history before it leaves the screen.
 */
package com.daltelor.activity;

import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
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

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltelor.BR;
import com.daltelor.Constent;
import com.daltelor.R;
import com.daltelor.base.AppManager;
import com.daltelor.base.BaseActivity;
import com.daltelor.base.RealmHelper;
import com.daltelor.binding.command.BindingCommand;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceMiniOrder;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.bluetooth.MiniClientManager;
import com.daltelor.databinding.ActivityWebViewBinding;
import com.daltelor.manager.TokenManager;
import com.daltelor.provider.IChatModuleService;
import com.daltelor.utils.PreferencesUtils;
import com.daltelor.vm.WebViewModel;
import com.daltelor.widget.dialog.TwoBtnDialogFragment;

/**
 * 加载H5网页
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, WebViewModel> {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_IS_SHOW_BOTTOM_MSG = "extra_is_show_bottom_msg";
    private String mUrl;
    private String mTitle;
    /**
     * needReturn decides whether the withdraw menu appears; isShow decides whether the chat button
     * is visible.
     */
    private boolean needReturn, isShow;

    @Override
    public void initParam() {
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        // Both flags default to false when the extra is missing, so neither the menu nor the chat
        // button appears.
        needReturn = getIntent().getBooleanExtra("need_return", false);
        isShow = getIntent().getBooleanExtra(EXTRA_IS_SHOW_BOTTOM_MSG, false);
    }

    @Override
    protected int getMenuLayoutId() {
        // Gives the menu resource only when needReturn is set, and otherwise 0, which is never a
        // valid resource id.
        return needReturn ? R.menu.menu_pay_setting : 0;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item is looked up in the menu_pay_setting layout, so this only runs when that layout
        // was chosen.
        if (menu != null && needReturn) {
            MenuItem menuItem = menu.findItem(R.id.action_pay_setting);
            // The item draws a custom action view, so its label and colour are set on that view's
            // TextView.
            TextView tvMenuText = (TextView) menuItem.getActionView().findViewById(R.id.tv_menu_text);
            tvMenuText.setText("撤回");
            tvMenuText.setTextColor(ContextCompat.getColor(this, R.color.color_F69346));
            // Clicks on a custom action view do not reach onOptionsItemSelected, so the listener
            // goes on the view itself. Each prepare replaces the previous listener rather than
            // adding another.
            menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the confirm button gets a listener; cancel passes null and just closes
                    // the dialog.
                    TwoBtnDialogFragment
                            .getInstance("温馨提示",
                                    "撤回同意协议将自动退出示例APP,是否确定执行撤回操作？",
                                    WebViewActivity.this.getString(R.string.confirm_add_product),
                                    WebViewActivity.this.getString(R.string.cancel),
                                    R.color.color_222222,
                                    R.color.color_747474,
                                    R.color.color_F69346,
                                    R.color.color_747474,
                                    new View.OnClickListener() {//确定
                                        @Override
                                        public void onClick(View v) {
                                            // The Realm instance is looked up by the current uid,
                                            // so this step must run before clearLoginData.
                                            TokenManager.isLoginRule(false);
                                            RealmHelper.getInstance(TokenManager.getInstance().getUid()).onDestroy();
                                            TokenManager.getInstance().clearLoginData();
                                            // Drops the links for all three device kinds, then
                                            // clears the cached data list and the device held by
                                            // each client manager.
                                            DeviceOrder.breakDevice();
                                            DeviceMiniOrder.breakDevice();
                                            DeviceWatchTwoOrder.breakDevice();

                                            DeviceOrder.dataInfoList.clear();
                                            ClientManager.getInstance().setDevice(null);
                                            ClientTwoManager.getInstance().setDevice(null);
                                            MiniClientManager.getInstance().setDevice(null);
                                            // The chat module is found through ARouter and logged
                                            // out separately from the token data.
                                            ARouter.getInstance().navigation(IChatModuleService.class).logOut();
                                            PreferencesUtils.clearForKey(WebViewActivity.this);
                                            // Preferences are wiped and then every activity is
                                            // finished, which leaves the app with no screen.
                                            AppManager.getAppManager().finishAllActivity();
                                        }
                                    }, null)
                            .showAllowingStateLoss(WebViewActivity.this.getSupportFragmentManager(), "del");
                }
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private void initSettings() {
        // Gives the WebView focus so that page input fields can take keyboard input.
        binding.wbCommon.requestFocus(View.FOCUS_DOWN);
        binding.wbCommon.setWebViewClient(new webViewClient());
        if (isShow) {
            binding.tvMyMatchRecord.setVisibility(View.VISIBLE);
        } else {
            binding.tvMyMatchRecord.setVisibility(View.GONE);
        }

        binding.tvMyMatchRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转 私聊 服务人员对话框
                ARouter.getInstance().navigation(IChatModuleService.class)
                        .routeToConversationActivity(WebViewActivity.this,
                                Constent.conversationType,
                                "88", null);
            }
        });

        WebSettings settings = binding.wbCommon.getSettings();
        settings.setJavaScriptEnabled(true);// 支持js功能
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口 关键
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);//支持插件
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);//开启缓存功能
        // The no-cache mode makes loads go to the network instead of using cached responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // 1024 * 1024 * 10 = 10,485,760 bytes.
        settings.setAppCacheMaxSize(1024 * 1024 * 10);//缓存最多可以有10M
        settings.setDatabaseEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(true);
        settings.setSupportZoom(true);//支持缩放
        // Pinch zoom works through the built-in zoom, while the on-screen zoom buttons stay
        // hidden.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);//开启缩放功能
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);

        // With multiple windows off, window.open and target=_blank links load in this same
        // WebView.
        settings.setSupportMultipleWindows(false);   //新窗口链接在当前页面打开


        binding.wbCommon.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // An empty page title falls back to a string resource, one page title is swapped
                // for an empty string, and any other title is shown as is. For example, a page
                // with no title shows the fallback text.
                setCenterTitleText(TextUtils.isEmpty(title) ? WebViewActivity.this.getString(R.string.sm_hooroo_push) : title.equals("个人信息收集清单") ? "" : title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                boolean allow = origin != null && origin.toLowerCase().startsWith("https://");
                callback.invoke(origin, allow, false); //第二个参数是否同意定位权限，第三个是否希望内核记住
            }
        });

        // The check passes only on API 22 and above; there, insecure subresources on secure pages
        // follow the compatibility mode.
        if (Build.VERSION.SDK_INT > 21) {
            binding.wbCommon.getSettings().
                    setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.wbCommon.getSettings().setBlockNetworkImage(false);

        // Loads the page only after both clients and all settings are in place, so the first load
        // already uses them.
        binding.wbCommon.loadUrl(mUrl);
    }

    @Override
    protected BindingCommand onNavigationClick() {
        // The toolbar's navigation button uses the same rule as the system back key.
        return new BindingCommand<>(() -> back());
    }


    private void back() {
        // Steps back through the WebView history first, and closes the screen only when there is
        // no history left.
        if (binding.wbCommon.canGoBack()) {
            binding.wbCommon.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.wbCommon.canGoBack()) {
            binding.wbCommon.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps the default handling for URL loading and load errors; only certificate errors are
     * changed.
     */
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
            // Cancelling stops the load, so a page whose certificate check fails is never shown.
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
            // The WebView is hidden and then destroyed after the activity's own teardown, which
            // frees its resources.
            binding.wbCommon.setVisibility(View.GONE);
            binding.wbCommon.destroy();
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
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
        // WebView setup runs from this hook, after the binding exists, because initSettings reads
        // binding.wbCommon.
        initSettings();
    }

}
