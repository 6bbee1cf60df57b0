package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brightcove.player.view.BaseVideoView;
import com.news.metroreel.R;
import com.news.screens.ui.container.Container;
import com.sollario.reader.ReaderBehindKey;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * An ME article with videos and a gallery (the stand-in's me-video, a home story): its Brightcove frame opens the
 * Brightcove player on the app's account's catalogue video, its video frame the video player, its Hulu frame the Hulu
 * player and its gallery frame the full-screen gallery.
 */
@RunWith(MERunner.class)
public class MEVideoArticleTest {

    private static final String STORY = "Harbour lights festival in pictures and video";

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** Taps the view; the screen it opens. */
    private static Activity tap(Activity from, View view) throws Exception {
        view.performClick();
        return StartProgram.follow(StartProgram.settle(from), 1);
    }

    @Test
    public void theArticlesFramesOpenTheirPlayersAndTheGallery() throws Exception {
        Activity home = METaps.home();
        RecyclerView stories = MEArticleReadingTest.find(home.getWindow().getDecorView(), Container.class, null);
        // the story stands before the last (the premium one)
        stories.scrollToPosition(stories.getAdapter().getItemCount() - 2);
        StartProgram.settle(home);
        Activity article = tap(home, METaps.row(METaps.view(home, STORY)));
        View page = MEArticleReadingTest.find(article.getWindow().getDecorView(), Container.class, null);

        // the Brightcove frame's poster (the stand-in's 8x6) spans the page's width at its own aspect, and a touch on it
        // opens the full-screen player playing the catalogue video
        View poster = page.findViewById(R.id.thumbnail_image_view);
        assertEquals("the Brightcove poster's height", poster.getWidth() * 6 / 8, poster.getHeight());
        ReaderBehindKey.tap(poster);
        Activity brightcove = StartProgram.follow(StartProgram.settle(article), 1);
        assertEquals("com.sylavel.newskit.ui.article.BrightcoveFrameActivity", brightcove.getClass().getName());
        assertFalse(brightcove.isFinishing());
        BaseVideoView player = brightcove.findViewById(R.id.brightcove_player_view);
        assertEquals("Harbour lights from the water", player.getCurrentVideo().getProperties().get("name"));
        assertTrue(player.isPlaying());
        assertEquals("the player's height", brightcove.getWindow().getDecorView().getHeight(), ReaderBehindKey.placeInWindow(player).height());

        Activity video = tap(article, page.findViewById(R.id.video_frame_thumbnail));
        assertEquals("com.sylavel.newskit.ui.video.VideoPlayerActivity", video.getClass().getName());
        assertEquals("https://video.me-news.example/clips/harbour-lights.mp4", video.getIntent().getParcelableExtra("video_uri").toString());

        Activity hulu = tap(article, page.findViewById(R.id.click_interceptor));
        assertEquals("https://embed.hulu.me-news.example/watch/harbour-lights",
                shadowOf((WebView) hulu.findViewById(R.id.web_view)).getLastLoadedUrl());

        Activity gallery = tap(article, page.findViewById(R.id.gallery_image_view));
        assertEquals("com.sylavel.newskit.ui.article.FullscreenGalleryActivity", gallery.getClass().getName());
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) gallery.findViewById(R.id.container)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
    }
}
