package com.sylavel.handset.podcast.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.podcast3.ChannelRepository;

import com.google.android.exoplayer2.offline.DownloadManager;

import com.sollario.reader.ReaderBehindKey;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.MainActivity;
import com.sylavel.handset.ONRPodcastActivity;
import com.sylavel.handset.PodcastFragment;
import com.sylavel.handset.RoadblockActivity;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.ui.service.PodcastService;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.function.Supplier;

import podcast.ui.DownloadCacheHolder;

import standin.StandInServer;

/**
 * The podcasts screen's pages through its nav host: the graph starts at the index, whose browse tab lists the
 * stand-in's channels; a tapped channel needs a subscription, so a reader without one is sent to the roadblock,
 * while a subscriber goes on to the channel's page, an episode's page, whose labels stand apart, plays the episode and
 * goes back up to the channel; the player page pauses and plays, and plays another episode of the channel. A
 * channel's star shows whether it is followed.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastPagesTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing came from the stand-in");
    }

    private static PodcastService service;

    /** The podcasts screen with its service bound (Robolectric binds none by itself) and the index loaded. */
    private static ONRPodcastActivity openScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<PodcastService> controller = Robolectric.buildService(PodcastService.class);
        service = controller.get();
        // the binder is handed on before create() runs the looper, where a bind still waiting may be answered
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PodcastService.class), service.onBind(new Intent(app, PodcastService.class)));
        controller.create();
        return Robolectric.buildActivity(ONRPodcastActivity.class).setup().get();
    }

    private static NavHostFragment navHost(ONRPodcastActivity activity) {
        PodcastFragment page = (PodcastFragment) activity.getSupportFragmentManager().findFragmentByTag("PodcastFragmentNew");
        return (NavHostFragment) page.getChildFragmentManager().findFragmentById(R.id.podcast_nav_host_fragment);
    }

    private static Fragment shown(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first row of the list whose text includes the given text. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View channelRow(ONRPodcastActivity activity) throws InterruptedException {
        NavHostFragment host = navHost(activity);
        PodcastIndexFragment index = (PodcastIndexFragment) shown(host);
        assertEquals("Browse", String.valueOf(index.getView().<androidx.viewpager.widget.ViewPager>findViewById(
                R.id.fragment_podcasts_index_view_pager).getAdapter().getPageTitle(0)));
        PodcastBrowseFragment browse = (PodcastBrowseFragment) index.getFragments().get(0);
        return await(() -> browse.getView() == null ? null : row((RecyclerView) ((ViewGroup) browse.getView()).getChildAt(0), "The Daily Brief"));
    }

    /** The play control of the list's row with the given title, which shows the given icon. */
    private static View playControl(RecyclerView list, String title, int control, int icon) {
        View row = ReaderBehindKey.INSTANCE.find(list, v -> v.getParent() == list && hasText(v, title));
        ImageView play = row.findViewById(control);
        assertEquals(title, icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        return play;
    }

    /** The index's Downloads tab, touched at its place: its list. */
    private static RecyclerView downloadsList(ONRPodcastActivity activity) {
        PodcastIndexFragment index = (PodcastIndexFragment) shown(navHost(activity));
        String downloads = activity.getString(R.string.index_tab3);
        ReaderBehindKey.tap(ReaderBehindKey.INSTANCE.find(index.getView(),
                v -> v instanceof TextView && downloads.contentEquals(((TextView) v).getText())));
        return ((Fragment) index.getFragments().get(2)).getView().findViewById(R.id.fragment_channel_list_recycleview);
    }

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The artwork loads that this test started deliver within it. */
    @After
    public void deliverImageLoads() {
        ReaderBehindKey.deliverImageLoads();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReaderWithoutASubscriptionIsSentToTheRoadblock() throws Exception {
        ONRPodcastActivity activity = openScreen();
        assertEquals(R.id.podcastIndexFragment, navHost(activity).getNavController().getCurrentDestination().getId());

        // A channel's star, touched at its place, follows it and draws apart from an unfollowed channel's star; a second
        // touch unfollows it and draws it as before
        View brief = channelRow(activity);
        RecyclerView browseList = (RecyclerView) brief.getParent();
        browseList.requestLayout();
        ReaderBehindKey.INSTANCE.idleFor(200);
        ImageButton star = brief.findViewById(R.id.saveIcon);
        ImageButton otherStar = ReaderBehindKey.INSTANCE.find(browseList,
                v -> v.getParent() == browseList && hasText(v, "Money Hour")).findViewById(R.id.saveIcon);
        ReaderBehindKey.tap(star);
        assertTrue(star.isSelected());
        assertFalse(drawn(otherStar).sameAs(drawn(star)));
        ReaderBehindKey.tap(star);
        assertTrue(drawn(otherStar).sameAs(drawn(star)));

        channelRow(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent roadblock = shadowOf(activity).getNextStartedActivity();
        assertNotNull(roadblock);
        assertEquals(RoadblockActivity.class.getName(), roadblock.getComponent().getClassName());
        assertTrue(navHost(activity).getNavController().getCurrentDestination().getId() == R.id.podcastIndexFragment);

        // The tab strip's Saved tab, touched at its place, opens the saved page
        PodcastIndexFragment index = (PodcastIndexFragment) shown(navHost(activity));
        String saved = activity.getString(R.string.index_tab2);
        ReaderBehindKey.tap(ReaderBehindKey.INSTANCE.find(index.getView(),
                v -> v instanceof TextView && saved.contentEquals(((TextView) v).getText())));
        assertEquals(1, index.getView().<androidx.viewpager.widget.ViewPager>findViewById(
                R.id.fragment_podcasts_index_view_pager).getCurrentItem());
        ReaderBehindKey.placeInWindow(((Fragment) index.getFragments().get(1)).getView());
    }

    @Test
    public void aSubscriberOpensAChannelAndAnEpisodeAndPlaysIt() throws Exception {
        // The reader's stored sign-in with a subscription (the auth module sets the session up first)
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.getComponent().getAuthManager();
        oq.SessionStore store = lq.AuthManager.getSharedInstance(app).getSessionStore();
        store.saveCredentials(new com.auth0.android.result.Credentials("id-token", "access-token", "Bearer",
                "refresh-token", new java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"));
        store.setPremium(true);
        ChannelInfo[] dailyBrief = new ChannelInfo[1];
        try {
            ONRPodcastActivity activity = openScreen();
            channelRow(activity).performClick();
            ChannelFragment channel = await(() -> shown(navHost(activity)) instanceof ChannelFragment
                    ? (ChannelFragment) shown(navHost(activity)) : null);
            // The channel's Follow (its fragment's menu) shows on the toolbar, and a tap there stores the channel as followed
            String followLabel = activity.getString(R.string.add_to_favorite);
            ReaderBehindKey.tap(await(() -> ReaderBehindKey.INSTANCE.find(activity.findViewById(R.id.toolbar),
                    v -> v.isShown() && followLabel.contentEquals(String.valueOf(v.getContentDescription())))));
            LiveData<List<ChannelInfo>> followed = new ChannelRepository(activity).getFavouriteChannels();
            followed.observeForever(list -> { });
            dailyBrief[0] = await(() -> followed.getValue() == null ? null
                    : followed.getValue().stream().filter(c -> c.isFavourite() && "The Daily Brief".equals(c.getTitle())).findFirst().orElse(null));
            // and the item keeps showing it once the write's observers have run
            ReaderBehindKey.INSTANCE.idleFor(500);
            assertTrue(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                    .findItem(R.id.channel_page_menu_follow).isChecked());
            View episodeRow = await(() -> channel.getView() == null ? null
                    : row(channel.getView().findViewById(R.id.fragment_channel_list_recycleview), "Tuesday: the storm"));
            episodeRow.performClick();
            EpisodeFragment episode = await(() -> shown(navHost(activity)) instanceof EpisodeFragment
                    ? (EpisodeFragment) shown(navHost(activity)) : null);
            View play = await(() -> episode.getView() == null ? null : episode.getView().findViewById(R.id.exo_play));
            View page = episode.getView();
            await(() -> page.<TextView>findViewById(R.id.view_episode_info_title).getText().length() > 0 ? page : null);
            Rect[] places = new Rect[5];
            int[] labels = {R.id.channel_title, R.id.view_episode_info_art_work_container, R.id.view_episode_info_title,
                    R.id.view_episode_info_title_date_published, R.id.view_episode_info_description};
            for (int i = 0; i < labels.length; i++) {
                places[i] = ReaderBehindKey.placeInWindow(page.findViewById(labels[i]));
                for (int j = 0; j < i; j++) {
                    assertFalse(places[j] + " and " + places[i] + " overlap", Rect.intersects(places[j], places[i]));
                }
            }
            // While nothing plays the page reaches the window's bottom: no room is kept for the hidden mini player
            assertEquals(page.getRootView().getHeight(), ReaderBehindKey.placeInWindow(activity.findViewById(R.id.nav_host_fragments)).bottom);
            await(() -> play.hasOnClickListeners() ? play : null).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(service.getPlayer().getPlayWhenReady());
            assertEquals("Tuesday: the storm",
                    service.getChannelInfo().getEpisodes().get(service.getPlayer().getCurrentMediaItemIndex()).getTitle());
            assertEquals(View.VISIBLE, episode.getView().findViewById(R.id.exo_pause).getVisibility());
            // Paused there, the page offers play again
            episode.getView().findViewById(R.id.exo_pause).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, play.getVisibility());
            play.performClick();

            // The toolbar's Up arrow goes back to the channel, within the podcasts screen
            ReaderBehindKey.tap(ReaderBehindKey.INSTANCE.find(activity.findViewById(R.id.toolbar), v -> v instanceof ImageButton));
            assertFalse(activity.isFinishing());
            assertTrue(shown(navHost(activity)) instanceof ChannelFragment);

            // The mini player opens the player page, where Monday's play control among the more episodes plays Monday
            View mini = activity.findViewById(R.id.activity_podcast_mini_player_view);
            ReaderBehindKey.tap(mini.findViewById(R.id.playerView));
            ReaderBehindKey.INSTANCE.idleFor(1500);
            PlayerFragment sheet = (PlayerFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PlayerFragment).findFirst().get();
            TextView title = sheet.getDialog().findViewById(R.id.view_player_info_title);
            assertEquals("Tuesday: the storm", title.getText().toString());
            // The page's player controller pauses at its place, and plays again; paused, the mini player offers play
            View controller = sheet.getDialog().findViewById(R.id.fragment_player_playerview);
            ReaderBehindKey.tap(controller.findViewById(R.id.exo_pause));
            assertFalse(service.getPlayer().getPlayWhenReady());
            ReaderBehindKey.placeInWindow(mini.findViewById(R.id.exo_play));
            ReaderBehindKey.tap(controller.findViewById(R.id.exo_play));
            assertTrue(service.getPlayer().getPlayWhenReady());
            RecyclerView more = sheet.getDialog().findViewById(R.id.rv_more_episodes);
            View monday = ReaderBehindKey.INSTANCE.find(more, v -> v.getParent() == more && hasText(v, "Monday: the budget"));
            monday.requestRectangleOnScreen(new Rect(0, 0, monday.getWidth(), monday.getHeight()), true);
            ReaderBehindKey.tap(monday.findViewById(R.id.view_channel_list_item_controls_play));
            assertEquals("Monday: the budget",
                    service.getChannelInfo().getEpisodes().get(service.getPlayer().getCurrentMediaItemIndex()).getTitle());
            assertEquals("Monday: the budget", title.getText().toString());
            assertEquals("Monday: the budget", mini.<TextView>findViewById(R.id.view_player_mini_title).getText().toString());
        } finally {
            // The sign-in kept by the auth manager's static instance would outlive this test; so would the podcast
            // database, where later tests expect the channel unfollowed.
            store.clearCredentials();
            store.setPremium(false);
            if (dailyBrief[0] != null) {
                new ChannelRepository(app).setChannelFollowed(dailyBrief[0], false);
            }
        }
    }

    /**
     * With an episode playing, the channel's last row scrolls clear of the mini player, and its controls play there; the
     * player page's rows then mark the episode that plays, and a row's control plays its episode. Back on the main screen,
     * which the podcasts screen covered, the main screen's mini player shows the episode and pauses it.
     */
    @Test
    public void theListsMarkThePlayingEpisodeAndClearTheMiniPlayer() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.getComponent().getAuthManager();
        oq.SessionStore store = lq.AuthManager.getSharedInstance(app).getSessionStore();
        store.saveCredentials(new com.auth0.android.result.Credentials("id-token", "access-token", "Bearer",
                "refresh-token", new java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"));
        store.setPremium(true);
        try {
            // the main screen, covered by the podcasts screen that its menu opens
            ActivityController<MainActivity> home = ReaderBehindKey.INSTANCE.startMainController();
            home.pause().stop();
            ONRPodcastActivity activity = openScreen();
            channelRow(activity).performClick();
            RecyclerView episodes = await(() -> shown(navHost(activity)) instanceof ChannelFragment && shown(navHost(activity)).getView() != null
                    ? shown(navHost(activity)).getView().<RecyclerView>findViewById(R.id.fragment_channel_list_recycleview) : null);
            View monday = await(() -> ReaderBehindKey.INSTANCE.find(episodes, v -> v.getParent() == episodes && hasText(v, "Monday: the budget")));
            View tuesday = ReaderBehindKey.INSTANCE.find(episodes, v -> v.getParent() == episodes && hasText(v, "Tuesday: the storm"));
            // the list scrolled as far as it goes
            episodes.scrollBy(0, 5000);
            ReaderBehindKey.INSTANCE.idleFor(300);
            ReaderBehindKey.tap(tuesday.findViewById(R.id.view_channel_list_item_controls_play));
            View mini = activity.findViewById(R.id.activity_podcast_mini_player_view);
            Rect miniPlace = ReaderBehindKey.placeInWindow(mini);
            episodes.scrollBy(0, 5000);
            ReaderBehindKey.INSTANCE.idleFor(300);
            assertFalse(Rect.intersects(miniPlace, ReaderBehindKey.placeInWindow(monday.findViewById(R.id.view_channel_list_item_download_button))));
            ReaderBehindKey.tap(monday.findViewById(R.id.view_channel_list_item_controls_play));
            assertEquals(1, service.getPlayer().getCurrentMediaItemIndex());
            // Paused by the mini player, Monday's row shows its play control, which plays on one touch; playing, its
            // control pauses on one touch
            ReaderBehindKey.tap(mini.findViewById(R.id.exo_pause));
            assertFalse(service.getPlayer().getPlayWhenReady());
            int rowPlay = R.id.view_channel_list_item_controls_play;
            ReaderBehindKey.tap(playControl(episodes, "Monday: the budget", rowPlay, R.drawable.ic_play));
            assertTrue(service.getPlayer().getPlayWhenReady());
            ReaderBehindKey.tap(playControl(episodes, "Monday: the budget", rowPlay, R.drawable.ic_pause));
            assertFalse(service.getPlayer().getPlayWhenReady());

            // The player page: Tuesday's control plays Tuesday, whose row is marked then, and Monday's plays Monday again
            ReaderBehindKey.tap(mini.findViewById(R.id.view_player_mini_title));
            ReaderBehindKey.INSTANCE.idleFor(1500);
            PlayerFragment sheet = (PlayerFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PlayerFragment).findFirst().get();
            RecyclerView more = sheet.getDialog().findViewById(R.id.rv_more_episodes);
            String nowPlaying = activity.getString(R.string.episode_currently_playing);
            for (String title : new String[] {"Tuesday: the storm", "Monday: the budget"}) {
                ReaderBehindKey.INSTANCE.idleFor(1500);
                View row = ReaderBehindKey.INSTANCE.find(more, v -> v.getParent() == more && hasText(v, title));
                row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
                ReaderBehindKey.INSTANCE.idleFor(300);
                ReaderBehindKey.tap(row.findViewById(R.id.view_channel_list_item_controls_play));
                assertTrue(service.getPlayer().getPlayWhenReady());
                assertEquals(title, service.getChannelInfo().getEpisodes().get(service.getPlayer().getCurrentMediaItemIndex()).getTitle());
                ReaderBehindKey.INSTANCE.idleFor(300);
                assertEquals(nowPlaying, row.<TextView>findViewById(R.id.view_channel_list_item_controls_duration).getText().toString());
            }

            // Back presses close the player page, go up to the index and leave the podcasts screen for the main screen
            sheet.getDialog().onBackPressed();
            activity.getOnBackPressedDispatcher().onBackPressed();
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(activity.isFinishing());
            home.restart().resume();
            ReaderBehindKey.INSTANCE.idleFor(1000);
            View homeMini = home.get().findViewById(R.id.activity_podcast_mini_player_view);
            TextView homeTitle = homeMini.findViewById(R.id.view_player_mini_title);
            ReaderBehindKey.placeInWindow(homeTitle);
            assertEquals("Monday: the budget", homeTitle.getText().toString());
            ReaderBehindKey.tap(homeMini.findViewById(R.id.exo_pause));
            assertFalse(service.getPlayer().getPlayWhenReady());
        } finally {
            store.clearCredentials();
            store.setPremium(false);
        }
    }

    /** Runs each download that the app asked the download service for (Robolectric starts no service by itself). */
    private static void runDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (com.sylavel.handset.podcast.ui.service.PodcastDownloadService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(com.sylavel.handset.podcast.ui.service.PodcastDownloadService.class, intent).create()
                        .startCommand(0, 1);
            }
        }
        ReaderBehindKey.INSTANCE.idleFor(500);
    }

    /** The text stands unclipped in the window, and all its lines within its height. */
    private static void assertReadsWhole(TextView text) {
        Rect place = ReaderBehindKey.placeInWindow(text);
        assertEquals(text.getText() + " is cut", new Rect(0, 0, text.getWidth(), text.getHeight()),
                new Rect(0, 0, place.width(), place.height()));
        assertTrue(text.getText() + " has lines below its height",
                text.getLayout().getHeight() <= text.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSubscriberDownloadsEpisodesPlaysOneFromDownloadsAndDeletesAnother() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.getComponent().getAuthManager();
        oq.SessionStore store = lq.AuthManager.getSharedInstance(app).getSessionStore();
        store.saveCredentials(new com.auth0.android.result.Credentials("id-token", "access-token", "Bearer",
                "refresh-token", new java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"));
        store.setPremium(true);
        try {
            ONRPodcastActivity activity = openScreen();
            channelRow(activity).performClick();
            ChannelFragment channel = await(() -> shown(navHost(activity)) instanceof ChannelFragment
                    ? (ChannelFragment) shown(navHost(activity)) : null);
            await(() -> channel.getView() == null ? null
                    : row(channel.getView().findViewById(R.id.fragment_channel_list_recycleview), "Tuesday: the storm")).performClick();
            EpisodeFragment episode = await(() -> shown(navHost(activity)) instanceof EpisodeFragment
                    ? (EpisodeFragment) shown(navHost(activity)) : null);
            View page = await(() -> episode.getView() != null
                    && episode.getView().<TextView>findViewById(R.id.view_episode_info_title).getText().length() > 0 ? episode.getView() : null);
            ReaderBehindKey.INSTANCE.idleFor(300);

            // The episode page's "Download" text, touched at its place, downloads the episode from the stand-in; the
            // control then draws apart, and the row, scrolled into the window, reads whole there
            TextView status = page.findViewById(R.id.download_status_text);
            View control = page.findViewById(R.id.view_episode_info_controls_download_button);
            Bitmap toDownload = drawn(control);
            ReaderBehindKey.tap(status);
            // The download runs on a thread of its own, not the page's: held at its first progress (the manager keeps its
            // downloads under its lock), the page reads "Downloading", and the control shows its progress in the window
            DownloadManager manager = DownloadCacheHolder.INSTANCE.getDownloadManager(app);
            synchronized (manager) {
                runDownloadService();
                assertEquals(activity.getString(R.string.downloading), status.getText().toString());
                ReaderBehindKey.placeInWindow(control.findViewById(R.id.view_download_button_progress));
                assertEquals("0%", control.<TextView>findViewById(R.id.view_download_button_percentage).getText().toString());
            }
            // the page hears of the download's end
            ReaderBehindKey.INSTANCE.idleUntil(20, () -> activity.getString(R.string.downloaded).contentEquals(status.getText()));
            assertEquals(activity.getString(R.string.downloaded), status.getText().toString());
            assertFalse(toDownload.sameAs(drawn(control)));
            View controls = page.findViewById(R.id.view_episode_info_controls_container);
            controls.requestRectangleOnScreen(new Rect(0, 0, controls.getWidth(), controls.getHeight()), true);
            ReaderBehindKey.INSTANCE.idleFor(300);
            assertReadsWhole(status);
            assertReadsWhole(page.findViewById(R.id.view_episode_info_controls_duration));

            // Back on the channel, a touch at the centre of Monday's download control downloads Monday
            ReaderBehindKey.tap(ReaderBehindKey.INSTANCE.find(activity.findViewById(R.id.toolbar), v -> v instanceof ImageButton));
            RecyclerView episodes = await(() -> shown(navHost(activity)) instanceof ChannelFragment
                    ? shown(navHost(activity)).getView().<RecyclerView>findViewById(R.id.fragment_channel_list_recycleview) : null);
            View monday = await(() -> ReaderBehindKey.INSTANCE.find(episodes, v -> v.getParent() == episodes && hasText(v, "Monday: the budget")));
            monday.requestRectangleOnScreen(new Rect(0, 0, monday.getWidth(), monday.getHeight()), true);
            ReaderBehindKey.INSTANCE.idleFor(300);
            ReaderBehindKey.tap(monday.findViewById(R.id.view_channel_list_item_download_button));
            runDownloadService();

            // The index's Downloads tab lists both; Tuesday plays from there, and Monday's delete removes Monday
            RecyclerView list = downloadsList(openScreen());
            View tuesday = await(() -> ReaderBehindKey.INSTANCE.find(list, v -> v.getParent() == list && hasText(v, "Tuesday: the storm")));
            // its row shows the channel's artwork
            ImageView artwork = tuesday.findViewById(R.id.view_channel_list_item_downloaded_artwork);
            ReaderBehindKey.placeInWindow(await(() -> artwork.getDrawable() != null ? artwork : null));
            ReaderBehindKey.tap(tuesday.findViewById(R.id.view_channel_list_item_downloaded_play));
            assertTrue(service.getPlayer().getPlayWhenReady());
            assertEquals("Tuesday: the storm",
                    service.getChannelInfo().getEpisodes().get(service.getPlayer().getCurrentMediaItemIndex()).getTitle());
            // Tuesday's control pauses on one touch; paused, the row shows its play control, which plays on one touch
            int downloadedPlay = R.id.view_channel_list_item_downloaded_play;
            ReaderBehindKey.tap(playControl(list, "Tuesday: the storm", downloadedPlay, R.drawable.ic_pause));
            assertFalse(service.getPlayer().getPlayWhenReady());
            ReaderBehindKey.tap(playControl(list, "Tuesday: the storm", downloadedPlay, R.drawable.ic_play));
            assertTrue(service.getPlayer().getPlayWhenReady());
            View downloaded = await(() -> ReaderBehindKey.INSTANCE.find(list, v -> v.getParent() == list && hasText(v, "Monday: the budget")));
            ReaderBehindKey.tap(downloaded.findViewById(R.id.view_channel_list_item_downloaded_delete_button));
            ReaderBehindKey.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            runDownloadService();
            assertEquals(null, ReaderBehindKey.INSTANCE.find(list, v -> v.getParent() == list && hasText(v, "Monday: the budget")));
            assertNotNull(ReaderBehindKey.INSTANCE.find(list, v -> v.getParent() == list && hasText(v, "Tuesday: the storm")));

            // Started anew with nothing loaded, Downloads deletes its last episode, Tuesday, and shows its empty list
            RecyclerView last = downloadsList(openScreen());
            View lastRow = await(() -> ReaderBehindKey.INSTANCE.find(last, v -> v.getParent() == last && hasText(v, "Tuesday: the storm")));
            ReaderBehindKey.tap(lastRow.findViewById(R.id.view_channel_list_item_downloaded_delete_button));
            ReaderBehindKey.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            runDownloadService();
            assertEquals(0, last.getAdapter().getItemCount());
            ReaderBehindKey.placeInWindow(last);
        } finally {
            store.clearCredentials();
            store.setPremium(false);
        }
    }
}
