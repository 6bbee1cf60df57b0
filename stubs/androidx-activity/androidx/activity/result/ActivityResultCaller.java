// Stand-in for androidx.activity.result.ActivityResultCaller (AndroidX Activity; not served).
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Lacks AndroidX's overload that takes an ActivityResultRegistry.
 */
public interface ActivityResultCaller {
    <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback);
}
