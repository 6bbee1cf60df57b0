/*
 * Tests SavedArticlesViewModel against stories saved through ArticleBookmarks.companion, with
 * ContentService aimed at the server by StandInUrl.rebase. Each test saves stories, builds the
 * view model, observes getArticles and pumps the Robolectric main looper until a page arrives. The
 * second test then moves getPageIndex to the last saved position and expects a page holding only
 * that story.
 */
package app.lanlanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import app.content.ContentService;
import app.gallery.ReadStatusViewModel;
import app.home.model.NetworkResource;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.utils.ArticleBookmarks;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;
import standin.StandInUrl;

/** A story saved from the article screen shows up in the saved articles list, loaded from the content server. */
@RunWith(RobolectricTestRunner.class)
public class SavedArticlesViewModelTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void aSavedStoryIsListed() throws Exception {
        // Configured before any view model exists, so the requests made while loading the saved
        // page go to the rebased host with this key.
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        NewsStory story = new NewsStory();
        story.setId("story-1");
        ArticleBookmarks.companion.saveStory(story);

        SavedArticlesViewModel viewModel = new SavedArticlesViewModel(new ReadStatusViewModel());
        // The observer ignores every page; observeForever only makes getArticles active, with no
        // lifecycle, for the rest of the test.
        Observer<List<NetworkResource>> observer = page -> { };
        viewModel.getArticles().observeForever(observer);
        long end = System.currentTimeMillis() + 20_000;
        // Each pass runs what is posted to the main looper, then sleeps 50 ms for background work;
        // after 20 seconds the loop gives up and the assertTrue below reports it.
        while (viewModel.getArticles().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        List<NetworkResource> page = viewModel.getArticles().getValue();
        assertTrue("the saved page never loaded", page != null);
        assertEquals(1, page.size());
        assertEquals(NetworkResource.ResourceStatus.SUCCESS, page.get(0).getStatus());
        assertEquals("story-1", ((NewsStory) page.get(0).getData()).getId());
        // Observed before reading and idled once, so pending main-thread work has updated
        // getBookmarks by the assert.
        viewModel.getBookmarks().observeForever(ids -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("story-1"), viewModel.getBookmarks().getValue());
        assertEquals(Boolean.FALSE, viewModel.getSavedArticles().getValue());
    }

    @Test
    public void aLaterPageOfAShortListHoldsOnlyTheStoriesPastItsStart() throws Exception {
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        for (String id : List.of("story-2", "story-3")) {
            NewsStory story = new NewsStory();
            story.setId(id);
            ArticleBookmarks.companion.saveStory(story);
        }
        try {
            // Read after both saves; the expected count and the last id come from this list rather
            // than from the two ids saved here.
            List<String> saved = ArticleBookmarks.companion.getSavedArticleIds();
            SavedArticlesViewModel viewModel = new SavedArticlesViewModel(new ReadStatusViewModel());
            viewModel.getArticles().observeForever(page -> { });
            List<NetworkResource> first = awaitPage(viewModel, null);
            assertEquals(saved.size(), first.size());

            // the list fits in one page; the page that starts at its last story holds that story alone
            viewModel.getPageIndex().setValue(saved.size() - 1);
            // Passing first makes awaitPage wait for a different list object. With two saved ids
            // the index is 1, so the page starts at the second id and holds one story.
            List<NetworkResource> later = awaitPage(viewModel, first);
            assertEquals(1, later.size());
            assertEquals(saved.get(saved.size() - 1), ((NewsStory) later.get(0).getData()).getId());
        } finally {
            ArticleBookmarks.companion.removeSavedArticleId("story-2");
            ArticleBookmarks.companion.removeSavedArticleId("story-3");
        }
    }

    /**
     * Waits up to 20 seconds for getArticles to hold a non-null list that is not the same object
     * as before; == compares references, so a new list with equal contents still counts as a new
     * page. Passing null accepts any first page.
     */
    private static List<NetworkResource> awaitPage(SavedArticlesViewModel viewModel, List<NetworkResource> before) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while ((viewModel.getArticles().getValue() == null || viewModel.getArticles().getValue() == before)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the saved page never loaded", viewModel.getArticles().getValue() != null
                && viewModel.getArticles().getValue() != before);
        return viewModel.getArticles().getValue();
    }
}
