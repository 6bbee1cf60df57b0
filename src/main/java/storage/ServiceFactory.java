package storage;

/**
 * Object accessors create a new instance on every call, and none is cached.
 */
public class ServiceFactory {
    private uo.c_2.a_2 createCacheStore() {
        return new no.a_2();
    }

    private uo.c_2.b_2 createAlternateStore() {
        return new no.c_2.b_2();
    }

    private oo.a_2 createHandler() {
        return new oo.c_2();
    }

    private CustomInfo createSettings() {
        // Settings are built with enabled set to true; other builder values stay at their
        // defaults.
        return new CustomInfo.Builder()
                .setEnabled(true)
                .build();
    }

    private uo.c_2.c_3 createHasher() {
        return new DirectoryKeyHasher();
    }

    private uo.c_2.d_2 createDataSource() {
        return new to.b_2.a_2();
    }

    private int loadVersion() {
        // Read again on every call to version().
        return uo.e_2.a().e;
    }

    public uo.c_2.a_2 cacheStore() {
        return createCacheStore();
    }

    public uo.c_2.b_2 alternateStore() {
        return createAlternateStore();
    }

    public oo.a_2 handler() {
        return createHandler();
    }

    public CustomInfo settings() {
        return createSettings();
    }

    public uo.c_2.c_3 hasher() {
        return createHasher();
    }

    public uo.c_2.d_2 dataSource() {
        return createDataSource();
    }

    public int version() {
        return loadVersion();
    }
}
