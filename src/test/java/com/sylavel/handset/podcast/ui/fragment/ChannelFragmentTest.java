/*
 * Runs ChannelFragment inside HostActivity, whose Hilt components are written by hand here. Those
 * components inject one recording tracker into the fragment and its download buttons.
 * HostApplication supplies the service component, which binds PodcastService with a tracker that
 * drops every event. showChannel creates the service and registers its binder, builds the
 * activity, and waits for the repository's channel list. It then adds the fragment and polls until
 * the list shows at least three rows. The follow test flips the menu item twice and checks the
 * stored favourite flag through a new ChannelRepository each time. It also checks that
 * trackedEvents holds one "audiosave" after both flips. awaitValue and the showChannel loop poll
 * the main looper in 10 ms steps, up to 500 times.
 */
package com.sylavel.handset.podcast.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.config.callbacks.ConfigChangeListener;
import app.podcast3.ChannelRepository;
import app.podcast4.ChannelFragmentComponent;
import app.podcast4.ChannelFragmentMembersInjector;
import app.podcast5.PodcastServiceBinder;
import app.podcast5.PodcastServiceCallback;

import podcast.DownloadButtonInjector;

import com.sylavel.handset.podcast.R;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.ui.service.PodcastService;
import com.sylavel.handset.podcast.ui.view.DownloadButton;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import com.sollario.reader.ReaderBehindKey;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import standin.StandInServer;

