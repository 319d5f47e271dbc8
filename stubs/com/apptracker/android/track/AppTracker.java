// Stand-in for the ad network's SDK, which no registry serves: it serves the ads of the local JSON
// file named by the system property "apptracker.ads".
package com.apptracker.android.track;

import android.content.Context;

import com.apptracker.android.nativead.ATNativeAd;
import com.apptracker.android.nativead.ATNativeAdCollection;
import com.apptracker.android.nativead.ATNativeAdOptions;
import com.apptracker.android.nativead.ATNativeListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class AppTracker
{
    private static String apiKey;
    private static ATNativeListener nativeListener;

    /**
     * This stub keeps only the key and ignores the context and autoCache, which the SDK uses to
     * start its session.
     */
    public static void startSession(Context context, String appApiKey, boolean autoCache)
    {
        apiKey = appApiKey;
    }

    public static void setNativeListener(ATNativeListener listener)
    {
        nativeListener = listener;
    }

    /**
     * In this stub the listener is called before the method returns, whereas the SDK loads ads
     * over the network and calls back later.
     */
    public static void loadNativeAds(ATNativeAdOptions options)
    {
        String file = System.getProperty("apptracker.ads");
        if(apiKey == null || file == null)
        {
            nativeListener.onAdsFailed(apiKey == null ? "no session started" : "apptracker.ads is not set");
            return;
        }
        List<ATNativeAd> ads = new ArrayList<>();
        try
        {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for(int i = 0; i < array.length(); i++)
            {
                JSONObject ad = array.getJSONObject(i);
                ads.add(new ATNativeAd(ad.getString("title"), ad.getString("description"), ad.getString("callToAction"),
                        ad.getString("icon"), ad.getString("cover"), options, nativeListener));
            }
        }
        catch(Exception e)
        {
            nativeListener.onAdsFailed("cannot read " + file + ": " + e);
            return;
        }
        nativeListener.onAdsLoaded(new ATNativeAdCollection(ads));
    }
}
