// Stand-in for androidx.core.app.ActivityOptionsCompat (AndroidX Core; not served): wraps the platform
// ActivityOptions.
package androidx.core.app;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;

public class ActivityOptionsCompat {
    private final ActivityOptions options;

    private ActivityOptionsCompat(ActivityOptions options) {
        this.options = options;
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new ActivityOptionsCompat(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