/**
 * Makes HostApplication the test application, so Hilt's lookups for services and fragments reach
 * its AppComponent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChannelFragmentTest.HostApplication.class)
public class ChannelFragmentTest {

    /** Plays the app component's part for the application: no Hilt flags, and the podcast service's tracker. */
    public static class HostApplication extends Application implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            // Returns a new, stateless AppComponent on every call, so separate instances behave
            // alike.
            return new AppComponent();
        }

        static final class AppComponent implements GeneratedComponent,
                FragmentGetContextFix.FragmentGetContextFixEntryPoint,
                ServiceComponentManager.ServiceComponentBuilderEntryPoint {
            @Override
            public Set<Boolean> getDisableFragmentGetContextFix() {
                // An empty set binds no value, so Hilt applies its default for the fragment
                // context flag.
                return Collections.emptySet();
            }

            @Override
            public ServiceComponentBuilder serviceComponentBuilder() {
                // The service passed in is ignored; every build() returns a ServiceReadyComponent,
                // which PodcastService reaches as a PodcastServiceCallback.
                return new ServiceComponentBuilder() {
                    @Override
                    public ServiceComponentBuilder service(Service service) {
                        return this;
                    }

                    @Override
                    public ServiceComponent build() {
                        return new ServiceReadyComponent();
                    }
                };
            }
        }

        static final class ServiceReadyComponent implements ServiceComponent, PodcastServiceCallback {
            @Override
            public void onServiceReady(PodcastService service) {
                // This tracker discards every event, so only the activity's tracker records
                // anything these tests assert.
                PodcastServiceBinder.bindService(service, (event, data) -> { });
            }
        }
    }

    /** Plays the app component's part for the channel fragment: injects a recording audio tracker. */
    public static class HostActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
        /**
         * Filled by tracker, in call order, with event names only; the follow test compares it
         * against the whole expected list.
         */
        final List<String> trackedEvents = new ArrayList<>();

        final ConfigChangeListener tracker = (event, data) -> trackedEvents.add(event);

        @Override
        public Object generatedComponent() {
            // ActivityComponent is an inner class, so the fragment and view components it builds
            // share this activity's tracker and event list.
            return new ActivityComponent();
        }

        class ActivityComponent implements GeneratedComponent,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                ViewComponentManager.ViewComponentBuilderEntryPoint {
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder() {
                    @Override
                    public FragmentComponentBuilder fragment(Fragment fragment) {
                        // The fragment is ignored; every fragment gets the same kind of Component.
                        return this;
                    }

                    @Override
                    public FragmentComponent build() {
                        return new Component();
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
                        // Every view built in this activity gets a ButtonComponent; download
                        // buttons reach it as DownloadButtonInjector.
                        return new ButtonComponent();
                    }
                };
            }
        }

        class ButtonComponent implements ViewComponent, DownloadButtonInjector {
            @Override
            public void inject(DownloadButton view) {
                // Assigns the field directly, so button events land in the same trackedEvents list
                // as the fragment's.
                view.audioAnalyticsTracker = tracker;
            }
        }

        class Component implements FragmentComponent, ChannelFragmentComponent {
            @Override
            public void injectChannelFragment(ChannelFragment channelFragment) {
                ChannelFragmentMembersInjector.injectAudioAnalyticsTracker(channelFragment, tracker);
            }
        }
    }

    @BeforeClass
    public static void startServer() {
        // Started once before the class's tests, ahead of the repository reads in showChannel.
        StandInServer.start();
    }

    /**
     * Set by showChannel. channelFollowed and the follow test read it, so both depend on
     * showChannel having run first.
     */
    private HostActivity activity;

    /** Starts the host with the podcast service bound, stores the index, and shows the channel's page. */
    private RecyclerView showChannel(ChannelFragment fragment) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PodcastService service = Robolectric.buildService(PodcastService.class).create().get();
        // Registers the created service's binder, so later bind requests for PodcastService's
        // component connect to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PodcastService.class), service.onBind(new Intent(app, PodcastService.class)));
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // The index stores the channel with its feed address, as the podcast directory does first.
        awaitValue(new ChannelRepository(activity).getChannelsByCategory("podcasts", "news"));

        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.requireView().findViewById(R.id.fragment_channel_list_recycleview);
        // Polls at most 500 times, about 10 ms each, for an adapter with three rows. On timeout
        // the loop just ends; only the adapter's presence is asserted here.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no episodes shown", list.getAdapter());
        return list;
    }

    /** The artwork loads that this test started deliver within it. */
    @After
    public void deliverImageLoads() {
        ReaderBehindKey.deliverImageLoads();
    }

    @Test
    public void showsTheChannelHeaderAndItsEpisodesNewestFirst() throws InterruptedException {
        RecyclerView list = showChannel(ChannelFragment.Companion.newInstance("daily-brief"));

        // Three rows: the channel header at position 0 and the two episodes after it.
        assertEquals(3, list.getAdapter().getItemCount());
        // An exact 1080 by 5000 pass lays out all three rows. findViewHolderForAdapterPosition in
        // text() returns null for any row not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);

        // The newest episode, "Tuesday", sits at position 1 directly under the header, and the
        // older one follows it.
        assertEquals("The Daily Brief", text(list, 0, R.id.view_channel_list_header_title));
        assertEquals("Tuesday: the storm", text(list, 1, R.id.view_channel_list_item_title));
        assertEquals("Monday: the budget", text(list, 2, R.id.view_channel_list_item_title));
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void followingFromTheMenuStoresTheChannelAndTracksOnlyTheFollow() throws InterruptedException {
        ChannelFragment fragment = ChannelFragment.Companion.newInstance("daily-brief");
        showChannel(fragment);
        // A fake menu item that starts unchecked; the fragment sets its checked state on each
        // selection.
        RoboMenuItem follow = new RoboMenuItem(R.id.channel_page_menu_follow);

        // The first selection follows the channel, so the item becomes checked and one "audiosave"
        // event is recorded.
        fragment.onOptionsItemSelected(follow);

        assertTrue(follow.isChecked());
        assertEquals(true, channelFollowed());
        assertEquals(Collections.singletonList("audiosave"), activity.trackedEvents);

        // The second selection unfollows. The event list must still hold exactly one entry,
        // because unfollowing records nothing.
        fragment.onOptionsItemSelected(follow);

        assertEquals(false, follow.isChecked());
        assertEquals(false, channelFollowed());
        assertEquals(Collections.singletonList("audiosave"), activity.trackedEvents);
    }

    /** The repository's favourite channels list only followed ones. */
    private boolean channelFollowed() throws InterruptedException {
        // A new repository on each call, so the read reflects what is stored after the latest menu
        // selection.
        LiveData<List<ChannelInfo>> channels = new ChannelRepository(activity).getFavouriteChannels();
        List<ChannelInfo> list = awaitValue(channels);
        for (ChannelInfo info : list) {
            if ("daily-brief".equals(info.getShowId())) {
                return info.isFavourite();
            }
        }
        // A channel absent from the list counts as not followed.
        return false;
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row was not laid out; the message names its position.
        assertNotNull("no row " + position, holder);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static <T> T awaitValue(LiveData<T> liveData) throws InterruptedException {
        // LiveData is active only while observed, so a no-op observer keeps it active while the
        // loop waits for a value.
        Observer<T> ignore = value -> { };
        liveData.observeForever(ignore);
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The observer is removed before the null check, so a failed wait leaves no observer
        // attached. A LiveData whose real value is null also fails here.
        liveData.removeObserver(ignore);
        assertNotNull(liveData.getValue());
        return liveData.getValue();
    }
}
