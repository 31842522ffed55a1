/*
 * Lists the matches scheduled for the current day by sending today's date to a remote JSON API.
 * onCreate loads an interstitial and a banner ad, formats the date, and starts MyTask only when a
 * network is available. MyTask shows a progress dialog, downloads on a background thread, converts
 * each entry into an ItemAllTodayMatch in arrayOfList, and binds the list through
 * setAdapterToListview. Leaving by the back key or the back image first shows the interstitial if
 * it has loaded, or a StartApp ad otherwise, and then finishes.
 */
package net.drariren.can2021;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.drariren.adapter.AllTodayMatchListAdapter;
import net.drariren.item.ItemAllTodayMatch;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TodayMatch_Activity  extends Activity
{
    ListView listView;
    List<ItemAllTodayMatch> arrayOfList;
    AllTodayMatchListAdapter objAdapter;
    AlertDialogManager alert = new AlertDialogManager();
    ImageView imgnav,imgback;
    private InterstitialAd interstitialAd;
    private BannerView mAdView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // This is requested before super.onCreate. That is allowed because the only requirement is
        // that it comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.todaymatch_activity);
        
        /// Huawei Interstatial Ad ///
        
        HwAds.init(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdId("YOUR_INTERSTITIAL_AD_ID");
        // This AdParam is built once and reused for the banner request further down.
        AdParam adParam = new AdParam.Builder().build();
        interstitialAd.loadAd(adParam);
        
        //////////// End Huawei Interstatial Ad Code ///////////
        
        /// Huawei Banner Ad ///
        
  	  	mAdView = (BannerView)findViewById(R.id.adView);
  	  	mAdView.setAdId("YOUR_BANNER_AD_ID");
  	  	mAdView.setBannerRefresh(30);
  	  	mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
  	  
  	  	mAdView.loadAd(adParam);
  	  	
  	  	//////////// End Huawei Banner Ad ///////////

        listView = (ListView) findViewById(R.id.list_today_match);
        // The list starts empty, and only the task's onPostExecute fills it.
        arrayOfList = new ArrayList<ItemAllTodayMatch>();
        imgback=(ImageView)findViewById(R.id.image_back);

            imgback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0)
                        {
                        	onBackPressed();
                        }});

            // The pattern is month/day/four-digit year in the device's default locale and time
            // zone. For example, day 9 of month 1 formats as "01/09" followed by a slash and the
            // year.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            String catDate = dateFormat.format(new Date());
            // Logs the date at error level under the "cat_date" tag.
            Log.e("cat_date", ""+ catDate);

            if(JsonUtils.isNetworkAvailable(TodayMatch_Activity.this))
            	{
            		// The formatted date, slashes included, is appended to the query as it is.
            		new MyTask().execute("https://www.match-data.example/can2021/api.php?matches_date="+catDate);
            	}
            else
            		{
		        		// Without a network no task runs and the list gets no adapter, so only
		        		// this toast and the alert dialog appear.
		        		showToast("Problème Internet!!!");

		    			// To Show Alert
		    			alert.showAlertDialog(TodayMatch_Activity.this, "Problème Internet", "Merci de vérifier votre connexion Internet", false);
	    		}
    }

    public void setAdapterToListview()
    {
    	// Builds a new adapter over arrayOfList with the alltodaymatch_lsv_item row layout and
    	// attaches it to the list view.
    	objAdapter = new AllTodayMatchListAdapter(TodayMatch_Activity.this, R.layout.alltodaymatch_lsv_item,arrayOfList);
    	listView.setAdapter(objAdapter);
    }

  	class MyTask extends AsyncTask<String, Void, String>
  	{
  		ProgressDialog pDialog;

  		@Override
  		public void onPreExecute()
  		{
  			super.onPreExecute();
  			pDialog = new ProgressDialog(TodayMatch_Activity.this);
				pDialog.setMessage("Chargement ...");
				// Because the dialog cannot be cancelled, the screen stays blocked until
				// onPostExecute dismisses it.
				pDialog.setCancelable(false);
				pDialog.show();
  		}

  		@Override
  		public String doInBackground(String... arg0)
  		{

  			// Runs off the UI thread. Only the first URL passed to execute is fetched.
  			return JsonUtils.getJSONString(arg0[0]);
  		}

  		@Override
  		public void onPostExecute(String json)
  		{

  			super.onPostExecute(json);

  			try
  			{

				// The dialog is dismissed before the response is examined, so it closes on the
				// empty, parsed and failed paths alike.
				if (pDialog != null && pDialog.isShowing())
						pDialog.dismiss();

				// A null or empty response, which can include a day with no data returned, closes
				// the screen and skips binding the adapter.
				if (json == null || json.length() == 0)
				{
					showToast("Impossible de récupérer les données!!!");
					finish();
					return;
				}
				else {
			 	    JSONObject jObject = new JSONObject(json);
			 		JSONArray jsonArray = jObject.getJSONArray("CricketAPI");

			 		for (int i = 0; i < jsonArray.length(); i++) 
			 		{
			 			JSONObject json_data = jsonArray.getJSONObject(i);

			 			// Storing JSON item in a Variable
                        ItemAllTodayMatch obAllBean = new ItemAllTodayMatch();

                        // Each of these keys is required, because getString throws when one is
                        // absent. Unlike the results list, no result or player-of-the-match field
                        // is read here.
                        obAllBean.setTodayId(json_data.getString("Match_Id"));
                        obAllBean.setTodayTeam1(json_data.getString("Match_Team_1"));
                        obAllBean.setTodayTeam2(json_data.getString("Match_Team_2"));
                        obAllBean.setTodayGround(json_data.getString("Ground_Name"));
                        obAllBean.setTodayDate(json_data.getString("Match_Date"));
                        obAllBean.setTodayTime(json_data.getString("Match_Time"));
                        obAllBean.setTodayFlag1(json_data.getString("Match_Team_1_Flag"));
                        obAllBean.setTodayFlag2(json_data.getString("Match_Team_2_Flag"));

			 			// Adding JSON items to ArrayList
                        arrayOfList.add(obAllBean);
			 		}

				}
			}
			catch (JSONException e)
			{
			 	// Entries added before the error stay in the list and are still bound by the call
			 	// below.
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
		// The interstitial is shown only once it has finished loading, and the StartApp ad is the
		// fallback. super.onBackPressed runs either way and finishes the activity.
		if (interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show(TodayMatch_Activity.this);
		}
		else
        {
			StartAppAd.showAd(TodayMatch_Activity.this);
        }
		super.onBackPressed();
      }
}
