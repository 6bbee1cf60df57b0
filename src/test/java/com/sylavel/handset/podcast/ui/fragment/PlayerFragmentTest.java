package com.sylavel.handset.podcast.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;
import com.sylavel.handset.podcast.ui.service.PlaybackConnection;
import com.sylavel.handset.podcast.data.SylaVelPodcastDatabase;
import com.sylavel.handset.podcast.ui.service.PodcastDownloadService;
import com.sylavel.handset.podcast.ui.service.PodcastService;
import com.sylavel.handset.podcast.ui.view.DownloadButton;
import com.sylavel.handset.podcast.ui.view.MiniPlayerView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.podcast2.Episode;
import app.podcast2.PodcastDatabaseHolder;
import app.podcast3.ChannelRepository;
import app.podcast4.PlayerFragmentComponent;
import app.podcast4.PlayerFragmentMembersInjector;
import app.podcast5.PodcastServiceBinder;
import app.podcast5.PodcastServiceCallback;
import podcast.DownloadButtonBinder;
import podcast.DownloadButtonInjector;
import podcast.MiniPlayerViewBinder;
import podcast.MiniPlayerViewInjector;
import podcast.ui.DownloadStatus;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The mini player opens the player sheet over the episode the ExoPlayer stand-in is playing, and the
 * sheet's more-episodes list switches playback to another episode, whose row pauses and plays it again; its download
 * button downloads the episode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlayerFragmentTest.TestApp.class)
public class PlayerFragmentTest {

    /** The app's component as far as the podcast service needs it: the service gets its analytics tracker. */
    public static class TestApp extends Application implements GeneratedComponentManager<Object> {
        final List<String> trackedEvents = new ArrayList<>();

        @Override
        public Object generatedComponent() {
            return new AppComponent(this);
        }
    }

    /** Hands services their component; Hilt fragments read the get-context flag (not bound: the default). */
    static final class AppComponent implements GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        private final TestApp app;

        AppComponent(TestApp app) {
            this.app = app;
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder() {
                @Override
                public ServiceComponentBuilder service(Service service) {
                    return this;
                }

                @Override
                public ServiceComponent build() {
                    return new ServiceReady(app);
                }
            };
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    static final class ServiceReady implements ServiceComponent, PodcastServiceCallback {
        private final TestApp app;

        ServiceReady(TestApp app) {
            this.app = app;
        }

        @Override
        public void onServiceReady(PodcastService service) {
            PodcastServiceBinder.bindService(service, (event, data) -> app.trackedEvents.add(event));
        }
    }

    interface PlayerFragmentC extends FragmentComponent, PlayerFragmentComponent {
    }

    /** The view component: download buttons and the mini player get the activity's analytics tracker. */
    static final class ViewC implements ViewComponent, DownloadButtonInjector, MiniPlayerViewInjector {
        private final HostActivity activity;

        ViewC(HostActivity activity) {
            this.activity = activity;
        }

        @Override
        public void inject(DownloadButton view) {
            DownloadButtonBinder.bindDownloadButtonModel(view, (event, data) -> activity.sheetEvents.add(event));
        }

        @Override
        public void inject(MiniPlayerView view) {
            MiniPlayerViewBinder.bindMiniPlayerModel(view, (event, data) -> activity.sheetEvents.add(event));
        }
    }

    /** A Hilt host activity whose fragment component injects the player sheet's analytics tracker. */
    public static class HostActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
        final List<String> sheetEvents = new ArrayList<>();
        MiniPlayerView miniPlayer;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // As in the app's layouts, the mini player is a bottom sheet of a coordinator layout.
            CoordinatorLayout root = new CoordinatorLayout(this);
            miniPlayer = new MiniPlayerView(this);
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setBehavior(new BottomSheetBehavior<>());
            root.addView(miniPlayer, params);
            setContentView(root);
        }

