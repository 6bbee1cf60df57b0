package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.news.metroreel.R;
import com.news.metroreel.pref.AppPreferences;
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity;
import com.news.metroreel.ui.onboarding.MEReOrderSectionsActivity;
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
 * theater's sections, teams and journalists: a tapped group shows its sub-sections, the followed ones are re-ordered by
 * dragging their handles; Save).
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

    /** A finger put on the view's centre, moved down by dy in steps, and lifted. */
    private static void touch(Activity activity, View view, int dy) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4 && dy != 0; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, y + dy * step / 4f, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
        StartProgram.settle(activity);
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
        // Tapping the group's row shows its sub-sections; two of them are followed.
        touch(myNews, METaps.view(myNews, "News"), 0);
        ((View) METaps.view(myNews, "Local News").getParent()).findViewById(R.id.left_child_checkbox).performClick();
        ((View) METaps.view(myNews, "World").getParent()).findViewById(R.id.right_child_checkbox).performClick();
        Intent reorder = tap(myNews, R.id.reorder_button).get(0);
        assertEquals("com.news.metroreel.ui.onboarding.MEReOrderSectionsActivity", classOf(reorder));
        // The re-order screen lists them under the locked top stories; dragging the first one's handle below the second
        // swaps them, and Save hands the new order back to the set-up.
        Activity reorderScreen = open(reorder);
        View localNews = METaps.row(METaps.view(reorderScreen, "Local News"));
        assertTrue(localNews.getHeight() > 0);
        touch(reorderScreen, localNews.findViewById(R.id.handler), localNews.getHeight() + 1);
        reorderScreen.findViewById(R.id.save_btn).performClick();
        shadowOf(myNews).receiveResult(reorder, Activity.RESULT_OK, shadowOf(reorderScreen).getResultIntent());
        List<MEReOrderSectionsActivity.OrderableSection> order = ((MEMyNewsSetupActivity) myNews).getOrderedSections();
        assertEquals("World", order.get(0).getName());
        assertEquals("Local News", order.get(1).getName());
        // Saved follows go to C3PO, which needs a subscriber's think id: the unpaid reader's save sends nothing.
        tap(myNews, R.id.save_btn);
        assertFalse(myNews.isFinishing());
        assertFalse(com.sylavel.api.auth.AuthAPI.getInstance(myNews).isSubscriber());
    }

    @Test
    public void reorderingWithNoSectionFollowedSavesAnEmptyOrder() throws Exception {
        // The set-up's re-order button sends no sections when none is followed.
        Activity reorderScreen = open(new Intent(RuntimeEnvironment.getApplication(), MEReOrderSectionsActivity.class)
                .putParcelableArrayListExtra(MEReOrderSectionsActivity.KEY_SELECTED_SECTIONS, null));
        reorderScreen.findViewById(R.id.save_btn).performClick();
        assertTrue(shadowOf(reorderScreen).getResultIntent()
                .getParcelableArrayListExtra(MEReOrderSectionsActivity.KEY_SELECTED_SECTIONS).isEmpty());
    }

    /** A My News page rebuilt by the framework from its class name and arguments (a turned device) lists its own groups. */
    @Test
    public void aMyNewsPageRebuiltFromItsArgumentsListsItsOwnGroups() throws Exception {
        FragmentActivity myNews = (FragmentActivity) open(new Intent(RuntimeEnvironment.getApplication(), MEMyNewsSetupActivity.class));
        Fragment teams = myNews.getSupportFragmentManager().getFragments().get(1);
        Fragment rebuilt = Fragment.instantiate(myNews, teams.getClass().getName(), teams.getArguments());
        myNews.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rebuilt).commitNow();
        StartProgram.settle(myNews);
        assertEquals("Football", ((TextView) rebuilt.requireView().findViewById(R.id.group_title)).getText().toString());
    }
}
