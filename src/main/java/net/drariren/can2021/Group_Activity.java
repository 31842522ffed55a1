/*
 * Downloads the list of groups as JSON, shows it in a ListView under a banner ad, and opens
 * Group_team_List for the tapped group. onCreate checks the network, then MyTask shows a blocking
 * progress dialog and downloads in the background. It parses the "CricketAPI" array into
 * ItemAllVideos, and setAdapterToListview binds the result. A tap writes the group's id to the
 * shared static Constant.CATEGORYCID and also passes it in the "box" extra.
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

import net.drariren.adapter.AllVideosListAdapter;
import net.drariren.item.ItemAllVideos;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.Constant;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group_Activity extends Activity{
	
	private BannerView mAdView;
	ImageView imgnav,imgback;
	ListView listView;
	/**
	 * Holds the most recently tapped group; set only in the click listener.
	 */
	public ItemAllVideos objAllBean;
	List<ItemAllVideos> arrayOfList;
	AllVideosListAdapter objAdapter;
	AlertDialogManager alert = new AlertDialogManager();
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);
        
     // No Title Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.group_activity);
        
        HwAds.init(this);
        mAdView = findViewById(R.id.adView);
        mAdView.setAdId("YOUR_BANNER_AD_ID");
        // The banner reloads on its own every 30 seconds.
        mAdView.setBannerRefresh(30);
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART );
        
        // AD REQUEST
        AdParam adParam = new AdParam.Builder().build();
        mAdView.loadAd(adParam);
        
        listView = (ListView)findViewById(R.id.list_group);
      	
		// Creating A New Array List
		arrayOfList = new ArrayList<ItemAllVideos>();
		
		
		imgback = (ImageView) findViewById(R.id.image_back);
	     imgback.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					onBackPressed();
				}
			});
	     
// Registered before any data exists, but the list stays empty until onPostExecute sets the
// adapter, so no tap can arrive earlier.
listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {  
        
        // position indexes arrayOfList directly, which holds because the adapter is built from
        // this same list in the same order.
        objAllBean = arrayOfList.get(position);
        Constant.CATEGORYCID = objAllBean.getCategoryId();
        Log.e("cat_id",""+Constant.CATEGORYCID);
        Intent i = new Intent(Group_Activity.this,Group_team_List.class);
		// Group_team_List reads "box" with getStringExtra, so the id must be stored as a String
		// for it to arrive non-null. The static copy stays set until the next tap here or on the
		// team screen overwrites it.
		i.putExtra("box", Constant.CATEGORYCID);
		startActivity(i);
}
});
	     
	     if (JsonUtils.isNetworkAvailable(Group_Activity.this)) 
	     {
			new Group_Activity.MyTask().execute("https://www.server.example/can2021/api.php?group_list");
		}else{
			showToast("Problème Internet!!!");
			alert.showAlertDialog(this, "Problème Internet", "Merci de vérifier votre connexion Internet", false);
		}
	
	}

	public void setAdapterToListview() {
		objAdapter = new AllVideosListAdapter(Group_Activity.this,R.layout.allvideos_lsv_item, arrayOfList);
		listView.setAdapter(objAdapter);
	}
	public void showToast(String msg){
		Toast.makeText(Group_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

	 class MyTask extends AsyncTask<String, Void, String> {

			ProgressDialog pDialog;
			@Override
			public void onPreExecute() {
				super.onPreExecute();

				pDialog = new ProgressDialog(Group_Activity.this);
				pDialog.setMessage("Chargement...");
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

				// Dismissed first, so the dialog closes whether or not data arrived.
				if (pDialog != null && pDialog.isShowing()) {
					pDialog.dismiss();
				}

				if (result != null && result.length() != 0) {

					try {
						JSONObject jObject = new JSONObject(result);
						JSONArray jArray = jObject.getJSONArray("CricketAPI");

						for (int i = 0; i < jArray.length(); i++) {
							JSONObject object = jArray.getJSONObject(i);
							ItemAllVideos objItem = new ItemAllVideos();

							// Each entry needs Group_Name and Group_id; the id is read as text,
							// matching the String extra sent on tap.
							objItem.setCategoryName(object.getString("Group_Name"));
							objItem.setCategoryId(object.getString("Group_id"));
														
							arrayOfList.add(objItem);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					} 
					
					setAdapterToListview();
				} else {
					showToast("Impossible de récupérer les données!!!");
					// No data closes the screen instead of leaving an empty list.
					finish();
				}


			}
		}
	
}
