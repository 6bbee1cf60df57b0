/*
 * Opens Settings through the sign-in test's menu helpers, taps Notifications and collects the
 * Switch rows in the notification container. It then checks the alert names in order and the first
 * row's full text, and toggles Sport to check that its tag reaches both the push SDK's
 * registration manager and the app preferences.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.MEOnboardingFlowTest.tap;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Switch;
import com.news.metroreel.R;
import com.news.metroreel.pref.AppPreferences;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The menu's Settings -> Notifications: the push service that the app's start sets up lists the alerts, each
 * with its line beneath its name, and a toggle registers its tag with it (and keeps it on the device).
 */
@RunWith(MERunner.class)
public class MENotificationSettingsTest {

    /**
     * Runs once for the class, before the first test.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Test
    public void theNotificationSettingsListTheAlertsAndAToggleRegistersItsTag() throws Exception {
        Activity settings = MESignInSettingsTest.settingsFrom(MESignInSettingsTest.menu());
        // The intents this tap starts are ignored, because the alerts are expected in a container
        // of this same settings screen.
        tap(settings, R.id.notification);
        ViewGroup alerts = settings.findViewById(R.id.notification_fragment_container);
        List<Switch> toggles = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Only Switch children are kept, so any other child of the container is skipped and the
        // indexes below count toggles only.
        for (int i = 0; i < alerts.getChildCount(); i++) {
            if (alerts.getChildAt(i) instanceof Switch) {
                toggles.add((Switch) alerts.getChildAt(i));
                // The name is the text before the first newline: "Breaking news\n\nMajor stories
                // as they happen" gives "Breaking news".
                names.add(toggles.get(toggles.size() - 1).getText().toString().split("\n")[0]);
            }
        }
        assertEquals(List.of("Breaking news", "Politics", "Sport", "Business"), names);
        assertEquals("Breaking news\n\nMajor stories as they happen", toggles.get(0).getText().toString());

        // Index 2 is Sport, by the order asserted above.
        toggles.get(2).performClick();
        // The tag must be both registered with the SDK and persisted in the preferences.
        assertTrue(MarketingCloudSdk.getInstance().getRegistrationManager().getTags().contains("h3o_sport"));
        assertTrue(AppPreferences.INSTANCE.getMarketingCloudTags().contains("h3o_sport"));
    }
}
