// Stand-in for the ad network's SDK: the size a load asks for, which the cover image is scaled to.
package com.apptracker.android.nativead;

public class ATNativeAdOptions
{
    int width, height;

    public void setWidth(int width)
    {
        this.width = width;
    }

    public void setHeight(int height)
    {
        this.height = height;
    }
}
