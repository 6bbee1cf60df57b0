/*
 * Shows HomeSectionsFragment in HostActivity after BaseApplication.startLoading has produced an
 * AppConfig, then checks the tabs and ViewPager2 pages built from the served navigation. Before
 * each test reflection clears AppPreferences' static preferences, and after each test env_mode is
 * set back to 0. The third test stores env_mode 1 between loading the config and showing the
 * fragment, so the fragment keeps only Home with the tabs hidden. idleUntil pumps the main looper
 * until a condition holds or 10 seconds pass.
 */
package app.peltavio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.api.config.ConfigFetcher;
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

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import standin.StandInServer;

/** The home screen's section tabs: one tab and one page per entry of the served navigation, Home first and selected. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsFragmentTest {

    /** A Hilt host (as MainActivity's generated base): its component builds the fragment's. */
    public static class HostActivity extends FragmentActivity implements GeneratedComponentManager<Object> {
        /**
         * Created with this activity; generatedComponent hands back the component it builds.
         */
        private final ActivityComponentManager components = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return components.generatedComponent();
        }

        /** The pages' activity-scoped view models come from the Hilt factory, as in MainActivity's base. */
        @Override
        public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /** AppPreferences keeps the first application's preferences in a static; each test has a new application. */
    @Before
    public void forgetEarlierPreferences() throws Exception {
        // getDeclaredField throws NoSuchFieldException if the field is missing, failing every
        // test; set takes null as the receiver because the field is static.
        java.lang.reflect.Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
    }

    /** A test that chose the test environment leaves it in AppPreferences' static preferences: back to production. */
    @org.junit.After
    public void backToProduction() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // commit writes before returning, so the value is stored by the time the test ends.
        app.getSharedPreferences(app.getString(R.string.shared_preferences_name), android.content.Context.MODE_PRIVATE)
                .edit().putInt("env_mode", 0).commit();
    }

    /** The app config, as the splash loads it before the home screen opens. */
    private static void loadAppConfig() throws InterruptedException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.startLoading();
        // The wait ends as soon as ConfigFetcher holds an AppConfig for this application.
        idleUntil(() -> ConfigFetcher.getInstance(app).getConfig(AppConfig.class) != null);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // On timeout the loop just stops; the caller's assertions then fail.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the condition holds runs whatever the last step posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View showHomeSections() throws InterruptedException {
        // setup takes the activity through create, start and resume.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        HomeSectionsFragment fragment = new HomeSectionsFragment();
        // commitNow adds the fragment synchronously, so requireView can be called right after; the
        // container needs its generated id for the transaction to find it.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        View view = fragment.requireView();
        TabLayout tabs = view.findViewById(R.id.tablayout_sections);
        // At least one tab means the navigation result has been applied; with no navigation this
        // is the lone Home tab.
        idleUntil(() -> tabs.getTabCount() > 0);
        return view;
    }

    @Test
    public void theServedSectionsBecomeTabsWithHomeFirstAndSelected() throws Exception {
        loadAppConfig();

        View view = showHomeSections();

        TabLayout tabs = view.findViewById(R.id.tablayout_sections);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // Home comes first, then the served entries in order; the pager has one page per tab, four
        // here.
        assertEquals(List.of("Home", "Top Stories", "News", "Sport"), titles);
        assertEquals(0, tabs.getSelectedTabPosition());
        ViewPager2 pages = view.findViewById(R.id.viewpager_sections);
        assertEquals(4, pages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, pages.getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.progress_bar).getVisibility());
    }

    /** Each tapped tab is tracked (the tracker's names come from the application) and shows its page, the second tap too. */
    @Test
    public void tappedSectionTabsShowTheirPagesOneAfterAnother() throws Exception {
        loadAppConfig();
        View view = showHomeSections();
        TabLayout tabs = view.findViewById(R.id.tablayout_sections);
        ViewPager2 pages = view.findViewById(R.id.viewpager_sections);

        // Each click is followed by an idle so its page change is handled before the next tap;
        // ending on position 3 for both pager and tabs shows the second tap took effect.
        tabs.getTabAt(2).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getTabAt(3).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, pages.getCurrentItem());
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void withoutNavigationOnlyTheHomePageShowsAndTheTabsHide() throws Exception {
        // The config loads first; env_mode 1 is written afterwards and before the fragment is
        // shown.
        loadAppConfig();
        // the "sit" sitemap environment serves no navigation file
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.shared_preferences_name), android.content.Context.MODE_PRIVATE)
                .edit().putInt("env_mode", 1).commit();

        View view = showHomeSections();

        TabLayout tabs = view.findViewById(R.id.tablayout_sections);
        assertEquals(View.GONE, tabs.getVisibility());
        // The hidden TabLayout still holds the Home tab, which is also what ends the wait in
        // showHomeSections.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Home", String.valueOf(tabs.getTabAt(0).getText()));
        ViewPager2 pages = view.findViewById(R.id.viewpager_sections);
        assertEquals(1, pages.getAdapter().getItemCount());
    }
}
