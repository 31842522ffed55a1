/*
 * Shows the players of one team, fetched as JSON, in a ListView under a banner ad. The team id
 * arrives in the "box" extra and is appended to the request query. MyTask shows a blocking
 * progress dialog and downloads the text in the background. On the main thread it turns each
 * "CricketAPI" entry into an ItemAllPlayer with team name, player name, role and numeric id, and
 * setAdapterToListview binds the list. Rows have no click handling, so this is the last screen of
 * the group, team, player path.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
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

import net.drariren.adapter.AllPlayerListAdapter;
import net.drariren.item.ItemAllPlayer;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group_Team_Player_list extends Activity{

	private BannerView mAdView;
	ImageView imgnav,imgback;
	ListView listView;
	List<ItemAllPlayer> arrayOfList;
	AllPlayerListAdapter objAdapter;
	AlertDialogManager alert = new AlertDialogManager();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  // No Title Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.group_team_player_list);
        
        HwAds.init(this);
        mAdView = findViewById(R.id.adView);
        mAdView.setAdId("YOUR_BANNER_AD_ID");
        mAdView.setBannerRefresh(30);
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART );
        
        // AD REQUEST
        AdParam adParam = new AdParam.Builder().build();
        mAdView.loadAd(adParam);
        
        listView = (ListView)findViewById(R.id.list_grup_tm_plyr);
		
		// Creating A New Array List
		arrayOfList = new ArrayList<ItemAllPlayer>();
		
		imgback = (ImageView) findViewById(R.id.image_back);
		imgback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
	
		// Intent
		Intent i = getIntent();
		// Displaying Received data
		String txt = i.getStringExtra("box");
		if (JsonUtils.isNetworkAvailable(Group_Team_Player_list.this)) 
	     {
			// txt comes straight from the extra; a missing extra makes concatenation append the
			// literal text null to the query.
			new Group_Team_Player_list.MyTask().execute("https://www.server.example/can2021/api.php?player_team_id="+txt);
		}else{
			showToast("Problème Internet!!!");
			alert.showAlertDialog(this, "Problème Internet", "Merci de vérifier votre connexion Internet", false);
		}
	}

	public void setAdapterToListview() {
		objAdapter = new AllPlayerListAdapter(Group_Team_Player_list.this,R.layout.allplayer_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}
	public void showToast(String msg){
		Toast.makeText(Group_Team_Player_list.this, msg, Toast.LENGTH_LONG).show();
	}

	 class MyTask extends AsyncTask<String, Void, String> {

			ProgressDialog pDialog;
			@Override
			public void onPreExecute() {
				super.onPreExecute();

				pDialog = new ProgressDialog(Group_Team_Player_list.this);
				pDialog.setMessage("Chargement...");
				// Non-cancelable, so the list can't be used until onPostExecute dismisses the
				// dialog.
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

				// Closed before the result check, so both outcomes remove it.
				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}

				if (result != null && result.length() != 0) {

					try {
						JSONObject jObject = new JSONObject(result);
						JSONArray jArray = jObject.getJSONArray("CricketAPI");

						for (int i = 0; i < jArray.length(); i++) {
							JSONObject object = jArray.getJSONObject(i);
							ItemAllPlayer objItem = new ItemAllPlayer();
                            
							// player_team_name goes into the country field and Player_Role into
							// the role field; getString throws JSONException when a key is absent.
							objItem.setCategoryCountry(object.getString("player_team_name"));
							objItem.setCategoryName(object.getString("Player_Name"));
							objItem.setCategoryRole(object.getString("Player_Role"));
							// getInt accepts a number or a numeric string and throws otherwise,
							// which ends the loop with the players parsed so far.
							objItem.setCategoryId(object.getInt("Player_Id"));
							arrayOfList.add(objItem);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} 
					
					// Bound even after a parse error, so a partial or empty list can appear.
					setAdapterToListview();
				} else {
					showToast("Impossible de récupérer les données!!!");
					// A null or empty response closes this screen and returns to the previous one.
					finish();
				}


			}
		}
	
}
