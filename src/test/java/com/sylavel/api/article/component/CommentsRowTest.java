/*
 * Builds a CommentsRow for story "story-1" against the rebased comments address and waits for its
 * listener. The test loops, sleeping and running the main looper, until a callback has been
 * recorded. Exactly one onCountChanged with count 5 and the lock set must arrive. A request for
 * the story on the comments server must also have been made.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sylavel.android_analytics.model.AnalyticsArticle;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import standin.StandInUrl;

/** The article's comments button: the story is checked on the comments server, then its count and lock are loaded. */
@RunWith(RobolectricTestRunner.class)
public class CommentsRowTest {

    /**
     * Runs once for the class, before the row sends its first request.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void loadsTheStoryCommentCountForTheButton() throws Exception {
        // A bare Activity is enough as the row's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The id "story-1" is what appears in the request path checked at the end.
        AnalyticsArticle article = new AnalyticsArticle("Story one", "story-1", "", "", "", false);
        List<String> counts = new ArrayList<>();
        // Constructing the row starts the loading; nothing else is called on it.
        new CommentsRow(activity, article, null, "comments", StandInUrl.rebase("https://comments.handset-news.example/api/graphql"),
                "Story one", new CommentsRow.CommentsListener() {
                    @Override
                    public void onCountChanged(AnalyticsArticle changed, int commentCount, boolean locked) {
                        // Records "id count", plus " locked" when the lock is set, so one string
                        // captures all three values.
                        counts.add(changed.mId + " " + commentCount + (locked ? " locked" : ""));
                    }

                    @Override
                    public void onCountLoaded(AnalyticsArticle loaded, int commentCount) {
                        // Recorded with a "failed" prefix, so a call here makes the final list
                        // differ from the expected one.
                        counts.add("failed " + commentCount);
                    }
                });

        // The answers arrive on OkHttp's threads and are posted to the main looper.
        for (int i = 0; i < 100 && counts.isEmpty(); i++) {
            // The sleep lets the network threads post their answers; idle then runs whatever they
            // posted to the main looper.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The exact list also proves that only one callback ran.
        assertEquals("[story-1 5 locked]", counts.toString());
        // A non-null request under /api/story/story-1 shows the story was checked on the comments
        // server.
        assertNotNull(StandInServer.lastRequest("/comments.handset-news.example/api/story/story-1"));
    }
}
