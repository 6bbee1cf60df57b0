package com.sylavel.handset;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import standin.StandInServer;

/**
 * The toolbar-and-container screen (BaseToolbarActivity2, the Java form of FragmentContainerActivity) under the sports
 * page: the toolbar's Up goes back like the system back.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsActivityContainerTest {

    @Test
    public void upGoesBack() {
        StandInServer.start();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SportsActivity.class)
                .putExtra("ENDPOINT", "https://stats.sports.example/3.0/api/")
                .putExtra("SECTION_PATH", "afl")
                .putExtra("TITLE", "AFL");
        SportsActivity activity = Robolectric.buildActivity(SportsActivity.class, launch).setup().get();

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        assertTrue(activity.isFinishing());
    }
}
