package t7;

import java.io.InputStream;

/*
 * CachePersistence - base class for handing response data to the cache.
 * getInputStream() gives the stream to read the data from; commit()
 * keeps what was read as a cache entry and discard() drops it.
 */

abstract class CustomInfo {
    abstract InputStream getInputStream();
    abstract boolean commit();
    abstract boolean discard();

    /*
     * simply serves as input-processor for the
     * cache api interface, but performs no caching
     * just pass-through on input
     */
    static class PassThroughEditor extends CustomInfo {

        private final InputStream source;
        PassThroughEditor(InputStream inputStream) {
            this.source = inputStream;
        }

        @Override
        boolean discard() {
            return false;
        }

        @Override
        boolean commit() {
            return false;
        }

        @Override
        InputStream getInputStream() {
            return source;
        }
    }
}
