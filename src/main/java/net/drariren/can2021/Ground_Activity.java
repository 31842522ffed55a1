/*
 * Downloads a list of grounds as JSON and shows them in a ListView under a banner ad. onCreate
 * sets up the banner and the back button, then starts MyTask only when the network is available.
 * Without a network it shows a toast and an alert, and the list stays empty. MyTask shows a
 * blocking progress dialog and fetches the text on a background thread. On the main thread it
 * parses each entry of the "CricketAPI" array into an ItemAllGround appended to arrayOfList, and
 * setAdapterToListview then binds that list.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import net.drariren.adapter.AllGroundListAdapter;
import net.drariren.item.ItemAllGround;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ground_Activity extends Activity{

	private BannerView mAdView;
	ImageView imgnav,imgback;
	ListView listView;
	/**
	 * Filled only in MyTask.onPostExecute on the main thread; the adapter wraps this same list.
	 */
	List<ItemAllGround> arrayOfList;
	AllGroundListAdapter objAdapter;
	AlertDialogManager alert = new AlertDialogManager();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ground_activity);
		
		mAdView = findViewById(R.id.adView);
		mAdView.setAdId("YOUR_BANNER_AD_ID");
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        mAdView.setBannerRefresh(30);
        
        // AD REQUEST
        AdParam adParam = new AdParam.Builder().build();
        mAdView.loadAd(adParam);
        
        listView = (ListView)findViewById(R.id.list_ground);
  	
		// Creating A New Array List
		arrayOfList = new ArrayList<ItemAllGround>();
		
		
		imgback = (ImageView) findViewById(R.id.image_back);
	     imgback.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					onBackPressed();
				}
			});
	     
	     if (JsonUtils.isNetworkAvailable(Ground_Activity.this)) 
	     {
			new Ground_Activity.MyTask().execute("https://www.server.example/can2021/api.php?ground_list");
		}else{
			
			showToast("Problème Internet!!!");
			alert.showAlertDialog(this, "Problème Internet", "Merci de vérifier votre connexion Internet", false);
		}
	}

	public void setAdapterToListview() {
		objAdapter = new AllGroundListAdapter(Ground_Activity.this,R.layout.allground_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}
	public void showToast(String msg){
		Toast.makeText(Ground_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	 class MyTask extends AsyncTask<String, Void, String> {

			ProgressDialog pDialog;
			@Override
			public void onPreExecute() {
				super.onPreExecute();

				pDialog = new ProgressDialog(Ground_Activity.this);
				pDialog.setMessage("Chargement...");
				// The user can't dismiss the dialog; only onPostExecute closes it.
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			public String doInBackground(String... args) {
				return JsonUtils.getJSONString(args[0]);

			}
			@Override
			public void onPostExecute(String result) {
				super.onPostExecute(result);

				// Dismissed before the result is checked, so the dialog closes on success and on
				// failure.
				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}

				if (result != null && result.length() != 0) {

					try {
						JSONObject jObject = new JSONObject(result);
						JSONArray jArray = jObject.getJSONArray("CricketAPI");

						for (int i = 0; i < jArray.length(); i++) {
							JSONObject object = jArray.getJSONObject(i);
							ItemAllGround objItem = new ItemAllGround();

							// Each entry must carry Ground_Country, Ground_Name and a numeric
							// Ground_Id, or getString/getInt throws JSONException.
							objItem.setCategoryCountry(object.getString("Ground_Country"));
							objItem.setCategoryName(object.getString("Ground_Name"));
							objItem.setCategoryId(object.getInt("Ground_Id"));
							
							arrayOfList.add(objItem);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} 
					
					setAdapterToListview();
				} else {
					showToast("Impossible de récupérer les données!!!");
					// A null or empty response closes the screen after the toast.
					finish();
				}

			}
		}
	
}
