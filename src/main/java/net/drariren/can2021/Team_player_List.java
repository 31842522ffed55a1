/*
 * Shows the players of one team, chosen by the team id received in the "box" intent extra.
 * onCreate sets up a banner ad and the back image, builds the request URL from that id, and runs
 * MyTask only when a network is available. MyTask shows a progress dialog, fetches the JSON on a
 * background thread, converts each entry into an ItemAllPlayer stored in arrayOfList, and then
 * binds the list through setAdapterToListview.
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

public class Team_player_List  extends Activity 
{
	ListView listView;
	List<ItemAllPlayer> arrayOfList;
	AllPlayerListAdapter objAdapter;
	private BannerView mAdView;
	AlertDialogManager alert = new AlertDialogManager();
	ImageView imgnav,imgback;
	
	
	 @Override
		public void onCreate(Bundle savedInstanceState) 
		    {
		        super.onCreate(savedInstanceState);
		        requestWindowFeature(Window.FEATURE_NO_TITLE);
		        setContentView(R.layout.team_player_lsv);        
		        
		        /// Huawei Banner Ad ///
		        
		        HwAds.init(this);
		  	  	mAdView = (BannerView)findViewById(R.id.adView);
		  	  	mAdView.setAdId("YOUR_BANNER_AD_ID");
		  	  	mAdView.setBannerRefresh(30);
		  	  	mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
		  	  	
		  	  	final AdParam adParam = new AdParam.Builder().build();
		  	  	mAdView.loadAd(adParam);
		  	  	
		  	  	//////////// End Huawei Banner Ad ///////////
		  	  	
		        listView = (ListView) findViewById(R.id.list_team_plyer);
		        // The list starts empty, and only MyTask.onPostExecute adds to it.
		        arrayOfList = new ArrayList<ItemAllPlayer>();
	            imgback=(ImageView)findViewById(R.id.image_back);
	                 
	            imgback.setOnClickListener(new View.OnClickListener(){
	                        @Override
	                        public void onClick(View arg0){
	                        	onBackPressed();
	                        }});
	            
	            Intent intent = getIntent();
	    		// If the launching intent lacks the extra, this is null, and string concatenation
	    		// then puts the text "null" into the query.
	    		String playerBox = intent.getStringExtra("box");
	    		
	            if(JsonUtils.isNetworkAvailable(Team_player_List.this)) 
	    		{
	            	// The id is appended as given, so a box value of "7" makes the query end in
	            	// player_team_id=7.
	            	new MyTask().execute("https://www.match-data.example/can2021/api.php?player_team_id="+playerBox);
	    		}
	    		else
	    		{
		    			showToast("Problème Internet!!!");

		    			// To Show Alert	
			        	alert.showAlertDialog(Team_player_List.this, "Problème Internet", "Merci de vérifier votre connexion Internet!", false);
	    		}

	    }
	    
	    public void setAdapterToListview() 
	    {
	    	// Builds the adapter over arrayOfList with the allplayer_lsv_item row layout. It is
	    	// called once, after parsing.
	    	objAdapter = new AllPlayerListAdapter(Team_player_List.this, R.layout.allplayer_lsv_item,arrayOfList);
	    	listView.setAdapter(objAdapter);
	    }
	  	
	  	class MyTask extends AsyncTask<String, Void, String> 
	  	{
	  		ProgressDialog pDialog;

			@Override
			public void onPreExecute() 
			{		
				super.onPreExecute();
				// The dialog cannot be cancelled and stays until onPostExecute dismisses it.
				pDialog = new ProgressDialog(Team_player_List.this);
				pDialog.setMessage("Chargement...");
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			public String doInBackground(String... arg0) {

				// Runs off the UI thread. Only the first argument passed to execute is used.
				return JsonUtils.getJSONString(arg0[0]);
			}

			@Override
			public void onPostExecute(String json) {

				super.onPostExecute(json);

				try {

					// The dialog is dismissed before parsing, so it also closes when the JSON
					// turns out to be invalid.
					if (pDialog != null && pDialog.isShowing()) 
						pDialog.dismiss();

					// A null or empty response finishes the activity and returns early, so no
					// adapter is bound.
					if (json == null || json.length() == 0) 
					{
						showToast("Impossible de récupérer les données !!!");
						finish();
						return;
					}
					else {
				 	    JSONObject jObject = new JSONObject(json);
				 		JSONArray jsonArray = jObject.getJSONArray("CricketAPI");

				 		for (int i = 0; i < jsonArray.length(); i++) {
				 			JSONObject json_data = jsonArray.getJSONObject(i);

				 			// Storing JSON item in a Variable
                        	ItemAllPlayer obAllBean = new ItemAllPlayer();

                        	// The three text fields use getString and must be present. "Player_Id"
                        	// is read with getInt, so it must be a number or a numeric string:
                        	// "12" gives 12, while "abc" throws JSONException.
                        	obAllBean.setCategoryCountry(json_data.getString("player_team_name"));
                        	obAllBean.setCategoryName(json_data.getString("Player_Name"));
                        	obAllBean.setCategoryRole(json_data.getString("Player_Role"));
                        	obAllBean.setCategoryId(json_data.getInt("Player_Id"));

                    
				 			// Adding JSON items to ArrayList
                        	arrayOfList.add(obAllBean);
				 		}

					}	
				} catch (JSONException e) 
				{
				 	// Players parsed before the failing entry are kept and still displayed by the
				 	// adapter call below.
				 	e.printStackTrace();
				}

				setAdapterToListview();
			}
	  	}
	  	
	  	public void showToast(String message) 
	    {
	        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	    }
	
}
