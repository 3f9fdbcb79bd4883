package com.braberia.app.wireman;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Member centre screen built around a WebView. It configures JavaScript, storage and a cache mode
 * that depends on the network, registers a JavaScript bridge, and opens the remote home page with
 * an app_id query. Navigation stays inside the WebView, and each finished page recomputes
 * backEnabled: the back key then walks WebView history, except on the login, message and
 * placeholder pages, where it leaves the activity. Load errors switch to a local placeholder page,
 * script alerts become native dialogs, downloads go to external apps, and an options menu offers
 * reload, cache clearing and exit.
 */
public class MemberMainActivity extends Activity {
    private WebView webView = null;
    /**
     * False on root pages and after load errors; onBackPressed checks it together with the WebView
     * history.
     */
    private boolean backEnabled = false;
    /**
     * Opened in onCreate before the bridge is registered; testSave writes to it.
     */
    private SharedPreferences userPrefs = null;
    private final String member_login_url = "https://203.0.113.10:8443/vendor/mobile/member/login.jsp";
    private final String member_msg_url = "https://203.0.113.10:8443/vendor/mobile/member/member_msg.jsp";
    private final String home_url = "https://203.0.113.10:8443/vendor/mobile/home.jsp?";
    /**
     * Local placeholder shown after a load error; it also counts as a root page for back handling.
     */
    private final String null_url = "file:///android_asset/null.html";
    private ProgressBar progressBar;

    public class JsInteration {
        @JavascriptInterface
        public boolean findActivate() {
            return true;
        }

        @JavascriptInterface
        public boolean saveActivate(String activate) {
            return true;
        }

        @JavascriptInterface
        public void userIds(String json) {
        }

        @JavascriptInterface
        public boolean testSave() {
            // commit writes synchronously and returns whether the write succeeded, and the script
            // receives that as a boolean.
            return userPrefs.edit().putString("testSave", "testSave").commit();
        }

    }

    // 响应返回按键
    @Override
    public void onBackPressed() {
        // Both conditions are needed; history alone would let back lead from a root page to an
        // earlier page.
        if (webView.canGoBack() && this.backEnabled) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    // 更新 后退按钮状态
    private void updateBackState(final WebView view, final String url) {
        // 更新是否允许后退
        if (member_login_url.equals(url) || member_msg_url.equals(url) || null_url.equals(url)) {
            // The login, message and placeholder pages act as roots, where back leaves the
            // activity instead of going through history.
            backEnabled = false;
        } else {
            backEnabled = true;
        }
    }

    /**
     * Called only from onPageFinished, so backEnabled reflects the last fully loaded page, not one
     * still loading.
     */
    private void onPageLoaded(final WebView view, final String url) {
        updateBackState(view, url);
    }

    // 初始化 WebView
    @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
    private void initWebView() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView);
        // 注册js接口对象
        webView.addJavascriptInterface(new JsInteration(), "JavaScriptInterface");

        // 指定 WebViewClient，这样新打开的窗口，和点击连接 都 不会新开窗口.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Loading every link in this same WebView and returning true keeps navigation here
                // instead of handing links to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(final WebView view, final String url) {

                super.onLoadResource(view, url);
            }

            /* 页面加载结束 */
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                // The bar is hidden on every finished page, whatever the progress events reported,
                // and then the back state follows the finished URL.
                MemberMainActivity.this.progressBar.setVisibility(View.GONE);
                onPageLoaded(view, url);
            }

            /* 页面加载失败 */
            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                // Replaces the failed page with the local placeholder and disables back. When the
                // placeholder finishes, onPageFinished keeps back disabled, since it matches
                // null_url.
                view.loadUrl(null_url);
                MemberMainActivity.this.backEnabled = false;
            }

            /* https 证书校验失败 */
            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
                // The default handler cancels loads that fail certificate checks, so such pages do
                // not open.
                super.onReceivedSslError(view, handler, error);
            }
        });

        // js对话框，Alert，处理等
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(final WebView view, final String url, final String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MemberMainActivity.this);
                builder.setTitle("消息");
                builder.setMessage(message);
                builder.setPositiveButton("确定", null);
                AlertDialog dialog = builder.create();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        webView.findFocus();
                    }
                });
                dialog.show();
                // Confirming right after show releases the script at once, so the page keeps
                // running while the dialog is still open. Returning true stops the WebView from
                // showing its own alert.
                result.confirm();

                return true;
            }

            /* 加载进度监控 */
            @Override
            public void onProgressChanged(final WebView view, final int newProgress) {
                // The isShown checks skip visibility changes that already match. Reaching 100
                // hides the bar, and the next load shows it again.
                if (newProgress < 100) {
                    if (!MemberMainActivity.this.progressBar.isShown()) {
                        MemberMainActivity.this.progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (MemberMainActivity.this.progressBar.isShown()) {
                        MemberMainActivity.this.progressBar.setVisibility(View.GONE);
                    }
                }
                MemberMainActivity.this.progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

        });

        // 下载链接交给外部应用打开
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are not handled inside the WebView; the URL is handed to whichever app
                // can view it.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // 配置进行初始化
        WebSettings webSettings = webView.getSettings();
        // Every setting in this method is applied before the loadUrl at its end, so the home page
        // loads with JavaScript, storage and the chosen cache mode.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        webSettings.setDatabaseEnabled(true);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);

        // 判断网络情况: WIFI 使用默认配置, 其他网络或无网络时优先使用缓存
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network, which leads to the offline
        // branch.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                // WIFI
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据
            } else {
                // 只要本地有,无论是否过期或者no-cache，都使用缓存中的数据
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
        } else {
            // When offline, the user sees the notice once, and pages come from the cache when it
            // has them; otherwise the WebView still tries the network.
            AlertDialog.Builder builder = new AlertDialog.Builder(MemberMainActivity.this);
            builder.setTitle("提示!");
            builder.setMessage("网络连接失败,请检查网络稍后重试!");
            builder.setPositiveButton("确定", null);
            AlertDialog dialog = builder.create();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    webView.findFocus();
                }
            });
            dialog.show();
            // 只要本地有,无论是否过期或者no-cache，都使用缓存中的数据
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 设置 可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置 是否不加载图片
        webSettings.setBlockNetworkImage(false);
        // 允许 JS 自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置 缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // 适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置 默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // 打开 指定页面
        webView.loadUrl(home_url + "app_id=APP_ID");
        webView.findFocus();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initWebView looks up the WebView and the progress bar in this layout, so the layout must
        // be set first.
        setContentView(R.layout.member_activity_main);
        // Set before initWebView, because the bridge registered there uses it in testSave.
        userPrefs = getSharedPreferences("user", MODE_PRIVATE);
        initWebView();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        // 设置选项菜单点击事件
        switch (id) { // 菜单-选项
            // 刷新
            case R.id.action_refresh:
                // webView is null only before initWebView has run.
                if (webView != null) {
                    webView.reload();
                }
                return true;
            // 清除缓存
            case R.id.action_clear:
                if (webView != null) {
                    // 清除网页访问留下的缓存
                    // 由于内核缓存是全局的因此这个方法不仅仅针对webView而是针对整个应用程序.
                    webView.clearCache(true);
                }
                return true;
            // 退出
            case R.id.action_end:
                // Calls the superclass back handling directly, so the activity closes even when
                // the WebView history could still go back.
                super.onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

}
