/*
 * Drives LeadBoltNative under Robolectric the way a host app would. Each test writes a JSON list
 * of ads to a temporary file and points the stub SDK at it through the apptracker.ads property,
 * then calls the public API. Started activities are read back from the shadow application and
 * built into real NativeadActivity screens so their views can be inspected. Pushes and schedules
 * are read from the shadow notification and alarm services.
 */
package bolt.lead.leadbolt_nativelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import bolt.lead.leadbolt_nativelib.activities.NativeadActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/** The library's jobs, run as a host app runs them, with ads served by the stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class LeadBoltNativeTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File image;
    private LeadBoltNative lib;

    @Before
    public void setUp() throws Exception
    {
        new NativeadActivity().onAdClicked(null); // the ad model is static: no ad from an earlier test
        image = folder.newFile("image.png");
        // A 60 by 40 PNG that decodes, so the icon and cover both load unless a test names a
        // missing cover.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", image);
        lib = new LeadBoltNative(app, "test-key");
    }

    /**
     * Builds one ad in the lenient syntax org.json accepts and derives the other texts from the
     * title, so "First" gives "First text" and "Get First"; the icon is always the real image and
     * only the cover varies.
     */
    private String ad(String title, String cover)
    {
        return String.format("{title:'%s', description:'%s text', callToAction:'Get %s', icon:'%s', cover:'%s'}",
                title, title, title, image, cover);
    }

    /**
     * Each call writes a new file and repoints the property, so the next load sees only these ads;
     * with no arguments the file holds [] and the load succeeds with no ads.
     */
    private void serve(String... ads) throws Exception
    {
        File file = folder.newFile();
        Files.write(file.toPath(), ("[" + String.join(",", ads) + "]").getBytes());
        System.setProperty("apptracker.ads", file.getPath());
    }

    /**
     * Consumes the next started intent, checks that it targets the ad screen with exactly NEW_TASK
     * and CLEAR_TOP, and runs it through to resumed so its views are filled.
     */
    private NativeadActivity openStartedScreen()
    {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NativeadActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        return Robolectric.buildActivity(NativeadActivity.class, started).setup().get();
    }

    private static String text(NativeadActivity screen, int id)
    {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void loadsAnAdWithBothImages() throws Exception
    {
        serve(ad("First", image.getPath()), ad("Second", image.getPath()));
        lib.LoadNativeAd();
        assertTrue(lib.isNativeAdLoaded());
    }

    @Test
    public void failedEmptyOrIncompleteLoadLeavesNoAd() throws Exception
    {
        // A missing file makes the stub's read throw, which it reports as a failed load.
        System.setProperty("apptracker.ads", new File(folder.getRoot(), "missing.json").getPath());
        lib.LoadNativeAd();
        assertFalse(lib.isNativeAdLoaded());
        serve();
        lib.LoadNativeAd();
        assertFalse(lib.isNativeAdLoaded());
        // The cover file cannot be read, so the cover image comes back null and the ad counts as
        // not loaded.
        serve(ad("Broken", "missing.png"));
        lib.LoadNativeAd();
        assertFalse(lib.isNativeAdLoaded());
    }

    @Test
    public void showOpensTheScreenWithTheFirstAdAndNoThanksClosesIt() throws Exception
    {
        serve(ad("First", image.getPath()), ad("Second", image.getPath()));
        lib.LoadNativeAd();
        serve(ad("Broken", "missing.png")); // an incomplete later ad takes no image of the earlier one
        lib.LoadNativeAd();
        lib.ShowNativeAd();
        NativeadActivity screen = openStartedScreen();
        assertEquals("First", text(screen, R.id.adtitle));
        assertEquals("First text", text(screen, R.id.description));
        assertEquals("Get First", text(screen, R.id.actionButton));
        assertNotNull(((ImageView) screen.findViewById(R.id.icon_image)).getDrawable());
        Bitmap cover = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.cover_image)).getDrawable()).getBitmap();
        // The 60 by 40 cover is scaled to 480 by 320, the size the load asks for in its options.
        assertEquals(480, cover.getWidth());
        assertEquals(320, cover.getHeight());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.noThanks).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void showWithNoAdClosesAtOnce()
    {
        lib.ShowNativeAd();
        // With no ad loaded the screen finishes during setup, so it is already finishing when it
        // is returned.
        assertTrue(openStartedScreen().isFinishing());
    }

    @Test
    public void clickOnTheShownAdUsesItUpUntilTheNextLoad() throws Exception
    {
        serve(ad("First", image.getPath()));
        lib.LoadNativeAd();
        lib.ShowNativeAd();
        // performClick returns true only if a listener is set, which shows the ad was registered
        // on the root layout; the click then clears the ad until another load.
        assertTrue(openStartedScreen().findViewById(R.id.rootLayout).performClick());
        assertFalse(lib.isNativeAdLoaded());
        lib.LoadNativeAd();
        assertTrue(lib.isNativeAdLoaded());
    }

    private Notification postedPush()
    {
        // Drains the main looper so that anything queued there has run before exactly one
        // notification is expected.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertEquals(1, notifications.size());
        return notifications.getAllNotifications().get(0);
    }

    @Test
    public void pushAdPostsANotificationWhoseTapOpensTheAd() throws Exception
    {
        serve(ad("Pushed", image.getPath()));
        lib.ShowNativePushAd();
        Notification push = postedPush();
        assertEquals("Pushed", push.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Pushed text", push.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Pushed", push.tickerText);
        assertNotNull(push.getLargeIcon());
        assertTrue((push.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Sends the tap's intent; idling lets the broadcast be delivered so the screen has started
        // before it is read.
        push.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pushed", text(openStartedScreen(), R.id.adtitle));
    }

    @Test
    public void scheduledPushRepeatsOnceAndStopsOnDestroy() throws Exception
    {
        serve(ad("Scheduled", image.getPath()));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        lib.ShowPushAfterEvery(3600000);
        // The second call neither adds an alarm nor changes the first one's interval, as the
        // single alarm below still has 3600000.
        lib.ShowPushAfterEvery(60000);
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The first push is due about ten seconds after scheduling, within a one second tolerance.
        assertEquals(System.currentTimeMillis() + 10000, alarm.getTriggerAtMs(), 1000);
        assertEquals(3600000, alarm.getIntervalMs());
        // Sends the alarm's intent directly, as the alarm would when it goes off, which loads and
        // posts a push.
        alarm.operation.send();
        assertEquals("Scheduled", postedPush().extras.getString(Notification.EXTRA_TITLE));
        // onDestroy cancels the repeating alarm.
        lib.onDestroy();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
