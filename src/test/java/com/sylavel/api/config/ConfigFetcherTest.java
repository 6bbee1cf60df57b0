package com.sylavel.api.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigFetcherTest {

    /** Waits for one fetch result. */
    static class Result implements ConfigCallback {
        final CountDownLatch done = new CountDownLatch(1);
        Object config;
        Exception error;

        @Override
        public void onSuccess2(Object config) {
            this.config = config;
            done.countDown();
        }

        @Override
        public void onError2(Exception ex) {
            this.error = ex;
            done.countDown();
        }
    }

    /** The served app config as the fetcher parses it (the app passes AppConfig.class, which waits for AppUtils). */
    private static Result fetch(ConfigFetcher fetcher) throws InterruptedException {
        Result result = new Result();
        fetcher.fetch(Map.class, result);
        assertTrue(start.MainThread.await(result.done, 20));
        return result;
    }

    /** The fetcher this test leaves holds its config as a map, which a handset screen in the next test would read as AppConfig. */
    @org.junit.After
    public void dropFetcher() throws Exception {
        java.lang.reflect.Field instance = ConfigFetcher.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void missingConfigIsAnErrorAndAfterOneFetchTheCachedConfigCarriesTheAppWhileTheServerIsDown() throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The fetcher is a process-wide singleton: an earlier test's instance keeps that test's (deleted) cache folder.
        java.lang.reflect.Field instance = ConfigFetcher.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ConfigFetcher fetcher = ConfigFetcher.getInstance(context);
        fetcher.clear();

        // no such config version on the server (404) and nothing cached: the error callback
        fetcher.init(context, false, "0.0.0");
        Result missing = fetch(fetcher);
        assertNull(missing.config);
        assertNotNull(missing.error);

        fetcher.init(context, false, BuildConfig.CONFIG_VERSION);
        Result served = fetch(fetcher);
        assertNotNull(((Map) served.config).get("news_sdk"));
        assertEquals(false, fetcher.isFromCache());

        StandInServer.stop();
        try {
            // connection refused: the config saved by the last fetch is loaded and reported as success
            Result offline = fetch(fetcher);
            assertNull(offline.error);
            assertEquals(5, ((List) ((Map) ((Map) offline.config).get("news_sdk")).get("sections")).size());
            assertTrue(fetcher.isFromCache());
        } finally {
            StandInServer.start();
        }
    }

    @Test
    public void aServedConfigThatIsNotJsonLeavesTheCachedOneInUse() throws Exception {
        StandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        dropFetcher();
        ConfigFetcher fetcher = ConfigFetcher.getInstance(context);
        fetcher.clear();
        fetcher.init(context, false, BuildConfig.CONFIG_VERSION);
        fetch(fetcher);

        // the server answers 200 with a page that is not JSON (test data, config version 0.0.1)
        fetcher.init(context, false, "0.0.1");
        Result broken = fetch(fetcher);
        assertNull(broken.error);
        assertNotNull(((Map) broken.config).get("news_sdk"));
        assertTrue(fetcher.isFromCache());
    }
}
