// Stand-in for the ad network's SDK: the callbacks of a native ad load.
package com.apptracker.android.nativead;

public interface ATNativeListener
{
    void onAdsFailed(String error);
    void onAdsLoaded(ATNativeAdCollection collection);
    void onAdClicked(ATNativeAd ad);
}
