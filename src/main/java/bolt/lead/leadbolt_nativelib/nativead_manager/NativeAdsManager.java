/*
 * Loads one native ad through AppTracker and hands it to an IADListner only when both of its
 * images are ready. LoadNativeAd installs a listener that wraps the caller's, then starts the
 * request with fixed options. The first ad of a loaded collection goes into a new model, and two
 * image downloads each fill one bitmap and then check whether both are present. The model field is
 * protected, so subclasses such as PushAd can read the finished ad.
 */
package bolt.lead.leadbolt_nativelib.nativead_manager;

import android.graphics.Bitmap;

import bolt.lead.leadbolt_nativelib.interfaces.IADListner;
import bolt.lead.leadbolt_nativelib.models.NativeAdModel;

import com.apptracker.android.nativead.ATNativeAd;
import com.apptracker.android.nativead.ATNativeAdCollection;
import com.apptracker.android.nativead.ATNativeAdImageType;
import com.apptracker.android.nativead.ATNativeAdOptions;
import com.apptracker.android.nativead.ATNativeListener;
import com.apptracker.android.track.AppTracker;

import java.util.List;

public class NativeAdsManager
{
    /**
     * Each loaded ad gets a new model object, so a later load neither mixes in the previous ad's
     * images nor overwrites fields of an object a listener may still hold.
     */
    protected NativeAdModel nativeAdModel = new NativeAdModel();
    protected ATNativeAdOptions options = new ATNativeAdOptions();

    public NativeAdsManager()
    {
        // The requested size is 480 by 320. It is set once per manager and reused by every load.
        options.setWidth(480);
        options.setHeight(320);
    }

    public void LoadNativeAd(final IADListner iadListner)
    {
        // The listener is set before loadNativeAds so the callbacks of this request reach it.
        AppTracker.setNativeListener(new ATNativeListener()
        {
            @Override
            public void onAdsFailed(String err)
            {
                if(iadListner != null)
                    iadListner.onAdsFailed(err);
            }

            @Override
            public void onAdsLoaded(ATNativeAdCollection collection)
            {
                List<ATNativeAd> ads = collection.getAds();
                // An empty collection produces no callback at all, neither loaded nor failed.
                if(ads.size()>0)
                {
                    nativeAdModel = new NativeAdModel();
                    nativeAdModel.atNativeAd = ads.get(0);
                    // Both downloads start together. Each completion calls AdLoadingComplete, so
                    // the listener is triggered once the second image has arrived.
                    nativeAdModel.atNativeAd.downloadImage(ATNativeAdImageType.ATNativeAdImageTypeIcon, new ATNativeAd.DownloadTaskListener()
                    {
                        @Override
                        public void onDownloadCompleted(Bitmap bitmap)
                        {
                            nativeAdModel.iconImage = bitmap;
                            AdLoadingComplete(iadListner);
                        }
                    });

                    nativeAdModel.atNativeAd.downloadImage(ATNativeAdImageType.ATNativeAdImageTypeCover, new ATNativeAd.DownloadTaskListener()
                    {
                        @Override
                        public void onDownloadCompleted(Bitmap bitmap)
                        {
                            nativeAdModel.coverImage = bitmap;
                            AdLoadingComplete(iadListner);
                        }
                    });
                }
            }

            @Override
            public void onAdClicked(ATNativeAd atNativeAd)
            {
                if(iadListner != null)
                    iadListner.onAdClicked(atNativeAd);
            }
        }) ;

        AppTracker.loadNativeAds(options);
    }
    private void AdLoadingComplete(final IADListner iadListner)
    {
        // This fires only when both bitmaps are non-null. If a download delivers null, the
        // listener is never told the ad loaded.
        if(iadListner != null && nativeAdModel.coverImage != null && nativeAdModel.iconImage != null)
            iadListner.onAdsLoaded(nativeAdModel);
    }

}
