package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brightcove.ima.GoogleIMAEventType;
import com.brightcove.player.event.Event;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.news.metroreel.R;
import com.news.screens.ui.container.Container;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.newskit.data.video.BrightcoveCredentials;
import com.sylavel.newskit.ui.video.BrightcoveSetupHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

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

    /** Drags the page up by a finger through the window until the view lies whole above the article's bottom bar. */
    private static void dragIntoView(Activity article, View view) throws Exception {
        int bar = ReaderBehindKey.placeInWindow((View) article.findViewById(R.id.share_image_view).getParent()).top;
        android.graphics.Rect place = new android.graphics.Rect();
        for (int drag = 0; drag < 12; drag++) {
            if (view.isShown() && view.getGlobalVisibleRect(place) && place.height() == view.getHeight() && place.bottom <= bar) {
                return;
            }
            long t = android.os.SystemClock.uptimeMillis();
            for (int i = 0; i <= 12; i++) {
                // ten steps of 10 px, then the finger rests and lifts, so the page doesn't fling
                android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 20L + (i == 12 ? 200 : 0),
                        i == 0 ? 0 : i == 12 ? 1 : 2, 160, 380 - 10 * Math.min(i, 10), 0);
                article.getWindow().getDecorView().dispatchTouchEvent(e);
                e.recycle();
            }
            StartProgram.settle(article);
        }
        throw new AssertionError(view.getClass().getSimpleName() + " (" + view.getHeight() + " px) never lay whole above the bottom bar (" + bar + "): " + place);
    }

    /** An ad tag's own parameters go with the player's ad request, with a correlator added. */
    @Test
    @SuppressWarnings("unchecked")
    public void anAdRequestKeepsTheTagsParameters() {
        BaseVideoView player = new BrightcoveExoPlayerVideoView(Robolectric.buildActivity(Activity.class).setup().get());
        List<Event> requests = new ArrayList<>();
        player.getEventEmitter().on(GoogleIMAEventType.ADS_REQUEST_FOR_VIDEO, requests::add);
        Video video = new Video(null);
        video.getSourceCollections().put(DeliveryType.MP4, new SourceCollection(DeliveryType.MP4,
                Collections.singleton(new Source(Collections.singletonMap("url", "https://video.me-news.example/a.mp4")))));
        new BrightcoveSetupHelper(player, null, new BrightcoveCredentials("1", "pk"), Collections.singletonList(video),
                Collections.singletonList("https://ads.me-news.example/tag?iu=%2F123%2Fvideo&sz=640x480"), false, false);
        Uri tag = Uri.parse(((List<AdsRequest>) requests.get(0).properties.get("adsRequests")).get(0).getAdTagUrl());
        assertEquals("/123/video", tag.getQueryParameter("iu"));
        assertEquals("640x480", tag.getQueryParameter("sz"));
        assertNotNull(tag.getQueryParameter("correlator"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // dragged by a finger, the Hulu frame shows at its 16:9 height, and a touch on it, where its interceptor lies
        // over the page, opens the Hulu player
        View huluPage = page.findViewById(R.id.web_view);
        dragIntoView(article, METaps.row(huluPage));
        assertEquals("the Hulu page's height", huluPage.getWidth() * 9 / 16, huluPage.getHeight());
        ReaderBehindKey.tap(METaps.row(huluPage));
        Activity hulu = StartProgram.follow(StartProgram.settle(article), 1);
        assertEquals("https://embed.hulu.me-news.example/watch/harbour-lights",
                shadowOf((WebView) hulu.findViewById(R.id.web_view)).getLastLoadedUrl());

        // the gallery frame, the last, comes whole above the bottom bar, and a touch on it opens the gallery
        View galleryImage = page.findViewById(R.id.gallery_image_view);
        dragIntoView(article, METaps.row(galleryImage));
        ReaderBehindKey.tap(galleryImage);
        Activity gallery = StartProgram.follow(StartProgram.settle(article), 1);
        assertEquals("com.sylavel.newskit.ui.article.FullscreenGalleryActivity", gallery.getClass().getName());
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) gallery.findViewById(R.id.container)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Close and the shown page's caption read on what the window draws under them
        View shownPage = null;
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shownPage = pager.getChildAt(i);
        for (TextView text : new TextView[]{gallery.findViewById(R.id.close_text), shownPage.findViewById(R.id.caption)}) {
            double contrast = MEPremiumPaywallTest.contrastOnItsPlace(text);
            assertTrue(text.getText() + " reads at " + contrast + ":1", contrast >= 4.5);
        }
        // and a touch on Close, at its place, closes the gallery
        ReaderBehindKey.tap(gallery.findViewById(R.id.close_text));
        StartProgram.settle(gallery);
        assertTrue(gallery.isFinishing());
    }
}
