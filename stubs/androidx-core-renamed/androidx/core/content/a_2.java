// Stand-in for androidx.core.content.ContextCompat under its renamed name a_2 (c = getColor):
// forwards to the ContextCompat stand-in.
package androidx.core.content;

import android.content.Context;

public class a_2 extends ContextCompat {
    public static int c(Context context, int id) {
        return getColor(context, id);
    }
}
