/*
 * Starts the StandInServer once for the class and builds the Dagger ScreenKit component from an
 * SKAppConfig whose four endpoints all point at it. Two refusals are then checked: loading app
 * "sk-no-id" through an injected frame's app repository, and parsing a ColorStyle with the
 * component's Gson. In both cases the error reaches the test as a JsonSyntaxException, and the
 * test asserts the type of its cause. A change in how parse errors are wrapped would therefore
 * fail these tests even if the model were still refused.
 */
package com.news.screens.di.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonSyntaxException;
import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.util.TypeRegistry;

import java.util.Collections;

import kotlin.UninitializedPropertyAccessException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import standin.StandInUrl;

/**
 * A served app must carry its id: the component's Gson verifies each parsed model with its
 * generated verifier, so an app without one, or a colour style with a colour that does not parse,
 * is refused instead of reaching the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppVerificationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server must be running before any repository built from the rebased endpoints makes
        // a request.
        StandInServer.start();
    }

    private static EndpointConfig endpoint(EndpointType type, String path) {
        // All endpoints share one base URL, rebased by StandInUrl, and differ only in path
        // template and type; the fourth argument is left null.
        return new EndpointConfig(StandInUrl.rebase("https://screenkit.news.example/v1/"), path, type, null);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static ScreenKitComponent component(SKAppConfig appConfig) {
        // Only "collection" is registered, and it maps to the base Theater class; the raw cast is
        // why the method suppresses rawtypes and unchecked warnings.
        TypeRegistry<Theater<?, ?>> theaters = new TypeRegistry<>();
        theaters.register("collection", (Class) Theater.class);
        // Each input the builder takes is supplied here: application, app config, theater, frame,
        // additions and actions registries, and the vendor extensions type.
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

    /**
     * Only the application id varies between tests; the app endpoint's path template carries an
     * {id} placeholder.
     */
    private static SKAppConfig appConfig(String id) {
        return new SKAppConfig.Builder()
                .applicationId(id)
                .appEndpoint(endpoint(EndpointType.APP, "apps/{id}"))
                .theaterEndpoint(endpoint(EndpointType.THEATER, "theaters/{id}"))
                .manifestEndpoint(endpoint(EndpointType.MANIFEST, "manifests/{id}"))
                .searchEndpoint(endpoint(EndpointType.SEARCH, "search/{id}"))
                .build();
    }

    @Test
    public void aServedAppWithoutItsIdIsRefused() {
        SKAppConfig appConfig = appConfig("sk-no-id");
        FrameInjected injected = new FrameInjected();
        // inject fills the FrameInjected fields, including the app repository used next.
        component(appConfig).inject(injected);

        try {
            // blockingFirst waits for the first emission, so a parse failure in the repository is
            // rethrown here instead of an app being returned.
            injected.getAppRepository().get(appConfig.getApplicationId(), Collections.emptyMap()).blockingFirst();
            fail("an app without an id was accepted");
        } catch (JsonSyntaxException e) {
            // The cause must be Kotlin's UninitializedPropertyAccessException, which Kotlin raises
            // when a lateinit property is read before it is set. The message prints the actual
            // cause when the check fails.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof UninitializedPropertyAccessException);
        }
    }

    @Test
    public void aColourStyleWithAnInvalidDefaultColourIsRefused() {
        try {
            // The component's own Gson is used so that its registered verifiers take part. The
            // dark colour is a valid hex value, so only the default colour can cause the refusal.
            component(appConfig("sk-news")).gson().fromJson(
                    "{\"identifier\": \"brand\", \"default\": \"not-a-colour\", \"dark\": \"#000000\"}", ColorStyle.class);
            fail("a colour style with an invalid default colour was accepted");
        } catch (JsonSyntaxException e) {
            // A cause of any other type, or no cause at all, fails the assertion and prints the
            // cause it did find.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof IllegalArgumentException);
        }
    }
}
