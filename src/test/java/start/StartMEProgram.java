package start;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.Collections;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command of the ME app: as StartProgram, with the ME app's manifest and resources (MERunner):
 * its launcher (MESplashActivity), each activity it starts in turn, the screen reached (each view's class, id name
 * and text) and a PNG of it (-Dstart.png, default target/me-screen.png).
 * Options: -Dstart.data=URI (the intent's data), -Dstart.returning=true (a later run: the onboarding was finished).
 */
@RunWith(MERunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMEProgram {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The host's part: Robolectric's SIM is ready but has no operator name, which the analytics' page views read.
        org.robolectric.Shadows.shadowOf(context.getSystemService(android.telephony.TelephonyManager.class)).setSimOperatorName("Carrier");
        if (Boolean.getBoolean("start.returning")) {
            com.news.metroreel.pref.AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // the task the launch opens, as a device lists it (Robolectric lists none; MEBaseHomeActivity reads it)
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = intent.getComponent();
        Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        Activity activity = StartProgram.follow(intent, 8);
        if (activity == null) {
            return;
        }
        System.out.println("== screen reached: " + activity.getClass().getName());
        StartProgram.dump(activity.getWindow().getDecorView(), "");
        StartProgram.save(activity.getWindow().getDecorView(), System.getProperty("start.png", "target/me-screen.png"));
    }
}
