// Stand-in for the Twitter SDK's intent helper (renamed launcher.ActivityLauncher): starts an
// intent only when some activity handles it.
package launcher;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static boolean startActivity(Context context, Intent intent) {
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
