// Stand-in for the ad network's SDK: which image of an ad to download.
package com.apptracker.android.nativead;

public enum ATNativeAdImageType
{
    ATNativeAdImageTypeIcon, ATNativeAdImageTypeCover
}
