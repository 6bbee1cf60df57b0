/*
 * Builds article rows from a story served by StandInServer and binds them through ComponentAdapter
 * in a RecyclerView. It then checks the video row's player and caption, the removal of the
 * unfilled ad, and the release of the player. loadStory fetches the story, articleRows turns its
 * body into rows, and rowView finds the bound view of a row type. The story must be loaded before
 * rows are built, and the list attached before rowView is used.
 */
package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthModule;
import app.content.ContentService;

import com.sylavel.api.article.component.AdRow;
import com.sylavel.api.article.component.ArticleComponentFactory;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.HtmlTextRow;
import com.sylavel.api.article.component.RowBuilder;
import com.sylavel.api.article.component.VideoRow;
import com.sylavel.api.content.json.Animation;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.HTMLText;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.utils.AuthConfigs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;
import standin.StandInUrl;

/**
 * An article from the content server in the article screen's list: its paragraphs, its looping
 * animation and a banner ad slot after the first paragraph, as ArticleFragment lays them out.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentAdapterTest {

    /**
     * Starts the server and points ContentService at it, then blocks until a callback fires. A
     * failed load leaves body null, so the method returns null and the caller fails later.
     */
    private static NewsStory loadStory(Context context, String id) throws Exception {
        StandInServer.start();
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> body = new AtomicReference<>();
        ContentService.loadContent(context, id, false, null, new Callback<Object>() {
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
        // A false result from the wait fails the test here instead of hanging. The cast below
        // throws if the body is not a NewsStory.
        assertTrue(start.MainThread.await(done, 20));
        return (NewsStory) body.get();
    }

    private static List<ComponentRow> articleRows(Context context, NewsStory story) {
        // The factory supplies only the headline style given to each text row.
        ArticleComponentFactory factory = new RowBuilder().setContext(context).build();
        List<ComponentRow> rows = new ArrayList<>();
        // Body nodes other than HTML text and animations are skipped, so the row count depends on
        // the story's body.
        for (Content node : story.getBody()) {
            if (node instanceof HTMLText) {
                rows.add(new HtmlTextRow(context, ((HTMLText) node).getHtml(), factory.getHeadlineStyle(),
                        ComponentRow.RowType.DESCRIPTION));
                // The size is 1 only right after the first paragraph is added, so exactly one ad
                // row is inserted, at index 1. For example, paragraph, animation, paragraph
                // becomes paragraph, ad, animation, paragraph.
                if (rows.size() == 1) {
                    rows.add(new AdRow(context, ComponentRow.RowType.ADVERTISEMENT, "/article/mrec"));
                }
            } else if (node instanceof Animation) {
                rows.add(new VideoRow(context, (Animation) node));
            }
        }
        return rows;
    }

    /**
     * Returns the view with viewId inside the first adapter item of rowType, or null if no item
     * has that type. It throws if that item has no view holder yet, so the list must already be
     * laid out.
     */
    private static <T extends View> T rowView(RecyclerView list, Class<? extends ComponentRow> rowType, int viewId) {
        ComponentAdapter adapter = (ComponentAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (rowType.isInstance(adapter.getItems().get(i))) {
                return list.findViewHolderForAdapterPosition(i).itemView.findViewById(viewId);
            }
        }
        return null;
    }

    @Test
    public void showsTheArticleRowsPlaysTheAnimationAndDropsTheUnfilledAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app's sign-in module, set up as the app component does at start (signed out here).
        new AuthModule(AuthConfigs.factory.buildAuthConfig(activity.getApplication()), activity.getApplication()).getRepository();
        NewsStory story = loadStory(activity, "story-3");
        List<ComponentRow> rows = articleRows(activity, story);

        ComponentAdapter adapter = new ComponentAdapter();
        adapter.setItems(rows);
        for (ComponentRow row : rows) {
            if (row instanceof AdRow) {
                ((AdRow) row).setImpressionListener(adapter);
            }
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the started activity lets it lay out rows, so view holders exist
        // for rowView.
        activity.setContentView(list);

        // Four rows: the three built from story-3's body plus the inserted ad.
        assertEquals(4, adapter.getItemCount());
        assertTrue(adapter.getItems().get(1) instanceof AdRow);

        // The animation plays muted and in a loop on the row's player view, under its caption.
        PlayerView playerView = rowView(list, VideoRow.class, com.sylavel.api.article.R.id.videoView);
        Player player = playerView.getPlayer();
        assertNotNull(player);
        assertTrue(player.getCurrentMediaItem().getUri().toString().endsWith("/video/radar-loop.mp4"));
        assertTrue(player.isPlaying());
        assertEquals(0f, player.getVolume(), 0f);
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        TextView caption = rowView(list, VideoRow.class, com.sylavel.api.article.R.id.animationCaptionText);
        assertEquals("The radar loop from midnight to 6am", caption.getText().toString());
        assertEquals(View.VISIBLE, caption.getVisibility());

        // No ad is served: the failed load takes the ad row out of the list, leaving no gap.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getItemCount());
        for (Object row : adapter.getItems()) {
            assertFalse(row instanceof AdRow);
        }

        // Leaving the screen releases the animation's player.
        ComponentRow videoRow = rows.get(1);
        videoRow.onRelease();
        // The player is read again from the bound view after release and must report that it is
        // not playing.
        assertFalse(((PlayerView) rowView(list, VideoRow.class, com.sylavel.api.article.R.id.videoView)).getPlayer().isPlaying());
    }
}
