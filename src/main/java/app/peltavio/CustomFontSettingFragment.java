/*
 * Shows a font-size screen where a seek bar picks one of four fixed scale factors from fontScales.
 * onViewCreated records a page view, sets the action bar title and up arrow, moves the bar to the
 * stored scale and attaches a listener. The listener tracks the scale under the thumb as it moves.
 * When the drag ends, it passes that scale to setFontScale, shows a restart toast and sends an
 * analytics event naming the chosen step.
 */
package app.peltavio;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sylavel.handset.utils.AnalyticsHelper;
import com.sylavel.thedailytelegraph.R;

import analytics.AnalyticsMapper;

import app.article2.FontScaleUtilsKt;

import app.podcast.events.PlayerEventFlows;

import java.util.HashMap;

public class CustomFontSettingFragment extends InjectableFragment {

    /**
     * Package-private so that FontSettingsFieldInjector in the same package can assign it from
     * outside.
     */
    PlayerEventFlows analyticsTracker;

    /**
     * Seek-bar positions 0 to 3 map to these entries in order. The label chain in
     * onStopTrackingTouch compares against the same literals, so a changed value here needs a
     * matching change there.
     */
    public float[] fontScales = new float[]{1f, 1.1f, 1.3f, 1.5f};

    private SeekBar fontSizeSeekBar;

    /**
     * There is no bounds check here; callers pass seek-bar progress, which setMax caps at
     * fontScales.length - 1.
     */
    private float getScale(int index) {
        return fontScales[index];
    }

    /**
     * Matching is exact float equality. A stored scale not in the array, such as 1.2f, falls back
     * to position 0, the scale 1f.
     */
    private int indexOfScale(float scale) {
        for (int i = 0; i < fontScales.length; i++) {
            if (fontScales[i] == scale) {
                return i;
            }
        }
        return 0;
    }

    public static CustomFontSettingFragment newInstance() {
        return new CustomFontSettingFragment();
    }

    public CustomFontSettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_font_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsHelper.setPageNamePrefix(analyticsTracker, getContext().getString(R.string.analytics_page_name_prefix));
        com.sylavel.android_analytics.AnalyticsTracker.getInstance().trackPageWithMap(getContext(), getContext().getString(R.string.analytics_brand_name), getContext().getString(R.string.analytics_site_name), "custom fonts", null);

        final Activity activity = getActivity();
        // The host must be an AppCompatActivity with a support action bar for the cast and the
        // calls below to succeed.
        AppCompatActivity appCompatActivity = (AppCompatActivity)activity;
        appCompatActivity.getSupportActionBar().setTitle(getString(R.string.label_font_size));
        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        fontSizeSeekBar = view.findViewById(R.id.text_size_seek_bar);
        // A max of 3 gives exactly four stops, one per entry; for example, progress 2 gives 1.3f.
        fontSizeSeekBar.setMax(fontScales.length - 1);

        float scale = FontScaleUtilsKt.getFontScale(getContext());
        fontSizeSeekBar.setProgress(indexOfScale(scale));
        int seekbarMargin = getResources().getDimensionPixelSize(R.dimen.fontsize_seekbar_margin);
        fontSizeSeekBar.setPadding(seekbarMargin, 0, seekbarMargin, seekbarMargin);
        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Set from the progress chosen above, so releasing the thumb without moving it saves
            // the current scale rather than a stale one.
            float scale = getScale(fontSizeSeekBar.getProgress());

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This only records the value, so a drag across several stops leads to one save
                // when it ends.
                scale = getScale(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                FontScaleUtilsKt.setFontScale(getContext(), scale);
                Toast.makeText(activity, R.string.font_settings_restart_app_msg, Toast.LENGTH_SHORT).show();
                HashMap map = new HashMap();
                // The comparisons match because both sides come from the same float literals. A
                // scale outside the list leaves the map empty, but the event is still sent.
                if (scale == 1.0f) {
                    map.put("font size", "one");
                } else if (scale == 1.1f) {
                    map.put("font size", "two");
                } else if (scale == 1.3f) {
                    map.put("font size", "three");
                } else if (scale == 1.5f) {
                    map.put("font size", "four");
                }
                // Sent on every release, even when the scale did not change.
                com.sylavel.android_analytics.AnalyticsTracker.getInstance().trackEventWithData(getContext(), getContext().getString(R.string.analytics_brand_name), getContext().getString(R.string.analytics_site_name), AnalyticsMapper.AnalyticsEvent.CHANGED_FONT_SIZE.getValue(), null, null, map);
            }
        });
    }
}
