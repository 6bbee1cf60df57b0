/*
 * Launches the app in Robolectric, reaches its home and opens the menu from the header, then
 * checks both the menu and a section it opens. menu() marks onboarding done and gives the SIM an
 * operator name before following the package's launch intent, then taps the toolbar's menu button
 * and follows the activity that starts. find() and texts() walk the view tree depth-first in child
 * order: find returns the first TextView whose whole text matches, and texts gathers every
 * TextView's text. The section test climbs from the "Sport" text to a clickable ancestor and
 * follows each screen that a tap starts.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import com.sollario.reader.ReaderBehindKey;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * From the ME app's home (a later run, launched as MEStartTest does): the header's menu button opens the app's menu
 * theater, and a section of the menu opens its collection.
 */
@RunWith(MERunner.class)
public class MEMenuTest {

    /**
     * Runs once for the class, so every test's launch reaches servers that are already up.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    private static Activity menu() throws Exception {
        // Set before the launch intent is followed, so the start reads onboarding as already
        // completed.
        com.news.metroreel.pref.AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        Context context = RuntimeEnvironment.getApplication();
        // The host's part: Robolectric's SIM is ready but has no operator name, which the analytics' page views read.
        shadowOf(context.getSystemService(android.telephony.TelephonyManager.class)).setSimOperatorName("Carrier");
        Activity home = StartProgram.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 8);
        home.findViewById(com.news.metroreel.R.id.toolbar_menu).performClick();
        // The menu is the next activity the home started after the click.
        return StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
    }

    /**
     * The search is pre-order: a matching view is returned before its children are searched, and
     * earlier siblings win. It returns null when no TextView has exactly this text, and callers
     * dereference the result without checking.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The type test sits in the loop condition, so a plain View runs no iteration.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Appends to the caller's list and returns that same list, so a call can start with a new
     * ArrayList inline.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void theMenuButtonOpensTheServedMenu() throws Exception {
        Activity menu = menu();
        assertEquals("com.news.metroreel.ui.MEMenuActivity", menu.getClass().getName());
        List<String> texts = texts(menu.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Top Stories") && texts.contains("Sport") && texts.contains("Business"));
    }

    @Test
    public void aMenuSectionOpensItsCollection() throws Exception {
        Activity menu = menu();
        View row = find(menu.getWindow().getDecorView(), "Sport");
        // The matched text view need not hold the listener itself, so the loop climbs parents
        // until one does, such as the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity sport = StartProgram.follow(shadowOf(menu).getNextStartedActivity(), 1);
        assertEquals("com.news.metroreel.ui.MEDefaultCollectionActivity", sport.getClass().getName());
        // the section's theater, opened at the section tapped, under its title
        androidx.viewpager.widget.ViewPager pager = sport.findViewById(com.news.metroreel.R.id.screen_pager);
        // The id is read at the pager's current item, which checks the page shown and not just
        // that "sport" is among the screens.
        assertEquals("sport", ((com.news.screens.ui.theater.TheaterActivity) sport).getScreenIds().get(pager.getCurrentItem()));
        TextView title = sport.findViewById(com.sollario.readerui.R.id.toolbar_title);
        assertEquals("Sport", title.getText().toString());
        // which reads on its bar
        ReaderBehindKey.placeInWindow(title);
        // 4.5 is the WCAG minimum contrast ratio for normal-size text.
        assertTrue(MEStartTest.contrastOnItsGround(title) >= 4.5);
        // once: the served bar style's masthead shows on the bar, and the bar's own title stays empty
        assertTrue("the bar shows no masthead", ReaderBehindKey.INSTANCE.idleUntil(20, () -> ((android.widget.ImageView) sport.findViewById(com.news.metroreel.R.id.logo_header)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        ReaderBehindKey.placeInWindow(sport.findViewById(com.news.metroreel.R.id.logo_header));
        List<String> onTheBar = new ArrayList<>();
        // Exactly one "Sport" under the toolbar means the title shows it and no other text view on
        // the bar repeats it.
        for (String text : texts(sport.findViewById(com.news.metroreel.R.id.toolbar), new ArrayList<>()))
            if (text.equals("Sport")) onTheBar.add(text);
        assertEquals(1, onTheBar.size());
        // the section's served stories, which open
        View story = find(sport.getWindow().getDecorView(), "Home side wins the derby in extra time");
        ReaderBehindKey.placeInWindow(story);
        ReaderBehindKey.tap(story);
        // settle returns the intent started by the tap, and follow then opens that screen.
        assertEquals("com.news.metroreel.ui.MEDefaultArticleActivity", StartProgram.follow(StartProgram.settle(sport), 1).getClass().getName());
    }
}
