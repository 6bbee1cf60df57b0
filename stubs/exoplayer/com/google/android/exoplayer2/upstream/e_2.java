// Stand-in for ExoPlayer 2's DefaultHttpDataSource (renamed e_2; e_2.b_2 = its Factory).
package com.google.android.exoplayer2.upstream;

public class e_2 implements HttpDataSource {
    public static final class b_2 implements DataSource.Factory {
    }
}
