/*
 * Shows a page bundled in the app's assets in a full-window WebView, and shows an ad when the user
 * leaves. onCreate initialises the ad SDK and starts loading the interstitial, then reads
 * index.html into memory and hands it to the WebView. onBackPressed shows that interstitial if it
 * has finished loading, and a fallback ad otherwise.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.IOException;
import java.io.InputStream;

public class AboutActivity extends Activity {
	String summary="";
    private InterstitialAd interstitialAd;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HwAds.init(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aboutactivity);
		WebView webView = new WebView(this);
		// The second setContentView replaces the inflated layout, so the WebView alone fills the
		// window.
		setContentView(webView);
		
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdId("YOUR_INTERSTITIAL_AD_ID");
	    loadInterstitialAd();
		try {
		    InputStream is = getAssets().open("index.html");
		    int size = is.available();
		    byte[] buffer = new byte[size];
		    is.read(buffer);
		    is.close();
		    webView.loadData(new String(buffer), "text/html", "UTF-8");
		    
		} catch (IOException e) {
		    e.printStackTrace();

		}
	}
	
	private void loadInterstitialAd() {
        // Create an ad request to load an ad.
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
    }
	
	// To display interstitial ad
    @Override
    public void onBackPressed()
    {
    	if(interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show(AboutActivity.this);
        } else {
        	StartAppAd.showAd(AboutActivity.this);
        }
    	// Runs after either ad is requested, so back still closes the activity.
    	super.onBackPressed();
    }

}
