/*
 * Starts SettingsActivity from its own newIntent and drives its rows by their text, idling the
 * main looper after clicks that change the screen. One test reads the row list, opens the font
 * size page, moves the slider to its top and checks the stored scale before going back. Another
 * signs a reader in through the auth manager's session store and walks About, delete and confirm
 * to the e-mail intent. A third follows the A/B testing row to its Compose page. The font scale
 * and the stored credentials are reset after use because they live in statics.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.sylavel.handset.ui.settings.AbTestingVariantActivity;
import com.sylavel.thedailytelegraph.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.article2.FontScaleUtilsKt;
import app.peltavio.CustomFontSettingFragment;

/**
 * The settings screen, started by its Intent (nothing in the first commit opens it): it lists its pages, the font size
 * page keeps the size the slider is let go at, and the A/B testing row opens the variants page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The font scale is kept in a static preferences holder that later tests would read. */
    @After
    public void restoreTheFontScale() {
        // @After runs even when a test fails, so every test in this class leaves a scale of 1f
        // behind.
        FontScaleUtilsKt.setFontScale(RuntimeEnvironment.getApplication(), 1f);
    }

    @Test
    public void listsItsPagesAndTheFontSizePageKeepsTheChosenSize() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.newIntent(app, null))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout list = activity.findViewById(R.id.settings_list);
        List<String> rows = new ArrayList<>();
        TextView fontSize = null;
        // Every child of settings_list is cast to TextView, so any other kind of child fails the
        // test with a ClassCastException.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            rows.add(row.getText().toString());
            // The font size row is matched through its string resource, while the other rows are
            // matched by literal text.
            if (row.getText().toString().equals(app.getString(R.string.label_font_size))) {
                fontSize = row;
            }
        }
        // A single assertion covers all three rows, and its message lists every row text found.
        assertTrue(rows.toString(), rows.contains("Notifications") && rows.contains("About") && fontSize != null);

        fontSize.performClick();
        // Idling lets the fragment transaction started by the click commit before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CustomFontSettingFragment);
        assertEquals("Font size", activity.getSupportActionBar().getTitle().toString());

        SeekBar slider = activity.findViewById(R.id.text_size_seek_bar);
        // A maximum of 3 gives four positions, 0 to 3, with 3 the largest size.
        assertEquals(3, slider.getMax());
        slider.setProgress(3);
        // The listener captured by the shadow is called directly, standing for the thumb let go at
        // progress 3. The next line expects this to store a scale of exactly 1.5, with a delta of
        // 0.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(1.5f, FontScaleUtilsKt.getFontScale(app), 0f);

        // Back goes to the list again.
        activity.onBackPressed();
        // Idling runs the back-stack pop, so the list's view can be found again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.settings_list) != null);
    }

    /**
     * A signed-in reader's About page offers the delete-account page (its auth module comes from the fragment
     * component); its delete step asks for confirmation, and confirming writes to the privacy office with the
     * reader's e-mail.
     */
    @Test
    public void aSignedInReaderAsksForTheAccountToBeDeleted() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The app's auth module sets the sign-in session up; the reader's stored sign-in and profile.
        app.getComponent().getAuthManager();
        oq.SessionStore store = lq.AuthManager.getSharedInstance(app).getSessionStore();
        // The credentials expire 3 600 000 ms, one hour, after this line runs.
        store.saveCredentials(new com.auth0.android.result.Credentials("id-token", "access-token", "Bearer",
                "refresh-token", new java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"));
        // The profile's e-mail is the value later expected in EXTRA_TEXT.
        store.setProfile(new com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile("reader-1", null, "Reader", null, null,
                "reader@example.com", null, null, null));
        // The try begins once the credentials are stored, so the finally clears them whatever
        // fails afterwards.
        try {
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.newIntent(app, null))
                    .setup().get();
            LinearLayout list = activity.findViewById(R.id.settings_list);
            // The loop clicks every row titled About and does not stop at the first one.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView row = (TextView) list.getChildAt(i);
                if (row.getText().toString().equals("About")) {
                    row.performClick();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The delete row's id comes from another module's R class.
            activity.findViewById(com.sollario.readerui.R.id.delete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Delete my account", activity.getSupportActionBar().getTitle().toString());

            // The layout swap is asserted with no idling, so it has to happen within the click
            // itself.
            activity.findViewById(R.id.action_delete).performClick();
            assertEquals(android.view.View.GONE, activity.findViewById(R.id.delete_layout).getVisibility());
            assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.delete_confirmation_layout).getVisibility());

            activity.findViewById(R.id.action_confirm_delete).performClick();
            // Returns the intent of the activity started by the confirm tap. If none was started
            // it is null, and the next line fails.
            Intent email = shadowOf(activity).getNextStartedActivity();
            assertEquals("mailto:privacy@publisher.example", email.getDataString());
            assertEquals("reader@example.com", email.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            // The sign-in kept by the auth manager's static instance would outlive this test.
            store.clearCredentials();
        }
    }

    @Test
    public void theAbTestingRowOpensTheVariantsPage() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, SettingsActivity.newIntent(app, null))
                .setup().get();
        LinearLayout list = activity.findViewById(R.id.settings_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().equals("A/B testing variants")) {
                row.performClick();
            }
        }
        // Robolectric only records the started intent, so the variants page is built from it by
        // hand below.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AbTestingVariantActivity.class.getName(), started.getComponent().getClassName());

        AbTestingVariantActivity page = Robolectric.buildActivity(AbTestingVariantActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page's content is expected as a ComposeView that is the first child of
        // android.R.id.content.
        ComposeView view = (ComposeView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        view.renderToBitmap(view.getResources().getDisplayMetrics().widthPixels,
                view.getResources().getDisplayMetrics().heightPixels);
        assertTrue(view.texts().toString(), view.texts().contains("A/B testing variants"));
    }
}
