/*
 * Loads a remote match scorecard page in a WebView and shows a progress bar until the page
 * finishes. JavaScript and DOM storage are enabled, and cached copies are preferred. A chrome
 * client toggles the bar on each progress report, and MyBrowser keeps any followed link inside the
 * same WebView.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class FullScore_Activity extends Activity{
    WebView webview;
    ProgressBar bar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.fullscore_activity);
        
        webview=(WebView)findViewById(R.id.webView1);
        bar=(ProgressBar)findViewById(R.id.progressBar1);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
 
         webview.loadUrl("http://www.cricinfo.com/ci/engine/match/737429.html?CMP=OTC-RSS");
 
         webview.setWebChromeClient(new WebChromeClient()
         {
             @Override
             public void onProgressChanged(WebView view, int progress)
             {
                 super.onProgressChanged(view, progress);
                 // Only 100 hides the bar; any lower value, such as 10 when a followed link starts
                 // loading, shows it again.
                 if (progress == 100) {
                     bar.setVisibility(View.GONE);
                 } else {
                     bar.setVisibility(View.VISIBLE);
                 }
             }
         });
         
         webview.setWebViewClient(new MyBrowser());
    }
 
    private class MyBrowser extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Returning true after loading into this view tells the WebView the URL is handled, so
            // navigation stays in the app.
            view.loadUrl(url);
            return true;
        }
    }
    
}
