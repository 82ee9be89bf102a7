/*
 * Sets up an edge-to-edge Capacitor activity that measures the status and navigation bar insets in
 * dp and hands them to the web page in two ways. On each inset change, it sets them as CSS custom
 * properties. It also exposes them to JavaScript through the AndroidInsets bridge object. The
 * insets listener writes the two shared fields, and the bridge methods read them on the WebView's
 * JavaScript thread.
 */
package com.galbedor.app;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    /**
     * Volatile because bridge calls read it off the UI thread; it stays 0 until the first insets
     * dispatch.
     */
    private volatile int navBarBottomDp = 0;
    private volatile int statusBarTopDp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Prevent system from automatically applying padding
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        super.onCreate(savedInstanceState);

        // Lock WebView text zoom to 100% — ignores system font size setting
        getBridge().getWebView().getSettings().setTextZoom(100);

        getBridge().getWebView().addJavascriptInterface(new InsetsInterface(), "AndroidInsets");

        ViewCompat.setOnApplyWindowInsetsListener(
            getWindow().getDecorView(),
            (v, insets) -> {
                float density = getResources().getDisplayMetrics().density;
                // Pixels are divided by density and rounded, so a 126 px bar at density 3.0 gives
                // 42 dp.
                navBarBottomDp = Math.round(
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom / density
                );
                statusBarTopDp = Math.round(
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()).top / density
                );

                String js = "document.documentElement.style.setProperty('--android-status-height','"
                    + statusBarTopDp + "px');document.documentElement.style.setProperty('--android-nav-height','"
                    + navBarBottomDp + "px');";

                getBridge().getWebView().post(() -> {
                    getBridge().getWebView().evaluateJavascript(js, null);
                });

                // Returned unconsumed so child views still receive the same insets.
                return insets;
            }
        );
    }

    private class InsetsInterface {
        @JavascriptInterface
        public int getNavBarBottom() {
            return navBarBottomDp;
        }

        @JavascriptInterface
        public int getStatusBarTop() {
            return statusBarTopDp;
        }
    }
}
