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
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        NewsStory story = new NewsStory();
        story.setId("story-1");
        ArticleBookmarks.companion.saveStory(story);

        SavedArticlesViewModel viewModel = new SavedArticlesViewModel(new ReadStatusViewModel());
        Observer<List<NetworkResource>> observer = page -> { };
        viewModel.getArticles().observeForever(observer);
        long end = System.currentTimeMillis() + 20_000;
        while (viewModel.getArticles().getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        List<NetworkResource> page = viewModel.getArticles().getValue();
        assertTrue("the saved page never loaded", page != null);
        assertEquals(1, page.size());
        assertEquals(NetworkResource.ResourceStatus.SUCCESS, page.get(0).getStatus());
        assertEquals("story-1", ((NewsStory) page.get(0).getData()).getId());
        viewModel.getBookmarks().observeForever(ids -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("story-1"), viewModel.getBookmarks().getValue());
        assertEquals(Boolean.FALSE, viewModel.getSavedArticles().getValue());
    }
}
