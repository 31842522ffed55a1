// Stand-in for the Huawei HMS Ads SDK's BannerView: an empty view that layouts can hold; it shows no ad.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
    }

    public void setBannerRefresh(long seconds) {
    }

    public void setBannerAdSize(BannerAdSize size) {
    }

    public void loadAd(AdParam adParam) {
    }
}
