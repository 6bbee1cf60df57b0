// Stand-in for ExoPlayer 2's DefaultHlsPlaylistParserFactory (the stand-in player reads no playlist).
package com.google.android.exoplayer2.source.hls.playlist;

public class DefaultHlsPlaylistParserFactory {
}
