/*
 * Starts the StandInServer once for the class and builds the Dagger ScreenKit component from an
 * SKAppConfig whose endpoints all point at that server. The first test injects a FrameInjected and
 * loads app "sk-news" through its app repository. It then checks the app id, the screen ids of the
 * "home" and "video" theaters, and that "home" is exactly the registered Theater class. The second
 * test takes the component's follow manager, subscribes to its update events, and records inside
 * each event whether "sport" is stored at that moment.
 */
package com.news.screens.di.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.util.TypeRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import standin.StandInUrl;

/**
 * The ScreenKit component, built the way ScreenKitApplication.initializeScreenKitApp builds it,
 * hands a frame the app repository that loads the app from its endpoint (the stand-in server) and
 * reads its theaters as the registered theater class; its follow manager tells listeners of a
 * change once the stored list holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenKitComponentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test so that every endpoint rebased onto it has a live server to
        // answer.
        StandInServer.start();
    }

    private static EndpointConfig endpoint(EndpointType type, String path) {
        // One base URL is shared by every endpoint, which differ only in path template and
        // EndpointType; the last argument is null.
        return new EndpointConfig(StandInUrl.rebase("https://screenkit.news.example/v1/"), path, type, null);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static ScreenKitComponent component(SKAppConfig appConfig) {
        TypeRegistry<Theater<?, ?>> theaters = new TypeRegistry<>();
        // The raw cast maps "collection" to the base Theater class; the first test checks with
        // assertSame that a loaded theater is exactly this class.
        theaters.register("collection", (Class) Theater.class);
        return DaggerScreenKitComponent.builder()
                .application(RuntimeEnvironment.getApplication())
                .appConfig(appConfig)
                .theaterRegistry(theaters)
                .frameRegistry(new FrameRegistry())
                .additionsRegistry(new TypeRegistry<Addition>())
                .actionsRegistry(new TypeRegistry<Action>())
                .vendorExtensionsType(VendorExtensions.class)
                .build();
    }

    private static SKAppConfig appConfig() {
        return new SKAppConfig.Builder()
                .applicationId("sk-news")
                .appEndpoint(endpoint(EndpointType.APP, "apps/{id}"))
                .theaterEndpoint(endpoint(EndpointType.THEATER, "theaters/{id}"))
                .manifestEndpoint(endpoint(EndpointType.MANIFEST, "manifests/{id}"))
                .searchEndpoint(endpoint(EndpointType.SEARCH, "search/{id}"))
                .build();
    }

    @Test
    public void aFramesAppRepositoryLoadsTheAppWithItsTheaters() {
        SKAppConfig appConfig = appConfig();
        FrameInjected injected = new FrameInjected();
        component(appConfig).inject(injected);
        // The repository is asked for the configured id with an empty map, and blockingFirst
        // returns its first emitted app.
        App<?> app = injected.getAppRepository()
                .get(appConfig.getApplicationId(), Collections.emptyMap())
                .blockingFirst();

        assertEquals("sk-news", app.getId());
        Theater<?, ?> home = app.getTheater("home");
        // assertSame on the class object rejects a subclass instance, not only a theater of an
        // unrelated class.
        assertSame(Theater.class, home.getClass());
        // List equality compares element by element, so the screen ids must arrive in the served
        // order as well as with the served values.
        assertEquals(Arrays.asList("top-stories", "sport", "business"), home.getScreensIds());
        assertEquals(Collections.singletonList("latest-video"), app.getTheater("video").getScreensIds());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aFollowListenerReadsTheListAsTheChangeLeftIt() {
        // The follow manager is taken straight from the component, with no injection target in
        // between.
        FollowManager<FollowMetadata> follows = component(appConfig()).followManager();
        FollowMetadata sport = new FollowMetadata();
        sport.setId("sport");
        List<Boolean> heard = new ArrayList<>();
        // The subscriber reads isStored at the moment each event arrives, so each recorded value
        // shows the stored list as it stood when that event was emitted.
        follows.updateEvents().subscribe(event -> heard.add(follows.isStored("sport")));

        follows.add(sport);
        follows.delete("sport");

        // add and then delete give two events. Reading [true, false] shows each event fires after
        // the change is stored; firing before the change would record [false, true].
        assertEquals(Arrays.asList(true, false), heard);
    }
}
