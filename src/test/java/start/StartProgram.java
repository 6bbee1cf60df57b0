package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts a program under Robolectric, its host here.
 * It brings up the stand-in servers, starts the launcher activity of the manifest (or -Dstart.screen),
 * follows each activity that the program starts, prints the screen it reaches (each view's class,
 * id name and text) and saves a PNG of it (-Dstart.png, default target/screen.png).
 * Options: -Dstart.data=URI (the intent's data), -Dstart.screen=fully.qualified.Activity,
 * -Dstart.returning=true (a later run: the onboarding was finished before).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** The servers come up before the application does: its onCreate points the content service at them. */
    @org.junit.BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.returning")) {
            // a later run: the onboarding was finished before, so the launcher goes on to the main screen
            com.sylavel.handset.utils.AppPreferences.setOnboardingShown(context);
        }
        // Android starts a bound service when an activity binds it; under Robolectric the host hands the connection
        // the service: the app's one bound service is the podcast player (MainActivity's mini player binds it).
        com.sylavel.handset.podcast.ui.service.PodcastService podcasts =
                Robolectric.buildService(com.sylavel.handset.podcast.ui.service.PodcastService.class).create().get();
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(context, podcasts.getClass()), podcasts.onBind(new Intent(context, podcasts.getClass())));
        Intent intent;
        String screen = System.getProperty("start.screen", "");
        if (!screen.isEmpty()) {
            intent = new Intent(context, Class.forName(screen));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        Activity activity = follow(intent, 8);
        if (activity == null) {
            return;
        }
        System.out.println("== screen reached: " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), "");
        save(activity.getWindow().getDecorView(), System.getProperty("start.png", "target/screen.png"));
    }

    /** Starts the activity of the intent, then each activity that it starts in turn, up to hops times. */
    static Activity follow(Intent intent, int hops) throws Exception {
        Activity activity = null;
        for (int i = 0; i < hops && intent != null; i++) {
            if (intent.getComponent() == null) {
                System.out.println("== the app started " + intent + " (outside the app)");
                break;
            }
            System.out.println("== starting " + intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type;
            try {
                type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                System.out.println("== " + e.getMessage() + " is not in the build yet (README: Left out of the build)");
                break;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            intent = settle(activity);
        }
        return activity;
    }

    /** Lets the main looper and the program's background work run until it starts another activity or goes quiet. */
    static Intent settle(Activity activity) throws InterruptedException {
        for (int round = 0; round < 60; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static void save(View root, String path) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture saved: " + path);
    }
}
