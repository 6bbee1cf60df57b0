// Stand-in for ExoPlayer 2's SsManifestParser (the stand-in player reads no manifest).
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

public class SsManifestParser {
}
