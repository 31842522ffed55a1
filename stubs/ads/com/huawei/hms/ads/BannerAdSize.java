// Stand-in for the Huawei HMS Ads SDK's BannerAdSize: the two sizes the app names.
package com.huawei.hms.ads;

public class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize();
    public static final BannerAdSize BANNER_SIZE_SMART = new BannerAdSize();
}
