// Stand-in for the StartApp SDK's StartAppAd: showing an ad does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }
}
