// Stand-in for ExoPlayer 2's DashManifestParser (the stand-in player reads no manifest).
package com.google.android.exoplayer2.source.dash.manifest;

public class DashManifestParser {
}
