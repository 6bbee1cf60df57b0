/*
 * Loads the health section's index page through IndexViewModel and checks the health shorts block
 * it builds from the route named in the config. The test waits for the served AppConfig, sets
 * healthShortsConfig on the cached object and sends the load event. It then polls the view model's
 * UI state until a HealthShortsCarousal appears inside a compartment block. shorts finds that
 * block, and the ids it holds are compared with the route's video stories.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.home.model.ContentRequest;
import app.peltavio.HomeSectionsFragmentTest;

import com.google.gson.Gson;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.HealthShortsConfigItem;
import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.ui.states.IndexViewUIEvent;
import com.sylavel.handset.ui.states.IndexViewUIState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The health section's index page (IndexFragment's view model from the app's Hilt factory): its fifth story slot is
 * the health shorts carousel, which holds only the configured route's stories that have a video.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexViewModelHealthShortsTest {

    private AppConfig config;

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** The config object outlives the test (ConfigFetcher keeps it): the setting added here goes again. */
    @After
    public void forgetHealthShortsSetting() {
        if (config != null) {
            config.healthShortsConfig = null;
        }
    }

    @Test
    public void theHealthPagesShortsCarouselHoldsTheRoutesVideoStoriesOnly() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Clearing the cache makes the wait below see a freshly fetched config, not one an earlier
        // test cached.
        ConfigFetcher.getInstance(app).clear();
        app.startLoading();
        long deadline = System.currentTimeMillis() + 10_000;
        // Drains the main looper and sleeps 20 ms per pass, for at most 10 seconds. On a timeout
        // config is left null, and the assignment two lines down throws.
        while (ConfigFetcher.getInstance(app).getConfig(AppConfig.class) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        config = ConfigFetcher.getInstance(app).getConfig(AppConfig.class);
        // Set on the same object ConfigFetcher handed back, before the view model is built.
        config.healthShortsConfig = new Gson().fromJson("{\"slug\": \"health/shorts\", \"isEnabled\": true}", HealthShortsConfigItem.class);
        IndexViewModel model = new ViewModelProvider(
                Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity.class).setup().get()).get(IndexViewModel.class);

        // The load is started by a UI event, as the page would send it, not by calling a load
        // method directly.
        model.onUiEvent(new IndexViewUIEvent.LoadContentContent(new ContentRequest.ContentByRouteAndDomain(new Section("Health", "health", null))));
        deadline = System.currentTimeMillis() + 15_000;
        // A 15-second deadline here. If the block never appears, shorts returns null and the loop
        // below throws NullPointerException.
        while (shorts(model.getUiState().getValue()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        List<String> ids = new ArrayList<>();
        for (NewsStory story : shorts(model.getUiState().getValue()).getNews()) {
            ids.add(story.getId());
        }
        // Exact list equality also checks the order, and that no other story got in.
        assertEquals(List.of("short-1", "short-3"), ids);
    }

    /**
     * Looks only one level deep: the carousel is found only as a direct element of a
     * CompartmentBlock, never as a top-level block. Returns the first match, or null.
     */
    private static IndexView.UiBlock.HealthShortsCarousal shorts(IndexViewUIState state) {
        for (IndexView.UiBlock block : state.getUiBlocks()) {
            if (block instanceof IndexView.UiBlock.CompartmentBlock) {
                for (Object inner : ((IndexView.UiBlock.CompartmentBlock) block).getElements()) {
                    if (inner instanceof IndexView.UiBlock.HealthShortsCarousal) {
                        return (IndexView.UiBlock.HealthShortsCarousal) inner;
                    }
                }
            }
        }
        return null;
    }
}
