package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.news.metroreel.R;
import com.sollario.reader.ReaderBehindKey;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The ME app from its launcher (MESplashActivity, with the ME config and the ScreenKit app from the stand-in
 * servers): a first run goes to the onboarding, a later run to the home screen with the served sections.
 */
@RunWith(MERunner.class)
public class MEStartTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return StartProgram.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 8);
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aFirstRunOpensTheOnboarding() throws Exception {
        assertEquals("com.news.metroreel.ui.onboarding.MEOnboardingActivity", launch().getClass().getName());
    }

    @Test
    public void aLaterRunShowsTheHomeWithTheServedSections() throws Exception {
        com.news.metroreel.pref.AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        Activity home = launch();
        assertEquals("com.news.metroreel.ui.home.METopStoriesActivity", home.getClass().getName());
        List<String> texts = new ArrayList<>();
        texts(home.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Top Stories"));
        assertTrue(texts.toString(), texts.contains("Harbour bridge reopens after repairs"));
        // The Top Stories section's options button opens its popup, whose widget options show inside it.
        ReaderBehindKey.tap(home.findViewById(R.id.more));
        ViewGroup options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.moreOptionsList);
        TextView weather = options.getChildAt(0).findViewById(R.id.title);
        assertEquals("Weather", weather.getText().toString());
        ReaderBehindKey.placeInWindow(weather);
    }
}
