/*
 * Runs PlaybackConnection under Robolectric against a real PodcastService that is created once per
 * test and registered with the shadow application, so binding to its component returns that
 * service's own binder. TestApp implements GeneratedComponentManager itself: when Hilt asks it for
 * a service component builder, it gets a builder whose component is a ServiceReadyComponent. When
 * that component's onServiceReady is called, it binds the service with a tracker that appends
 * event names to trackedEvents. The connection's listener appends every state and item transition
 * to the states and transitions lists in order. setUp connects the connection and drains the main
 * looper, so each test starts with the connection already bound.
 */
package com.sylavel.handset.podcast.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.model.PodcastEpisodeInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.podcast5.PodcastServiceBinder;
import app.podcast5.PodcastServiceCallback;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import podcast.ui.PlaybackState;

@RunWith(RobolectricTestRunner.class)
@Config(application = PlaybackConnectionTest.TestApp.class)
public class PlaybackConnectionTest {

    /** Application whose component hands the service its analytics tracker, as the app's Hilt graph does. */
    public static class TestApp extends Application implements GeneratedComponentManager<Object> {
        /**
         * Holds only the event names the tracker receives, in arrival order, and the playing test
         * looks for "audio.start" among them.
         */
        final List<String> trackedEvents = new ArrayList<>();

        @Override
        public Object generatedComponent() {
            // The lambda implements serviceComponentBuilder(), the single abstract method the
            // entry point adds, and each call returns a new builder.
            return (AppComponent) () -> new ServiceComponentBuilder() {
                private Service service;

                @Override
                public ServiceComponentBuilder service(Service service) {
                    this.service = service;
                    return this;
                }

                @Override
                public ServiceComponent build() {
                    // The component keeps this TestApp so that its tracker can write into
                    // trackedEvents.
                    return new ServiceReadyComponent(TestApp.this);
                }
            };
        }
    }

    /**
     * GeneratedComponent adds no methods, so this interface has exactly one abstract method and
     * the lambda above can be cast to it.
     */
    interface AppComponent extends GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }

    /**
     * The same object is both the service's Hilt component and a PodcastServiceCallback, so the
     * service can call back on the object it was given as its component.
     */
    static final class ServiceReadyComponent implements ServiceComponent, PodcastServiceCallback {
        private final TestApp app;

        ServiceReadyComponent(TestApp app) {
            this.app = app;
        }

        @Override
        public void onServiceReady(PodcastService service) {
            // The tracker drops the event data and keeps only the event name.
            PodcastServiceBinder.bindService(service, (event, data) -> app.trackedEvents.add(event));
        }
    }

    /**
     * Tests read the last entry, so earlier states and transitions only matter where a test
     * compares the whole list.
     */
    private final List<PlaybackState> states = new ArrayList<>();
    private final List<Integer> transitions = new ArrayList<>();
    private TestApp app;
    private PodcastService service;
    private PlaybackConnection connection;

    private static PodcastEpisodeInfo episode(String id) {
        return new PodcastEpisodeInfo("show1", id, "http://localhost/" + id + ".mp3", "file:///art.png", "Episode " + id,
                null, null, null, false, 60000L, null, null, null, null);
    }

    private static ChannelInfo channel() {
        // The episodes are e1 then e2, so e2 sits at index 1 of the channel's list.
        return new ChannelInfo("show1", "Show", "", "en", null, null, null,
                Arrays.asList(episode("e1"), episode("e2")), 2, false, "news", "news", null);
    }

    @Before
    public void setUp() {
        app = (TestApp) org.robolectric.RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(PodcastService.class).create().get();
        // Without this registration, Robolectric's bindService has no binder to deliver for
        // PodcastService's component, and the connection would never connect.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PodcastService.class), service.onBind(new Intent(app, PodcastService.class)));
        connection = new PlaybackConnection(app, new PlaybackConnection.PlaybackListener() {
            @Override
            public void onPlaybackStateChanged(PlaybackState playerState) {
                states.add(playerState);
            }

            @Override
            public void onMediaItemTransition(Integer index, int reason) {
                transitions.add(index);
            }

            @Override
            public void onServiceReady() {
            }
        });
        connection.connectService();
        // Robolectric posts the service-connected callback to the main looper, so the connection
        // only sees the service after the looper is drained.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playingAnEpisodeReportsPlayingAndAdvancesPosition() {
        ChannelInfo channel = channel();
        connection.playEpisode(channel, "e2");

        assertEquals(PlaybackState.PLAYING, states.get(states.size() - 1));
        assertEquals("e2", connection.getPlayingEpisodeId());
        // Exactly one transition is expected, to index 1, which is e2's position in the channel.
        assertEquals(Arrays.asList(1), transitions);
        assertTrue(app.trackedEvents.contains("audio.start"));

        // Idling for five seconds moves the paused main-looper clock forward, so the player
        // position should reach at least 5000 ms.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(connection.getPlayer().getCurrentPosition() >= 5000);

        connection.pause();
        assertEquals(PlaybackState.PAUSED, states.get(states.size() - 1));
        // After a pause the connection reports no playing episode, even though e2 is still loaded.
        assertEquals(null, connection.getPlayingEpisodeId());
    }

    @Test
    public void unknownEpisodePausesInsteadOfPlaying() {
        // "missing" matches neither e1 nor e2 in the channel.
        connection.playEpisode(channel(), "missing");

        // The state is worked out from the player's playWhenReady flag and playback state through
        // toPlayerState, not taken from the listener's states list.
        assertEquals(PlaybackState.PAUSED, connection.toPlayerState(connection.getPlayer().getPlayWhenReady(),
                connection.getPlayer().getPlaybackState()));
        assertEquals(null, connection.getPlayingEpisodeId());
    }
}
