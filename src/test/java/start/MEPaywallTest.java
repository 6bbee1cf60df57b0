/*
 * Two paywall checks for a reader who has not paid, each preceded by the sign-in settings test's
 * device set-up. The first marks onboarding complete and launches the app to the home screen. It
 * opens Today's Paper from the application's started-intent queue and checks the breach subtitle.
 * It then checks that Subscribe starts an ACTION_VIEW on the subscribe URL resource and that Log
 * in starts the login screen. The second builds the breach fragment from its class name alone
 * inside a bare FragmentActivity.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.MEOnboardingFlowTest.classOf;
import static start.MEOnboardingFlowTest.launch;
import static start.MEOnboardingFlowTest.open;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.news.metroreel.R;
import com.news.metroreel.pref.AppPreferences;
import com.news.metroreel.ui.breach.ContentBreachFragment;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The paywall for an unpaid reader: the home's Today's Paper tab shows the breach frame (subscribe, log in) in place
 * of the paper; Subscribe opens the subscription page, Log in the login.
 */
@RunWith(MERunner.class)
public class MEPaywallTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Before
    public void device() {
        // device() is an instance method, so a fresh MESignInSettingsTest is made only to run its
        // per-test set-up here.
        new MESignInSettingsTest().device();
    }

    @Test
    public void todaysPaperShowsTheBreachToAnUnpaidReader() throws Exception {
        // This must come before launch(): with onboarding completed, the launcher settles on the
        // home screen asserted next rather than on the onboarding welcome.
        AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        Activity home = launch();
        assertEquals("com.news.metroreel.ui.home.METopStoriesActivity", home.getClass().getName());
        home.findViewById(R.id.section_todays).performClick();
        // The tab's start is read from the application's shadow rather than the home activity's;
        // open() then builds that screen and lets its loading settle.
        Activity paper = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("com.news.metroreel.ui.home.METodaysPaperActivity", paper.getClass().getName());
        assertTrue(((TextView) paper.findViewById(R.id.breach_content_subtitle)).getText().toString().contains("Metro Reel"));

        paper.findViewById(R.id.breach_button_subscribe).performClick();
        // getNextStartedActivity removes the intent it returns, so the read after the login tap
        // sees only the login's start.
        Intent subscribe = shadowOf(paper).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, subscribe.getAction());
        // The test follows whatever URL the string resource holds.
        assertEquals(paper.getString(R.string.settings_subscribe_url), subscribe.getDataString());
        paper.findViewById(R.id.breach_button_login).performClick();
        assertEquals("com.news.metroreel.ui.settings.MELoginActivity", classOf(shadowOf(paper).getNextStartedActivity()));
    }

    /** The content breach rebuilt by the framework from its class name (a turned device) shows its subtitle and Log in. */
    @Test
    public void aContentBreachRebuiltFromItsClassNameShows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With null arguments and only a class name, this mirrors the framework rebuilding the
        // fragment, which needs a public no-argument constructor.
        Fragment breach = Fragment.instantiate(activity, ContentBreachFragment.class.getName(), null);
        // commitNow attaches the fragment synchronously, so its views can be found straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, breach).commitNow();
        assertTrue(((TextView) activity.findViewById(R.id.breach_content_subtitle)).getText().toString().contains("Metro Reel"));
        // isShown holds only if the button and all its ancestors are visible and attached to the
        // window.
        assertTrue(activity.findViewById(R.id.breach_button_login).isShown());
    }
}
