package com.sylavel.handset.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.peltavio.HomeSectionsFragmentTest;
import carousel.CarouselGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sylavel.api.config.ConfigFetcher;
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
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The health video carousel's tap (SectionContentFragment.onCommentsResult hands the tapped story and the carousel's
 * groups to updateCarousel; nothing in the app launches that path yet): the vertical player's arguments are the tapped
 * story's group as videos, opened at the tapped one. The stories are the served video route's, as the page's TV
 * carousel loads them.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCarouselViewModelTest {

    private AppConfig config;

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** The config object outlives the test (ConfigFetcher keeps it): the carousel setting added here goes again. */
    @After
    public void forgetCarouselSetting() {
        if (config != null) {
            config.tvCarouselHomeConfig = null;
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        idleUntil(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void aTappedVideoOpensThePlayerOnItsGroupAtTheTappedVideo() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        ConfigFetcher.getInstance(app).clear();
        app.startLoading();
        idleUntil(() -> ConfigFetcher.getInstance(app).getConfig(AppConfig.class) != null);
        config = ConfigFetcher.getInstance(app).getConfig(AppConfig.class);
        config.tvCarouselHomeConfig = new Gson().fromJson(
                "{\"slug\": \"dttv/carousel-1\", \"title\": \"Health shorts\", \"isEnabled\": true}", TVHubConfigItem.class);
        ViewModelProvider page = new ViewModelProvider(
                Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity.class).setup().get());
        DTTVCarouselViewModel videos = page.get(DTTVCarouselViewModel.class);
        videos.loadCarousel();
        List<NewsStory> stories = await(videos.getCarousel()).get(0).getStories();
        List<CarouselGroup> groups = List.of(new CarouselGroup(stories.subList(0, 2)), new CarouselGroup(stories.subList(2, 5)));

        HealthCarouselViewModel model = page.get(HealthCarouselViewModel.class);
        model.updateCarousel(stories.get(3), groups);
        java.lang.reflect.Field published = HealthCarouselViewModel.class.getDeclaredField("argumentsJson");
        published.setAccessible(true);
        @SuppressWarnings("unchecked")
        String json = await((LiveData<String>) published.get(model));

        JsonObject arguments = new Gson().fromJson(new UriCodec().resolveUrl(json), JsonObject.class);
        assertEquals(1, arguments.get("videoIndex").getAsInt());
        List<String> videoIds = new ArrayList<>();
        for (JsonElement video : arguments.getAsJsonArray("videoList")) {
            videoIds.add(video.getAsJsonObject().get("videoId").getAsString());
        }
        // the player gets each story's origin id as served, in the loader's "<account>-<video>" form
        assertEquals(List.of("6000000000001-1700000000003", "6000000000001-1700000000004", "6000000000001-1700000000005"), videoIds);
    }
}
