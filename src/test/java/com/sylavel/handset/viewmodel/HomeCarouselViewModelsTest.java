/*
 * Checks two home-page carousel view models against StandInServer's content: the TV carousel and
 * the carousels listed in the config. Each test loads the served AppConfig through the
 * application's own start-up path and writes a carousel setting onto the cached config object. It
 * then gets the view model from a fresh host activity's ViewModelProvider, which builds it the way
 * the page does. Loading is asynchronous, so await subscribes to a LiveData and pumps the main
 * looper until a value appears. The @After step removes the settings so that later tests see the
 * config as served.
 */
package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.peltavio.HomeSectionsFragmentTest;
import carousal.Carousal;
import carousel.CarouselGroup;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.TVHubConfigItem;
import com.sylavel.handset.utils.UriCodec;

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
 * The home page's carousels (SectionContentFragment on the home section): the view models come from the app's Hilt
 * factory, as the page gets them, and load the configured routes from the stand-in content server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCarouselViewModelsTest {

    /**
     * Kept so that forgetCarouselSettings can undo the changes; it stays null if loadAppConfig
     * never assigned it, and then cleanup does nothing.
     */
    private AppConfig config;

    @BeforeClass
    public static void startServer() {
        // Started once for the class; both tests read their config and content from it.
        StandInServer.start();
    }

    /** The served config, as the splash loads it, with the carousel settings a config names. */
    private AppConfig loadAppConfig() throws InterruptedException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // ConfigFetcher outlives a test: without this an earlier test's config would stand until the fetch replaces it
        ConfigFetcher.getInstance(app).clear();
        app.startLoading();
        // If no config arrives within idleUntil's 10 seconds, this returns null, and the caller's
        // field assignment throws NullPointerException.
        idleUntil(() -> ConfigFetcher.getInstance(app).getConfig(AppConfig.class) != null);
        config = ConfigFetcher.getInstance(app).getConfig(AppConfig.class);
        return config;
    }

    /** The config object outlives the test (ConfigFetcher keeps it): the settings added here go again. */
    @After
    public void forgetCarouselSettings() {
        if (config != null) {
            config.tvCarouselHomeConfig = null;
            config.carousalSections = null;
        }
    }

    /**
     * Each call sets up a new host activity, so every test gets view models with no earlier state.
     */
    private static ViewModelProvider pageViewModels() {
        return new ViewModelProvider(Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity.class).setup().get());
    }

    /**
     * Checks done, idles the main looper and sleeps 20 ms, for at most 10 seconds; it never fails
     * on its own, and a final idle delivers whatever the last step posted.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Observing makes the LiveData active, which sources such as MediatorLiveData need before
        // they compute anything. The no-op observer is never removed.
        data.observeForever(value -> { });
        // Returns null if no value arrives within the deadline.
        idleUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void theTvCarouselShowsTheRoutesVideosAndATapOpensThePlayerListAtTheTappedVideo() throws Exception {
        loadAppConfig().tvCarouselHomeConfig = new Gson().fromJson(
                "{\"slug\": \"dttv/carousel-1\", \"title\": \"Must watch\", \"isEnabled\": true}", TVHubConfigItem.class);
        DTTVCarouselViewModel model = pageViewModels().get(DTTVCarouselViewModel.class);

        model.loadCarousel();
        List<CarouselGroup> groups = await(model.getCarousel());
        // The route's five videos come back as a single group.
        assertEquals(1, groups.size());
        List<String> ids = new ArrayList<>();
        for (NewsStory story : groups.get(0).getStories()) {
            ids.add(story.getId());
        }
        assertEquals(List.of("tv-video-1", "tv-video-2", "tv-video-3", "tv-video-4", "tv-video-5"), ids);

        // the page's onHomeStoryClick for an entitled reader: the videos screen gets the group, from the tapped video on
        model.publishCarousel(groups.get(0).getStories().get(2), groups);
        // The published value goes through UriCodec.resolveUrl before it parses as JSON.
        JsonObject arguments = new Gson().fromJson(new UriCodec().resolveUrl(await(model.getResultJson())), JsonObject.class);
        // Tapping the story at index 2 gives videoIndex 2, with all five videos of the group as
        // videoList, so the player opens on the third one.
        assertEquals(2, arguments.get("videoIndex").getAsInt());
        List<String> videoIds = new ArrayList<>();
        for (JsonElement video : arguments.getAsJsonArray("videoList")) {
            videoIds.add(video.getAsJsonObject().get("videoId").getAsString());
        }
        // The player's ids are each story's origin id, not the story ids checked above.
        assertEquals(List.of("6000000000001-1700000000001", "6000000000001-1700000000002", "6000000000001-1700000000003",
                "6000000000001-1700000000004", "6000000000001-1700000000005"), videoIds);
    }

    @Test
    public void theConfiguredCarouselsShowTheirRoutesFirstStoriesInConfigOrder() throws Exception {
        // article_limit caps each carousel: 2 stories from the news route and 3 of the five videos
        // from dttv/carousel-1. The expected output keeps the list's order.
        loadAppConfig().carousalSections = new Gson().fromJson(
                "[{\"slug\": \"news\", \"title\": \"Cost of living\", \"article_limit\": 2},"
                        + " {\"slug\": \"dttv/carousel-1\", \"title\": \"Must watch\", \"article_limit\": 3}]",
                new TypeToken<List<Section>>() { }.getType());
        AppConfigCarousalViewModel model = pageViewModels().get(AppConfigCarousalViewModel.class);

        model.loadCarousalSections();
        List<Carousal> carousels = await(model.getSections());
        List<String> shown = new ArrayList<>();
        for (Carousal carousel : carousels) {
            List<String> ids = new ArrayList<>();
            for (Content story : carousel.getStories()) {
                // Carousels hold Content, so each item is cast to NewsStory to read its id.
                ids.add(((NewsStory) story).getId());
            }
            // Each carousel is flattened to "title [ids]", so one assertion checks titles, order
            // and limits together.
            shown.add(carousel.getSection().title + " " + ids);
        }
        assertEquals(List.of("Cost of living [embed-1, story-3]", "Must watch [tv-video-1, tv-video-2, tv-video-3]"), shown);
    }
}
