/*
 * Fetches match results as JSON in the background and shows one row per entry of the "CricketAPI"
 * array, behind a banner ad. A null or empty response shows a toast and closes the screen. A JSON
 * error is only logged, and the list is still built from whatever entries were parsed before the
 * error.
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
import com.huawei.hms.ads.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import net.drariren.adapter.AllMatchResultListAdapter;
import net.drariren.item.ItemAllMatchResult;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchResult_Activity extends Activity {

	AlertDialogManager alert = new AlertDialogManager();
	ListView listView;
	ImageView imgback,imgnav;
	List<ItemAllMatchResult> arrayOfList;
	AllMatchResultListAdapter objAdapter;

	private BannerView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Placed after super.onCreate but still before setContentView, which is the order the
		// window feature request needs.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.matchresult_activity);

		/* Huawei Ad */
		HwAds.init(this);
		mAdView = findViewById(R.id.adView);
		mAdView.setAdId("YOUR_BANNER_AD_ID");
		mAdView.setBannerRefresh(30L);
		mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
		// Create an ad request to load the ad.
		AdParam adParam = new AdParam.Builder().build();
		// Display the ad.
		mAdView.loadAd(adParam);

		listView = (ListView) findViewById(R.id.list_matchresult);
		// Built up by MyTask.onPostExecute before setAdapterToListview wraps it in an adapter.
		arrayOfList = new ArrayList<ItemAllMatchResult>();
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
			alert.showAlertDialog(MatchResult_Activity.this,
					"Problème Internet", "Merci de vérifier votre connexion Internet!", false);
		} else {
			// The result endpoint URL becomes params[0] in doInBackground.
			new MyTask().execute("https://www.sports-data.example/can2021/api.php?results");
		}
	}

	public void setAdapterToListview() {
		objAdapter = new AllMatchResultListAdapter(MatchResult_Activity.this,
				R.layout.allmatchresult_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}

	class MyTask extends AsyncTask<String, Void, String> {

		ProgressDialog pDialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(MatchResult_Activity.this);
			pDialog.setMessage("Chargement...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		public String doInBackground(String... params) {
			// The raw response text is passed unchanged to onPostExecute for parsing on the UI
			// thread.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		public void onPostExecute(String result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			// Both null and "" count as a failed download. Anything else is treated as JSON.
			if (result != null && result.length() != 0) {
				try {
					JSONObject jsonResponse = new JSONObject(result);
					// The response must be an object holding a "CricketAPI" array. A missing key
					// throws here and leaves the list empty.
					JSONArray jsonMainNode = jsonResponse.getJSONArray("CricketAPI");
					int lengthJsonArr = jsonMainNode.length();

					for (int i = 0; i < lengthJsonArr; i++) {
						JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);

						ItemAllMatchResult objItemData = new ItemAllMatchResult();

						// getInt also accepts a numeric string such as "12". Any missing key
						// throws and stops the loop, but entries added before it remain.
						objItemData.setMatchResultId(jsonChildNode.getInt("Results_id"));
						objItemData.setMatchResultTeam1(jsonChildNode.getString("Team_1"));
						objItemData.setMatchResultTeam2(jsonChildNode.getString("Team_2"));
						objItemData.setMatchResultWinner(jsonChildNode.getString("Winner_team"));
						objItemData.setMatchResultMom(jsonChildNode.getString("MOM"));
						objItemData.setMatchResultDate(jsonChildNode.getString("Date"));

						arrayOfList.add(objItemData);
					}
				} catch (JSONException e) {
					// The error is only logged. The user sees no message.
					e.printStackTrace();
				}
				// Runs even after a JSON error, so a response that fails on its third entry still
				// shows the first two.
				setAdapterToListview();

			} else {
				showToast("Impossible de récupérer les données!!!");
				// Closes the screen after the toast, returning the user to the previous activity.
				finish();
			}
		}
	}

	public void showToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
