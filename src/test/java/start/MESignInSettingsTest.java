package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.MEOnboardingFlowTest.classOf;
import static start.MEOnboardingFlowTest.launch;
import static start.MEOnboardingFlowTest.open;
import static start.MEOnboardingFlowTest.tap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;
import com.news.metroreel.MERouter;
import com.news.metroreel.R;
import com.news.metroreel.frame.menu.ItemType;
import com.news.metroreel.frame.menu.MENavigation;
import com.news.metroreel.ui.onboarding.MEOnboardingActivity;
import com.news.metroreel.ui.settings.MELoginActivity;
import com.auth0.android.provider.AuthenticationActivity;
import com.sylavel.api.auth.activity.AuthRedirectActivity;
import com.sylavel.api.auth.AuthAPI;
import com.sollario.reader.ReaderBehindKey;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing in from the onboarding's account page (Log in): the sign-in stand-in's log-in page, its redirect back to
 * the app; the reader is signed in with no subscription, and the settings the menu's settings entry opens show it
 * (Log out, Subscribe) and open their pages. Log out in the settings signs the reader out: the menu takes the
 * anonymous reader's preferences, and the settings offer Log in again.
 */
@RunWith(MERunner.class)
public class MESignInSettingsTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** The device's SIM has a carrier name (Robolectric's has none; the app's page views read it). */
    @Before
    public void device() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("Carrier");
    }

    @After
    public void signOut() {
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).clearCredentials();
    }

    /** Logs in on the log-in page that the login screen opens; the login screen's result. */
    static int logIn(Intent loginIntent) throws Exception {
        Activity login = Robolectric.buildActivity(MELoginActivity.class, loginIntent).setup().get();
        Activity page = Robolectric.buildActivity(AuthenticationActivity.class, StartProgram.settle(login)).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof android.widget.Button) {
                content.getChildAt(i).performClick();
            }
        }
        Robolectric.buildActivity(AuthRedirectActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        StartProgram.settle(login);
        assertTrue("the login stayed open", login.isFinishing());
        return shadowOf(login).getResultCode();
    }

    @Test
    public void signingInOnTheAccountPageThenSettingsShowAndOpenTheirPages() throws Exception {
        MEOnboardingActivity onboarding = (MEOnboardingActivity) launch();
        tap(onboarding, R.id.next_button);
        Intent loginIntent = tap(onboarding, R.id.login_button).get(0);
        assertEquals("com.news.metroreel.ui.settings.MELoginActivity", classOf(loginIntent));
        shadowOf(onboarding).receiveResult(loginIntent, logIn(loginIntent), null);
        assertEquals("com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity", classOf(StartProgram.settle(onboarding)));
        AuthAPI auth = AuthAPI.getInstance(onboarding);
        assertTrue(auth.isAuthenticated());
        assertFalse("signing in grants no subscription", auth.isSubscriber());

        // The menu's settings entry: MEMenuItemFrame hands its navigation to the router.
        MERouter router = onboarding.router;
        router.handleNavigation(onboarding, new MENavigation(ItemType.SETTING, "Settings", null, null, null, null, null),
                Collections.emptyMap(), true, "Settings");
        Activity settings = open(shadowOf(onboarding).getNextStartedActivity());
        assertEquals("Log out", ((TextView) settings.findViewById(R.id.sign_in)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_subscribe).getVisibility());
        tap(settings, R.id.about);
        assertEquals("Metro Reel v8.4.0", ((TextView) settings.findViewById(R.id.brand_version)).getText().toString());
        ((androidx.appcompat.app.AppCompatActivity) settings).getSupportFragmentManager().popBackStackImmediate();
        tap(settings, R.id.text_size);
        assertNotNull(settings.findViewById(R.id.textSizeSeekbar));
    }

    /** The menu that the home's menu button opens (a later run). */
    static Activity menu() throws Exception {
        Activity home = METaps.home();
        home.findViewById(R.id.toolbar_menu).performClick();
        return StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
    }

    /** The settings that the menu's Settings row opens. */
    static Activity settingsFrom(Activity menu) throws Exception {
        View row = METaps.view(menu, "Settings");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        return open(shadowOf(menu).getNextStartedActivity());
    }

    /** The settings stand under their bar: its title and Up, which leaves a page for the list and the list for the menu. */
    @Test
    public void settingsShowTheirBarWhoseUpGoesBack() throws Exception {
        Activity settings = settingsFrom(menu());
        View bar = settings.findViewById(R.id.toolbar);
        assertNotNull("the settings open with no bar", bar);
        ReaderBehindKey.placeInWindow(onBar(bar, "Settings"));
        assertTrue("the list lies under the bar", ReaderBehindKey.placeInWindow(settings.findViewById(R.id.sign_in)).top
                >= ReaderBehindKey.placeInWindow(bar).bottom);
        ReaderBehindKey.tap(settings.findViewById(R.id.text_size));
        StartProgram.settle(settings);
        ReaderBehindKey.placeInWindow(onBar(bar, "Text size"));
        ReaderBehindKey.tap(onBar(bar, null));
        StartProgram.settle(settings);
        ReaderBehindKey.placeInWindow(settings.findViewById(R.id.sign_in));
        ReaderBehindKey.placeInWindow(onBar(bar, "Settings"));
        ReaderBehindKey.tap(onBar(bar, null));
        assertTrue("Up on the list goes back to the menu", settings.isFinishing());
    }

    /** The bar's title that reads the text, or its Up button (text null). */
    private static View onBar(View bar, String text) {
        View found = ReaderBehindKey.INSTANCE.find(bar, v -> v.isShown() && (text == null ? v instanceof android.widget.ImageButton
                : v instanceof TextView && text.contentEquals(((TextView) v).getText())));
        assertNotNull("the bar shows no " + (text == null ? "Up" : text), found);
        return found;
    }

    @Test
    public void loggingOutInSettingsLeavesTheMenuAndSettingsSignedOut() throws Exception {
        Activity menu = menu();
        Activity settings = settingsFrom(menu);
        Intent loginIntent = tap(settings, R.id.sign_in).get(0);
        shadowOf(settings).receiveResult(loginIntent, logIn(loginIntent), null);
        assertEquals("Log out", ((TextView) settings.findViewById(R.id.sign_in)).getText().toString());

        tap(settings, R.id.sign_in);
        settings.finish();
        StartProgram.settle(menu);
        assertFalse("signed out", AuthAPI.getInstance(menu).isAuthenticated());
        assertEquals("Log in / Register", ((TextView) settingsFrom(menu).findViewById(R.id.sign_in)).getText().toString());
    }

    /** The terms page that fails to load (no network) offers Tap to try again, which loads it once more. */
    @Test
    public void aTermsPageThatFailsToLoadOffersTapToTryAgain() throws Exception {
        Activity settings = settingsFrom(menu());
        tap(settings, R.id.terms_condition);
        WebView page = settings.findViewById(R.id.webview_main);
        WebResourceRequest terms = new WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse(settings.getString(R.string.terms_url)); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        shadowOf(page).getWebViewClient().onReceivedError(page, terms, null);
        StartProgram.settle(settings);
        View tapToTry = settings.findViewById(R.id.tapToTry);
        ReaderBehindKey.tap(tapToTry);
        assertEquals(View.GONE, tapToTry.getVisibility());
        assertEquals(settings.getString(R.string.terms_url), shadowOf(page).getLastLoadedUrl());
    }
}