        @Override
        public Object generatedComponent() {
            return new ActivityComponent(this);
        }
    }

    /** The activity's component: the player sheet gets its analytics tracker, and so do the download buttons in it. */
    static final class ActivityComponent implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint {
        private final HostActivity activity;

        ActivityComponent(HostActivity activity) {
            this.activity = activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return (PlayerFragmentC) fragment -> PlayerFragmentMembersInjector.injectAudioAnalyticsTracker(
                            fragment, (event, data) -> activity.sheetEvents.add(event));
                }
            };
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder() {
                @Override
                public ViewComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewComponent build() {
                    return new ViewC(activity);
                }
            };
        }
    }

    private static PodcastEpisodeInfo episode(String id) {
        return new PodcastEpisodeInfo("show1", id, "http://localhost/" + id + ".mp3", "file:///art.png", "Episode " + id,
                null, "About " + id, new java.util.Date(1700000000000L), false, 60000L, null, null, null, null);
    }

    private HostActivity activity;
    private PlaybackConnection connection;

    @Before
    public void setUp() {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        PodcastService service = Robolectric.buildService(PodcastService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PodcastService.class), service.onBind(new Intent(app, PodcastService.class)));
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        connection = new PlaybackConnection(activity, activity.miniPlayer);
        connection.connectService();
        ShadowLooper.idleMainLooper();
        activity.miniPlayer.setUp(connection, BottomSheetBehavior.from(activity.miniPlayer));
    }

    /** The artwork loads that this test started deliver within it. */
    @After
    public void deliverImageLoads() {
        ReaderBehindKey.deliverImageLoads();
    }

    @Test
    public void sheetOpensOnThePlayingEpisodeAndPlaysAnotherFromItsList() {
        ChannelInfo channel = new ChannelInfo("show1", "Show", "", "en", null, null, null,
                new ArrayList<>(Arrays.asList(episode("e1"), episode("e2"), episode("e3"))), 3, false, "news", "news", null);
        connection.playChannel(channel);
        ShadowLooper.idleMainLooper();

        activity.miniPlayer.findViewById(R.id.playerView).performClick();
        ShadowLooper.idleMainLooper();
        PlayerFragment sheet = (PlayerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Dialog dialog = sheet.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.view_player_info_title);
        assertEquals("Episode e1", title.getText().toString());

        // The list of more episodes comes a second later: a heading, then one row per episode.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        RecyclerView list = dialog.findViewById(R.id.rv_more_episodes);
        assertEquals(4, list.getAdapter().getItemCount());
        // The sheet is scrolled down to the last row, whose play control is touched at its place.
        View row = list.getChildAt(3);
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        ShadowLooper.idleMainLooper();
        ReaderBehindKey.tap(row.findViewById(R.id.view_channel_list_item_controls_play));
        ShadowLooper.idleMainLooper();

        assertEquals("e3", connection.getPlayingEpisodeId());
        assertEquals("Episode e3", title.getText().toString());

        // A touch on the playing row's control pauses it: the row then shows the play icon and the episode's length,
        // and so it does on the sheet opened again while paused; a touch there plays the episode again.
        tapPlayControl(list, 3);
        assertNull(connection.getPlayingEpisodeId());
        assertPlayControl(list, 3, R.drawable.ic_play, "16 hrs 40 mins");
        sheet.dismiss();
        ShadowLooper.idleMainLooper();
        activity.miniPlayer.findViewById(R.id.playerView).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        list = ((PlayerFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog().findViewById(R.id.rv_more_episodes);
        assertPlayControl(list, 3, R.drawable.ic_play, "16 hrs 40 mins");
        tapPlayControl(list, 3);
        assertEquals("e3", connection.getPlayingEpisodeId());
        assertPlayControl(list, 3, R.drawable.ic_pause, activity.getString(R.string.episode_currently_playing));
    }

    /**
     * Over the playing episode's page, which marks the episode that its channel's data holds as current on each change,
     * the row of the episode paused by the sheet's own controller shows its play control, and one touch there plays it.
     */
    @Test
    public void aRowPausedByTheSheetsControllerPlaysOnOneTouchOverTheEpisodePage() throws Exception {
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        newPodcastDatabase();
        try {
            // The channel as the repository stores a loaded one, fresh, so the page reads it without a fetch
            SylaVelPodcastDatabase database = (SylaVelPodcastDatabase) PodcastDatabaseHolder.instance.get(app);
            database.channelDao().insert(new app.podcast2.Channel("show1", "Show", "About", "en", "file:///art.png", null,
                    "http://localhost/show1", 2, false, "news", null, System.currentTimeMillis()));
            for (int day = 1; day <= 2; day++) {
                database.episodeDao().insert(new Episode("show1", "e" + day, "http://localhost/e" + day + ".mp3", "file:///art.png",
                        "Episode e" + day, null, null, new java.util.Date(1700000000000L - day * 86400000L), false, 60000L, 0, null, null, null));
            }
            EpisodeFragment page = new EpisodeFragment();
            Bundle arguments = new Bundle();
            arguments.putString("channelId", "show1");
            arguments.putString("episodeId", "e2");
            page.setArguments(arguments);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            View play = page.getView().findViewById(R.id.exo_play);
            // the page's channel comes from the database's own thread
            ReaderBehindKey.INSTANCE.idleUntil(20, play::hasOnClickListeners);
            play.performClick();
            ShadowLooper.idleMainLooper();

            activity.miniPlayer.findViewById(R.id.playerView).performClick();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Dialog dialog = ((PlayerFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PlayerFragment).findFirst().get()).getDialog();
            RecyclerView list = dialog.findViewById(R.id.rv_more_episodes);
            ReaderBehindKey.tap(dialog.findViewById(R.id.fragment_player_playerview).findViewById(R.id.exo_pause));
            ShadowLooper.idleMainLooper();
            assertNull(connection.getPlayingEpisodeId());
            assertPlayControl(list, 2, R.drawable.ic_play, "16 hrs 40 mins");
            tapPlayControl(list, 2);
            assertEquals("e2", connection.getPlayingEpisodeId());
        } finally {
            // the holder would keep this test's channel for the tests after it
            newPodcastDatabase();
        }
    }

    /** The podcast database's holder keeps the first database built: it builds a new one, as ChannelRepositoryTest does. */
    private static void newPodcastDatabase() throws Exception {
        java.lang.reflect.Field value = podcast.ui.SafeLazy.class.getDeclaredField("value");
        java.lang.reflect.Field initializer = podcast.ui.SafeLazy.class.getDeclaredField("initializer");
        java.lang.reflect.Field builder = Class.forName("app.podcast2.PodcastDatabaseBuilder").getDeclaredField("INSTANCE");
        value.setAccessible(true);
        initializer.setAccessible(true);
        builder.setAccessible(true);
        value.set(PodcastDatabaseHolder.instance, null);
        initializer.set(PodcastDatabaseHolder.instance, builder.get(null));
    }

    /** The sheet is scrolled to the row at the position, whose play control is touched at its place. */
    private static void tapPlayControl(RecyclerView list, int position) {
        // after the sheet's own scroll to its top, which a touch meanwhile would stop
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        ShadowLooper.idleMainLooper();
        ReaderBehindKey.tap(row.findViewById(R.id.view_channel_list_item_controls_play));
        ShadowLooper.idleMainLooper();
    }

    /** The row at the position shows the icon on its play control and the text beside it. */
    private static void assertPlayControl(RecyclerView list, int position, int icon, String text) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(icon, shadowOf(row.<ImageView>findViewById(R.id.view_channel_list_item_controls_play).getDrawable()).getCreatedFromResId());
        assertEquals(text, row.<TextView>findViewById(R.id.view_channel_list_item_controls_duration).getText().toString().trim());
    }

    @Test
    public void sheetOverTheDownloadsChannelHasNoMoreEpisodesList() {
        connection.playChannel(new ChannelInfo("DOWNLOADS_CHANNEL", "Downloads", "", "en", null, null, null,
                new ArrayList<>(Arrays.asList(episode("e1"), episode("e2"))), 2, false, "news", "news", null));
        ShadowLooper.idleMainLooper();
        activity.miniPlayer.findViewById(R.id.playerView).performClick();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        Dialog dialog = ((PlayerFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_more_episodes);
        assertEquals(View.GONE, list.getVisibility());
        assertNull(list.getAdapter());
    }

    @Test
    public void sheetDownloadsThePlayingEpisodeIntoTheCache() throws Exception {
        File audio = File.createTempFile("episode", ".mp3");
        Files.write(audio.toPath(), new byte[4096]);
        String streamUrl = audio.toURI().toString();
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Stored as the channel repository stores the episodes of a loaded channel.
        ((SylaVelPodcastDatabase) PodcastDatabaseHolder.instance.get(app)).episodeDao().insert(new Episode("show1", "d1",
                streamUrl, null, "Episode d1", null, null, null, false, 60L, 0, null, null, null));
        PodcastEpisodeInfo stored = new PodcastEpisodeInfo("show1", "d1", streamUrl, "file:///art.png", "Episode d1",
                null, "About d1", new java.util.Date(1700000000000L), false, 60000L, null, null, null, null);
        connection.playChannel(new ChannelInfo("show1", "Show", "", "en", null, null, null,
                new ArrayList<>(Arrays.asList(stored)), 1, false, "news", "news", null));
        ShadowLooper.idleMainLooper();
        activity.miniPlayer.findViewById(R.id.playerView).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ((PlayerFragment) activity.getSupportFragmentManager().getFragments().get(0)).getDialog();

        TextView status = dialog.findViewById(R.id.download_status_text);
        status.performClick();
        Intent started = null;
        for (Intent intent : shadowOf(app).getAllStartedServices()) {
            if (PodcastDownloadService.class.getName().equals(intent.getComponent().getClassName())) {
                started = intent;
            }
        }
        assertNotNull(started);
        Robolectric.buildService(PodcastDownloadService.class, started).create().startCommand(0, 1);
        // the download runs on the manager's own thread
        ReaderBehindKey.INSTANCE.idleUntil(20, () -> app.getString(R.string.downloaded).contentEquals(status.getText()));

        assertEquals(Integer.valueOf(DownloadStatus.DOWNLOADED.getStatusValue()),
                new ChannelRepository(app).getEpisode("show1", "d1").getDownloadStatus());
        assertEquals(app.getString(R.string.downloaded), status.getText().toString());
    }
}
