package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import com.news.metroreel.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Weather from the ME app's start: the home header shows today's weather of the saved location (the stand-in's
 * Sydney), a tap on it opens the forecast, "edit" opens the location list, and a picked city is saved and shown back
 * on the home header.
 */
@RunWith(MERunner.class)
public class MEWeatherTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderShowsTodaysWeatherAndAPickedCityComesBackOnIt() throws Exception {
        Activity home = METaps.home();
        StartProgram.settle(home);
        assertEquals("21.5\u00B0", text(home, R.id.weather_current_text_view));
        assertEquals("18", text(home, R.id.weather_down_text_view));
        assertFalse(text(home, R.id.date_text_view).isEmpty());

        home.findViewById(R.id.weather_layout).performClick();
        Activity weather = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        assertEquals("Sydney", text(weather, R.id.placeName));
        assertEquals("Mostly sunny.", text(weather, R.id.weatherDescription));

        weather.findViewById(R.id.edit).performClick();
        Activity locations = StartProgram.follow(shadowOf(weather).getNextStartedActivity(), 1);
        METaps.row(METaps.view(locations, "Melbourne, VIC")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(locations).getResultCode());
        StartProgram.settle(home);
        assertEquals("16.0\u00B0", text(home, R.id.weather_current_text_view));
    }
}
