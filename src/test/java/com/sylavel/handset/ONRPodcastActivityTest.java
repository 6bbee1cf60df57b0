/*
 * Checks the podcasts screen under Robolectric. StandInServer is started once for the class, the
 * podcast service's binder is registered by hand, and the activity is built so its fragments can
 * be checked. A channel is then loaded through ChannelRepository by way of await, which observes
 * each LiveData and pumps the main looper until a value arrives. That channel is played through
 * the activity's playback connection, so the mini player's sheet state and texts can be checked
 * against the loaded episode.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.service.PlaybackConnection;
import com.sylavel.handset.podcast.ui.service.PodcastService;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.podcast3.ChannelRepository;
import standin.StandInServer;

/**
 * The podcasts screen as the menu opens it: the podcast page with its toolbar above the mini player, and a
 * channel of the stand-in's feeds played through the screen's playback connection shows in the mini player.
 */
@RunWith(RobolectricTestRunner.class)
public class ONRPodcastActivityTest {

    /**
     * Runs once before all tests in the class, so the server is up before any repository or
     * activity is created.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** A channel with its episodes, as the podcast pages load it: the index (with each channel's feed), then the feed. */
    private static ChannelInfo channel(String category, String showId) throws InterruptedException {
        // Each call builds its own repository on the Robolectric application.
        ChannelRepository repository = new ChannelRepository(RuntimeEnvironment.getApplication());
        // The category result is never used: await only insists that it arrives, non-null, before
        // the episodes are asked for.
        await(repository.getChannelsByCategory("podcasts", category));
        // await returns Object, so the value is cast back to ChannelInfo; a value of another type
        // would fail here with ClassCastException.
        return (ChannelInfo) await(repository.getChannelEpisodes(showId, false));
    }

    /**
     * Polls up to 500 rounds, each idling the main looper and then sleeping 10 ms, so it waits
     * about five seconds plus idle time. It stops at the first non-null value, and fails if the
     * value is still null.
     */
    private static Object await(LiveData<?> data) throws InterruptedException {
        // A no-op observer whose only job is to make the LiveData active, since a LiveData with no
        // active observer may never start loading.
        Observer<Object> ignore = value -> { };
        data.observeForever(ignore);
        // Idling runs the work posted to the main thread, and the sleep gives background threads
        // time to post their results.
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The observer is removed before the assertion, so a failing load does not leave it
        // attached.
        data.removeObserver(ignore);
        assertNotNull("nothing loaded from the stand-in", data.getValue());
        return data.getValue();
    }

    @Test
    public void showsThePodcastPageAndPlaysAChannelInTheMiniPlayer() throws Exception {
        // Robolectric binds no service by itself: the podcast service is handed to the binding, as the system would.
        Application app = RuntimeEnvironment.getApplication();
        PodcastService service = Robolectric.buildService(PodcastService.class).create().get();
        // The binder comes from the service's own onBind, so the activity's connection talks to
        // the PodcastService created just above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PodcastService.class), service.onBind(new Intent(app, PodcastService.class)));

        ONRPodcastActivity activity = Robolectric.buildActivity(ONRPodcastActivity.class).setup().get();
        // setup() runs create, start, resume and makes the activity visible; idling afterwards
        // lets posted fragment transactions and the service connection callback run.
        shadowOf(Looper.getMainLooper()).idle();

        // The tag must match the one the page is added under; otherwise this is null and the next
        // assertion fails.
        PodcastFragment page = (PodcastFragment) activity.getSupportFragmentManager().findFragmentByTag("PodcastFragmentNew");
        assertNotNull(page);
        assertEquals("Podcasts", String.valueOf(((Toolbar) page.requireView().findViewById(R.id.toolbar)).getTitle()));
        // Only the nav host's presence is checked, not which destination it shows.
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.podcast_nav_host_fragment));

        ChannelInfo dailyBrief = channel("news", "daily-brief");
        // Index 0 is expected to be the episode that playChannel starts with, as the check on
        // getPlayingEpisodeId shows.
        PodcastEpisodeInfo first = dailyBrief.getEpisodes().get(0);
        PlaybackConnection connection = activity.getMiniPlayerService();
        connection.playChannel(dailyBrief);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(first.getMediaId(), connection.getPlayingEpisodeId());
        // Playing a channel is expected to expand the mini player's bottom sheet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.getMiniPlayerView()).getState());
        assertEquals(first.getTitle(), ((TextView) activity.findViewById(R.id.view_player_mini_title)).getText().toString());
        // The channel name shown comes from the loaded channel, whose id is daily-brief.
        assertEquals("The Daily Brief", ((TextView) activity.findViewById(R.id.view_player_mini_channel_name)).getText().toString());
    }
}
