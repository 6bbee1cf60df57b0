package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.news.screens.ui.container.Container;
import com.news.metroreel.MEApp;
import com.news.metroreel.R;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Premium content for an unpaid reader: a premium story of the home (its article's paidStatus "premium") opens the
 * article breach in place of the article's frames (its title, comment count, Subscribe, Log in); Subscribe opens the
 * subscription page and the reader stays unpaid, Log in opens the login, and a signed-in unpaid reader still meets
 * the breach (without Log in). A premium section from the menu shows the content breach.
 */
@RunWith(MERunner.class)
public class MEPremiumPaywallTest {

    private static final String STORY = "Inside the plan to rebuild the city's tram network";

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** Scrolls the list to its end and taps the row with the text. */
    private static Activity tap(Activity from, RecyclerView list, String text) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartProgram.settle(from);
        METaps.row(METaps.view(from, text)).performClick();
        Activity next = StartProgram.follow(StartProgram.settle(from), 1);
        StartProgram.settle(next);
        return next;
    }

    @Test
    public void aPremiumStoryShowsTheArticleBreach() throws Exception {
        Activity home = METaps.home();
        Activity article = tap(home, MEArticleReadingTest.find(home.getWindow().getDecorView(), Container.class, null), STORY);
        assertEquals("com.news.metroreel.ui.MEDefaultArticleActivity", article.getClass().getName());
        assertEquals(STORY, ((TextView) article.findViewById(R.id.breach_article_title_text_view)).getText().toString());
        assertEquals("12", ((TextView) article.findViewById(R.id.breach_comment_count_text_view)).getText().toString());
        assertTrue(MEArticleReadingTest.find(article.getWindow().getDecorView(), TextView.class,
                "The first line would open in six years, the minister said.") == null);

        article.findViewById(R.id.breach_button_subscribe).performClick();
        Intent subscribe = shadowOf(article).getNextStartedActivity();
        assertEquals(article.getString(R.string.settings_subscribe_url), subscribe.getDataString());
        assertFalse(((MEApp) article.getApplication()).getAuthAPI().isSubscriber());
        assertEquals(View.VISIBLE, article.findViewById(R.id.breach_button_login).getVisibility());
        article.findViewById(R.id.breach_button_login).performClick();
        Intent login = shadowOf(article).getNextStartedActivity();
        assertEquals("com.news.metroreel.ui.settings.MELoginActivity", login.getComponent().getClassName());

        // Signed in, still unpaid: the login's event reloads the article, and the breach stays without its Log in.
        MESignInSettingsTest.logIn(login);
        StartProgram.settle(article);
        assertEquals(STORY, ((TextView) article.findViewById(R.id.breach_article_title_text_view)).getText().toString());
        assertEquals(View.GONE, article.findViewById(R.id.breach_button_login).getVisibility());
    }

    @After
    public void signOut() {
        new MESignInSettingsTest().signOut();
    }

    @Test
    public void aPremiumSectionShowsTheContentBreach() throws Exception {
        Activity home = METaps.home();
        home.findViewById(R.id.toolbar_menu).performClick();
        Activity menu = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        Activity section = tap(menu, MEArticleReadingTest.find(menu.getWindow().getDecorView(), Container.class, null), "Investigations");
        assertEquals("com.news.metroreel.ui.MEDefaultCollectionActivity", section.getClass().getName());
        assertTrue(((TextView) section.findViewById(R.id.breach_content_subtitle)).getText().toString().contains("Metro Reel"));
        assertTrue(MEArticleReadingTest.find(section.getWindow().getDecorView(), TextView.class, STORY) == null);
    }
}
