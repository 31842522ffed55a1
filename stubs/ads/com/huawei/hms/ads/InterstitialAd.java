// Stand-in for the Huawei HMS Ads SDK's InterstitialAd: loading never completes, so it is never
// shown and the app falls back to its other ad call.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void loadAd(AdParam adParam) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity) {
    }
}
