/*
 * Holds one native ad with its icon and cover bitmaps, which are filled in separately as each
 * download finishes.
 */
package bolt.lead.leadbolt_nativelib.models;

import android.graphics.Bitmap;

import com.apptracker.android.nativead.ATNativeAd;

public class NativeAdModel
{
    public Bitmap iconImage, coverImage;
    public ATNativeAd atNativeAd;
}
