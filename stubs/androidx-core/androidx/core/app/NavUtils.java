// Stand-in for androidx.core.app.NavUtils (AndroidX Core; not served as a jar): up navigation to the manifest's
// parentActivityName, through the platform Activity calls.
package androidx.core.app;

import android.app.Activity;
import android.content.Intent;

public final class NavUtils {
    private NavUtils() {
    }

    /** Goes up to the activity's parent: back to it when it is in this task, as a new task otherwise. */
    public static void navigateUpFromSameTask(Activity sourceActivity) {
        Intent upIntent = sourceActivity.getParentActivityIntent();
        if (upIntent == null) {
            throw new IllegalArgumentException("Activity " + sourceActivity.getClass().getSimpleName()
                    + " does not have a parent activity name specified.");
        }
        if (sourceActivity.shouldUpRecreateTask(upIntent)) {
            TaskStackBuilder.create(sourceActivity).addNextIntentWithParentStack(upIntent).startActivities();
            sourceActivity.finish();
        } else {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            sourceActivity.navigateUpTo(upIntent);
        }
    }
}
