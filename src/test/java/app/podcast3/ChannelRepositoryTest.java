package app.podcast3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.podcast.network.ApiErrorResponse;
import app.podcast.network.ApiResponse;
import app.podcast.network.ApiSuccessResponse;

import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import java.util.function.Predicate;

import podcast.ui.DownloadStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChannelRepositoryTest {

    /**
     * Started once for the class; the requests of every test go to it.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * The podcast database's holder keeps the first database built in the JVM, with what earlier tests followed and
     * downloaded: each test here starts on a new one, built as the holder builds it, in this test's application.
     */
    @org.junit.Before
    public void newPodcastDatabase() throws Exception {
        // Reads the private value and initializer fields of SafeLazy and the static INSTANCE of
        // PodcastDatabaseBuilder, which is looked up by class name.
        java.lang.reflect.Field value = podcast.ui.SafeLazy.class.getDeclaredField("value");
        java.lang.reflect.Field initializer = podcast.ui.SafeLazy.class.getDeclaredField("initializer");
        java.lang.reflect.Field builder = Class.forName("app.podcast2.PodcastDatabaseBuilder").getDeclaredField("INSTANCE");
        value.setAccessible(true);
        initializer.setAccessible(true);
        builder.setAccessible(true);
        // Both fields are set on the single shared holder instance. Afterwards it keeps no
        // database and has the builder as its initializer again.
        value.set(app.podcast2.PodcastDatabaseHolder.instance, null);
        initializer.set(app.podcast2.PodcastDatabaseHolder.instance, builder.get(null));
    }

    @Test
    public void loadsTheIndexThenAChannelsEpisodesFromItsRssFeed() throws InterruptedException {
        ChannelRepository repository = new ChannelRepository(RuntimeEnvironment.getApplication());

        // Any non-null response ends the wait. The cast assumes success, so a failed load would
        // show here as a ClassCastException.
        ApiResponse index = await(repository.getChannelsByCategory("podcasts", "news"), v -> v != null);
        PodcastIndexResponse body = ((ApiSuccessResponse<PodcastIndexResponse>) index).getBody();
        assertEquals("The Daily Brief", body.getFeatured().getTitle());
        // The first category, news, carries two channels.
        assertEquals(2, body.getCategories().get(0).getChannels().size());

        ChannelInfo channel = await(repository.getChannelEpisodes("daily-brief", false), v -> v != null);
        assertEquals("The Daily Brief", channel.getTitle());
        // The expected image address is passed through StandInUrl.rebase, while the stream address
        // below is compared unchanged.
        assertEquals(standin.StandInUrl.rebase("https://images.news.example/podcasts/daily-brief.png"), channel.getImageUrl());
        assertEquals("News", channel.getCategory());
        // Newest first; the feed lists Monday before Tuesday.
        PodcastEpisodeInfo tuesday = channel.getEpisodes().get(0);
        PodcastEpisodeInfo monday = channel.getEpisodes().get(1);
        assertEquals("db-002", tuesday.getMediaId());
        assertEquals("Tuesday: the storm", tuesday.getTitle());
        assertEquals("https://audio.podcasts.example/daily-brief/db-002.mp3", tuesday.getStreamUrl());
        assertEquals(Long.valueOf(3723L), tuesday.getDuration());
        assertTrue(tuesday.isExplicit());
        assertEquals("The Daily Brief", tuesday.getChannelTitle());
        // The description keeps its HTML tags and the escaped ampersand as plain text.
        assertEquals("<p>Winners &amp; losers of the budget.</p>", monday.getDescription());
        assertEquals(Long.valueOf(605L), monday.getDuration());
        assertFalse(monday.isExplicit());
    }

    /** The index serves no such category: the failed request still ends the loading, as an error. */
    @Test
    public void anIndexThatFailsToLoadIsPublishedAsAnError() throws InterruptedException {
        ChannelRepository repository = new ChannelRepository(RuntimeEnvironment.getApplication());

        // The wait accepts any value, so a repository that never published anything would fail
        // inside await rather than at the instanceof check.
        ApiResponse index = await(repository.getChannelsByCategory("podcasts", "weather"), v -> v != null);

        assertTrue(index instanceof ApiErrorResponse);
    }

    @Test
    public void followingAChannelMarksItAsFavouriteInTheIndex() throws InterruptedException {
        ChannelRepository repository = new ChannelRepository(RuntimeEnvironment.getApplication());
        // The same LiveData is kept, because following has to republish this index with the
        // channel marked as favourite.
        LiveData<ApiResponse> index = repository.getChannelsByCategory("podcasts", "news");
        ChannelInfo money = ((ApiSuccessResponse<PodcastIndexResponse>) await(index, v -> v != null))
                .getBody().getCategories().get(0).getChannels().get(1);
        assertFalse(money.isFavourite());

        repository.setChannelFollowed(money, true);

        // The wait ends only once the second channel of the republished index is a favourite. The
        // checks that follow make sure the first channel and the featured one stay unfollowed.
        await(index, v -> ((ApiSuccessResponse<PodcastIndexResponse>) v).getBody().getCategories().get(0)
                .getChannels().get(1).isFavourite());
        PodcastIndexResponse body = ((ApiSuccessResponse<PodcastIndexResponse>) index.getValue()).getBody();
        assertFalse(body.getCategories().get(0).getChannels().get(0).isFavourite());
        assertFalse(body.getFeatured().isFavourite());
    }

    @Test
    public void downloadedEpisodesMakeTheDownloadsChannelNewestDownloadFirst() throws InterruptedException {
        ChannelRepository repository = new ChannelRepository(RuntimeEnvironment.getApplication());
        // The index and then the feed are loaded first, so episodes db-001 and db-002 are in place
        // for setDownloadStatus to mark.
        await(repository.getChannelsByCategory("podcasts", "news"), v -> v != null);
        await(repository.getChannelEpisodes("daily-brief", false), v -> v != null);

        repository.setDownloadStatus("daily-brief", "db-001", DownloadStatus.DOWNLOADED, true);
        // Download times are stored in whole seconds.
        Thread.sleep(1100);
        // db-002 is marked at least a second after db-001, so their stored times differ even in
        // whole seconds; a DOWNLOADING episode is expected in the list too.
        repository.setDownloadStatus("daily-brief", "db-002", DownloadStatus.DOWNLOADING, true);

        // Waits until both episodes are listed. db-002, marked last, comes first, and each episode
        // keeps the title of its source channel.
        ChannelInfo downloads = await(repository.getDownloadedEpisodes(),
                v -> v.getEpisodes() != null && v.getEpisodes().size() == 2);
        assertEquals("DOWNLOADS_CHANNEL", downloads.getShowId());
        assertEquals(2, downloads.getEpisodeCount());
        assertEquals("db-002", downloads.getEpisodes().get(0).getMediaId());
        assertEquals("db-001", downloads.getEpisodes().get(1).getMediaId());
        assertEquals("The Daily Brief", downloads.getEpisodes().get(1).getChannelTitle());
    }

    /**
     * Attaches a no-op observer, then up to 500 times idles the main looper, tests the current
     * value and sleeps 10 ms. The finally removes the observer on every exit. On a timeout it
     * fails with the message "no value in time" if nothing arrived, or with the last value if the
     * predicate never held.
     */
    private static <T> T await(LiveData<T> liveData, Predicate<T> done) throws InterruptedException {
        Observer<T> ignore = value -> { };
        liveData.observeForever(ignore);
        try {
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                T value = liveData.getValue();
                if (value != null && done.test(value)) {
                    return value;
                }
                Thread.sleep(10);
            }
        } finally {
            liveData.removeObserver(ignore);
        }
        assertNotNull("no value in time", liveData.getValue());
        throw new AssertionError("unexpected value " + liveData.getValue());
    }
}
