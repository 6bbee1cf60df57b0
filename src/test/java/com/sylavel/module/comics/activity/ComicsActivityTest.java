package com.sylavel.module.comics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sylavel.module.comics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import intents.ComicsIntentKeys;
import standin.StandInServer;

/**
 * The comics screens as their intents open them, over today's feed (stubs/standin-server/data/feeds/today.json):
 * the chooser lists the supported feed comics and the predefined ones and opens the viewer at the one picked;
 * the viewer pages through the strips with the comic's name in its bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ComicsActivityTest {

    @Test
    public void choosingAComicOpensTheViewerAtIt() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ComicsChooserActivity chooser = Robolectric.buildActivity(ComicsChooserActivity.class,
                ComicsChooserActivity.createIntent(app, "Comics", 0, 0)).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recyclerViewComicsChooser);
        assertTrue("the feed arrives", waitFor(() -> list.getAdapter() != null));
        ShadowLooper.idleMainLooper();

        // Garfield, Calvin and Hobbes, Dilbert from the feed (Valdman's View is not supported), then the predefined Mark Knight
        assertEquals(2, list.getAdapter().getItemCount());
        ViewGroup secondRow = (ViewGroup) list.getLayoutManager().findViewByPosition(1);
        View dilbert = secondRow.getChildAt(0);
        assertEquals("By Scott Adams", ((TextView) dilbert.findViewById(R.id.textViewCreator)).getText().toString());
        dilbert.performClick();

        Intent opened = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ComicsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(ComicsIntentKeys.INSTANCE.getPositionKey(), -1));
    }

    @Test
    public void readsTheStripsWithTheComicNameInTheBar() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ComicsActivity viewer = Robolectric.buildActivity(ComicsActivity.class,
                ComicsActivity.companion.createIntent(app, 2, 0)).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewPagerComics);
        assertTrue("the feed arrives", waitFor(() -> pager.getAdapter() != null));
        TextView title = viewer.findViewById(R.id.textViewTitle);

        assertEquals(2, pager.getCurrentItem());
        assertEquals("Dilbert", title.getText().toString());
        pager.setCurrentItem(3);
        assertEquals("Mark Knight Cartoons", title.getText().toString());
    }

    /** Runs the main looper, where the feed's answer arrives, until the condition holds (10 s at most). */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }
}
