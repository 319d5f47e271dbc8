/*
 * Dispatches on the broadcast action, which is compared with the host package name plus a fixed
 * suffix so that only this app's own broadcasts match. Loading goes through PushAd, while showing
 * only starts NativeadActivity and passes no ad in the intent.
 */
package bolt.lead.leadbolt_nativelib.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bolt.lead.leadbolt_nativelib.activities.NativeadActivity;
import bolt.lead.leadbolt_nativelib.nativead_manager.PushAd;

/**
 * Takes the push broadcasts: "LoadLeadBoltNativeAd" (ShowNativePushAd and the alarm) loads an ad and
 * posts its notification, "ShowLeadBoltPushAd" (a tap on it) opens the ad screen with that ad.
 */
public class native_receiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if((context.getPackageName() + "LoadLeadBoltNativeAd").equals(action))
        {
            // As in LeadBoltNative, an activity instance takes the load, so the ad screen sees the ad.
            new PushAd(context).ShowPushAd(new NativeadActivity());
        }
        else if((context.getPackageName() + "ShowLeadBoltPushAd").equals(action))
        {
            Intent show = new Intent(context, NativeadActivity.class);
            // A receiver's context is not an activity, so starting one needs NEW_TASK; CLEAR_TOP
            // drops any screens above an existing NativeadActivity in that task instead of
            // stacking another.
            show.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(show);
        }
    }
}
