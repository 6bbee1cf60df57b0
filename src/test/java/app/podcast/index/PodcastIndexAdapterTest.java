package app.podcast.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.handset.ONRPodcastActivity;
import com.sylavel.handset.podcast.api.model.Category;
import com.sylavel.handset.podcast.api.model.PodcastIndexResponse;
import com.sylavel.handset.podcast.model.ChannelInfo;
import com.sylavel.handset.podcast.ui.service.PodcastService;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.podcast3.ChannelRepository;
import app.podcast4.ChannelListener;
import standin.StandInServer;

/**
 * The podcast index's saved-channels list: a channel row shows the channel, and its save button follows the
 * channel through the podcast host (the list's listener), which stores it among the followed channels.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastIndexAdapterTest {

    /**
     * Started once for the class, before any repository request is sent to it.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Reuses ChannelRepositoryTest's reset, so every test here starts on a new podcast database
     * rather than one left by earlier tests in the same JVM.
     */
    @org.junit.Before
    public void newPodcastDatabase() throws Exception {
        new app.podcast3.ChannelRepositoryTest().newPodcastDatabase();
    }

    /**
     * Attaches a no-op observer while waiting. It then idles the main looper and sleeps 10 ms, up
     * to 500 times, until a value appears. That gives roughly five seconds before the assert below
     * fails.
     */
    private static Object await(LiveData<?> data) throws InterruptedException {
        Observer<Object> ignore = value -> { };
        data.observeForever(ignore);
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The observer is removed before the assert, so a failed wait leaves no observer attached.
        data.removeObserver(ignore);
        assertNotNull("nothing loaded from the stand-in", data.getValue());
        return data.getValue();
    }

    @Test
    public void savingAChannelRowFollowsTheChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created directly, and the shadow application hands its binder to any
        // bindService call for that component. This lets the activity's binding succeed without a
        // real service start.
        PodcastService service = Robolectric.buildService(PodcastService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PodcastService.class), service.onBind(new Intent(app, PodcastService.class)));
        // setup takes the activity through create, start and resume; the idle that follows runs
        // any work it posted.
        ONRPodcastActivity host = Robolectric.buildActivity(ONRPodcastActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ChannelRepository repository = new ChannelRepository(app);
        await(repository.getChannelsByCategory("podcasts", "news"));
        ChannelInfo dailyBrief = (ChannelInfo) await(repository.getChannelEpisodes("daily-brief", false));

        // The list is built in code inside the activity, which becomes the adapter's listener. The
        // explicit measure and layout at 1080 by 1920 make RecyclerView create and bind its first
        // row, which getChildAt(0) then reads.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new PodcastIndexAdapter(Collections.singletonList(dailyBrief), host));
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(list, new FrameLayout.LayoutParams(1080, 1920));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        assertNotNull(row);
        // The row's info text must match what the ChannelInfo itself reports for episodes and
        // status.
        assertEquals(dailyBrief.getEpisodesAndStatus(), ((TextView) row.findViewById(R.id.channelInfo)).getText().toString());
        ImageButton save = row.findViewById(R.id.saveIcon);
        // The click goes through the adapter to the host activity. After the idle, the button must
        // be selected and the channel must be among the favourites.
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(save.isSelected());
        boolean followed = false;
        // The favourites are read back through the repository, so the check covers what was
        // stored, not just the button state.
        for (ChannelInfo channel : (List<ChannelInfo>) await(repository.getFavouriteChannels())) {
            followed |= "daily-brief".equals(channel.getShowId());
        }
        assertTrue("the saved channel is not among the followed ones", followed);

        // The podcast database outlives this test in the same JVM: unfollow, as later tests expect a fresh index.
        repository.setChannelFollowed(dailyBrief, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCategoryOfTheIndexIsListedAsARowThatCanBePicked() {
        // A channel made in memory, with no server or database: this test needs only the adapter
        // and its listener.
        ChannelInfo dailyBrief = new ChannelInfo("daily-brief", "The Daily Brief", null, null, null, null, null,
                Collections.emptyList(), 0, false, null, null, null);
        Category news = new Category(null, "News", "news", Collections.singletonList(dailyBrief));
        List<Category> picked = new ArrayList<>();
        // The listener records category picks only; its other callbacks do nothing.
        PodcastIndexAdapter adapter = new PodcastIndexAdapter(
                new PodcastIndexResponse(null, Collections.singletonList(news), null), new ChannelListener() {
                    @Override public void onTabSelected(int position) { }
                    @Override public void onChannelFollowChanged(ChannelInfo channelInfo, boolean isFollowing) { }
                    @Override public void onChannelSelected(ChannelInfo channelInfo) { }
                    @Override public void onCategorySelected(Category category) { picked.add(category); }
                });

        // An index with one category holding one channel yields two items, and position 0 uses the
        // category layout.
        assertEquals(2, adapter.getItemCount());
        assertEquals(R.layout.view_index_category_item, adapter.getItemViewType(0));
        Application app = RuntimeEnvironment.getApplication();
        // createViewHolder and bindViewHolder are called directly with a bare FrameLayout as
        // parent, so no layout pass is needed. Clicking the item view must hand exactly the News
        // category to onCategorySelected.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(app), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals(Collections.singletonList(news), picked);
    }
}
