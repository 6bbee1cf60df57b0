package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import androidx.compose.ui.platform.ComposeView;

import app.article.ArticleFragment;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.selritia.ui.SelriTiaFragment;
import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.thedailytelegraph.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * (Pending: needs DeepLinkedArticleActivity and the start chain to compile.) A link opened from a notification:
 * the splash loads the config and hands the id on; the deep-linked screen fetches the story from the stand-in content
 * server and shows it, or the roadblock for a premium story (the billing stand-in answers unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkedArticleActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServers() throws Exception {
        StandInServer.start();
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        // The config singletons keep an earlier test's application; the splash and this screen share one per run.
        for (Class<?> holder : new Class<?>[] {ConfigFetcher.class, ConfigManager.class}) {
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AppPreferences.setOnboardingShown(context);
    }

    /** The splash's route for a notification's article id: it loads the config first, as the app does. */
    private Intent linkFromSplash(String articleId) throws InterruptedException {
        return routedFromSplash(new Intent(context, SplashScreenActivity.class).putExtra("capi_article_id", articleId));
    }

    private Intent routedFromSplash(Intent launch) throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the splash started no screen", next);
        assertEquals(DeepLinkedArticleActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private Fragment shownFragment(Intent link) throws InterruptedException {
        DeepLinkedArticleActivity activity = Robolectric.buildActivity(DeepLinkedArticleActivity.class, link).setup().get();
        Fragment shown = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (shown == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.deep_linked_activity_fragment_container);
            Thread.sleep(20);
        }
        assertNotNull("the linked story was never shown", shown);
        return shown;
    }

    @Test
    public void notificationLinkShowsTheStory() throws Exception {
        Fragment shown = shownFragment(linkFromSplash("story-3"));
        assertTrue(shown instanceof ArticleFragment);
        assertEquals("story-3", ((ArticleFragment) shown).articleId);
    }

    /** A gallery link opened from outside the app reaches the deep-linked screen, which shows the gallery. */
    @Test
    public void galleryLinkShowsTheGallery() throws Exception {
        Intent link = new Intent(context, SplashScreenActivity.class).setData(android.net.Uri.parse("handset://gallery/gallery-1"));
        assertTrue(shownFragment(routedFromSplash(link)) instanceof app.article.ArticleGalleryFragment);
    }

    /** The linked story's comments button (its row posts OpenComments) opens the story's Coral comments. */
    @Test
    public void linkedStorysCommentsButtonOpensItsComments() throws Exception {
        Intent link = linkFromSplash("story-3");
        Fragment shown = shownFragment(link);
        org.greenrobot.eventbus.EventBus.getDefault().post(new events.OpenComments("story-3", false, "Story three"));
        Intent opened = shadowOf(shown.getActivity()).getNextStartedActivity();
        while (opened != null && opened.getComponent() != null && !opened.getComponent().getClassName().equals(CoralCommentsActivity.class.getName())) {
            opened = shadowOf(shown.getActivity()).getNextStartedActivity();
        }
        assertNotNull("the comments were not opened", opened);
    }

    @Test
    public void premiumStoryShowsTheRoadblockToNonSubscribers() throws Exception {
        assertTrue(shownFragment(linkFromSplash("story-2")) instanceof RoadblockFragment);
    }

    /**
     * A live-coverage story (blog version 2) opens the live blog. Its header rows (headline, stand-first, byline,
     * date: text views in AndroidViews, outside the Compose texts) stand one under another; its posts follow below
     * (SelriTiaScreenTest).
     */
    @Test
    public void liveCoverageLinkShowsTheLiveBlog() throws Exception {
        Fragment shown = shownFragment(linkFromSplash("live-1"));
        assertTrue(shown instanceof SelriTiaFragment);
        ComposeView screen = (ComposeView) shown.getView();
        long deadline = System.currentTimeMillis() + 20_000;
        // The host draws no frames: each round draws one, as the display would, so the list lays out its rows.
        while (screen.getChildCount() < 4 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            screen.renderToBitmap(screen.getWidth(), screen.getHeight());
            Thread.sleep(20);
        }
        assertEquals("Bridge live", ((android.widget.TextView) screen.getChildAt(0)).getText().toString());
        int bottom = 0;
        for (int i = 0; i < screen.getChildCount(); i++) {
            android.view.View row = screen.getChildAt(i);
            assertTrue("row " + i + " at " + row.getTop() + ", under " + bottom, row.getHeight() > 0 && row.getTop() >= bottom);
            bottom = row.getBottom();
        }
    }
}
