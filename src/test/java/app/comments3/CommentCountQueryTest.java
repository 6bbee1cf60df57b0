/*
 * Sends CommentCountQuery straight through an Apollo client from ApiClientFactory, without
 * CommentRepository, and checks the raw asset data for story-1. Both callback paths store into one
 * AtomicReference and release the latch. A failure therefore ends the wait at once and surfaces as
 * a ClassCastException at the cast rather than as a timeout.
 */
package app.comments3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.approval.ApiClientFactory;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.OkHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;
import standin.StandInUrl;

@RunWith(RobolectricTestRunner.class)
public class CommentCountQueryTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void readsTheStoryCommentCountFromTheCommentsServer() throws Exception {
        String endpoint = StandInUrl.rebase("https://comments.handset-news.example/api/graphql");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = new AtomicReference<>();

        // A plain OkHttpClient adds no Authorization header, so the count is read with no reader
        // signed in.
        new ApiClientFactory(endpoint).createApiClient(new OkHttpClient())
                .query(new CommentCountQuery("story-1", "https://www.handset-news.example/story-1"))
                .enqueue(new ApolloCall.Callback<Object>() {
                    @Override
                    public void onResponse(Response<Object> response) {
                        result.set(response.getData());
                        done.countDown();
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        result.set(e);
                        done.countDown();
                    }
                });

        // Fails the test if neither callback runs within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        CommentCountQuery.Asset asset = ((CommentCountQuery.Data) result.get()).getAsset();
        // The raw data holds the total as a boxed Integer, so the expected value is boxed too.
        assertEquals(Integer.valueOf(5), asset.getTotalCommentCount());
        assertTrue(asset.isClosed());
    }
}
