/*
 * Robolectric tests that launch MainActivity at xxhdpi density and check the page it loads, the
 * locked text zoom, the AndroidInsets JavaScript interface, and how pixel window insets become dp
 * values in CSS and getters. Each test gets a fresh activity from launch(). dispatchInsets()
 * pushes fixed insets through the decor view, then drains the main looper before anything is
 * asserted.
 */
package com.galbedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * xxhdpi gives a density of 3, which the expected dp values depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class MainActivityTest {

    private MainActivity activity;
    private ShadowWebView webView;

    @Before
    public void launch() {
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0";
        // The WebView package is registered on the shadow before setupActivity creates the
        // activity and its WebView.
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        activity = Robolectric.setupActivity(MainActivity.class);
        webView = shadowOf(activity.getBridge().getWebView());
    }

    @Test
    public void launchLoadsThePageWithTextZoomLockedAndInsetsInterface() throws Exception {
        assertEquals("https://localhost", webView.getLastLoadedUrl());
        // A text zoom of 100 percent means the page ignores the system font scale.
        assertEquals(100, activity.getBridge().getWebView().getSettings().getTextZoom());
        assertNotNull(webView.getJavascriptInterface("AndroidInsets"));
        assertNotNull(activity.getAssets().open("public/index.html"));
    }

    @Test
    public void insetsSetTheCssVariablesInDp() {
        dispatchInsets();
        // At density 3, a 72px status bar gives 24dp and a 126px navigation bar gives 42dp.
        assertEquals("document.documentElement.style.setProperty('--android-status-height','24px');"
            + "document.documentElement.style.setProperty('--android-nav-height','42px');",
            webView.getLastEvaluatedJavascript());
    }

    @Test
    public void androidInsetsReturnZeroThenTheDpValues() throws Exception {
        // Before any insets are dispatched, both getters report 0.
        assertEquals(0, call("getStatusBarTop"));
        assertEquals(0, call("getNavBarBottom"));
        dispatchInsets();
        assertEquals(24, call("getStatusBarTop"));
        assertEquals(42, call("getNavBarBottom"));
    }

    private void dispatchInsets() {
        ViewCompat.dispatchApplyWindowInsets(activity.getWindow().getDecorView(),
            new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 72, 0, 0))
                .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 126))
                .build());
        // Idling runs work posted to the main thread, such as the JavaScript evaluation, so the
        // asserts see its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object call(String getter) throws Exception {
        Object androidInsets = webView.getJavascriptInterface("AndroidInsets");
        // The no-argument getter is found by name through reflection, so the test needs no
        // compile-time reference to the interface's class.
        return androidInsets.getClass().getMethod(getter).invoke(androidInsets);
    }
}
