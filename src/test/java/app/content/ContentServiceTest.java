/*
 * Exercises ContentService against StandInServer through Retrofit callbacks. Each test points the
 * service at a base URL rebased by StandInUrl, issues a request and waits on a latch until a
 * callback fires. The await helper turns either callback into one returned value, the response
 * body on success or the Throwable on failure, so a failed request surfaces as a
 * ClassCastException at the test's cast instead of a hang. The retry test reads both the final
 * response's request and the first request the server recorded.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.tcog.TcogResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;
import standin.StandInUrl;

/** The content service fetching stories from the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class ContentServiceTest {

    /**
     * Started once for the class; every test sends its requests there.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Runs the request with a callback that stores the body or the Throwable and then counts the
     * latch down. The wait goes through start.MainThread.await with the latch and 20; a false
     * result fails the test with the message.
     */
    private static Object await(java.util.function.Consumer<Callback<Object>> request) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                result.set(response.body());
                done.countDown();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                result.set(t);
                done.countDown();
            }
        });
        assertTrue("no answer from the content server", start.MainThread.await(done, 20));
        return result.get();
    }

    @Test
    public void loadsAnArticleWithItsBody() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each test configures the service itself because the retry test points it at another
        // host.
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");

        Object body = await(cb -> ContentService.loadContent(context, "story-1", false, null, cb));

        NewsStory story = (NewsStory) body;
        assertEquals("story-1", story.getId());
        assertEquals(ContentType.NEWS_STORY, story.getContentType());
        assertEquals("Harbour ferry timetable changes from Monday", story.getTitle());
        assertEquals("Sam Reporter & Jo Editor", story.getByline());
        assertEquals("3 mins read", story.getReadingTime());
        assertEquals(PaidStatus.NON_PREMIUM, story.getPaidStatus());
        // The date is compared as the raw string the story carries, not as a parsed time.
        assertEquals("2026-12-14 08:00:00.000000", story.getDateLive());
        assertEquals(650, story.getPrimaryImage().getWidth());
        assertEquals(4, story.getBody().size());
        Content first = story.getBody().get(0);
        assertEquals(ContentType.HTML, first.getContentType());
        assertTrue(((HTMLText) first).getHtml().contains("earlier"));
        assertTrue(story.getBody().get(2) instanceof Image);
        // The key must reach the server as the spp_api_key query parameter; stripping the name
        // leaves only the value, so this also fails if the query holds any other parameter.
        assertEquals("test-key", StandInServer.lastRequest("/wp-json/content/v1/article/page/story-1").query.replace("spp_api_key=", ""));
    }

    @Test
    public void loadsTheStoriesOfARoute() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");

        Object body = await(cb -> ContentService.requestRoute(context, "home", false, true, cb, false, null, null));

        TcogResponse response = (TcogResponse) body;
        // The route gives three results: index 1 must be a premium NewsStory, index 2 a gallery
        // whose second image has a link.
        assertEquals(3, response.results.size());
        assertEquals("story-2", response.results.get(1).getId());
        assertEquals(PaidStatus.PREMIUM, ((NewsStory) response.results.get(1)).getPaidStatus());
        ImageGallery gallery = (ImageGallery) response.results.get(2);
        assertEquals(2, gallery.getGalleryImages().size());
        assertNotNull(gallery.getGalleryImages().get(1).getLink());
    }

    @Test
    public void retriesAFailedRouteOnceThroughTheCachedRequest() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This host is expected to answer 404; the callback sees only the final response, while
        // the server records every request.
        ContentService.configure(StandInUrl.rebase("https://www.no-content.example"), "test-key");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Response<Object>> answer = new AtomicReference<>();

        ContentService.requestRoute(context, "news", false, false, new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                answer.set(response);
                done.countDown();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Only counts down, leaving answer null, so a failure shows up as a
                // NullPointerException at answer.get() below.
                done.countDown();
            }
        }, false, null, null);

        assertTrue(start.MainThread.await(done, 20));
        assertEquals(404, answer.get().code());
        // The final request asks for max-stale of 604,800 seconds, seven days, while the first
        // attempt asked for 180 seconds, three minutes.
        assertEquals("max-stale=604800", answer.get().raw().request().header("Cache-Control"));
        // findFirst takes the earliest matching request in the order requests() returns them.
        StandInServer.Request first = StandInServer.requests().stream()
                .filter(r -> r.path.contains("www.no-content.example")).findFirst().get();
        assertEquals("max-stale=180", first.header("Cache-Control"));
    }
}
