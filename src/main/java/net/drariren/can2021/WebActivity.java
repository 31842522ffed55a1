/*
 * Opens a WebView on one of three fixed social-site pages, chosen by the integer extra "fce" in
 * the launching intent.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

public class WebActivity extends Activity {

	WebView browser;
	int socialPage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webactivity);
		browser=findViewById(R.id.webView1);
		Intent intent = getIntent();
		// The value defaults to 0 when the extra is missing; any value other than 1, 2 or 3 leaves
		// the WebView blank.
		socialPage = intent.getIntExtra("fce", 0);
		if(socialPage == 1)
		{
			browser.loadUrl("https://www.facebook.com/");
		} 
		else if(socialPage == 2)
		{
			browser.loadUrl("https://twitter.com/login");
		}
		else if(socialPage == 3)
		{
			browser.loadUrl("https://in.linkedin.com/");
		} 
	}
}
