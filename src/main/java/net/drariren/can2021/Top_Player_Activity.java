/*
 * Menu screen with a banner ad whose two text entries open the top batsman list and the top team
 * list. Its back image behaves like the system back key. Nothing is loaded here; each entry starts
 * a new activity on top of this one, so back from there returns here.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;

public class Top_Player_Activity extends Activity{
	
	TextView txtbat, txttm;
	ImageView imgback, imgnav;
	
	private BannerView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to come before setContentView, or requesting the feature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.top_player_activity);
		HwAds.init(this);

		mAdView = findViewById(R.id.adView);
		mAdView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
		mAdView.setBannerRefresh(30);
		mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
		AdParam adParam = new AdParam.Builder().build();
		mAdView.loadAd(adParam);
		txtbat = (TextView) findViewById(R.id.txt_bat);
		txttm = (TextView) findViewById(R.id.txt_tm);

		imgback =  findViewById(R.id.image_back);

		imgback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Top_Player_Activity.this.onBackPressed();
			}
		});

		txtbat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Opens the batsman list, which checks the network and fetches its own data.
				startActivity(new Intent(Top_Player_Activity.this, TopBatsman_Activity.class));
			}
		});

		txttm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Opens the team list, which loads its rows independently.
				startActivity(new Intent(Top_Player_Activity.this, TopTeam_List_Activity.class));
			}
		});

	}
}
