// Stand-in for the Huawei HMS Ads SDK's HwAds: initialising does nothing, since no ad is ever shown.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {

    public static void init(Context context) {
    }
}
