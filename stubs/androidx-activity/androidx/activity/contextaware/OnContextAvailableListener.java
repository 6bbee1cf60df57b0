// Stand-in for androidx.activity.contextaware.OnContextAvailableListener (AndroidX Activity; not served as a jar).
package androidx.activity.contextaware;

import android.content.Context;

public interface OnContextAvailableListener {
    void onContextAvailable(Context context);
}
