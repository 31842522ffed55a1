/*
 * Checks the screens that show web content, without the backend. These are the standings page with
 * its settings and progress bar, the about page loaded from a bundled asset, and the social page
 * chosen by an int extra.
 */
package net.drariren.can2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void pointsTableLoadsStandingsWithProgressBar() {
        Point_Table_Activity screen = Robolectric.setupActivity(Point_Table_Activity.class);
        WebView web = screen.findViewById(R.id.webView1);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.lequipe.fr/Football/can/page-calendrier-resultats", shadow.getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());

        View bar = screen.findViewById(R.id.progressBar1);
        // The test calls the chrome client's onProgressChanged itself: at 50 the bar stays
        // visible, and at 100 it is hidden.
        shadow.getWebChromeClient().onProgressChanged(web, 50);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        screen.findViewById(R.id.image_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutShowsIndexHtml() throws Exception {
        AboutActivity screen = Robolectric.setupActivity(AboutActivity.class);
        // The about web view has no id, so it is found as the first child of the content frame; it
        // must stay the root view the screen sets.
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        String page;
        try (InputStream in = screen.getAssets().open("index.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("<h1>CAN 2021</h1>"));
        // The page is loaded as data, not by URL, and must equal the asset text after UTF-8
        // decoding.
        assertEquals(page, shadowOf(web).getLastLoadData().data);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void socialPageFollowsTheFceExtra() {
        // Indexed by fce value. Index 0 is never used, and value 4 expects no page loaded, so the
        // screen loads nothing for that value.
        String[] pages = {null, "https://www.facebook.com/", "https://twitter.com/login", "https://in.linkedin.com/", null};
        for (int fce = 1; fce < pages.length; fce++) {
            Intent intent = new Intent().putExtra("fce", fce);
            // A fresh screen is built for each value, so the last loaded URL belongs to that value
            // alone.
            WebActivity screen = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(pages[fce], shadowOf((WebView) screen.findViewById(R.id.webView1)).getLastLoadedUrl());
        }
    }
}
