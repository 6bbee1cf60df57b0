package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.news.metroreel.R;
import com.sollario.reader.ReaderBehindKey;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Weather from the ME app's start: the home header shows today's weather of the saved location (the stand-in's
 * Sydney), a tap on it opens the forecast, whose week, scrolled to, shows each day's labels apart and an icon on each
 * day, "edit" opens the location list, and a city found by its postcode, typed in the search box and touched in the list,
 * is saved and shown back on the home header.
 */
@RunWith(MERunner.class)
public class MEWeatherTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /**
     * Casts the found view to TextView, so an id that names another kind of view fails here with a
     * ClassCastException.
     */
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
        RecyclerView week = weather.findViewById(R.id.weeklyList);
        ((ScrollView) week.getParent().getParent()).scrollTo(0, week.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        View day = week.getChildAt(0);
        assertFalse(((TextView) day.findViewById(R.id.forecastDay)).getText().toString().isEmpty());
        // Each label is checked against all the labels before it, so four labels give six pairs;
        // any overlap fails with both rectangles in the message.
        Rect[] places = new Rect[4];
        int[] labels = {R.id.forecastDay, R.id.weatherWeeklyStateIcon, R.id.minTemperature, R.id.maxTemperature};
        for (int i = 0; i < labels.length; i++) {
            places[i] = ReaderBehindKey.placeInWindow(day.findViewById(labels[i]));
            for (int j = 0; j < i; j++) {
                assertFalse(places[j] + " and " + places[i] + " overlap", Rect.intersects(places[j], places[i]));
            }
        }

        // Only rows the RecyclerView has laid out are children, so this covers the days on screen.
        for (int i = 0; i < week.getChildCount(); i++) {
            assertNotNull("no icon on day " + i, ((ImageView) week.getChildAt(i).findViewById(R.id.weatherWeeklyStateIcon)).getDrawable());
        }

        weather.findViewById(R.id.edit).performClick();
        Activity locations = StartProgram.follow(shadowOf(weather).getNextStartedActivity(), 1);
        RecyclerView found = locations.findViewById(R.id.suggestionsList);
        ReaderBehindKey.tap(locations.findViewById(R.id.searchLocation));
        // The search location view holds its EditText somewhere inside it, found by type.
        EditText box = (EditText) ReaderBehindKey.INSTANCE.find(locations.findViewById(R.id.searchLocation), v -> v instanceof EditText);
        ReaderBehindKey.placeInWindow(box);
        box.setText("3000");
        // The postcode 3000 narrows the suggestions to a single row, which is awaited before the
        // list is read.
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> found.getChildCount() == 1);
        View melbourne = METaps.view(locations, "Melbourne, VIC");
        ReaderBehindKey.placeInWindow(melbourne);
        ReaderBehindKey.tap(METaps.row(melbourne));
        // Picking a city finishes the locations screen with RESULT_OK; the home then settles and
        // shows that city's temperature.
        assertEquals(Activity.RESULT_OK, shadowOf(locations).getResultCode());
        StartProgram.settle(home);
        assertEquals("16.0\u00B0", text(home, R.id.weather_current_text_view));
    }
}
