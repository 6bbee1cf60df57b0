package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.news.metroreel.R;
import com.news.metroreel.ui.home.MEPodcastsActivity;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.newscomau.app.frames.audio.service.MEAudioPlayerService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The NA podcast part from the ME app's start (a later run, on the home screen): the bottom bar's Podcasts tab opens
 * the podcasts theater (the stand-in's me-podcasts), a podcast opens its episodes (theater podcasts), an episode's row
 * opens its own page, an episode's play button plays it through the persisted player and MEAudioPlayerService (whose
 * player reads the episode's length from its served media: 2778 MPEG audio frames of 36 ms, 100 008 ms), and a podcast's
 * favourite button keeps it in the podcast database, so that the podcasts screen shows it saved when opened again.
 */
@RunWith(MERunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MEPodcastsFromHomeTest {

    private MEAudioPlayerService service;

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** Android starts the bound audio service when the player's media browser binds it; here the host hands it over. */
    @Before
    public void bindAudioService() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MEAudioPlayerService.class).create().get();
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setClass(app, MEAudioPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MEAudioPlayerService.class), service.onBind(bind));
        com.news.metroreel.pref.AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        // the device's SIM is ready with its carrier's name (the analytics report it)
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperatorName("ME Mobile");
    }

    private static Activity podcasts() throws Exception {
        return podcastsScreen().get();
    }

    /** The podcasts screen that the home's Podcasts tab starts, with its lifecycle in the test's hands. */
    private static ActivityController<MEPodcastsActivity> podcastsScreen() throws Exception {
        Activity home = StartProgram.follow(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()), 8);
        assertEquals("com.news.metroreel.ui.home.METopStoriesActivity", home.getClass().getName());
        home.findViewById(R.id.section_podcast).performClick();
        ActivityController<MEPodcastsActivity> podcasts =
                Robolectric.buildActivity(MEPodcastsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        StartProgram.settle(podcasts.get());
        return podcasts;
    }

    private static void find(View view, String text, int id, List<View> out) {
        if ((text != null && view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || (id != 0 && view.getId() == id)) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, id, out);
        }
    }

    private static View view(Activity activity, String text, int id) {
        List<View> out = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, id, out);
        assertTrue("no view " + text + "/" + id + " on " + activity.getClass().getSimpleName(), !out.isEmpty());
        return out.get(0);
    }

    /** The list item (a RecyclerView's child) that holds the view. */
    private static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void thePodcastsTabShowsThePodcastsAndAPodcastItsEpisodes() throws Exception {
        Activity podcasts = podcasts();
        assertEquals("com.news.metroreel.ui.home.MEPodcastsActivity", podcasts.getClass().getName());
        view(podcasts, "News", 0);
        item(view(podcasts, "The weekend's sport talked through.", 0)).performClick();
        Activity episodes = StartProgram.follow(StartProgram.settle(podcasts), 1);
        assertEquals("com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast", episodes.getClass().getName());
        View row = item(view(episodes, "Derby day", 0));
        view(episodes, "Season review", 0);
        // an episode's row shows its date and length apart, and a tap on it opens the episode's own page
        assertTrue(ReaderBehindKey.placeInWindow(row.findViewById(com.sylavel.newscomau.app.R.id.tvPublishDate)).right
                < ReaderBehindKey.placeInWindow(row.findViewById(com.sylavel.newscomau.app.R.id.tvDuration)).left);
        ReaderBehindKey.tap(row);
        Activity episode = StartProgram.follow(StartProgram.settle(episodes), 1);
        assertEquals("com.sylavel.newscomau.app.ui.collection.SubCategoryCollectionActivityPodcast", episode.getClass().getName());
        ReaderBehindKey.placeInWindow(view(episode, "Derby day from Full Time.", 0));
    }

    @Test
    public void anEpisodesPlayButtonPlaysItInThePlayerWhichOpensFullScreenPausesAndFastForwardsWithinItsLength() throws Exception {
        Activity podcasts = podcasts();
        item(view(podcasts, "The weekend's sport talked through.", 0)).performClick();
        Activity episodes = StartProgram.follow(StartProgram.settle(podcasts), 1);
        item(view(episodes, "Derby day", 0)).findViewById(com.sylavel.newscomau.app.R.id.imgPlay).performClick();
        StartProgram.settle(episodes);
        MediaControllerCompat session = new MediaControllerCompat(episodes, service.getSessionToken());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.getPlaybackState().getState());
        assertTrue(session.getPlaybackState().getPosition() > 0);
        assertEquals("https://audio.podcasts.example/me/sport-001.mp3",
                session.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI));
        ReaderBehindKey.tap(view(episodes, null, com.sylavel.newscomau.app.R.id.minibar));
        StartProgram.settle(episodes);
        assertEquals(View.VISIBLE, view(episodes, null, com.sylavel.newscomau.app.R.id.minibar_fullscreen).getVisibility());
        assertEquals("Derby day", ((TextView) view(episodes, null, com.sylavel.newscomau.app.R.id.fullScreenEpisodeTitle)).getText().toString());
        // the full-screen player's controls, seek bar and times lie inside the window, where a finger reaches them
        assertTimesAroundTheSeekBar(episodes);
        assertArtworkShows(episodes, com.sylavel.newscomau.app.R.id.fullScreenPlayerThumbImage);
        ReaderBehindKey.tap(view(episodes, null, com.sylavel.newscomau.app.R.id.play_pause));
        StartProgram.settle(episodes);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.getPlaybackState().getState());
        assertEquals("01:40", ((TextView) view(episodes, null, com.sylavel.newscomau.app.R.id.time_total)).getText().toString());
        // fast-forward moves by the app's 15 s step, and stops at the episode's end
        long paused = session.getPlaybackState().getPosition();
        View forward = view(episodes, null, com.sylavel.newscomau.app.R.id.exo_ffwd);
        for (int tap = 1; tap <= 6; tap++) {
            ReaderBehindKey.tap(forward);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(Math.min(paused + tap * 15000L, 100008L), session.getPlaybackState().getPosition());
        }
        // closed again, the mini bar shows the episode's artwork and its seek bar between the two times, inside the window
        ReaderBehindKey.tap(view(episodes, null, com.sylavel.newscomau.app.R.id.fullScreenPlayerArrowDown));
        StartProgram.settle(episodes);
        assertTimesAroundTheSeekBar(episodes);
        assertArtworkShows(episodes, com.sylavel.newscomau.app.R.id.minibarIvThumbnail);
        ReaderBehindKey.tap(view(episodes, null, com.sylavel.newscomau.app.R.id.play_pause));
        StartProgram.settle(episodes);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.getPlaybackState().getState());
        // there the seek bar keeps a finger's room at 320 px (the helper's paddings take 76 px of its row), and a touch
        // at 80 % of it seeks to about 80 % of the episode
        View seekBar = view(episodes, null, com.sylavel.newscomau.app.R.id.progress);
        android.graphics.Rect bar = ReaderBehindKey.placeInWindow(seekBar);
        assertTrue("the mini bar's seek bar is " + bar, bar.width() >= 60);
        ReaderBehindKey.tapAt(seekBar, bar.left + 0.8f * bar.width(), bar.exactCenterY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0.8 * 100008, session.getPlaybackState().getPosition(), 0.05 * 100008);
    }

    @Test
    public void withAnEpisodeLoadedThePodcastsPlayerLiesAboveTheBottomTabsWhichStillOpenTheirScreens() throws Exception {
        ActivityController<MEPodcastsActivity> screen = podcastsScreen();
        Activity podcasts = screen.get();
        item(view(podcasts, "The weekend's sport talked through.", 0)).performClick();
        Activity episodes = StartProgram.follow(StartProgram.settle(podcasts), 1);
        screen.pause().stop();
        item(view(episodes, "Derby day", 0)).findViewById(com.sylavel.newscomau.app.R.id.imgPlay).performClick();
        StartProgram.settle(episodes);
        episodes.onBackPressed();
        screen.restart().resume();
        StartProgram.settle(podcasts);
        // back on the podcasts screen the player lies between the content and the bottom tabs
        android.graphics.Rect player = ReaderBehindKey.placeInWindow(view(podcasts, null, R.id.persisted_screen_container));
        android.graphics.Rect tabs = ReaderBehindKey.placeInWindow(view(podcasts, null, R.id.bottom_navigation));
        android.graphics.Rect content = ReaderBehindKey.placeInWindow(view(podcasts, null, R.id.animator));
        assertTrue(content + " " + player + " " + tabs, content.bottom <= player.top && player.bottom <= tabs.top);
        ReaderBehindKey.tap(view(podcasts, null, R.id.section_top_stories));
        Intent next = StartProgram.settle(podcasts);
        assertEquals("com.news.metroreel.ui.home.METopStoriesActivity", next.getComponent().getClassName());
        ReaderBehindKey.deliverImageLoads();
    }

    /** The episode's served artwork, loaded into the image and shown inside the window. */
    private static void assertArtworkShows(Activity player, int id) {
        android.widget.ImageView artwork = (android.widget.ImageView) view(player, null, id);
        assertTrue("the player shows no artwork", ReaderBehindKey.INSTANCE.idleUntil(20,
                () -> artwork.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
        ReaderBehindKey.placeInWindow(artwork);
    }

    private static void assertTimesAroundTheSeekBar(Activity player) {
        android.graphics.Rect elapsed = ReaderBehindKey.placeInWindow(view(player, null, com.sylavel.newscomau.app.R.id.time_elapsed));
        android.graphics.Rect bar = ReaderBehindKey.placeInWindow(view(player, null, com.sylavel.newscomau.app.R.id.progress));
        android.graphics.Rect total = ReaderBehindKey.placeInWindow(view(player, null, com.sylavel.newscomau.app.R.id.time_total));
        assertTrue(elapsed + " " + bar + " " + total, elapsed.left < bar.centerX() && bar.centerX() < total.right
                && !android.graphics.Rect.intersects(elapsed, total));
    }

    @Test
    public void aFavouritePodcastStaysSavedWhenThePodcastsAreOpenedAgain() throws Exception {
        Activity podcasts = podcasts();
        item(view(podcasts, "The weekend's sport talked through.", 0))
                .findViewById(com.sylavel.newscomau.app.R.id.favourite_image_button).performClick();
        StartProgram.settle(podcasts);
        podcasts.finish();
        Activity again = podcasts();
        View saved = item(view(again, "The weekend's sport talked through.", 0))
                .findViewById(com.sylavel.newscomau.app.R.id.favourite_image_button);
        assertNotNull(saved.getBackground());
        assertEquals(com.sylavel.newscomau.app.R.drawable.ic_favourite_filled, shadowOf(saved.getBackground()).getCreatedFromResId());
    }
}
