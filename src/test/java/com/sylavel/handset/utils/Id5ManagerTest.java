/*
 * Starts Id5Manager on a freshly resumed host activity and follows its requests through
 * StandInServer. Before each test, the static AppPreferences store and the AuthManager singleton
 * are cleared through reflection, and the application loads its config from the server; idleUntil
 * waits for that config. In the first test, the stored ID5 event time is taken as stale, so the
 * manager calls the ID5 endpoint. The test then checks the signature and event time saved in
 * preferences, the partner and empty pd fields of the ID5 request, and the identifiers in the
 * Snowplow request. In the second test, an event time seven hours old must cause no ID5 request
 * within one second.
 */
package com.sylavel.handset.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.peltavio.HomeSectionsFragmentTest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The ID5 ad identity (Id5Manager on a Hilt activity, as its host would start it; nothing in the app calls it yet):
 * a signed-out reader's stale identity is fetched from the ID5 stand-in, its signature and time kept, and the
 * reply's original uid reported to Snowplow; a fresh one is not fetched again.
 */
@RunWith(RobolectricTestRunner.class)
public class Id5ManagerTest {

    private BaseApplication app;

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** Fresh preferences (AppPreferences keeps the first application's in a static), signed out, the served config. */
    @Before
    public void servedConfigSignedOut() throws Exception {
        java.lang.reflect.Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        // Clearing the AuthManager singleton leaves no signed-in user from an earlier test, which
        // gives the signed-out state the assertions rely on.
        java.lang.reflect.Field auth = lq.AuthManager.class.getDeclaredField("INSTANCE");
        auth.setAccessible(true);
        auth.set(null, null);
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The cached config is cleared so that startLoading fetches it again from the server.
        ConfigFetcher.getInstance(app).clear();
        app.startLoading();
        // Id5Manager needs the served AppConfig, so the test waits until ConfigFetcher has it.
        idleUntil(() -> ConfigFetcher.getInstance(app).getConfig(AppConfig.class) != null);
    }

    private static FragmentActivity host() {
        // The host activity comes from another test class, and setup() takes it to resumed before
        // it is handed to Id5Manager.
        return Robolectric.buildActivity(HomeSectionsFragmentTest.HostActivity.class).setup().get();
    }

    /**
     * Polls for up to ten seconds and idles the main looper every 20 ms so callbacks posted from
     * network threads run. On timeout it returns without failing and leaves the failure to the
     * caller's assertions. The final idle drains anything posted after the condition became true.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long id5Requests() {
        // The server's request log covers every test in the run, so this count only means
        // something when compared with an earlier count.
        return StandInServer.requests().stream().filter(r -> r.path.startsWith("/id5-sync.example")).count();
    }

    @Test
    public void aStaleIdentityIsFetchedKeptAndReportedToSnowplow() throws Exception {
        // skip(before) below looks only at requests made after this point, so a Snowplow request
        // from setup or from another test cannot end the wait.
        long before = StandInServer.requests().size();
        Id5Manager.instance.start(host());
        // The test treats the Snowplow request as the end of the flow, so the ID5 reply has been
        // handled by the time the wait ends.
        idleUntil(() -> StandInServer.requests().stream().skip(before).anyMatch(r -> r.path.startsWith("/snowplow.example")));

        assertEquals("ID5_standin-signature", AppPreferences.getId5Signature(app));
        assertEquals("2026-12-16T08:00:00.000Z", AppPreferences.getId5EventTime(app));
        // lastRequest gives the most recent ID5 request, and its JSON body carries the partner and
        // pd fields.
        JsonObject id5 = new Gson().fromJson(StandInServer.lastRequest("/id5-sync.example").body, JsonObject.class);
        assertEquals("1234", id5.get("partner").getAsString());
        assertEquals("", id5.get("pd").getAsString()); // signed out: no hashed email
        StandInServer.Request snowplow = StandInServer.lastRequest("/snowplow.example");
        assertNotNull(snowplow);
        JsonObject ids = new Gson().fromJson(snowplow.body, JsonObject.class).getAsJsonObject("profile_identifiers");
        assertEquals("ID5*standin-original-uid", ids.get("encrypted_id5").getAsString());
        assertEquals(1234, ids.get("id5_partner_id").getAsInt());
    }

    @Test
    public void anIdentityFetchedLessThanEightHoursAgoIsNotFetchedAgain() throws Exception {
        // The stored time is written in UTC in the form the first test reads back, such as
        // "2026-12-16T08:00:00.000Z", with ".000Z" added after the seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // 7 × 3,600,000 ms is seven hours before now, which is inside the eight-hour window named
        // by the test.
        AppPreferences.setId5EventTime(app, format.format(new Date(System.currentTimeMillis() - 7 * 3600_000L)) + ".000Z");
        long before = id5Requests();

        Id5Manager.instance.start(host());
        for (int i = 0; i < 50; i++) { // a second for a request that should not come
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // An unchanged count means start did not send any ID5 request.
        assertTrue("no ID5 request", id5Requests() == before);
    }
}
