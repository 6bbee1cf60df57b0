/*
 * Runs the weather screen, with StandInServer answering its requests, from a stored place to a
 * place picked in ChangeLocationActivity. The test saves a location before the activity starts and
 * waits for its name and readings. It scrolls to the weekly list to check each day row's layout
 * and icons. It then clicks edit, builds the picker from the intent started for a result, types
 * into its search box and taps the single suggestion. The picker's result is handed back with
 * receiveResult, after which the screen should show the new place and its forecast.
 */
package com.sylavel.handset.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.location.WeatherLocationStore;

import com.news.weather.model.WeatherLocation;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The weather screen: the stored place's forecast, whose week, scrolled to, shows each day's labels apart and an icon
 * on each day, then a place typed in the picker's search box and touched in its list gets its own.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Polls done, drains the main looper and sleeps 20 ms, for at most 10 seconds. Unlike similar
     * helpers, it does not idle once more after the condition holds.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aPlaceFoundByTheSearchShowsItsForecast() throws Exception {
        // Saved before the activity is built, so its first load finds Sydney.
        new WeatherLocationStore(RuntimeEnvironment.getApplication()).saveLocation(new WeatherLocation("Sydney", "NSW", "2000", "624"));
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        TextView place = weather.findViewById(R.id.locationText);
        idleUntil(() -> place.getText().toString().equals("Sydney"));
        assertEquals("Sydney", place.getText().toString());
        assertEquals("Since 9am  0mm", ((TextView) weather.findViewById(R.id.rainSinceText)).getText().toString());

        RecyclerView week = weather.findViewById(R.id.weeklyRecycler);
        // Rows appear only once the forecast has arrived.
        idleUntil(() -> week.getChildCount() > 0);
        ((ScrollView) week.getParent().getParent()).scrollTo(0, week.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        View day = week.getChildAt(0);
        assertTrue(((TextView) day.findViewById(R.id.forecastDay)).getText().length() > 0);
        Rect[] places = new Rect[4];
        int[] labels = {R.id.forecastDay, R.id.weatherWeeklyStateIcon, R.id.minTemperature, R.id.maxTemperature};
        // Each view is compared with every earlier one. With j running below i, four views give
        // six pairs, each checked once.
        for (int i = 0; i < labels.length; i++) {
            places[i] = ReaderBehindKey.placeInWindow(day.findViewById(labels[i]));
            for (int j = 0; j < i; j++) {
                assertFalse(places[j] + " and " + places[i] + " overlap", Rect.intersects(places[j], places[i]));
            }
        }

        // Covers every row bound at this point, after the scroll.
        for (int i = 0; i < week.getChildCount(); i++) {
            assertNotNull("no icon on day " + i, ((ImageView) week.getChildAt(i).findViewById(R.id.weatherWeeklyStateIcon)).getDrawable());
        }

        weather.findViewById(R.id.editView).performClick();
        // The edit click starts the picker for a result; the intent is kept both to build the
        // picker and to send the result back.
        Intent pick = shadowOf(weather).getNextStartedActivityForResult().intent;
        ChangeLocationActivity picker = Robolectric.buildActivity(ChangeLocationActivity.class, pick).setup().get();
        RecyclerView found = picker.findViewById(R.id.suggestionsList);
        ReaderBehindKey.tap(picker.findViewById(R.id.searchLocation));
        // The search box is tapped first, then the EditText is looked up inside the searchLocation
        // view.
        EditText box = (EditText) ReaderBehindKey.INSTANCE.find(picker.findViewById(R.id.searchLocation), v -> v instanceof EditText);
        ReaderBehindKey.placeInWindow(box);
        box.setText("Mel");
        // Waits for exactly one suggestion for "Mel", both in the adapter and laid out as a child,
        // so getChildAt(0) is that row.
        idleUntil(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1);
        TextView melbourne = found.getChildAt(0).findViewById(R.id.location);
        assertEquals("Melbourne, VIC", melbourne.getText().toString());

        ReaderBehindKey.placeInWindow(melbourne);
        // Tapping the row finishes the picker. Robolectric does not deliver its result, so the
        // test passes it on below; the result carries no data.
        ReaderBehindKey.tap(found.getChildAt(0));
        assertTrue(picker.isFinishing());
        shadowOf(weather).receiveResult(pick, Activity.RESULT_OK, null);
        idleUntil(() -> place.getText().toString().equals("Melbourne"));
        assertEquals("Melbourne", place.getText().toString());
        // The new forecast's maximum temperature starts with 19.
        assertTrue(((TextView) weather.findViewById(R.id.maxTempText)).getText().toString().startsWith("19"));
    }
}
