package com.sylavel.videos.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.player.GsonProvider;
import com.sylavel.thedailytelegraph.R;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.ui.models.VideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * (Pending, HB4: needs VideosListActivity and the start chain to compile, and DaggerAppComponent's VideosListComponent.)
 * A video row opens the videos screen with the video list it hands on (URI-encoded VideoArguments JSON, as the rows
 * and the home build it): the screen's pager shows that list.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosListActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void opensTheHandedOnVideoList() {
        List<VideoModel> videos = Collections.singletonList(new VerticalVideo("6000000000001-1700000000001",
                "Stand-in video", "", "", "", "", "", "", "", "", null, "", "", null, null, null, "", "9:16", "vertical"));
        String metadata = Uri.encode(GsonProvider.INSTANCE.getGson().toJson(new VideoArguments(0, videos, false)));
        Intent intent = new Intent(context, VideosListActivity.class)
                .putExtra("videoListMetadata", metadata)
                .putExtra("videoSource", "article");

        VideosListActivity activity = Robolectric.buildActivity(VideosListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView pager = activity.findViewById(R.id.video_pager);
        assertEquals(1, pager.getAdapter().getItemCount());
    }
}
