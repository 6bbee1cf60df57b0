package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import com.news.metroreel.R;
import androidx.recyclerview.widget.RecyclerView;
import com.news.screens.ui.container.Container;
import com.sollario.reader.ReaderBehindKey;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Reading an article in the ME app: from the home (a later run) a tapped story opens the article theater with the
 * stand-in's article frames (me-article, its headline above its body) and is kept as recently viewed; a body link opens the web view and the lead image the image view; the
 * bookmark saves the article, the saved articles list shows it, and its swipe menu's delete removes it.
 */
@RunWith(MERunner.class)
public class MEArticleReadingTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    private static Activity home;

    private static Activity openFirstStory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        com.news.metroreel.pref.AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        home = StartProgram.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 8);
        Container stories = find(home.getWindow().getDecorView(), Container.class, null);
        stories.getChildAt(1).performClick();
        return StartProgram.follow(StartProgram.settle(home), 1);
    }

    /** The home's menu (its header's menu button). */
    private static Activity openMenu() throws Exception {
        home.findViewById(R.id.toolbar_menu).performClick();
        return StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
    }

    /** Taps the menu item with the title. */
    private static Activity tap(Activity menu, String title) {
        View item = find(menu.getWindow().getDecorView(), TextView.class, title);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        return menu;
    }

    /** The first shown view of the type (and text, when given) under the view. */
    static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && view.isShown()
                && (text == null || view instanceof TextView && ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aTappedStoryShowsItsArticle() throws Exception {
        Activity article = openFirstStory();
        assertEquals("com.news.metroreel.ui.MEDefaultArticleActivity", article.getClass().getName());
        View page = find(article.getWindow().getDecorView(), Container.class, null);
        assertTrue(find(page, TextView.class, "Sam Reporter") != null);
        page.scrollBy(0, 80);
        StartProgram.settle(article);
        // the headline (its title frame) shows in the window above the body
        TextView body = find(page, TextView.class, "The harbour bridge reopened to traffic on Thursday morning after eight "
                + "weeks of repairs to its deck and railings.");
        TextView headline = find(page, TextView.class, "Harbour bridge reopens after repairs");
        assertTrue(headline != null && ReaderBehindKey.placeInWindow(headline).bottom <= ReaderBehindKey.placeInWindow(body).top);
        java.lang.reflect.Field viewed = com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity.class
                .getDeclaredField("recentlyViewedManager");
        viewed.setAccessible(true);
        assertEquals("me-article-1", ((com.sylavel.newskit.data.RecentlyViewedManager) viewed.get(article)).getItems().get(0).getId());
        // dragged to its end by a finger, the last frame (the author box) shows whole above the bottom bar
        for (int drag = 0; drag < 3; drag++) {
            long t = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= 11; i++) {
                android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 40L, i == 0 ? 0 : i == 11 ? 1 : 2,
                        160, 380 - 26 * Math.min(i, 10), 0);
                article.getWindow().getDecorView().dispatchTouchEvent(e);
                e.recycle();
            }
            StartProgram.settle(article);
        }
        View box = METaps.row(article.findViewById(R.id.email_address));
        android.graphics.Rect boxPlace = ReaderBehindKey.placeInWindow(box);
        assertEquals(box.getHeight(), boxPlace.height());
        assertTrue(boxPlace.bottom <= ReaderBehindKey.placeInWindow((View) article.findViewById(R.id.share_image_view).getParent()).top);
        // a touch on the author's email address (selectable text: the tap is a click once no second tap follows)
        // writes them an email
        ReaderBehindKey.tap(article.findViewById(R.id.email_address));
        ReaderBehindKey.INSTANCE.idleFor(android.view.ViewConfiguration.getDoubleTapTimeout());
        Intent mail = shadowOf(article).getNextStartedActivity();
        assertTrue("the email address opened " + mail, mail != null && "mailto".equals(mail.getData().getScheme()));
        // a finger drawn down (100 px a drag) scrolls the story back to its headline; no drag asks the theater again
        java.util.function.LongSupplier asked = () -> standin.StandInServer.requests().stream().filter(r -> r.path.contains("/theaters/")).count();
        long before = asked.getAsLong();
        for (int drag = 0; drag < 12 && page.canScrollVertically(-1); drag++) {
            dragDown(article);
        }
        assertEquals("theater requests after the drags down", before, asked.getAsLong());
        assertTrue(page == find(article.getWindow().getDecorView(), Container.class, null) && !page.canScrollVertically(-1));
        ReaderBehindKey.placeInWindow(find(page, TextView.class, "Harbour bridge reopens after repairs"));
        // at its top the same drag refreshes the story
        dragDown(article);
        assertTrue("a drag down at the top asked no theater", ReaderBehindKey.INSTANCE.idleUntil(10, () -> asked.getAsLong() > before));
    }

    /** A finger drawn 100 px down the story's page through the window. */
    private static void dragDown(Activity article) throws InterruptedException {
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 40L, i == 0 ? 0 : i == 11 ? 1 : 2,
                    160, 150 + 10 * Math.min(i, 10), 0);
            article.getWindow().getDecorView().dispatchTouchEvent(e);
            e.recycle();
        }
        StartProgram.settle(article);
    }

    @Test
    public void theAuthorsEmailOnADeviceWithNoMailAppLeavesTheStoryOpen() throws Exception {
        Activity article = openFirstStory();
        RecyclerView page = find(article.getWindow().getDecorView(), Container.class, null);
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        StartProgram.settle(article);
        // no app on the device takes a mailto link: the tap starts nothing, and the story stays open
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        article.findViewById(R.id.email_address).performClick();
        assertTrue(shadowOf(article).getNextStartedActivity() == null && !article.isFinishing());
    }

    @Test
    public void aBusinessStoryTappedAtItsPlaceShowsItsArticle() throws Exception {
        Activity home = METaps.home();
        ReaderBehindKey.tap(METaps.view(home, "Business"));
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> find(home.getWindow().getDecorView(), TextView.class, "Local bakery opens its tenth shop") != null);
        ReaderBehindKey.tap(find(home.getWindow().getDecorView(), TextView.class, "Local bakery opens its tenth shop"));
        Activity article = StartProgram.follow(StartProgram.settle(home), 1);
        assertTrue(find(article.getWindow().getDecorView(), TextView.class, "The bakery that began in a corner shop thirty years ago "
                + "opened its tenth store on Saturday, in the new station arcade.") != null);
    }

    @Test
    public void aBodyLinkOpensTheWebViewTheImageTheImageViewAndTheMenuTheHoroscopes() throws Exception {
        Activity article = openFirstStory();
        RecyclerView page = find(article.getWindow().getDecorView(), Container.class, null);
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        StartProgram.settle(article);
        TextView link = find(article.getWindow().getDecorView(), TextView.class, "Read more on the top stories page.");
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Intent web = shadowOf(article).getNextStartedActivity();
        assertEquals("com.news.metroreel.ui.MEWebviewActivity", web.getComponent().getClassName());
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("https://www.me-news.example/top-stories"));
        assertEquals("com.news.metroreel.ui.MEWebviewActivity", StartProgram.follow(web, 1).getClass().getName());
        page.scrollToPosition(0);
        StartProgram.settle(article);
        ((View) find(article.getWindow().getDecorView(), Container.class, null).getChildAt(0)).performClick();
        assertEquals("com.news.metroreel.ui.MEImageViewActivity", StartProgram.follow(shadowOf(article).getNextStartedActivity(), 1).getClass().getName());
        Activity horoscopes = StartProgram.follow(StartProgram.settle(tap(openMenu(), "Horoscopes")), 1);
        find(horoscopes.getWindow().getDecorView(), Container.class, null).getChildAt(0).performClick();
        Activity aries = StartProgram.follow(StartProgram.settle(horoscopes), 1);
        assertEquals("com.news.metroreel.ui.horoscopes.MEHoroscopeArticleActivity", aries.getClass().getName());
        assertTrue(find(aries.getWindow().getDecorView(), TextView.class, "A bold start to the week: say yes to the new project.") != null);
    }

    @Test
    public void anArticleIsSharedAndBookmarkedAndTheSavedListsMenuDeletesIt() throws Exception {
        Activity article = openFirstStory();
        article.findViewById(R.id.share_image_view).performClick();
        Intent share = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("Harbour bridge reopens"));
        ReaderBehindKey.tap(article.findViewById(R.id.bookmark_image_view));
        article.finish();
        find(home.getWindow().getDecorView(), Container.class, null).scrollToPosition(2);
        ReaderBehindKey.INSTANCE.idleFor(300);
        ReaderBehindKey.tap(find(home.getWindow().getDecorView(), TextView.class, "New train timetable starts on Monday"));
        Activity second = StartProgram.follow(StartProgram.settle(home), 1);
        ReaderBehindKey.tap(second.findViewById(R.id.bookmark_image_view));
        second.finish();
        Activity saved = StartProgram.follow(StartProgram.settle(tap(openMenu(), "Saved articles")), 1);
        View list = saved.getWindow().getDecorView();
        // each saved story's row opens its own article (its byline's author in the window)
        String[][] stories = {{"Harbour bridge reopens after repairs", "Sam Reporter"}, {"New train timetable starts on Monday", "Alex Writer"}};
        Container rows = find(list, Container.class, null);
        for (String[] story : stories) {
            TextView title = find(list, TextView.class, story[0]);
            rows.scrollToPosition(rows.getChildAdapterPosition(METaps.row(title)));
            ReaderBehindKey.INSTANCE.idleFor(300);
            ReaderBehindKey.tap(title);
            Activity opened = StartProgram.follow(StartProgram.settle(saved), 1);
            TextView author = find(opened.getWindow().getDecorView(), TextView.class, story[1]);
            assertTrue("the saved row \"" + story[0] + "\" opened no article by " + story[1], author != null);
            ReaderBehindKey.placeInWindow(author);
            opened.finish();
            ReaderBehindKey.INSTANCE.idleFor(500);
        }
        // the Harbour row's swipe menu stays behind the row (the row's opaque surface covers Remove's place) until a finger
        // drags the row from its right edge; then Remove shows beside the row and, touched at its place, deletes it
        com.daimajia.swipe.SwipeLayout harbour = (com.daimajia.swipe.SwipeLayout) METaps.row(find(list, TextView.class, "Harbour bridge reopens after repairs"));
        rows.scrollToPosition(rows.getChildAdapterPosition(harbour));
        ReaderBehindKey.INSTANCE.idleFor(300);
        View surface = harbour.getSurfaceView();
        ImageButton remove = find(harbour.getCurrentBottomView(), ImageButton.class, null);
        assertTrue("the swipe menu shows over the row before a drag", surface.getBackground() != null
                && surface.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE
                && ReaderBehindKey.placeInWindow(surface).contains(ReaderBehindKey.placeInWindow(remove)));
        ReaderBehindKey.swipe(harbour, 0.95f, 0.3f);
        StartProgram.settle(saved);
        assertTrue("Remove lies under the dragged row: " + ReaderBehindKey.placeInWindow(remove),
                !android.graphics.Rect.intersects(ReaderBehindKey.placeInWindow(surface), ReaderBehindKey.placeInWindow(remove)));
        ReaderBehindKey.tap(remove);
        StartProgram.settle(saved);
        assertTrue(find(list, TextView.class, "Harbour bridge reopens after repairs") == null);
        assertTrue(find(list, TextView.class, "New train timetable starts on Monday") != null);
    }
}
