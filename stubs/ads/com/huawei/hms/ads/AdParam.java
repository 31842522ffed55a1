// Stand-in for the Huawei HMS Ads SDK's AdParam, which no public registry serves: an empty ad request.
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
