/*
 * Lists played matches with their results, fetched as JSON from a remote API. onCreate loads an
 * interstitial and a banner, prepares an empty list, and starts MyTask only when a network is
 * available. MyTask shows a blocking progress dialog, downloads the text on a background thread,
 * turns each entry into an ItemAllMatch appended to arrayOfList, and then binds the list through
 * setAdapterToListview. Leaving by the back key or the back image first shows the interstitial if
 * it has loaded, or a StartApp ad otherwise.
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

public class Result_Activity extends Activity
    {
	ListView listView;
	/**
	 * MyTask.onPostExecute fills this on the UI thread, and the adapter is built over this same
	 * list object.
	 */
	List<ItemAllMatch> arrayOfList;
	private ItemAllMatch objAllBean;
	AllMatchListAdapter objAdapter;
	AlertDialogManager alert = new AlertDialogManager();
	ImageView imgnav,imgback;
	private InterstitialAd interstitialAd;
	private BannerView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);            
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.match_activity);
	        
	        /// Huawei Interstatial Ad ///
	        
	        HwAds.init(this);
	        interstitialAd = new InterstitialAd(this);
	        interstitialAd.setAdId("YOUR_INTERSTITIAL_AD_ID");
	        // The same AdParam is reused for the banner request below.
	        AdParam adParam = new AdParam.Builder().build();
	        interstitialAd.loadAd(adParam);
	        
	        //////////// End Huawei Interstatial Ad Code ///////////
	        
	        /// Huawei Banner Ad ///
	        
	  	  	mAdView = (BannerView)findViewById(R.id.adView);
	  	  	mAdView.setAdId("YOUR_BANNER_AD_ID");
	  	  	mAdView.setBannerRefresh(30);
	  	  	mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
	  	  
	  	  	mAdView.loadAd(adParam);
	  	  	
	  	  	//////////// End Huawei Banner Ad ///////////
	  	  	
	        listView = (ListView) findViewById(R.id.list_match);
	        // The list starts empty and stays empty when no network is found, because no task is
	        // started then.
	        arrayOfList = new ArrayList<ItemAllMatch>();
            imgback=(ImageView)findViewById(R.id.image_back);
                 
            imgback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0)
                        {
                        	onBackPressed();
                        }});
                  
            // Without a network the list view never gets an adapter, so it shows nothing and the
            // user sees only the toast and the alert dialog.
            if(JsonUtils.isNetworkAvailable(Result_Activity.this)) 
	    		{
	            	new MyTask().execute("https://www.match-data.example/can2021/api.php?results");
	    		}
	    	else
	    		{
	    			showToast("Problème Internet!!!");

	    			// To Show Alert 
		        	alert.showAlertDialog(Result_Activity.this, "Problème Internet", "Merci de vérifier votre connexion Internet", false);
	    		}
	    }
	    
	    public void setAdapterToListview() 
	    {
	    	// Each call builds a new adapter over arrayOfList with the allresult_lsv_item row
	    	// layout. It is called once, after parsing.
	    	objAdapter = new AllMatchListAdapter(Result_Activity.this, R.layout.allresult_lsv_item,arrayOfList);
	    	listView.setAdapter(objAdapter);
	    }
	  	
	  	class MyTask extends AsyncTask<String, Void, String> 
	  	{ 
	  		ProgressDialog pDialog;

	  		@Override
	  		public void onPreExecute() 
	  		{		
	  			super.onPreExecute();
	  			// The dialog cannot be cancelled by the user, so it stays up until onPostExecute
	  			// dismisses it.
	  			pDialog = new ProgressDialog(Result_Activity.this);
					pDialog.setMessage("Chargement...");
					pDialog.setCancelable(false);
					pDialog.show();
	  		}

	  		@Override
	  		public String doInBackground(String... arg0) 
	  		{
	  			// Runs off the UI thread. Only the first URL passed to execute is used.
	  			return JsonUtils.getJSONString(arg0[0]);
	  		}

	  		@Override
	  		public void onPostExecute(String json) 
	  		{
	  			super.onPostExecute(json);

	  			try 
	  			{
	  				// The dialog is closed before any parsing. A response that fails to parse
	  				// therefore does not leave it on screen.
	  				if (pDialog != null && pDialog.isShowing()) 
	  					pDialog.dismiss();
	  				// A null or empty response finishes the activity and returns before
	  				// setAdapterToListview, so no list is bound.
	  				if (json == null || json.length() == 0) 
	  				{
	  					showToast("Impossible de récupérer les données!!!");
	  					finish();
	  					return;
	  				}
	  				else 
	  				{
				 	    JSONObject jObject = new JSONObject(json);
				 		// Entries are read from the array under "CricketAPI". If that key is
				 		// missing, JSONException is thrown and no rows are added.
				 		JSONArray jsonArray = jObject.getJSONArray("CricketAPI");
				 		for (int i = 0; i < jsonArray.length(); i++) 
				 		{
				 			JSONObject json_data = jsonArray.getJSONObject(i);

				 			// Storing JSON item in a Variable
	                    	ItemAllMatch obAllBean = new ItemAllMatch();
	                    	
	                    	// Each of these keys must be present, because getString throws when
	                    	// one is missing. A numeric value is returned as text, for example a
	                    	// Match_Id of 12 becomes "12".
	                    	obAllBean.setCategoryId(json_data.getString("Match_Id"));
	                    	obAllBean.setCategoryTeam1(json_data.getString("Match_Team_1"));
	                    	obAllBean.setCategoryTeam2(json_data.getString("Match_Team_2"));
	                    	obAllBean.setCategoryGround(json_data.getString("Ground_Name"));
	                    	obAllBean.setCategoryDate(json_data.getString("Match_Date"));
	                    	obAllBean.setCategoryTime(json_data.getString("Match_Time"));
	                    	obAllBean.setCategoryFlag1(json_data.getString("Match_Team_1_Flag"));
	                    	obAllBean.setCategoryFlag2(json_data.getString("Match_Team_2_Flag"));
	                    	obAllBean.setCategoryResult(json_data.getString("match_result"));
	                    	obAllBean.setResultMom(json_data.getString("MOM"));
	                    	
	                    

				 			// Adding JSON items to ArrayList
	                    	arrayOfList.add(obAllBean);
				 		}
				 		  
	  				}	
	  			} 
	  			catch (JSONException e) 
	  			{
				 	// Entries parsed before the failing one stay in the list, and the adapter
				 	// below still binds them. For example, if the third entry lacks "MOM", two
				 	// rows appear.
				 	e.printStackTrace();
				}

	  			setAdapterToListview();
	  		}
	  	}
	  	
		public void showToast(String message) 
	    {
			Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	    }
		
		@Override
	    public void onBackPressed() {
			// The interstitial is shown only once it has loaded, and the StartApp ad is the
			// fallback. super.onBackPressed runs in both branches, so the activity finishes while
			// the ad is displayed.
			if (interstitialAd != null && interstitialAd.isLoaded())
			{
				interstitialAd.show(Result_Activity.this);
			}
			else
	        {
				StartAppAd.showAd(Result_Activity.this);
	        }
			super.onBackPressed();
	    }
	}
