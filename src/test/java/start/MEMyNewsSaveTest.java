package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.MEOnboardingFlowTest.launch;
import static start.MEOnboardingFlowTest.open;
import static start.MEOnboardingFlowTest.tap;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;
import app.auth.AuthModule;
import com.auth0.android.provider.WebAuthProvider;
import com.news.metroreel.R;
import com.news.screens.ui.theater.TheaterActivity;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.auth.AuthAPI;
import com.sylavel.handset.utils.AuthConfigs;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import standin.StandInServer;
import standin.Zephr;

/**
 * The set-up's saves to C3PO after signing in on the onboarding's account page: an unpaid reader's My Local save sends
 * nothing (C3PO needs the think id of a signed-in subscriber); a reader whom the entitlement service allows saves My
 * Local and (from the menu's My News Feed) My News to C3PO, and the menu shows what C3PO keeps.
 */
@RunWith(MERunner.class)
public class MEMyNewsSaveTest {

    private static final String C3PO = "/www.metroreel-news.example/graphql";

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Before
    public void device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("Carrier");
        // The JVM's one sign-in session keeps the entitlement service of the first app that configured it, perhaps
        // before the stand-in server was up: this app's AuthModule points it at the server.
        Field zephr = lq.AuthManager.class.getDeclaredField("zephrApiService");
        zephr.setAccessible(true);
        zephr.set(null, new AuthModule(AuthConfigs.factory.buildAuthConfig(app), app).getZephrService());
    }

    @After
    public void signOut() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.shared_preferences_name), Context.MODE_PRIVATE).edit().clear().commit();
        Zephr.grant("auth0|" + WebAuthProvider.StandInUser.ID, false);
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).clearCredentials();
    }

    /** Logs in from the first run's account page; the My Local set-up it goes on to, with "Parramatta 2150" checked. */
    private static Activity signInToMyLocal() throws Exception {
        Activity onboarding = launch();
        tap(onboarding, R.id.next_button);
        Intent loginIntent = tap(onboarding, R.id.login_button).get(0);
        shadowOf(onboarding).receiveResult(loginIntent, MESignInSettingsTest.logIn(loginIntent), null);
        Intent myLocalIntent = StartProgram.settle(onboarding);
        while (shadowOf(onboarding).getNextStartedActivity() != null) {
            // the home, under the set-up
        }
        Activity myLocal = open(myLocalIntent);
        ((SearchView) myLocal.findViewById(R.id.my_local_search_view)).setQuery("Par", false);
        StartProgram.settle(myLocal);
        tap(myLocal, R.id.location_radio_button);
        return myLocal;
    }

    private static long c3poRequests() {
        return StandInServer.requests().stream().filter(r -> r.path.equals(C3PO)).count();
    }

    @Test
    public void anUnpaidReadersSaveSendsNothingToC3po() throws Exception {
        long before = c3poRequests();
        Activity myLocal = signInToMyLocal();
        assertTrue(AuthAPI.getInstance(myLocal).isAuthenticated());
        assertFalse(AuthAPI.getInstance(myLocal).isSubscriber());
        tap(myLocal, R.id.save_btn);
        assertEquals(before, c3poRequests());
        assertFalse(myLocal.isFinishing());
    }

    @Test
    public void anAllowedReadersSavesReachC3poAndTheMenuShowsThem() throws Exception {
        Zephr.grant("auth0|" + WebAuthProvider.StandInUser.ID, true);
        Activity myLocal = signInToMyLocal();
        assertTrue(AuthAPI.getInstance(myLocal).isSubscriber());
        tap(myLocal, R.id.save_btn);
        assertTrue(myLocal.isFinishing());
        assertTrue(StandInServer.lastRequest(C3PO).body.contains("Parramatta"));

        // A later run (the splash reads the reader's preferences from C3PO): the menu's My News Feed opens My News.
        Activity home = METaps.home();
        home.findViewById(R.id.toolbar_menu).performClick();
        Activity menu = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        // The menu shows the local area that C3PO keeps.
        METaps.view(menu, "Parramatta");
        METaps.view(menu, "Edit").performClick();
        Activity myNews = open(StartProgram.settle(menu));
        tap(myNews, R.id.group_checkbox);
        tap(myNews, R.id.save_btn);
        assertTrue(myNews.isFinishing());
        assertTrue(StandInServer.lastRequest(C3PO).body.contains("follow"));
        // The menu's My News Feed row shows the followed section inside the window.
        StartProgram.settle(menu);
        TextView followed = (TextView) ((ViewGroup) menu.findViewById(R.id.feedsList)).getChildAt(0);
        assertEquals("News", followed.getText().toString());
        ReaderBehindKey.placeInWindow(followed);
        // The menu reopened (its feed list keeps the navigations it was made with): a touch at the feed's place opens
        // its page, by the navigation that the preference theater gives it.
        menu.finish();
        ReaderBehindKey.tap(home.findViewById(R.id.toolbar_menu));
        Activity again = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        ReaderBehindKey.tap(METaps.view(again, "News"));
        Intent opened = StartProgram.settle(again);
        assertNotNull("a touch on the followed feed opens nothing", opened);
        TheaterActivity news = (TheaterActivity) StartProgram.follow(opened, 1);
        assertEquals("top-stories", news.getScreenIds().get(((ViewPager) news.findViewById(R.id.screen_pager)).getCurrentItem()));
    }

    /** The Business section's header Follow on the home's Business page, at its place. */
    private static TextView businessFollow(Activity home) {
        ReaderBehindKey.tap(METaps.view(home, "Business"));
        TextView[] follow = new TextView[1];
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> (follow[0] = (TextView) ReaderBehindKey.INSTANCE.find(home.getWindow().getDecorView(),
                v -> v.getId() == R.id.follow && v.isShown()
                        && "Business".contentEquals(((TextView) ((View) v.getParent()).findViewById(R.id.title)).getText()))) != null);
        return follow[0];
    }

    private static View popup(TextView follow) {
        ReaderBehindKey.tap(((View) follow.getParent()).findViewById(R.id.more));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Signed out at the start, signed in from Settings: the home built before it follows, and a second Follow asks first. */
    @Test
    public void aFollowAfterSigningInFromSettingsShowsFollowedAndAsksFirst() throws Exception {
        Zephr.grant("auth0|" + WebAuthProvider.StandInUser.ID, true);
        Activity home = METaps.home();
        TextView follow = businessFollow(home);
        ReaderBehindKey.tap(home.findViewById(R.id.toolbar_menu));
        Activity menu = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        ReaderBehindKey.tap(METaps.view(menu, "Settings"));
        Activity settings = open(shadowOf(menu).getNextStartedActivity());
        ReaderBehindKey.tap(settings.findViewById(R.id.sign_in));
        Intent loginIntent = shadowOf(settings).getNextStartedActivity();
        shadowOf(settings).receiveResult(loginIntent, MESignInSettingsTest.logIn(loginIntent), null);
        settings.finish();
        menu.finish();
        StartProgram.settle(home);

        assertEquals("Follow", follow.getText().toString());
        ReaderBehindKey.tap(follow);
        assertTrue(ReaderBehindKey.INSTANCE.idleUntil(10, () -> "Followed".contentEquals(follow.getText())));
        // The menu's My News Feed lists the followed section.
        ReaderBehindKey.tap(home.findViewById(R.id.toolbar_menu));
        Activity again = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        ViewGroup feeds = again.findViewById(R.id.feedsList);
        boolean listed = false;
        for (int i = 0; i < feeds.getChildCount(); i++) listed |= "Business".contentEquals(((TextView) feeds.getChildAt(i)).getText());
        assertTrue(listed);
        again.finish();
        // A second Follow asks first, and unfollows.
        ReaderBehindKey.tap(follow);
        ReaderBehindKey.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Follow", follow.getText().toString());
        assertTrue(ReaderBehindKey.INSTANCE.idleUntil(10, () -> StandInServer.lastRequest(C3PO).body.contains("unfollow (")));
    }

    @Test
    public void aHomeSectionsFollowReachesC3poAndItsOptionsSaveAndUnfollow() throws Exception {
        Zephr.grant("auth0|" + WebAuthProvider.StandInUser.ID, true);
        tap(signInToMyLocal(), R.id.save_btn);
        TextView follow = businessFollow(METaps.home());
        assertEquals("Follow", follow.getText().toString());
        ReaderBehindKey.tap(follow);
        assertTrue(ReaderBehindKey.INSTANCE.idleUntil(10, () -> "Followed".contentEquals(follow.getText())));
        assertTrue(StandInServer.lastRequest(C3PO).body.contains("follow (userId:\\\"think-reader-1\\\", facet: {facetId: \\\"business\\\""));
        // The followed section's options: its unfollow row shows, and Update saves the compact view switched off.
        View options = popup(follow);
        ReaderBehindKey.placeInWindow(options.findViewById(R.id.unfollowSection));
        ReaderBehindKey.tap(options.findViewById(R.id.compactSwitch));
        ReaderBehindKey.tap(options.findViewById(R.id.updateBtn));
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ReaderBehindKey.INSTANCE.idleUntil(10, () -> !window.isShowing()));
        assertTrue(StandInServer.lastRequest(C3PO).body.contains("layoutId: \\\"compact=false\\\""));

        // A later run reads both from C3PO; the section's Follow then asks first, and unfollows.
        TextView followed = businessFollow(METaps.home());
        assertEquals("Followed", followed.getText().toString());
        assertFalse(((CompoundButton) popup(followed).findViewById(R.id.compactSwitch)).isChecked());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ReaderBehindKey.tap(followed);
        ReaderBehindKey.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Follow", followed.getText().toString());
        ReaderBehindKey.INSTANCE.idleUntil(10, () -> StandInServer.lastRequest(C3PO).body.contains("unfollow ("));
        assertTrue(StandInServer.lastRequest(C3PO).body.contains("unfollow ("));
    }
}
