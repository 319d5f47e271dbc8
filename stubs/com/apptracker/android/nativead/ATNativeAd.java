// Stand-in for the ad network's SDK: one native ad, whose images are local files.
package com.apptracker.android.nativead;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.File;

public class ATNativeAd
{
    public interface DownloadTaskListener
    {
        void onDownloadCompleted(Bitmap bitmap);
    }

    private final String title, description, callToAction, icon, cover;
    private final ATNativeAdOptions options;
    private final ATNativeListener listener;
    private View registeredView;

    public ATNativeAd(String title, String description, String callToAction, String icon, String cover, ATNativeAdOptions options,
            ATNativeListener listener)
    {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.icon = icon;
        this.cover = cover;
        this.options = options;
        this.listener = listener;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public String getCallToAction()
    {
        return callToAction;
    }

    /**
     * In this stub the listener runs before the method returns, whereas the SDK downloads the
     * image in the background and calls back later.
     */
    public void downloadImage(ATNativeAdImageType type, DownloadTaskListener listener)
    {
        String path = type == ATNativeAdImageType.ATNativeAdImageTypeIcon ? icon : cover;
        Bitmap bitmap = new File(path).canRead() ? BitmapFactory.decodeFile(path) : null;
        if(bitmap != null && type == ATNativeAdImageType.ATNativeAdImageTypeCover)
            bitmap = Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
        listener.onDownloadCompleted(bitmap);
    }

    public void registerViewForInteraction(View view)
    {
        registeredView = view;
        view.setOnClickListener(v -> listener.onAdClicked(this));
    }

    public void unregisterView()
    {
        if(registeredView != null)
            registeredView.setOnClickListener(null);
        registeredView = null;
    }
}
