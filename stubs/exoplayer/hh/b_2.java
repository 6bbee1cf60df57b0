// Stand-in for ExoPlayer 2's StandaloneDatabaseProvider (renamed hh.b_2): the stand-in cache keeps no index database.
package hh;

import android.content.Context;

public class b_2 {
    public b_2(Context context) {
    }
}
