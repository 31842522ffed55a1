/*
 * Lists the tournament's teams from a remote JSON API and opens a team's player list when a row is
 * tapped. onCreate sets up a banner ad, the back image and the row click listener, then starts
 * MyTask only when a network is available. MyTask shows a progress dialog the user cannot cancel,
 * downloads the text on a background thread, parses each entry into an ItemAllTeam appended to
 * arrayOfList, and binds the list through setAdapterToListview. A tap takes the team id from the
 * matching list item and passes it to Team_player_List.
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

public class Team_List_Activity   extends Activity {

	ListView listView;
	List<ItemAllTeam> arrayOfList;
	/**
	 * Holds the most recently tapped team and is replaced on each row click.
	 */
	public ItemAllTeam obAllTeam;
	AllTeamListAdapter objAdapter;
	AlertDialogManager alert = new AlertDialogManager();
	ImageView imgnav,imgback;
    private BannerView mAdView;
	
 
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.team_list_activity);        
        
        /// Huawei Banner Ad ///
        
        HwAds.init(this);
  	  	mAdView = (BannerView)findViewById(R.id.adView);
  	  	mAdView.setAdId("YOUR_BANNER_AD_ID");
  	  	mAdView.setBannerRefresh(30);
  	  	mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
  	  	
  	  	final AdParam adParam = new AdParam.Builder().build();
  	  	mAdView.loadAd(adParam);
  	  	
  	  	//////////// End Huawei Banner Ad ///////////
        
        listView = (ListView) findViewById(R.id.list_team);
        // The list starts empty. Rows map to it by position once the adapter is bound.
        arrayOfList = new ArrayList<ItemAllTeam>();
        imgback=(ImageView)findViewById(R.id.image_back);
                 
            imgback.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0)
                        {
                        	onBackPressed();
                        }});
            
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
            	@Override
            	public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3)
            	{
	
            		// The clicked position indexes arrayOfList directly. This works because the
            		// adapter shows this same list in the same order.
            		obAllTeam = arrayOfList.get(position);
	                            		
	                // The id is stored in the static Constant.CATEGORYCID, where other code can
	                // read it, and is also logged at error level under the "cat_id" tag.
	                Constant.CATEGORYCID=obAllTeam.getCategoryId();
	                Log.e("cat_id", ""+Constant.CATEGORYCID);
	                Intent intent = new Intent (Team_List_Activity.this,Team_player_List.class);
	                // Team_player_List reads this "box" extra and appends it to its request URL.
	                intent.putExtra("box", Constant.CATEGORYCID);     
	                startActivity(intent);
	            }
            });
            
            // Without a network no task runs and the list view gets no adapter, so only the toast
            // and the alert dialog appear.
            if(JsonUtils.isNetworkAvailable(Team_List_Activity.this)) 
	    		{
	            	new MyTask().execute("https://www.match-data.example/can2021/api.php?teams_list");
	    		}
	    	else
	    		{
	    			showToast("Problème Internet !!!");

	    			// To Show Alert	
		    	alert.showAlertDialog(Team_List_Activity.this, "Problème Internet", "Merci de vérifier votre connexion Internet!", false);
	    		}
    }
    
    public void setAdapterToListview() 
    {
    	// Builds a new adapter over arrayOfList with the allteam_lsv_item row layout, replacing
    	// any adapter already set.
    	objAdapter = new AllTeamListAdapter(Team_List_Activity.this, R.layout.allteam_lsv_item,arrayOfList);

    	listView.setAdapter(objAdapter);
    }
  	
  	class MyTask extends AsyncTask<String, Void, String> 
  	{
  		ProgressDialog pDialog;
  		
  		@Override
  		public void onPreExecute() 
  		{		
  			super.onPreExecute();
  		
  			pDialog = new ProgressDialog(Team_List_Activity.this);
  			pDialog.setMessage("Chargement...");
  			// Because the dialog cannot be cancelled, it blocks the screen until onPostExecute
  			// dismisses it.
  			pDialog.setCancelable(false);
  			pDialog.show();
  		}
  		
  		@Override
  		public String doInBackground(String... arg0) 
  		{
  			// Runs off the UI thread. Only the first URL given to execute is fetched.
  			return JsonUtils.getJSONString(arg0[0]);
  		}

  		@Override
  		public void onPostExecute(String json) 
  		{
  			super.onPostExecute(json);
  			
  			try 
  			{
  				// The dialog is closed first, so it disappears on every path, including a failed
  				// parse.
  				if (pDialog != null && pDialog.isShowing()) 
  					pDialog.dismiss();
  				
  				// A null or empty response closes the screen and skips binding the adapter.
  				if (json == null || json.length() == 0) 
  				{
  					showToast("Impossible de récupérer les données!!!");
  					finish();
  					return;
  				}
  				else
  				{
			 	    JSONObject jObject = new JSONObject(json);
			 		JSONArray jsonArray = jObject.getJSONArray("CricketAPI");
			 	
			 		for (int i = 0; i < jsonArray.length(); i++) 
			 		{
			 			JSONObject json_data = jsonArray.getJSONObject(i);
		
			 			// Storing JSON item in a Variable
                    	ItemAllTeam obAllBean = new ItemAllTeam();
                    	
                    	// "Team_Name", "Team_Id" and "Team_Image" must each be present, or
                    	// getString throws JSONException. "Team_Id" is kept as text and later
                    	// passed on as the "box" extra.
                    	obAllBean.setCategoryName(json_data.getString("Team_Name"));
                    	obAllBean.setCategoryId(json_data.getString("Team_Id"));
                    	obAllBean.setCategoryImage(json_data.getString("Team_Image"));
                   
			 			// Adding JSON items to ArrayList
                    	arrayOfList.add(obAllBean);
			 		}
			 		
  				}	
  			} catch (JSONException e) {
  			
			 	// Teams parsed before the error remain in arrayOfList and are still shown by the
			 	// call below. For example, if entry five lacks "Team_Image", four rows appear.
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
