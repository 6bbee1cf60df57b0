package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;

import standin.StandInServer;

/** The section page as MainActivity's game cards open it: the section's title, a tab per sub-section that is no link. */
@RunWith(RobolectricTestRunner.class)
public class SectionActivityTest {

    /** Before the application: it points the content service at the stand-in as it starts. */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    private static SectionActivity openSport() throws Exception {
        // The config fetcher, the config manager and AppPreferences keep the first application they saw in statics.
        for (Class<?> holder : new Class<?>[]{ConfigFetcher.class, ConfigManager.class, AppPreferences.class}) {
            Field field = holder.getDeclaredField(holder == AppPreferences.class ? "preferences" : "instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // The app config, as the splash loads it before the main screen.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.startLoading();
        long deadline = System.currentTimeMillis() + 10_000;
        while (ConfigManager.getInstance(app).getConfigOrLoad(AppConfig.class) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        Section sport = new Section("Sport", "sport", false);
        sport.subSections = Arrays.asList(new Section("AFL", "sport/afl", false), new Section("NRL", "sport/nrl", false),
                new Section("Tipping", "https://tipping.handset-news.example/", false));
        Intent launch = SectionActivity.Companion.createIntent(sport, app);
        SectionActivity activity = Robolectric.buildActivity(SectionActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsTheSectionWithATabPerSubSectionThatIsNoLink() throws Exception {
        SectionActivity activity = openSport();

        assertEquals("Sport", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabLayoutSection)).getTabCount());
        assertNotNull("the section's page is in the container", activity.getSupportFragmentManager().findFragmentByTag("Sport"));
    }

    /** The Follow button shows on a first visit (before My News was ever opened). */
    @Test
    public void followShowsOnAFirstVisit() throws Exception {
        SectionActivity activity = openSport();

        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.follow).getVisibility());
    }

    /** The toolbar's Back, touched at its place, closes the section. */
    @Test
    public void backClosesTheSection() throws Exception {
        SectionActivity activity = openSport();

        ReaderBehindKey.tap(activity.findViewById(R.id.back_btn));
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    /**
     * The AFL tab, touched at its place, opens the sub-section's page with its stories inside the window. The page is added
     * over the Sport page (addFragment): the container shows the AFL page alone, nothing of the page below.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAflTabShowsItsStories() throws Exception {
        SectionActivity activity = openSport();

        ReaderBehindKey.tap(((TabLayout) activity.findViewById(R.id.tabLayoutSection)).getTabAt(0).view);
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> aflHeadline(activity) != null);

        ReaderBehindKey.placeInWindow(aflHeadline(activity));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Sport").getView());
        assertTrue("the Sport page shows through the AFL page", drawn(activity.findViewById(R.id.container))
                .sameAs(drawn(activity.getSupportFragmentManager().findFragmentByTag("AFL").requireView())));
    }

    /**
     * The AFL page holds the served scores widget (the config's widget for sport/afl): its dots show the current fixture,
     * and the fixture touched at its place opens the match centre on it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAflScoresWidgetOpensTheMatchCentre() throws Exception {
        SectionActivity activity = openSport();
        ReaderBehindKey.tap(((TabLayout) activity.findViewById(R.id.tabLayoutSection)).getTabAt(0).view);
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> aflHeadline(activity) != null);
        androidx.recyclerview.widget.RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("AFL")
                .requireView().findViewById(R.id.section_recycler);
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> {
            if (firstTeam(list) == null) list.scrollBy(0, list.getHeight() / 2);
            return firstTeam(list) != null;
        });
        int[] at = new int[2];
        firstTeam(list).getLocationInWindow(at);
        list.scrollBy(0, at[1] - ReaderBehindKey.placeInWindow(list).centerY());
        ReaderBehindKey.INSTANCE.idleFor(300);

        android.graphics.Rect dots = ReaderBehindKey.placeInWindow(list.findViewById(R.id.pageIndicator_scorecard));
        Bitmap window = drawn(activity.getWindow().getDecorView());
        assertNotEquals("the current fixture's dot shows", window.getPixel(dots.left - 2, dots.centerY()),
                window.getPixel(dots.left + dots.height() / 3, dots.centerY()));
        ReaderBehindKey.tap(firstTeam(list));

        Intent centre = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PeltaVioActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("20260301", centre.getStringExtra("extra_fixture_id"));
    }

    private static android.view.View firstTeam(android.view.View page) {
        return ReaderBehindKey.INSTANCE.find(page, v -> v.getId() == R.id.team_name_a && v.isShown()
                && "CARL".contentEquals(((TextView) v).getText()));
    }

    private static Bitmap drawn(android.view.View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static android.view.View aflHeadline(SectionActivity activity) {
        androidx.fragment.app.Fragment afl = activity.getSupportFragmentManager().findFragmentByTag("AFL");
        if (afl == null || afl.getView() == null) return null;
        return ReaderBehindKey.INSTANCE.find(afl.getView(), v -> v instanceof TextView && v.isShown()
                && "Cats hold off Tigers in a tight finish".contentEquals(((TextView) v).getText()));
    }
}
