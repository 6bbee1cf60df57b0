// Stand-in for ExoPlayer 2's Cache: a store of downloaded media kept in a folder.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {
    File getCacheDir();
}
