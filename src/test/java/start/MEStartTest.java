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
        // The Top Stories section's options button, clear of the window's edge, opens its popup, whose widget options show inside it.
        assertTrue(ReaderBehindKey.placeInWindow(home.findViewById(R.id.more)).right < home.getWindow().getDecorView().getWidth());
        ReaderBehindKey.tap(home.findViewById(R.id.more));
        ViewGroup options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.moreOptionsList);
        TextView weather = options.getChildAt(0).findViewById(R.id.title);
        assertEquals("Weather", weather.getText().toString());
        ReaderBehindKey.placeInWindow(weather);
        // The header's weather and date read on its bar
        TextView now = home.findViewById(R.id.weather_current_text_view);
        ReaderBehindKey.INSTANCE.idleUntil(20, () -> now.getText().length() > 0);
        ReaderBehindKey.placeInWindow(now);
        for (int id : new int[]{R.id.weather_current_text_view, R.id.weather_down_text_view, R.id.weather_up_text_view, R.id.date_text_view})
            assertTrue(contrastOnItsGround(home.findViewById(id)) >= 4.5);
    }

    /** The contrast ratio (WCAG) of a text's colour and the colour of the nearest ground behind it. */
    static double contrastOnItsGround(TextView text) {
        View ground = text;
        while (!(ground.getBackground() instanceof android.graphics.drawable.ColorDrawable))
            ground = (View) ground.getParent();
        double[] luminance = new double[2];
        int[] colors = {text.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) ground.getBackground()).getColor()};
        for (int i = 0; i < 2; i++)
            for (int shift : new int[]{16, 8, 0}) {
                double c = ((colors[i] >> shift) & 0xFF) / 255.0;
                luminance[i] += (shift == 16 ? 0.2126 : shift == 8 ? 0.7152 : 0.0722) * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
            }
        return (Math.max(luminance[0], luminance[1]) + 0.05) / (Math.min(luminance[0], luminance[1]) + 0.05);
    }
}
