/*
 * Fetches the full match schedule as JSON and lists one ItemAllMatch per entry of the "CricketAPI"
 * array, with a banner ad. It uses the same fetch, parse and failure handling as the results
 * screen. It also loads an interstitial ad that is shown only when the user leaves. Both the
 * system back key and the back image go through onBackPressed, so either way triggers the ad logic
 * before the activity finishes.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import net.drariren.adapter.AllMatchListAdapter;
import net.drariren.item.ItemAllMatch;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Match_Activity extends Activity {

	AlertDialogManager alert = new AlertDialogManager();
	ListView listView;
	List<ItemAllMatch> arrayOfList;
	ImageView imgback,imgnav;
	AllMatchListAdapter objAdapter;

	private BannerView mAdView;
	private InterstitialAd interstitialAd;
	private ItemAllMatch objAllBean;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.match_activity);

		/* Huawei Ad */
		HwAds.init(this);
		// Loaded once at creation. It is only displayed from onBackPressed.
		interstitialAd = new InterstitialAd(this); // Create an interstitial ad object.
		interstitialAd.setAdId("YOUR_INTERSTITIAL_AD_ID");
		// Create an ad request to load the ad.
		AdParam adParam = new AdParam.Builder().build();
		// Load the ad.
		interstitialAd.loadAd(adParam);

		/* Huawei Bannière */
		mAdView = findViewById(R.id.adView);
		mAdView.setAdId("YOUR_BANNER_AD_ID");
		mAdView.setBannerRefresh(30L);
		mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
		// Reuses the AdParam built for the interstitial, since both requests use default
		// parameters.
		mAdView.loadAd(adParam);

		listView = (ListView) findViewById(R.id.list_match);
		arrayOfList = new ArrayList<>();

		imgback = (ImageView) findViewById(R.id.image_back);

		imgback.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Check if Internet present
		if (!JsonUtils.isNetworkAvailable(this)) {
			showToast("Problème Internet!!!");
			alert.showAlertDialog(Match_Activity.this,
					"Problème Internet",
					"Merci de vérifier votre connexion Internet", false);
		} else {
			// Starts the schedule download. The network check above prevents it when offline.
			new MyTask().execute("https://www.sports-data.example/can2021/api.php?matches");
		}
	}

	public void setAdapterToListview() {
		objAdapter = new AllMatchListAdapter(Match_Activity.this,
				R.layout.allmatch_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}

	class MyTask extends AsyncTask<String, Void, String> {

		ProgressDialog pDialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(Match_Activity.this);
			pDialog.setMessage("Chargement...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		public String doInBackground(String... params) {
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			if (result != null && result.length() != 0) {
				try {
					JSONObject jsonResponse = new JSONObject(result);

					// A response without the "CricketAPI" key throws here, and an empty list is
					// shown.
					JSONArray jsonMainNode = jsonResponse.getJSONArray("CricketAPI");
					int lengthJsonArr = jsonMainNode.length();

					for (int i = 0; i < lengthJsonArr; i++) {
						JSONObject jsonChildNode;

						jsonChildNode = jsonMainNode.getJSONObject(i);

						ItemAllMatch objItemData = new ItemAllMatch();

						// Every field is read as a string, including the id and the flags. A
						// missing key throws and ends the loop, keeping the entries already added.
						objItemData.setCategoryId(jsonChildNode.getString("Match_Id"));
						objItemData.setCategoryTeam1(jsonChildNode.getString("Match_Team_1"));
						objItemData.setCategoryTeam2(jsonChildNode.getString("Match_Team_2"));
						objItemData.setCategoryGround(jsonChildNode.getString("Ground_Name"));
						objItemData.setCategoryDate(jsonChildNode.getString("Match_Date"));
						objItemData.setCategoryTime(jsonChildNode.getString("Match_Time"));
						objItemData.setCategoryFlag1(jsonChildNode.getString("Match_Team_1_Flag"));
						objItemData.setCategoryFlag2(jsonChildNode.getString("Match_Team_2_Flag"));
						// JSON keys are case-sensitive, so this lowercase key must match the
						// server's spelling exactly.
						objItemData.setCategoryResult(jsonChildNode.getString("match_result"));
						objItemData.setResultMom(jsonChildNode.getString("MOM"));

						arrayOfList.add(objItemData);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Shows the list after a full parse and also after a parse error, with whatever
				// entries were added before the error.
				setAdapterToListview();
			} else {
				showToast("Impossible de récupérer les données!!!");
				finish();
			}
		}
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * The back image calls this method too, so both exit routes show an ad.
	 */
	@Override
	public void onBackPressed() {
		// Shows the interstitial if it is loaded. Otherwise, or if it was never created, a
		// StartApp ad is shown.
		if (null != interstitialAd) {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show(Match_Activity.this);
			} else {
				StartAppAd.showAd(Match_Activity.this);
			}
		} else {
			StartAppAd.showAd(Match_Activity.this);
		}

		// Finishes the activity right after the ad call, without waiting for the ad to close.
		super.onBackPressed();
	}
}
