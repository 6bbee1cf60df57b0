/*
 * Drives the article screen end to end under Robolectric. A launch intent carrying an article id
 * goes through the splash activity, and the intent the splash starts is used to build the
 * deep-linked article activity; the test then polls until the article fragment's RecyclerView has
 * an adapter. It checks the row classes the adapter holds, lays the whole list out and renders
 * each ComposeView so the rows create their web views, then gathers what every WebView was last
 * asked to load. The second test binds a WebRow and a RollingCoverageRow directly and checks what
 * their page-start hook loads for a foreign host and for the story's own URL. Both tests use the
 * views helper to walk a view tree.
 */
package app.compose.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ArticleFragment;
import app.article.ComponentAdapter;

import com.sylavel.api.article.component.RollingCoverageRow;
import com.sylavel.api.article.component.RowTiktokWebView;
import com.sylavel.api.article.component.RowTwitterWebView;
import com.sylavel.api.article.component.RowYoutubeWebView;
import com.sylavel.api.article.component.WebRow;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.content.model.calvinex.CalviNex;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.DeepLinkedArticleActivity;
import com.sylavel.handset.SplashScreenActivity;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.thedailytelegraph.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * Social embeds in an article: a story from the stand-in content server with a tweet, a YouTube video, a TikTok, a
 * Facebook post and an Instagram post, opened from a notification link, shows each embed in its own web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleEmbedsTest {

    /**
     * Robolectric's application context, used for the launch intent, the preferences, the auth
     * manager and the rows.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test: the reflective writes null out the static preferences field of
     * AppPreferences and the static instance fields of ConfigFetcher and ConfigManager, so no test
     * starts with objects cached by an earlier one. The onboarding flag is written after that
     * reset.
     */
    @Before
    public void startServers() throws Exception {
        StandInServer.start();
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        for (Class<?> holder : new Class<?>[] {ConfigFetcher.class, ConfigManager.class}) {
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        AppPreferences.setOnboardingShown(context);
    }

    @Test
    public void theStorysEmbedsEachShowInAWebView() throws Exception {
        // The article id travels as the capi_article_id extra; the splash is expected to start
        // another activity once its startup work is done.
        Intent launch = new Intent(context, SplashScreenActivity.class).putExtra("capi_article_id", "embed-1");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent link = null;
        // Polls for up to 20 seconds of wall time: each round lets 500 ms of main-looper time
        // pass, checks for a started activity and sleeps 20 ms so work running off the main thread
        // can move on.
        long deadline = System.currentTimeMillis() + 20_000;
        while (link == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            link = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the splash started no screen", link);
        // Robolectric only records activities an activity starts, so the recorded intent is
        // replayed here to build the article screen.
        DeepLinkedArticleActivity activity = Robolectric.buildActivity(DeepLinkedArticleActivity.class, link).setup().get();
        RecyclerView list = null;
        deadline = System.currentTimeMillis() + 20_000;
        // Same polling pattern: the list counts as ready only when the container holds an
        // ArticleFragment whose view exists and whose recyclerView has an adapter; any earlier
        // state leaves list null and the loop goes on.
        while (list == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.deep_linked_activity_fragment_container);
            RecyclerView rows = shown instanceof ArticleFragment && shown.getView() != null
                    ? shown.getView().findViewById(R.id.recyclerView) : null;
            list = rows != null && rows.getAdapter() != null ? rows : null;
            Thread.sleep(20);
        }
        assertNotNull("the story's rows were never shown", list);

        // The item classes are collected so every assertion can print the full list as its failure
        // message.
        List<Class<?>> rowTypes = new ArrayList<>();
        for (Object row : ((ComponentAdapter) list.getAdapter()).getItems()) {
            rowTypes.add(row.getClass());
        }
        assertTrue(rowTypes.toString(), rowTypes.contains(RowTwitterWebView.class));
        assertTrue(rowTypes.toString(), rowTypes.contains(RowYoutubeWebView.class));
        assertTrue(rowTypes.toString(), rowTypes.contains(RowTiktokWebView.class));
        // Comparing Class objects with equals counts only items whose class is exactly WebRow, not
        // subclasses; exactly two are expected.
        assertEquals(rowTypes.toString(), 2, rowTypes.stream().filter(WebRow.class::equals).count());

        // The whole story is laid out at once; each embed's row draws its web view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        StringBuilder loaded = new StringBuilder();
        // Ten rounds of 200 ms looper time. Each round renders every ComposeView with a nonzero
        // size to a bitmap at that size, which runs its content, then measures and lays out again
        // so rows that appeared in this round have a size in the next. Views still at zero width
        // or height are skipped.
        for (int round = 0; round < 10; round++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            for (ComposeView row : views(list, ComposeView.class)) {
                if (row.getWidth() > 0 && row.getHeight() > 0) row.renderToBitmap(row.getWidth(), row.getHeight());
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20_000);
        }
        // A WebView's shadow keeps only its last loadDataWithBaseURL, loadData and loadUrl calls;
        // all three are appended into one string so the checks below don't depend on which call a
        // row used.
        for (WebView webView : views(list, WebView.class)) {
            ShadowWebView page = shadowOf(webView);
            if (page.getLastLoadDataWithBaseURL() != null) loaded.append(page.getLastLoadDataWithBaseURL().data);
            if (page.getLastLoadData() != null) loaded.append(page.getLastLoadData().data);
            if (page.getLastLoadedUrl() != null) loaded.append(page.getLastLoadedUrl());
        }
        String pages = loaded.toString();
        // Each phrase must appear in some loaded page; the last check requires that the text
        // 100%device-width appears in none of them.
        assertTrue(pages, pages.contains("What a day for the club"));
        assertTrue(pages, pages.contains("parade01"));
        assertTrue(pages, pages.contains("Parade dance"));
        assertTrue(pages, pages.contains("parade post"));
        assertTrue(pages, pages.contains("Parade photo"));
        assertFalse(pages, pages.contains("100%device-width"));
    }

    @Test
    public void anEmbedGivesTheAccessTokenOnlyToAPageOnItsOwnHost() throws Exception {
        // A fixed token string, saved as the access token below; it is what the page-start hook
        // must put into the story's own page.
        String token = "eyJhbGciOiJub25lIn0.eyJzdWIiOiJ1LTQifQ.";
        ((BaseApplication) context).getComponent().getAuthManager();
        // Credentials expiring an hour from now (3,600,000 ms) are saved; the finally block clears
        // them so later tests don't see them.
        lq.AuthManager.getSharedInstance(context).getSessionStore().saveCredentials(new com.auth0.android.result.Credentials(
                "id-token", token, "Bearer", "refresh-token", new java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"));
        try {
            String base = "https://www.example.com/news/story";
            // The row is bound with a throwaway FrameLayout as parent so its WebView and
            // WebViewClient exist; the base URL is the story page the token check compares
            // against.
            WebRow embed = new WebRow(context, "<p>An embed</p>", false, base, null, "news", null, false, false, false, "", null, null);
            RecyclerView.ViewHolder embedHolder = embed.createViewHolder(new FrameLayout(context));
            embed.bindViewHolder(embedHolder);
            CalviNex.Content post = new com.google.gson.Gson().fromJson("{\"id\":\"1\",\"render\":\"<p>A post</p>\"}", CalviNex.Content.class);
            // A RollingCoverageRow built from a post parsed by Gson, with the same base URL, so
            // both row kinds go through the same checks.
            RollingCoverageRow live = new RollingCoverageRow(context, post, base, "news", null);
            RecyclerView.ViewHolder liveHolder = live.createViewHolder(new FrameLayout(context));
            live.bindViewHolder(liveHolder);
            // For each row, onPageStarted is called directly on the first WebView's client. A page
            // on another host must lead to a load carrying an empty rampart_token, and the story's
            // own URL to one carrying the saved token; both are read from the last URL the WebView
            // loaded.
            for (View row : new View[] {embedHolder.itemView, liveHolder.itemView}) {
                WebView webView = views(row, WebView.class).get(0);
                ShadowWebView page = shadowOf(webView);
                page.getWebViewClient().onPageStarted(webView, "https://embeds.example.net/post", null);
                assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("rampart_token:''}"));
                page.getWebViewClient().onPageStarted(webView, base, null);
                assertTrue(page.getLastLoadedUrl(), page.getLastLoadedUrl().contains("rampart_token:'" + token + "'}"));
            }
        } finally {
            // Runs even when an assertion fails, so the saved credentials never outlive this test.
            lq.AuthManager.getSharedInstance(context).getSessionStore().clearCredentials();
        }
    }

    /**
     * Depth-first search starting at root, root included, returning matches in pre-order; callers
     * taking get(0) get the first match in that order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
