// Stand-in for ExoPlayer 2's DefaultHttpDataSource and its Factory.
package com.google.android.exoplayer2.upstream;

public class DefaultHttpDataSource implements HttpDataSource {
    public static final class Factory implements DataSource.Factory {
    }
}
