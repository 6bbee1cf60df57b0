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
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            rows.add(row.getText().toString());
            if (row.getText().toString().equals(app.getString(R.string.label_font_size))) {
                fontSize = row;
            }
        }
        assertTrue(rows.toString(), rows.contains("Notifications") && rows.contains("About") && fontSize != null);

        fontSize.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CustomFontSettingFragment);
        assertEquals("Font size", activity.getSupportActionBar().getTitle().toString());

        SeekBar slider = activity.findViewById(R.id.text_size_seek_bar);
        assertEquals(3, slider.getMax());
        slider.setProgress(3);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(1.5f, FontScaleUtilsKt.getFontScale(app), 0f);

        // Back goes to the list again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.settings_list) != null);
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
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AbTestingVariantActivity.class.getName(), started.getComponent().getClassName());

        AbTestingVariantActivity page = Robolectric.buildActivity(AbTestingVariantActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = (ComposeView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        view.renderToBitmap(view.getResources().getDisplayMetrics().widthPixels,
                view.getResources().getDisplayMetrics().heightPixels);
        assertTrue(view.texts().toString(), view.texts().contains("A/B testing variants"));
    }
}
