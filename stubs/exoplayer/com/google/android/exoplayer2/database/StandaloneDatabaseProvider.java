// Stand-in for ExoPlayer 2's StandaloneDatabaseProvider: the stand-in cache keeps no index database.
package com.google.android.exoplayer2.database;

import android.content.Context;

public class StandaloneDatabaseProvider {
    public StandaloneDatabaseProvider(Context context) {
    }
}
