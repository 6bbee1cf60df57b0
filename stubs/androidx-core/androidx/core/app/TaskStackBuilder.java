// Stand-in for androidx.core.app.TaskStackBuilder (AndroidX Core; not served as a jar): collects a
// back stack of intents (with the manifest's parentActivityName chain) into one
// PendingIntent.getActivities.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class TaskStackBuilder {
    private final ArrayList<Intent> intents = new ArrayList<>();
    private final Context context;

    private TaskStackBuilder(Context context) {
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    /** Renamed create as NowPlayingNotificationAdapter calls it. */
    public static TaskStackBuilder i(Context context) {
        return create(context);
    }

    /** Renamed addNextIntentWithParentStack as NowPlayingNotificationAdapter calls it. */
    public TaskStackBuilder b(Intent nextIntent) {
        return addNextIntentWithParentStack(nextIntent);
    }

    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        intents.add(nextIntent);
        return this;
    }

    public TaskStackBuilder addNextIntentWithParentStack(Intent nextIntent) {
        ComponentName target = nextIntent.getComponent();
        if (target == null) {
            target = nextIntent.resolveActivity(context.getPackageManager());
        }
        if (target != null) {
            addParentStack(target);
        }
        return addNextIntent(nextIntent);
    }

    public TaskStackBuilder addParentStack(ComponentName sourceActivity) {
        int insertAt = intents.size();
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(sourceActivity, 0);
            // This follows only the manifest's parentActivityName. The library also reads a parent
            // named in the android.support.PARENT_ACTIVITY meta-data, which this stub never looks
            // at; flags 0 here do not load meta-data anyway.
            while (info.parentActivityName != null) {
                ComponentName parent = new ComponentName(info.packageName, info.parentActivityName);
                intents.add(insertAt, new Intent().setComponent(parent));
                info = context.getPackageManager().getActivityInfo(parent, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public int getIntentCount() {
        return intents.size();
    }

    public Intent editIntentAt(int index) {
        return intents.get(index);
    }

    public PendingIntent getPendingIntent(int requestCode, int flags) {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] stack = intents.toArray(new Intent[0]);
        stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return PendingIntent.getActivities(context, requestCode, stack, flags);
    }

    /** Starts the collected back stack as a new task, as getPendingIntent's intents would. */
    public void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] stack = intents.toArray(new Intent[0]);
        stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        context.startActivities(stack);
    }
}
