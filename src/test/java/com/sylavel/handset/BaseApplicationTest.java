/*
 * Checks that BaseApplication.startLoading delivers the served config only to screens that are
 * still registered. ConfigScreen records each callback in its fields and counts down a one-shot
 * latch, which the test waits on while draining the main looper. Two screens are registered and
 * one is unregistered again. The remaining screen must then hold an AppConfig with newsSdk and no
 * error, while the removed one must have had no calls.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.sylavel.api.config.ConfigCallback;
import com.sylavel.handset.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /** A screen that waits for the app config, as the splash does. */
    public static class ConfigScreen extends Activity implements ConfigCallback {
        /**
         * A count of 1 means the first callback of either kind releases waiters; any later call
         * only raises calls.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Object config;
        Exception error;
        /**
         * Both callbacks increment this, so a single field shows whether a screen was reached at
         * all, and a double delivery would show as 2.
         */
        int calls;

        @Override
        public void onSuccess2(Object result) {
            config = result;
            calls++;
            done.countDown();
        }

        @Override
        public void onError2(Exception e) {
            error = e;
            calls++;
            done.countDown();
        }
    }

    @Test
    public void startLoadingHandsTheServedConfigToRegisteredScreensOnly() throws Exception {
        StandInServer.start();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // create() alone is enough here: the screens only need to exist as Activity instances so
        // they can be registered.
        ConfigScreen waiting = Robolectric.buildActivity(ConfigScreen.class).create().get();
        ConfigScreen gone = Robolectric.buildActivity(ConfigScreen.class).create().get();
        app.registerActivity(waiting);
        app.registerActivity(gone);
        app.unregisterActivity(gone);

        app.startLoading();

        long deadline = System.currentTimeMillis() + 20_000;
        // Each pass runs queued main-looper tasks, then waits up to 20 ms on the latch, so the
        // loop exits as soon as a callback counts down.
        while (waiting.done.getCount() > 0 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            waiting.done.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, waiting.done.getCount());
        assertNull(waiting.error);
        assertNotNull(((AppConfig) waiting.config).newsSdk);
        // Checked only after the waiting screen was answered, so a delivery to the removed screen
        // in that same pass would already show here.
        assertEquals(0, gone.calls);
    }
}
