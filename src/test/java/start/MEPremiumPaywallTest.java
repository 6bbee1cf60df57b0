package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.news.screens.ui.container.Container;
import com.news.metroreel.MEApp;
import com.news.metroreel.R;
import com.sollario.reader.ReaderBehindKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPremiumStoryShowsTheArticleBreach() throws Exception {
        Activity home = METaps.home();
        Activity article = tap(home, MEArticleReadingTest.find(home.getWindow().getDecorView(), Container.class, null), STORY);
        assertEquals("com.news.metroreel.ui.MEDefaultArticleActivity", article.getClass().getName());
        assertEquals(STORY, ((TextView) article.findViewById(R.id.breach_article_title_text_view)).getText().toString());
        assertEquals("12", ((TextView) article.findViewById(R.id.breach_comment_count_text_view)).getText().toString());
        assertTrue(MEArticleReadingTest.find(article.getWindow().getDecorView(), TextView.class,
                "The first line would open in six years, the minister said.") == null);
        // The title, its comment count and its date read on the paywall (the ground drawn behind each at its place).
        for (int id : new int[]{R.id.breach_article_title_text_view, R.id.breach_comment_count_text_view, R.id.breach_date_text_view}) {
            double contrast = contrastOnItsPlace(article.findViewById(id));
            assertTrue(article.getResources().getResourceEntryName(id) + " reads at " + contrast + ":1", contrast >= 4.5);
        }

        ReaderBehindKey.tap(article.findViewById(R.id.breach_button_subscribe));
        Intent subscribe = shadowOf(article).getNextStartedActivity();
        assertEquals(article.getString(R.string.settings_subscribe_url), subscribe.getDataString());
        assertFalse(((MEApp) article.getApplication()).getAuthAPI().isSubscriber());
        assertEquals(View.VISIBLE, article.findViewById(R.id.breach_button_login).getVisibility());
        // Scrolled to its end, Log in shows whole above the article's bottom bar.
        View loginButton = article.findViewById(R.id.breach_button_login);
        View page = loginButton;
        while (!(page instanceof Container)) page = (View) page.getParent();
        page.scrollBy(0, 1000);
        StartProgram.settle(article);
        Rect loginPlace = ReaderBehindKey.placeInWindow(loginButton);
        assertEquals(loginButton.getHeight(), loginPlace.height());
        assertTrue(loginPlace.bottom <= ReaderBehindKey.placeInWindow((View) article.findViewById(R.id.share_image_view).getParent()).top);
        ReaderBehindKey.tap(article.findViewById(R.id.breach_button_login));
        Intent login = shadowOf(article).getNextStartedActivity();
        assertEquals("com.news.metroreel.ui.settings.MELoginActivity", login.getComponent().getClassName());

        // Signed in, still unpaid: the login's event reloads the article, and the breach stays without its Log in.
        MESignInSettingsTest.logIn(login);
        StartProgram.settle(article);
        assertEquals(STORY, ((TextView) article.findViewById(R.id.breach_article_title_text_view)).getText().toString());
        assertEquals(View.GONE, article.findViewById(R.id.breach_button_login).getVisibility());
    }

    /** The contrast ratio of a text's colour and the colour drawn most on its place in the window: its ground. */
    static double contrastOnItsPlace(TextView text) {
        View window = text.getRootView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        Rect place = ReaderBehindKey.placeInWindow(text);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = place.left; x < place.right; x++)
            for (int y = place.top; y < place.bottom; y++)
                counts.merge(shot.getPixel(x, y), 1, Integer::sum);
        double ground = Color.luminance(Collections.max(counts.entrySet(), Map.Entry.comparingByValue()).getKey());
        double ink = Color.luminance(text.getCurrentTextColor());
        return (Math.max(ground, ink) + 0.05) / (Math.min(ground, ink) + 0.05);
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
