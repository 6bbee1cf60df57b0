/*
 * Loads a story through ContentService from StandInServer, builds a MoreCoverageRow from its
 * more-coverage list, and shows it through a ComponentAdapter in a RecyclerView set as the
 * activity's content so the row is laid out. The row's ComposeView is then read for its texts and
 * tapped with a raw down/up touch pair. The click lambda records each opened item's link, and the
 * test compares that record with the one expected story. The fetch uses the same
 * latch-and-callback wait as the other content tests.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.article.ComponentAdapter;
import app.content.ContentService;

import com.sylavel.api.content.model.NewsStory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;
import standin.StandInUrl;

/** The "more coverage" row of an article from the content server, as ArticleFragment adds it. */
@RunWith(RobolectricTestRunner.class)
public class MoreCoverageRowTest {

    @Test
    public void listsTheRelatedStoriesAndOpensTheTappedOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StandInServer.start();
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> body = new AtomicReference<>();
        // body is set before countDown, so the value is in place once the await on the latch
        // returns.
        ContentService.loadContent(activity, "story-3", false, null, new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                body.set(response.body());
                done.countDown();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                done.countDown();
            }
        });
        assertTrue(start.MainThread.await(done, 20));
        NewsStory story = (NewsStory) body.get();

        List<String> opened = new ArrayList<>();
        ComponentAdapter adapter = new ComponentAdapter();
        // The lambda returns Unit.INSTANCE because the row takes a Kotlin function. It appends
        // each tapped item's link, so a second open or a wrong item would show up in the list.
        adapter.setItems(Collections.singletonList(new MoreCoverageRow(activity, story.getMoreCoverage(), item -> {
            opened.add(item.getLink());
            return Unit.INSTANCE;
        })));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Setting the list as content attaches it to the window so the layout manager lays out and
        // binds position 0, which findViewHolderForAdapterPosition needs.
        activity.setContentView(list);

        ComposeView view = list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.sylavel.api.article.R.id.compose_view);
        // texts() returns the composed strings in order; both titles come from the story's
        // more-coverage entries.
        assertEquals(Arrays.asList("Flood warnings for the northern rivers", "How to read a rain radar"), view.texts());
        long time = SystemClock.uptimeMillis();
        // Both events share one down time and the point 40,10 near the top of the view. The up
        // comes 50 ms later, well short of a long press, so the pair is read as a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 40f, 10f, 0));
        assertEquals(Collections.singletonList("https://www.handset-news.example/news/story-1"), opened);
    }
}
