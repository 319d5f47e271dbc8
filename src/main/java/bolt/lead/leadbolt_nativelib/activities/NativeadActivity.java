/*
 * Shows a loaded native ad full-screen. The model arrives through the IADListner callbacks into a
 * static field, so the instance that received it and the instance the system launches share it.
 * onResume binds the title, description, images and call-to-action and registers the root layout
 * with the ad, or closes at once when no ad is loaded. A click on the ad clears the model, so
 * isAdLoaded stays false until the next load.
 */
package bolt.lead.leadbolt_nativelib.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bolt.lead.leadbolt_nativelib.R;
import bolt.lead.leadbolt_nativelib.interfaces.IADListner;
import bolt.lead.leadbolt_nativelib.models.NativeAdModel;

import com.apptracker.android.nativead.ATNativeAd;

public class NativeadActivity extends Activity implements IADListner, View.OnClickListener
{
    private TextView title, description, nothanks;
    private LinearLayout rootLayout;
    private ImageView icon, cover;
    private Button actionButton;
    private static NativeAdModel nativeAdModel;

    public boolean isAdLoaded()
    {
        return nativeAdModel != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nativead_layout);
        // Find the views in the layout
        rootLayout = (LinearLayout) findViewById(R.id.rootLayout);
        title = (TextView) findViewById(R.id.adtitle);
        description = (TextView) findViewById(R.id.description);
        icon = (ImageView) findViewById(R.id.icon_image);
        cover = (ImageView) findViewById(R.id.cover_image);
        actionButton = (Button) findViewById(R.id.actionButton);
        nothanks = (TextView) findViewById(R.id.noThanks);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Without a model there is nothing to bind, so the activity finishes instead of showing
        // empty views.
        if(nativeAdModel != null)
        {
            icon.setImageBitmap(nativeAdModel.iconImage);
            title.setText(nativeAdModel.atNativeAd.getTitle());
            description.setText(nativeAdModel.atNativeAd.getDescription());
            cover.setImageBitmap(nativeAdModel.coverImage);
            actionButton.setText(nativeAdModel.atNativeAd.getCallToAction());
            // The whole root layout is registered, not just the action button.
            nativeAdModel.atNativeAd.registerViewForInteraction(rootLayout);

        }
        else
            finish();
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        // The listener is attached after onResume has filled the views. Only the no-thanks view
        // gets it here.
        nothanks.setOnClickListener(this);
    }

    @Override
    public void onAdClicked(ATNativeAd atNativeAd)
    {
        // Clearing the shared model makes isAdLoaded false, so the same ad is not shown again.
        nativeAdModel = null;
        finish();
    }

    @Override
    public void onAdsFailed(String error)
    {

    }

    @Override
    public void onAdsLoaded(NativeAdModel nativeAdModel)
    {
        // This assigns the static field despite the this. prefix, so the ad reaches whichever
        // instance is on screen later.
        this.nativeAdModel = nativeAdModel;
    }

    @Override
    public void onClick(View view)
    {
        // Every click finishes the activity; a no-thanks click first unregisters the ad's views.
        if(view.getId() == R.id.noThanks)
            nativeAdModel.atNativeAd.unregisterView();
        finish();
    }
}
