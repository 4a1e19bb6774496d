/*
 * Robolectric test that launches the activity with a fake WebView package and checks its declared
 * launch theme and the first URL its bridge WebView loads.
 */
package ru.alrilix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchOpensBundledWebApp() throws Exception {
        // Registered before setupActivity so the activity's startup sees this WebView package.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Compares the manifest-declared activity theme, not the theme applied at runtime.
        assertEquals(R.style.AppTheme_NoActionBarLaunch, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
