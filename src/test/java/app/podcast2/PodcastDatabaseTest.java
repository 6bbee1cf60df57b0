/*
 * Runs the podcast Room database under Robolectric. Each test builds a database through
 * PodcastDatabaseBuilder, works through channelDao and episodeDao, and closes the open helper
 * afterwards. The tests cover a plain insert and read, how importing an index response merges with
 * stored channels, and how an episode upsert treats stored columns. They also check that the
 * observed channel list follows a change of the followed flag. The channel and info helpers fill
 * the long constructors, so each test states only what it checks.
 */
package app.podcast2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.data.SylaVelPodcastDatabase;
import com.sylavel.handset.podcast.model.ChannelInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PodcastDatabaseTest {
    /**
     * Assigned in openDatabase before every test and closed in closeDatabase after it.
     */
    private SylaVelPodcastDatabase database;

    @Before
    public void openDatabase() {
        database = PodcastDatabaseBuilder.INSTANCE.invoke(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        // Closing the open helper releases the database after each test.
        database.getOpenHelper().close();
    }

    /**
     * Only the id, title and followed flag vary; every other field is fixed or derived from the id
     * and title.
     */
    private static Channel channel(String id, String title, boolean followed) {
        return new Channel(id, title, "About " + title, "en", "https://img/" + id, "(c)", "https://show/" + id,
                3, followed, "News", "active", 100L);
    }

    /**
     * Builds an index entry as the response carries it; its favourite flag is false, and the id
     * may be null.
     */
    private static ChannelInfo info(String id, String title, String imageUrl, int episodeCount) {
        return new ChannelInfo(id, title, "Info " + title, "en", imageUrl, null, "http://show/" + id, null,
                episodeCount, false, "News", null, "live");
    }

    @Test
    public void storesAndReadsBackAChannelThroughTheDao() {
        Channel stored = channel("c1", "Morning", true);
        database.channelDao().insert(stored);

        // The whole Channel read back is compared with the stored one, and an id that was never
        // stored yields null.
        assertEquals(stored, database.channelDao().getChannel("c1"));
        assertNull(database.channelDao().getChannel("missing"));
    }

    @Test
    public void importKeepsStoredTitlesAndTakesImageAndCountFromTheIndex() {
        database.channelDao().insert(channel("c1", "Stored title", true));

        // The response has c2 as its featured channel and a list holding c1 plus one entry with a
        // null id, so the import has to cope with that entry. Afterwards c1 keeps its stored title
        // and followed flag but takes its image and episode count from the index. c2, not stored
        // before, is inserted unfollowed.
        database.channelDao().importResponse(new PodcastIndexResponse(info("c2", "Featured", "img2", 7), null,
                Arrays.asList(info("c1", "New title", "img1", 12), info(null, "No id", "img", 1))));

        Channel updated = database.channelDao().getChannel("c1");
        assertEquals("Stored title", updated.getTitle());
        assertEquals("img1", updated.getImageUrl());
        assertEquals(12, updated.getNoEpisodes());
        assertEquals(true, updated.isFollowed());
        Channel inserted = database.channelDao().getChannel("c2");
        assertEquals("Featured", inserted.getTitle());
        assertEquals(false, inserted.isFollowed());
    }

    @Test
    public void upsertUpdatesFeedDetailsButKeepsDownloadAndPlaybackColumns() {
        EpisodeDao episodes = database.episodeDao();
        episodes.insert(new Episode("c1", "e1", "old-stream", "img", "Old", null, null, new Date(1000L), false,
                60L, 2, 55L, 30L, "full"));

        // The new e1 passes nulls where the stored e1 has download status 2 and last played
        // position 30. The upsert must still replace the stream, title and date while keeping
        // those two values. e2, not stored yet, is inserted.
        episodes.upsertAll(
                new Episode("c1", "e1", "new-stream", "img", "New", "sub", "desc", new Date(2000L), true, 90L,
                        null, null, null, "bonus"),
                new Episode("c1", "e2", "s2", null, "Second", null, null, null, null, null, null, null, null, null));

        Episode kept = episodes.getEpisode("c1", "e1");
        assertEquals("new-stream", kept.getStreamUrl());
        assertEquals("New", kept.getTitle());
        assertEquals(new Date(2000L), kept.getPublishDate());
        assertEquals(Integer.valueOf(2), kept.getDownloadStatus());
        assertEquals(Long.valueOf(30L), kept.getLastPlayedPosition());
        assertEquals("Second", episodes.getEpisode("c1", "e2").getTitle());
    }

    @Test
    public void observedChannelsListOnlyFollowedOnesAndFollowAfterAWrite() throws InterruptedException {
        database.channelDao().insert(channel("c1", "Followed", true));
        database.channelDao().insert(channel("c2", "Not followed", false));
        @SuppressWarnings("unchecked")
        LiveData<List<Channel>> followed = database.channelDao().observeAllChannels();
        // The no-op observer keeps Room's LiveData active, so its query runs again after the
        // write; it is removed at the end.
        Observer<List<Channel>> ignore = value -> { };
        followed.observeForever(ignore);
        // The first list holds only the followed channel c1.
        assertEquals(Arrays.asList("c1"), channelIds(awaitValue(followed, 1)));

        database.channelDao().setFollowed("c2", true);

        // After c2 is marked followed, the list must grow to c1 and c2.
        assertEquals(Arrays.asList("c1", "c2"), channelIds(awaitValue(followed, 2)));
        followed.removeObserver(ignore);
    }

    /**
     * Idles the main looper and polls every 10 ms, up to 200 times, for a list of the wanted size.
     * Waiting on the size rather than on any value matters after a write, because the old list
     * stays current until the query runs again. On a timeout it returns whatever value is there,
     * so the caller's assert shows the mismatch.
     */
    private static List<Channel> awaitValue(LiveData<List<Channel>> liveData, int size) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Channel> value = liveData.getValue();
            if (value != null && value.size() == size) {
                return value;
            }
            Thread.sleep(10);
        }
        return liveData.getValue();
    }

    /**
     * Maps channels to their ids in list order, so results compare by id alone.
     */
    private static List<String> channelIds(List<Channel> channels) {
        String[] ids = new String[channels.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = channels.get(i).getChannelId();
        }
        return Arrays.asList(ids);
    }
}
