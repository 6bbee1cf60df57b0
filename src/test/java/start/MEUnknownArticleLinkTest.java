package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.news.metroreel.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A link to an article that the theater doesn't hold: the article screen shows its error, not another story. */
@RunWith(MERunner.class)
public class MEUnknownArticleLinkTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /**
     * Walks the view tree depth first, adding the text of each TextView that isShown, so text
     * inside hidden or gone parents is left out; ViewGroups are entered child by child in order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void aLinkToAnUnknownArticleShowsTheErrorAndNoOtherStory() throws Exception {
        // Set before the launch intent is built, since the launch reads the app's preferences.
        com.news.metroreel.pref.AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        Context context = RuntimeEnvironment.getApplication();
        Intent link = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .setData(Uri.parse("metroreel://article/no-such-story"));
        // the task the launch opens, as a device lists it (MEBaseHomeActivity reads it; Robolectric lists none)
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = link.getComponent();
        // Robolectric's ActivityManager lists no tasks of its own, so this one task, based on the
        // link's launch component, is what the home screen finds.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        Activity article = StartProgram.follow(link, 8);

        assertEquals("com.news.metroreel.ui.MEDefaultArticleActivity", article.getClass().getName());
        List<String> shown = new ArrayList<>();
        texts(article.getWindow().getDecorView(), shown);
        // Builds the failure message from the whole list of shown texts, so a miss prints what the
        // screen did show.
        assertTrue(shown.toString(), shown.contains(article.getString(R.string.error_loading_content)));
        assertFalse(shown.toString(), shown.contains("Swimmers set two state records"));
    }
}
