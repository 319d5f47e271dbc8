/*
 * Shows a loaded native ad as a system notification. ShowPushAd keeps the caller's listener and
 * loads with itself as the listener, so every callback passes through here first. On success the
 * notification is posted, and then the caller is told. Tapping the notification broadcasts a
 * package-prefixed action to native_receiver.
 */
package bolt.lead.leadbolt_nativelib.nativead_manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import bolt.lead.leadbolt_nativelib.interfaces.IADListner;
import bolt.lead.leadbolt_nativelib.models.NativeAdModel;
import bolt.lead.leadbolt_nativelib.receivers.native_receiver;

import com.apptracker.android.nativead.ATNativeAd;

import java.util.Random;

public class PushAd extends NativeAdsManager implements IADListner
{
    IADListner iadListner;
    private Context context;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notification;
    /**
     * The ID is picked once per instance, so each new notification from one PushAd replaces its
     * previous one instead of stacking.
     */
    private int notificationID = new Random().nextInt();
    public PushAd(Context context)
    {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void ShowPushAd(IADListner iadListner)
    {
        this.iadListner = iadListner;
        // Passing this rather than the caller's listener lets onAdsLoaded post the notification
        // before forwarding.
        LoadNativeAd(this);
    }
    private void ShowNotification()
    {
        // Reads the model inherited from NativeAdsManager and repeats the rule that both images
        // must be present.
        if(nativeAdModel.coverImage != null && nativeAdModel.iconImage != null)
        {
            notification = new NotificationCompat.Builder(context);

            notification.setContentTitle(nativeAdModel.atNativeAd.getTitle());
            notification.setAutoCancel(true);
            notification.setPriority(Notification.PRIORITY_MAX);
            notification.setContentText(nativeAdModel.atNativeAd.getDescription());
            notification.setTicker(nativeAdModel.atNativeAd.getTitle());
            notification.setSmallIcon(android.R.drawable.ic_media_play);
            notification.setDefaults(Notification.DEFAULT_ALL);
            // Only the icon bitmap is shown; the cover image is required by the check above but is
            // not placed in the notification.
            notification.setLargeIcon(nativeAdModel.iconImage);

            Intent i = new Intent(context,native_receiver.class);
            i.setAction(context.getPackageName() + "ShowLeadBoltPushAd");
            // Request code 0 with FLAG_UPDATE_CURRENT keeps a single pending intent for this
            // action, updated on each post.
            PendingIntent pi = PendingIntent.getBroadcast(context,0,i,PendingIntent.FLAG_UPDATE_CURRENT);
            notification.setContentIntent(pi);
            notificationManager.notify(notificationID, notification.build());
        }
    }

    @Override
    public void onAdClicked(ATNativeAd atNativeAd)
    {
        if(iadListner != null)
            iadListner.onAdClicked(atNativeAd);
    }

    @Override
    public void onAdsFailed(String error)
    {
        if(iadListner != null)
            iadListner.onAdsFailed(error);
    }

    @Override
    public void onAdsLoaded(NativeAdModel nativeAdModel)
    {
        // The notification is posted first, then the caller's listener is told, and that listener
        // may be null.
        ShowNotification();
        if(iadListner != null)
            iadListner.onAdsLoaded(nativeAdModel);
    }
}
