/*
 * Wraps the AppTracker native ad calls for a host app. The constructor starts a tracker session.
 * Loading fills a shared ad model through NativeAdsManager, and showing launches NativeadActivity
 * to display it. Push ads are requested by broadcasting an explicit intent to native_receiver,
 * either once or on a repeating wall-clock alarm that onDestroy cancels.
 */
package bolt.lead.leadbolt_nativelib;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import bolt.lead.leadbolt_nativelib.activities.NativeadActivity;
import bolt.lead.leadbolt_nativelib.nativead_manager.NativeAdsManager;
import bolt.lead.leadbolt_nativelib.receivers.native_receiver;

import com.apptracker.android.track.AppTracker;

public class LeadBoltNative
{
    private Context context;
    private AlarmManager alarmManager;
    private PendingIntent nativePi;
    private NativeadActivity nativeActivity;
    private NativeAdsManager nativeAdManeger;

    public LeadBoltNative(Context context, final String appApiKey)
    {
        this.context = context;
        AppTracker.startSession(this.context, appApiKey, true);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // This instance serves only as the load listener and as the class to launch; the system
        // creates the instance that is shown, and it reads the same static model.
        nativeActivity = new NativeadActivity();
        nativeAdManeger = new NativeAdsManager();
    }

    public void LoadNativeAd()
    {
        nativeAdManeger.LoadNativeAd(nativeActivity);
    }

    public boolean isNativeAdLoaded()
    {
        // This works across instances because NativeadActivity keeps its model in a static field.
        return nativeActivity.isAdLoaded();
    }

    public void ShowNativeAd()
    {
        Intent intent = new Intent(context, nativeActivity.getClass());
        // NEW_TASK is required because the stored context need not be an Activity; CLEAR_TOP
        // reuses an existing instance of the activity if there is one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void ShowNativePushAd()
    {
        Intent i = new Intent(context, native_receiver.class);
        // The action is the host package name plus a fixed suffix, the same string the repeating
        // alarm below sends.
        i.setAction(context.getApplicationContext().getPackageName() + "LoadLeadBoltNativeAd");
        context.sendBroadcast(i);
    }

    public void ShowPushAfterEvery(final long timeMilli)
    {
        // Scheduling happens only once; later calls, even with another interval, do nothing until
        // onDestroy clears nativePi.
        if(nativePi == null)
        {
            Intent i = new Intent(context, native_receiver.class);
            i.setAction(context.getApplicationContext().getPackageName() + "LoadLeadBoltNativeAd");
            nativePi = PendingIntent.getBroadcast(context, 0, i, 0);
            // The first alarm fires after timeMilli/360. For 3,600,000 ms (one hour) that is
            // 10,000 ms, and it then repeats every hour. RTC_WAKEUP wakes the device.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (timeMilli / 360),timeMilli,nativePi);
        }
    }

    public void onDestroy()
    {
        if(nativePi != null)
        {
            alarmManager.cancel(nativePi);
            nativePi = null;
        }
    }


}
