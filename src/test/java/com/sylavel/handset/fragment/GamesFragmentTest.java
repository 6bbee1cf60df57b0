package com.sylavel.handset.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.thedailytelegraph.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The Puzzles tab: one card per game that the served app config lists; a card opens its section. */
@RunWith(RobolectricTestRunner.class)
public class GamesFragmentTest {

    /** The tab's host, as MainActivity: it hears which game was chosen. */
    public static class HostActivity extends FragmentActivity implements GamesFragment.GamesListener {
        final List<Section> chosen = new ArrayList<>();

        @Override
        public void onSectionSelected(Section section) {
            chosen.add(section);
        }
    }

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * The config fetcher, the config manager and AppPreferences keep the first application they saw in statics
     * (one process, one application in the app); each test here has a new application.
     */
    @Before
    public void forgetEarlierApplications() throws Exception {
        for (Class<?> holder : new Class<?>[]{ConfigFetcher.class, ConfigManager.class}) {
            Field instance = holder.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    /** The app config, as the splash loads it before the main screen opens. */
    private static void loadAppConfig() throws InterruptedException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.startLoading();
        long deadline = System.currentTimeMillis() + 10_000;
        // the tab reads the config through ConfigManager (the fetched config's cache)
        while (ConfigManager.getInstance(app).getConfigOrLoad(AppConfig.class) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static View show(HostActivity activity, GamesFragment fragment) {
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void eachServedGameGetsACardThatOpensItsSection() throws Exception {
        loadAppConfig();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        View view = show(activity, GamesFragment.newInstance(false));

        ViewGroup cards = view.findViewById(R.id.layout_games_container);
        assertEquals(1, cards.getChildCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.games_title).getVisibility());
        cards.getChildAt(0).performClick();
        assertEquals(1, activity.chosen.size());
        assertEquals("Crossword", activity.chosen.get(0).title);
    }

    @Test
    public void openedFromTheMenuItHidesItsTitle() throws Exception {
        loadAppConfig();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        View view = show(activity, GamesFragment.newInstance(true));

        assertEquals(View.GONE, view.findViewById(R.id.games_title).getVisibility());
    }
}
