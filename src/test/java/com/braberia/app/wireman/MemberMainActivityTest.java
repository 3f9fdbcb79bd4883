/*
 * Robolectric tests of MemberMainActivity, a screen built around a WebView. The tests cover the
 * first page load and its settings, the options menu, back navigation and the login-page
 * exception, the local error page after a load failure, offline start with cache reading, and a
 * JavaScript interface that writes preferences. The helpers set the active network before the
 * activity starts, because the offline test shows the cache mode is chosen at start. load fakes a
 * finished page by feeding the shadow's history and calling the client's onPageFinished by hand.
 */
package com.braberia.app.wireman;

import static com.braberia.app.Screen.alert;
import static com.braberia.app.Screen.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MemberMainActivityTest {
    /**
     * Values the activity is expected to use: the first page, the page where back leaves, and the
     * local asset shown after a load error.
     */
    static final String HOME = "https://203.0.113.10:8443/vendor/mobile/home.jsp?app_id=APP_ID";
    static final String LOGIN = "https://203.0.113.10:8443/vendor/mobile/member/login.jsp";
    static final String ERROR_PAGE = "file:///android_asset/null.html";

    /** The member centre on a WIFI connection, as the main menu's button opens it. */
    static void network(NetworkInfo network) {
        // Passing null leaves no active network, which the offline test uses.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    static MemberMainActivity open() {
        // A connected, available Wi‑Fi network with subtype 0; it must be in place before start,
        // since the activity reads connectivity while it is created.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return start(MemberMainActivity.class);
    }

    static WebView web(MemberMainActivity s) {
        return (WebView) s.findViewById(R.id.webView);
    }

    /** The page at url has loaded, after the pages before it. */
    static void load(MemberMainActivity s, String url) {
        // The history entry is pushed before loading so later goBack counts have pages to go back
        // through; onPageFinished is called directly so the activity's client sees each page as
        // finished.
        shadowOf(web(s)).pushEntryToHistory(url);
        web(s).loadUrl(url);
        shadowOf(web(s)).getWebViewClient().onPageFinished(web(s), url);
    }

    @Test
    public void loadsTheHomePageWithItsSettings() {
        MemberMainActivity s = open();
        ShadowWebView page = shadowOf(web(s));
        assertEquals(HOME, page.getLastLoadedUrl());
        WebSettings settings = web(s).getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getAllowFileAccess());
        assertTrue(settings.getJavaScriptCanOpenWindowsAutomatically());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(settings.getUseWideViewPort());
        assertTrue(settings.getLoadWithOverviewMode());
        assertEquals("utf-8", settings.getDefaultTextEncodingName());
        assertEquals(WebSettings.LOAD_DEFAULT, settings.getCacheMode());
        // A connected start must show no dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theMenuRefreshesClearsTheCacheAndLeaves() {
        MemberMainActivity s = open();
        ShadowWebView page = shadowOf(web(s));
        // clickMenuItem returns true only when the item is handled; refresh must reload exactly
        // once and clear must clear the cache.
        assertTrue(shadowOf(s).clickMenuItem(R.id.action_refresh));
        assertEquals(1, page.getReloadInvocations());
        assertTrue(shadowOf(s).clickMenuItem(R.id.action_clear));
        assertTrue(page.wasClearCacheCalled());
        // Checked before the end item so that finishing is shown to come from that item alone.
        assertFalse(s.isFinishing());
        assertTrue(shadowOf(s).clickMenuItem(R.id.action_end));
        assertTrue(s.isFinishing());
    }

    @Test
    public void backGoesBackInThePagesButLeavesTheLoginPage() {
        MemberMainActivity s = open();
        load(s, HOME);
        load(s, HOME + "&page=2");
        // With two pages in history, back goes back one page and keeps the screen open.
        s.onBackPressed();
        assertEquals(1, shadowOf(web(s)).getGoBackInvocations());
        assertFalse(s.isFinishing());

        load(s, LOGIN);
        // On the login page the goBack count stays at 1 and the activity finishes instead.
        s.onBackPressed();
        assertEquals(1, shadowOf(web(s)).getGoBackInvocations());
        assertTrue(s.isFinishing());
    }

    @Test
    public void aLoadErrorShowsTheErrorPageAndBackThenLeaves() {
        MemberMainActivity s = open();
        load(s, HOME);
        load(s, HOME + "&page=2");
        WebViewClient client = shadowOf(web(s)).getWebViewClient();
        // A failure on a third page should load the local error page in its place.
        client.onReceivedError(web(s), WebViewClient.ERROR_HOST_LOOKUP, "host lookup", HOME + "&page=3");
        assertEquals(ERROR_PAGE, shadowOf(web(s)).getLastLoadedUrl());
        s.onBackPressed();
        // From the error page, back finishes without any goBack, even though two pages sit in
        // history.
        assertEquals(0, shadowOf(web(s)).getGoBackInvocations());
        assertTrue(s.isFinishing());
    }

    @Test
    public void withoutNetworkItSaysSoAndReadsFromTheCache() {
        // start is called directly because open would install a Wi‑Fi network; the alert text, the
        // cache-else-network mode and the home URL are all checked.
        network(null);
        MemberMainActivity s = start(MemberMainActivity.class);
        assertTrue(alert().startsWith("网络连接失败"));
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, web(s).getSettings().getCacheMode());
        assertEquals(HOME, shadowOf(web(s)).getLastLoadedUrl());
    }

    @Test
    public void thePagesTestSaveStoresIntoTheUserPreferences() {
        MemberMainActivity s = open();
        // The interface is registered under this name; testSave must return true and store the
        // value "testSave" under the same key in the private "user" preferences.
        MemberMainActivity.JsInteration page = (MemberMainActivity.JsInteration) shadowOf(web(s)).getJavascriptInterface("JavaScriptInterface");
        assertTrue(page.testSave());
        assertEquals("testSave", s.getSharedPreferences("user", Context.MODE_PRIVATE).getString("testSave", null));
    }
}
