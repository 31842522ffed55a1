/*
 * Shows a list of top batsmen, one row per team, fetched as JSON from a remote endpoint, with a
 * banner ad above it. onCreate builds the views and starts MyTask with the endpoint address, but
 * only when a network is available. Otherwise it shows a toast and an alert and leaves the list
 * empty. MyTask downloads the text on a worker thread, then parses it on the UI thread into
 * arrayOfList, which setAdapterToListview binds to the ListView.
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

import net.drariren.adapter.AllTopBatsmanListAdapter;
import net.drariren.item.ItemAllTopBatsman;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopBatsman_Activity extends Activity{

    ListView listView;
    AllTopBatsmanListAdapter objAdapter;
    /**
     * Shared backing list: MyTask appends parsed rows to it and setAdapterToListview hands it to
     * the adapter. It is created empty in onCreate before the task can start.
     */
    List<ItemAllTopBatsman> arrayOfList;
    ImageView imgnav, imgback;

    AlertDialogManager alert = new AlertDialogManager();

    private BannerView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because requesting a window feature after the content
        // is set throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.topbatsman_lsv);
        HwAds.init(this);

        mAdView = findViewById(R.id.adView);
        mAdView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
        // The banner reloads a new ad every 30 seconds.
        mAdView.setBannerRefresh(30);
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
        AdParam adParam = new AdParam.Builder().build();
        mAdView.loadAd(adParam);

        listView = (ListView)findViewById(R.id.list_topbatsman);
        arrayOfList = new ArrayList<ItemAllTopBatsman>();

        imgback =  findViewById(R.id.image_back);

        imgback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TopBatsman_Activity.this.onBackPressed();
            }
        });

        // No download is tried while offline, so the screen stays on an empty list behind the
        // alert.
        if (JsonUtils.isNetworkAvailable(TopBatsman_Activity.this)) {
            new MyTask().execute("https://www.api-host.example/can2021/api.php?top_batsman");
        } else {
            showToast("Problème Internet!!!");
            alert.showAlertDialog(TopBatsman_Activity.this, "Problème Internet",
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
            pDialog = new ProgressDialog(TopBatsman_Activity.this);
            pDialog.setMessage("Chargement ...");
            // Not cancelable, so the user cannot dismiss it while the download is still running.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        public String doInBackground(String... params)
        {
            // Runs off the UI thread; params[0] is the single URL passed to execute in onCreate,
            // and the result, which may be null or empty, goes to onPostExecute.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        public void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // The dialog is dismissed before any branch, so it never stays open after a failed or
            // successful load.
            if(pDialog != null && pDialog.isShowing())
            {
                pDialog.dismiss();
            }

            // A null or empty body counts as a failed download, and the activity closes itself
            // instead of showing an empty list.
            if(result == null || result.length() == 0)
            {
                showToast("Impossible de récupérer les données!!!");
                TopBatsman_Activity.this.finish();
                return;
            }
            try
            {
                JSONObject mainObject = new JSONObject(result);
                // getJSONArray and getString throw JSONException when a key is missing, which ends
                // the loop while keeping rows added before it. For example, with three entries
                // where the third lacks "Top_Batsman", the list shows two rows.
                JSONArray itemArray = mainObject.getJSONArray("CricketAPI");
                for(int i=0; i< itemArray.length(); i++)
                {
                    JSONObject itemObj = itemArray.getJSONObject(i);
                    ItemAllTopBatsman objItem  = new ItemAllTopBatsman();
                    objItem.setTopBatsmanTeam(itemObj.getString("Team_Name"));
                    objItem.setTopBatsman(itemObj.getString("Top_Batsman"));

                    arrayOfList.add(objItem);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // Runs even after a parse error, so the screen shows whatever rows were parsed,
            // possibly none.
            setAdapterToListview();
        }
    }

    /**
     * Builds a new adapter over arrayOfList on each call, with alltopbatsman_lsv_item as the row
     * layout; it is called only from onPostExecute after parsing.
     */
    public void setAdapterToListview()
    {
        objAdapter = new AllTopBatsmanListAdapter(TopBatsman_Activity.this, R.layout.alltopbatsman_lsv_item, arrayOfList);
        listView.setAdapter(objAdapter);
    }

    public void showToast(String message)
    {
        Toast.makeText(TopBatsman_Activity.this, message, Toast.LENGTH_LONG).show();
    }

}
