/*
 * Supplies pluggable components for the download library. Each public method calls a private
 * creator that builds a new instance on every call, so repeated calls never return the same
 * object. The id generator is the local DirectoryKeyHasher and the output stream creator is
 * randomfile.FileRandomWriter.Factory, while the rest are library classes. version() instead reads
 * a number from FileDownloadProperties.
 */
package storage;

public class ServiceFactory {
    private com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCountAdapter createCacheStore() {
        return new com.liulishuo.filedownloader.connection.DefaultConnectionCountAdapter();
    }

    private com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCreator createAlternateStore() {
        return new com.liulishuo.filedownloader.connection.FileDownloadUrlConnection.Creator();
    }

    private com.liulishuo.filedownloader.database.FileDownloadDatabase createHandler() {
        return new com.liulishuo.filedownloader.database.RemitDatabase();
    }

    /**
     * needRecreateChannelId(true) is the only option set; every other foreground-service option
     * keeps the Builder's own value.
     */
    private com.liulishuo.filedownloader.services.ForegroundServiceConfig createSettings() {
        return new com.liulishuo.filedownloader.services.ForegroundServiceConfig.Builder()
                .needRecreateChannelId(true)
                .build();
    }

    /**
     * Each call creates a fresh DirectoryKeyHasher, which holds no fields, so any two instances
     * behave the same.
     */
    private com.liulishuo.filedownloader.util.FileDownloadHelper.IdGenerator createHasher() {
        return new DirectoryKeyHasher();
    }

    private com.liulishuo.filedownloader.util.FileDownloadHelper.OutputStreamCreator createDataSource() {
        return new randomfile.FileRandomWriter.Factory();
    }

    /**
     * Returns downloadMaxNetworkThreadCount, reading FileDownloadProperties.getImpl() on every
     * call rather than caching the value.
     */
    private int loadVersion() {
        return com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl().downloadMaxNetworkThreadCount;
    }

    public com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCountAdapter cacheStore() {
        return createCacheStore();
    }

    public com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCreator alternateStore() {
        return createAlternateStore();
    }

    public com.liulishuo.filedownloader.database.FileDownloadDatabase handler() {
        return createHandler();
    }

    public com.liulishuo.filedownloader.services.ForegroundServiceConfig settings() {
        return createSettings();
    }

    public com.liulishuo.filedownloader.util.FileDownloadHelper.IdGenerator hasher() {
        return createHasher();
    }

    public com.liulishuo.filedownloader.util.FileDownloadHelper.OutputStreamCreator dataSource() {
        return createDataSource();
    }

    public int version() {
        return loadVersion();
    }
}
