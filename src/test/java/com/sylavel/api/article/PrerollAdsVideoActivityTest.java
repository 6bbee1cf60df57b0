/*
 * Builds a one-item video grid with VideoListAdapter in a host activity borrowed from
 * HomeSectionsFragmentTest, taps the cell, and checks that the next started activity is
 * PrerollAdsVideoActivity. It then builds that activity from the captured intent and runs the main
 * looper until its video view plays. The played video's name must come from the catalogue, not
 * from the grid item. StandInServer is started once for the class.
 */
package com.sylavel.api.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.VideoListAdapter;
import app.peltavio.HomeSectionsFragmentTest;

import com.brightcove.player.view.BaseVideoView;
import com.google.gson.Gson;
import com.sylavel.api.content.model.Video;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * A video of the TV page's grid (VideoListAdapter, as WatchFragment2 builds it): a tap opens the player screen,
 * which fetches the video from the stand-in video catalogue and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class PrerollAdsVideoActivityTest {

    /**
     * Runs once before any test in the class, so the server is up before the player asks for the
     * video.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void aTappedVideoOpensThePlayerWhichPlaysIt() throws Exception {
        // ConfigFetcher outlives a test: start from no config, as a fresh install's first tap does
        com.sylavel.api.config.ConfigFetcher.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clear();
        // The host supplies the fragment manager the adapter needs, along with a window to lay the
        // grid out in.
        HomeSectionsFragmentTest.HostActivity host = Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity.class).setup().get();
        // The grid item is built from JSON with Gson; its title deliberately differs from the name
        // the catalogue returns.
        Video video = new Gson().fromJson("{\"title\":\"Parade highlights\",\"originId\":\"6000000000001-1700000000001\","
                + "\"image\":\"http://127.0.0.1/parade.png\",\"duration\":95000,"
                + "\"dateUpdated\":{\"date\":\"2026-12-15T08:00:00.000+1100\"}}", Video.class);
        List<Object> videos = new ArrayList<>();
        videos.add(video);
        // The grid is built by hand with a vertical LinearLayoutManager in place of the TV page's
        // own layout.
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new LinearLayoutManager(host));
        grid.setAdapter(new VideoListAdapter(host.getSupportFragmentManager(), videos, "video/latest"));
        host.setContentView(grid);
        // An explicit measure and layout make the RecyclerView create and bind position 0; without
        // them findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        // The tap goes to the video_cell view inside the item.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_cell).performClick();
        // Robolectric records the started intent instead of launching it.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PrerollAdsVideoActivity.class.getName(), opened.getComponent().getClassName());

        // The player is built from exactly the intent the tap produced.
        PrerollAdsVideoActivity player = Robolectric.buildActivity(PrerollAdsVideoActivity.class, opened).setup().get();
        BaseVideoView videoView = player.findViewById(R.id.brightcove_video_view);
        // Polls for up to 15 seconds. Each round advances the main looper by 100 ms and sleeps 20
        // ms so that background fetches can post their results.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!videoView.isPlaying() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(videoView.isPlaying());
        // The name differs from the grid title "Parade highlights", so it shows that the player
        // fetched the video rather than reusing the grid's data.
        assertEquals("Harbour lights after dark", videoView.getCurrentVideo().getName());
    }
}
