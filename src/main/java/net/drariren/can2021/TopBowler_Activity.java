/*
 * Shows a list of top bowlers, one row per team, loaded as JSON from a remote endpoint, under a
 * banner ad. onCreate sets up the views and starts MyTask with the endpoint address only when a
 * network is available; offline, it shows a toast and an alert and the list stays empty. MyTask
 * fetches the text in the background, then on the UI thread parses it into arrayOfList, which
 * setAdapterToListview attaches to the ListView.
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
import com.huawei.hms.ads.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import net.drariren.adapter.AllTopBowlerListAdapter;
import net.drariren.item.ItemAllTopBowler;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopBowler_Activity extends Activity{

    ListView listView;
    AllTopBowlerListAdapter objAdapter;
    /**
     * Filled by MyTask.onPostExecute and passed to the adapter by setAdapterToListview; it is
     * created empty in onCreate before the task is started.
     */
    List<ItemAllTopBowler> arrayOfList;
    ImageView imgnav, imgback;

    AlertDialogManager alert = new AlertDialogManager();
    private BannerView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; asking for a window feature once content is set throws
        // at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.topbowlere_lsv);
        HwAds.init(this);

        mAdView = findViewById(R.id.adView);
        mAdView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
        // A new banner ad is loaded every 30 seconds.
        mAdView.setBannerRefresh(30);
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
        AdParam adParam = new AdParam.Builder().build();
        mAdView.loadAd(adParam);
        listView = (ListView)findViewById(R.id.list_topbowler);
        arrayOfList = new ArrayList<ItemAllTopBowler>();

        imgback =  findViewById(R.id.image_back);

        imgback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TopBowler_Activity.this.onBackPressed();
            }
        });

        // Offline, no task is started and nothing later fills the list.
        if (JsonUtils.isNetworkAvailable(TopBowler_Activity.this)) {
            new MyTask().execute("https://www.api-host.example/can2021/api.php?top_bowler");
        } else {
            showToast("Problème Internet!!!");
            alert.showAlertDialog(TopBowler_Activity.this, "Problème Internet",
                    "Merci de vérifier votre connexion Internet", false);
        }
    }

    class MyTask extends AsyncTask<String, Void, String>
    {
        ProgressDialog pDialog;

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            pDialog = new ProgressDialog(TopBowler_Activity.this);
            pDialog.setMessage("Chargement ...");
            // Non-cancelable, so it blocks the screen until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        public String doInBackground(String... params)
        {
            // Executes on a worker thread; params[0] is the URL given to execute in onCreate, and
            // a null or empty return is handled in onPostExecute.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        public void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // Dismissed first, so the dialog is closed on every outcome below.
            if(pDialog != null && pDialog.isShowing())
            {
                pDialog.dismiss();
            }

            // An empty or missing response ends the activity with a toast rather than showing a
            // blank list.
            if(result == null || result.length() == 0)
            {
                showToast("Impossible de récupérer les données!!!");
                TopBowler_Activity.this.finish();
                return;
            }
            try
            {
                JSONObject mainObject = new JSONObject(result);
                // A missing "CricketAPI", "Team_Name" or "Top_Bowler" key throws JSONException and
                // stops the loop, keeping the rows already added. For example, if the second of
                // four entries has no "Top_Bowler", only the first row appears.
                JSONArray itemArray = mainObject.getJSONArray("CricketAPI");
                for(int i=0; i< itemArray.length(); i++)
                {
                    JSONObject itemObj = itemArray.getJSONObject(i);
                    ItemAllTopBowler objItem  = new ItemAllTopBowler();
                    objItem.setTopBowlerTeam(itemObj.getString("Team_Name"));
                    objItem.setTopBowler(itemObj.getString("Top_Bowler"));

                    arrayOfList.add(objItem);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // Also reached after a JSONException, so the list shows the rows parsed so far,
            // possibly none.
            setAdapterToListview();
        }
    }

    /**
     * Creates a new adapter on arrayOfList each time, with alltopbowler_lsv_item as the row
     * layout; it is only called at the end of onPostExecute.
     */
    public void setAdapterToListview()
    {
        objAdapter = new AllTopBowlerListAdapter(TopBowler_Activity.this, R.layout.alltopbowler_lsv_item, arrayOfList);
        listView.setAdapter(objAdapter);
    }

    public void showToast(String message)
    {
        Toast.makeText(TopBowler_Activity.this, message, Toast.LENGTH_LONG).show();
    }

}
