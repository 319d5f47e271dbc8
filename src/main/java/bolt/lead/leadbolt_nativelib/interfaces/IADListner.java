/*
 * Callbacks for native ad loading: a failure with an error text, a success with a filled model,
 * and a click on the ad.
 */
package bolt.lead.leadbolt_nativelib.interfaces;

import bolt.lead.leadbolt_nativelib.models.NativeAdModel;

import com.apptracker.android.nativead.ATNativeAd;

public interface IADListner
{
    void onAdsFailed(String error);
    void onAdsLoaded(NativeAdModel nativeAdModel);
    void onAdClicked(ATNativeAd atNativeAd);
}
