/*
 * Tests the screens disk cache at three levels. The component's theater repository loads "home"
 * from the StandInServer, the server is stopped, and a forced fetch must still yield the same
 * theater from disk. The server is restarted in a finally block. DiskLruStorageProvider is built
 * by hand to show that removeAllPersistedContent clears an entry written after the cache opened.
 * PersistenceManager.isEnoughSpace is checked against two successive ShadowStatFs readings for one
 * folder.
 */
package com.news.screens.di.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.DiskLruStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.time.TimeProviderImpl;

import java.io.File;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import standin.StandInServer;
import standin.StandInUrl;

/**
 * The component's theater repository loads a theater from its endpoint (the stand-in server) and
 * keeps it on disk: with the server gone, a forced fetch falls back to the disk cache. The disk's
 * space check reads the free space as it stands at each call.
 */
@RunWith(RobolectricTestRunner.class)
public class TheaterRepositoryCacheTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; the disk-cache test stops it and starts it again before it
        // ends.
        StandInServer.start();
    }

    private static EndpointConfig endpoint(EndpointType type, String path) {
        // Every endpoint is rebased onto the same server and differs only in path and
        // EndpointType.
        return new EndpointConfig(StandInUrl.rebase("https://screenkit.news.example/v1/"), path, type, null);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void aLoadedTheaterComesFromTheDiskCacheWhenTheServerIsGone() {
        SKAppConfig appConfig = new SKAppConfig.Builder()
                .applicationId("sk-news")
                .appEndpoint(endpoint(EndpointType.APP, "apps/{id}"))
                .theaterEndpoint(endpoint(EndpointType.THEATER, "theaters/{id}"))
                .manifestEndpoint(endpoint(EndpointType.MANIFEST, "manifests/{id}"))
                .searchEndpoint(endpoint(EndpointType.SEARCH, "search/{id}"))
                .build();
        TypeRegistry<Theater<?, ?>> theaters = new TypeRegistry<>();
        // The raw cast registers the base Theater class for "collection", the type the cached
        // theater reports below.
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
        // The repository comes from the component's dynamic provider instead of being built by
        // hand.
        TheaterRepository repository = component.dynamicProvider().providesTheaterRepository();

        // The first load runs while the server is up, so it goes to the network and leaves a copy
        // for the disk to serve later; the second argument is null.
        Theater<?, ?> served = repository.get("home", null).blockingFirst();
        assertEquals(Arrays.asList("top-stories", "sport", "business"), served.getScreensIds());

        StandInServer.stop();
        try {
            // With the server stopped, forceFetch still emits a theater, and its id and type match
            // the one served earlier.
            Theater<?, ?> cached = repository.forceFetch("home", null).blockingFirst();
            assertEquals("home", cached.getId());
            assertEquals("collection", cached.getType());
        } finally {
            // The server is restarted even if an assertion fails, so later tests in the class
            // still find it running.
            StandInServer.start();
        }
    }

    @Test
    public void clearingTheCacheRemovesWhatWasWrittenAfterItOpened() throws Exception {
        // The storage as ScreenKitDynamicProviderDefaultsModule builds it on its disk cache.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cleared-cache");
        // The cache sits in its own subfolder of the app cache directory, with 1024 * 1024 =
        // 1,048,576 as its size argument.
        DiskLruStorageProvider storage = new DiskLruStorageProvider(
                new DiskCacheImpl(folder, 1024 * 1024, 3), TimeProviderImpl.INSTANCE, new DomainKeyProviderImpl());
        // One entry is written under "theater-home"; the count of 1 shows the write reached the
        // cache before it is cleared.
        storage.write("theater-home", "{\"id\": \"home\"}", Long.MAX_VALUE, null);
        assertEquals(1, storage.getEntryCount());

        // The clear comes after the write, so it must remove content added since the cache was
        // opened, not only what was there at start-up.
        storage.removeAllPersistedContent();

        // After the clear, reading the key with true as the second argument returns null.
        assertNull(storage.read("theater-home", true));
    }

    @Test
    public void theSpaceCheckSeesSpaceFreedAfterItsFirstUse() {
        // The persistence manager as DataModule builds it on the file cache folder.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "space-checked");
        PersistenceManager persistence = new PersistenceManager(new DiskLruStorageProvider(
                new DiskCacheImpl(folder, 1024 * 1024, 3), TimeProviderImpl.INSTANCE, new DomainKeyProviderImpl()),
                folder, new StatFsProvider(), new DomainKeyProviderImpl());
        // registerStats(path, blockCount 100, freeBlocks 1, availableBlocks 1): one available
        // block is less than the ten blocks asked for, so the check returns false.
        ShadowStatFs.registerStats(folder, 100, 1, 1);
        assertFalse(persistence.isEnoughSpace(10 * ShadowStatFs.BLOCK_SIZE));

        // Registering again with 50 available blocks meets the ten-block request, so the check
        // returns true. This passes only if isEnoughSpace reads the stats again on each call
        // instead of keeping the first reading.
        ShadowStatFs.registerStats(folder, 100, 50, 50);
        assertTrue(persistence.isEnoughSpace(10 * ShadowStatFs.BLOCK_SIZE));
    }
}
