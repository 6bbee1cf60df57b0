/*
 * Exercises RoadblockActivity under Robolectric for the two roadblock types, 0 and 2, passed in
 * the extra_roadblock_type extra. It checks the heading, the buttons and the title, and the
 * subscribe screen that the first button starts for a result. Config and preference statics are
 * cleared both before and after each test, so no test sees an application kept by another. open
 * builds and sets up the activity and idles the main looper before any view is read; text reads a
 * TextView's text by id.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sylavel.handset.subscription.MESubscribeActivity;
import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The paywall: its offer for the roadblock type, and a purchase that the billing stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RoadblockActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The config fetcher, the config manager and AppPreferences keep the first application they saw in statics: an ME
     * test's, before this one; this one's, for an ME test after it.
     */
    @org.junit.Before
    @org.junit.After
    public void dropKeptConfig() throws Exception {
        // For each holder, the kept static is set to null by reflection. AppPreferences names its
        // field preferences and the other two name theirs instance; a missing field throws
        // NoSuchFieldException and fails the test.
        for (Class<?> holder : new Class<?>[] {com.sylavel.api.config.ConfigFetcher.class, com.sylavel.api.config.ConfigManager.class,
                com.sylavel.handset.utils.AppPreferences.class}) {
            java.lang.reflect.Field kept = holder.getDeclaredField(holder == com.sylavel.handset.utils.AppPreferences.class ? "preferences" : "instance");
            kept.setAccessible(true);
            kept.set(null, null);
        }
    }

    private RoadblockActivity open(int type) {
        // The roadblock type reaches the activity only through this extra; the tests use 0 and 2.
        Intent launch = new Intent(context, RoadblockActivity.class).putExtra("extra_roadblock_type", type);
        RoadblockActivity activity = Robolectric.buildActivity(RoadblockActivity.class, launch).setup().get();
        // Idled after setup so that work the activity posts while starting has run before views
        // are read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOfferAndAPurchaseStaysUnpaid() {
        // Type 0 shows the premium heading, with the second button visible.
        RoadblockActivity activity = open(0);
        assertEquals(context.getString(R.string.roadblock_dpe_premium), text(activity, R.id.roadblock_heading));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button2).getVisibility());

        // button1 starts the subscribe screen for a result, which the lines below pick up.
        activity.findViewById(R.id.button1).performClick();
        // This is null if nothing was started for a result, and the next line would then throw a
        // NullPointerException.
        ShadowActivity.IntentForResult subscribe = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MESubscribeActivity.class.getName(), subscribe.intent.getComponent().getClassName());
        assertEquals("onboarding", subscribe.intent.getStringExtra("section_key"));

        // The subscribe screen comes back OK, but the account is still not a subscriber: no OK is passed on.
        shadowOf(activity).receiveResult(subscribe.intent, Activity.RESULT_OK, null);
        // The roadblock finishes with RESULT_CANCELED even though the subscribe screen came back
        // with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** The offer's Subscribe opens the subscribe screen with its plans' page. */
    @Test
    public void subscribeOpensTheSubscribeScreen() {
        RoadblockActivity roadblock = open(0);
        roadblock.findViewById(R.id.button1).performClick();
        // The subscribe intent is taken from the roadblock, so its extras are the ones the
        // roadblock set.
        Intent subscribe = shadowOf(roadblock).getNextStartedActivityForResult().intent;

        // Built from that very intent, so the subscribe screen opens the way the roadblock asked.
        MESubscribeActivity activity = Robolectric.buildActivity(MESubscribeActivity.class, subscribe).setup().get();
        ShadowLooper.idleMainLooper();

        androidx.compose.ui.platform.ComposeView screen = (androidx.compose.ui.platform.ComposeView)
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Rendered at full screen size, so the composition is laid out before its texts are read.
        screen.renderToBitmap(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        // The texts found are the failure message, so a failure shows what the screen did show.
        assertTrue(screen.texts().toString(), screen.texts().contains(context.getString(R.string.paywall_title)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rewardsRoadblockOffersACallInstead() {
        // Type 2 puts a call action on the first button and hides the second.
        RoadblockActivity activity = open(2);
        assertEquals(context.getString(R.string.roadblock_callus), text(activity, R.id.button1));
        assertEquals(View.GONE, activity.findViewById(R.id.button2).getVisibility());
        // The title is read from the support action bar, not from a TextView.
        assertEquals(context.getString(R.string.rewards_roadblock_title), activity.getSupportActionBar().getTitle().toString());
        assertFalse(activity.isFinishing());
    }
}
