// Stand-in for ExoPlayer 2's NoOpCacheEvictor: the stand-in cache never evicts.
package com.google.android.exoplayer2.upstream.cache;

public class NoOpCacheEvictor {
}
