package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** What a user does in the ME app's screens (for the ME tests): start it as a later run, find a view by its text, its list row. */
final class METaps {

    private METaps() {
    }

    /** The launcher after a finished onboarding: the home screen. */
    static Activity home() throws Exception {
        com.news.metroreel.pref.AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        // The host's part: Robolectric's SIM is ready but has no operator name, which the analytics' page views read.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class))
                .setSimOperatorName("Carrier");
        Activity home = StartProgram.follow(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()), 8);
        assertEquals("com.news.metroreel.ui.home.METopStoriesActivity", home.getClass().getName());
        return home;
    }

    private static void find(View view, String text, List<View> out) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    static View view(Activity activity, String text) {
        List<View> out = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, out);
        if (out.isEmpty()) {
            StartProgram.dump(activity.getWindow().getDecorView(), "");
        }
        assertTrue("no \"" + text + "\" on " + activity.getClass().getSimpleName(), !out.isEmpty());
        return out.get(0);
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
