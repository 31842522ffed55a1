/*
 * Home screen that loads a banner ad and an interstitial ad, asks for permission to read storage,
 * and wires nine menu buttons to other screens. Every button handler follows the same path. It
 * shows the shared interstitial if it has finished loading, falls back to a StartApp ad otherwise,
 * and then starts its target activity. The interstitial is created and loaded once in onCreate
 * through loadInterstitialAd and is never loaded again here. The back key is intercepted and opens
 * a confirmation dialog instead of closing the screen at once.
 */
package net.drariren.can2021;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.startapp.sdk.adsbase.StartAppAd;

public class HomeActivity extends Activity {

	/* Buttons */
	Button btn1_match, btn2_today, btn3_team, btn4_group, btn5_venue, btn6_result;
	Button btn7_poit_tbl, btn8_top_plyr, btn_livescore;
	ImageView imgnav;

	private BannerView mAdView;
	/**
	 * Shared by all nine click handlers. It is only non-null after onCreate has created it.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Identifies the storage permission request in the result callback. Its value only has to
	 * differ from this activity's other request codes.
	 */
	private static final int MY_PERMISSIONS_REQUEST_READ_STORAGE = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Removes the title bar. Window features must be requested before setContentView, so this
		// call has to stay above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.home_activity);

		// Initialises the HMS ads SDK before any banner or interstitial in this activity requests
		// an ad.
		HwAds.init(this);
		/* Huawei Ad Banner */
		mAdView = findViewById(R.id.adView);
		mAdView.setAdId("YOUR_BANNER_AD_ID");		// Bannière
		// Sets the banner to fetch a new ad every 30 seconds while it is visible.
		mAdView.setBannerRefresh(30L);
		mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
		AdParam adParam = new AdParam.Builder().build();
		mAdView.loadAd(adParam);

		/* Huawei Ad Interstitiel */
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdId("YOUR_INTERSTITIAL_AD_ID"); //Interstitiel
		// The load runs asynchronously. A button tapped before it finishes sees isLoaded() as
		// false and gets the StartApp ad instead.
		loadInterstitialAd();

		// The permission is only requested when it is not already granted.
		if (ContextCompat.checkSelfPermission(HomeActivity.this,
				Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

			// This returns false on first launch, so the system dialog appears. After an earlier
			// plain denial it returns true, and no request is made on that launch.
			if (!ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this,
					Manifest.permission.READ_EXTERNAL_STORAGE)) {

				String[] permissions = { Manifest.permission.READ_EXTERNAL_STORAGE};
				// The request code passed is MY_PERMISSIONS_REQUEST_READ_STORAGE, which is 0.
				ActivityCompat.requestPermissions(HomeActivity.this, permissions, MY_PERMISSIONS_REQUEST_READ_STORAGE);
			}
		}

    	/* Home Page Navigation*/
		btn1_match = (Button) findViewById(R.id.btn_match);			/* All Matches Menu */
		btn2_today = (Button) findViewById(R.id.btn_today);			/* Today Matches Menu */
		btn3_team = (Button) findViewById(R.id.btn_teams);			/* Teams Menu */
		btn4_group = (Button) findViewById(R.id.btn_group);			/* Groups Menu */
		btn5_venue = (Button) findViewById(R.id.btn_venues);		/* Matches venue Menu */
		btn6_result = (Button) findViewById(R.id.btn_result);		/* Matches results Menu */
		btn7_poit_tbl = (Button) findViewById(R.id.btn_point_tbl); 	/* Point Table Menu */
		btn8_top_plyr = (Button) findViewById(R.id.btn_top_plyr); 	/* Top Players Menu */
		btn_livescore = (Button) findViewById(R.id.btn_livescore); 	/* Live Score Menu */

		//========================================================

		btn1_match.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The interstitial is shown only when it exists and is loaded. Every other case
				// shows a StartApp ad, so each tap shows one ad or the other.
				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				// Starts right after the ad call without waiting for the ad to close, so
				// navigation does not depend on which ad path ran.
				Intent intent = new Intent(HomeActivity.this, Match_Activity.class);
				startActivity(intent);
			}
		});

		// Same ad-then-navigate pattern as the all-matches button, opening today's matches.
		btn2_today.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, TodayMatch_Activity.class);
				startActivity(intent);
			}
		});

		// Same pattern, opening the team list.
		btn3_team.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, Team_List_Activity.class);
				startActivity(intent);
			}
		});

		// Same pattern, opening the groups screen.
		btn4_group.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, Group_Activity.class);
				startActivity(intent);
			}
		});

		// Same pattern, opening Ground_Activity for venues.
		btn5_venue.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, Ground_Activity.class);
				startActivity(intent);
			}
		});

		// Same pattern, opening Result_Activity.
		btn6_result.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, Result_Activity.class);
				startActivity(intent);
			}
		});


		// Same pattern, opening the points table.
		btn7_poit_tbl.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, Point_Table_Activity.class);
				startActivity(intent);
			}
		});

		// Same pattern, opening the top players screen.
		btn8_top_plyr.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, Top_Player_Activity.class);
				startActivity(intent);
			}
		});

		// Same pattern, opening the live score feed.
		btn_livescore.setOnClickListener( new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (null != interstitialAd) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(HomeActivity.this);
					} else {
						StartAppAd.showAd(HomeActivity.this);
					}
				} else {
					StartAppAd.showAd(HomeActivity.this);
				}

				Intent intent = new Intent(HomeActivity.this, LiveScore_Activity.class);
				startActivity(intent);
			}
		});

	}

	/* Huawei Interstitiel */
	private void loadInterstitialAd() {
		// Create an ad parameter object to request ad display.
		AdParam adParam = new AdParam.Builder().build();
		// Uses a fresh default AdParam with no targeting options. The result is reported later
		// through isLoaded().
		interstitialAd.loadAd(adParam);
	}

	/**
	 * Only delegates to the platform. Nothing is reloaded when the screen comes back to the front.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
	}

	/**
	 * back key asks for confirmation before closing
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

			// Back builds the exit dialog and returns true, which consumes the key so the platform
			// does not finish the activity itself.
			case KeyEvent.KEYCODE_BACK:
				AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
				alertbox.setTitle(getString(R.string.app_name));
				alertbox.setIcon(R.drawable.icon);
				alertbox.setMessage("Voulez-vous vraiment quitter ?");
				alertbox.setPositiveButton("Oui",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								// "Oui" finishes this activity, which is the only way the back key
								// leaves the home screen.
								finish();
							}
						});
				alertbox.setNegativeButton("Non",
						new DialogInterface.OnClickListener() {

							// "Non" does nothing beyond the dialog dismissing itself, so the home
							// screen stays.
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
							}
						});
				alertbox.show();

				return true;

			default:
				break;
		}

		// Every key other than back keeps its default handling.
		return super.onKeyDown(keyCode, event);
	}
}
