/*
 * Builds a section list of a top-story DefconRow and two ThumbnailRows from stories served by
 * StandInServer, and wraps it in OnAdLoadedListener with one ad position. The tests check ad
 * placement, removal of ads for fast-click readers, weather payload binding and thumbnail hiding
 * on a rebound card. setUp must create the auth module, start the server and configure
 * ContentService before any story loads. Each test then builds its adapter through sectionAdapter,
 * so the same rows and ad settings apply.
 */
package app.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthModule;
import app.content.ContentService;

import com.news.weather.model.WeatherToday;
import com.sylavel.api.article.R;
import com.sylavel.api.article.component.AdRow;
import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.DefconRow;
import com.sylavel.api.article.component.ThumbnailRow;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.utils.AuthConfigs;

import org.junit.Before;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;
import standin.StandInUrl;

/** A section's story list (the section screen's row adapter): ad slots and the top story's weather. */
@RunWith(RobolectricTestRunner.class)
public class OnAdLoadedListenerTest {
    /**
     * Recreated in setUp before each test, so a test that changes rows does not affect the others.
     */
    private Activity activity;
    private List<ComponentRow> rows;

    /**
     * Relies on setUp having started the server and configured ContentService. It waits for the
     * callback and returns null when the load fails.
     */
    private static NewsStory loadStory(Context context, String id) throws Exception {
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
        assertTrue(start.MainThread.await(done, 20));
        return (NewsStory) body.get();
    }

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AuthModule(AuthConfigs.factory.buildAuthConfig(activity.getApplication()), activity.getApplication()).getRepository();
        StandInServer.start();
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        // story-3 appears twice: as the top DefconRow and as the last thumbnail.
        NewsStory top = loadStory(activity, "story-3");
        NewsStory second = loadStory(activity, "story-2");
        // Copied into an ArrayList so that a test can call set on it and the list is not
        // fixed-size.
        rows = new ArrayList<>(Arrays.asList(
                new DefconRow(activity, top, null, null, null, null),
                new ThumbnailRow(activity, second, null),
                new ThumbnailRow(activity, top, null)));
    }

    /**
     * Only isFastClick varies between tests; the other flags and counts stay fixed, with a single
     * ad position at 2.
     */
    private OnAdLoadedListener sectionAdapter(boolean isFastClick) {
        // One header row: the ad positions count it, so position 2 lands at index 1.
        return new OnAdLoadedListener(activity, rows, isFastClick, false, "/section/mrec", 1, 1, false, false,
                Collections.singletonList(2));
    }

    @Test
    public void placesTheAdAfterTheHeaderAndShowsTheTopStoryWeather() {
        OnAdLoadedListener adapter = sectionAdapter(false);
        // Three story rows plus one ad.
        assertEquals(4, adapter.getItemCount());
        assertTrue(adapter.getItems().get(1) instanceof AdRow);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Position 0 is the top story's card, and its weather block starts hidden.
        RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
        View weather = top.itemView.findViewById(R.id.weather_layout);
        assertEquals(View.GONE, weather.getVisibility());

        // A payload other than the weather leaves the card as it is.
        adapter.onBindViewHolder(top, 0, Collections.singletonList("refresh"));
        assertEquals(View.GONE, weather.getVisibility());

        // The current temperature of 21.5 is shown with one decimal and a degree sign, and the
        // maximum of 24 as a whole number.
        WeatherToday today = new WeatherToday.Builder().setWeatherStatus("Mostly Sunny")
                .setCurrentTemperature(21.5f).setMinTemperature(14).setMaxTemperature(24).build();
        // Binding with a WeatherToday payload updates the weather block of the existing card and
        // makes it visible.
        adapter.onBindViewHolder(top, 0, Collections.singletonList(today));
        assertEquals(View.VISIBLE, weather.getVisibility());
        assertEquals("21.5°", ((TextView) top.itemView.findViewById(R.id.weather_current_text_view)).getText().toString());
        assertEquals("24", ((TextView) top.itemView.findViewById(R.id.weather_up_text_view)).getText().toString());
        ImageView icon = top.itemView.findViewById(R.id.weather_image_view);
        assertEquals(com.sylavel.thedailytelegraph.R.drawable.ic_weather_mostly_cloudy,
                shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void fastClickReadersGetNoAdsAndLoseThoseShown() {
        // With fast click on, no ad row is added, leaving the three story rows.
        assertEquals(3, sectionAdapter(true).getItemCount());

        OnAdLoadedListener adapter = sectionAdapter(false);
        // Turning fast click on through updateAds removes an ad that was already inserted.
        adapter.updateAds(true, false, false, Collections.singletonList(2));
        assertEquals(3, adapter.getItemCount());
        for (Object row : adapter.getItems()) {
            assertFalse(row instanceof AdRow);
        }
    }

    @Test
    public void aStoryWithoutAnImageHidesTheThumbnailOfTheRecycledCard() throws Exception {
        NewsStory bare = loadStory(activity, "story-1");
        // Clearing images gives a story with no picture for the rebind.
        bare.images = null;
        rows.set(2, new ThumbnailRow(activity, bare, null));
        OnAdLoadedListener adapter = sectionAdapter(false);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        // The card of story-2, which has a picture, is bound again with the story without one.
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(2);
        View thumbnail = card.itemView.findViewById(R.id.thumbnail_card_image);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        // Adapter position 3 holds the story without an image: rows index 2, shifted by the ad at
        // index 1. Binding it into position 2's holder shows that a recycled card resets the
        // thumbnail to GONE.
        adapter.onBindViewHolder(card, 3);
        assertEquals(View.GONE, thumbnail.getVisibility());
    }
}
