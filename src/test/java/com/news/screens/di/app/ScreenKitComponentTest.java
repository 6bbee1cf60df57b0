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
import com.news.screens.util.TypeRegistry;

import java.util.Arrays;
import java.util.Collections;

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
 * reads its theaters as the registered theater class.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenKitComponentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static EndpointConfig endpoint(EndpointType type, String path) {
        return new EndpointConfig(StandInUrl.rebase("https://screenkit.news.example/v1/"), path, type, null);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void aFramesAppRepositoryLoadsTheAppWithItsTheaters() {
        SKAppConfig appConfig = new SKAppConfig.Builder()
                .applicationId("sk-news")
                .appEndpoint(endpoint(EndpointType.APP, "apps/{id}"))
                .theaterEndpoint(endpoint(EndpointType.THEATER, "theaters/{id}"))
                .manifestEndpoint(endpoint(EndpointType.MANIFEST, "manifests/{id}"))
                .searchEndpoint(endpoint(EndpointType.SEARCH, "search/{id}"))
                .build();
        TypeRegistry<Theater<?, ?>> theaters = new TypeRegistry<>();
        theaters.register("collection", (Class) Theater.class);
        ScreenKitComponent component = DaggerScreenKitComponent.builder()
                .application(RuntimeEnvironment.getApplication())
                .appConfig(appConfig)
                .theaterRegistry(theaters)
                .frameRegistry(new FrameRegistry())
                .additionsRegistry(new TypeRegistry<Addition>())
                .actionsRegistry(new TypeRegistry<Action>())
                .vendorExtensionsType(VendorExtensions.class)
                .build();

        FrameInjected injected = new FrameInjected();
        component.inject(injected);
        App<?> app = injected.getAppRepository()
                .get(appConfig.getApplicationId(), Collections.emptyMap())
                .blockingFirst();

        assertEquals("sk-news", app.getId());
        Theater<?, ?> home = app.getTheater("home");
        assertSame(Theater.class, home.getClass());
        assertEquals(Arrays.asList("top-stories", "sport", "business"), home.getScreensIds());
        assertEquals(Collections.singletonList("latest-video"), app.getTheater("video").getScreensIds());
    }
}
