/*
 * Middle screen of the group, team, player path: it receives a group id, shows that group's teams
 * and opens Group_Team_Player_list for the tapped team. The id from the "box" extra is appended to
 * the request query. MyTask downloads the JSON in the background behind a blocking progress
 * dialog, then parses each "CricketAPI" entry into an ItemAllTeam with name, id and image value.
 * setAdapterToListview then binds the list. A tap writes the team id to the shared static
 * Constant.CATEGORYCID, overwriting the group id left there, and forwards it in a "box" extra.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import net.drariren.adapter.AllTeamListAdapter;
import net.drariren.item.ItemAllTeam;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.Constant;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group_team_List extends Activity{
	private BannerView mAdView;
	ImageView imgnav,imgback;
	ListView listView;
	/**
	 * Holds the most recently tapped team.
	 */
	public ItemAllTeam itemAllTeam;
	List<ItemAllTeam> arrayOfList;
	AllTeamListAdapter objAdapter;
	AlertDialogManager alert = new AlertDialogManager();
	@Override
	public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
        
     // No Title Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.group_team_list);
        
        HwAds.init(this);
        mAdView = findViewById(R.id.adView);
        mAdView.setAdId("YOUR_BANNER_AD_ID");
        mAdView.setBannerRefresh(30);
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART );
        
        // AD REQUEST
        AdParam adParam = new AdParam.Builder().build();
        mAdView.loadAd(adParam);
        
        listView = (ListView)findViewById(R.id.list_group_team);
      	
		// Creating A New Array List
		arrayOfList = new ArrayList<ItemAllTeam>();
		
		imgback = (ImageView) findViewById(R.id.image_back);
	     imgback.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					onBackPressed();
				}
			});
	     // Until onPostExecute sets an adapter the list is empty, so taps only arrive after
	     // parsing.
	     listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {  
			        
					itemAllTeam = arrayOfList.get(position);
			        Constant.CATEGORYCID = itemAllTeam.getCategoryId();
			        Log.e("cat_id",""+Constant.CATEGORYCID);
			        Intent i = new Intent(Group_team_List.this,Group_Team_Player_list.class);
					// Group_Team_Player_list reads "box" with getStringExtra, so the team id must
					// be a String here; it is parsed from Team_Id as text below.
					i.putExtra("box", Constant.CATEGORYCID);
					startActivity(i);
			}
			});
	    // Intent
					   Intent i = getIntent();
			// Displaying Received data
					  String txt = i.getStringExtra("box");
	     if (JsonUtils.isNetworkAvailable(Group_team_List.this)) 
	     {
			// A missing extra makes concatenation put the literal text null in the query.
			new Group_team_List.MyTask().execute("https://www.server.example/can2021/api.php?teams_group_id="+txt);
		}else{
			showToast("Problème Internet!!!");
			alert.showAlertDialog(this, "Problème Internet", "Merci de vérifier votre connexion Internet", false);
		}

	}
	public void setAdapterToListview() {
		objAdapter = new AllTeamListAdapter(Group_team_List.this,R.layout.allteam_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}
	public void showToast(String msg){
		Toast.makeText(Group_team_List.this, msg, Toast.LENGTH_LONG).show();
	}

	 class MyTask extends AsyncTask<String, Void, String> {

			ProgressDialog pDialog;
			@Override
			public void onPreExecute() {
				super.onPreExecute();

				pDialog = new ProgressDialog(Group_team_List.this);
				pDialog.setMessage("Chargement...");
				// The user can't dismiss it; onPostExecute is the only place it closes.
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

				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}

				if (result != null && result.length() != 0) {

					try {
						JSONObject jObject = new JSONObject(result);
						JSONArray jArray = jObject.getJSONArray("CricketAPI");

						for (int i = 0; i < jArray.length(); i++) {
							JSONObject object = jArray.getJSONObject(i);
							ItemAllTeam objItem = new ItemAllTeam();

							objItem.setCategoryName(object.getString("Team_Name"));
							// Team_Id is read as text, and a row missing Team_Name, Team_Id or
							// Team_Image throws JSONException.
							objItem.setCategoryId(object.getString("Team_Id"));
							objItem.setCategoryImage(object.getString("Team_Image"));
							arrayOfList.add(objItem);
						}
					} catch (JSONException e) {
						// A parse error keeps the teams parsed so far; if the error is on the
						// first entry, the bound list is empty.
						e.printStackTrace();
					} 
					
					setAdapterToListview();
				} else {
					showToast("Impossible de charger les données!!!");
					// A null or empty response closes the screen and returns to the previous one.
					finish();
				}


			}
		}

}
