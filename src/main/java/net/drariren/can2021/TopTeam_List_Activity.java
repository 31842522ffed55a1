/*
 * Shows the list of top teams, each with a name and an image string, loaded as JSON from a remote
 * endpoint, below a banner ad. onCreate wires the views and, only if a network is available, runs
 * MyTask with the endpoint address; offline, it shows a toast and an alert and nothing is loaded.
 * MyTask downloads the text on a worker thread, then on the UI thread parses each entry into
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

import net.drariren.adapter.AllTopTeamListAdapter;
import net.drariren.item.ItemAllTopTeam;
import net.drariren.util.AlertDialogManager;
import net.drariren.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopTeam_List_Activity extends Activity{

    ListView listView;
    AllTopTeamListAdapter objAdapter;
    /**
     * Appended to by MyTask and given to the adapter by setAdapterToListview; it exists, empty,
     * before the task is started in onCreate.
     */
    List<ItemAllTopTeam> arrayOfList;
    private ItemAllTopTeam obAllTeam;
    ImageView imgnav, imgback;

    AlertDialogManager alert = new AlertDialogManager();

    private BannerView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since requesting a window feature after that throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.topteam_list_activity);
        HwAds.init(this);

        mAdView = findViewById(R.id.adView);
        mAdView.setAdId("YOUR_HUAWEI_BANNER_AD_ID");
        // The banner fetches a new ad every 30 seconds.
        mAdView.setBannerRefresh(30);
        mAdView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
        AdParam adParam = new AdParam.Builder().build();
        mAdView.loadAd(adParam);

        listView = (ListView)findViewById(R.id.list_topteam);
        arrayOfList = new ArrayList<ItemAllTopTeam>();

        imgback =  findViewById(R.id.image_back);

        imgback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TopTeam_List_Activity.this.onBackPressed();
            }
        });

        // Without a network, the task never runs and the list stays empty behind the alert.
        if (JsonUtils.isNetworkAvailable(TopTeam_List_Activity.this)) {
            new MyTask().execute("https://www.api-host.example/can2021/api.php?top_teams");
        } else {
            showToast("Problème Internet!!!");
            alert.showAlertDialog(TopTeam_List_Activity.this, "Problème Internet",
                    "Merci de vérifier votre connexion Internet!", false);
        }
    }

    class MyTask extends AsyncTask<String, Void, String>
    {
        ProgressDialog pDialog;

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
            pDialog = new ProgressDialog(TopTeam_List_Activity.this);
            pDialog.setMessage("Chargement ...");
            // Not cancelable: it stays up until onPostExecute closes it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        public String doInBackground(String... params)
        {
            // Runs on a background thread; params[0] is the URL from onCreate, and the returned
            // text, which may be null or empty, goes to onPostExecute.
            return JsonUtils.getJSONString(params[0]);
        }

        @Override
        public void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // Closed before checking the result, so no outcome leaves the dialog showing.
            if(pDialog != null && pDialog.isShowing())
            {
                pDialog.dismiss();
            }

            // A null or empty response is treated as a failure: the activity finishes after a
            // toast.
            if(result == null || result.length() == 0)
            {
                showToast("Impossible de récupérer les données !!!");
                TopTeam_List_Activity.this.finish();
                return;
            }
            try
            {
                JSONObject mainObject = new JSONObject(result);
                // JSONException from a missing "CricketAPI", "Top_Teams" or "Team_Image" key ends
                // the loop with earlier rows kept. For example, five entries with the fifth
                // lacking "Team_Image" give four rows.
                JSONArray itemArray = mainObject.getJSONArray("CricketAPI");
                for(int i=0; i< itemArray.length(); i++)
                {
                    JSONObject itemObj = itemArray.getJSONObject(i);
                    ItemAllTopTeam objItem  = new ItemAllTopTeam();
                    objItem.setTopTeam(itemObj.getString("Top_Teams"));
                    // The image value is stored as a plain string; how it is shown is left to the
                    // adapter.
                    objItem.setTopTeamImage(itemObj.getString("Team_Image"));

                    arrayOfList.add(objItem);
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // Reached after both success and a parse error, showing whatever rows were collected.
            setAdapterToListview();
        }
    }

    /**
     * Wraps arrayOfList in a new adapter using alltopteam_lsv_item for each row; it is called only
     * once parsing in onPostExecute is done.
     */
    public void setAdapterToListview()
    {
        objAdapter = new AllTopTeamListAdapter(TopTeam_List_Activity.this, R.layout.alltopteam_lsv_item, arrayOfList);
        listView.setAdapter(objAdapter);
    }

    public void showToast(String message)
    {
        Toast.makeText(TopTeam_List_Activity.this, message, Toast.LENGTH_LONG).show();
    }

}
