/*
 * Shows a remote results and standings web page inside a WebView, with a banner ad above it. A
 * progress bar follows page loading, and the back image leaves the screen. Everything is set up
 * once in onCreate.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;

public class Point_Table_Activity  extends Activity {

	 ImageView imgnav,imgback;
	 private BannerView mAdView;
	 WebView webview;
	 ProgressBar bar;
	 
	  @Override
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        // Window features have to be requested before setContentView; the framework throws if
	        // a feature is requested after content is added.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.point_table_activity);        
	        
	        /// Huawei Banner Ad ///
	        
	        HwAds.init(this);
	  	  	mAdView = (BannerView)findViewById(R.id.adView);
	  	  	mAdView.setAdId("YOUR_BANNER_AD_ID");
	  	  	// The refresh interval is set to 30 and the smart size lets the banner adapt its
	  	  	// dimensions to the screen.
	  	  	mAdView.setBannerRefresh(30);
	  	  	mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
	  	  	
	  	  	final AdParam adParam = new AdParam.Builder().build();
	  	  	mAdView.loadAd(adParam);
	  	  	
	  	  	//////////// End Huawei Banner Ad ///////////
	  	  	
            imgback=(ImageView)findViewById(R.id.image_back);
            webview=(WebView)findViewById(R.id.webView1);
            bar=(ProgressBar)findViewById(R.id.progressBar1);

            WebSettings webSetting = webview.getSettings();
        	// The page may run scripts and use DOM storage, and LOAD_NO_CACHE makes each load go
        	// to the network instead of reusing a cached copy, so reopening the screen shows
        	// current data.
        	webSetting.setJavaScriptEnabled(true);
        	webSetting.setDomStorageEnabled(true);
        	webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
     		webview.loadUrl("https://www.lequipe.fr/Football/can/page-calendrier-resultats");
     		webview.setWebChromeClient(new WebChromeClient() {
     		    // Progress runs from 0 to 100. Any value below 100 shows the bar, for example 45,
     		    // and exactly 100 sets it to GONE, which also frees its space in the layout.
     		    public void onProgressChanged(WebView webView, final int progress) {
     		        super.onProgressChanged(webView, progress);
     		        if (progress == 100) {
     		            bar.setVisibility(View.GONE);
     		        } else {
     		            bar.setVisibility(View.VISIBLE);
     		        }
     		    }


     		});

            imgback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0)
                        {
                        	// Uses the standard back handling, so tapping the image behaves like
                        	// the system back key and finishes this screen.
                        	onBackPressed();
                        }});
	    }
}
