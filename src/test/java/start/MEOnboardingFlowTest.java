package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import com.news.metroreel.R;
import com.news.metroreel.pref.AppPreferences;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The ME app's first run from its launcher: the onboarding's welcome and account pages (Next, Skip), then the set-up
 * over the home: My Local (a suburb searched in the preference theater's locations; Skip) and My News (the preference
 * theater's sections, teams and journalists; Save).
 */
@RunWith(MERunner.class)
public class MEOnboardingFlowTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** The app from its launcher, on the screen it settles on. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return StartProgram.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 8);
    }

    /** The screen the intent opens, once its loading has settled. */
    static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartProgram.settle(activity);
        return activity;
    }

    /** Taps the view; the intents the screen started then, the last first. */
    static List<Intent> tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        List<Intent> started = new ArrayList<>();
        for (Intent next = StartProgram.settle(activity); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            started.add(next);
        }
        return started;
    }

    static String classOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesThroughOnboardingMyLocalAndMyNewsToHome() throws Exception {
        Activity onboarding = launch();
        assertEquals("Welcome to Metro Reel", ((TextView) onboarding.findViewById(R.id.title)).getText().toString());
        assertTrue(tap(onboarding, R.id.next_button).isEmpty());
        List<Intent> started = tap(onboarding, R.id.skip_button);
        assertEquals("com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity", classOf(started.get(0)));
        assertEquals("com.news.metroreel.ui.home.METopStoriesActivity", classOf(started.get(1)));
        assertTrue(AppPreferences.INSTANCE.getIsOnboardingCompleted());

        Activity myLocal = open(started.get(0));
        ((SearchView) myLocal.findViewById(R.id.my_local_search_view)).setQuery("Par", false);
        StartProgram.settle(myLocal);
        assertEquals("Parramatta 2150", ((TextView) myLocal.findViewById(R.id.location_radio_button)).getText().toString());
        Intent myNewsIntent = tap(myLocal, R.id.skip_button).get(0);
        assertTrue(myLocal.isFinishing());

        Activity myNews = open(myNewsIntent);
        assertEquals("News", ((TextView) myNews.findViewById(R.id.group_title)).getText().toString());
        assertEquals(View.GONE, myNews.findViewById(R.id.loading_indicator).getVisibility());
        Intent reorder = tap(myNews, R.id.reorder_button).get(0);
        assertEquals("com.news.metroreel.ui.onboarding.MEReOrderSectionsActivity", classOf(reorder));
        assertFalse(open(reorder).isFinishing());
        tap(myNews, R.id.save_btn);
        assertTrue(myNews.isFinishing());
        assertFalse(com.sylavel.api.auth.AuthAPI.getInstance(myNews).isSubscriber());
    }
}
