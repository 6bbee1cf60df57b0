// Stand-in for androidx.activity.result.contract.ActivityResultContract (AndroidX Activity; not served).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * Lacks AndroidX's getSynchronousResult shortcut.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
