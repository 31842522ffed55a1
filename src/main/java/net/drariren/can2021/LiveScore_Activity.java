/*
 * Downloads an RSS feed in the background, turns each item's title and description into an
 * ItemScore, and shows the results in a list with a banner ad above. Without a network connection
 * it shows a toast and an alert and never starts the download. A null document from the fetch
 * shows an error toast and closes the screen. Tapping any row opens FullScore_Activity.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import net.drariren.adapter.ScoreAdapter;
import net.drariren.item.ItemScore;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LiveScore_Activity extends Activity {

	AlertDialogManager alert = new AlertDialogManager();
	ListView listView;
	ImageView imgback, imgnav;
	List<ItemScore> arrayOfList;
	ScoreAdapter objAdapter;

	private BannerView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.livescore_activity);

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

		listView = (ListView) findViewById(R.id.lsv_score);

		imgback = (ImageView) findViewById(R.id.image_back);
		// Filled only by MyTask.onPostExecute, and read by the adapter that setAdapterToListview
		// creates afterwards.
		arrayOfList = new ArrayList<ItemScore>();

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// No extras are added, so the opened screen receives nothing about which row was
				// tapped.
				Intent k = new Intent(getApplicationContext(),FullScore_Activity.class);
				startActivity(k);
			}
		});


		imgback.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Check if Internet present
		if (!JsonUtils.isNetworkAvailable(this)) {
			showToast("Problème Internet!!!");
			alert.showAlertDialog(LiveScore_Activity.this,
					"Problème Internet",
					"Merci de vérifier votre connexion Internet", false);
		} else {
			// The feed URL is passed as params[0] to doInBackground.
			new MyTask().execute("https://www.sports-feed.example/rss.xml");
		}
	}

	/**
	 * Builds a new adapter over the shared arrayOfList each time it is called. It is called only
	 * after parsing has added every item.
	 */
	public void setAdapterToListview() {
		objAdapter = new ScoreAdapter(LiveScore_Activity.this,
				R.layout.livescore_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
	 * thread. The non-cancellable progress dialog therefore stays until parsing is done.
	 */
	class MyTask extends AsyncTask<String, Void, Document> {

		ProgressDialog pDialog;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(LiveScore_Activity.this);
			pDialog.setMessage("Chargement...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		public Document doInBackground(String... params) {
			// A null Document from the fetch goes to onPostExecute, which treats it as a failed
			// download.
			return JsonUtils.performGet(params[0]);
		}

		@Override
		public void onPostExecute(Document result) {
			super.onPostExecute(result);

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}

			if (result != null) {
				if (result != null) {

					Element e = (Element) result.getElementsByTagName(
							"channel").item(0);

					// Only items under the first channel element are read.
					NodeList children = e.getElementsByTagName("item");

					// Iterating all items
					for (int i = 0; i < children.getLength(); i++) {
						Element node2 = (Element) children.item(i);

						ItemScore ob = new ItemScore();
						// getting title name
						ob.setCategoryId(getValueFromNode(node2, "title"));

						// getting description
						ob.setCategoryName(getValueFromNode(node2, "description"));

						arrayOfList.add(ob);
					}
					setAdapterToListview();

				} else {
					showToast("Impossible de récupérer les données!!!");
					finish();
				}

			} else {
				// On a failed fetch the user sees the toast and the activity closes.
				showToast("Impossible de récupérer les données!!!");
				finish();
			}
		}
	}

	// text of the first child element with the given tag; stops at the first child without a value
	public String getValueFromNode(Element node, String tag_name) {
		// Any exception is swallowed, so a missing tag yields "". For example, a title written as
		// "Live" followed by a CDATA section " 2-1" concatenates two text values into "Live 2-1".
		String str = "";
		try {
			Element e = (Element) node.getElementsByTagName(tag_name).item(0);
			for (int i = 0; i < e.getChildNodes().getLength(); i++) {
				Node elem = e.getChildNodes().item(i);
				str = str.concat(elem.getNodeValue());
			}
		} catch (Exception e) {
		}
		return str;
	}

	public void showToast(String msg) {
		// Uses this activity as context with a long duration. It is used both for network problems
		// and for failed fetches.
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
