// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX Activity; not served): gives
// each launch a request code, starts the activity (or asks for the permissions) through the activity,
// and hands the answer that comes back for that code to the callback through the contract.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import java.util.HashMap;
import java.util.Map;

public class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private final Activity activity;
    private final Map<Integer, Pending<?>> pending = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    private static final class Pending<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Pending(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public <I, O> ActivityResultLauncher<I> register(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, ActivityOptionsCompat options) {
                int requestCode = nextRequestCode++;
                pending.put(requestCode, new Pending<>(contract, callback));
                Intent intent = contract.createIntent(activity, input);
                if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                    activity.requestPermissions(
                            intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), requestCode);
                } else {
                    Bundle bundle = options == null ? null : options.toBundle();
                    activity.startActivityForResult(intent, requestCode, bundle);
                }
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<I, ?> getContract() {
                return contract;
            }
        };
    }

    /** Hands a result to the launch it answers; false when the request code is not one of this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Pending<?> p = pending.remove(requestCode);
        if (p == null) {
            return false;
        }
        p.deliver(resultCode, data);
        return true;
    }

    /** Hands a permission answer to the launch it answers. */
    public boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }
}
