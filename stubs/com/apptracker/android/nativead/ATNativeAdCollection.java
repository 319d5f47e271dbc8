// Stand-in for the ad network's SDK: the ads of one load.
package com.apptracker.android.nativead;

import java.util.List;

public class ATNativeAdCollection
{
    private final List<ATNativeAd> ads;

    public ATNativeAdCollection(List<ATNativeAd> ads)
    {
        this.ads = ads;
    }

    public List<ATNativeAd> getAds()
    {
        return ads;
    }
}
